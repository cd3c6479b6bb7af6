/*
 * Lists SkyFaultModel entries at one level of a tree, showing each entry's name for that level in
 * a recy_tree row. Taps, real or forced through performClick, pass the row position and the level
 * as the third argument to the inherited item listener.
 */
package com.cyvoro.worker.ui.adapters;

import android.content.Context;
import android.view.View;

import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.databinding.RecyTreeBinding;
import com.cyvoro.worker.interf.OnItemClickListener;
import com.cyvoro.worker.model.SkyFaultModel;
import com.cyvoro.worker.utils.Common;

import java.util.List;

public class TreeAdapter extends BaseAdapter<SkyFaultModel, RecyTreeBinding> {
    private int level;
    public TreeAdapter(List<SkyFaultModel> allIllust, Context mContext, int level) {
        super(allIllust, mContext);
        this.level = level;
        Common.showLog("搜索 显示第 " + level + YXGApp.getIdString(R.string.batch_format_string_3678));
    }

    @Override
    public void initLayout() {
        mLayoutID = R.layout.recy_tree;
    }

    //强制点击
    public void performClick(int position) {
        // Passes a null view, so listeners must not rely on the view argument. Nothing happens
        // when no listener is set.
        OnItemClickListener listener = this.mOnItemClickListener;
        if (listener != null) {
            listener.onItemClick(null, position, level);
        }
    }

    @Override
    public void bindData(SkyFaultModel target, final ViewHolder<RecyTreeBinding> holder, final int position) {
        holder.baseBind.name.setText(target.getNameByLevel(level));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.onItemClick(v, position, level);
            }
        });
    }

}
