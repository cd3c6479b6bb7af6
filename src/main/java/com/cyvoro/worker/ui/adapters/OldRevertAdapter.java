/*
 * Shows RevertItem rows whose visible controls depend on the type string given at construction,
 * and keeps each item's added flag in step with a WorkOrderOperate callback. Type "0" shows the
 * batch line, the operation buttons and the checkbox; type "1" shows only the checkbox; any other
 * type hides them all. Checkbox changes report single items through addOne and deleteOne, while
 * addAll and deleteAll flip every flag at once, redraw, then call updateUI.
 */
package com.cyvoro.worker.ui.adapters;

import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;

import com.cyvoro.worker.ExtensionsKt;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.databinding.ItemOldDealingListRevertBinding;
import com.cyvoro.worker.interf.WorkOrderOperate;
import com.cyvoro.worker.ui.response.RevertItem;
import com.cyvoro.worker.utils.Common;

import java.util.List;

public class OldRevertAdapter extends BaseAdapter<RevertItem, ItemOldDealingListRevertBinding> {
    /**
     * Receives per-item add and remove notices and the updateUI refresh; it is used without a null
     * check, so it must be supplied.
     */
    private WorkOrderOperate<RevertItem> mOperate;
    private String type = "";

    public OldRevertAdapter(List<RevertItem> allIllust, Context context, String type, WorkOrderOperate<RevertItem> mOperate) {
        super(allIllust, context);
        this.type = type;
        this.mOperate = mOperate;
        Common.showLog("OldRevertAdapter ");
    }
    /**
     * Marks every item as added; the adapter redraws first so the checkboxes already match when
     * updateUI runs. On an empty list only the two refresh calls happen.
     */
    public void addAll() {
        for (int i = 0; i < allIllust.size(); i++) {
            allIllust.get(i).setAdded(true);
        }
        notifyDataSetChanged();
        mOperate.updateUI();
    }

    /**
     * Clears the added flag on every item, then redraws and calls updateUI in the same order as
     * addAll.
     */
    public void deleteAll() {
        for (int i = 0; i < allIllust.size(); i++) {
            allIllust.get(i).setAdded(false);
        }
        notifyDataSetChanged();
        mOperate.updateUI();
    }

    @Override
    public void initLayout() {
        mLayoutID = R.layout.item_old_dealing_list_revert;
    }

    @Override
    public void bindData(RevertItem d, ViewHolder<ItemOldDealingListRevertBinding> baseHolder, int position) {
        if ("0".equals(type)) {
            baseHolder.baseBind.actionRight.setVisibility(View.VISIBLE);
            // The lambdas return null because setSafeOnClickListener is a Kotlin extension whose
            // callback must return Unit, which Java supplies as null. The right action sends click
            // code 1 and the left sends 2.
            ExtensionsKt.setSafeOnClickListener(baseHolder.baseBind.actionRight, (v) -> {
                mOnItemClickListener.onItemClick(v, position, 1);
                return null;
            });
            baseHolder.baseBind.operateLl.setVisibility(View.VISIBLE);
            ExtensionsKt.setSafeOnClickListener(baseHolder.baseBind.actionLeft, (v) -> {
                mOnItemClickListener.onItemClick(v, position, 2);
                return null;
            });
            baseHolder.baseBind.piciLinear.setVisibility(View.VISIBLE);
            baseHolder.baseBind.piciName.setText(d.getOldorderno());

        } else {
            baseHolder.baseBind.piciLinear.setVisibility(View.GONE);
            baseHolder.baseBind.operateLl.setVisibility(View.GONE);
            baseHolder.baseBind.actionRight.setVisibility(View.GONE);

        }

        // Selection is offered for types "0" and "1"; the checkbox state is restored from the
        // item's added flag on every bind because row views are reused.
        if ("1".equals(type) || "0".equals(type)) {
            baseHolder.baseBind.checkBox.setVisibility(View.VISIBLE);
            baseHolder.baseBind.checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isChecked) {
                    allIllust.get(position).setAdded(true);
                    mOperate.addOne(allIllust.get(position));
                } else {
                    allIllust.get(position).setAdded(false);
                    mOperate.deleteOne(allIllust.get(position));
                }
            });
            if (allIllust.get(position).isAdded()) {
                baseHolder.baseBind.checkBox.setChecked(true);
            } else {
                baseHolder.baseBind.checkBox.setChecked(false);
            }
            // Tapping anywhere on the row clicks the checkbox, which toggles it and runs the
            // listener above.
            ExtensionsKt.setSafeOnClickListener(baseHolder.itemView, v -> {
                baseHolder.baseBind.checkBox.performClick();
                return null;
            });

        } else {
            baseHolder.baseBind.checkBox.setVisibility(View.GONE);
        }

        baseHolder.baseBind.note.setText(d.getNote());
        baseHolder.baseBind.itemContent.setText(d.getMastername());
        baseHolder.baseBind.itemTitle.setText(YXGApp.getIdString( R.string.batch_format_string_3674) +d.getOrderno());
        baseHolder.baseBind.itemDate.setText(d.getFeedbacktime());
        baseHolder.baseBind.nowAdd.setText(d.getNums());
        baseHolder.baseBind.itemAddress.setText(d.getVerifycode());
        baseHolder.baseBind.itemOrderTime.setText(d.getName());
    }
}
