/*
 * Binds NetPointResponse entries to recy_depo_item rows, showing the name and a label from a
 * string resource followed by the newnums value. Every row tap goes to the inherited item click
 * listener with the position and a code of 0.
 */
package com.cyvoro.worker.ui.adapters;

import android.content.Context;
import android.view.View;

import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.databinding.RecyDepoItemBinding;
import com.cyvoro.worker.ui.response.NetPointResponse;

import java.util.List;

public class DepoAdapter extends BaseAdapter<NetPointResponse, RecyDepoItemBinding> {



    public DepoAdapter(List<NetPointResponse> orderItemList, Context context) {
        super(orderItemList, context);
    }

    @Override
    public void initLayout() {
        mLayoutID = R.layout.recy_depo_item;
    }

    @Override
    public void bindData(NetPointResponse object, ViewHolder<RecyDepoItemBinding> holder, int position) {

        holder.baseBind.left.setText(

            YXGApp.getIdString(R.string.batch_format_string_3653)
                + object.getNewnums());

        holder.baseBind.name.setText(object.getName());

        // The handler is attached without checking for a listener, so one must be set before a row
        // is tapped.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               mOnItemClickListener.onItemClick(v, position, 0);
           }
       });

    }


}
