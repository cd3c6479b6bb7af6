/*
 * A BaseAdapter over IdNameItem rows, with text filtering, that backs lists and spinners. mDatas
 * holds the rows currently shown. The first filter run snapshots it into mOriginalValues, and
 * every later run searches that snapshot and replaces mDatas with the matches. getView inflates
 * whatever layout() names, which subclasses override, and shows getContent text either centered or
 * start-aligned according to isCenter. As android.widget.Filter does, performFiltering runs on a
 * worker thread and publishResults runs on the UI thread.
 */
package com.cyvoro.worker.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.cyvoro.worker.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

//列表适配器
public class BaseListAdapter<T extends BaseListAdapter.IdNameItem> extends BaseAdapter implements Filterable {

    /**
     * The constructor replaces this with the caller's own list, so clearDatas and the first
     * setDatas empty that list. If it is null, getCount reports 0.
     */
    public List<T> mDatas = new ArrayList<T>();
    public boolean isCenter = false;

    public Context mContext;
    /**
     * Stays null until the first filter run. After that it is never refreshed in this class, so
     * later filters search the rows as they were at that moment.
     */
    public ArrayList<T> mOriginalValues;

    public boolean isSingleLine = false;

    public BaseListAdapter(List<T> datas, Context context) {
        this(datas, context, false);
    }

    public BaseListAdapter(List<T> datas, Context context, boolean isCenter) {
        this.mDatas = datas;
        this.mContext = context;
        this.isCenter = isCenter;
    }

    public void clearDatas() {
        if (mDatas == null) return;
        mDatas.clear();
        notifyDataSetChanged();
    }

    public CharSequence getContent(int index) {

        // An index past the end yields an empty string rather than an exception.
        if (mDatas == null || mDatas.size() <= index) return "";
        IdNameItem item = mDatas.get(index);

        if (item == null) return "";

        return TextUtils.isEmpty(item.getContent()) ? "" : item.getContent();
    }

    @Override
    public int getCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    public List<T> getDatas() {
        return mDatas;
    }

    @Override
    public Filter getFilter() {
        // Created lazily, so each adapter reuses one filter instance.
        if (mFilter == null) {
            mFilter = new ArrayFilter();
        }
        return mFilter;
    }

