/*
 * Binds each RevertInfo.HolderBean into a recy_wicked_box row through BaseAdapter, which takes the
 * layout id from initLayout and calls bindData for each row. The checkbox shows the box number,
 * and the size label shows the box count inside 共…个.
 */
package com.cyvoro.worker.ui.adapters;

import android.content.Context;
import android.view.View;

import com.cyvoro.worker.R;
import com.cyvoro.worker.databinding.RecyWickedBoxBinding;
import com.cyvoro.worker.ui.response.RevertInfo;

import java.util.List;

public class WickedBoxAdapter extends BaseAdapter<RevertInfo.HolderBean, RecyWickedBoxBinding> {
    public WickedBoxAdapter(List<RevertInfo.HolderBean> datas, Context context, boolean isMore, int maxNum) {
        super(datas, context);
    }

    @Override
    public void initLayout() {
        mLayoutID = R.layout.recy_wicked_box;
    }

    @Override
    public void bindData(RevertInfo.HolderBean msg, ViewHolder<RecyWickedBoxBinding> helper, final int position) {
        helper.baseBind.checkBox.setText(msg.getBoxno());
        // A tap anywhere on the row reports the position captured at bind time, with action code
        // 0.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.onItemClick(v, position, 0);
            }
        });
        helper.baseBind.size.setText("共" + msg.getBoxnum() + "个");
    }
}
