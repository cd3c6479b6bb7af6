/*
 * Binds SaleListItem rows to the recy_sale layout through TagHolder, without the shared base
 * adapter. The title and tab index passed to the constructor pick which action buttons show, by
 * comparing title with string resources. Both are set only in the constructor, so every row takes
 * the same branch, and only the send-out button changes with each row's isdispatch flag. Text
 * fields join resource labels with item values and colour the value parts with spans. Taps go to
 * an optional OnItemClickListener as codes 0 to 5.
 */
package com.cyvoro.worker.ui.adapters;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.interf.OnItemClickListener;
import com.cyvoro.worker.ui.response.SaleListItem;

import java.util.List;

/**
 * 销售管理数据绑定适配器
 */
public class SaleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    /**
     * Holds the caller's list without copying it, so changes to that list need a notify call
     * before rows reflect them.
     */
    private List<SaleListItem> allIllust;
    /**
     * Tab index, taken from the constructor's position argument rather than any row position.
     */
    private int mIndex;
    private OnItemClickListener mOnItemClickListener;
    private String title;

    public SaleAdapter(List<SaleListItem> mList, Context mContext, int position, String title) {
        this.mContext = mContext;
        mLayoutInflater = LayoutInflater.from(mContext);
        this.allIllust = mList;
        this.mIndex = position;
        this.title = title;
    }

    @Override
    public int getItemCount() {
        // Row count follows the held list directly, so an empty list shows no rows.
        return allIllust.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        // onCreateViewHolder only ever creates TagHolder, so this cast holds for every row.
        TagHolder mHolder = (TagHolder) holder;
        // With a null title, or one that matches no branch, every button keeps the visibility from
        // the layout.
        if (title != null) {
            // Branches that set nothing for the current index also leave those buttons as the
            // layout defines them.
            if (title.equals(YXGApp.getIdString(R.string.batch_format_string_3657))) {
                if (mIndex == 0) {
                    mHolder.check.setVisibility(View.VISIBLE);
                    mHolder.seeLogistic.setVisibility(View.GONE);
                }
            } else if (title.equals(YXGApp.getIdString(R.string.batch_format_string_3658))) {
                if (mIndex == 0) {
                    mHolder.seeLogistic.setText(YXGApp.getIdString(R.string.batch_format_string_3659));
                    mHolder.check.setVisibility(View.VISIBLE);
                    // The only per-row decision: sendOut shows only for items whose isdispatch is
                    // true.
                    if (allIllust.get(position).isIsdispatch()) {
                        //可以发货
                        mHolder.sendOut.setVisibility(View.VISIBLE);
                    } else {
                        mHolder.sendOut.setVisibility(View.GONE);
                    }
                } else if (mIndex == 1) {
                    mHolder.seeLogistic.setVisibility(View.GONE);
                    mHolder.check.setVisibility(View.GONE);
                } else if (mIndex == 2) {
                    mHolder.seeLogistic.setVisibility(View.GONE);
                    mHolder.check.setVisibility(View.GONE);
                }
            } else if (title.equals(YXGApp.getIdString(R.string.batch_format_string_3660))) {
                if (mIndex == 0) {
                    mHolder.seeDetail.setVisibility(View.VISIBLE);
                    mHolder.seeLogistic.setVisibility(View.GONE);
                    mHolder.check.setVisibility(View.VISIBLE);
                    // In this title's first tab the check button is relabelled and shown beside
                    // the detail button.
                    mHolder.check.setText(YXGApp.getIdString(R.string.batch_format_string_3661));
                } else {
                    mHolder.check.setVisibility(View.GONE);
                    mHolder.seeLogistic.setVisibility(View.GONE);
                    mHolder.seeDetail.setVisibility(View.VISIBLE);
                }
            } else if (title.equals(YXGApp.getIdString(R.string.batch_format_string_3662))) {
                if (mIndex == 0) {
                    mHolder.seeLogistic.setVisibility(View.GONE);
                    mHolder.check.setVisibility(View.VISIBLE);
                }
            } else if (title.equals(YXGApp.getIdString(R.string.batch_format_string_3663))) {
                if (mIndex == 0) {
                    mHolder.seeLogistic.setVisibility(View.GONE);
                    mHolder.check.setVisibility(View.GONE);
                } else if (mIndex == 1) {
                    mHolder.seeLogistic.setVisibility(View.VISIBLE);
                    mHolder.check.setVisibility(View.VISIBLE);
                    // The check button is relabelled only for index 1 of this title.
                    mHolder.check.setText(YXGApp.getIdString(R.string.batch_format_string_3664));
                } else if (mIndex == 2) {
                    mHolder.seeLogistic.setVisibility(View.GONE);
                }
            } else if (title.equals(YXGApp.getIdString(R.string.batch_format_string_3665))) {
                if (mIndex == 0) {
                    mHolder.seeLogistic.setVisibility(View.VISIBLE);
                    // Reuses the same label as the earlier branch for the logistics button.
                    mHolder.seeLogistic.setText(YXGApp.getIdString(R.string.batch_format_string_3659));
                    mHolder.check.setVisibility(View.VISIBLE);
                } else if (mIndex == 1) {
                    mHolder.seeLogistic.setVisibility(View.GONE);
                } else if (mIndex == 2) {
                    mHolder.seeLogistic.setVisibility(View.GONE);
                }
            } else if (title.equals(YXGApp.getIdString(R.string.batch_format_string_3667))) {
                if (mIndex == 0) {
                    // This title controls only the edit button, shown in the first tab and hidden
                    // in tabs 1 and 2.
                    mHolder.nowEdit.setVisibility(View.VISIBLE);
                } else if (mIndex == 1) {
                    mHolder.nowEdit.setVisibility(View.GONE);
                } else if (mIndex == 2) {
                    mHolder.nowEdit.setVisibility(View.GONE);
                }
            }
        }

        mHolder.name.setText(allIllust.get(position).getUsername());
        mHolder.phone.setText(allIllust.get(position).getUsermobile());

        SpannableString orderText = new SpannableString(YXGApp.getIdString(R.string.batch_format_string_3668) + allIllust.get(position).getOrderno());
        // Characters from index 4 to the end are drawn in dark gray, so the first four characters
        // of the label keep the view's default colour.
        orderText.setSpan(new ForegroundColorSpan(Color.parseColor("#313131")), 4, orderText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mHolder.orderNo.setText(orderText);

        mHolder.state.setText(allIllust.get(position).getStatusname());

        SpannableString str2 =new SpannableString(YXGApp.getIdString(R.string.batch_format_string_3669) + allIllust.get(position).getAddtime());
        // Same scheme as the order line, but the gray span starts at index 5.
        str2.setSpan(new ForegroundColorSpan(Color.parseColor("#313131")),5,str2.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mHolder.time.setText(str2);

        // Builds the count part first so its length marks where the price begins. For example,
        // amount 3 and price 99 give a price part of "¥99", and only those three characters turn
        // red.
        String str = "共" + allIllust.get(position).getAmount() + YXGApp.getIdString(R.string.batch_format_string_3670);
        String str1 = "\u00a5" + allIllust.get(position).getTotalprice();

        SpannableString string = new SpannableString(str + str1);
        string.setSpan(new ForegroundColorSpan(Color.parseColor("#ff0000")), str.length(), string.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        mHolder.detail.setText(string);

        // Listeners are attached only if setOnItemClickListener ran before this row was bound. A
        // later call reaches existing rows only once they rebind.
        if (mOnItemClickListener != null) {
            // Codes are 0 for the whole row, 1 for logistics, 2 for detail, 3 for check, 4 for
            // send out and 5 for edit, each with the bound position.
            holder.itemView.setOnClickListener(v -> mOnItemClickListener.onItemClick(v, position, 0));
            mHolder.seeLogistic.setOnClickListener(v -> mOnItemClickListener.onItemClick(v, position, 1));
            mHolder.seeDetail.setOnClickListener(v -> mOnItemClickListener.onItemClick(v, position, 2));
            mHolder.check.setOnClickListener(v -> mOnItemClickListener.onItemClick(v, position, 3));
            mHolder.sendOut.setOnClickListener(v -> mOnItemClickListener.onItemClick(v, position, 4));
            mHolder.nowEdit.setOnClickListener(v -> mOnItemClickListener.onItemClick(v, position, 5));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row uses the same layout, and viewType is not consulted.
        View view = mLayoutInflater.inflate(R.layout.recy_sale, parent, false);
        return new TagHolder(view);
    }

    /**
     * Looks up each view once when the holder is created, so binding only sets text, visibility
     * and listeners.
     */
    public static class TagHolder extends RecyclerView.ViewHolder {
        private TextView name, phone, state, orderNo, time, detail;

        private TextView seeDetail, seeLogistic, check, sendOut, nowEdit;

        public TagHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.name);
            phone = (TextView) itemView.findViewById(R.id.phone);
            state = (TextView) itemView.findViewById(R.id.state);
            orderNo = (TextView) itemView.findViewById(R.id.order_no);
            time = (TextView) itemView.findViewById(R.id.time);
            detail = (TextView) itemView.findViewById(R.id.detail);
            seeDetail = (TextView) itemView.findViewById(R.id.see_detail);
            seeLogistic = (TextView) itemView.findViewById(R.id.see_logistics);
            check = (TextView) itemView.findViewById(R.id.check);
            sendOut = (TextView) itemView.findViewById(R.id.send_out);
            nowEdit = (TextView) itemView.findViewById(R.id.now_edit);
        }
    }

    public void setOnItemClickListener(OnItemClickListener mItemClickListener) {
        this.mOnItemClickListener = mItemClickListener;
    }

}
