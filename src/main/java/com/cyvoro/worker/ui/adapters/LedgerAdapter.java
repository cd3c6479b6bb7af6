/*
 * Binds CashLedgerModel records into recy_new_cash rows showing the order number, finish time,
 * customer, amounts and machine details. Tapping the mobile number passes that view to
 * HelpUtils.initPhone. Tapping the address opens LocationActivity with an OrderModel that carries
 * only the address, under the key "dest_address".
 */
package com.cyvoro.worker.ui.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.cyvoro.worker.R;
import com.cyvoro.worker.databinding.RecyNewCashBinding;
import com.cyvoro.worker.model.CashLedgerModel;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.ui.LocationActivity;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.HelpUtils;

import java.util.List;

public class LedgerAdapter extends BaseAdapter<CashLedgerModel, RecyNewCashBinding> {
    public LedgerAdapter(List<CashLedgerModel> list, Context context) {
        super(list, context);
    }

    @Override
    public void initLayout() {
        mLayoutID = R.layout.recy_new_cash;
    }

    @Override
    public void bindData(CashLedgerModel data, ViewHolder<RecyNewCashBinding> holder, int position) {
        // The tag name, passed through Common.checkEmpty, is appended directly after the order
        // number with no separator.
        holder.baseBind.orderNo.setText(data.orderno + Common.checkEmpty(data.tagname));
        holder.baseBind.orderTime.setText(data.finishtime);
        holder.baseBind.userName.setText(data.username);
        holder.baseBind.userMobile.setText(data.mobile);
        holder.baseBind.userMobile.setOnClickListener(view -> {
            HelpUtils.initPhone(mContext, holder.baseBind.userMobile);
        });
        holder.baseBind.userAddress.setText(data.address);
        holder.baseBind.userAddress.setOnClickListener(view ->
        {
            OrderModel model = new OrderModel();
            model.setAddress(data.address);
            // Starts the activity from the adapter's context. The OrderModel travels as an extra,
            // which putExtra accepts only for Serializable or Parcelable types.
            mContext.startActivity(new Intent(mContext, LocationActivity.class).putExtra("dest_address", model));
        });
        // Both prices are passed through Common.checkEmpty with "0.00" as the second argument, and
        // a "￥" prefix is always added.
        holder.baseBind.realIncome.setText("￥" + Common.checkEmpty(data.ledgerprice, "0.00"));
        // The two hyphens are always written whatever the three parts contain, so the text always
        // has three segments.
        holder.baseBind.partInfo.setText(Common.checkEmpty(data.machinebrand)+ "-" + Common.checkEmpty(data.machinetype)+ "-" + Common.checkEmpty(data.ordername));
        holder.baseBind.gongdanShoufei.setText("￥" + Common.checkEmpty(data.totalprice, "0.00"));
        // Both service sections are hidden on every ledger row.
        holder.baseBind.serviceLl1.setVisibility(View.GONE);
        holder.baseBind.serviceLl2.setVisibility(View.GONE);
    }
}
