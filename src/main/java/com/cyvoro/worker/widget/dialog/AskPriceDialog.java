/*
 * Lets the worker quote a price with a note for one order and sends both through Network.askPrice,
 * with mDialog shown while the request runs. The order number comes from getInstance and is read
 * back from the arguments in initView when the field is empty. The confirm button sends only a
 * non-empty amount greater than zero; otherwise an alert asks again. A reply with ret 0 closes the
 * dialog and refreshes the order detail, and any other ret is shown with its message.
 */
package com.cyvoro.worker.widget.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.reflect.TypeToken;
import com.cyvoro.worker.ExtensionsKt;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.alarm.FixedStringCallback;
import com.cyvoro.worker.model.Base;
import com.cyvoro.worker.network.Network;
import com.cyvoro.worker.network.Parse;
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.LogUtils;

/**
 * 询价 报价界面
 */

public class AskPriceDialog extends BaseDialogFragment {
    private static final String TAG = LogUtils.makeLogTag(AskPriceDialog.class);

    private String mOrderNo;

    private void askPrice(String orderno, String cash, String
            comments) {
        // String.valueOf turns a null orderno into the text "null" instead of passing null on.
        Network.getInstance().askPrice(CommonUtils.getUserInfo(getContext()), String.valueOf(orderno), cash, comments, new FixedStringCallback() {
            @Override
            public void onRequestStart() {
                // Paired with the dismiss in onRequestFinish, so the progress dialog covers the
                // whole request.
                mDialog.show();
            }

            @Override
            public void onFailure(int errorNumber, String strMsg) {
                LogUtils.LOGE(TAG, "askPrice onFailure strMsg = " + strMsg);
                Toast.makeText(YXGApp.sInstance, R.string.request_failed, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onRequestFinish() {
                mDialog.dismiss();
            }

            @Override
            public void onSuccess(String result) {
                Base base = Parse.parse(result, new TypeToken<Base>() {
                }.getType());
                // A ret of 0 marks success, and the toast, dismiss and detail refresh run only
                // then. A rejected quote leaves the dialog open for another try.
                if(base.getRet() == 0){
                    Toast.makeText(YXGApp.sInstance, R.string.ask_price_successful, Toast.LENGTH_SHORT).show();
                    dismiss();
                    HelpUtils.refreshDetail(getContext());
                }else {
                    Toast.makeText(YXGApp.sInstance, "ret=" +base.getRet() + " " + base.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * The order number is set on the field and kept in the arguments so it survives recreation.
     * Creating the dialog any other way leaves mOrderNo null.
     */
    public static AskPriceDialog getInstance(String orderno) {
        AskPriceDialog dialog = new AskPriceDialog();
        dialog.mOrderNo = orderno;
        Bundle args = new Bundle();
        args.putString("orderno", orderno);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public int getLayout() {
        return R.layout.confirm_cash;
    }

    @Override
    public void initView(View view) {
        // The field is null when the fragment was rebuilt through the no-argument constructor, so
        // the number is taken from the "orderno" argument set in getInstance.
        if (mOrderNo == null && getArguments() != null) {
            mOrderNo = getArguments().getString("orderno");
        }
        final EditText cashEt = (EditText) view.findViewById(R.id.cash_comments);
        final EditText noteEt = (EditText) view.findViewById(R.id.note_comments);
        TextView title = (TextView) view.findViewById(R.id.dialog_title);
        cashEt.setHint(R.string.ask_price_hint);
        title.setText(R.string.ask_price_title);
        view.findViewById(R.id.confirm_btn).setOnClickListener(v -> {
            String money = cashEt.getText().toString();
            String note = noteEt.getText().toString();
            // The empty check runs first, so getFloat never sees an empty string. For example,
            // "12.5" is sent, while "0" or "-3" brings up the alert.
            if(!TextUtils.isEmpty(money) && ExtensionsKt.getFloat(money) > 0){
                askPrice(mOrderNo, money, note);
            }else {
                new AlertDialog.Builder(getActivity())
                        .setMessage(R.string.confirm_cash_str)
                        .setPositiveButton(R.string.ok, (dialog, which) -> dialog.dismiss()).create().show();
            }
        });
    }
}
