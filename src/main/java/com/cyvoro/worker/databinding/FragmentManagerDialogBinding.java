/*
 * Exposes the four ImageView handles of the fragment_manager_dialog layout and the static ways to
 * inflate or bind it. The constructor stores each handle once, in the order the implementing class
 * passes them. No variables are declared. The non-deprecated inflate and bind overloads supply
 * DataBindingUtil's default component and forward to the deprecated variants, which name
 * R.layout.fragment_manager_dialog.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public abstract class FragmentManagerDialogBinding extends ViewDataBinding {
    @NonNull
    public final ImageView manageContentTv;
    @NonNull
    public final ImageView managerClose;
    @NonNull
    public final ImageView managerNo;
    @NonNull
    public final ImageView managerYes;

    public FragmentManagerDialogBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView manageContentTv, ImageView managerClose,
            ImageView managerNo, ImageView managerYes) {
        // _localFieldCount goes straight to ViewDataBinding, where it sizes the table of observed
        // fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.manageContentTv = manageContentTv;
        this.managerClose = managerClose;
        this.managerNo = managerNo;
        this.managerYes = managerYes;
    }

    @NonNull
    public static FragmentManagerDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentManagerDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must attach the returned
        // root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentManagerDialogBinding bind(@NonNull View view) {
        // The view must be the root of a fragment_manager_dialog layout, because the lookup is
        // keyed by that layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentManagerDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // inflateInternal inflates fragment_manager_dialog and returns the binding registered for
        // that layout.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_manager_dialog, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentManagerDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_manager_dialog, null, false, component);
    }

    @Deprecated
    public static FragmentManagerDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns a general binding, which is cast to this type.
        return (FragmentManagerDialogBinding)bind(component, view, R.layout.fragment_manager_dialog);
    }
}
