/*
 * Binds RevertItem rows into recy_wicked_detail_adapter through BaseAdapter. The two constructor
 * flags stay fixed for the adapter's lifetime: one picks the operation label, the other decides
 * whether each row offers an edit button that reports action code 2 to the item click listener.
 */
package com.cyvoro.worker.ui.adapters;

import android.content.Context;
import android.view.View;

import com.cyvoro.worker.R;
import com.cyvoro.worker.databinding.RecyWickedDetailAdapterBinding;
import com.cyvoro.worker.ui.response.RevertItem;

import java.util.List;

public class WickedDetailAdapter extends BaseAdapter<RevertItem, RecyWickedDetailAdapterBinding> {
    private boolean justShow;
    private int state;

    public WickedDetailAdapter(List<RevertItem> datas, Context context, boolean justShow,int state) {
        super(datas, context);
        this.justShow = justShow;
        this.state = state;
    }

    @Override
    public void initLayout() {
        mLayoutID = R.layout.recy_wicked_detail_adapter;
    }

    @Override
    public void bindData(RevertItem msg, ViewHolder<RecyWickedDetailAdapterBinding> helper, final int position) {
        helper.baseBind.name.setText(msg.getName());
        helper.baseBind.size.setText(msg.getNums());
        // The size and qianshou labels both show the same getNums value.
        helper.baseBind.qianshou.setText(msg.getNums());
        helper.baseBind.editBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.onItemClick(v, position, 2);
            }
        });
        // A state of 0 selects string 6819 for the operation label; every other value, negatives
        // included, selects 6870.
        if (state==0) {
            helper.baseBind.operateName.setText(com.cyvoro.worker.R.string.batch_format_string_6819);

        }else {
            helper.baseBind.operateName.setText(com.cyvoro.worker.R.string.batch_format_string_6870);

        }
        if (justShow) {
            // INVISIBLE rather than GONE keeps the button's space, so rows line up the same way in
            // either mode.
            helper.baseBind.editBtn.setVisibility(View.INVISIBLE);
        } else {
            helper.baseBind.editBtn.setVisibility(View.VISIBLE);
        }
    }
}
