/*
 * Shows policy items (SunrainGood.MaizengBean) as checkbox rows. Checking a box writes the item's
 * selected flag directly, and allCheck sets every item at once and redraws. The public type picks
 * the text: 0 shows name and num, and any other value shows minnum and discount.
 */
package com.cyvoro.worker.ui.adapters;

import android.content.Context;

import com.cyvoro.worker.R;
import com.cyvoro.worker.databinding.RecyPolicyItemTaiyangyuBinding;
import com.cyvoro.worker.ui.response.SunrainGood;
import com.cyvoro.worker.utils.Common;

import java.util.List;

public class PolicyAdapter extends BaseAdapter<SunrainGood.MaizengBean, RecyPolicyItemTaiyangyuBinding> {

    /*
    * 0 买赠  1减免
    *
    * */
    public int type = 0;

    public PolicyAdapter(List<SunrainGood.MaizengBean> orderlist, Context mContext, int type) {
        super(orderlist, mContext);
        this.type = type;
    }

    /**
     * Changes the data flags first and then redraws; during the rebind each checkbox reads the new
     * flag.
     */
    public void allCheck(boolean isAll) {
        for (SunrainGood.MaizengBean b: allIllust) {
            b.setSelected(isAll);
        }
        notifyDataSetChanged();
    }




    @Override
    public void initLayout() {
        mLayoutID = R.layout.recy_policy_item_taiyangyu;
    }

    @Override
    public void bindData(SunrainGood.MaizengBean target, ViewHolder<RecyPolicyItemTaiyangyuBinding> bindView, final int position) {
        if (type == 0) {
            bindView.baseBind.checkBox.setText(target.getName());
            // The listener is set before setChecked, so the echo writes back the same value and a
            // recycled view cannot update another row's item.
            bindView.baseBind.checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                target.setSelected(isChecked);
            });
            bindView.baseBind.checkBox.setChecked(target.isSelected());
            bindView.baseBind.size.setText(target.getNum());
            bindView.baseBind.orderNo.setText(target.getClassname());
        } else {
            bindView.baseBind.checkBox.setText(Common.getFloatString(target.getMinnum()));
            bindView.baseBind.checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                target.setSelected(isChecked);
            });
            bindView.baseBind.checkBox.setChecked(target.isSelected());
            bindView.baseBind.size.setText(target.getDiscount());
            bindView.baseBind.orderNo.setText(target.getClassname());
        }
        /* 条目点击事件 */
        bindView.itemView.setOnClickListener(view -> {
            // A row tap toggles the checkbox, which fires the listener above and flips the item's
            // selected flag.
            bindView.baseBind.checkBox.performClick();
        });
    }

}
