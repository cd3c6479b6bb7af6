/*
 * Holds thirteen view handles for the fragment_coocaa layout, twelve TextViews and the
 * scanResultLl LinearLayout, plus mode and order variables that subclasses set through setMode and
 * setOrder. Getters read the mMode and mOrder fields directly, so they return whatever was last
 * stored, 0 and null before any write. Short factory overloads add DataBindingUtil's default
 * component and forward to deprecated overloads that call ViewDataBinding with
 * R.layout.fragment_coocaa and cast the result.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;
import com.cyvoro.worker.model.OrderModel;

public abstract class FragmentCoocaaBinding extends ViewDataBinding {
    public final TextView chipidTv;
    public final TextView dimensionTv;
    public final TextView macTv;
    public final TextView machineChipTv;
    public final TextView machineIdTv;
    public final TextView machineOwnerTv;
    public final TextView machineStateTv;
    public final TextView machineTypeTv;
    public final TextView machineVersionTv;
    public final TextView machnenoTv;
    public final LinearLayout scanResultLl;
    public final TextView sceeenTv;
    public final TextView snTv;
    /**
     * Backing fields for the mode and order variables; being public, they can be read and written
     * apart from the setters.
     */
    public int mMode;
    public OrderModel mOrder;
    /**
     * Views arrive already located and cast by the subclass, in this parameter order.
     */
    public FragmentCoocaaBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView chipidTv
        , TextView dimensionTv
        , TextView macTv
        , TextView machineChipTv
        , TextView machineIdTv
        , TextView machineOwnerTv
        , TextView machineStateTv
        , TextView machineTypeTv
        , TextView machineVersionTv
        , TextView machnenoTv
        , LinearLayout scanResultLl
        , TextView sceeenTv
        , TextView snTv
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chipidTv = chipidTv;
        this.dimensionTv = dimensionTv;
        this.macTv = macTv;
        this.machineChipTv = machineChipTv;
        this.machineIdTv = machineIdTv;
        this.machineOwnerTv = machineOwnerTv;
        this.machineStateTv = machineStateTv;
        this.machineTypeTv = machineTypeTv;
        this.machineVersionTv = machineVersionTv;
        this.machnenoTv = machnenoTv;
        this.scanResultLl = scanResultLl;
        this.sceeenTv = sceeenTv;
        this.snTv = snTv;
    }
    //variables
    public abstract void setMode(int mode);
    /**
     * Implementations store the order; as a binding variable it can also be set by id through
     * setVariable.
     */
    public abstract void setOrder(OrderModel order);
    //getters
    public int getMode() {
        // Returns the stored value, 0 until something writes mMode.
        return mMode;
    }
    public OrderModel getOrder() {
        return mOrder;
    }

    public static FragmentCoocaaBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentCoocaaBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentCoocaaBinding bind(View view) {
        // Uses the default component to return the binding attached to a view inflated from
        // fragment_coocaa.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentCoocaaBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (FragmentCoocaaBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_coocaa, root, attachToRoot, component);
    }
    @Deprecated
    public static FragmentCoocaaBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates without a parent, so the returned root gets no layout parameters from a
        // container.
        return (FragmentCoocaaBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_coocaa, null, false, component);
    }
    @Deprecated
    public static FragmentCoocaaBinding bind(View view, Object component) {
        return (FragmentCoocaaBinding)bind(component, view, R.layout.fragment_coocaa);
    }
}
