package com.cyvoro.worker.adapter;

import android.widget.Checkable;

import com.cyvoro.worker.manager.OrderPicManager;

import java.util.List;

import flexibleadapter.FlexibleAdapter;
import flexibleitems.FlexibleItem;

public class AuxPictureAdapter extends FlexibleAdapter<FlexibleItem> {

    /**
     * Holds the constructor's listeners object only when it also implements StateChangeListener;
     * otherwise it stays null and check changes are dropped.
     */
    private StateChangeListener changeListener = null;//状态改变监听
    public AuxPictureAdapter(List<FlexibleItem> items, Object listeners) {
        super(items, listeners, true);
        if (listeners instanceof StateChangeListener) {
            changeListener = (StateChangeListener) listeners;
        }
    }

    /**
     * Forwards a picture's check change to the listener, if there is one.
     */
    public void onCheckChanged(OrderPicManager.OrderPicItem model, Checkable checkable) {
        if (changeListener != null) {
            changeListener.onCheckChanged(model, checkable);
        }
    }

    public interface StateChangeListener {
        void onCheckChanged(OrderPicManager.OrderPicItem model, Checkable checkable);
    }


}
