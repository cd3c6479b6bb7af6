/*
 * Shows inventory rows in a RecyclerView: each InventoryModel in the given list fills one inflated
 * item_inventory row with its part name and three count fields. onCreateViewHolder inflates the
 * row, and ViewHolder looks up its text views once. onBindViewHolder then fills them through
 * bindView and installs a click handler that passes the row position to an OnItemClickListener
 * registered with setOnItemClickListener.
 */
package com.cyvoro.worker.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvoro.worker.R;
import com.cyvoro.worker.interf.OnItemClickListener;
import com.cyvoro.worker.model.InventoryModel;
import com.cyvoro.worker.ui.fragment.DispatchFragment;
import com.cyvoro.worker.utils.Common;

import java.util.List;

public class InventoryRecyclerAdapter extends RecyclerView.Adapter<InventoryRecyclerAdapter.ViewHolder> {

    /**
     * Held by reference rather than copied, so changes the caller makes to the list appear once
     * the adapter is notified; a null list is treated as empty by getItemCount.
     */
    private final List<InventoryModel> mValues;
    private final DispatchFragment.OnListFragmentInteractionListener mListener;
    private OnItemClickListener  mOnItemClickListener;

    public InventoryRecyclerAdapter(Context ctx,List<InventoryModel> items, DispatchFragment.OnListFragmentInteractionListener listener, int state) {
        mValues = items;
        mListener = listener;
    }

    private void bindView(ViewHolder holder, int position) {
        InventoryModel mMsgInfo = mValues.get(position);
        holder.name.setText(mMsgInfo.partname);
        holder.goodNumber.setText(mMsgInfo.newnums);
        holder.badNumber.setText(mMsgInfo.inferiornums);
        holder.zhanyong.setText(mMsgInfo.occupynums);
    }

    @Override
    public int getItemCount() {
        return (null == mValues) ? 0 : mValues.size();
    }

    public OnItemClickListener getOnItemClickListener() {
        return mOnItemClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListnener) {
        this.mOnItemClickListener = mOnItemClickListnener;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The bound model is stored on the holder before its views are filled, so the holder's
        // item and the text shown come from the same list entry.
        holder.mItem = mValues.get(position);
        bindView(holder,position);
        holder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Item selection is not forwarded to the fragment listener.
            }
        });
        // The position is captured at bind time and forwarded with a fixed 0 as the third
        // argument; nothing happens until a listener has been set.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    Common.showLog("InventoryRecyclerAdapter mOnItemClickListener");
                    mOnItemClickListener.onItemClick(v, position,0);
                }
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_inventory, parent, false);
        return new ViewHolder(v);
        }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final View mView;
        public TextView name;
        public TextView goodNumber;
        public TextView badNumber;
        public TextView zhanyong;
        public TextView isGood;
        public InventoryModel mItem;

        public ViewHolder(View view) {
            super(view);
            mView = view;
            initView(view);
        }

        /**
         * Views are looked up once per inflated row and reused whenever RecyclerView rebinds this
         * holder to another position.
         */
        private void initView(View root) {
            name = (TextView) root.findViewById(R.id.iname_tv);
            goodNumber = (TextView) root.findViewById(R.id.igood_tv);
            badNumber = (TextView) root.findViewById(R.id.ibad_tv);
            zhanyong =root.findViewById(R.id.zhanyong);
        }
    }
}
