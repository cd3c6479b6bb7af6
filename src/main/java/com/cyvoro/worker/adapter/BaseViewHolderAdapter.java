/*
 * A RecyclerView adapter for IdNameItem rows, each with a delete control and a text filter. mDatas
 * is the visible list and mDatasCopy is the snapshot that filter searches. Deleting a row removes
 * it from both lists and passes it to LocationManager.deleteItem. A row click goes to the click
 * listener. A delete click first notifies the remove listener for server-backed items, then
 * deletes locally unless the item is a MaintainModel awaiting verification. The style value
 * doubles as the view type and decides whether a CardView row is flattened.
 */
package com.cyvoro.worker.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvoro.worker.R;
import com.cyvoro.worker.manager.LocationManager;
import com.cyvoro.worker.model.FinishOrderModel;
import com.cyvoro.worker.model.MaintainModel;
import com.cyvoro.worker.widget.loading.UiUtils;

import java.util.ArrayList;
import java.util.List;

//base view holder adapter
public class BaseViewHolderAdapter<T extends BaseListAdapter.IdNameItem> extends RecyclerView.Adapter<BaseViewHolderAdapter.BaseViewHolder> {

    private List<T> mDatas = new ArrayList<T>();
    /**
     * Filled only in the constructor and reduced by deletions. addData, addDatas and setDatas do
     * not touch it, so filter never sees items added later.
     */
    private List<T> mDatasCopy = new ArrayList<T>();
    private final Context mContext;
    private final LayoutInflater mLayoutInflater;
    private final int mStyle;
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;
    private OnRecyclerViewItemRemoveListener mOnItemRemoveListener = null;
    private final boolean mShowDelete;
    /**
     * 0 means keep the color from the layout.
     */
    private int mTextColor;

    private final LocationManager mManager;

    public BaseViewHolderAdapter(Context context, List<T> mDatas, LocationManager manager) {
        this(context, mDatas, true, manager);
    }

    public BaseViewHolderAdapter(Context context, List<T> mDatas, boolean showDelete, LocationManager manager) {
        this(context, mDatas, showDelete, manager, 0);
    }

    public BaseViewHolderAdapter(Context context, List<T> mDatas, boolean showDelete, LocationManager manager, int style) {
        this.mLayoutInflater = LayoutInflater.from(context);
        this.mContext = context;
        // The caller's list is kept and then mutated in place by filter, setDatas, the add methods
        // and deleteItem.
        this.mDatas = mDatas;
        this.mDatasCopy.addAll(mDatas);
        this.mStyle = style;
        this.mShowDelete = showDelete;
        this.mManager = manager;
    }

    public void addData(T data) {
        if (mDatas == null) {
            mDatas = new ArrayList<>();
        }
        // The duplicate check goes through equals, which for IdNameItem means the same instance.
        if (!mDatas.contains(data)) {
            mDatas.add(data);
        }
        notifyDataSetChanged();
    }

    public void addDatas(List<T> datas) {
        if (mDatas == null) {
            mDatas = new ArrayList<>();
        }
        if (datas == null) return;
        // Walking backwards while inserting at index 0 keeps the input order at the top. For
        // example, adding [A, B] to [X] gives [A, B, X]. Items already present are skipped and
        // keep their place.
        for (int i = datas.size() - 1; i >= 0; i--) {
            T t = datas.get(i);
            if (!mDatas.contains(t)) {
                mDatas.add(0, t);
            }
        }
        notifyDataSetChanged();
    }

    public void filter(CharSequence text) {
        String textStr = text.toString();
        mDatas.clear();
        // Empty text restores the snapshot. Any other text keeps items whose content or toString
        // contains it, ignoring case. For IdNameItem, toString includes itemId, so ids match too.
        if (textStr.isEmpty()) {
            mDatas.addAll(mDatasCopy);
        } else {
            textStr = textStr.toLowerCase();
            for (T datasCopy : mDatasCopy) {
                if (datasCopy.getContent().toLowerCase().contains(textStr) ||
                        datasCopy.toString().toLowerCase().contains(textStr)) {
                    mDatas.add(datasCopy);
                }
            }
        }
        notifyDataSetChanged();
    }

    public CharSequence getContent(int index) {
        // There is no bounds check, so the position must be valid.
        BaseListAdapter.IdNameItem item = mDatas.get(index);

        return item != null ? item.getContent() : "";
    }

    public List<T> getDatas() {
        return mDatas;
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every row gets the same view type. mStyle matters only in BaseViewHolder's constructor.
        return mStyle;
    }

