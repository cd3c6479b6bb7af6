/*
 * Declares the binding for the fragment_recede layout: a commit button, a search text field and a
 * RecedeVM model read through getModel. setModel is abstract and left to the subclass that applies
 * the model to the views. The static factories inflate or bind that layout. The plain overloads
 * pass the default binding component on to the deprecated ones.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.ui.fragment.aima.recede.RecedeVM;

public abstract class FragmentRecedeBinding extends ViewDataBinding {

    @NonNull
    public final Button commitBtn;

    @NonNull
    public final EditText searchEt;

    /**
     * Holds the model last given to setModel. It stays null until one is set.
     */
    @Bindable
    public RecedeVM mModel;

    /**
     * Only stores the two views. _localFieldCount tells the base class how many observable fields
     * the subclass tracks.
     */
    public FragmentRecedeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button commitBtn, EditText searchEt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commitBtn = commitBtn;
        this.searchEt = searchEt;
    }

    /**
     * Implementations store the model and schedule a rebind. null is accepted.
     */
    public abstract void setModel(@Nullable RecedeVM Model);

    @Nullable
    public RecedeVM getModel() {
        return mModel;
    }

    @NonNull
    public static FragmentRecedeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the tree is not added
        // to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRecedeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRecedeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRecedeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentRecedeBinding>inflateInternal(inflater, com.cyvoro.worker.R.layout.fragment_recede, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentRecedeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentRecedeBinding>inflateInternal(inflater, com.cyvoro.worker.R.layout.fragment_recede, null, false, component);
    }

    @NonNull
    @Deprecated
    public static FragmentRecedeBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the binding lookup which implementation to create. The view must
        // come from fragment_recede.
        return (FragmentRecedeBinding)bind(component, view, com.cyvoro.worker.R.layout.fragment_recede);
    }
}
