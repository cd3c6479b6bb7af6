/*
 * Shows bill items in a FlexibleAdapter list in which tapping a month row toggles it and a second
 * tap on the same row opens its bill. lastIndex remembers the toggled row, so toggle switches the
 * old row back before toggling the new one. updateDataSet resets it to -1 because positions in the
 * old list no longer apply.
 */
package com.cyvoro.worker.adapter;

import android.content.Context;
import android.content.Intent;

import com.cyvoro.worker.model.SkyBillModel;
import com.cyvoro.worker.model.flexiblemodel.SkyMothBillItem;
import com.cyvoro.worker.ui.BillActivity;
import com.cyvoro.worker.utils.LogUtils;

import java.util.List;

public class MultiTypeAdapter extends eu.davidea.flexibleadapter.FlexibleAdapter<eu.davidea.flexibleadapter.items.AbstractFlexibleItem> {
    public static final String TAG = LogUtils.makeLogTag(MultiTypeAdapter.class) ;
    private Context context ;
    public MultiTypeAdapter(Context context,List<eu.davidea.flexibleadapter.items.AbstractFlexibleItem> items, Object listeners) {
        super(items, listeners,true);
        this.context = context ;
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    private int lastIndex = -1 ;

    public void toggle(int position) {
        LogUtils.LOGD(TAG, "toggle lastIndex="+lastIndex+",index="+position);
        // Positions passed here must hold SkyMothBillItem entries or the casts fail. Trace from
        // -1: toggle(3) toggles row 3; toggle(5) untoggles row 3 and toggles row 5; toggle(5)
        // again opens BillActivity and leaves row 5 toggled.
        int last = lastIndex ;
        if(last != position  && last != -1){
           if(getItem(lastIndex) != null) {
               SkyMothBillItem item = (SkyMothBillItem) getItem(lastIndex);
               if (item != null) {
                   item.toggle();
                   notifyItemChanged(lastIndex);
               }
           }
        }
        if(last == position ){
            SkyBillModel model = ((SkyMothBillItem) getItem(last)).getModel();
            context.startActivity(new Intent(context,BillActivity.class)
                    .putExtra("month",model.starttime).putExtra("bill_id",model.id));
        }else {
            lastIndex = position ;
            ((SkyMothBillItem) getItem(position)).toggle();
            notifyItemChanged(position);
        }

    }

    @Override
    public void updateDataSet(List<eu.davidea.flexibleadapter.items.AbstractFlexibleItem> newItems){
      super.updateDataSet(newItems);
      lastIndex = -1 ;
    }
}
