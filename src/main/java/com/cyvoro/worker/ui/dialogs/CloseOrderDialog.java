/*
 * Closes an order through closeOrder, sending the token, user id, the order's service number and
 * the typed note. On success it posts a Channel for "FragmentOrderList" on EventBus. If the dialog
 * sits inside FragmentOrderDetail, it also finishes that screen's activity before dismissing.
 */
package com.cyvoro.worker.ui.dialogs;

import android.view.View;
import android.widget.EditText;

import com.cyvoro.worker.R;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.fragments.FragmentOrderDetail;
import com.cyvoro.worker.ui.response.Channel;
import com.cyvoro.worker.ui.response.ObjectCtrl;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.CommonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

public class CloseOrderDialog extends BaseDialog {

    private OrderModel mOrderModel;

    public EditText note;

    public CloseOrderDialog(OrderModel order) {
        mOrderModel = order;
    }

    @Override
    public void initLayout() {
        mLayoutID = R.layout.dialog_close_order;
    }

    @Override
    public void initView(View view) {
        note = view.findViewById(R.id.input_box);
        // The sure button sends the request, and the dialog stays open until the server reports
        // success.
        sure.setOnClickListener(v -> closeOrder());
    }

    private void closeOrder() {
        // Hides the keyboard raised by the note field before the request starts.
        Common.hideKeyBoard(note);
        UserModel userInfo = CommonUtils.getUserInfo(mContext);
        // The request identifies the order by its service number, not by the order number the
        // other dialogs send.
        Retro.get().closeOrder(userInfo.getToken(), userInfo.getUserid(), mOrderModel.getServiceno(),
                Common.checkEmpty(note)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ObjectCtrl<String>() {
            @Override
            public void success(String info) {


                Channel channel = new Channel();
                channel.setReceiver("FragmentOrderList");
                EventBus.getDefault().post(channel);
                // The detail screen is closed only when it hosts this dialog, after the list has
                // been told to update.
                if (getParentFragment() instanceof FragmentOrderDetail) {
                    getParentFragment().getActivity().finish();
                }
                dismiss();
            }
        });
    }
}
