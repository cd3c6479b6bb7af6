/*
 * Paging list adapter whose rows are data-binding layouts. onCreateViewHolder inflates getLayoutId
 * into a BindingViewHolder, and onBindViewHolder passes the row's item to bindItem, which
 * subclasses override to fill the binding. Every view type uses the same layout.
 */
package app.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import androidx.paging.PagingDataAdapter;

import resources.BindingLayouts;

public class BindingListAdapter<T, I extends ViewDataBinding> extends PagingDataAdapter<T, RecyclerView.ViewHolder> {

    private Context context;

    public BindingListAdapter(DiffUtil.ItemCallback<T> diffCallback) {
        super(diffCallback);
    }

    @LayoutRes
    public int getLayoutId() {
        return BindingLayouts.defaultItem;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // With placeholders enabled, getItem returns null for positions not loaded yet, so
        // bindItem can receive a null item.
        T item = getItem(position);
        bindItem((BindingViewHolder<I>) holder, item, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Context of the latest parent, used for inflation.
        context = parent.getContext();
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), getLayoutId(), parent, false);
        return new BindingViewHolder<>(binding);
    }

    /**
     * Empty by default. Subclasses read holder.binding and write the item's values into it.
     */
    public void bindItem(BindingViewHolder<I> holder, T item, int position) {

    }

    public static final class BindingViewHolder<I extends ViewDataBinding> extends RecyclerView.ViewHolder {
        public final I binding;

        public BindingViewHolder(I binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final I getBinding() {
            return binding;
        }
    }

}
