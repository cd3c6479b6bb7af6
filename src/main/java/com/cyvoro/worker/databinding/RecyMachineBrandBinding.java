/*
 * Exposes the single name TextView of the recy_machine_brand layout together with static inflate
 * and bind helpers, each ending in a ViewDataBinding call keyed by R.layout.recy_machine_brand.
 * The helpers without a component argument forward DataBindingUtil.getDefaultComponent().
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
 * Only one view is held, set once through the constructor.
 */
public abstract class RecyMachineBrandBinding extends ViewDataBinding {
    public final TextView name;
    public RecyMachineBrandBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView name) {
        // The field count is forwarded so the base class knows how many observable fields to
        // track.
        super(_bindingComponent, _root, _localFieldCount);
        this.name = name;
    }

    /**
     * With attachToRoot true, the row is added to root as well as taking its LayoutParams from it.
     */
    public static RecyMachineBrandBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RecyMachineBrandBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.recy_machine_brand, root, attachToRoot, bindingComponent);
    }

    /**
     * There is no parent, so the root's layout_ attributes are not applied.
     */
    public static RecyMachineBrandBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RecyMachineBrandBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return ViewDataBinding.<RecyMachineBrandBinding>inflateInternal(inflater, R.layout.recy_machine_brand, null, false, bindingComponent);
    }

    /**
     * Attaches to a view previously inflated from recy_machine_brand, using the default component.
     */
    public static RecyMachineBrandBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RecyMachineBrandBinding bind(View view, Object bindingComponent) {
        // The cast assumes the layout-keyed lookup yields this binding type.
        return (RecyMachineBrandBinding)bind(bindingComponent, view, R.layout.recy_machine_brand);
    }
}
