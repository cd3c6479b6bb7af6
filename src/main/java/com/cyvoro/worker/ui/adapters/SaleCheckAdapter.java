/*
 * Binds one sale record to a row: a one-character sale-type badge, customer and price fields,
 * quantity with unit, and an optional note. Phone and address taps are handled inside the row. An
 * action bar with a delivery-dependent label appears only when the adapter's type is 1. The
 * whole-row tap is reported through the item listener with code 0, and the logistics button with
 * code 1.
 */
package com.cyvoro.worker.ui.adapters;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.databinding.RecyNewSaleCheckBinding;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.ui.LocationActivity;
import com.cyvoro.worker.ui.response.SaleListItem;
import com.cyvoro.worker.utils.HelpUtils;

import java.util.List;

public final class SaleCheckAdapter extends BaseAdapter<SaleListItem, RecyNewSaleCheckBinding> {


    /**
     * Mode flag that is read on every bind. Only the value 1 turns on the check label and the
     * bottom action bar; any other value hides both.
     */
    private int type;

    public SaleCheckAdapter(List<? extends SaleListItem> allItems, Context context, int type) {
        super((List<SaleListItem>) allItems, context);
        this.type = type;
    }

    public final int getType() {
        return this.type;
    }
    @Override
    public void initLayout() {
        mLayoutID = R.layout.recy_new_sale_check;
    }
    public final void setType(int type) {
        this.type = type;
    }

    @Override
    public void bindData(SaleListItem target, ViewHolder<RecyNewSaleCheckBinding> bindView, int position) {
        // The suffix is always appended, so result has at least one character and substring(0,1)
        // cannot fail, even for an empty sale type. For example, a sale type of "A" gives "A零售"
        // and the badge shows "A". A null or empty sale type shows "零".
        String result;
        if (target.getSaletype()==null){
             result = "零售";
        }else {
             result = target.getSaletype() + "零售";
        }
        bindView.baseBind.typeTv.setText(result.substring(0,1));

        bindView.baseBind.name.setText(target.getUsername());
        bindView.baseBind.phone.setText(target.getUsermobile());
        bindView.baseBind.realPrice.setText(target.getTotalprice());
        bindView.baseBind.realAddress.setText(target.getAddPlace());
        bindView.baseBind.realPart.setText(target.getPartContent());
        // The unit code is appended with no separator and only when it is non-empty. For example,
        // nums "3" with unit "kg" shows "3kg", while an empty unit leaves just "3".
        String nums = target.getNums();
        if (!TextUtils.isEmpty(target.getUomcode())) {
            nums = nums + target.getUomcode();
        }
        bindView.baseBind.realNums.setText(nums);
        // Both branches set the note row's visibility, so a holder bound again never keeps the
        // visibility from an earlier item.
        if (!TextUtils.isEmpty(target.getNote())) {

            bindView.baseBind.noteLinear.setVisibility(View.VISIBLE);
            bindView.baseBind.note.setText(target.getNote());
            }
            else {
            bindView.baseBind.noteLinear.setVisibility(View.GONE);
        }


        bindView.baseBind.phone.setOnClickListener(v -> HelpUtils.initPhone(mContext, bindView.baseBind.phone));
        // The address is read from the list entry at the position captured at bind time, not from
        // target. It is then wrapped in an OrderModel and passed to LocationActivity under the
        // "dest_address" extra.
        bindView.baseBind.address.setOnClickListener(v -> {
            OrderModel model = new OrderModel();
            model.setAddress(allIllust.get(position).getAddPlace());
            mContext.startActivity(new Intent(mContext, LocationActivity.class)
                    .putExtra("dest_address", model));
        });
        if (type == 1) {
            bindView.baseBind.check.setVisibility(View.VISIBLE);

            bindView.baseBind.bottomLinear.setVisibility(View.VISIBLE);
            bindView.baseBind.seeLogistics.setOnClickListener(v -> mOnItemClickListener.onItemClick(v, position, 1));
            // Only the exact string "1" selects the first label. Null or any other value falls
            // through to the second.
            if ("1".equals(target.getIsdelivery())) {
                bindView.baseBind.check.setText(YXGApp.Companion.getIdString(R.string.batch_format_string_3671));
            }else {
                bindView.baseBind.check.setText(YXGApp.Companion.getIdString(R.string.batch_format_string_3672));
            }
        }else {

            bindView.baseBind.bottomLinear.setVisibility(View.GONE);
            bindView.baseBind.check.setVisibility(View.GONE);
        }


        // The row click is wired only when a listener is already set at bind time. A listener set
        // later takes effect only for rows bound after that.
        if (mOnItemClickListener != null) {
            bindView.itemView.setOnClickListener(v -> mOnItemClickListener.onItemClick(v, position, 0));
        }

    }
}
