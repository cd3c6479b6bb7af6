/*
 * Displays ArrivescanModel rows in item_arrive_scan with order, SN, user, version and address
 * text, plus a validation button. Once an item is validated, the button is disabled and restyled.
 * Otherwise a tap passes the item's SN, MAC and adapter position to the listener set through
 * setListener.
 */
package com.cyvoro.worker.ui.adapters;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvoro.worker.R;
import com.cyvoro.worker.model.ArrivescanModel;

import java.util.List;

public class ArriveScanListAdapter extends BaseQuickAdapter<ArrivescanModel, BaseViewHolder> {

    /**
     * Public, and also settable through setListener. While it is null, button taps are ignored.
     */
    public OnItemClickListener onItemClickListener;

    public ArriveScanListAdapter(List<ArrivescanModel> data) {
        super(R.layout.item_arrive_scan, data);
    }

    public void setListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onClick(String sn, String mac,int index);
    }

    @Override
    public void convert(BaseViewHolder helper, ArrivescanModel item) {
        helper.setText(R.id.tv_order_no, "工单号： " + item.getOrderno())
                .setText(R.id.tv_sn_no, "SN号： " + item.getSn())
                .setText(R.id.tv_type, item.getOrderusername())
                .setText(R.id.tv_version, "机器版本： " + item.getVersion())
                .setText(R.id.tv_address, "地址： " + item.getOrderaddress());

        TextView validationBtn = helper.getView(R.id.btn_validation);
        // The first bind of a view stores the button's layout-defined text and background in its
        // tag, so later binds can restore them. Because the tag is only set while empty, it is
        // never replaced afterwards.
        if (validationBtn.getTag() == null) {
            validationBtn.setTag(new Object[]{validationBtn.getText(), validationBtn.getBackground()});
        }
        // The else branch re-enables the button and restores its initial text and background
        // because holders are recycled.
        if (item.isValidation()) {
            validationBtn.setEnabled(false);
            validationBtn.setText("已验证");
            validationBtn.setBackground(mContext.getResources().getDrawable(R.drawable.round_shape_white_pressed));
        } else {
            Object[] initial = (Object[]) validationBtn.getTag();
            validationBtn.setEnabled(true);
            validationBtn.setText((CharSequence) initial[0]);
            validationBtn.setBackground((Drawable) initial[1]);
        }

        // A disabled button delivers no clicks, so validated items never reach the listener. The
        // position is read when the click happens.
        validationBtn.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onClick(item.getSn(), item.getMac(),helper.getAdapterPosition());
            }
        });
    }
}
