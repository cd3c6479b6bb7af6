/*
 * A confirmation dialog that returns an order. The order is passed under the "order" argument and
 * read in initBundle. Confirm hides the keyboard and calls returnOrder with the token, user id,
 * order number and an empty note. On success it posts a Channel for "FragmentOrderList" on
 * EventBus so the list can react, then closes.
 */
package com.cyvoro.worker.ui.dialogs;

import android.os.Bundle;
import android.view.View;

import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.databinding.DialogCheckOrderBinding;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.response.Channel;
import com.cyvoro.worker.ui.response.ObjectCtrl;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.CommonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

/**
 * The binding type parameter gives initView typed access to the layout through baseBind.
 */
public class CheckOrderDialog extends BaseDialog<DialogCheckOrderBinding> {
    private OrderModel mOrderModel;

    public static CheckOrderDialog newInstance(OrderModel order) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("order", order);
        CheckOrderDialog checkOrderDialog = new CheckOrderDialog();
        checkOrderDialog.setArguments(bundle);
        return checkOrderDialog;
    }

    @Override
    public void initLayout() {
        mLayoutID = R.layout.dialog_check_order;
    }

    @Override
    public void initView(View view) {
        baseBind.fullContent.setText(YXGApp.getIdString(R.string.batch_format_string_4914));
        // Confirm needs no input; the sure button alone triggers the request.
        sure.setOnClickListener(v -> operateOrder());
    }

    private void operateOrder() {
        // The keyboard is hidden from the sure button's window, because this dialog has no input
        // box of its own.
        Common.hideKeyBoard(sure);
        UserModel userInfo = CommonUtils.getUserInfo(mContext);
        // The note argument is always an empty string here.
        Retro.get().returnOrder(userInfo.getToken(), userInfo.getUserid(), mOrderModel.getOrderno(),
                "").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ObjectCtrl<String>() {
            // Only success is overridden here, so this is the only place the dialog dismisses
            // itself after a request.
            @Override
            public void success(String info) {
                Channel channel = new Channel();
                channel.setReceiver("FragmentOrderList");
                EventBus.getDefault().post(channel);
                dismiss();
            }
        });
    }

    @Override
    public void initBundle(Bundle bundle) {
        // The key must match the one newInstance writes.
        mOrderModel = (OrderModel) bundle.getSerializable("order");
    }
}
