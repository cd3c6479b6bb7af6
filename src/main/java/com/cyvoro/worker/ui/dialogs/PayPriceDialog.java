/*
 * Collects an amount typed by the user, appends it to the pay code passed in through the
 * arguments, and hands the updated code to PayDialog before closing itself.
 */
package com.cyvoro.worker.ui.dialogs;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.cyvoro.worker.R;
import com.cyvoro.worker.databinding.DialogPayPriceBinding;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.utils.Common;

/**
 * 输入金额的界面
 */
public class PayPriceDialog extends BaseDialog<DialogPayPriceBinding> {
    private OrderModel.PayCode codeUrl;

    /**
     * Public no-arg constructor for fragment restoration; use newInstance, which puts the pay code into the arguments.
     */
    public PayPriceDialog() {
    }

    public static PayPriceDialog newInstance(OrderModel.PayCode object) {
        Bundle bundle = new Bundle();
        // Stored as a Serializable under "codeurl", the only key initView reads back.
        bundle.putSerializable("codeurl", object);
        PayPriceDialog rootCauseDialog = new PayPriceDialog();
        rootCauseDialog.setArguments(bundle);
        return rootCauseDialog;
    }

    @Override
    public void initLayout() {
        mLayoutID = R.layout.dialog_pay_price;
    }

    @Override
    public void initView(View view) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            codeUrl = (OrderModel.PayCode) bundle.getSerializable("codeurl");
        }
        baseBind.sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The input is concatenated after the existing code: with code "P01" and "50" from
                // Common.checkEmpty, the result is "P0150". The same PayCode object is changed in
                // place before PayDialog receives it.
                String code = codeUrl.getPayCode();
                codeUrl.setPayCode(code + Common.checkEmpty(baseBind.inputBox));
                // PayDialog is shown on the activity's fragment manager, not a child manager, so
                // it stays open after this dialog's dismiss on the next line. mActivity must be an
                // AppCompatActivity or the cast fails.
                PayDialog.newInstance(codeUrl)
                        .show(((AppCompatActivity) mActivity).getSupportFragmentManager(), "PayDialog");
                dismiss();
            }
        });
    }
}
