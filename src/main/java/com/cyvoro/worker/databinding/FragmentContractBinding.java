/*
 * Declares the typed view handles for the fragment_contract layout and the static factories that
 * inflate or bind it. The overloads without a component fill in DataBindingUtil's default
 * component and delegate to the deprecated overloads, which call the ViewDataBinding helpers with
 * R.layout.fragment_contract and cast the result.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public abstract class FragmentContractBinding extends ViewDataBinding {
    public final LinearLayout actionLl;
    public final FrameLayout contentFl;
    public final TextView nextTv;
    public final RadioButton radioNo;
    /**
     * Receives views already located by the subclass; the local field count tells the parent how
     * many observable fields it tracks.
     */
    public FragmentContractBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout actionLl
        , FrameLayout contentFl
        , TextView nextTv
        , RadioButton radioNo
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionLl = actionLl;
        this.contentFl = contentFl;
        this.nextTv = nextTv;
        this.radioNo = radioNo;
    }

    public static FragmentContractBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentContractBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentContractBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentContractBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (FragmentContractBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_contract, root, attachToRoot, component);
    }
    @Deprecated
    public static FragmentContractBinding inflate(LayoutInflater inflater, Object component) {
        // Passes a null parent and false, so the inflated root is returned detached from any
        // ViewGroup.
        return (FragmentContractBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_contract, null, false, component);
    }
    @Deprecated
    public static FragmentContractBinding bind(View view, Object component) {
        // Looks up the binding for a view already inflated from fragment_contract; the cast
        // assumes that layout.
        return (FragmentContractBinding)bind(component, view, R.layout.fragment_contract);
    }
}
