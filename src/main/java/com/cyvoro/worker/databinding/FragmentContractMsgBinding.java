/*
 * Holds the action TextView and message EditText handles of the fragment_contract_msg layout, with
 * factories to inflate or bind it. Each short overload supplies DataBindingUtil's default
 * component and delegates to a deprecated overload that calls the ViewDataBinding helpers with
 * this layout id and casts the result.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public abstract class FragmentContractMsgBinding extends ViewDataBinding {
    public final TextView actionTv;
    public final EditText msgEt;
    public FragmentContractMsgBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView actionTv
        , EditText msgEt
        ) {
        // Stores the views the subclass located; the count is the number of observable fields the
        // parent tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionTv = actionTv;
        this.msgEt = msgEt;
    }

    public static FragmentContractMsgBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated tree is added to root; with false root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentContractMsgBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentContractMsgBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentContractMsgBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (FragmentContractMsgBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_contract_msg, root, attachToRoot, component);
    }
    @Deprecated
    public static FragmentContractMsgBinding inflate(LayoutInflater inflater, Object component) {
        return (FragmentContractMsgBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_contract_msg, null, false, component);
    }
    @Deprecated
    public static FragmentContractMsgBinding bind(View view, Object component) {
        // Returns the binding for a view inflated from fragment_contract_msg; the cast expects
        // that layout.
        return (FragmentContractMsgBinding)bind(component, view, R.layout.fragment_contract_msg);
    }
}
