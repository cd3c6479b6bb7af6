/*
 * Lists CancelItem rows with a check box each and reports checking and unchecking to the
 * WorkOrderOperate passed in. The item's added flag is the source of truth: binding restores the
 * box from it, and the change handler updates it and calls addOne or deleteOne only when the new
 * state differs. Tapping anywhere on the row toggles the box the same way.
 */
package com.cyvoro.worker.ui.adapters;

import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;

import com.cyvoro.worker.R;
import com.cyvoro.worker.databinding.ItemDealingListCancellationBinding;
import com.cyvoro.worker.interf.WorkOrderOperate;
import com.cyvoro.worker.ui.response.CancelItem;
import com.cyvoro.worker.utils.Common;

import java.util.List;

public class CancellationAdapter extends BaseAdapter<CancelItem, ItemDealingListCancellationBinding> {


    /**
     * Only "1" changes binding, making nowAdd show the item's inferiornums; any other value, null
     * included, leaves nowAdd untouched.
     */
    private String type;
    /**
     * Called on every real check change, so it must not be null.
     */
    private WorkOrderOperate<CancelItem> mOperate;

    public CancellationAdapter(List<CancelItem> cancelItems, Context context, String type, WorkOrderOperate<CancelItem> operate) {
        super(cancelItems, context);
        mOperate = operate;
        this.type = type;

    }

    @Override
    public void initLayout() {
        mLayoutID = R.layout.item_dealing_list_cancellation;
    }

    @Override
    public void bindData(final CancelItem item, final ViewHolder<ItemDealingListCancellationBinding> bindView, int position) {
        bindView.baseBind.itemTitle.setText(item.getName());
        // String concatenation turns a null part into "null", so brand "A" with a null machinetype
        // shows "A-null".
        bindView.baseBind.itemContent.setText(item.getBrand() + "-" + item.getMachinetype());
        bindView.baseBind.itemAddress.setText(item.getClassname() + "-" + item.getTypename());

        if ("1".equals(type)){
            Common.showLog("使用 getInferiornums");
            bindView.baseBind.nowAdd.setText(item.getInferiornums());
        }else {
            Common.showLog("使用 getNewnums");
        }
        bindView.baseBind.note.setText(item.getPrice());
        bindView.baseBind.itemOrderTime.setText(item.getPartversion());


        // The listener is attached before setChecked below, so it ignores changes that only
        // restore the item's stored added state.
        bindView.baseBind.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // Returning early when the box matches the stored flag keeps addOne and deleteOne
                // from being called twice for the same item state.
                if (isChecked == allIllust.get(position).isAdded()) return;
                if (isChecked){
                    allIllust.get(position).setAdded(true);
                    mOperate.addOne(allIllust.get(position));
                }else {
                    allIllust.get(position).setAdded(false);
                    mOperate.deleteOne(allIllust.get(position));
                }
            }
        });

        if (allIllust.get(position).isAdded()){
            bindView.baseBind.checkBox.setChecked(true);
        }else {
            bindView.baseBind.checkBox.setChecked(false);
        }

        bindView.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // performClick toggles the box, which runs the handler above just as a direct tap
                // would.
                bindView.baseBind.checkBox.performClick();
            }
        });

    }
}
