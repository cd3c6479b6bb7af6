/*
 * Shows SkyResultModel entries in the same recy_tree row layout used for tree levels, with each
 * entry's result text as the name. A tap on a row reports its position and the level given at
 * construction.
 */
package com.cyvoro.worker.ui.adapters;

import android.content.Context;
import android.view.View;

import com.cyvoro.worker.R;
import com.cyvoro.worker.databinding.RecyTreeBinding;
import com.cyvoro.worker.model.SkyResultModel;

import java.util.List;

public class TreeResultAdapter extends BaseAdapter<SkyResultModel, RecyTreeBinding> {
    private int level;
    public TreeResultAdapter(List<SkyResultModel> allIllust, Context mContext, int level) {
        super(allIllust, mContext);
        this.level = level;
    }

    @Override
    public void initLayout() {
        mLayoutID = R.layout.recy_tree;
    }


    @Override
    public void bindData(SkyResultModel target, final ViewHolder<RecyTreeBinding> holder, final int position) {
        // The level plays no part in display here; it is only passed through to the listener.
        holder.baseBind.name.setText(target.result);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.onItemClick(v, position, level);
            }
        });
    }

}
