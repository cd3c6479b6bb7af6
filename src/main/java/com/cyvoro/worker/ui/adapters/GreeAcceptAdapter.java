/*
 * Shows a list of GreeOrder records in a RecyclerView, one card per order, inflated from
 * item_dealing_list_gree. The state value given to the constructor chooses how the action area
 * looks on every bind. A state of 0 shows the handler text and the left action. A state of 2 hides
 * the action view and the handler. Any other value leaves the layout as inflated. Clicks are
 * forwarded to the listener set through setOnItemClickListener with a code: 0 for the card, 1 for
 * the handler and 2 for the left action.
 */
package com.cyvoro.worker.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.interf.OnItemClickListener;
import com.cyvoro.worker.ui.response.GreeOrder;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.widget.LabelView;

import java.util.List;

public class GreeAcceptAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private LayoutInflater mLayoutInflater;

    private Context mContext;

    /**
     * The adapter holds the caller's list itself rather than a copy, and reads it on every count
     * and bind. A null list fails on the first getItemCount.
     */
    private List<GreeOrder> allIllust;
    /**
     * Fixed at construction. Only the values 0 and 2 change what onBindViewHolder does to the row.
     */
    private int state = 0;

    /**
     * Null until setOnItemClickListener is called. While it is null, binding attaches no click
     * handlers at all.
     */
    private OnItemClickListener mOnItemClickListener;

    /**
     * The inflater is built once from the given context and reused for every row that
     * onCreateViewHolder creates.
     */
    public GreeAcceptAdapter(List<GreeOrder> dataList, Context context, int state) {
        this.mContext = context;
        this.mLayoutInflater = LayoutInflater.from(context);
        this.allIllust = dataList;
        this.state = state;
    }

    @Override
    public int getItemCount() {
        return allIllust.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because onCreateViewHolder returns a TagHolder for every view type.
        final TagHolder currentOne = (TagHolder) holder;
        currentOne.typeTv.setText("核");
        // In state 0 the handler gets a fixed label and only the left action is shown. INVISIBLE
        // keeps the right action's space in the layout, so the left one does not shift.
        if(state == 0){
            currentOne.handler.setText(YXGApp.getIdString(R.string.batch_format_string_3758));
            currentOne.action1.setVisibility(View.VISIBLE);
            currentOne.action1.setText(YXGApp.getIdString(R.string.batch_format_string_3759));
            currentOne.action2.setVisibility(View.INVISIBLE);
        }else if(state == 2){
            currentOne.mActionView.setVisibility(View.GONE);
            currentOne.handler.setVisibility(View.GONE);
        }
        // The order at this position fills the card. The contract number goes into orderTime and
        // the factory number into note, whatever the view names suggest.
        currentOne.title.setText(allIllust.get(position).getUsername());
        currentOne.phone.setText(allIllust.get(position).getUserphone());
        currentOne.date.setText(allIllust.get(position).getRepairtime());
        currentOne.address.setText(allIllust.get(position).getAddress());
        currentOne.originTv.setText(allIllust.get(position).getTotalgoodsnum());
        currentOne.orderTime.setText(allIllust.get(position).getContractnum());
        currentOne.note.setText(allIllust.get(position).getFactorynumber());
        // Each handler captures the position this row was bound at and sends it with a code. For
        // example, tapping the left action on the third row calls onItemClick(v, 2, 2).
        if (mOnItemClickListener != null) {
            currentOne.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(v, position, 0);
                }
            });
            currentOne.handler.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(v, position, 1);
                }
            });
            currentOne.action1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(v, position, 2);
                }
            });
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false for attachToRoot lets RecyclerView attach the row itself, while the parent
        // still supplies the layout params.
        View root =mLayoutInflater.inflate(R.layout.item_dealing_list_gree,parent,false);
        return new TagHolder(root);
    }

    /**
     * Looks up every row view once, when the holder is created, so that binding only writes text
     * and visibility.
     */
    public static class TagHolder extends RecyclerView.ViewHolder {
        public View container;
        public View mActionView;
        public View mBgView;
        public TextView typeTv;
        public TextView originTv;
        public LabelView type;
        public TextView title;
        public TextView phone;
        public TextView price;
        public TextView orderStatus;
        public TextView handler;
        public TextView address;
        public TextView date;
        public TextView remark;
        public TextView pay;
        public TextView comment;
        public TextView orderTime;
        public TextView remind;
        public TextView note;
        public TextView lbs;
        public TextView originMark;
        public View originLl;
        public TextView masterName;
        public TextView phoneState;
        public TextView remindMark;
        public TextView addressMark;
        public View remindLl;
        public View ordertimeLl;
        public View addressLl;
        public View bottomLine;
        public View masterLl;
        public TextView action1;
        public TextView action2;

        public TagHolder(View view) {
            super(view);

            container = view.findViewById(R.id.cv_item);
            mActionView = view.findViewById(R.id.order_action_view);
            mBgView = view.findViewById(R.id.dealing_bg_layout);
            typeTv = view.findViewById(R.id.type_tv);
            originTv = view.findViewById(R.id.item_order_origin);
            type =  view.findViewById(R.id.item_order_type);
            title =  view.findViewById(R.id.item_title);
            phone =  view.findViewById(R.id.item_phone);
            price =  view.findViewById(R.id.item_price);
            handler =  view.findViewById(R.id.item_handle);
            address = view.findViewById(R.id.item_address);
            orderTime = view.findViewById(R.id.item_order_time);
            remind = view.findViewById(R.id.remind);
            note = view.findViewById(R.id.item_content);
            remark = view.findViewById(R.id.item_remark);
            date = view.findViewById(R.id.item_date);
            lbs = view.findViewById(R.id.item_distance);
            originMark = view.findViewById(R.id.origin_mark);
            originLl = view.findViewById(R.id.orderorigin_ll);
            masterName = view.findViewById(R.id.item_master_name);
            phoneState = view.findViewById(R.id.item_phone_state);
            // Passes the application instance and this row's phone TextView to
            // HelpUtils.initPhone. The tap therefore acts on whatever number the latest bind wrote
            // into that view.
            phoneState.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HelpUtils.initPhone(YXGApp.getInstance(),phone);
                }
            });
            remindMark = view.findViewById(R.id.item_remind_mark);
            addressMark = view.findViewById(R.id.item_address_mark);
            remindLl = view.findViewById(R.id.remind_ll);
            ordertimeLl = view.findViewById(R.id.ordertime_ll);
            addressLl = view.findViewById(R.id.address_ll);
            bottomLine = view.findViewById(R.id.bottom_line);
            masterLl = view.findViewById(R.id.item_master_ll);
            action1 = view.findViewById(R.id.action_left);
            action2 = view.findViewById(R.id.action_right);
        }
    }

    /**
     * Only rows bound after this call get click handlers. Rows already on screen stay without them
     * until they are bound again.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

}
