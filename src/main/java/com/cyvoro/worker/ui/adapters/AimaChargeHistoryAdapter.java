package com.cyvoro.worker.ui.adapters;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvoro.worker.R;
import com.cyvoro.worker.ui.fragment.aima.bindbicycle.ChargeHistoryBean;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * History rows share the charge row layout. They show the status label and take no button clicks.
 */
public final class AimaChargeHistoryAdapter extends BaseQuickAdapter<ChargeHistoryBean, BaseViewHolder> {

    // Bit 0 of mask set: obj is replaced by null.
    public AimaChargeHistoryAdapter(Object obj, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? null : obj);
    }

    /**
     * The argument may implement either listener type or both. Anything else, including null,
     * registers nothing.
     */
    public AimaChargeHistoryAdapter(Object obj) {
        super(R.layout.item_aima_charge);
        if (obj instanceof OnItemClickListener) {
            setOnItemClickListener((OnItemClickListener) obj);
        }
        if (obj instanceof OnItemChildClickListener) {
            setOnItemChildClickListener((OnItemChildClickListener) obj);
        }
    }

    /**
     * Mask 1 turns the argument into null, so this constructor never sets a listener.
     */
    public AimaChargeHistoryAdapter() {
        this(null, 1, null);
    }

    @Override
    public void convert(BaseViewHolder helper, ChargeHistoryBean item) {
        helper.setText(R.id.tvTitle, "卖车");
        StringBuilder sb2 = new StringBuilder();
        sb2.append("用户手机： ");
        String phone = item.getPhone();
        // Null phone and date become empty text so the labels never read "null".
        if (phone == null) {
            phone = "";
        }
        sb2.append(phone);
        helper.setText(R.id.tvDes, sb2.toString());
        StringBuilder sb3 = new StringBuilder();
        sb3.append("下单时间： ");
        String battery_date = item.getBattery_date();
        if (battery_date == null) {
            battery_date = "";
        }
        sb3.append(battery_date);
        helper.setText(R.id.tvNameData, sb3.toString());
        helper.setText(R.id.status_top_tv, item.getStatus_name());
        // The two calls pass opposite flags, so the status label and the action row are never
        // shown together.
        helper.setGone(R.id.status_top_tv, true);
        helper.setGone(R.id.bottom_action_ll, false);
    }
}
