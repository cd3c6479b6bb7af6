/*
 * Shows OrganItem names as a single-choice list of checkboxes in recy_organ_item. The selected
 * index is the only state: each bind checks the box whose position equals it, and a row tap stores
 * the new index, reports it with code 0, then redraws all rows so the previous choice is
 * unchecked.
 */
package com.cyvoro.worker.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvoro.worker.R;
import com.cyvoro.worker.interf.OnCheckedListener;
import com.cyvoro.worker.interf.OnItemClickListener;
import com.cyvoro.worker.ui.response.OrganItem;

import java.util.List;

public class OrganAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<OrganItem> allIllust;
    private LayoutInflater mLayoutInflater;
    private OnItemClickListener mOnItemClickListener;
    private OnCheckedListener<OrganItem> mOnCheckedListener;
    private Context mContext;

    public OnCheckedListener<OrganItem> getOnCheckedListener() {
        return mOnCheckedListener;
    }

    public void setOnCheckedListener(OnCheckedListener<OrganItem> onCheckedListener) {
        mOnCheckedListener = onCheckedListener;
    }

    /**
     * Index of the chosen row; -1 means nothing is chosen, so every box binds unchecked.
     */
    private int selected = -1;

    /**
     * Stores the index without redrawing; callers other than the row tap must call
     * notifyDataSetChanged themselves for the boxes to change.
     */
    public void setSelection(int position) {
        selected = position;

    }

    private int mType = -1;

    public OrganAdapter(List<OrganItem> list, Context context) {
        mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
        this.allIllust = list;
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.mOnItemClickListener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        return allIllust.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        TagHolder tagHolder = (TagHolder) holder;
        tagHolder.mCheckBox.setText(allIllust.get(position).getName());
        // A tap on the checkbox is forwarded to the row, so selection is decided by the row
        // listener below.
        tagHolder.mCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.itemView.performClick();
            }
        });

        // Checked state is set explicitly on every bind because holders are reused for other
        // positions.
        if (selected == position) {
            tagHolder.mCheckBox.setChecked(true);
        } else {
            tagHolder.mCheckBox.setChecked(false);
        }

        // Without an item click listener the row gets no handler, so taps neither change the
        // selection nor redraw.
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(v -> {
                setSelection(position);
                mOnItemClickListener.onItemClick(holder.itemView, position, 0);
                notifyDataSetChanged();
            });
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.recy_organ_item, parent, false);
        RecyclerView.ViewHolder holder = new TagHolder(view);
        return holder;
    }

    public static class TagHolder extends RecyclerView.ViewHolder {
        private CheckBox mCheckBox;
        private TextView mTextView;

        public TagHolder(View itemView) {
            super(itemView);
            mCheckBox = itemView.findViewById(R.id.check_box);
            mTextView = itemView.findViewById(R.id.title);
        }
    }
}
