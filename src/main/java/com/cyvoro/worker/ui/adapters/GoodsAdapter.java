/*
 * Shows one card per order and fills its vertical container with one inflated child row per part:
 * image, name, location, quantity, person and time. The card's buttons are then set up according
 * to the mType fixed at construction. Presses go to the OnItemClickListener as the view, the
 * current adapter position and an action code; codes 1, 2, 9, 100 and 101 tell the buttons apart.
 * In type 4 a checkbox also toggles the order's selected flag and reports the change through the
 * OnCheckedListener.
 */
package com.cyvoro.worker.ui.adapters;

import android.content.Context;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.interf.OnCheckedListener;
import com.cyvoro.worker.interf.OnItemClickListener;
import com.cyvoro.worker.model.response.PartResponse;
import com.cyvoro.worker.ui.Dev;
import com.cyvoro.worker.ui.response.GoodsResponseBase;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.HelpUtils;

import java.util.List;

public class GoodsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private LayoutInflater mLayoutInflater;

    /**
     * The caller's list is kept as given, not copied, and getItemCount reads its current size, so
     * the caller must notify the adapter after changing it.
     */
    private List<GoodsResponseBase.ElementBean> allIllust;
    /**
     * The branches below handle types 0, 1, 4, 5, 6, 8 and 9. For any other value the header
     * controls keep whatever state the layout or a recycled card left them in, and only the remark
     * and scan buttons are hidden.
     */
    private int mType = -1;

    /**
     * Receives addOne and deleteOne when the type-4 checkbox changes; it is called without a null
     * check, so type 4 needs it set.
     */
    private OnCheckedListener<GoodsResponseBase.ElementBean> mOnCheckedListener;

    public OnCheckedListener<GoodsResponseBase.ElementBean> getOnCheckedListener() {
        return mOnCheckedListener;
    }

    public void setOnCheckedListener(OnCheckedListener<GoodsResponseBase.ElementBean> mOnCheckedListener) {
        this.mOnCheckedListener = mOnCheckedListener;
    }

    public GoodsAdapter(List<GoodsResponseBase.ElementBean> list, Context context, int type) {
        this.mContext = context;
        this.mLayoutInflater = LayoutInflater.from(context);
        this.allIllust = list;
        this.mType = type;
    }

    @Override
    public int getItemCount() {
        return allIllust.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder abstractHolder,
                                 final int pos) {
        // The cast holds because onCreateViewHolder only ever creates TagHolder.
        TagHolder holder = (TagHolder) abstractHolder;
        final GoodsResponseBase.ElementBean goods = allIllust.get(pos);

        holder.mTextView.setText(goods.getOrderno());
        // Cards are recycled, so the part rows left by the previous order must be cleared first;
        // otherwise the rows would accumulate.
        holder.mLinearLayout.removeAllViews();

        String str_origin = goods.getFactorynumber();
        holder.originTv.setText(str_origin);
        // getList() must return non-null here, even if empty; an empty list simply adds no part
        // rows.
        for (int i = 0; i < goods.getList().size(); i++) {
            final PartResponse.ElementBean current = goods.getList().get(i);

            // The row is inflated with no parent, so the XML root's layout parameters are not
            // applied, and addView below gives it the container's default parameters.
            View childView = mLayoutInflater.inflate(R.layout.recy_goods_child, null);

            String url = current.getUrl();
            ImageView iv = childView.findViewById(R.id.title_image);
            Glide.with(mContext).load(url).error(R.mipmap.error_icon).into(iv);
            // The listener captures this part, so each image opens its own URL even after the loop
            // moves on.
            iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HelpUtils.goBrowsePicture(mContext, current.getUrl());
                }
            });


            TextView title_tv = childView.findViewById(R.id.goods_name);
            TextView username_tv = childView.findViewById(R.id.username);
            TextView time_tv = childView.findViewById(R.id.time);
            TextView process_type = childView.findViewById(R.id.process_type);
            TextView nums_tv = childView.findViewById(R.id.nums_tv);
            TextView loc_tv = childView.findViewById(R.id.location_tv);
            loc_tv.setText("库位：" + Common.checkEmpty(current.getLocation()));

            title_tv.setText(Html.fromHtml(mContext.getString(R.string.parts_code_blue_str, current.getPartanumber(), current.getPartname())));


            // This resource text is the person line for types other than 0, 1, 8 and 9. Types 0
            // and 8 show destname after 签收人, and types 1 and 9 show sourcename after 发货人, each
            // padded with two trailing spaces.
            String str = YXGApp.getIdString(R.string.batch_format_string_3683);

            if (mType == 0 || mType == 8) {
                String receive_str = "签收人：" + Common.checkEmpty(current.getDestname()) + "  ";
                str = receive_str;
            } else if (mType == 1 || mType == 9) {
                String send_str = "发货人：" + Common.checkEmpty(current.getSourcename()) + "  ";
                str = send_str;
            }

            String amount = Common.checkEmpty(current.getAmount(), "0.0");
            SpannableStringBuilder builder = new SpannableStringBuilder("数量：" + amount);
            ForegroundColorSpan yellowSpan = new ForegroundColorSpan(mContext.getResources().getColor(R.color.cart_red));
            // The prefix 数量： is three characters long, so the span [3, 3 + amount.length())
            // colours exactly the amount; for amount "12" it covers indices 3 to 5.
            // EXCLUSIVE_EXCLUSIVE keeps the stock and occupied text appended later from taking the
            // colour.
            builder.setSpan(yellowSpan, 3, 3 + amount.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Visibility tests the raw amount, not the "0.0" fallback, so a part with no amount
            // hides the whole quantity line, stock and occupied counts included.
            nums_tv.setVisibility(!TextUtils.isEmpty(current.getAmount()) ? View.VISIBLE : View.GONE);
            builder.append("  库存：" + Common.checkEmpty(current.getStoreCount()));
            builder.append("  占用：" + Common.checkEmpty(current.getOccupynums()));
            nums_tv.setText(builder);
            username_tv.setText(str);
            time_tv.setText(current.getOpertime());

            holder.mLinearLayout.addView(childView);
        }

        String suffix_str = "";


        // The status suffix comes from the first part only, and the label is left empty when that
        // part has no status name.
        if (goods.getList() != null && goods.getList().size() > 0 && !TextUtils.isEmpty(goods.getList().get(0).getStatusname())) {
            suffix_str = " " + goods.getList().get(0).getStatusname();
        }

        // mCheckBox is a TextView and serves here as the status label.
        holder.mCheckBox.setText(suffix_str);

        // In types 0 and 1 the receive and send buttons are hidden but still get listeners: codes
        // 2 and 1 in type 0, and code 1 on receive in type 1. Showing them would only need a
        // visibility change.
        if (mType == 0) {
            holder.mCheckBox.setVisibility(View.INVISIBLE);
            holder.mActionTv.setVisibility(View.VISIBLE);
            holder.mAllBox.setVisibility(View.VISIBLE);
            holder.mActionTv.setText("扫码发货");
            holder.mAllBox.setText("全部发货");
            holder.receive.setVisibility(View.GONE);
            holder.receive.setText(YXGApp.getIdString(R.string.batch_format_string_3684));
            holder.receive.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getBindingAdapterPosition is read at click time, so the index follows later
                    // inserts and removals; it can be RecyclerView.NO_POSITION (-1) while the item
                    // is being removed.
                    mOnItemClickListener.onItemClick(v, abstractHolder.getBindingAdapterPosition(), 2);
                }
            });
            holder.send.setVisibility(View.GONE);
            holder.send.setText(YXGApp.getIdString(R.string.batch_format_string_3685));
            holder.send.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(v, abstractHolder.getBindingAdapterPosition(), 1);
                }
            });

        } else if (mType == 1) {
            holder.mCheckBox.setVisibility(View.INVISIBLE);
            holder.mActionTv.setVisibility(View.VISIBLE);
            holder.mAllBox.setVisibility(View.VISIBLE);
            holder.mActionTv.setText("扫码签收");
            holder.mAllBox.setText("全部签收");
            holder.receive.setVisibility(View.GONE);
            holder.receive.setText(YXGApp.getIdString(R.string.batch_format_string_3686));
            holder.receive.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(v, abstractHolder.getBindingAdapterPosition(), 1);
                }
            });
            holder.send.setVisibility(View.GONE);
        } else if (mType == 4) {
            // Type 4 is the only mode that shows the per-order checkbox; both buttons are shown,
            // but only receive gets a listener here.
            holder.checkThis.setVisibility(View.VISIBLE);
            holder.receive.setVisibility(View.VISIBLE);
            holder.send.setVisibility(View.VISIBLE);
            holder.send.setText(YXGApp.getIdString(R.string.batch_format_string_3688));
            holder.receive.setText(YXGApp.getIdString(R.string.batch_format_string_3684));
            holder.receive.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(v, abstractHolder.getBindingAdapterPosition(), 2);
                }
            });
            // Row taps are forwarded as a click on the status label, and only when an item-click
            // listener is set.
            if (mOnItemClickListener != null) {
                holder.itemView.setOnClickListener(view -> holder.mCheckBox.performClick());
            }
            // Selection is kept in two places: on the order bean through setSelected, and in the
            // listener's own collection through addOne and deleteOne.
            holder.checkThis.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        goods.setSelected(true);
                        mOnCheckedListener.addOne(goods);
                    } else {
                        goods.setSelected(false);
                        mOnCheckedListener.deleteOne(goods);
                    }
                }
            });

            // The listener is attached before this call. If a recycled checkbox differs from this
            // order's flag, restoring it fires the listener for this order: a box left checked by
            // an earlier card, bound to an unselected order, calls deleteOne on that order.
            holder.checkThis.setChecked(goods.isSelected());
        } else if (mType == 5) {
            // Type 5 hides the status label and shows only the receive button, with text but no
            // listener set here.
            holder.mCheckBox.setVisibility(View.GONE);

            holder.receive.setVisibility(View.VISIBLE);
            holder.send.setVisibility(View.GONE);

            holder.receive.setText(YXGApp.getIdString(R.string.batch_format_string_3690));


        } else if (mType == 6) {
            // Type 6 shows neither the status label nor either button.
            holder.mCheckBox.setVisibility(View.GONE);

            holder.receive.setVisibility(View.GONE);
            holder.send.setVisibility(View.GONE);
        } else if (mType == 9 || mType == 8) {
            // Types 8 and 9 keep the status label visible and hide both buttons; their person line
            // was chosen in the part loop.
            holder.mCheckBox.setVisibility(View.VISIBLE);

            holder.receive.setVisibility(View.GONE);
            holder.send.setVisibility(View.GONE);
        }

        // 添加备注
        if (mType == 0) {

            // The remark button is hidden in every type; type 0 still wires it to code 9.
            holder.remark.setVisibility(View.GONE);

            holder.remark.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(v, abstractHolder.getBindingAdapterPosition(), 9);
                }
            });

        } else {
            holder.remark.setVisibility(View.GONE);
        }

        // In types 0 and 1 the action text and the hidden scan button both report code 100, and
        // the all-action text reports code 101.
        if (mType == 0) {
            holder.scanReceive.setText("扫码发货");
            holder.scanReceive.setVisibility(View.GONE);
            holder.mActionTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(v, abstractHolder.getBindingAdapterPosition(), 100);
                }
            });

            holder.mAllBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(v, abstractHolder.getBindingAdapterPosition(), 101);
                }
            });

            holder.scanReceive.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(v, abstractHolder.getBindingAdapterPosition(), 100);
                }
            });

            if (!Dev.master_scan_send) {
                holder.scanReceive.setVisibility(View.GONE);
            }
        } else if (mType == 1) {
            holder.scanReceive.setText("扫码签收");
            holder.scanReceive.setVisibility(View.GONE);
            holder.mActionTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(v, abstractHolder.getBindingAdapterPosition(), 100);
                }
            });

            holder.mAllBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(v, abstractHolder.getBindingAdapterPosition(), 101);
                }
            });

            holder.scanReceive.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(v, abstractHolder.getBindingAdapterPosition(), 100);
                }
            });

            if (!Dev.master_scan_send) {
                holder.scanReceive.setVisibility(View.GONE);
            }

        } else {
            holder.scanReceive.setVisibility(View.GONE);
        }

    }


    /**
     * Every view type gets the same layout and a TagHolder, which the cast in onBindViewHolder
     * relies on.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int type) {
        View view = mLayoutInflater.inflate(R.layout.recy_goods_item, parent, false);
        TagHolder holder = new TagHolder(view);
        return holder;
    }


    /**
     * Most handlers call this without a null check, so it must be set before any card button is
     * pressed; only the type-4 row tap checks it.
     */
    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * Holds the views of one order card, looked up once per inflated card so that binding does not
     * repeat findViewById.
     */
    public static class TagHolder extends RecyclerView.ViewHolder {


        private LinearLayout mLinearLayout;
        private TextView mCheckBox, mActionTv, mAllBox;
        private TextView mTextView, originTv;
        private TextView send, receive, remark, scanReceive;
        private View originLl;
        private CheckBox checkThis;

        public TagHolder(final View itemView) {
            super(itemView);
            mLinearLayout = itemView.findViewById(R.id.create_linear);
            mCheckBox = itemView.findViewById(R.id.check_box);
            mAllBox = itemView.findViewById(R.id.action_all_tv);
            mActionTv = itemView.findViewById(R.id.action_tv);
            checkThis = itemView.findViewById(R.id.check_this);
            mTextView = itemView.findViewById(R.id.order_no);
            send = itemView.findViewById(R.id.send);
            receive = itemView.findViewById(R.id.receive);
            remark = itemView.findViewById(R.id.remark);
            scanReceive = itemView.findViewById(R.id.scan_receive);
            originTv = itemView.findViewById(R.id.origin_no);
            originLl = itemView.findViewById(R.id.origin_ll);
        }
    }
}
