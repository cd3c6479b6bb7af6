/*
 * Shows MaintainModel rows in a RecyclerView, each with a checkbox that writes its state back into
 * the list item. bindView picks one of two row layouts from the model's type: type -1 fills five
 * label/value pairs from deal and stuff fields, while any other type shows the time, a fixed
 * string and a formatted tracker summary, and hides rows four and five. Tapping anywhere on the
 * row toggles the checkbox, which goes through the same listener as a direct tap. The list is kept
 * by reference, so the caller reads the checked items from the list it passed in.
 */
package com.cyvoro.worker.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.model.MaintainModel;
import com.cyvoro.worker.utils.LogUtils;

import java.util.List;

public class OrderStuffAdapter extends RecyclerView.Adapter<OrderStuffAdapter.OrderViewHolder> {
    /**
     * Kept by reference and may be null; state changes from the checkboxes go straight into the
     * caller's MaintainModel objects.
     */
    private List<MaintainModel> data;
    private Context context;
    private final LayoutInflater mLayoutInflater;
    private static final String TAG = LogUtils.makeLogTag(OrderStuffAdapter.class);



    public OrderStuffAdapter(Context context, List<MaintainModel> data) {
        this.data = data;
        this.context = context;
        mLayoutInflater = LayoutInflater.from(context);
    }

    private  void bindView(OrderViewHolder holder,int position) {
        // Captured at bind time for the listener below; it is not updated if items move without a
        // rebind.
        final int pos = position;
        MaintainModel maintain = data.get(position);

        int sellState = maintain.state;
        int type = maintain.type;

        // detach the recycled view's old listener so it does not write into another item
        holder.checkBox.setOnCheckedChangeListener(null);
        // Only state 1 counts as checked; 0 or any other value shows unchecked.
        holder.checkBox.setChecked(sellState == 1);

        // Type -1 reads deal and stuff fields; any other type reads the tracker fields, so
        // content3 becomes the generateContent summary.
        holder.content1.setText(type==-1?maintain.dealName:maintain.time);
        holder.content2.setText(type==-1?maintain.stuffSource:YXGApp.getIdString(R.string.batch_format_string_6201));
        holder.content3.setText(type==-1?maintain.stuffName:generateContent(maintain));
        // Filled for every type, but rows four and five are hidden further down when type is not
        // -1.
        holder.content4.setText(maintain.useCount);
        holder.content5.setText(maintain.backName);

        holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Skips the write if the list has shrunk since binding, e.g. bound at pos 2, list
                // now has 2 items, so no IndexOutOfBoundsException.
                if (pos < getItemCount()) {
                    data.get(pos).state = b?1:0;
                }
            }
        });
        // Both branches set visibility explicitly because holders are recycled: a holder that hid
        // rows for a tracker item would otherwise keep them hidden when rebound to a type -1 item.
        if(maintain.type!=-1){
            holder.markTitle1.setText(R.string.mark_tracker_date);
            holder.markTitle2.setText(R.string.mark_tracker_type);
            holder.markTitle3.setText(R.string.mark_tracker_content);

            holder.content4.setVisibility(View.GONE);
            holder.content5.setVisibility(View.GONE);
            holder.markTitle4.setVisibility(View.GONE);
            holder.markTitle5.setVisibility(View.GONE);
        }else{
            holder.markTitle1.setText(R.string.mark_deal_type);
            holder.markTitle2.setText(R.string.mark_stuff_source);
            holder.markTitle3.setText(R.string.mark_stuff_name);

            holder.content4.setVisibility(View.VISIBLE);
            holder.content5.setVisibility(View.VISIBLE);
            holder.markTitle4.setVisibility(View.VISIBLE);
            holder.markTitle5.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Formats tracker_content with machine number, reason and the literal 是 when isNeixiu is 1,
     * otherwise 否 (any value other than 1).
     */
    private String generateContent(MaintainModel model){
        return context.getString(
                R.string.tracker_content,
                model.machineNo,
                model.reason,
                model.isNeixiu==1?"是":"否"
        );
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows rather than a NullPointerException.
        return data == null?0:data.size();
    }

    @Override
    public void onBindViewHolder( OrderViewHolder holder, int position) {

        bindView(holder,position);
    }

    @Override
    public OrderViewHolder onCreateViewHolder( ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.order_stuff_item, parent,false);
        return new OrderViewHolder(view);
    }

    public class OrderViewHolder extends RecyclerView.ViewHolder{

        public View container;
        public View priceLayout;

        public TextView markTitle1;
        public TextView markTitle2;
        public TextView markTitle3;
        public TextView markTitle4;
        public TextView markTitle5;

        public TextView content1;
        public TextView content2;
        public TextView content3;
        public TextView content4;
        public TextView content5;

        public CheckBox checkBox;


        public OrderViewHolder(View itemView) {
            super(itemView);
            initView(itemView);

        }

        private void initView(View view){
            container = view.findViewById(R.id.sale_container);
            priceLayout = view.findViewById(R.id.sale_layout3);
            markTitle1 = (TextView)view.findViewById(R.id.mark_title_1);
            markTitle2 = (TextView)view.findViewById(R.id.mark_title_2);
            markTitle3 = (TextView)view.findViewById(R.id.mark_title_3);
            markTitle4 = (TextView)view.findViewById(R.id.mark_title_4);
            markTitle5 = (TextView)view.findViewById(R.id.mark_title_5);
            content1 = (TextView)view.findViewById(R.id.sale_content_1);
            content2 = (TextView)view.findViewById(R.id.sale_content_2);
            content3 = (TextView)view.findViewById(R.id.sale_content_3);
            content4 = (TextView)view.findViewById(R.id.sale_content_4);
            content5 = (TextView)view.findViewById(R.id.sale_content_5);

            checkBox = (CheckBox)view.findViewById(R.id.sale_cb);

            // Toggling fires the listener set in bindView, so a row tap updates the model's state
            // exactly as tapping the checkbox does.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    checkBox.toggle();
                }
            });
        }
    }
}
