/*
 * Shows one BindItem per row, filling seven text fields from its getters, and drives the row's
 * handle button from the item's isbind flag. Only when that flag is "1" is the button enabled,
 * given a click listener and the logout background; a tap then reports action 0 for the row's
 * position to mOnItemClickListener.
 */
package com.cyvoro.worker.ui.adapters;

import android.content.Context;
import android.view.View;

import com.cyvoro.worker.R;
import com.cyvoro.worker.databinding.RecyBindPartBinding;
import com.cyvoro.worker.ui.response.BindItem;

import java.util.List;

public class BindPartAdapter extends BaseAdapter<BindItem, RecyBindPartBinding> {


    public BindPartAdapter(List<BindItem> bindItems, Context context) {
        super(bindItems, context);
    }

    @Override
    public void initLayout() {
        mLayoutID = R.layout.recy_bind_part;
    }

    @Override
    public void bindData(final BindItem target, ViewHolder<RecyBindPartBinding> holder, final int position) {
        holder.baseBind.itemTitle.setText(target.getOrderno());
        holder.baseBind.itemOrderTime.setText(target.getPartname());
        holder.baseBind.itemAddress.setText(target.getBrand());
        holder.baseBind.nowAdd.setText(target.getMachinetype());
        holder.baseBind.piciName.setText(target.getSncode());
        holder.baseBind.itemDate.setText(target.getAddtime());

        holder.baseBind.boxName.setText(target.getPartversion());

        // Comparing from the literal side means a null isbind takes the else branch instead of
        // throwing.
        if ("1".equals(target.getIsbind())){
            holder.baseBind.itemHandle.setText(mContext.getResources().getString(R.string.batch_format_string_6833));
            holder.baseBind.itemHandle.setEnabled(true);
            holder.baseBind.itemHandle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mOnItemClickListener.onItemClick(view, position, 0);
                }
            });
        }else {
            holder.baseBind.itemHandle.setText(mContext.getResources().getString(R.string.batch_format_string_6834));
            // Disabling matters for recycled holders: a listener set while binding an earlier "1"
            // row stays attached, but a disabled button does not pass taps to it.
            holder.baseBind.itemHandle.setEnabled(false);
        }

        holder.baseBind.itemHandle.setBackgroundResource("1".equals(target.getIsbind()) ? R.drawable.selector_logout_bg : R.drawable.selector_installed_bg);

    }
}
