/*
 * Declares the binding type for the dialog_sky_item_edittext layout, exposing its edit field, mark
 * text and unit text as final view references assigned once by the constructor. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with this layout id, while the bind overloads
 * attach to a view that is already inflated. The shorter forms fill in DataBindingUtil's default
 * component.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public abstract class DialogSkyItemEdittextBinding extends ViewDataBinding {
    @NonNull
    public final EditText editText;
    @NonNull
    public final TextView tvMark;
    @NonNull
    public final TextView unitName;

    public DialogSkyItemEdittextBinding(Object _bindingComponent, View _root,
        int _localFieldCount, EditText editText, TextView tvMark, TextView unitName
    ) {
        // _localFieldCount is handed to the base class, which sizes its observed-field tracking
        // from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.editText = editText;
        this.tvMark = tvMark;
        this.unitName = unitName;
    }
    @NonNull
    public static DialogSkyItemEdittextBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root. With false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogSkyItemEdittextBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogSkyItemEdittextBinding>inflateInternal(inflater, R.layout.dialog_sky_item_edittext, root, attachToRoot, component);
    }
    @NonNull
    public static DialogSkyItemEdittextBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached: the call passes a null root and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogSkyItemEdittextBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable Object component) {
        return ViewDataBinding.<DialogSkyItemEdittextBinding>inflateInternal(inflater, R.layout.dialog_sky_item_edittext, null, false, component);
    }
    public static DialogSkyItemEdittextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogSkyItemEdittextBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Looks up or creates the binding for the given view under this layout id and casts it to
        // this type.
        return (DialogSkyItemEdittextBinding)bind(component, view, R.layout.dialog_sky_item_edittext);
    }
}
