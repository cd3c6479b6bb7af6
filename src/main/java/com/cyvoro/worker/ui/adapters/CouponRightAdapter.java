/*
 * Binds CouponItem entries to recy_coupon_right rows, showing code, title, source, process name,
 * user, operation time, user phone and status name. Tapping the phone field hands the context and
 * that field to HelpUtils.initPhone.
 */
package com.cyvoro.worker.ui.adapters;

import android.content.Context;
import android.view.View;

import com.cyvoro.worker.R;
import com.cyvoro.worker.databinding.RecyCouponRightBinding;
import com.cyvoro.worker.ui.response.CouponItem;
import com.cyvoro.worker.utils.HelpUtils;

import java.util.List;

public class CouponRightAdapter extends BaseAdapter<CouponItem, RecyCouponRightBinding> {

    public CouponRightAdapter(List<CouponItem> couponItemList, Context context) {
        super(couponItemList, context);
    }

    @Override
    public void initLayout() {
        mLayoutID = R.layout.recy_coupon_right;
    }

    @Override
    public void bindData(CouponItem target, ViewHolder<RecyCouponRightBinding> bindView, int position) {
        bindView.baseBind.text2.setText(target.getCoupon_code());
        bindView.baseBind.text4.setText(target.getCoupon_title());
        bindView.baseBind.text6.setText(target.getSource_name());
        bindView.baseBind.text8.setText((target.getProcessname()));
        bindView.baseBind.text10.setText(target.getUsername());
        bindView.baseBind.text14.setText(target.getOpertime());
        bindView.baseBind.userPhone.setText(target.getUsermobile());
        bindView.baseBind.itemHandle.setText(target.getStatus_name());

        // The handler captures this row's binding, so the phone text it passes is whatever the row
        // shows at tap time.
        bindView.baseBind.userPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HelpUtils.initPhone(mContext, bindView.baseBind.userPhone);
            }
        });
    }


}
