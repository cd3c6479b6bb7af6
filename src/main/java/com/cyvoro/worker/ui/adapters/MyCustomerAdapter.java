/*
 * Lists customers showing nickname, phone, the add time converted through Common.stampToDate, the
 * address, and tags in a TagCloudView. The tags are parsed from one comma-separated string. A
 * click on the row reports kind 0 and a click on the edit text reports kind 1, both to the
 * listener set through setOnItemClickListener.
 */
package com.cyvoro.worker.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvoro.worker.R;
import com.cyvoro.worker.interf.OnItemClickListener;
import com.cyvoro.worker.ui.response.CustomerItem;
import com.cyvoro.worker.utils.Common;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.next.tagview.TagCloudView;

public class MyCustomerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private OnItemClickListener mOnItemClickListener;
    /**
     * The list is kept by reference, so changes to it appear only after a notify call.
     */
    private List<CustomerItem> allIllust;

    public MyCustomerAdapter(List<CustomerItem> allIllust, Context context) {
        this.mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
        this.allIllust = allIllust;
    }
    @Override
    public int getItemCount() {
        return allIllust.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TagHolder tagHolder = (TagHolder)holder;
        // A null or empty tag string clears the tags. Otherwise the string is split on
        // commas: "vip,new" gives ["vip", "new"], while "a,b," gives ["a", "b"] because split
        // drops trailing empty strings.
        if (allIllust.get(position).getTag() != null && allIllust.get(position).getTag().length() != 0) {
            // Leading or middle empty parts are kept, so ",a" gives ["", "a"]. Spaces are not
            // trimmed, so "a, b" gives "a" and " b".
            List<String> list = Arrays.asList(allIllust.get(position).getTag().split(","));
            tagHolder.mTagCloudView.setTags(list);
        } else {
            // An explicitly empty list is set so that a recycled row drops the tags of the item it
            // showed before.
            tagHolder.mTagCloudView.setTags(new ArrayList<String>());
        }
        tagHolder.name.setText(allIllust.get(position).getNickname());
        tagHolder.phone.setText(allIllust.get(position).getPhone());
        tagHolder.time.setText(Common.stampToDate(allIllust.get(position).getAdd_time()));
        tagHolder.address.setText(allIllust.get(position).getAddress());
        if (mOnItemClickListener != null) {
            // The handlers are attached only if a listener is set at bind time, and each keeps the
            // position it was bound at.
            tagHolder.edit.setOnClickListener(v -> mOnItemClickListener.onItemClick(v, position, 1));
            holder.itemView.setOnClickListener(v -> mOnItemClickListener.onItemClick(v, position, 0));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses recy_my_customer, so viewType is not read.
        View view = mLayoutInflater.inflate(R.layout.recy_my_customer, parent, false);
        return new TagHolder(view);
    }

    public static class TagHolder extends RecyclerView.ViewHolder {
        private TextView name;
        private TextView phone;
        private TextView time;
        private TextView address;
        private TagCloudView mTagCloudView;
        private TextView edit;
        private TextView history;

        public TagHolder(View itemView) {
            super(itemView);
            mTagCloudView = (TagCloudView) itemView.findViewById(R.id.tag_cloud_view);
            name = (TextView) itemView.findViewById(R.id.name);
            phone = (TextView) itemView.findViewById(R.id.phone);
            time = (TextView) itemView.findViewById(R.id.time);
            address = (TextView) itemView.findViewById(R.id.address);
            edit = (TextView) itemView.findViewById(R.id.edit);
            history = (TextView) itemView.findViewById(R.id.history);
        }
    }
    /**
     * Set this before rows are bound, because the bind step checks it before attaching handlers.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }
}
