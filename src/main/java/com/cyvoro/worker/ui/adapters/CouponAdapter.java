/*
 * Binds CouponItem entries to recy_coupon rows: title, machine type, coupon price, minimum-spend
 * line, validity line and description. The "get now" button reports its taps to the inherited item
 * click listener with code 1.
 */
package com.cyvoro.worker.ui.adapters;

import android.content.Context;
import android.view.View;

import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.databinding.RecyCouponBinding;
import com.cyvoro.worker.ui.response.CouponItem;

import java.util.List;

public class CouponAdapter extends BaseAdapter<CouponItem, RecyCouponBinding> {

    public CouponAdapter(List<CouponItem> couponItemList, Context context) {
        super(couponItemList, context);
    }

    @Override
    public void initLayout() {
        mLayoutID = R.layout.recy_coupon;
    }

    @Override
    public void bindData(CouponItem target, ViewHolder<RecyCouponBinding> holder, int position) {
        holder.baseBind.mainName.setText(target.getTitle());
        holder.baseBind.secondName.setText(target.getMachinetype_str());

        holder.baseBind.price.setText(target.getCoupon_price());

        // The minimum-spend text is a fixed prefix, then the item's minimum price, then a string
        // resource.
        holder.baseBind.manNums.setText("满"+target.getUse_min_price()+
            YXGApp.getIdString(R.string.batch_format_string_3675)
        );

        // The validity line wraps the coupon time between two string resources.
        holder.baseBind.bottomName.setText(
            YXGApp.getIdString(R.string.batch_format_string_3676)
                +target.getCoupon_time()+
            YXGApp.getIdString(R.string.batch_format_string_3677)
        );

        holder.baseBind.desc.setText(target.getInfo());


        // The listener is used without a null check, so one must be set on the adapter before any
        // row's button can be tapped.
        holder.baseBind.nowGet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.onItemClick(v, position, 1);
            }
        });

    }


}
