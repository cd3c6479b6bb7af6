/*
 * Renders ChargeBean rows in item_aima_charge with a fixed title, the user's mobile and the
 * creation time. Taps on the left and right action buttons go to the adapter's item-child click
 * listener. Both buttons are wired through ViewExtKt.setNoRepeatClick with a 500 ms window. The
 * listener receives the tapped view, so it can tell the two buttons apart by the view's id.
 */
package com.cyvoro.worker.ui.adapters;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvoro.worker.R;
import com.cyvoro.worker.ui.fragment.aima.bindbicycle.ChargeBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.cyvoro.worker.extensions.ViewExtKt;

public final class AimaChargeAdapter extends BaseQuickAdapter<ChargeBean, BaseViewHolder> {

    public AimaChargeAdapter() {
        super(R.layout.item_aima_charge);
    }

    @Override
    public void convert(BaseViewHolder helper, ChargeBean item) {
        helper.setText(R.id.tvTitle, "卖车");
        helper.setText(R.id.tvDes, ("用户手机： " + item.getMobile()));
        helper.setText(R.id.tvNameData, ("下单时间： " + item.getCreated()));
        final View leftButton = helper.getView(R.id.action_left);
        // A fresh callback is installed on each bind. The position comes from
        // getBindingAdapterPosition at click time rather than being captured here, so it reflects
        // the item's current place in the list.
        ViewExtKt.setNoRepeatClick(new View[]{leftButton}, 500L, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {
                handleClick(view);
                return Unit.INSTANCE;
            }

            public final void handleClick(View it) {
                BaseQuickAdapter.OnItemChildClickListener onItemChildClickListener = AimaChargeAdapter.this.getOnItemChildClickListener();
                if (onItemChildClickListener != null) {
                    onItemChildClickListener.onItemChildClick(AimaChargeAdapter.this, it, helper.getBindingAdapterPosition());
                }
            }
        });
        final View rightButton = helper.getView(R.id.action_right);
        // Same wiring as the left button, with only the view passed on being different. A listener
        // that handles both buttons has to check the view id.
        ViewExtKt.setNoRepeatClick(new View[]{rightButton}, 500L, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {
                handleClick(view);
                return Unit.INSTANCE;
            }

            public final void handleClick(View it) {
                BaseQuickAdapter.OnItemChildClickListener onItemChildClickListener = AimaChargeAdapter.this.getOnItemChildClickListener();
                if (onItemChildClickListener != null) {
                    onItemChildClickListener.onItemChildClick(AimaChargeAdapter.this, it, helper.getBindingAdapterPosition());
                }
            }
        });
    }
}
