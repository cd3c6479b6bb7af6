/*
 * Base fragment for data-bound, view-model screens. It keeps the current order across recreation
 * under the key "ORDER", preferring saved state over the creation arguments. Subclasses that
 * return true from eventBusEnable are registered with EventBus in onCreate and unregistered in
 * onDestroy; matching Channel events are handed to onMessage. Errors are shown as a toast, and
 * error code 10001 also logs the user out.
 */
package com.cyvoro.worker.ui.fragment;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;

import com.cyvoro.worker.R;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.network.Network;
import com.cyvoro.worker.push.Utils;
import com.cyvoro.worker.ui.response.Channel;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.LogUtils;
import com.cyvoro.worker.widget.LoadingDialog;

import org.greenrobot.eventbus.ThreadMode;

import error.ErrorInfo;

import app.base.BaseVMFragment;

import org.greenrobot.eventbus.EventBus;

import org.greenrobot.eventbus.Subscribe;

public abstract class AppBaseVMFragment<T extends ViewDataBinding, VM extends ViewModel> extends BaseVMFragment<T, VM> {

    private OrderModel orderModel;

    /**
     * Taken from the Network singleton when the fragment is constructed, not when it is attached.
     */
    private UserModel userModel = Network.getInstance().getUserModel();

    private LoadingDialog mDialog;

    public final LoadingDialog getMDialog() {
        return mDialog;
    }

    public final void setMDialog(LoadingDialog mDialog) {
        this.mDialog = mDialog;
    }

    public final OrderModel getOrderModel() {
        return orderModel;
    }

    public final void setOrderModel(OrderModel orderModel) {
        this.orderModel = orderModel;
    }

    public final UserModel getUserModel() {
        return userModel;
    }

    public final void setUserModel(UserModel userModel) {
        this.userModel = userModel;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        mDialog = new LoadingDialog(getContext(), R.style.CustomDialog, null);
        super.init(savedInstanceState);
        // After recreation the saved bundle wins, so an order saved by onSaveInstanceState
        // replaces the one from the creation arguments.
        Bundle arguments = savedInstanceState == null ? getArguments() : savedInstanceState;
        orderModel = (OrderModel) (arguments != null ? arguments.getSerializable("ORDER") : null);
        LogUtils.LOGD(getTAG(), "AppBaseVMFragment init orderModel=" + orderModel);
    }

    /**
     * Subclasses return true to receive Channel events; this must not change between onCreate and
     * onDestroy, or register and unregister will not pair up.
     */
    public boolean eventBusEnable() {
        return false;
    }

    @Override
    public void initView() {
        super.initView();
        setMToolbar(getBinding().getRoot().findViewById(R.id.toolbar_actionbar));
        LogUtils.LOGD(getTAG(), "AppBaseVMFragment initView mToolbar=" + getMToolbar());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (eventBusEnable()) {
            EventBus.getDefault().register(this);
        }
    }

    public void onMessage(Channel<?> channel) {

    }

    public final void showErrorMsg(ErrorInfo it) {
        Common.showToast(it.getMessage());
    }

    @Override
    public void onDestroy() {
        if (eventBusEnable()) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    /**
     * Delivers, on the main thread, events addressed to this fragment's class or carrying a scan result.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveMessage(Channel<?> channel) {
        // A channel reaches onMessage only when its receiver equals this class's simple name or is
        // "scan_code_result". For example, a receiver of "FragmentOrderDetail" reaches only a
        // subclass with that name.
        if (Common.checkEmpty(channel.getReceiver()).equals(this.getClass().getSimpleName())
                || "scan_code_result".equals(channel.getReceiver())) {
            onMessage(channel);
        }
    }

    @Override
    public void onError(ErrorInfo it) {
        super.onError(it);
        LogUtils.LOGD(getTAG(), "AppBaseVMFragment onError " + it);
        showErrorMsg(it);
        // Code 10001 also logs the user out, after the toast has been shown.
        if (it.getCode() == 10001) {
            Utils.logout(getContext(), false);
        }

    }

    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Uses the key that init reads back on recreation.
        outState.putSerializable("ORDER", orderModel);
    }
}
