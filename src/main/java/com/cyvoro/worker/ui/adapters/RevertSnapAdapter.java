/*
 * Binds RevertItem rows to recy_revert_snap, showing each item's name and nums, and reports taps
 * on the delete control to the inherited item click listener.
 */
package com.cyvoro.worker.ui.adapters;

import android.content.Context;
import android.view.View;

import com.cyvoro.worker.R;
import com.cyvoro.worker.databinding.RecyRevertSnapBinding;
import com.cyvoro.worker.ui.response.RevertItem;

import java.util.List;

public class RevertSnapAdapter extends BaseAdapter<RevertItem, RecyRevertSnapBinding>{

    public RevertSnapAdapter(List<RevertItem> allIllust, Context mContext) {
        super(allIllust, mContext);
    }

    @Override
    public void initLayout() {
        mLayoutID = R.layout.recy_revert_snap;
    }

    @Override
    public void bindData(RevertItem revertItem, ViewHolder<RecyRevertSnapBinding> holder, final int position) {
        holder.baseBind.title.setText(revertItem.getName());
        holder.baseBind.size.setText(revertItem.getNums());
        holder.baseBind.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports code 0 with the position captured when this row was bound.
                mOnItemClickListener.onItemClick(v, position, 0);
            }
        });
    }
}
