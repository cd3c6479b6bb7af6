/*
 * Binds each CashItem to a recy_cash_list row through BaseAdapter, filling order number, customer
 * name, phone, finish time, charge, address and an order-name/machine-type line. A check control
 * on the row reads and writes the item's checked flag. The type string given to the constructor
 * decides whether that control is shown: only "1" keeps it. Row taps go to the inherited item
 * click listener with the row position and a code of 0.
 */
package com.cyvoro.worker.ui.adapters;

import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;

import com.cyvoro.worker.R;
import com.cyvoro.worker.databinding.RecyCashListBinding;
import com.cyvoro.worker.model.response.CashItem;

import java.util.List;

public class CashListAdapter extends BaseAdapter<CashItem, RecyCashListBinding> {


    /**
     * Copied from the constructor's type argument and never changed, so every row of one adapter
     * gets the same check-control visibility.
     */
    private String status ="";

    public CashListAdapter(List<CashItem> allIllust, Context context, String type) {
        super(allIllust, context);
        this.status = type;
    }

    @Override
    public void initLayout() {
        mLayoutID = R.layout.recy_cash_list;
    }

    @Override
    public void bindData(CashItem target, ViewHolder<RecyCashListBinding> holder, int position) {
        holder.baseBind.itemOrderno.setText(target.getOrderno());
        holder.baseBind.itemName.setText(target.getUsername());
        holder.baseBind.itemPhone.setText(target.getMobile());
        holder.baseBind.itemDate.setText(target.getFinishtime());
        holder.baseBind.itemPrice.setText(target.getUpcharge());
        holder.baseBind.itemAddress.setText(target.getAddress());

        // The listener is replaced before setChecked runs. A recycled row therefore can't write
        // into the item it showed before, and the setChecked call below only stores back the value
        // the item already holds.
        holder.baseBind.statusRb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                target.setChecked(isChecked);
            }
        });
        holder.baseBind.statusRb.setChecked(target.isChecked());

        holder.baseBind.itemContent.setText(target.getOrdername()+" - "+target.getMachinetype());

       if (mOnItemClickListener != null) {
           holder.itemView.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                   mOnItemClickListener.onItemClick(v, position, 0);
               }
           });
       }

       // The control is hidden for any status other than "1", including the empty default.
       if(!"1".equals(status)){
           holder.baseBind.statusRb.setVisibility(View.GONE);
       }

    }


}
