/*
 * Holds the four views of the fragment_finish_sale layout (three buttons and a RecyclerView), with
 * no bound variables, plus static factories. The inflate overloads build and bind a new view tree,
 * and bind wraps a root already inflated from that layout. Every short overload adds the default
 * binding component and delegates to a deprecated overload that calls ViewDataBinding and casts
 * the result. FragmentFinishSaleBindingImpl supplies the concrete views.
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

public abstract class FragmentFinishSaleBinding extends ViewDataBinding {

    @NonNull
    public final Button deleteBtn;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final Button yanbaoBtn;

    @NonNull
    public final Button zhoubianBtn;

    /**
     * Arguments follow field-name order, not the order of views in the layout, so callers must
     * pass each view in the slot for its name. FragmentFinishSaleBindingImpl does this by passing
     * array slot 4, the delete button, first.
     */
    public FragmentFinishSaleBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button deleteBtn, RecyclerView recyclerView, Button yanbaoBtn, Button zhoubianBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deleteBtn = deleteBtn;
        this.recyclerView = recyclerView;
        this.yanbaoBtn = yanbaoBtn;
        this.zhoubianBtn = zhoubianBtn;
    }

    @NonNull
    public static FragmentFinishSaleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentFinishSaleBinding inflate(@NonNull LayoutInflater inflater,
        ViewGroup root, boolean attachToParent) {
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFinishSaleBinding inflate(@NonNull LayoutInflater inflater,
        ViewGroup root, boolean attachToParent, Object _bindingComponent) {
        // The cast relies on fragment_finish_sale being bound to this class. Any other class would
        // raise ClassCastException here.
        return (FragmentFinishSaleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_finish_sale, root, attachToParent, _bindingComponent);
    }

    @NonNull
    @Deprecated
    public static FragmentFinishSaleBinding inflate(@NonNull LayoutInflater inflater,
        Object _bindingComponent) {
        return (FragmentFinishSaleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_finish_sale, null, false, _bindingComponent);
    }

    public static FragmentFinishSaleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentFinishSaleBinding bind(@NonNull View view, Object _bindingComponent) {
        return (FragmentFinishSaleBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.fragment_finish_sale);
    }
}
