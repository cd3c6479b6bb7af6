/*
 * Lists GreeOrgan entries by name in recy_fucker_item rows through BaseAdapter. initLayout
 * supplies the layout id through mLayoutID, and bindData fills each row's name and its click
 * handler. Tapping a row reports its position with code 0.
 */
package com.cyvoro.worker.ui.adapters;

import android.content.Context;
import android.view.View;

import com.cyvoro.worker.R;
import com.cyvoro.worker.databinding.RecyFuckerItemBinding;
import com.cyvoro.worker.ui.response.GreeOrgan;

import java.util.List;

public class GreeOrganAdapter extends BaseAdapter<GreeOrgan, RecyFuckerItemBinding> {
    public GreeOrganAdapter(List<GreeOrgan> list, Context context) {
        super(list, context);
    }

    @Override
    public void initLayout() {
        mLayoutID = R.layout.recy_fucker_item;
    }

    @Override
    public void bindData(GreeOrgan data, ViewHolder<RecyFuckerItemBinding> holder, int position) {
        holder.baseBind.name.setText(data.getName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Called without a null check, so mOnItemClickListener has to be set before any
                // row is tapped.
                mOnItemClickListener.onItemClick(v,position,0);
            }
        });
    }
}
