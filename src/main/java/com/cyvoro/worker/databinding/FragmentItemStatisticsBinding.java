/*
 * Declares the binding for R.layout.fragment_item_statistics. It exposes a SwipeRefreshLayout, a
 * TextView and a RecyclerView, all supplied by a concrete subclass. There are no variables. The
 * static inflate methods create the layout and the bind methods wrap a view that was already
 * inflated from it; overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cyvoro.worker.R;

public abstract class FragmentItemStatisticsBinding extends ViewDataBinding {

    @NonNull
    public final SwipeRefreshLayout idSwiperefreshlayout;
    @NonNull
    public final TextView orderEmptyTv;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Views arrive in alphabetical order of field name, so the concrete subclass must cast its
     * slots in this order and not in slot order.
     */
    public FragmentItemStatisticsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SwipeRefreshLayout idSwiperefreshlayout
        , TextView orderEmptyTv
        , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.idSwiperefreshlayout = idSwiperefreshlayout;
        this.orderEmptyTv = orderEmptyTv;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static FragmentItemStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component. attachToRoot decides whether the new views join
        // root or only take layout parameters from it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentItemStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Returns the library-built binding for fragment_item_statistics, typed as this class.
        return ViewDataBinding.<FragmentItemStatisticsBinding>inflateInternal(inflater, R.layout.fragment_item_statistics, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentItemStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentItemStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent container and without attaching.
        return ViewDataBinding.<FragmentItemStatisticsBinding>inflateInternal(inflater, R.layout.fragment_item_statistics, null, false, component);
    }

    public static FragmentItemStatisticsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentItemStatisticsBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding class to build for the given view.
        return (FragmentItemStatisticsBinding)bind(component, view, R.layout.fragment_item_statistics);
    }
}
