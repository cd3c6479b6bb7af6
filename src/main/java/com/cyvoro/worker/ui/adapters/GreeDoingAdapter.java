/*
 * Shows a mixed list of GreeOrderHolder entries. Entries without a GreeOrder become section
 * headers, and entries with one become order cards. getItemViewType decides the kind for each
 * position, and onCreateViewHolder inflates the matching layout. onBindViewHolder asks
 * getItemViewType again for the same position and casts to TitleHolder or TagHolder to match.
 * Order cards show a fixed handler label and a left action whose text follows the order's
 * ischangetime flag. They forward clicks to the listener with codes 0, 1 and 2.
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
import com.cyvoro.worker.ui.response.GreeOrderHolder;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.widget.LabelView;

import java.util.List;

public class GreeDoingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private LayoutInflater mLayoutInflater;

    private Context mContext;

    /**
     * Holds headers and orders in display order. An entry is a header exactly when its
     * getGreeOrder() returns null.
     */
    private List<GreeOrderHolder> allIllust;
    private int state = 0;

    /**
     * View-type ids returned by getItemViewType. onCreateViewHolder compares only against
     * TITLE_VIEW, so every other type value gets an order card.
     */
    public final static int TITLE_VIEW = 1023;

    public final static int ORDER_VIEW = 1024;


    /**
     * Null until setOnItemClickListener is called. Order rows bound while it is null get no click
     * handlers.
     */
    private OnItemClickListener mOnItemClickListener;

    /**
     * The inflater is created once from the context and shared by both row layouts.
     */
    public GreeDoingAdapter(List<GreeOrderHolder> dataList, Context context, int state) {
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
    public int getItemViewType(int position) {

        // entries without an order are section titles
        if(allIllust.get(position).getGreeOrder() == null){
            return TITLE_VIEW;
        }
        return ORDER_VIEW;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {


            // Uses the same null test as onCreateViewHolder, so the cast below matches the holder
            // built for this position. If an entry changes kind without the adapter being
            // notified, the holder and the cast no longer match.
            if(getItemViewType(position) == TITLE_VIEW){
                final TitleHolder currentOne = (TitleHolder) holder;
                currentOne.titleName.setText(allIllust.get(position).getTitle());
                // Concatenating with "" makes the argument a String whatever type getDetailSize
                // returns, so the CharSequence form of setText is chosen.
                currentOne.detailSize.setText(allIllust.get(position).getDetailSize()+"");
            }else{
                // Every branch below reads getGreeOrder() without a null check. This is safe only
                // because the TITLE_VIEW test has already sent the null entries to the header
                // branch.
                final TagHolder currentOne = (TagHolder) holder;
                currentOne.typeTv.setText("核");
                currentOne.handler.setText(YXGApp.getIdString(R.string.batch_format_string_3760));
                currentOne.action1.setVisibility(View.VISIBLE);
                // Values 0 and 1 pick different left-action labels. Any other value leaves the
                // text the reused view held from its previous bind.
                if(allIllust.get(position).getGreeOrder().getIschangetime()==0){
                    currentOne.action1.setText(YXGApp.getIdString(R.string.batch_format_string_3761));
                }else if(allIllust.get(position).getGreeOrder().getIschangetime()==1){
                    currentOne.action1.setText(YXGApp.getIdString(R.string.batch_format_string_3762));
                }

                // INVISIBLE rather than GONE keeps the right action's space, so the left action
                // stays in place.
                currentOne.action2.setVisibility(View.INVISIBLE);
                currentOne.title.setText(allIllust.get(position).getGreeOrder().getUsername());
                currentOne.phone.setText(allIllust.get(position).getGreeOrder().getUserphone());
                currentOne.date.setText(allIllust.get(position).getGreeOrder().getRepairtime());
                currentOne.address.setText(allIllust.get(position).getGreeOrder().getAddress());
                currentOne.originTv.setText(allIllust.get(position).getGreeOrder().getTotalgoodsnum());
                currentOne.orderTime.setText(allIllust.get(position).getGreeOrder().getContractnum());
                currentOne.note.setText(allIllust.get(position).getGreeOrder().getFactorynumber());
                // Handlers capture the bind-time position and pass it with a code: 0 for the whole
                // card, 1 for the handler text, 2 for the left action. For example, tapping the
                // handler at position 4 calls onItemClick(v, 4, 1).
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





    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Header rows get item_dealing_title, and every other view type falls through to the
        // bordered order layout.
        if(viewType == TITLE_VIEW){
            View root = mLayoutInflater.inflate(R.layout.item_dealing_title,parent,false);
            return new TitleHolder(root);
        }

        // Passing false for attachToRoot leaves attaching to RecyclerView, while the parent still
        // supplies the layout params.
        View root =mLayoutInflater.inflate(R.layout.item_dealing_list_gree_with_border,parent,false);
        return new TagHolder(root);
    }

    /**
     * Looks up every view of an order row once, at creation, in the same way as
     * GreeAcceptAdapter.TagHolder, so binding only sets text and visibility.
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
            // Hands the application instance and this row's phone TextView to HelpUtils.initPhone.
            // The tap acts on the number from the row's latest bind.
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
     * Header row with the section name and its count. Its fields are private, but onBindViewHolder
     * can still reach them because the holder is nested in the adapter.
     */
    public static class TitleHolder extends RecyclerView.ViewHolder {

        private TextView titleName;

        private TextView detailSize;

        public TitleHolder(View view) {
            super(view);
            titleName = view.findViewById(R.id.title_name);
            detailSize = view.findViewById(R.id.detail_size);
        }
    }

    /**
     * Only rows bound after this call get handlers. Header rows never get any.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

}
