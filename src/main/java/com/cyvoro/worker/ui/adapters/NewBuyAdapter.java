/*
 * Binds SaleListItem purchase orders into recy_new_buy rows: order number, part name, quantity and
 * total, status, date, a sale-type badge and an optional note. The tab index and title given at
 * construction stay fixed for the adapter's life. Because of that, every row gets the same button
 * visibility and status color. Taps on the row and on its buttons all go to one
 * OnItemClickListener, told apart by the third argument.
 */
package com.cyvoro.worker.ui.adapters;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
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
import com.cyvoro.worker.ui.response.SaleListItem;
import com.cyvoro.worker.utils.Common;

import java.util.List;

public class NewBuyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private OnItemClickListener mOnItemClickListener;
    private LayoutInflater mLayoutInflater;
    private List<SaleListItem> allIllust;
    /**
     * Tab index: only 1 shows the divider, and 2 or higher selects the done status color.
     */
    private int mIndex;
    private String title;

    public NewBuyAdapter(List<SaleListItem> list, Context context, int index, String title) {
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
        // Only for the select-parts title are the edit button, divider and logistics button
        // adjusted; for any other title they keep whatever visibility they already have. Tab 1 is
        // the only case that shows the divider, and the logistics button is hidden for tabs 0 to
        // 3.
        if (title.equals(YXGApp.getIdString(R.string.title_select_parts))){
            holder.nowEdit.setVisibility(View.GONE);
            if (mIndex == 0) {
                holder.divider.setVisibility(View.GONE);
                holder.seeLogistic.setVisibility(View.GONE);
            }else if (mIndex == 1) {
                holder.divider.setVisibility(View.VISIBLE);
                holder.seeLogistic.setVisibility(View.GONE);
            }else if (mIndex == 2) {
                holder.divider.setVisibility(View.GONE);
                holder.seeLogistic.setVisibility(View.GONE);
            }else if (mIndex == 3) {
                holder.divider.setVisibility(View.GONE);
                holder.seeLogistic.setVisibility(View.GONE);
            }
        }
        holder.name.setText("订单号：");
        holder.phone.setText(illust.getOrderno());
        String orderName = YXGApp.getIdString(R.string.batch_format_string_3681)+ illust.getPartname();
        SpannableString ss = new SpannableString(orderName);
        ForegroundColorSpan ssp = new ForegroundColorSpan(Color.parseColor("#313131"));//颜色色值
        // Colors from the fourth character to the end, so the first three characters of the
        // resource prefix keep the default color; a combined string shorter than three characters
        // would make setSpan throw.
        ss.setSpan(ssp,3,ss.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.orderNo.setText(ss);
        holder.organTv.setVisibility(View.GONE);
        // Quantity and total price fill the sale_total_string format after passing through
        // Common.checkEmpty with "0" and "0.00" as fallbacks, and the result is parsed as HTML.
        holder.realNums.setText(Html.fromHtml(mContext.getString(R.string.sale_total_string, Common.checkEmpty(illust.getAmount(),"0"),Common.checkEmpty(illust.getTotalprice(),"0.00"))));

        holder.state.setText(illust.getStatusname());
        // Tabs 0 and 1 use the accent color; tabs 2 and above use the done color.
        holder.state.setTextColor(mContext.getResources().getColor(mIndex >= 2 ? R.color.color_done : R.color.color_accent));
        holder.dateTv.setText(illust.getAddtime());
        // The badge shows a fixed character for the exact type "App录单" and otherwise the type's
        // first character, so "ABC" shows "A". Types that are empty or one character long leave
        // the badge text as it was.
        if (!TextUtils.isEmpty(illust.getSaletype()) && illust.getSaletype().length() > 1) {
            if ("App录单".equals(illust.getSaletype())) {
                holder.typeName.setText("零");
            } else {
                String saleTypeName = illust.getSaletype().substring(0, 1);
                holder.typeName.setText(saleTypeName);
            }
        }
        // Both branches set the text and the visibility, so a recycled row never keeps a previous
        // item's note.
        if (!TextUtils.isEmpty(illust.getNote())) {
            holder.real_note.setText(illust.getNote());
            holder.noteView.setVisibility(View.VISIBLE);
        }else {
            holder.noteView.setVisibility(View.GONE);
            holder.real_note.setText("");
        }
        // Listeners are attached only if one was set before this bind; rows bound earlier get them
        // on their next bind. The codes are 0 for the row, 1 for logistics, 4 for send out and 5
        // for edit.
        if (mOnItemClickListener != null){
            viewHolder.itemView.setOnClickListener(v -> mOnItemClickListener.onItemClick(v,i,0));
            holder.seeLogistic.setOnClickListener(v -> mOnItemClickListener.onItemClick(v,i,1));
            holder.sendOut.setOnClickListener(v -> mOnItemClickListener.onItemClick(v,i,4));
            holder.nowEdit.setOnClickListener(v -> mOnItemClickListener.onItemClick(v,i,5));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = mLayoutInflater.inflate(R.layout.recy_new_buy, viewGroup, false);
        return new TagHolder(inflate);
    }

    public static class TagHolder extends RecyclerView.ViewHolder {
        private TextView typeName;
        private TextView dateTv;
        private TextView name;
        private TextView phone;
        private TextView organTv;
        private TextView state;
        private TextView orderNo;
        private TextView seeLogistic;
        private TextView sendOut;
        private TextView nowEdit;
        private View divider;
        private TextView realNums;
        private TextView real_note;
        private LinearLayout noteView;
        public TagHolder(View itemView) {
            super(itemView);
            typeName = itemView.findViewById(R.id.type_tv);
            dateTv = itemView.findViewById(R.id.date_tv);
            name = itemView.findViewById(R.id.name);
            phone = itemView.findViewById(R.id.phone);
            organTv = itemView.findViewById(R.id.organ_tv);
            state = itemView.findViewById(R.id.state);
            orderNo = itemView.findViewById(R.id.order_no);
            seeLogistic = itemView.findViewById(R.id.see_logistics);
            divider = itemView.findViewById(R.id.divider);
            sendOut = itemView.findViewById(R.id.send_out);
            nowEdit = itemView.findViewById(R.id.now_edit);
            realNums = itemView.findViewById(R.id.real_nums);
            real_note = itemView.findViewById(R.id.real_note);
            noteView = itemView.findViewById(R.id.note_linear);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }
}
