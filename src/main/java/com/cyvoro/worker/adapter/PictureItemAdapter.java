package com.cyvoro.worker.adapter;

import java.util.List;

public class PictureItemAdapter extends vc.b_2<yc.a_2> {

    public interface ChangeListener{
        void onActionChanged( yc.a_2 item, int position,int status);
    }
    private ChangeListener changeListener = null;
    /**
     * listeners is passed to the superclass unchanged. It is also kept as changeListener when it
     * implements ChangeListener.
     */
    public PictureItemAdapter(List<yc.a_2> items, Object listeners){
        super(items,listeners,true);
        if(listeners!=null){
            if(listeners instanceof ChangeListener){
                changeListener = (ChangeListener)listeners;
            }
        }

    }

    /**
     * Does nothing when no ChangeListener was given.
     */
    public void onCheckChanged(yc.a_2 item, int position, int status) {
        if(changeListener!=null){
            changeListener.onActionChanged(item,position,status);
        }
    }
}
