/*
 * Binds CountOrder entries to recy_order_count rows, showing each title and its amount as text.
 * Row taps are passed to the inherited item click listener with the position and a code of 0.
 */
package com.cyvoro.worker.ui.adapters;

import android.content.Context;
import android.view.View;

import com.cyvoro.worker.R;
import com.cyvoro.worker.databinding.RecyOrderCountBinding;
import com.cyvoro.worker.ui.response.CountOrder;

import java.util.List;

public class CountOrderAdapter extends BaseAdapter<CountOrder, RecyOrderCountBinding> {


    public CountOrderAdapter(List<CountOrder> allIllust, Context context) {
        super(allIllust, context);
    }

    @Override
    public void initLayout() {
        mLayoutID = R.layout.recy_order_count;
    }

    @Override
    public void bindData(CountOrder target, ViewHolder<RecyOrderCountBinding> holder, int position) {

        holder.baseBind.textTitle.setText(target.getTitle());
        // The amount is passed through String.valueOf. A bare number would be read by setText as a
        // string resource ID.
        holder.baseBind.textSize.setText(String.valueOf(target.getAmount()));

       // A click handler is only attached when a listener is already set, so an adapter without
       // one leaves rows inert.
       if (mOnItemClickListener != null) {
           holder.itemView.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                   mOnItemClickListener.onItemClick(v, position, 0);
               }
           });
       }
    }


}
