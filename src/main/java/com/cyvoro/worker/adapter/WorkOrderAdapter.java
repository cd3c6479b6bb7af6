/*
 * Binds work orders into rows built in code (check box, order text, fee) and keeps each order's
 * added flag as its selection. A tap on a box sets the flag and calls addOne or deleteOne on the
 * operate. addAll and deleteAll set every flag, rebind the rows and call updateUI once, without
 * the per-item calls.
 */
package com.cyvoro.worker.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvoro.worker.interf.WorkOrderOperate;
import com.cyvoro.worker.model.response.WorkOrderResponse;

import java.util.List;

/**
 * Rows of work orders with their fee. With an operate (orders still to pay) each row has a check
 * box: checking marks the order added and tells the operate (addOne / deleteOne); addAll and
 * deleteAll check or clear every row. Without one (paid orders) the rows only show.
 */
public class WorkOrderAdapter extends RecyclerView.Adapter<WorkOrderAdapter.Holder> {

    private final List<WorkOrderResponse.ElementBean> items;
    private final Context context;
    /**
     * May be null. Then the check boxes are hidden, so rows cannot be selected by tapping, and
     * setAllAdded skips updateUI.
     */
    private final WorkOrderOperate<WorkOrderResponse.ElementBean> operate;

    public WorkOrderAdapter(List<WorkOrderResponse.ElementBean> items, Context context,
                            WorkOrderOperate<WorkOrderResponse.ElementBean> operate) {
        this.items = items;
        this.context = context;
        this.operate = operate;
    }

    public void addAll() {
        setAllAdded(true);
    }

    public void deleteAll() {
        setAllAdded(false);
    }

    private void setAllAdded(boolean added) {
        for (WorkOrderResponse.ElementBean item : items) {
            item.setAdded(added);
        }
        notifyDataSetChanged();
        if (operate != null) {
            operate.updateUI();
        }
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LinearLayout row = new LinearLayout(context);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Ten density-independent pixels: on a screen with density 2.0 this is 20 px on each side.
        int pad = (int) (10 * context.getResources().getDisplayMetrics().density);
        row.setPadding(pad, pad, pad, pad);
        return new Holder(row);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        WorkOrderResponse.ElementBean item = items.get(position);
        holder.info.setText(item.getOrderno() + "\n" + item.getMachinebrand() + " " + item.getMachinetype());
        holder.fee.setText("¥ " + item.getVerifyfee());
        holder.check.setVisibility(operate == null ? ViewGroup.GONE : ViewGroup.VISIBLE);
        // The listener is cleared before setChecked so that a recycled row's old listener does not
        // fire for the previous order, which would change that order's flag and call the operate.
        holder.check.setOnCheckedChangeListener(null);
        holder.check.setChecked(item.isAdded());
        // Captures this position's item, so a later tap updates the order the row now shows.
        holder.check.setOnCheckedChangeListener((button, checked) -> {
            item.setAdded(checked);
            if (checked) {
                operate.addOne(item);
            } else {
                operate.deleteOne(item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final CheckBox check;
        final TextView info;
        final TextView fee;

        Holder(LinearLayout row) {
            super(row);
            check = new CheckBox(row.getContext());
            info = new TextView(row.getContext());
            fee = new TextView(row.getContext());
            row.addView(check);
            // Width 0 with weight 1 lets the order text take the space left between the box and
            // the fee.
            row.addView(info, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            row.addView(fee);
        }
    }
}
