/*
 * Holds the two text views of the recy_kilo_child layout and offers inflate and bind entry points
 * that all resolve through R.layout.recy_kilo_child. The overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent() and otherwise behave the same.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

/**
 * name and value are final, so they refer to the same views for the life of the binding.
 */
public abstract class RecyKiloChildBinding extends ViewDataBinding {
    public final TextView name;
    public final TextView value;
    public RecyKiloChildBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView name, TextView value) {
        // Passes the subclass's observable-field count to the base class unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.name = name;
        this.value = value;
    }

    /**
     * The parent gives the row its LayoutParams, and attachToRoot true also adds the row to it.
     */
    public static RecyKiloChildBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RecyKiloChildBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.recy_kilo_child, root, attachToRoot, bindingComponent);
    }

    /**
     * A null parent with no attach means the root's layout attributes are not turned into params.
     */
    public static RecyKiloChildBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RecyKiloChildBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return ViewDataBinding.<RecyKiloChildBinding>inflateInternal(inflater, R.layout.recy_kilo_child, null, false, bindingComponent);
    }

    /**
     * The view must come from recy_kilo_child, because the lookup is keyed by that layout.
     */
    public static RecyKiloChildBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RecyKiloChildBinding bind(View view, Object bindingComponent) {
        // The cast relies on the layout-keyed lookup returning this binding type.
        return (RecyKiloChildBinding)bind(bindingComponent, view, R.layout.recy_kilo_child);
    }
}
