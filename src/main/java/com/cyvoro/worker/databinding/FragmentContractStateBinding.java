/*
 * Exposes the six views of the fragment_contract_state layout, a certification set and a contract
 * set, each a FrameLayout plus two TextViews, and factories to inflate or bind that layout. Short
 * overloads take DataBindingUtil's default component and forward to deprecated overloads that call
 * ViewDataBinding with R.layout.fragment_contract_state and cast the result.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public abstract class FragmentContractStateBinding extends ViewDataBinding {
    public final TextView certification;
    public final FrameLayout certificationFl;
    public final TextView certificationState;
    public final TextView contract;
    public final FrameLayout contractFl;
    public final TextView contractState;
    /**
     * Keeps references to the views the subclass found; the count tells the parent how many
     * observable fields to track.
     */
    public FragmentContractStateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView certification
        , FrameLayout certificationFl
        , TextView certificationState
        , TextView contract
        , FrameLayout contractFl
        , TextView contractState
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.certification = certification;
        this.certificationFl = certificationFl;
        this.certificationState = certificationState;
        this.contract = contract;
        this.contractFl = contractFl;
        this.contractState = contractState;
    }

    public static FragmentContractStateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentContractStateBinding inflate(LayoutInflater inflater) {
        // Delegates with a null parent and no attachment, giving a detached root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentContractStateBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentContractStateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (FragmentContractStateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_contract_state, root, attachToRoot, component);
    }
    @Deprecated
    public static FragmentContractStateBinding inflate(LayoutInflater inflater, Object component) {
        // Returns the binding whose root is the newly inflated, unattached fragment_contract_state
        // tree.
        return (FragmentContractStateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_contract_state, null, false, component);
    }
    @Deprecated
    public static FragmentContractStateBinding bind(View view, Object component) {
        // Binds an existing view of this layout; the cast assumes the view came from
        // fragment_contract_state.
        return (FragmentContractStateBinding)bind(component, view, R.layout.fragment_contract_state);
    }
}
