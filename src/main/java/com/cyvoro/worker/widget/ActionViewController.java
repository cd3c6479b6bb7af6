/*
 * Stores the context, order model, action view and alarm-time handler passed to the constructor,
 * so that setStatus can compare an incoming order against the stored one.
 */
package com.cyvoro.worker.widget;

import android.content.Context;

import com.cyvoro.worker.alarm.AlarmTimeClickHandler;
import com.cyvoro.worker.model.OrderModel;

/**
 * Controller for order action view.
 */
public class ActionViewController {
    private static final String TAG = "ActionViewController";

    private Context context;
    private OrderModel mOrderModel;
    private OrderActionView mOrderActionView;

    AlarmTimeClickHandler mAlarmTimeClickHandler;

    public ActionViewController(Context context, OrderActionView orderActionView, OrderModel orderModel, AlarmTimeClickHandler alarmTimeClickHandler) {
        this.context = context;
        mOrderModel = orderModel;
        mOrderActionView = orderActionView;
        mAlarmTimeClickHandler = alarmTimeClickHandler;
    }

    /**
     * Reads the stored model's status only when both the view and the incoming order are non-null,
     * and returns early when the two statuses differ.
     */
    public void setStatus(OrderModel orderModel) {
        if (mOrderActionView != null && orderModel != null && orderModel.getStatus() != mOrderModel.getStatus()) {
            return;
        }
    }

}
