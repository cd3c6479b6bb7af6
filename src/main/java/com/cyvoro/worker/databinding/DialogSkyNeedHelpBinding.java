/*
 * Declares the binding type for the dialog_sky_need_help layout: two buttons, a close image and
 * three text views, exposed as final fields assigned once in the constructor. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with this layout id, and the bind overloads
 * wrap a view that is already inflated. The shorter overloads supply DataBindingUtil's default
 * component, and the ones without a parent inflate detached.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public abstract class DialogSkyNeedHelpBinding extends ViewDataBinding {
    @NonNull
    public final Button cancel;
    @NonNull
    public final ImageView close;
    @NonNull
    public final TextView content;
    @NonNull
    public final Button sure;
    @NonNull
    public final TextView zerenRen;
    @NonNull
    public final TextView zerenXifen;

    public DialogSkyNeedHelpBinding(Object _bindingComponent, View _root,
        int _localFieldCount, Button cancel, ImageView close, TextView content, Button sure,
        TextView zerenRen, TextView zerenXifen
    ) {
        // The base class receives the local field count. The six view references are then stored
        // directly in the fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.cancel = cancel;
        this.close = close;
        this.content = content;
        this.sure = sure;
        this.zerenRen = zerenRen;
        this.zerenXifen = zerenXifen;
    }
    @NonNull
    public static DialogSkyNeedHelpBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root. With false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogSkyNeedHelpBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogSkyNeedHelpBinding>inflateInternal(inflater, R.layout.dialog_sky_need_help, root, attachToRoot, component);
    }
    @NonNull
    public static DialogSkyNeedHelpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogSkyNeedHelpBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable Object component) {
        // Passes a null root and attachToRoot false, so the returned view has no parent.
        return ViewDataBinding.<DialogSkyNeedHelpBinding>inflateInternal(inflater, R.layout.dialog_sky_need_help, null, false, component);
    }
    public static DialogSkyNeedHelpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogSkyNeedHelpBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Looks up or creates the binding for the given view under this layout id and casts it to
        // this type.
        return (DialogSkyNeedHelpBinding)bind(component, view, R.layout.dialog_sky_need_help);
    }
}
