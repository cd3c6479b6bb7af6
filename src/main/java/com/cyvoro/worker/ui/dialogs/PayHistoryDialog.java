/*
 * Shows one payment record read-only: the pay type, time, note and amount as label-plus-value
 * lines, plus a link that opens the payment voucher photos. newInstance sets the record on the
 * instance and also stores it as JSON in the arguments. initBundle parses that JSON back before
 * initView fills the text views. The confirm button only closes the dialog.
 */
package com.cyvoro.worker.ui.dialogs;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.ui.response.CashDetailItem;
import com.cyvoro.worker.utils.Common;

/**
 * 收款记录
 */
public class PayHistoryDialog extends BaseDialog {
    private TextView payType;
    private TextView payTime;
    private TextView payNote;
    private TextView payPinzhen;
    private TextView payPrice;
    /**
     * Also kept in the arguments as JSON under "history", which initBundle reads back, so a dialog
     * the system rebuilds has it too; initView reads it with no null check.
     */
    private CashDetailItem.HistorylistBean mHistorylistBean;

    @Override
    public void initBundle(Bundle bundle) {
        // Gson returns null when the "history" key is absent, since fromJson of a null string
        // yields null.
        mHistorylistBean = YXGApp.sGson.fromJson(bundle.getString("history"), CashDetailItem.HistorylistBean.class);
    }

    @Override
    public void initLayout() {
        mLayoutID = R.layout.dialog_pay_history;
    }

    @Override
    public void initView(View view) {
        payType = view.findViewById(R.id.pay_type);
        payTime = view.findViewById(R.id.pay_time);
        payNote = view.findViewById(R.id.pay_note);
        payPinzhen = view.findViewById(R.id.pay_pinzhen_see);
        payPrice = view.findViewById(R.id.pay_price);

        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Each line is a localized label with the raw value appended by string concatenation, so a
        // null field shows as the text "null".
        payType.setText(YXGApp.getIdString(R.string.batch_format_string_4954) + mHistorylistBean.getPaytype());
        payTime.setText(YXGApp.getIdString(R.string.batch_format_string_4955) + mHistorylistBean.getPaytime());
        payNote.setText(YXGApp.getIdString(R.string.batch_format_string_4956) + mHistorylistBean.getNote());
        payPinzhen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null or empty photo list shows a toast instead of opening the viewer; any list
                // with at least one entry goes to CashPhotosShowDialog.
                if (mHistorylistBean.getPayurl() == null || mHistorylistBean.getPayurl().size() == 0) {
                    Common.showToast(YXGApp.getIdString(R.string.batch_format_string_4957));
                    return;
                }
                // Shown through the child fragment manager, so the photo viewer belongs to this
                // dialog rather than to the host activity.
                CashPhotosShowDialog.newInstance(mHistorylistBean.getPayurl()).show(getChildFragmentManager(), "CashPhotosShowDialog");
            }
        });

        payPrice.setText(YXGApp.getIdString(R.string.batch_format_string_4958) + mHistorylistBean.getPayprice());
    }

    public static PayHistoryDialog newInstance(CashDetailItem.HistorylistBean object) {
        PayHistoryDialog priceDialog = new PayHistoryDialog();
        // The field is set directly for the first show, while the JSON copy in the arguments is
        // what a rebuilt dialog reads back.
        priceDialog.mHistorylistBean = object;
        Bundle bundle = new Bundle();
        bundle.putString("history", YXGApp.sGson.toJson(object));
        priceDialog.setArguments(bundle);
        return priceDialog;
    }
}
