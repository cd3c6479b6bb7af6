/*
 * Lists box holders from RevertInfo in recy_wicked rows, showing the box number, the total count
 * and how many box items are signed (签收) or voided (作废). Each row also has a checkbox and an edit
 * button unless the adapter is view-only. The state decides whether those counts come from each
 * item's operate code or from its verify name. It also decides whether the checkbox keeps each
 * holder's checked flag in step.
 */
package com.cyvoro.worker.ui.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import com.cyvoro.worker.R;
import com.cyvoro.worker.databinding.RecyWickedBinding;
import com.cyvoro.worker.ui.response.RevertInfo;
import com.cyvoro.worker.ui.response.RevertItem;

import java.util.List;

public class WickedAdapter extends BaseAdapter<RevertInfo.HolderBean, RecyWickedBinding> {
    private boolean justShow;
    private int state;
    public WickedAdapter(List<RevertInfo.HolderBean> allIllust, Context mContext, boolean justShow, int state) {
        super(allIllust, mContext);
        this.justShow = justShow;
        this.state = state;
    }
    /**
     * Counts the holder's box items whose operate code equals the given value. For example, codes
     * 0, 1, 0 give 2 for operate 0 and 1 for operate 1.
     */
    private int getFilter(RevertInfo.HolderBean bean, int operate){
        int result = 0;
        for(RevertItem item: bean.getBoxarr()){
            if(item.getOperate() == operate){
                result += 1;
            }
        }
        return result;
    }
    /**
     * The same count, but matching the verify name text; TextUtils.equals treats two nulls as
     * equal.
     */
    private int getFilter(RevertInfo.HolderBean bean, String operate){
        int result = 0;
        for(RevertItem item: bean.getBoxarr()){
            if(TextUtils.equals(item.getIsverifyname(), operate)){
                result += 1;
            }
        }
        return result;
    }
    @Override
    public void initLayout() {
        mLayoutID = R.layout.recy_wicked;
    }

    @Override
    public void bindData(final RevertInfo.HolderBean target, final ViewHolder<RecyWickedBinding> holder, final int position) {
        holder.baseBind.checkBox.setText(target.getBoxno());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.onItemClick(v, position, 0);
            }
        });
        if (state==0){
            int  scount = getFilter(target, 0);
            int dcount = getFilter(target, 1);
            holder.baseBind.size.setText("共" + target.getBoxnum() + "个；" + scount + "签收，" + dcount + "作废");
            // The listener is attached before setChecked, so setting this row's state fires the
            // listener for this position. A listener left on a reused holder would instead write
            // this row's value into another holder.
            holder.baseBind.checkBoxReal.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked){
                        allIllust.get(position).setChecked(true);
                    }else {
                        allIllust.get(position).setChecked(false);
                    }
                }
            });
            if (allIllust.get(position).isChecked()){
                holder.baseBind.checkBoxReal.setChecked(true);
            }else {
                holder.baseBind.checkBoxReal.setChecked(false);
            }
        }else {
            int  scount = getFilter(target, "已处理");
            int dcount = getFilter(target, "已作废");
            holder.baseBind.size.setText("共" + target.getBoxnum() + "个；" + scount + "签收，" + dcount + "作废");
        }
        // View-only mode hides both the edit button and the checkbox. Both are set in either
        // branch because holders are reused.
        if (justShow ){
            holder.baseBind.editBtn.setVisibility(View.GONE);
            holder.baseBind.checkBoxReal.setVisibility(View.GONE);
        }else {
            holder.baseBind.checkBoxReal.setVisibility(View.VISIBLE);
            holder.baseBind.editBtn.setVisibility(View.VISIBLE);
        }

    }
}
