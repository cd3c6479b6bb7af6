/*
 * Holds typed references to the five identified views of R.layout.fragment_gree_parts, so fragment
 * code can use them without looking them up by id. The static inflate methods build a new view
 * tree and its binding together, and bind wraps an existing root. Each path passes the layout id
 * to the data binding library, with the default component unless the caller supplies one.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public abstract class FragmentGreePartsBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout createLinear;
    @NonNull
    public final TextView machineType;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final TextView submit;
    @NonNull
    public final Toolbar toolbar;

    /**
     * Arguments arrive in alphabetical field order and are stored once;
     * FragmentGreePartsBindingImpl supplies them from its bindings array, for example createLinear
     * from slot 3.
     */
    public FragmentGreePartsBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout createLinear, TextView machineType, ProgressBar progress, TextView submit, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.createLinear = createLinear;
        this.machineType = machineType;
        this.progress = progress;
        this.submit = submit;
        this.toolbar = toolbar;
    }

    @NonNull
    public static FragmentGreePartsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the library's default component; the four-argument overload does the inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentGreePartsBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentGreePartsBinding>inflateInternal(inflater, R.layout.fragment_gree_parts, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentGreePartsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the caller must add getRoot() to a
        // container itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentGreePartsBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable Object component) {
        return ViewDataBinding.<FragmentGreePartsBinding>inflateInternal(inflater, R.layout.fragment_gree_parts, null, false, component);
    }

    public static FragmentGreePartsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentGreePartsBinding bind(@NonNull View view, @Nullable Object component) {
        // Narrows the ViewDataBinding that the base class bind returns; view should be a root
        // inflated from fragment_gree_parts.
        return (FragmentGreePartsBinding)bind(component, view, R.layout.fragment_gree_parts);
    }
}
