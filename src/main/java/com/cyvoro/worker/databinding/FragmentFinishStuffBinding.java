/*
 * Holds the four views of the fragment_finish_stuff layout (three buttons and a RecyclerView),
 * with no bound variables, plus static ways to obtain them. inflate builds and binds a new tree,
 * while bind wraps a root already inflated from the layout. The short overloads add the default
 * binding component and forward to deprecated overloads, which call ViewDataBinding and cast.
 * FragmentFinishStuffBindingImpl provides the concrete instance.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvoro.worker.R;

public abstract class FragmentFinishStuffBinding extends ViewDataBinding {

    @NonNull
    public final Button addBtn;

    @NonNull
    public final Button deleteBtn;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final Button tracterBtn;

    /**
     * Parameters are in field-name order: addBtn, deleteBtn, recyclerView, tracterBtn. A caller
     * must match views to these slots by name, which is why FragmentFinishStuffBindingImpl passes
     * slot 2 first and slot 1 third.
     */
    public FragmentFinishStuffBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button addBtn, Button deleteBtn, RecyclerView recyclerView, Button tracterBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addBtn = addBtn;
        this.deleteBtn = deleteBtn;
        this.recyclerView = recyclerView;
        this.tracterBtn = tracterBtn;
    }

    @NonNull
    public static FragmentFinishStuffBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentFinishStuffBinding inflate(@NonNull LayoutInflater inflater,
        ViewGroup root, boolean attachToParent) {
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFinishStuffBinding inflate(@NonNull LayoutInflater inflater,
        ViewGroup root, boolean attachToParent, Object _bindingComponent) {
        // Inflates R.layout.fragment_finish_stuff. The cast assumes that layout is bound to this
        // class and throws ClassCastException otherwise.
        return (FragmentFinishStuffBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_finish_stuff, root, attachToParent, _bindingComponent);
    }

    @NonNull
    @Deprecated
    public static FragmentFinishStuffBinding inflate(@NonNull LayoutInflater inflater,
        Object _bindingComponent) {
        return (FragmentFinishStuffBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_finish_stuff, null, false, _bindingComponent);
    }

    public static FragmentFinishStuffBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentFinishStuffBinding bind(@NonNull View view, Object _bindingComponent) {
        return (FragmentFinishStuffBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.fragment_finish_stuff);
    }
}
