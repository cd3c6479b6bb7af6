/*
 * Binds a sign-off list item: the customer's phone, name, address, serial number and version text.
 * It also sets a handle button whose label and behaviour depend on the card status. Phone taps are
 * handled locally through HelpUtils. The handle button reports code 1 unless the status is "1",
 * and the left action reports code 2, both through the inherited item listener.
 */
package com.cyvoro.worker.ui.adapters;

import android.content.Context;
import android.view.View;

import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.databinding.ItemDealingListSignBinding;
import com.cyvoro.worker.ui.response.SignItem;
import com.cyvoro.worker.utils.HelpUtils;

import java.util.List;

public class SignAdapter extends BaseAdapter<SignItem, ItemDealingListSignBinding> {

    public SignAdapter(List<SignItem> allIllust, Context context) {
        super(allIllust, context);
    }

    @Override
    public void initLayout() {
        mLayoutID = R.layout.item_dealing_list_sign;
    }

    @Override
    public void bindData(SignItem target, ViewHolder<ItemDealingListSignBinding> bindView, int position) {
        bindView.baseBind.itemPhone.setText(target.getOrdermobile());
        bindView.baseBind.itemPhone.setOnClickListener(v -> HelpUtils.initPhone(mContext, bindView.baseBind.itemPhone));
        // Status "1" hides the operation row and uses the first label. "3" uses the second label.
        // Any other value, including null, uses the third label. Both of the latter show the
        // operation row.
        if ("1".equals(target.getCardstatus())) {
            bindView.baseBind.operateLl.setVisibility(View.GONE);
            bindView.baseBind.itemHandle.setText(YXGApp.getIdString(R.string.batch_format_string_3648));
            // The empty listener replaces whatever listener an earlier bind attached to this view.
            // For status "1" a tap therefore does nothing, instead of reporting code 1.
            bindView.baseBind.itemHandle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });
        } else if ("3".equals(target.getCardstatus())) {
            // The "3" branch and the fallback branch differ only in the label text. Both report
            // code 1 for the handle tap.
            bindView.baseBind.operateLl.setVisibility(View.VISIBLE);
            bindView.baseBind.itemHandle.setText(YXGApp.getIdString(R.string.batch_format_string_3649));
            bindView.baseBind.itemHandle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mOnItemClickListener.onItemClick(view, position, 1);
                }
            });
        } else {
            bindView.baseBind.operateLl.setVisibility(View.VISIBLE);
            bindView.baseBind.itemHandle.setText(YXGApp.getIdString(R.string.batch_format_string_3650));
            bindView.baseBind.itemHandle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mOnItemClickListener.onItemClick(view, position, 1);
                }
            });

        }
        bindView.baseBind.itemContent.setText(target.getSn());
        bindView.baseBind.itemTitle.setText(target.getOrderusername());
        bindView.baseBind.itemAddress.setText(target.getOrderaddress());
        bindView.baseBind.itemOrderTime.setText(target.getVersion());
        // The left action reports code 2 for every status, including status "1" where the
        // operation row is hidden.
        bindView.baseBind.actionLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnItemClickListener.onItemClick(view, position, 2);
            }
        });


    }
}
