/*
 * Lets the user edit three machine fees, shows their running total, and hands the figures back in
 * a FinishOrderModel. getInstance fills the fields before the dialog is shown. initView attaches a
 * watcher to each fee field and then fills the fields from the model. Each text change reruns
 * updateTotalPrice, which caches the parsed fees and their sum. Pressing the action button copies
 * those cached values into the model, passes it to the callback and dismisses the dialog.
 */
package com.cyvoro.worker.widget.dialog;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.cyvoro.worker.ExtensionsKt;
import com.cyvoro.worker.R;
import com.cyvoro.worker.callback.CallBackInterface;
import com.cyvoro.worker.databinding.SkyPriceLayoutBinding;
import com.cyvoro.worker.model.FinishOrderModel;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.utils.LogUtils;

import java.util.Locale;

public class SkyPriceDialog extends BaseDialogFragment implements View.OnClickListener {
    private CallBackInterface mCallBackInterface;
    private FinishOrderModel mFinishModel;
    private int type = 0;

    private SkyPriceLayoutBinding stuffBinding;

    private float warrantyfee = 0;
    private float partsfee = 0;
    private float innerfee = 0;
    private float totalfee = 0;


    /**
     * Fields are set straight on the new instance, and bindData reads mFinishModel from them
     * later, so everything must be supplied here.
     */
    public static SkyPriceDialog getInstance(FinishOrderModel finishModel, int type, OrderModel orderModel, CallBackInterface callBackInterface) {
        SkyPriceDialog dialog = new SkyPriceDialog();
        dialog.type = type;
        dialog.order = orderModel;
        dialog.mFinishModel = finishModel;
        dialog.mCallBackInterface = callBackInterface;
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userModel = CommonUtils.getUserInfo(getContext());
    }

    @Override
    protected void initView(View view) {
        stuffBinding = (SkyPriceLayoutBinding) dataBinding;
        //价格
        stuffBinding.dialogTitle.setText("机器费用");
        stuffBinding.dialogAction.setOnClickListener(this);
        // Watchers are attached before bindData, so each setText in bindData already fires
        // afterTextChanged and refreshes the total. The index only labels the log line.
        stuffBinding.machineWarrantyfee.addTextChangedListener(new MyTextWatcher(0));
        stuffBinding.machinePartsfee.addTextChangedListener(new MyTextWatcher(1));
        stuffBinding.machineInnerfee.addTextChangedListener(new MyTextWatcher(2));
        bindData();
    }

    private void showDialog() {

    }

    private void bindData() {
        if (mFinishModel == null) {
            return;
        }
        // An empty model fee leaves the hint's amount blank. A present one, such as "30", shows in
        // the hint as the amount due.
        stuffBinding.machineWarrantyfee.setHint(String.format(Locale.getDefault(), "应收%s元", TextUtils.isEmpty(mFinishModel.warrantyfee) ? "" : mFinishModel.warrantyfee));
        stuffBinding.machinePartsfee.setHint(String.format(Locale.getDefault(), "应收%s元", TextUtils.isEmpty(mFinishModel.partsfee) ? "" : mFinishModel.partsfee));
        stuffBinding.machineInnerfee.setHint(String.format(Locale.getDefault(), "应收%s元", TextUtils.isEmpty(mFinishModel.innerfee) ? "" : mFinishModel.innerfee));

        // Empty fees start as "0.00", so each field holds a number before the first total is
        // computed.
        stuffBinding.machineWarrantyfee.setText(TextUtils.isEmpty(mFinishModel.warrantyfee) ? "0.00" : mFinishModel.warrantyfee);
        stuffBinding.machinePartsfee.setText(TextUtils.isEmpty(mFinishModel.partsfee) ? "0.00" : mFinishModel.partsfee);
        stuffBinding.machineInnerfee.setText(TextUtils.isEmpty(mFinishModel.innerfee) ? "0.00" : mFinishModel.innerfee);
        // Recomputes the total once all three fields are filled, so the sum reflects every value
        // together.
        updateTotalPrice();
    }


    //更新总价
    private void updateTotalPrice() {
        // These cached floats are what getPartsModel later formats, so the returned model reflects
        // the values as of the last edit.
        warrantyfee = ExtensionsKt.getFloat(stuffBinding.machineWarrantyfee.getText().toString());
        partsfee = ExtensionsKt.getFloat(stuffBinding.machinePartsfee.getText().toString());
        innerfee = ExtensionsKt.getFloat(stuffBinding.machineInnerfee.getText().toString());
        totalfee = warrantyfee + partsfee + innerfee;
        // Displayed in the device locale, so 10 + 2.5 + 0 shows as "12.50", or with a comma in
        // locales that use one.
        stuffBinding.machineTotalprice.setText(String.format(Locale.getDefault(), "%.2f", totalfee));
    }

    private FinishOrderModel getPartsModel() {
        // When a model was supplied it is changed in place, so the caller's own object carries the
        // new fees.
        FinishOrderModel finishOrderModel = mFinishModel == null ? new FinishOrderModel() : mFinishModel;
        // Locale.US keeps a dot as the decimal separator on every device, so 2.5 is stored as
        // "2.50".
        finishOrderModel.warrantyfee = String.format(Locale.US, "%.2f", warrantyfee);
        finishOrderModel.partsfee = String.format(Locale.US, "%.2f", partsfee);
        finishOrderModel.innerfee = String.format(Locale.US, "%.2f", innerfee);
        finishOrderModel.payprice = String.format(Locale.US, "%.2f", totalfee);
        return finishOrderModel;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dialog_action:
                if (mCallBackInterface != null) {
                    mCallBackInterface.onSelected(getPartsModel());
                }
                dismiss();
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the callback reference with the view. onClick checks for null before calling it.
        mCallBackInterface = null;
    }


    class MyTextWatcher implements TextWatcher {
        int mType;

        public MyTextWatcher(int type) {
            mType = type;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            LogUtils.LOGD(TAG, mType + "" + " editText afterTextChanged s = " + s.toString());
            updateTotalPrice();
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.sky_price_layout;
    }
}
