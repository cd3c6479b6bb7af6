/*
 * Backs a RecyclerView list of UserModel entries, each row with a radio button, and tracks which
 * entries are checked. mDatas holds the rows shown and mDatasCopy the full list given to initData.
 * Checked flags live in mItemState under each entry's index in mDatasCopy, which getItemId maps
 * from a shown position, so filtering does not move them. There are two search paths: filter
 * matches text against mDatasCopy at once, while getFilter returns an Android Filter that searches
 * a snapshot on a worker thread. Callers read choices through getSelectedItem and
 * getSelectedMasters and change them through setSelectedItem.
 */
package com.cyvoro.worker.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvoro.worker.R;
import com.cyvoro.worker.model.UserModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MasterListAddapter<T extends UserModel> extends RecyclerView.Adapter<MasterListAddapter.MasterViewHolder> implements Filterable {
    /**
     * Rows currently shown. After initData this is a separate list from mDatasCopy, but
     * publishResults replaces it with the filter's result list.
     */
    private List<T> mDatas = new ArrayList<>() ;
    /**
     * Full list as passed to initData, held by reference and not copied; its indexes are the keys
     * of mItemState.
     */
    private List<T> mDatasCopy = new ArrayList<>() ;
    /**
     * Checked flag per mDatasCopy index; keys never set read as false.
     */
    private SparseBooleanArray mItemState = new SparseBooleanArray();
    private Context mContext ;
    private int lastSelectIndex = 0 ;

    /**
     * Row mode: -1 uses the item_master_sky layout with name and agency only; 0 shows username,
     * mobile and online status; any other value shows name, address and area code.
     */
    private int type = 0 ;
    /**
     * Only read when type is not -1; true lets several rows be checked at once.
     */
    private boolean isMulti = false ;

    public MasterListAddapter(List<T> dataset, Context context , boolean isCompany){
        // A company list maps to type -1, otherwise to 0; both start in single-select mode.
        this(dataset, context,isCompany?-1:0,false) ;
    }

    public MasterListAddapter(List<T> entities, Context context , int type,boolean isMulti){
        initData(entities, context,type,isMulti);
    }

    /**
     * 过滤
     *
     * @param text 过滤文本
     */
    public void filter(CharSequence text) {
        String query = text.toString();
        // Rebuilds the shown list from mDatasCopy. Selection flags in mItemState are keyed by each
        // item's index in mDatasCopy (getItemId), so they stay with their items and are not changed
        // here.
        mDatas.clear();
        if (query.isEmpty()) {
            mDatas.addAll(mDatasCopy);
        } else {
            // Case-insensitive substring match, so "an" matches "Anna". The continue adds an item
            // only once even when both getContent and toString match.
            String filterPattern = query.toLowerCase();
            for (T m : mDatasCopy) {
                if (m.getContent().toLowerCase().contains(filterPattern)) {
                    mDatas.add(m);
                    continue;
                }

                if (m.toString().toLowerCase().contains((filterPattern))) {
                    mDatas.add(m);
                }
            }
        }
        notifyDataSetChanged();
    }

    public List<T> getDatas() {
        // Returns the live shown list, so edits by the caller change what the adapter holds.
        return mDatas == null ? new ArrayList<>() : mDatas;
    }


    private Filter mFilter;

    /**
     * Snapshot searched by getFilter; null until the first filter run after initData.
     */
    private ArrayList<T> mOriginalValues;
    /**
     * Guards mOriginalValues, which performFiltering reads on a worker thread while initData may
     * reset it from another thread.
     */
    private final Object mLock = new Object();
    @Override
    public Filter getFilter() {
        if (mFilter == null) {
            // Created once and reused, so every call returns the same Filter.
            mFilter = new Filter() {
                @SuppressWarnings("unchecked")
                @Override
                public FilterResults performFiltering(CharSequence prefix) {
                    FilterResults results = new FilterResults();

                    // The snapshot is taken on the first filter run after initData. Later runs filter that
                    // snapshot, so items added to mDatas afterwards are not searched.
                    if (mOriginalValues == null) {
                        synchronized (mLock) {
                            mOriginalValues = new ArrayList<>(mDatas);
                        }
                    }

                    // An empty or null query returns a copy of the whole snapshot.
                    if (prefix == null || prefix.length() == 0) {
                        final ArrayList<T> list;
                        synchronized (mLock) {
                            list = new ArrayList<>(mOriginalValues);
                        }
                        results.values = list;
                        results.count = list.size();
                    } else {
                        final String prefixString = prefix.toString().toLowerCase();

                        final ArrayList<T> values;
                        // Copies the snapshot under the lock so a concurrent reset by initData
                        // cannot change the list while the loop reads it.
                        synchronized (mLock) {
                            values = new ArrayList<>(mOriginalValues);
                        }

                        final int count = values.size();
                        final ArrayList<T> newValues = new ArrayList<>();

                        for (int i = 0; i < count; i++) {
                            final T value = values.get(i);
                            final String valueText = value.toString().toLowerCase();

                            // First match against the whole, non-splitted value
                            if (valueText.contains(prefixString)) {
                                newValues.add(value);
                            } else {
                                // Splits on single spaces; runs of spaces give empty words, which
                                // never contain the non-empty prefix.
                                final String[] words = valueText.split(" ");
                                final int wordCount = words.length;

                                // Start at index 0, in case valueText starts with space(s)
                                for (int k = 0; k < wordCount; k++) {
                                    if (words[k].contains(prefixString)) {
                                        newValues.add(value);
                                        break;
                                    }
                                }
                            }
                        }

                        results.values = newValues;
                        results.count = newValues.size();
                    }
                    return results;
                }

                @SuppressWarnings("unchecked")
                @Override
                public void publishResults(CharSequence constraint, FilterResults results) {
                    // Runs on the main thread and installs the result list itself as mDatas, so
                    // later calls to filter clear and refill that list.
                    mDatas = (List<T>) results.values;
                    notifyDataSetChanged();
                }
            };
        }
        return mFilter;
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public long getItemId(int position) {
        if(position < mDatas.size() && position >= 0) {
            // Maps a shown position to the entry's index in mDatasCopy by equals, so equal entries
            // share the first index. For example, the full list [A,B,C] filtered to [C] gives
            // position 0 the id 2. Out-of-range positions give -1.
            return mDatasCopy.indexOf(mDatas.get(position));
        }
        return -1;
    }

    @Override
    public MasterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view ;
        if(type == -1){
            view = LayoutInflater.from(mContext).inflate(R.layout.item_master_sky, parent, false);
        }else {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_master, parent, false);
        }
        return new MasterViewHolder(view,this);
    }

    public void initData(List<T> entities, Context context, int type , boolean isMulti) {
        this.mDatasCopy = entities ;
        synchronized (mLock) {
            mOriginalValues = null;
        }
        this.mDatas.clear();
        // Copies the entries so that clearing or filtering mDatas never alters mDatasCopy.
        this.mDatas.addAll(mDatasCopy);
        this.mContext = context;
        // Clears checked flags for the new list, because old flags are keyed by indexes that may
        // now name other entries.
        initData();
        this.type = type;
        this.isMulti = isMulti;
    }

    // 初始化数据
    private void initData() {
        // Clears the flags of every item in mDatasCopy, shown or filtered out. Flags at higher
        // indexes keep their value.
        for (int i = 0; i < mDatasCopy.size(); i++) {
            mItemState.put(i, false);
        }
    }

    @Override
    public void onBindViewHolder(MasterViewHolder holder, int position) {
        T model = mDatas.get(position);
        // SparseBooleanArray returns false for items never set.
        holder.itemRb.setChecked(mItemState.get((int) getItemId(position)));
        if(type == -1){
            String name = model.getUsername() ;
            String agency = model.agencyname ;
            // Entries with flag "2" show name and address in place of username and agency name;
            // null or empty values become empty text.
            if("2".equals(model.flag)){
                name = model.name ;
                agency = model .address;
            }
            holder.nameTv.setText(TextUtils.isEmpty(name)?"":name);
            holder.mobileTv.setText(TextUtils.isEmpty(agency)?"":agency);
            // The agency text is set but hidden in this mode, as are distance and status.
            holder.mobileTv.setVisibility(View.GONE);
            holder.distanceTv.setVisibility(View.GONE);
            holder.statusIv.setVisibility(View.GONE);
        }else {
            holder.nameTv.setText(type == 0?model.getUsername():model.name);
            holder.mobileTv.setText(type == 0?model.getMobile():model.address);
            // Width 7 with two decimals in the default locale, so a distance of 3.5 shows as "
            // 3.50" where the decimal sign is a dot.
            holder.distanceTv.setText(String.format(Locale.getDefault(),"%7.2f",model.distance));
            holder.mobileTv.setVisibility(View.VISIBLE);
            holder.distanceTv.setVisibility(View.VISIBLE);
            if(type == 0){
                // Right-hand ring is green when status is 1 and gray for any other value. The text
                // is cleared because a recycled view may still hold an area code.
                holder.statusIv.setCompoundDrawablesWithIntrinsicBounds(0, 0, model.status == 1 ? R.drawable.ring_green_30 : R.drawable.ring_gray_30, 0);
                holder.statusIv.setText("");
            }else {
                holder.statusIv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                // The drawable is removed so a recycled view shows no status ring.
                holder.statusIv.setText(model.areacode);
            }
            holder.statusIv.setVisibility(View.VISIBLE);
        }
        // The tag lets click handlers read the bound entry from the row view.
        holder.itemView.setTag(model);
    }

    /**
     * Returns the first checked item shown, or null when none is checked.
     */
    public T getSelectedItem(){
        // Only shown rows are checked, so a checked entry that is filtered out is not returned.
        for (int i=0;i<mDatas.size();i++){
            if(mItemState.get((int) getItemId(i))){
                return mDatas.get(i);
            }
        }
        return null;
    }

    public List<T> getSelectedMasters() {
        List<T> selectedMasters = new ArrayList<>();
        // Single-select mode returns a one-element list that holds null when nothing is checked.
        // Multi mode returns every checked shown row in display order, possibly none.
        if(type == -1 || !isMulti){
            selectedMasters.add( getSelectedItem());
        }else{
            for (int i = 0; i < mDatas.size(); i++) {
                if (mItemState.get((int) getItemId(i))) {
                    selectedMasters.add(mDatas.get(i));
                }
            }
        }
        return selectedMasters;
    }

    public static class MasterViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        /**
         * Raw type; onClick can read the adapter's private listener field because this is a nested
         * class.
         */
        public MasterListAddapter adapter ;
        public TextView nameTv;
        public TextView mobileTv;
        public TextView distanceTv;
        public TextView countTv;
        public TextView statusIv;
        public RadioButton itemRb;

        public MasterViewHolder(View view, MasterListAddapter adapter) {
            super(view);
            nameTv = (TextView) view.findViewById(R.id.master_name);
            mobileTv = (TextView) view.findViewById(R.id.master_mobile);
            distanceTv = (TextView) view.findViewById(R.id.master_distance);
            countTv = (TextView) view.findViewById(R.id.master_count);
            statusIv = (TextView) view.findViewById(R.id.master_status);
            itemRb = (RadioButton) view.findViewById(R.id.item_rb) ;
            this.adapter = adapter;
            // The listener is set only on the row view, so v in onClick is always itemView.
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if(adapter == null) return;
            if(v.getId() == R.id.delete_item){

            }else if(v.getId() == itemView.getId()){

                    if (adapter.mOnItemClickListener != null) {
                        // getAdapterPosition gives RecyclerView.NO_POSITION (-1) while the row is
                        // pending removal or layout. The checked flags are not changed here; that
                        // is left to the listener.
                        adapter.mOnItemClickListener.onItemClick(v, getAdapterPosition());
                    }
            }
        }
    }

    public void setSelectedItem(int index,int lastSelectItem){
        // Single-select mode clears all flags and then checks only the item at position index.
        int id = (int) getItemId(index);
        if(type == -1 || !isMulti){ // 单选逻辑
            initData();
            // lastSelectItem is used directly as a flag key, not mapped through getItemId.
            // initData already cleared keys below mDatasCopy's size, so this line only affects
            // larger keys.
            mItemState.put(lastSelectItem, false);
            mItemState.put(id, true);
        }else{
            // 多选逻辑
            mItemState.put(id,!mItemState.get(id));
        }
        // Every row is rebound because in single mode the previously checked row may be anywhere
        // on screen.
        notifyDataSetChanged();
    }

    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    public MasterListAddapter setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
        // Returns the adapter so calls can be chained.
        return this;
    }

    public static interface OnRecyclerViewItemClickListener {
        /**
         * Receives the clicked row view and its adapter position.
         */
        void onItemClick(View view, int i);
    }
}
