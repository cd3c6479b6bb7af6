/*
 * Declares the view handles and the variable storage for the fragment_machine_name layout, plus
 * the static entry points that inflate or bind it. Ten views are exposed as final fields, each set
 * once in the constructor. The isInner, mode and order variables are kept here as plain fields
 * with getters. Their setters are left to the implementing class, which decides how a change
 * schedules a rebind. Each inflate and bind overload ends in a deprecated variant that names
 * R.layout.fragment_machine_name, using the default binding component when none is given.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;
import com.cyvoro.worker.model.OrderModel;

public abstract class FragmentMachineNameBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout macLayout;
    @NonNull
    public final TextView macMarkTv;
    @NonNull
    public final EditText macNoEt;
    @NonNull
    public final Spinner machineCoreSp;
    @NonNull
    public final TextView machineNameEt;
    @NonNull
    public final EditText machineNoEt;
    @NonNull
    public final Button machineTypeBtn;
    @NonNull
    public final Button saomaIv;
    @NonNull
    public final Button saomiaoMac;
    @NonNull
    public final TextView snMarkTv;
    /**
     * These fields are written by the setters of the implementing class, and the getters only read
     * them back. Assigning a field directly therefore sets no dirty bit and requests no rebind.
     */
    public boolean mIsInner;
    public int mMode;
    public OrderModel mOrder;

    /**
     * _localFieldCount is passed straight to ViewDataBinding, where it sizes the table of observed
     * fields. Each view argument is stored in the field of the same name.
     */
    public FragmentMachineNameBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout macLayout, TextView macMarkTv, EditText macNoEt, Spinner machineCoreSp
        , TextView machineNameEt, EditText machineNoEt, Button machineTypeBtn, Button saomaIv
        , Button saomiaoMac, TextView snMarkTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.macLayout = macLayout;
        this.macMarkTv = macMarkTv;
        this.macNoEt = macNoEt;
        this.machineCoreSp = machineCoreSp;
        this.machineNameEt = machineNameEt;
        this.machineNoEt = machineNoEt;
        this.machineTypeBtn = machineTypeBtn;
        this.saomaIv = saomaIv;
        this.saomiaoMac = saomiaoMac;
        this.snMarkTv = snMarkTv;
    }

    public abstract void setIsInner(boolean isInner);

    public boolean getIsInner() {
        return mIsInner;
    }

    public abstract void setMode(int mode);

    public int getMode() {
        return mMode;
    }

    public abstract void setOrder(@Nullable OrderModel order);

    @Nullable
    public OrderModel getOrder() {
        return mOrder;
    }

    @NonNull
    public static FragmentMachineNameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component, so a component installed there also
        // applies to this layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMachineNameBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must attach the returned
        // root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMachineNameBinding bind(@NonNull View view) {
        // The view must be the root of a fragment_machine_name layout, because the lookup below is
        // keyed by that layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMachineNameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_machine_name, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentMachineNameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with attachToRoot false means no parent layout params are applied when
        // inflating.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_machine_name, null, false, component);
    }

    @Deprecated
    public static FragmentMachineNameBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns a general binding, which is cast to this type.
        return (FragmentMachineNameBinding)bind(component, view, R.layout.fragment_machine_name);
    }
}
