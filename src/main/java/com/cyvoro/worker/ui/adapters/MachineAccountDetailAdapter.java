/*
 * Binds each machine entry of a work order to a row showing its type, model and serial number. The
 * rest of the row depends on the tab value stored by setTabSelected. Tab 1 shows the in-warehouse
 * date and the divider line. Any other value shows the out-of-warehouse date and hides the
 * logistics button. A logistics click reports the entry's sn and its position within this nested
 * list.
 */
package com.cyvoro.worker.ui.adapters;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvoro.worker.R;
import com.cyvoro.worker.ui.response.LibrarySaveModel;

import java.util.List;

public class MachineAccountDetailAdapter extends BaseQuickAdapter<LibrarySaveModel.ListBean, BaseViewHolder> {

    public OnItemClickListener onItemClickListener;
    /**
     * Defaults to 1, so the in-warehouse layout is used until setTabSelected is called.
     */
    private int tabSelect = 1;
    public MachineAccountDetailAdapter(List<LibrarySaveModel.ListBean> data) {
        super(R.layout.item_machine_account_detail, data);

    }
    public void setListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setTabSelected(int tab){
        this.tabSelect = tab;
    }

    @Override
    public void convert(BaseViewHolder helper, LibrarySaveModel.ListBean item) {
        helper.setText(R.id.tv_machine_type, "机器类型： " + item.getType())
                .setText(R.id.tv_machine_version, "机型： " + item.getMachineversion())
                .setText(R.id.tv_machine_no, "机号： " + item.getSn());
        if(tabSelect == 1){
            helper.getView(R.id.view_line).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_out_library_date).setVisibility(View.GONE);
            helper.setVisible(R.id.tv_in_library_date, true);
            // TextUtils.isEmpty is true for both null and "", so a missing time leaves just the
            // label instead of appending "null".
            helper.setText(R.id.tv_in_library_date, "入库日期： " + (!TextUtils.isEmpty(item.getInwarehousetime()) ? item.getInwarehousetime() : ""));
        }else{
            helper.getView(R.id.view_line).setVisibility(View.GONE);
            helper.getView(R.id.tv_in_library_date).setVisibility(View.GONE);
            helper.setVisible(R.id.tv_out_library_date, true);
            // Same rule as the in-warehouse date: a null or empty out time shows only the label.
            helper.setText(R.id.tv_out_library_date, "出库日期： " + (!TextUtils.isEmpty(item.getOutwarehousetime()) ? item.getOutwarehousetime() : ""));
            helper.getView(R.id.btn_logistics_info).setVisibility(View.GONE);
        }
        // The listener is attached in both branches, but in the else branch the button has just
        // been hidden, so it cannot be tapped.
        helper.getView(R.id.btn_logistics_info).setOnClickListener(v -> {
            if(onItemClickListener != null){
                // The position is read at click time and counts within this nested list, not
                // within the outer list of orders.
                onItemClickListener.onClick(item.getSn(), helper.getAdapterPosition());
            }
        });

    }

    public interface OnItemClickListener {
        void onClick(String sn, int childPosition);
    }
}
