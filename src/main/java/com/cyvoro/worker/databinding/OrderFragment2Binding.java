/*
 * Base binding for order_fragment2, holding its CoordinatorLayout root, a FrameLayout, a
 * ViewPager2, a CustomFontTabLayout and the nested binding of an included layout. The layout
 * declares no variables, so the class only stores references, and callers reach views directly
 * through the public fields. The static inflate and bind methods resolve through ViewDataBinding
 * with R.layout.order_fragment2, and the short forms supply DataBindingUtil's default component.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.cyvoro.worker.R;
import com.cyvoro.worker.widget.CustomFontTabLayout;

public abstract class OrderFragment2Binding extends ViewDataBinding {
    /**
     * A child binding rather than a view; its own views are reached through it. The concrete
     * subclass forwards invalidation, pending-binding checks, execution and the lifecycle owner to
     * it.
     */
    @NonNull
    public final ConfirmCancelLayoutBinding actionLl;

    /**
     * Root of the layout; the concrete binding takes it from slot 0.
     */
    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final FrameLayout filterContainter;

    @NonNull
    public final ViewPager2 orderPager;

    @NonNull
    public final CustomFontTabLayout slidingTablayout;

    /**
     * The concrete subclass passes 1 as _localFieldCount, one tracked field for the nested
     * actionLl binding.
     */
    public OrderFragment2Binding(Object _bindingComponent, View _root, int _localFieldCount,
            ConfirmCancelLayoutBinding actionLl, CoordinatorLayout coordinatorLayout,
            FrameLayout filterContainter, ViewPager2 orderPager, CustomFontTabLayout slidingTablayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionLl = actionLl;
        this.coordinatorLayout = coordinatorLayout;
        this.filterContainter = filterContainter;
        this.orderPager = orderPager;
        this.slidingTablayout = slidingTablayout;
    }

    @NonNull
    public static OrderFragment2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root still supplies LayoutParams for the layout's top view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OrderFragment2Binding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's XML LayoutParams are not applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OrderFragment2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OrderFragment2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path ends here with R.layout.order_fragment2.
        return ViewDataBinding.<OrderFragment2Binding>inflateInternal(inflater, R.layout.order_fragment2, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static OrderFragment2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<OrderFragment2Binding>inflateInternal(inflater, R.layout.order_fragment2, null, false, component);
    }

    @Deprecated
    @NonNull
    public static OrderFragment2Binding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding found for the view under this layout id to this type.
        return (OrderFragment2Binding)bind(component, view, R.layout.order_fragment2);
    }
}
