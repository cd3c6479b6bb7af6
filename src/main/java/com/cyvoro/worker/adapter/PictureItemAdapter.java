/*
 * Extends FlexibleAdapter and forwards check-state changes to a ChangeListener when the listeners
 * object given to the constructor implements that interface.
 */
package com.cyvoro.worker.adapter;

import java.util.List;

public class PictureItemAdapter extends eu.davidea.flexibleadapter.FlexibleAdapter<eu.davidea.flexibleadapter.items.AbstractFlexibleItem> {

    public interface ChangeListener{
        void onActionChanged( eu.davidea.flexibleadapter.items.AbstractFlexibleItem item, int position,int status);
    }
    private ChangeListener changeListener = null;
    public PictureItemAdapter(List<eu.davidea.flexibleadapter.items.AbstractFlexibleItem> items, Object listeners){
        super(items,listeners,true);
        // The listeners object may be null or any type; it is kept as the change listener only if
        // it implements ChangeListener.
        if(listeners!=null){
            if(listeners instanceof ChangeListener){
                changeListener = (ChangeListener)listeners;
            }
        }

    }

    /**
     * Does nothing when no ChangeListener was found in the constructor.
     */
    public void onCheckChanged(eu.davidea.flexibleadapter.items.AbstractFlexibleItem item, int position, int status) {
        if(changeListener!=null){
            changeListener.onActionChanged(item,position,status);
        }
    }
}
