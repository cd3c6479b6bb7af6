/*
 * Base binding for order_list_fragment, keeping references to a SwipeRefreshLayout, a TextView,
 * three FrameLayouts, a RecyclerView, an ActionableToastBar and the nested binding of an included
 * layout. It declares no variables, so it only stores what the constructor receives and exposes it
 * through public final fields. The inflate and bind methods all resolve through ViewDataBinding
 * with R.layout.order_list_fragment, and the short forms supply DataBindingUtil's default
 * component.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cyvoro.worker.R;
import com.cyvoro.worker.widget.ActionableToastBar;

public abstract class OrderListFragmentBinding extends ViewDataBinding {
    @NonNull
    public final SwipeRefreshLayout idSwiperefreshlayout;

    @NonNull
    public final TextView orderEmptyTv;

    @NonNull
    public final FrameLayout orderStickyHeaderContainer;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final FrameLayout skyActionView;

    /**
     * A nested binding, not a view; the included layout's views are reached through its own
     * fields.
     */
    @NonNull
    public final SearchSkyHeaderBinding skyHeaderLl;

    @NonNull
    public final ActionableToastBar undoBar;

    @NonNull
    public final FrameLayout undoFrame;

    /**
     * Three parameters share the FrameLayout type, so only argument order, not type, decides which
     * of orderStickyHeaderContainer, skyActionView and undoFrame receives each view.
     */
    public OrderListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            SwipeRefreshLayout idSwiperefreshlayout, TextView orderEmptyTv,
            FrameLayout orderStickyHeaderContainer, RecyclerView recyclerView, FrameLayout skyActionView,
            SearchSkyHeaderBinding skyHeaderLl, ActionableToastBar undoBar, FrameLayout undoFrame) {
        super(_bindingComponent, _root, _localFieldCount);
        this.idSwiperefreshlayout = idSwiperefreshlayout;
        this.orderEmptyTv = orderEmptyTv;
        this.orderStickyHeaderContainer = orderStickyHeaderContainer;
        this.recyclerView = recyclerView;
        this.skyActionView = skyActionView;
        this.skyHeaderLl = skyHeaderLl;
        this.undoBar = undoBar;
        this.undoFrame = undoFrame;
    }

    @NonNull
    public static OrderListFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root still supplies LayoutParams for the layout's top view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OrderListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's XML LayoutParams are not applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OrderListFragmentBinding bind(@NonNull View view) {
        // The view must come from order_list_fragment; the binding found for it is cast to this
        // type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OrderListFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path ends here with R.layout.order_list_fragment.
        return ViewDataBinding.<OrderListFragmentBinding>inflateInternal(inflater, R.layout.order_list_fragment, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static OrderListFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<OrderListFragmentBinding>inflateInternal(inflater, R.layout.order_list_fragment, null, false, component);
    }

    @Deprecated
    @NonNull
    public static OrderListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding found for the view under this layout id to this type.
        return (OrderListFragmentBinding)bind(component, view, R.layout.order_list_fragment);
    }
}
