/*
 * Lists IdNameItem entries, each with a count field, minus/plus buttons and an optional delete
 * button. Items that implement PartsItemAction carry a count string: the count view is filled from
 * it, typed edits are saved back through a TextWatcher, and MinusPlusListener steps it by one,
 * keeps two decimals and refreshes the list. Delete removes the entry from the backing list, which
 * is the list the caller passed in, and then refreshes everything. Row clicks go to an optional
 * OnRecyclerViewItemClickListener, and the row view's tag holds the bound item.
 */
package com.cyvoro.worker.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvoro.worker.ExtensionsKt;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class PartsViewHolderAdapter extends RecyclerView.Adapter<PartsViewHolderAdapter.PartsViewHolder> {
    /**
     * The empty list is replaced in the constructor by the caller's list, which deleteItem and the
     * count edits then change in place.
     */
    private List<BaseListAdapter.IdNameItem> mDatas = new ArrayList<>();
    private final Context mContext;
    private final LayoutInflater mLayoutInflater;
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;
    private final boolean mShowDelete;

    public PartsViewHolderAdapter(Context mContext, List<BaseListAdapter.IdNameItem> mDatas) {
        // With this constructor the delete button is always shown.
        this(mContext, mDatas, true);
    }

    /**
     * The position must be a valid index or List.remove throws; the full refresh rebinds every
     * row, so listeners pick up the shifted positions.
     */
    public void deleteItem(int position){
        mDatas.remove(position);
        notifyDataSetChanged();
    }

    public PartsViewHolderAdapter(Context mContext, List<BaseListAdapter.IdNameItem> mDatas, boolean showDelete) {
        mLayoutInflater = LayoutInflater.from(mContext);
        this.mContext = mContext;
        this.mDatas = mDatas;
        this.mShowDelete = showDelete;
    }

    public CharSequence getContent(int position){
        return mDatas.get(position).getContent();
    }

    @Override
    public PartsViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View view = mLayoutInflater.inflate(R.layout.item_parts_layout, parent, false);
        // Set once per created view. The listener field is read at click time, so one registered
        // after the rows were created still receives clicks.
        view.setOnClickListener(v->{
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(v);
            }
        });
        return new PartsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PartsViewHolder holder, int i) {
        // Uses the holder's current adapter position, the same index the delete and text listeners
        // read later.
        BaseListAdapter.IdNameItem itemBean = mDatas.get(holder.getAdapterPosition());
        if(itemBean instanceof  PartsItemAction){
            // A null or empty count is shown as "0.00"; items that are not PartsItemAction keep
            // whatever text the recycled view had.
            holder.mCountTv.setText(TextUtils.isEmpty(((PartsItemAction) itemBean).getCount()) ? "0.00" : ((PartsItemAction) itemBean).getCount());
        }

        holder.mContentTv.setText(getContent(holder.getAdapterPosition()));
        // The position is read at click time; NO_POSITION means the holder is being removed, so
        // the click is ignored.
        holder.mDeleteView.setOnClickListener(v->{
            int pos = holder.getAdapterPosition();
            if (pos == RecyclerView.NO_POSITION) return;
            deleteItem(pos);
        });
        // Lets the item click listener get the bound item back from the clicked view.
        holder.itemView.setTag(itemBean);
        holder.mDeleteView.setVisibility(mShowDelete?View.VISIBLE:View.GONE);

        // Both listeners share the same item; onClick picks minus or plus from the clicked view's
        // id.
        holder.mMinusView.setOnClickListener(new MinusPlusListener(this, mContext, 1, itemBean));
        holder.mPlusView.setOnClickListener(new MinusPlusListener(this, mContext, 0, itemBean));

        holder.mCountTv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // 当数量改变，保存该值
                try {
                    ((PartsItemAction) PartsViewHolderAdapter.this.mDatas.get(holder.getAdapterPosition())).setCount(s.toString());
                } catch (ClassCastException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDatas == null?0:mDatas.size();
    }

    /**
     * Returns this so the call can be chained after the constructor.
     */
    public PartsViewHolderAdapter setOnItemClickListener(final OnRecyclerViewItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
        return this;
    }

    public List<BaseListAdapter.IdNameItem> getDatas() {
        return mDatas;
    }

    public static class PartsViewHolder extends RecyclerView.ViewHolder {
        public TextView mContentTv;
        public TextView mCountTv;
        public View mMinusView;
        public View mPlusView;
        public View mDeleteView;

        public PartsViewHolder(View itemView) {
            super(itemView);
            this.mContentTv = itemView.findViewById(R.id.parts_des);
            this.mCountTv = itemView.findViewById(R.id.parts_count_tv);
            this.mMinusView = itemView.findViewById(R.id.minus_ib);
            this.mPlusView = itemView.findViewById(R.id.plus_ib);
            this.mDeleteView = itemView.findViewById(R.id.delete_item);
        }
    }

    /**
     * Casts the item once when constructed; if the item is not a PartsItemAction, action stays
     * null and every click is ignored.
     */
    public static class MinusPlusListener implements View.OnClickListener {
        public RecyclerView.Adapter adapter;
        public Context context;
        public PartsItemAction action;
        public int type = 0; //  0加 1减

        public MinusPlusListener(RecyclerView.Adapter adapter, Context context, int type, BaseListAdapter.IdNameItem itemBean) {
            this.adapter = adapter;
            this.context = context;
            this.type = type;
            try{
                action = (PartsItemAction) itemBean;
            }catch (ClassCastException e){
                e.printStackTrace();
            }

        }

        @Override
        public void onClick(View v) {
            if(action == null)return ;
            // The count is stored as a string, so it is parsed to a float through the shared
            // extension before any arithmetic.
            final float oldCount = ExtensionsKt.getFloat(action.getCount());
            // At or below 0.001 both buttons stop with a toast, so plus cannot raise a count of
            // "0.00" either; a positive number has to be typed first.
            if (oldCount <= 0.001) {
                Toast.makeText(context,YXGApp.getIdString(R.string.batch_format_string_6169), Toast.LENGTH_SHORT).show();
                return;
            }
            switch (v.getId()) {
                case R.id.minus_ib:
                    // E.g. "1.50" gives 0.5 and is stored as "0.50", but "1.00" gives 0 and only
                    // shows the toast, so minus never stores a zero count.
                    float count = oldCount - 1;
                    count = count < 0 ? 0 : count;
                    if(count <=0.001){
                        Toast.makeText(context, "请填写大于0的数字", Toast.LENGTH_SHORT).show();
                    }else {
                        // Stored with two decimals and a dot, e.g. 2.5 becomes "2.50".
                        action.setCount(String.format(Locale.US,"%.2f",count));
                    }
                    break;

                case R.id.plus_ib:
                    // E.g. "2.50" is stored as "3.50".
                    action.setCount(String.format(Locale.US,"%.2f",(oldCount + 1 < 0 ? 0 : oldCount + 1)));
                    break;

                default:

                    break;
            }

            // Refreshes every row so the count view shows the new string, since only the model was
            // changed.
            adapter.notifyDataSetChanged();
        }
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View v);
    }

    /**
     * Items that have a count implement this; the count is kept as a string.
     */
    public interface PartsItemAction{

        String getCount();

        void setCount(String  count);
    }
}
