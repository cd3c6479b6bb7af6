/*
 * Cancels an order through cancelHangOrder, sending the user id, token, order number and the note
 * text. On either a normal or an empty success response, it triggers an order refresh with code 4
 * and closes the dialog.
 */
package com.cyvoro.worker.ui.dialogs;

import android.view.View;
import android.widget.EditText;

import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.response.ObjectCtrl;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.utils.HelpUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

public class CancelOnDialog extends BaseDialog {
    private OrderModel mOrderModel;

    private EditText note;

    private int type;

    public CancelOnDialog(OrderModel order) {
        mOrderModel = order;
    }

    @Override
    public void initLayout() {
        mLayoutID = R.layout.dialog_cancel_on;
    }

    @Override
    public void initView(View view) {
        // The note field is looked up here, and the sure button comes from BaseDialog.
        note = view.findViewById(R.id.note);
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dispatch();
            }
        });
    }

    private void dispatch() {
        UserModel user = CommonUtils.getUserInfo(mContext);
        // This request takes the user id before the token, unlike the token-first calls in the
        // other dialogs.
        Retro.get().cancelHangOrder(user.getUserid(), user.getToken(), mOrderModel.getOrderno(),
                Common.checkEmpty(note)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ObjectCtrl<String>() {
            @Override
            public void success(String unBindOrderItem) {
                // Both success paths refresh and dismiss, so an empty server reply is treated the
                // same as a normal one.
                HelpUtils.refreshOrder(YXGApp.sInstance, 4);
                dismiss();
            }

            @Override
            public void nullSuccess(String o) {
                HelpUtils.refreshOrder(YXGApp.sInstance, 4);
                dismiss();
            }
        });
    }
}
