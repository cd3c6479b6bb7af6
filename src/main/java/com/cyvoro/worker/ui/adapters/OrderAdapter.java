/*
 * Binds OrderModel rows into the recy_order_item layout and turns each item's right codes into
 * buttons whose taps reach mOnItemClickListener with a numeric code. Everything is gated on
 * Dev.isNewProject: when it is false bindData sets nothing and a reused row keeps what it showed
 * before. When it is true, the handle button takes the first of rights "10", "11" or "2" that
 * matches, the end button appears for right "7" with a code chosen by the order name, and a tap on
 * the row itself sends code 0.
 */
package com.cyvoro.worker.ui.adapters;

import android.content.Context;
import android.view.View;

import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.databinding.RecyOrderItemBinding;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.ui.Dev;
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.utils.HelpUtils;

import java.util.List;

public class OrderAdapter extends BaseAdapter<OrderModel, RecyOrderItemBinding> {
    /**
     * Initialised as a field, which runs after the super constructor returns, so it reads mContext
     * as the base class left it; it is fetched once and reused for every row.
     */
    private UserModel mUserModel = CommonUtils.getUserInfo(mContext);

    public OrderAdapter(Context context, List<OrderModel> allIllust) {
        super(allIllust, context);
    }

    @Override
    public void initLayout() {
        mLayoutID = R.layout.recy_order_item;
    }

    @Override
    public void bindData(OrderModel itemModel, ViewHolder<RecyOrderItemBinding> baseHolder, final int position) {
        if (Dev.isNewProject) {
            // Marks the model as a project order on every bind, changing the item itself and not
            // just its row.
            itemModel.setProject(true);
            // The order-type badge is shown only when tflag is exactly "1"; a null tflag hides it.
            if ("1".equals(itemModel.tflag)) {
                baseHolder.baseBind.itemOrderType.setVisibility(View.VISIBLE);
            } else {
                baseHolder.baseBind.itemOrderType.setVisibility(View.GONE);
            }
            baseHolder.baseBind.itemContent.setText(itemModel.servicemode);
            baseHolder.baseBind.itemOrderTime.setText(itemModel.getFinishtime());
            baseHolder.baseBind.itemAddress.setText(itemModel.address);
            baseHolder.baseBind.itemOrderOrigin.setText(itemModel.getOriginname());
            baseHolder.baseBind.itemTitle.setText(itemModel.getUsername());
            baseHolder.baseBind.itemPhone.setText(itemModel.getMobile());
            // Hands the phone view, the item and the cached user model to HelpUtils.initPhone with
            // the argument 1, after the plain number has been set.
            HelpUtils.initPhone(mContext, baseHolder.baseBind.itemPhone, itemModel, mUserModel, 1);
            baseHolder.baseBind.remind.setText(itemModel.isremind);
            // The checks run in priority order: with rights "2" and "10" both present, the handle
            // sends code 4 and the right button is hidden; only when "2" matches without "10" or
            // "11" is the right button shown, sending 12 beside the handle's code 2.
            if (itemModel.rightContains("2") || itemModel.rightContains("10") || itemModel.rightContains("11")) {
                baseHolder.baseBind.itemHandle.setVisibility(View.VISIBLE);
                if (itemModel.rightContains("10")) {
                    baseHolder.baseBind.itemHandle.setText( YXGApp.getIdString( R.string.batch_format_string_3707));
                    baseHolder.baseBind.itemHandle.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mOnItemClickListener.onItemClick(v, position, 4);
                        }
                    });
                    baseHolder.baseBind.actionRight.setVisibility(View.GONE);
                } else if (itemModel.rightContains("11")) {
                    baseHolder.baseBind.itemHandle.setText( YXGApp.getIdString( R.string.batch_format_string_3708));
                    baseHolder.baseBind.itemHandle.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mOnItemClickListener.onItemClick(v, position, 11);
                        }
                    });
                    baseHolder.baseBind.actionRight.setVisibility(View.GONE);
                } else if (itemModel.rightContains("2")) {
                    baseHolder.baseBind.itemHandle.setText( YXGApp.getIdString( R.string.batch_format_string_3709));
                    baseHolder.baseBind.itemHandle.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mOnItemClickListener.onItemClick(v, position, 2);
                        }
                    });
                    baseHolder.baseBind.actionRight.setVisibility(View.VISIBLE);
                    baseHolder.baseBind.actionRight.setText( YXGApp.getIdString( R.string.batch_format_string_3710) );
                    baseHolder.baseBind.actionRight.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mOnItemClickListener.onItemClick(v, position, 12);
                        }
                    });
                } else {
                    baseHolder.baseBind.actionRight.setVisibility(View.GONE);
                }


            } else {
                baseHolder.baseBind.actionRight.setVisibility(View.GONE);
                // INVISIBLE rather than GONE keeps the handle's space in the layout when no handle
                // action applies.
                baseHolder.baseBind.itemHandle.setVisibility(View.INVISIBLE);
            }
            // The left button is never used by this adapter and is hidden on every bind.
            baseHolder.baseBind.actionLeft.setVisibility(View.GONE);
            if (itemModel.rightContains("7")) {
                baseHolder.baseBind.actionEnd.setVisibility(View.VISIBLE);
                // The order name is compared with string resources read at bind time: the first
                // two names give codes 9 and 10 under the same label, while the three listed names
                // and any other name send code 6.
                if (YXGApp.getIdString( R.string.batch_format_string_3714).equals(itemModel.getOrdername())) {
                    baseHolder.baseBind.actionEnd.setText( YXGApp.getIdString( R.string.batch_format_string_3715));
                    baseHolder.baseBind.actionEnd.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mOnItemClickListener.onItemClick(v, position, 9);
                        }
                    });
                } else if (YXGApp.getIdString( R.string.batch_format_string_3716).equals(itemModel.getOrdername())) {
                    baseHolder.baseBind.actionEnd.setText( YXGApp.getIdString( R.string.batch_format_string_3715));
                    baseHolder.baseBind.actionEnd.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mOnItemClickListener.onItemClick(v, position, 10);
                        }
                    });
                } else if (YXGApp.getIdString( R.string.batch_format_string_3718).equals(itemModel.getOrdername())
                        || YXGApp.getIdString( R.string.batch_format_string_3719).equals(itemModel.getOrdername())
                        || YXGApp.getIdString( R.string.batch_format_string_3720).equals(itemModel.getOrdername())) {
                    baseHolder.baseBind.actionEnd.setText( YXGApp.getIdString( R.string.batch_format_string_3721));
                    baseHolder.baseBind.actionEnd.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mOnItemClickListener.onItemClick(v, position, 6);
                        }
                    });
                } else {
                    baseHolder.baseBind.actionEnd.setText( YXGApp.getIdString( R.string.batch_format_string_3721));
                    baseHolder.baseBind.actionEnd.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mOnItemClickListener.onItemClick(v, position, 6);
                        }
                    });
                }

            } else {
                baseHolder.baseBind.actionEnd.setVisibility(View.GONE);
            }
            // Set on each bind so the listener captures this row's current position; a tap on the
            // row body sends code 0.
            baseHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(v, position, 0);
                }
            });
        }
    }


}
