/*
 * Binds ApprovalItem records into recy_bw_sale_check_item rows showing order number, submitter,
 * mobile, time, flow type and remark. The type given at construction selects one of two modes. In
 * one, the left and right buttons are wired to the item listener. In the other, they are only
 * relabelled according to the item's status. Row taps reach the same listener with code 0 in both
 * modes.
 */
package com.cyvoro.worker.ui.adapters;

import android.content.Context;
import android.view.View;

import com.cyvoro.worker.R;
import com.cyvoro.worker.databinding.RecyBwSaleCheckItemBinding;
import com.cyvoro.worker.ui.response.ApprovalItem;
import com.cyvoro.worker.utils.HelpUtils;

import java.util.List;

public class ApprovalAdapter extends BaseAdapter<ApprovalItem, RecyBwSaleCheckItemBinding> {

    /**
     * Set only by the constructor. 0 selects the mode with clickable action buttons, and any other
     * value selects the label-only mode.
     */
    private int type = 0;

    public ApprovalAdapter(List<ApprovalItem> itemList, Context context, int type) {
        super(itemList, context);
        this.type = type;
    }


    @Override
    public void initLayout() {
        mLayoutID = R.layout.recy_bw_sale_check_item;
    }

    @Override
    public void bindData(ApprovalItem itemmodel, ViewHolder<RecyBwSaleCheckItemBinding> bindView, int position) {
        bindView.baseBind.state.setText(mContext.getString(R.string.string_154) + itemmodel.getOrderno());
        bindView.baseBind.submitUser.setText(itemmodel.getCreatename());
        bindView.baseBind.submitMobile.setText(itemmodel.getCreatemobile());
        bindView.baseBind.submitTime.setText(itemmodel.getUpdatetime());
        bindView.baseBind.title.setText(itemmodel.getFlowtype());
        bindView.baseBind.realNote.setText(itemmodel.getRemark());

        // A new handler is set on each bind, replacing the one from whichever item this holder
        // showed before.
        bindView.baseBind.submitMobile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HelpUtils.initPhone(mContext, bindView.baseBind.submitMobile);
            }
        });



        if (type == 0) {
            bindView.baseBind.left.setVisibility(View.VISIBLE);
            bindView.baseBind.right.setText(R.string.string_155);

            // The right button and the row itself both report code 0, so the listener cannot tell
            // them apart by code alone. The left button reports 1.
            bindView.baseBind.right.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(v, position, 0);
                }
            });

            bindView.baseBind.left.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(v, position, 1);
                }
            });

        } else {
            // Only statuses 1 and 2 set a left-button label; any other value leaves its text
            // unchanged.
            if (itemmodel.getStatus() == 1) {
                bindView.baseBind.left.setText(R.string.string_156);
            } else if (itemmodel.getStatus() == 2) {
                bindView.baseBind.left.setText(R.string.string_157);
            }
            bindView.baseBind.right.setText(R.string.string_158);
        }

        bindView.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.onItemClick(v, position, 0);
            }
        });
    }
}
