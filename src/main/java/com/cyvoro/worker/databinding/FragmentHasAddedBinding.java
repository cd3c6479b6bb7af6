/*
 * Holds typed references to the five identified views of R.layout.fragment_has_added, including a
 * RecyclerView and a SmartRefreshLayout. The static inflate methods create the view tree and the
 * binding together, while bind wraps an existing root. All of them go through the data binding
 * library, with the default component unless the caller gives one.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.cyvoro.worker.R;

public abstract class FragmentHasAddedBinding extends ViewDataBinding {

    @NonNull
    public final TextView noData;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView submit;
    @NonNull
    public final Toolbar toolbar;

    /**
     * Parameters follow alphabetical field order; the subclass fills them from its bindings array,
     * with recyclerView from slot 3 and refreshLayout from slot 2.
     */
    public FragmentHasAddedBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView noData, RecyclerView recyclerView, SmartRefreshLayout refreshLayout, TextView submit, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.noData = noData;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.submit = submit;
        this.toolbar = toolbar;
    }

    @NonNull
    public static FragmentHasAddedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the library's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHasAddedBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentHasAddedBinding>inflateInternal(inflater, R.layout.fragment_has_added, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentHasAddedBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and no attachment, so the caller adds getRoot() to a
        // container itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHasAddedBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable Object component) {
        return ViewDataBinding.<FragmentHasAddedBinding>inflateInternal(inflater, R.layout.fragment_has_added, null, false, component);
    }

    public static FragmentHasAddedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHasAddedBinding bind(@NonNull View view, @Nullable Object component) {
        // Narrows the ViewDataBinding that the base class bind returns; view should be a root
        // inflated from fragment_has_added.
        return (FragmentHasAddedBinding)bind(component, view, R.layout.fragment_has_added);
    }
}
