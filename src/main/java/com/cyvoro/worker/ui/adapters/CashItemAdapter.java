/*
 * Binds CashListModel rows with name, phone, address, a type line, price, order number and finish
 * time. Tapping the phone starts a call, falling back to the dialer; tapping the address opens
 * LocationActivity with that address; tapping the row reports action 0 when an item listener is
 * set. generateType builds the type line from the model's fields for cash types 0, 2 and 3 and
 * uses getMachine for all others.
 */
package com.cyvoro.worker.ui.adapters;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.cyvoro.worker.R;
import com.cyvoro.worker.databinding.ItemCashListBinding;
import com.cyvoro.worker.model.CashListModel;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.ui.LocationActivity;

import java.util.List;

public class CashItemAdapter extends BaseAdapter<CashListModel, ItemCashListBinding> {

    public CashItemAdapter(List<CashListModel> list, Context context) {
        super(list , context);
    }

    /**
     * For cash types 0, 2 and 3 the line is ordertype, then "-" and the joined brand, type and
     * version if any of them is present. Example: ordertype "Repair", brand "X", type "Y" and an
     * empty version give "Repair-XY"; with all three machine parts empty it is just "Repair", and
     * with an empty ordertype it is "-XY". TextUtils.isEmpty keeps null fields from appearing as
     * "null".
     */
    private String generateType(CashListModel model) {
        String s;
        if (model.cashType == 0 || model.cashType == 2 || model.cashType == 3) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(TextUtils.isEmpty(model.ordertype) ? "" : model.ordertype);
            StringBuilder machineBuilder = new StringBuilder();
            machineBuilder.append(TextUtils.isEmpty(model.machinebrand) ? "" : model.machinebrand);
            machineBuilder.append(TextUtils.isEmpty(model.machinetype) ? "" : model.machinetype);
            machineBuilder.append(TextUtils.isEmpty(model.machineversion) ? "" : model.machineversion);
            String machine = machineBuilder.toString();
            if (!TextUtils.isEmpty(machine)) {
                machine = "-" + machine;

            }
            stringBuilder.append(machine);
            s = stringBuilder.toString();
        } else {
            // Any other cashType uses the model's own getMachine value as it is.
            s = model.getMachine();
        }

        return s;
    }

    @Override
    public void initLayout() {
        mLayoutID = R.layout.item_cash_list;
    }


    @Override
    public void bindData(CashListModel model, ViewHolder<ItemCashListBinding> holder, final int position) {
        holder.baseBind.itemName.setText(model.name);
        holder.baseBind.itemPhone.setText(model.mobile);
        holder.baseBind.itemPhone.setOnClickListener(view -> {
            Intent intent = new Intent();
            // ACTION_CALL dials at once. Without the CALL_PHONE permission granted, startActivity
            // throws SecurityException, and the dial screen opens instead.
            intent.setAction(Intent.ACTION_CALL);
            intent.setData(Uri.parse("tel:" + model.mobile));
            try {
                mContext.startActivity(intent);
            } catch (SecurityException e) {
                // The same intent with ACTION_DIAL opens the dialer with the number filled in,
                // which needs no permission.
                intent.setAction(Intent.ACTION_DIAL);
                mContext.startActivity(intent);
            }
        });
        holder.baseBind.itemAddress.setOnClickListener(view -> {
            // Only the address is set on the new OrderModel; LocationActivity receives it under
            // the "dest_address" extra.
            OrderModel orderModel = new OrderModel();
            orderModel.setAddress(model.address);
            mContext.startActivity(new Intent(mContext, LocationActivity.class)
                    .putExtra("dest_address", orderModel));
        });
        holder.baseBind.itemAddress.setText(model.address);
        holder.baseBind.itemContent.setText(generateType(model));
        // R.string.order_money is used as a format string with the price as its argument.
        holder.baseBind.itemPrice.setText(mContext.getString(R.string.order_money, model.getPrice()));
        // The order-number prefix is a literal here rather than a string resource.
        holder.baseBind.itemOrderno.setText(String.format("工单号:%s", model.orderno));
        holder.baseBind.itemDate.setText(model.finishtime);
        // The row handler is attached only when a listener was set before this row was bound.
        if (mOnItemClickListener != null)
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mOnItemClickListener.onItemClick(view, position, 0);
                }
            });
    }
}
