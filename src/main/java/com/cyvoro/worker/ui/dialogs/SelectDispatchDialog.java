/*
 * Sends a dispatch request for an order. Two child pickers choose a Fucker, which is required, and
 * a GreeOrgan, which is optional. The order comes in through the constructor, and each picker's
 * callback stores its selection and writes the chosen name into the TextView that was tapped.
 * Confirm checks for a Fucker and then calls dispatch, which makes the Retro request off the main
 * thread. On success it posts a Channel addressed to "FragmentOrderList" on EventBus and then
 * closes the dialog.
 */
package com.cyvoro.worker.ui.dialogs;

import android.view.View;
import android.widget.TextView;

import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.response.Channel;
import com.cyvoro.worker.ui.response.Fucker;
import com.cyvoro.worker.ui.response.GreeOrgan;
import com.cyvoro.worker.ui.response.ObjectCtrl;
import com.cyvoro.worker.utils.Common;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

public class SelectDispatchDialog extends BaseDialog {
    public SelectDispatchDialog() {
    }

    /**
     * Only this constructor sets the order; with the no-argument constructor, an empty memo is
     * sent.
     */
    public SelectDispatchDialog(OrderModel mOrderModel) {
        this.mOrderModel = mOrderModel;
    }

    private OrderModel mOrderModel;

    private TextView prodectType, partName;

    private int type;

    private void dispatch(String memo, String userid, String masterid){
        // Token and caller id come from the base class's mUserModel. The request runs on an IO
        // thread and its result is delivered on the main thread, so success can post and dismiss
        // directly.
        Retro.get().dispatchToFucker(mUserModel.getToken(), mUserModel.getUserid(), userid, masterid, memo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObjectCtrl<String>() {
            @Override
            public void success(String o) {
                // The channel carries only a receiver name, with no payload set here.
                Channel channel = new Channel<>();
                channel.setReceiver("FragmentOrderList");
                EventBus.getDefault().post(channel);
                // This is the only dismiss in the flow, so the dialog stays open unless success
                // runs.
                dismiss();
            }
        });
    }

    @Override
    public void initLayout() {
        mLayoutID = R.layout.dialog_select_dispatch;
    }

    private Fucker mFucker;
    private GreeOrgan mGreeOrgan;
    @Override
    public void initView(View view) {
        prodectType = (TextView) view.findViewById(R.id.go_dispatch1);
        partName = (TextView) view.findViewById(R.id.go_dispatch2);
        prodectType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both pickers are shown through the child fragment manager, which keeps them
                // nested under this dialog.
                FuckerDialog.getInstance(new FuckerDialog.CallBack() {
                    @Override
                    public void onSelect(Object bean) {
                        mFucker = (Fucker) bean;
                        prodectType.setText(mFucker.getUsername());
                    }
                }).show(getChildFragmentManager(), "FuckerDialog");
            }
        });
        partName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StartOrderOrganDialog.getInstance(new StartOrderOrganDialog.CallBack() {
                    @Override
                    public void onSelect(Object bean) {
                        mGreeOrgan = (GreeOrgan) bean;
                        partName.setText((mGreeOrgan).getName());
                    }
                }).show(getChildFragmentManager(), "StartOrderOrganDialog");
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A worker selection is required; without one, a toast is shown and no request is
                // made.
                if (mFucker == null){
                    Common.showToast(YXGApp.getIdString(R.string.batch_format_string_4969));
                    return;
                }
                // The order number is passed as the memo argument. A missing organ is sent as an
                // empty master id.
                dispatch(mOrderModel == null ? "" : mOrderModel.getOrderno(),
                        mFucker.getUserid(), mGreeOrgan == null ? "" : mGreeOrgan.getId());
            }
        });
    }
}
