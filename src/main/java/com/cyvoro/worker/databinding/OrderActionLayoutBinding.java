/*
 * Base binding for order_action_layout, holding its four Buttons and two variables, an
 * InventoryModel and an int mode. Callers set the variables through the abstract setters. The
 * concrete subclass implements them to record the value and, for mode, to schedule a rebind; the
 * getters read the stored fields back. The static inflate and bind methods resolve through
 * ViewDataBinding with R.layout.order_action_layout, and the short forms fill in DataBindingUtil's
 * default component.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;
import com.cyvoro.worker.model.InventoryModel;

public abstract class OrderActionLayoutBinding extends ViewDataBinding {
    @NonNull
    public final Button actionCancel;

    @NonNull
    public final Button actionLeft;

    @NonNull
    public final Button actionNone;

    @NonNull
    public final Button actionRight;

    /**
     * Stored as given; null is allowed, as getModel is Nullable.
     */
    public InventoryModel mModel;

    /**
     * Is 0 until setMode runs. In the concrete binding, 0 shows the layout's root and any other
     * value hides it.
     */
    public int mMode;

    /**
     * Each Button must be non-null, since the fields are NonNull. They are stored in the order
     * given, which the subclass maps from its view array.
     */
    public OrderActionLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button actionCancel, Button actionLeft, Button actionNone, Button actionRight) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionCancel = actionCancel;
        this.actionLeft = actionLeft;
        this.actionNone = actionNone;
        this.actionRight = actionRight;
    }

    @Nullable
    public InventoryModel getModel() {
        return mModel;
    }

    public int getMode() {
        return mMode;
    }

    /**
     * Each implementation decides whether setting the model triggers a rebind.
     */
    public abstract void setModel(@Nullable InventoryModel model);

    /**
     * The concrete binding uses this value to pick the root view's visibility.
     */
    public abstract void setMode(int mode);

    @NonNull
    public static OrderActionLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OrderActionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's XML LayoutParams are not applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OrderActionLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OrderActionLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path ends here with R.layout.order_action_layout.
        return ViewDataBinding.<OrderActionLayoutBinding>inflateInternal(inflater, R.layout.order_action_layout, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static OrderActionLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<OrderActionLayoutBinding>inflateInternal(inflater, R.layout.order_action_layout, null, false, component);
    }

    @Deprecated
    @NonNull
    public static OrderActionLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding found for the view under this layout id to this type.
        return (OrderActionLayoutBinding)bind(component, view, R.layout.order_action_layout);
    }
}
