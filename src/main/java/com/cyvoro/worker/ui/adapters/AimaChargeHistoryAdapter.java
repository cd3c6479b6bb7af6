/*
 * Renders ChargeHistoryBean rows in the shared item_aima_charge layout. Each row shows the phone,
 * the battery date and the status name. Listeners are attached once, in the constructor, from a
 * single object that may implement either click interface. setGone gets true for the status label
 * and false for the bottom action row, so the two get opposite visibility.
 */
package com.cyvoro.worker.ui.adapters;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvoro.worker.R;
import com.cyvoro.worker.ui.fragment.aima.bindbicycle.ChargeHistoryBean;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AimaChargeHistoryAdapter extends BaseQuickAdapter<ChargeHistoryBean, BaseViewHolder> {

    // Bit 0 of mask set: listener is replaced by null.
    public AimaChargeHistoryAdapter(Object listener, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? null : listener);
    }

    /**
     * The listener is checked against both interfaces. One object that implements both gets both
     * roles, while null, or an object that implements neither, leaves the adapter with no
     * listener.
     */
    public AimaChargeHistoryAdapter(Object listener) {
        super(R.layout.item_aima_charge);
        if (listener instanceof OnItemClickListener) {
            setOnItemClickListener((OnItemClickListener) listener);
        }
        if (listener instanceof OnItemChildClickListener) {
            setOnItemChildClickListener((OnItemChildClickListener) listener);
        }
    }

    /**
     * Passes mask 1, so the three-argument constructor discards its listener and the adapter
     * starts with none.
     */
    public AimaChargeHistoryAdapter() {
        this(null, 1, null);
    }

    @Override
    public void convert(BaseViewHolder helper, ChargeHistoryBean item) {
        helper.setText(R.id.tvTitle, "卖车");
        StringBuilder phoneText = new StringBuilder();
        phoneText.append("用户手机： ");
        String phone = item.getPhone();
        // A null phone becomes an empty suffix, so the label appears alone instead of followed by
        // the text "null".
        if (phone == null) {
            phone = "";
        }
        phoneText.append(phone);
        helper.setText(R.id.tvDes, phoneText.toString());
        StringBuilder dateText = new StringBuilder();
        dateText.append("下单时间： ");
        String battery_date = item.getBattery_date();
        if (battery_date == null) {
            battery_date = "";
        }
        dateText.append(battery_date);
        helper.setText(R.id.tvNameData, dateText.toString());
        helper.setText(R.id.status_top_tv, item.getStatus_name());
        helper.setGone(R.id.status_top_tv, true);
        helper.setGone(R.id.bottom_action_ll, false);
    }
}
