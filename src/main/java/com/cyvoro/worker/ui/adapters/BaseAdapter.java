/*
 * A generic RecyclerView adapter that inflates every row from the single layout id mLayoutID
 * through data binding, then hands each position's item and its holder to the subclass's bindData.
 * The constructor calls initLayout, so the layout id is set before any holder is created. The list
 * is held by reference, not copied, so changes to it appear once the adapter is notified.
 */
package com.cyvoro.worker.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvoro.worker.interf.OnItemClickListener;

import java.util.List;

/**
 * List adapter over data-binding rows: a subclass names its row layout in initLayout (mLayoutID)
 * and fills each row in bindData. Taps are reported through mOnItemClickListener.
 */
public abstract class BaseAdapter<Item, BindView extends ViewDataBinding> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<Item> allIllust;
    public Context mContext;
    public int mLayoutID;
    public OnItemClickListener mOnItemClickListener;

    public BaseAdapter(List<Item> targetList, Context context) {
        this.allIllust = targetList;
        this.mContext = context;
        // initLayout runs from the base constructor, before a subclass's own field initializers,
        // so it should only set mLayoutID and not rely on subclass fields.
        initLayout();
    }

    /** Sets mLayoutID to the row layout. */
    public abstract void initLayout();

    public abstract void bindData(Item target, ViewHolder<BindView> bindView, int position);

    @NonNull
    @Override
    public ViewHolder<BindView> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), mLayoutID, parent, false);
        return new ViewHolder<BindView>(binding.getRoot());
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindData(allIllust.get(position), (ViewHolder<BindView>) holder, position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so an adapter built with null shows no rows.
        return allIllust == null ? 0 : allIllust.size();
    }

    public List<Item> getItems() {
        return allIllust;
    }

    public List<Item> getAllIllust() {
        return allIllust;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }
}