    @Override
    public Object getItem(int position) {

        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {

        // After filtering, the id is the item's index in the unfiltered snapshot. For example,
        // with a snapshot of [A, B, C] and only C shown, position 0 gives id 2. Because indexOf
        // relies on equals, an item missing from the snapshot gives -1.
        if (mOriginalValues != null)
            return mOriginalValues.indexOf(getItem(position));

        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        LayoutInflater mInflater = LayoutInflater.from(mContext);

        if (convertView == null) {
            convertView = mInflater.inflate(layout(), null);
            holder = new ViewHolder();
            holder.itemTv = (TextView) convertView.findViewById(R.id.item);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Row views are reused, so gravity is set again on every bind.
        holder.itemTv.setGravity(isCenter ? Gravity.CENTER : Gravity.START | Gravity.CENTER_VERTICAL);
        holder.itemTv.setText(getContent(position));

        return convertView;
    }

    public void setDatas(List<T> datas) {
        // A null list makes this a no-op. Otherwise the old list is emptied and replaced by a new
        // ArrayList copied from datas, which must be non-null. Later changes to datas are
        // therefore not seen.
        if (mDatas == null) return;
        mDatas.clear();
        mDatas = new ArrayList<>(datas);
        notifyDataSetChanged();
    }

    public ArrayFilter mFilter;
    /**
     * Guards the copies made from mOriginalValues while filtering.
     */
    private final Object mLock = new Object();

    public int layout() {
        return R.layout.spinner_item_layout;
    }

    public static class ViewHolder {
        public TextView itemTv;
    }

    /**
     * An id and display-name pair, serializable so it can be passed in bundles or intents.
     * isServer marks rows whose deletion the remove listener should hear about.
     */
    public static class IdNameItem implements Serializable {

        private static final long serialVersionUID = -3880636016453561843L;
        public String itemId; //编号
        public String itemName; //名称
        public boolean isServer; //是否在服务器上面有

        public IdNameItem() {
        }

        /**
         * Subclasses return true to show the delete control even when the adapter is built without
         * showDelete.
         */
        public boolean canDelete() {
            return false;
        }

        public IdNameItem(String itemId, String itemName) {
            super();
            this.itemId = itemId;
            this.itemName = itemName;
            isServer = false;
        }

        public IdNameItem(String itemId, String itemName, boolean isServer) {
            super();
            this.itemId = itemId;
            this.itemName = itemName;
            this.isServer = isServer;
        }

        public String getId() {
            return itemId;
        }

        public void setId(String mItemId) {
            this.itemId = mItemId;
        }

        public String getContent() {
            // A null or empty name becomes "", so callers can call toLowerCase on the result.
            return TextUtils.isEmpty(itemName) ? "" : itemName;
        }

        public void setContent(String mItemName) {
            this.itemName = mItemName;
        }

        public long getRowId() {
            return 0;
        }

        @Override
        public boolean equals(Object obj) {
            return super.equals(obj);
        }

        @Override
        public String toString() {
            return "IdNameItem{" +
                    "itemId='" + itemId + '\'' +
                    ", itemName='" + itemName + '\'' +
                    ", isServer=" + isServer +
                    '}';
        }
    }

    public class ArrayFilter extends Filter {
        /**
         * The private constructor means only getFilter creates instances.
         */
        private ArrayFilter() {
        }

        @Override
        public FilterResults performFiltering(CharSequence prefix) {
            FilterResults results = new FilterResults();

            // The first run copies the visible rows; later runs reuse that copy.
            if (mOriginalValues == null) {
                synchronized (mLock) {
                    mOriginalValues = new ArrayList<>(mDatas);
                }
            }

            // An empty or null constraint brings back a full copy of the snapshot.
            if (prefix == null || prefix.length() == 0) {
                ArrayList<T> list;
                synchronized (mLock) {
                    list = new ArrayList<T>(mOriginalValues);
                }
                results.values = list;
                results.count = list.size();
            } else {
                String prefixString;
                // A constraint that is itself an IdNameItem is matched by its content text.
                if (prefix instanceof IdNameItem) {
                    prefixString = ((IdNameItem) prefix).getContent().toLowerCase();
                } else {
                    prefixString = prefix.toString().toLowerCase();
                }

                final ArrayList<T> values;
                synchronized (mLock) {
                    values = new ArrayList<T>(mOriginalValues);
                }

                final int count = values.size();
                final ArrayList<T> newValues = new ArrayList<T>();

                for (int i = 0; i < count; i++) {
                    final IdNameItem value = values.get(i);
                    String valueText = "";

                    // Null entries are compared as "", which matches no non-empty constraint, so
                    // they drop out.
                    if (value != null) {
                        valueText = value.getContent().toLowerCase();
                    }

                    // First match against the whole, non-splitted value
                    if (valueText.contains(prefixString)) {
                        newValues.add((T) value);
                    } else {
                        final String[] words = valueText.split(" ");
                        final int wordCount = words.length;

                        // Start at index 0, in case valueText starts with space(s)
                        for (int k = 0; k < wordCount; k++) {
                            if (words[k].contains(prefixString)) {
                                newValues.add((T) value);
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

        @Override
        public void publishResults(CharSequence constraint, FilterResults results) {
            // The result list becomes the shown data. An empty result calls
            // notifyDataSetInvalidated instead of notifyDataSetChanged.
            mDatas = (List<T>) results.values;
            if (results.count > 0) {
                notifyDataSetChanged();
            } else {
                notifyDataSetInvalidated();
            }
        }
    }
}
