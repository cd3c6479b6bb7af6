/*
 * Extends the refreshing fragment with a RecyclerView whose adapter comes from the subclass. The
 * adapter is created lazily on first access through initAdapter. initView attaches it to the list
 * found in the layout, after the parent has set up refresh. For a BaseQuickAdapter, the shared
 * loading view becomes its empty view.
 */
package com.cyvoro.worker.ui.fragment;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyvoro.worker.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

import app.base.BaseViewModel;

public abstract class AppListVMFragment<T extends ViewDataBinding, VM extends BaseViewModel, D extends RecyclerView.Adapter<?>> extends AppFreshVMFragment<T, VM> implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {
    /**
     * Created once on first getAdapter call; a BaseQuickAdapter gets the loading view as its empty
     * view, so loading, empty and content states render inside the list.
     */
    private final Lazy adapterLazy = LazyKt.lazy(new Function0<D>() {
        @Override
        public final D invoke() {
            D adapter = AppListVMFragment.this.initAdapter();
            AppListVMFragment<?, ?, ?> appListVMFragment = AppListVMFragment.this;
            if (adapter instanceof BaseQuickAdapter) {
                ((BaseQuickAdapter) adapter).setEmptyView(appListVMFragment.getLoadingView());
            }
            return adapter;
        }
    });
    private RecyclerView recyclerView;

    /**
     * Empty default; subclasses override it to react to taps on child views of an item.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
    }

    /**
     * Empty default for subclasses to override.
     */
    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
    }

    public abstract D initAdapter();

    public final D getAdapter() {
        return (D) this.adapterLazy.getValue();
    }

    public final RecyclerView getRecyclerView() {
        return this.recyclerView;
    }

    public final void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public void initView() {
        View root;
        super.initView();
        T binding = getBinding();
        RecyclerView recyclerView = null;
        if (binding != null && (root = binding.getRoot()) != null) {
            recyclerView = (RecyclerView) root.findViewById(R.id.recyclerview);
        }
        // Stays null when the layout has no recyclerview id, and then the adapter is never created
        // here.
        this.recyclerView = recyclerView;
        if (recyclerView != null) {
            recyclerView.setAdapter(getAdapter());
        }
    }
}
