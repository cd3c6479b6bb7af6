/*
 * Declares the typed view fields for the inner reason layout: a grid, ten checkboxes and a
 * free-text field. It also holds an int mode, read through getMode. setMode is left to the
 * subclass that tracks changes. The static factories inflate or bind the fragment_reason_inner
 * layout. The plain overloads pass the default binding component on to the deprecated ones, which
 * do the work through ViewDataBinding.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentReasonInnerBinding extends ViewDataBinding {

    @NonNull
    public final GridLayout reason;

    @NonNull
    public final CheckBox reason0;

    @NonNull
    public final CheckBox reason1;

    @NonNull
    public final CheckBox reason2;

    @NonNull
    public final CheckBox reason3;

    @NonNull
    public final CheckBox reason4;

    @NonNull
    public final CheckBox reason5;

    @NonNull
    public final CheckBox reason6;

    @NonNull
    public final CheckBox reason7;

    @NonNull
    public final CheckBox reason8;

    @NonNull
    public final CheckBox reason9;

    @NonNull
    public final EditText reasonOther;

    /**
     * Holds the last value given to setMode. The subclass writes it before marking its dirty bit,
     * so getMode already returns the new value before the views are updated.
     */
    @Bindable
    public int mMode;

    /**
     * Only stores the views it is given. _localFieldCount tells the base class how many observable
     * fields the subclass will track.
     */
    public FragmentReasonInnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        GridLayout reason, CheckBox reason0, CheckBox reason1, CheckBox reason2, CheckBox reason3,
        CheckBox reason4, CheckBox reason5, CheckBox reason6, CheckBox reason7, CheckBox reason8,
        CheckBox reason9, EditText reasonOther) {
        super(_bindingComponent, _root, _localFieldCount);
        this.reason = reason;
        this.reason0 = reason0;
        this.reason1 = reason1;
        this.reason2 = reason2;
        this.reason3 = reason3;
        this.reason4 = reason4;
        this.reason5 = reason5;
        this.reason6 = reason6;
        this.reason7 = reason7;
        this.reason8 = reason8;
        this.reason9 = reason9;
        this.reasonOther = reasonOther;
    }

    /**
     * Implementations store the mode and schedule a rebind. A parent binding calls this to enable
     * or disable the whole option set.
     */
    public abstract void setMode(int Mode);

    public int getMode() {
        return mMode;
    }

    @NonNull
    public static FragmentReasonInnerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated tree is added to root. With false, root only
        // supplies layout parameters, and it may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentReasonInnerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentReasonInnerBinding bind(@NonNull View view) {
        // Binds to a view that has already been inflated. The view must come from
        // fragment_reason_inner.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentReasonInnerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentReasonInnerBinding>inflateInternal(inflater, com.cyvoro.worker.R.layout.fragment_reason_inner, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentReasonInnerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentReasonInnerBinding>inflateInternal(inflater, com.cyvoro.worker.R.layout.fragment_reason_inner, null, false, component);
    }

    @NonNull
    @Deprecated
    public static FragmentReasonInnerBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the binding lookup which implementation to build for the view, and
        // the result is cast to this type.
        return (FragmentReasonInnerBinding)bind(component, view, com.cyvoro.worker.R.layout.fragment_reason_inner);
    }
}
