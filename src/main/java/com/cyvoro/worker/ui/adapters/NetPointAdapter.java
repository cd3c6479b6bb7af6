/*
 * Shows a list of ViewHistory entries in a RecyclerView and forwards row taps to an
 * OnItemClickListener. Each entry gets one recy_net_point row with its name and a joined address.
 * The adapter keeps the caller's list itself rather than a copy, so later changes to that list
 * show once the usual notify calls are made. setOnItemClickListener must be called before any row
 * is tapped, because the tap handler calls the listener without a null check.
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
import com.cyvoro.worker.ui.response.ViewHistory;

import java.util.List;

public class NetPointAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private OnItemClickListener mOnItemClickListener;
    private LayoutInflater mLayoutInflater;
    private List<ViewHistory> allIllust;

    public NetPointAdapter(List<ViewHistory> list, Context context) {
        this.mContext = context;
        this.mLayoutInflater = LayoutInflater.from(mContext);
        this.allIllust = list;
    }

    @Override
    public int getItemCount() {
        return this.allIllust.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        TagHolder holder = (TagHolder) viewHolder;
        holder.mTextView.setText(this.allIllust.get(position).getName());
        // Province, city, county and town are joined with no separator, so a null part appears in
        // the row as the text "null".
        holder.address.setText(this.allIllust.get(position).getProvince()
                +this.allIllust.get(position).getCity()
                +this.allIllust.get(position).getCounty()
                +this.allIllust.get(position).getTown());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position captured when the row was bound, with 0 as the third
                // argument.
                mOnItemClickListener.onItemClick(v, position, 0);
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View View = mLayoutInflater.inflate(R.layout.recy_net_point,parent,false);
        return new TagHolder(View);
    }

    public static class TagHolder extends RecyclerView.ViewHolder {
        private TextView mTextView;
        private TextView address;
        public TagHolder(View itemView) {
            super(itemView);
            mTextView = itemView.findViewById(R.id.name);
            address = itemView.findViewById(R.id.address);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }
}
