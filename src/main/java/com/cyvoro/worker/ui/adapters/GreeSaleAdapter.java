/*
 * Binds GreeSaleItem records into recy_sale_item rows. Fixed labels come from string resources and
 * the values beside them come from the item. Tapping a row reports its position with code 0.
 */
package com.cyvoro.worker.ui.adapters;

import android.content.Context;
import android.view.View;

import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.databinding.RecySaleItemBinding;
import com.cyvoro.worker.ui.response.GreeSaleItem;

import java.util.List;

public class GreeSaleAdapter extends BaseAdapter<GreeSaleItem, RecySaleItemBinding> {
    public GreeSaleAdapter(Context context, List<GreeSaleItem> list) {
        super(list, context);
    }

    @Override
    public void initLayout() {
        mLayoutID = R.layout.recy_sale_item;
    }

    @Override
    public void bindData(GreeSaleItem data, ViewHolder<RecySaleItemBinding> holder, int position) {
        // The type badge is hidden on every sale row.
        holder.baseBind.typeTv.setVisibility(View.GONE);
        holder.baseBind.serviceType.setText(YXGApp.getIdString(R.string.batch_format_string_3637));
        holder.baseBind.itemContent.setText(data.getOrderno());
        holder.baseBind.finishTime.setText(YXGApp.getIdString(R.string.batch_format_string_3638));
        holder.baseBind.itemOrderTime.setText(data.getAddtime());
        holder.baseBind.originMark.setText(YXGApp.getIdString(R.string.batch_format_string_3639));
        holder.baseBind.itemAddressMark.setText(YXGApp.getIdString(R.string.batch_format_string_3640));
        // The address and origin slots are reused: they show the status name and the discount
        // name, under the marks relabelled just above.
        holder.baseBind.itemAddress.setText(data.getStatusname());
        holder.baseBind.itemOrderOrigin.setText(data.getDiscountname());
        holder.baseBind.itemTitle.setText(data.getUsername());
        holder.baseBind.itemPhone.setText(data.getUsermobile());
        // The count sits between a literal prefix and a resource suffix. The total price follows a
        // resource prefix.
        holder.baseBind.itemCount.setText("共"+data.getCount()+ YXGApp.getIdString(R.string.batch_format_string_3641));
        holder.baseBind.itemDistance.setText(YXGApp.getIdString(R.string.batch_format_string_3642) + data.getTotalprice());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Called without a null check, so the listener must be set before rows can be
                // tapped.
                mOnItemClickListener.onItemClick(v,position,0);
            }
        });
    }
}
