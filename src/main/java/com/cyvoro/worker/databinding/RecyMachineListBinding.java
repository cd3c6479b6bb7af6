/*
 * Holds the name and nextTv text views of the recy_machine_list layout and offers inflate and bind
 * helpers that all resolve through R.layout.recy_machine_list. The overloads without a component
 * argument supply DataBindingUtil.getDefaultComponent() and delegate to the explicit ones.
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
 * Both views are final and are assigned only in the constructor.
 */
public abstract class RecyMachineListBinding extends ViewDataBinding {
    public final TextView name;
    public final TextView nextTv;
    public RecyMachineListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView name, TextView nextTv) {
        // The local field count passes straight to ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.name = name;
        this.nextTv = nextTv;
    }

    /**
     * The parent supplies LayoutParams, and with attachToRoot true the row is also added to the
     * parent.
     */
    public static RecyMachineListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RecyMachineListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.recy_machine_list, root, attachToRoot, bindingComponent);
    }

    /**
     * A null parent and no attach mean the root's layout_ attributes are ignored.
     */
    public static RecyMachineListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RecyMachineListBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return ViewDataBinding.<RecyMachineListBinding>inflateInternal(inflater, R.layout.recy_machine_list, null, false, bindingComponent);
    }

    /**
     * The view must be a recy_machine_list root for the layout-keyed lookup.
     */
    public static RecyMachineListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RecyMachineListBinding bind(View view, Object bindingComponent) {
        // The cast relies on that lookup returning this binding type.
        return (RecyMachineListBinding)bind(bindingComponent, view, R.layout.recy_machine_list);
    }
}
