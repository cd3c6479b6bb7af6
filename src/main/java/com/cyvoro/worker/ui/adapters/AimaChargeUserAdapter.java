/*
 * Renders ChargeUserBean.UserListBean rows in item_aima_charge, showing the user's mobile and the
 * buy time. The mobile text itself is clickable and forwards taps to the item-child click listener
 * behind a 500 ms repeat guard.
 */
package com.cyvoro.worker.ui.adapters;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvoro.worker.R;
import com.cyvoro.worker.ui.fragment.aima.bindbicycle.ChargeUserBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.cyvoro.worker.extensions.ViewExtKt;

public final class AimaChargeUserAdapter extends BaseQuickAdapter<ChargeUserBean.UserListBean, BaseViewHolder> {

    public AimaChargeUserAdapter() {
        super(R.layout.item_aima_charge);
    }

    @Override
    public void convert(BaseViewHolder helper, ChargeUserBean.UserListBean item) {
        // The shared layout's title and its action row are both passed false. This is the same
        // flag the history adapter gives its action row.
        helper.setGone(R.id.tvTitle, false);
        helper.setGone(R.id.bottom_action_ll, false);
        helper.setText(R.id.tvDes, ("用户： " + item.getMobile() + " | \uD83D\uDCDE\uFE0F"));
        StringBuilder buyTimeText = new StringBuilder();
        buyTimeText.append("买车时间： ");
        String buyTime = item.getBuyTime();
        // A null buy time yields the bare label rather than the text "null".
        buyTimeText.append(buyTime != null ? buyTime : "");
        helper.setText(R.id.tvNameData, buyTimeText.toString());
        final View mobileView = helper.getView(R.id.tvDes);
        // The listener receives the tvDes view and the holder's binding position as read at click
        // time.
        ViewExtKt.setNoRepeatClick(new View[]{mobileView}, 500L, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {
                handleClick(view);
                return Unit.INSTANCE;
            }

            public final void handleClick(View it) {
                BaseQuickAdapter.OnItemChildClickListener onItemChildClickListener = AimaChargeUserAdapter.this.getOnItemChildClickListener();
                if (onItemChildClickListener != null) {
                    onItemChildClickListener.onItemChildClick(AimaChargeUserAdapter.this, it, helper.getBindingAdapterPosition());
                }
            }
        });
    }
}
