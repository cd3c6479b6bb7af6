/*
 * Gives typed access to the fragment_toolbar layout through the Android Data Binding library. The
 * inflate overloads build a new view tree from that layout, and the bind overloads wrap a tree
 * that already exists. Each overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.fragment_toolbar. The shorter forms pass
 * DataBindingUtil.getDefaultComponent() as the component. The layout exposes no child views as
 * fields, so the binding holds only its root.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

@SuppressWarnings("unchecked")
public abstract class FragmentToolbarBinding extends ViewDataBinding {
    @NonNull
    public static FragmentToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // root and attachToRoot pass through unchanged. With attachToRoot false, the new tree
        // takes layout parameters from root but is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentToolbarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_toolbar, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentToolbarBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Inflates with no parent, so the root's layout parameters are not resolved against any
        // container.
        return (FragmentToolbarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_toolbar, null, false, bindingComponent);
    }

    public static FragmentToolbarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentToolbarBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (FragmentToolbarBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_toolbar);
    }

    /**
     * localFieldCount is the number of observable fields the binding tracks. The concrete subclass
     * passes 0.
     */
    public FragmentToolbarBinding(Object bindingComponent, View root,
        int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
