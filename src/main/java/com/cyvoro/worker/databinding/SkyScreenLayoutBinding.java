/*
 * Declares the view handles for the sky_screen_layout layout, together with the static ways to get
 * a binding for it. A subclass constructor receives views that are already located and stores them
 * in public final fields, so callers reach the views through those fields. The short inflate and
 * bind overloads pass DataBindingUtil's default component to the deprecated overloads. Those
 * overloads call ViewDataBinding with this layout's resource id.
 */
package com.cyvoro.worker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Declares no binding variables, so it exposes only view fields; the subclass supplies the rebind
 * logic.
 */
public abstract class SkyScreenLayoutBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.RelativeLayout bottomRela;
    @NonNull
    public final android.widget.LinearLayout classLl;
    @NonNull
    public final android.widget.Button dialogAction;
    @NonNull
    public final com.cyvoro.worker.widget.AutoCompleteEditText dialogStuffName;
    @NonNull
    public final android.widget.TextView dialogTitle;
    @NonNull
    public final android.widget.Spinner machineFactorySp;
    @NonNull
    public final android.widget.Spinner machineTypeSp;
    @NonNull
    public final android.widget.EditText noteEt;
    @NonNull
    public final android.widget.LinearLayout noteLl;
    /**
     * Arguments must come in the same order the subclass's super call uses. They are stored as
     * given, without checks.
     */
    public SkyScreenLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout bottomRela
        , android.widget.LinearLayout classLl
        , android.widget.Button dialogAction
        , com.cyvoro.worker.widget.AutoCompleteEditText dialogStuffName
        , android.widget.TextView dialogTitle
        , android.widget.Spinner machineFactorySp
        , android.widget.Spinner machineTypeSp
        , android.widget.EditText noteEt
        , android.widget.LinearLayout noteLl
    ) {
        // _localFieldCount tells the base class how many observable fields it may track.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomRela = bottomRela;
        this.classLl = classLl;
        this.dialogAction = dialogAction;
        this.dialogStuffName = dialogStuffName;
        this.dialogTitle = dialogTitle;
        this.machineFactorySp = machineFactorySp;
        this.machineTypeSp = machineTypeSp;
        this.noteEt = noteEt;
        this.noteLl = noteLl;
    }

    @NonNull
    public static SkyScreenLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SkyScreenLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates without a parent, so the returned root view is not attached to any view group.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SkyScreenLayoutBinding bind(@NonNull android.view.View view) {
        // For a view already inflated from sky_screen_layout; it uses the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SkyScreenLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // component is typed Object here and passed through unchanged; it may be null.
        return (SkyScreenLayoutBinding)androidx.databinding.ViewDataBinding.<SkyScreenLayoutBinding>inflateInternal(inflater, com.cyvoro.worker.R.layout.sky_screen_layout, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static SkyScreenLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (SkyScreenLayoutBinding)androidx.databinding.ViewDataBinding.<SkyScreenLayoutBinding>inflateInternal(inflater, com.cyvoro.worker.R.layout.sky_screen_layout, null, false, component);
    }
    @Deprecated
    @NonNull
    public static SkyScreenLayoutBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Casts the base class's result to this type for the fixed sky_screen_layout resource.
        return (SkyScreenLayoutBinding)bind(component, view, com.cyvoro.worker.R.layout.sky_screen_layout);
    }
}
