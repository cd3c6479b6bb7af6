/*
 * Binds CashListModel income records into recy_new_cash rows through the BaseAdapter pattern:
 * initLayout picks the layout, and bindData fills the generated binding for each position. Each
 * row shows order and customer details and a brand-type-order line. It also shows seven money
 * fields, a phone number handed to HelpUtils, and an address that opens LocationActivity when
 * tapped.
 */
package com.cyvoro.worker.ui.adapters;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.cyvoro.worker.R;
import com.cyvoro.worker.databinding.RecyNewCashBinding;
import com.cyvoro.worker.model.CashListModel;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.ui.LocationActivity;
import com.cyvoro.worker.utils.HelpUtils;

import java.util.List;

public class NewCashAdapter extends BaseAdapter<CashListModel, RecyNewCashBinding> {

    public NewCashAdapter(List<CashListModel> dataList, Context context) {
        super(dataList, context);
    }

    @Override
    public void initLayout() {
        mLayoutID = R.layout.recy_new_cash;
    }

    @Override
    public void bindData(CashListModel cashListModel, ViewHolder<RecyNewCashBinding> bindView, final int position) {
        bindView.baseBind.orderNo.setText(cashListModel.orderno);
        bindView.baseBind.orderTime.setText(cashListModel.ordertime);
        bindView.baseBind.userName.setText(cashListModel.name);
        bindView.baseBind.userMobile.setText(cashListModel.mobile);
        bindView.baseBind.userMobile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HelpUtils.initPhone(mContext,bindView.baseBind.userMobile);
            }
        });
        bindView.baseBind.userAddress.setText(cashListModel.address);
        bindView.baseBind.userAddress.setOnClickListener(v -> {
            // Only the address is set on a new OrderModel, which LocationActivity receives under
            // the "dest_address" extra.
            OrderModel model = new OrderModel();
            model.setAddress(cashListModel.address);
            mContext.startActivity(new Intent(mContext, LocationActivity.class).putExtra("dest_address", model));
        });
        // The three parts are joined with hyphens: brand A, type B and order type C give "A-B-C".
        // A null field prints as "null".
        bindView.baseBind.partInfo.setText(cashListModel.machinebrand + "-" + cashListModel.machinetype + "-" + cashListModel.ordertype);
        // Each money field shows "0.00" when it is empty or exactly "0" and otherwise shows its
        // raw text. So "0" becomes "0.00", while "0.0" or "12.5" are shown unchanged.
        bindView.baseBind.fuwuFenchen.setText((!TextUtils.isEmpty(cashListModel.servicedivided) && !cashListModel.servicedivided.equals("0")) ? cashListModel.servicedivided : "0.00");
        bindView.baseBind.xiaoshouTicheng.setText((!TextUtils.isEmpty(cashListModel.percentfee) && !cashListModel.percentfee.equals("0")) ? cashListModel.percentfee : "0.00");
        bindView.baseBind.peijianFenchen.setText((!TextUtils.isEmpty(cashListModel.adivided) && !cashListModel.adivided.equals("0")) ? cashListModel.adivided : "0.00");
        bindView.baseBind.luchenButie.setText((!TextUtils.isEmpty(cashListModel.roadfee) && !cashListModel.roadfee.equals("0")) ? cashListModel.roadfee : "0.00");
        bindView.baseBind.tiaozhenFeiyong.setText((!TextUtils.isEmpty(cashListModel.changefee) && !cashListModel.changefee.equals("0")) ? cashListModel.changefee : "0.00");
        bindView.baseBind.gongdanShoufei.setText((!TextUtils.isEmpty(cashListModel.orderprice) && !cashListModel.orderprice.equals("0")) ? cashListModel.orderprice : "0.00");
        bindView.baseBind.realIncome.setText((!TextUtils.isEmpty(cashListModel.totalfee) && !cashListModel.totalfee.equals("0")) ? cashListModel.totalfee : "0.00");

        bindView.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Calls mOnItemClickListener from BaseAdapter with no null check, so a listener
                // must be set before any row is tapped; 0 marks a row tap.
                mOnItemClickListener.onItemClick(v, position, 0);
            }
        });
    }
}
