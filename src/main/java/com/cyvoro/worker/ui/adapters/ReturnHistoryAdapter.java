/*
 * Binds each return record into a row of the recy_return_hitory layout through the generic
 * BaseAdapter, which keeps the list and the context and calls initLayout and bindData. Each row
 * shows the customer's name and phone, the price, the quantity, the machine, the reason, the
 * address and the order number. Tapping the phone field hands the view to HelpUtils.initPhone.
 * Tapping the address opens LocationActivity with that address.
 */
package com.cyvoro.worker.ui.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.cyvoro.worker.R;
import com.cyvoro.worker.databinding.RecyReturnHitoryBinding;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.model.ReturnModel;
import com.cyvoro.worker.ui.LocationActivity;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.HelpUtils;

import java.util.List;

public class ReturnHistoryAdapter extends BaseAdapter<ReturnModel,RecyReturnHitoryBinding> {
    public ReturnHistoryAdapter(List<ReturnModel> itemsList, Context mContext) {
        super(itemsList, mContext);
    }

    @Override
    public void initLayout() {
        // Stores the row layout id in the base class field mLayoutID.
        mLayoutID = R.layout.recy_return_hitory;
    }

    @Override
    public void bindData(ReturnModel item, ViewHolder<RecyReturnHitoryBinding> bindView, int position) {
        bindView.baseBind.name.setText(item.getUsername());
        bindView.baseBind.phone.setText(item.getUsermobile());
        // Price and quantity both go through Common.getFloatString, so both are shown in the same
        // number format.
        bindView.baseBind.realPrice.setText(Common.getFloatString(item.getTotalprice()));
        bindView.baseBind.realNums.setText(Common.getFloatString(item.getNums()));
        bindView.baseBind.machineName.setText(item.getLongName());
        bindView.baseBind.realNote.setText(item.getReason());
        bindView.baseBind.realAddress.setText(item.getLongAddress());
        // The order number is shown after a fixed label prefix written into the code.
        bindView.baseBind.orderNo.setText("单号："+item.getOrderno());

        bindView.baseBind.phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HelpUtils.initPhone(mContext, bindView.baseBind.phone);
            }
        });

        bindView.baseBind.realAddress.setOnClickListener(v -> {
            // LocationActivity expects a whole OrderModel under the key "dest_address". This new
            // model gets only its address set, and its other fields keep their defaults.
            OrderModel model = new OrderModel();
            model.setAddress(item.getLongAddress());
            mContext.startActivity(new Intent(mContext, LocationActivity.class)
                    .putExtra("dest_address", model));
        });
    }
}
