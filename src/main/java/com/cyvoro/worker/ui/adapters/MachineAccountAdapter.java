/*
 * Binds each work order to a row that shows its order number and a nested list of that order's
 * machines, and forwards clicks from both levels to one listener. convert builds a fresh
 * MachineAccountDetailAdapter for each row and passes it the current tab value. Logistics clicks
 * from the nested list come back with the child position, and this adapter adds the row's own
 * position. The tab value only affects rows bound after setTabSelected is called.
 */
package com.cyvoro.worker.ui.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvoro.worker.R;
import com.cyvoro.worker.ui.response.LibrarySaveModel;

import java.util.List;

public class MachineAccountAdapter extends BaseQuickAdapter<LibrarySaveModel, BaseViewHolder> {

    /**
     * Holds only the child adapter of the most recently bound row, because every convert call
     * replaces it.
     */
    private MachineAccountDetailAdapter mAdapter;
    /**
     * A value of 1 shows the mail button, and any other value hides it.
     */
    private int tabSelect = 1;
    public MachineAccountAdapter(List<LibrarySaveModel> data) {
        super(R.layout.item_machine_account, data);

    }
    public OnItemClickListener onItemClickListener;
    public void setListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setTabSelected(int tab){
        this.tabSelect = tab;
    }
    @Override
    public void convert(BaseViewHolder helper, LibrarySaveModel item) {
        helper.setText(R.id.tv_order_id, "工单号： " + item.getOrderno());
        RecyclerView mChildRecycle = helper.getView(R.id.recycler_view_machine_account_detail);
        // A new child adapter is created on every bind, so a recycled row shows only the current
        // item's machines.
        mAdapter = new MachineAccountDetailAdapter(item.getList());
        mChildRecycle.setLayoutManager(new LinearLayoutManager(mContext));
        mChildRecycle.setAdapter(mAdapter);
        mAdapter.setListener((sn,childPosition) -> {
            if(onItemClickListener != null) {
                // getAdapterPosition is read when the click happens, so it gives the row's
                // position at that moment rather than at bind time.
                onItemClickListener.onLogistics(sn, helper.getAdapterPosition(), childPosition);
            }
        });
        TextView btnMail = helper.getView(R.id.btn_mail);
        btnMail.setOnClickListener(v -> {
            if(onItemClickListener != null){
                onItemClickListener.onSubmit(item.getOrderno(), helper.getAdapterPosition());
            }
        });
        btnMail.setVisibility(tabSelect == 1 ? View.VISIBLE : View.GONE);
        // The tab value is copied into the child adapter here, so the nested rows switch their
        // layout together with the mail button.
        mAdapter.setTabSelected(tabSelect);
    }

    public interface OnItemClickListener {
        void onLogistics(String sn, int groupPosition, int childPosition);
        void onSubmit(String orderNumber, int groupPosition);
    }
}
