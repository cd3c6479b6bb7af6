/*
 * Shows LabelResponse.MsgBean items as checkbox rows and keeps each item's selected flag in step
 * with its box. A checkbox change writes the flag, then reports the position with code 0 when
 * checked or 1 when unchecked. Tapping elsewhere on the row flips the box, which goes through the
 * same change listener. The item's flag, not the box, is the state that survives when rows are
 * reused.
 */
package com.cyvoro.worker.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvoro.worker.R;
import com.cyvoro.worker.interf.OnItemClickListener;
import com.cyvoro.worker.ui.response.LabelResponse;

import java.util.List;

public class LabelSelectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private LayoutInflater mLayoutInflater;

    private Context mContext;

    /**
     * Items are changed in place through setSelected, so the caller reads the selections straight
     * from its own list.
     */
    private List<LabelResponse.MsgBean> allIllust;

    /**
     * Called from the change listener without a null check, so it has to be set before the user
     * can change any box.
     */
    private OnItemClickListener mOnItemClickListener;

    /**
     * The inflater is built once from the context and reused for every row.
     */
    public LabelSelectAdapter(List<LabelResponse.MsgBean> dataList, Context context) {
        this.mContext = context;
        this.mLayoutInflater = LayoutInflater.from(context);
        this.allIllust = dataList;
    }

    @Override
    public int getItemCount() {
        return allIllust.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final TagHolder currentOne = (TagHolder) holder;
        currentOne.mTextView.setText(allIllust.get(position).getName());
        // The old listener is removed and the box is set from this row's item before the new
        // listener is attached, so binding reports no change. setChecked notifies only when
        // the box's state actually changes.
        currentOne.mCheckBox.setOnCheckedChangeListener(null);
        currentOne.mCheckBox.setChecked(allIllust.get(position).isSelected());
        currentOne.mCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The flag is written before the callback, so a listener that reads the list
                // already sees the new value.
                if(isChecked){
                    allIllust.get(position).setSelected(true);
                    mOnItemClickListener.onItemClick(null,position,0);
                }else{
                    allIllust.get(position).setSelected(false);
                    mOnItemClickListener.onItemClick(null,position,1);
                }
            }
        });
        if(allIllust.get(position).isSelected()){
            currentOne.mCheckBox.setChecked(true);
        }else{
            currentOne.mCheckBox.setChecked(false);
        }
        // The tap toggles the checkbox rather than the flag. The change listener then updates the
        // flag and fires the callback exactly once.
        currentOne.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(allIllust.get(position).isSelected()){
                    currentOne.mCheckBox.setChecked(false);
                }else{
                    currentOne.mCheckBox.setChecked(true);
                }

            }
        });

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false for attachToRoot leaves attaching the row to RecyclerView.
        View root =mLayoutInflater.inflate(R.layout.recy_multi_select,parent,false);
        return new TagHolder(root);
    }

    public static class TagHolder extends RecyclerView.ViewHolder {
        private TextView mTextView;
        private CheckBox mCheckBox;


        public TagHolder(View view) {
            super(view);

            mTextView = view.findViewById(R.id.name);
            mCheckBox = (CheckBox) view.findViewById(R.id.check_box);

        }
    }
    /**
     * Needed before any box can change, because the change listener calls it unconditionally.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }
}
