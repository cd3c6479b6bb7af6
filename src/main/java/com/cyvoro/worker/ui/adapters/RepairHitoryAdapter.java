/*
 * Fills recy_repair_history rows from RepairHitory entries: a status line, order number, user
 * name, mobile number and address. A row tap reports code 0 to the click listener.
 */
package com.cyvoro.worker.ui.adapters;

import android.content.Context;
import android.text.TextUtils;

import com.cyvoro.worker.R;
import com.cyvoro.worker.databinding.RecyRepairHistoryBinding;
import com.cyvoro.worker.ui.response.RepairHitory;

import java.util.List;

/**
 * 维修历史的adapter
 */
public class RepairHitoryAdapter extends BaseAdapter<RepairHitory, RecyRepairHistoryBinding> {

    public RepairHitoryAdapter(List<RepairHitory> orderlist, Context mContext) {
        super(orderlist, mContext);
    }

    @Override
    public void initLayout() {
        mLayoutID = R.layout.recy_repair_history;
    }

    @Override
    public void bindData(RepairHitory target, ViewHolder<RecyRepairHistoryBinding> bindView, final int position) {
        // With an order name the status reads "ordername-orderstatus", for example "Repair-Done".
        // Otherwise it is the status alone.
        if (TextUtils.isEmpty(target.getOrdername())) {
            bindView.baseBind.orderStatus.setText(target.getOrderstatus());
        } else {
            bindView.baseBind.orderStatus.setText(target.getOrdername() + "-" + target.getOrderstatus());
        }
        // The item views receive, in order, the order number, user name, mobile number and
        // address, whatever their ids suggest.
        bindView.baseBind.itemOpername.setText(target.getOrderno());
        bindView.baseBind.itemTrackno.setText(target.getUsername());
        bindView.baseBind.itemDate.setText(target.getMobile());
        bindView.baseBind.itemTitle.setText(target.getAddress());

        bindView.itemView.setOnClickListener(v -> {
            mOnItemClickListener.onItemClick(v, position, 0);
        });
    }
}