    @Override
    public void onBindViewHolder(final BaseViewHolder holder, final int position) {
        holder.mTextView.setText(getContent(position));

        int pos = position;
        // The holder's live adapter position is preferred, and the bound position is used when
        // none is known.
        if (holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
            pos = holder.getAdapterPosition();
        }

        BaseListAdapter.IdNameItem item = mDatas.get(pos);
        // The tags let click and remove listeners read the item from the clicked view.
        holder.itemView.setTag(item);
        holder.mDeleteView.setTag(item);
        holder.mDeleteView.setVisibility(mShowDelete || item.canDelete() ? View.VISIBLE : View.GONE);

        // With 0 the color is not reset, so a recycled holder keeps its previous color.
        if (mTextColor != 0) {
            holder.mTextView.setTextColor(mTextColor);
        }
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.base_item_layout, parent, false);
        return new BaseViewHolder(view, this);

    }

    public static class BaseViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView mTextView;
        public View mDeleteView;

        public BaseViewHolderAdapter adapter;

        public BaseViewHolder(View itemView, BaseViewHolderAdapter adapter) {
            super(itemView);
            mTextView = (TextView) itemView.findViewById(R.id.item);
            mDeleteView = itemView.findViewById(R.id.delete_item);

            this.adapter = adapter;

            // A non-zero style on a CardView row removes corners, elevation and background.
            // Otherwise the text gets 10 dp padding, with three times that on the right.
            if (itemView instanceof CardView && adapter.mStyle != 0) {
                CardView cardView = (CardView) itemView;
                cardView.setRadius(0);
                cardView.setCardElevation(0);
                cardView.setCardBackgroundColor(adapter.mContext.getResources().getColor(R.color.transparent));
            } else {
                mTextView.setPadding(UiUtils.dp10, UiUtils.dp10, UiUtils.dp10 * 3, UiUtils.dp10);
            }

            itemView.setOnClickListener(this);
            mDeleteView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (adapter == null) return;
            if (view.getId() == R.id.delete_item) {
                int position = getAdapterPosition();
                // Clicks on a holder that has no adapter position are ignored.
                if (position == RecyclerView.NO_POSITION) return;
                Object obj = adapter.mDatas.get(position);
                // The remove listener fires only for items flagged isServer. The local delete
                // below runs whether or not a listener is set.
                if (adapter.mOnItemRemoveListener != null
                        && obj != null && ((BaseListAdapter.IdNameItem) obj).isServer) {  //删除事件通知 在服务器上面有的 才触发
                    adapter.mOnItemRemoveListener.onItemRemove(view);
                }
                //待验证的记录不在本地删除
                if (obj instanceof MaintainModel && ((MaintainModel) obj).isverify == 1) {
                    return;
                }
                deleteItem(adapter, position);
            } else if (view.getId() == itemView.getId() && adapter.mOnItemClickListener != null) {
                adapter.mOnItemClickListener.onItemClick(view);
            }
        }
    }

    /**
     * Static, so it takes the adapter explicitly. A position at or past the end removes nothing,
     * but the adapter is still refreshed.
     */
    public static <T extends BaseListAdapter.IdNameItem> void deleteItem(BaseViewHolderAdapter adapter, int position) {
        if (adapter == null || adapter.mDatas == null) return;
        if (position < adapter.mDatas.size()) {
            Object obj = adapter.mDatas.get(position);
            if (obj == null) return;
            // Removal is by object, so the copy used by filter loses the same instance.
            adapter.mDatas.remove(obj);
            adapter.mDatasCopy.remove(obj);

            List<T> list = new ArrayList<>();
            list.add((T) obj);

            if (adapter.mManager != null) {
                int isunfinish = 0;
                // A FinishOrderModel with mtype 0 is reported with isunfinish 1. Every other item
                // is reported with 0.
                if (obj instanceof FinishOrderModel && ((FinishOrderModel) obj).getMtype() == 0) {
                    isunfinish = 1;
                }
                adapter.mManager.deleteItem(adapter.mContext, list, isunfinish);
            }
        }
        adapter.notifyDataSetChanged();
    }

    public void setDatas(List<T> datas) {
        // This clears the list shared with the caller and leaves mDatasCopy unchanged. A null
        // datas would throw after the clear.
        mDatas.clear();
        mDatas.addAll(datas);

        notifyDataSetChanged();
    }

    /**
     * Returns this so setters can be chained.
     */
    public BaseViewHolderAdapter setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
        return this;
    }

    public void setTextColor(int color) {
        this.mTextColor = color;
    }

    //点击事件接口
    public interface OnRecyclerViewItemClickListener {

        void onItemClick(View view);
    }

    public BaseViewHolderAdapter setmOnItemRemoveListener(OnRecyclerViewItemRemoveListener listener) {
        this.mOnItemRemoveListener = listener;
        return this;
    }

    //删除事件接口
    public interface OnRecyclerViewItemRemoveListener {
        void onItemRemove(View view);
    }
}
