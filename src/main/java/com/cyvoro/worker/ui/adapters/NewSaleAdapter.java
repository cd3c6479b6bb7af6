/*
 * Binds SaleListItem sale orders into recy_new_sale rows: order number, part name, buyer
 * organization, date, price and quantity. Each row also has an underlined address that opens
 * LocationActivity, a sale-type badge and an optional note. Which action buttons appear depends on
 * the title and tab index fixed at construction, with separate rules for the
 * batch_format_string_3679 title and the select-parts title. Taps on the row and its buttons all
 * go to one OnItemClickListener, told apart by the third argument.
 */
package com.cyvoro.worker.ui.adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.interf.OnItemClickListener;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.ui.LocationActivity;
import com.cyvoro.worker.ui.response.SaleListItem;

import java.util.List;

public class NewSaleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private OnItemClickListener mOnItemClickListener;
    private LayoutInflater mLayoutInflater;
    private List<SaleListItem> allIllust;
    private int mIndex;
    private String title;

    public NewSaleAdapter(List<SaleListItem> list, Context context, int index, String title) {
        this.mContext = context;
        this.mLayoutInflater = LayoutInflater.from(mContext);
        this.allIllust = list;
        this.mIndex = index;
        this.title = title;
    }

    @Override
    public int getItemCount() {
        return this.allIllust.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        TagHolder holder = (TagHolder) viewHolder;
        SaleListItem illust = this.allIllust.get(i);
        // For this title only tab 0 shows the edit button. If the title matches neither string
        // checked here, no button visibility is changed.
        if (YXGApp.getIdString(R.string.batch_format_string_3679).equals(title)) {
            if (mIndex == 0) {
                holder.nowEdit.setVisibility(View.VISIBLE);
            } else if (mIndex == 1) {
                holder.nowEdit.setVisibility(View.GONE);
            } else if (mIndex == 2) {
                holder.nowEdit.setVisibility(View.GONE);
            }
        }else if (title.equals(YXGApp.getIdString(R.string.title_select_parts))){
            holder.nowEdit.setVisibility(View.GONE);
            if (mIndex == 0) {
                holder.seeLogistic.setVisibility(View.GONE);
            }else if (mIndex == 1) {
                holder.seeLogistic.setVisibility(View.VISIBLE);
            }else if (mIndex == 2) {
                holder.seeLogistic.setVisibility(View.GONE);
            }else if (mIndex == 3) {
                holder.seeLogistic.setVisibility(View.GONE);
            }
            holder.check.setVisibility(View.GONE);
        }
        holder.name.setText("订单号：");
        holder.phone.setText(illust.getOrderno());
        String orderName = YXGApp.getIdString(R.string.batch_format_string_3681) + illust.getPartname();
        SpannableString ss = new SpannableString(orderName);
        ForegroundColorSpan ssp = new ForegroundColorSpan(Color.parseColor("#313131"));//颜色色值
        // Colors everything after the first three characters; the combined string must be at least
        // three characters long, or setSpan throws.
        ss.setSpan(ssp, 3, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.orderNo.setText(ss);
        SpannableString oranizationName = new SpannableString("单位：" + illust.getUsername());
        ForegroundColorSpan fggssp = new ForegroundColorSpan(Color.parseColor("#313131"));//颜色色值
        // The prefix "单位：" is exactly three characters long, so the color covers just the
        // username.
        oranizationName.setSpan(fggssp, 3, oranizationName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.organTv.setText(oranizationName);
        // The state view shows the add time here, not a status name.
        holder.state.setText(illust.getAddtime());
        // Price and quantity are shown as raw strings, with no fallback value.
        holder.realPrice.setText(illust.getTotalprice());
        holder.realNums.setText(illust.getAmount());
        holder.realAddress.setText(illust.getAddPlace());
        // setFlags replaces every paint flag with underline alone, which clears anti-aliasing, so
        // the next line turns it back on.
        holder.realAddress.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG );	//下划线
        holder.realAddress.getPaint().setAntiAlias(true);//抗锯齿
        holder.realAddress.setOnClickListener(v -> {
            // Only the address is copied into the OrderModel that is sent to LocationActivity as
            // "dest_address".
            OrderModel model = new OrderModel();
            model.setAddress(illust.getAddPlace());
            mContext.startActivity(new Intent(mContext, LocationActivity.class).putExtra("dest_address", model));
        });


        // Shows a fixed character for the exact type "App录单" and otherwise the first character, so
        // "XYZ" shows "X". Empty or one-character types leave the badge text unchanged.
        if (!TextUtils.isEmpty(illust.getSaletype()) && illust.getSaletype().length() > 1) {
            if ("App录单".equals(illust.getSaletype())) {
                holder.typeName.setText("零");
            } else {
                String saleTypeName = illust.getSaletype().substring(0, 1);
                holder.typeName.setText(saleTypeName);
            }
        }
        // The enforce view appears only when there is no note, the title is select-parts and the
        // tab is not 1; a note always hides it.
        if (!TextUtils.isEmpty(illust.getNote())) {
            holder.noteView.setVisibility(View.VISIBLE);
            holder.real_note.setText(illust.getNote());
            holder.enforce.setVisibility(View.GONE);
        }else {
            holder.noteView.setVisibility(View.GONE);
            if (title.equals(YXGApp.getIdString(R.string.title_select_parts))){
                if (mIndex != 1){
                    holder.enforce.setVisibility(View.VISIBLE);
                }else {
                    holder.enforce.setVisibility(View.GONE);
                }
            }else {
                holder.enforce.setVisibility(View.GONE);
            }

        }
        // Listeners are attached only if one was set before this bind. The check button reports 0,
        // the same code as a row tap; logistics reports 1, send out 4 and edit 5.
        if (mOnItemClickListener != null) {
            viewHolder.itemView.setOnClickListener(v -> mOnItemClickListener.onItemClick(v, i, 0));
            holder.seeLogistic.setOnClickListener(v -> mOnItemClickListener.onItemClick(v, i, 1));
            holder.check.setOnClickListener(v -> mOnItemClickListener.onItemClick(v, i, 0));
            holder.sendOut.setOnClickListener(v -> mOnItemClickListener.onItemClick(v, i, 4));
            holder.nowEdit.setOnClickListener(v -> mOnItemClickListener.onItemClick(v, i, 5));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = mLayoutInflater.inflate(R.layout.recy_new_sale, viewGroup, false);
        return new TagHolder(inflate);
    }

    public static class TagHolder extends RecyclerView.ViewHolder {
        private TextView typeName;
        private TextView name;
        private TextView phone;
        private TextView organTv;
        private TextView state;
        private TextView orderNo;
        private TextView seeLogistic;
        private TextView check;
        private TextView sendOut;
        private TextView nowEdit;
        private TextView realPrice;
        private TextView realNums;
        private TextView realAddress;
        private TextView real_note;
        private LinearLayout noteView;
        private View enforce;

        public TagHolder(View itemView) {
            super(itemView);
            typeName = itemView.findViewById(R.id.type_tv);
            name = itemView.findViewById(R.id.name);
            phone = itemView.findViewById(R.id.phone);
            organTv = itemView.findViewById(R.id.organ_tv);
            state = itemView.findViewById(R.id.state);
            orderNo = itemView.findViewById(R.id.order_no);
            seeLogistic = itemView.findViewById(R.id.see_logistics);
            check = itemView.findViewById(R.id.check);
            sendOut = itemView.findViewById(R.id.send_out);
            nowEdit = itemView.findViewById(R.id.now_edit);
            realPrice = itemView.findViewById(R.id.real_price);
            realNums = itemView.findViewById(R.id.real_nums);
            realAddress = itemView.findViewById(R.id.real_address);
            real_note = itemView.findViewById(R.id.real_note);
            enforce = itemView.findViewById(R.id.enforce);
            noteView = itemView.findViewById(R.id.note_linear);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }
}
