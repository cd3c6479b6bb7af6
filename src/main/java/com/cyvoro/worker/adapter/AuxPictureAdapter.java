/*
 * A FlexibleAdapter for picture items that relays check-state changes to an optional listener. The
 * constructor hands its listeners object to the base class and keeps it as a StateChangeListener
 * only when it implements that interface.
 */
package com.cyvoro.worker.adapter;

import android.widget.Checkable;

import com.cyvoro.worker.manager.OrderPicManager;

import java.util.List;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

public class AuxPictureAdapter extends FlexibleAdapter<AbstractFlexibleItem> {

    private StateChangeListener changeListener = null;//状态改变监听
    public AuxPictureAdapter(List<AbstractFlexibleItem> items, Object listeners) {
        super(items, listeners, true);
        if (listeners instanceof StateChangeListener) {
            changeListener = (StateChangeListener) listeners;
        }
    }

    public void onCheckChanged(OrderPicManager.OrderPicItem model, Checkable checkable) {
        // With no such listener, check changes are silently dropped.
        if (changeListener != null) {
            changeListener.onCheckChanged(model, checkable);
        }
    }

    public interface StateChangeListener {
        void onCheckChanged(OrderPicManager.OrderPicItem model, Checkable checkable);
    }


}
