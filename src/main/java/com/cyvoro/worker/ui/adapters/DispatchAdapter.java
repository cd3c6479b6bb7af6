/*
 * Shows DispatchOrderResponse entries in recy_master_item rows as a single-choice list. Each row
 * shows the name on its checkbox, online or offline state, contact and distance. Checking a row
 * sets the checked flag on that entry and clears it on every other entry, then hands the chosen
 * entry to the OnCheckedListener. It extends RecyclerView.Adapter directly and keeps its views in
 * TagHolder.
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
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.interf.OnCheckedListener;
import com.cyvoro.worker.interf.OnItemClickListener;
import com.cyvoro.worker.ui.response.DispatchOrderResponse;

import java.util.List;

public class DispatchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The list passed in is used directly. Selection flags are written into its items, and
     * getItemCount reads its size.
     */
    private List<DispatchOrderResponse> allIllust;
    private LayoutInflater mLayoutInflater;
    private Context mContext;

    private OnCheckedListener<DispatchOrderResponse> mOnCheckedListener;
    private OnItemClickListener mOnItemClickListener;

    public DispatchAdapter(List<DispatchOrderResponse> allIllust, Context context) {

        this.mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
        this.allIllust = allIllust;

    }

    @Override
    public int getItemCount() {

        return allIllust.size();
    }

    /**
     * Returns whatever setOnCheckedListener last stored, or null before that.
     */
    public OnCheckedListener<DispatchOrderResponse> getOnCheckedListener() {
        return mOnCheckedListener;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder hold, final int position) {


        TagHolder holder = (TagHolder) hold;

        // Only a status of exactly "1" counts as online; any other value shows offline.
        if (allIllust.get(position).getStatus().equals("1")) {
            holder.state.setText("状态: 在线");
        } else {
            holder.state.setText("状态: 离线");
        }

        holder.mCheckBox.setText(allIllust.get(position).getUsername());
        holder.number.setText(YXGApp.getIdString(R.string.batch_format_string_3691) + allIllust.get(position).getContact());
        holder.distance.setText(allIllust.get(position).getDistance() + "km");
        // The previous listener is removed before the bound state is applied. Otherwise setChecked
        // on a recycled row could fire the old row's listener, mark that row selected and report
        // it.
        holder.mCheckBox.setOnCheckedChangeListener(null);
        if (allIllust.get(position).isChecked()) {
            holder.mCheckBox.setChecked(true);
        } else {
            holder.mCheckBox.setChecked(false);
        }
        // Unchecking does nothing here. The entry keeps its flag until another row is checked.
        holder.mCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (isChecked) {
                    // Example: with three entries, checking position 1 leaves flags false, true,
                    // false. Other rows' checkboxes only show the change when they are bound
                    // again.
                    for (int i = 0; i < allIllust.size(); i++) {
                        if (i == position) {
                            allIllust.get(i).setChecked(true);
                        } else {
                            allIllust.get(i).setChecked(false);
                        }
                    }

                    // Must be set through setOnCheckedListener before a user can check a row.
                    mOnCheckedListener.addOne(allIllust.get(position));
                }

            }
        });

        // The listener's presence only decides whether row taps are wired; it is never called. A
        // tap clicks the checkbox, which checks an unchecked row and unchecks a checked one.
        if (mOnItemClickListener != null) {
            hold.itemView.setOnClickListener(v -> {
                holder.mCheckBox.performClick();
            });
        }
    }

    /**
     * Every row uses the same layout; viewType is not used.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View inflate = mLayoutInflater.inflate(R.layout.recy_master_item, parent, false);
        TagHolder tagHolder = new TagHolder(inflate);
        return tagHolder;
    }

    public void setOnCheckedListener(OnCheckedListener<DispatchOrderResponse> mOnCheckedListener) {
        this.mOnCheckedListener = mOnCheckedListener;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }


    /**
     * Looks up the four row views once per inflated row, so binding doesn't search the view tree
     * again.
     */
    public static class TagHolder extends RecyclerView.ViewHolder {

        private CheckBox mCheckBox;
        private TextView state;
        private TextView number;
        private TextView distance;

        public TagHolder(View itemView) {
            super(itemView);
            mCheckBox = (CheckBox) itemView.findViewById(R.id.check_box);
            state = (TextView) itemView.findViewById(R.id.state);
            number = (TextView) itemView.findViewById(R.id.number);
            distance = (TextView) itemView.findViewById(R.id.distance);
        }

    }
}
