/*
 * Binds a list of Fucker items to recy_fucker_item rows, showing each username and forwarding
 * every row tap to the inherited item-click listener with action code 0.
 */
package com.cyvoro.worker.ui.adapters;

import android.content.Context;
import android.view.View;

import com.cyvoro.worker.R;
import com.cyvoro.worker.databinding.RecyFuckerItemBinding;
import com.cyvoro.worker.ui.response.Fucker;

import java.util.List;

public class FuckerAdapter extends BaseAdapter<Fucker, RecyFuckerItemBinding> {

    public FuckerAdapter(List<Fucker> data, Context context) {
        super(data, context);
    }

    @Override
    public void initLayout() {
        mLayoutID = R.layout.recy_fucker_item;
    }

    @Override
    public void bindData(Fucker fucker, ViewHolder<RecyFuckerItemBinding> holder, int position) {

        holder.baseBind.name.setText(fucker.getUsername());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is called without a null check, so one must be set before any row
                // is tapped.
                mOnItemClickListener.onItemClick(v, position, 0);
            }
        });

    }
}
