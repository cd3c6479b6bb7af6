/*
 * Declares the view handles and the int variable mode for the sky_stuff_layout2 layout, plus
 * static inflate and bind entry points. The constructor stores ten located views in public final
 * fields. setMode is left to the subclass, which stores the value and schedules a rebind. getMode
 * reads the public mMode field directly. The short overloads supply DataBindingUtil's default
 * component to the deprecated ones, which call ViewDataBinding with this layout's resource id.
 */
package com.cyvoro.worker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class SkyStuffLayout2Binding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button dialogAction;
    @NonNull
    public final android.widget.EditText dialogFactoryDate;
    @NonNull
    public final android.widget.EditText dialogFactoryName;
    @NonNull
    public final android.widget.EditText dialogStuffName;
    @NonNull
    public final android.widget.TextView dialogTitle;
    @NonNull
    public final android.widget.EditText finishNoteEt;
    @NonNull
    public final android.widget.ImageButton minusIb;
    @NonNull
    public final android.widget.EditText partsCountTv;
    @NonNull
    public final android.widget.ImageButton plusIb;
    @NonNull
    public final android.widget.Button searchMaterialBtn;
    /**
     * Takes ten views after the base arguments, in the order the subclass's super call uses.
     */
    public SkyStuffLayout2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button dialogAction
        , android.widget.EditText dialogFactoryDate
        , android.widget.EditText dialogFactoryName
        , android.widget.EditText dialogStuffName
        , android.widget.TextView dialogTitle
        , android.widget.EditText finishNoteEt
        , android.widget.ImageButton minusIb
        , android.widget.EditText partsCountTv
        , android.widget.ImageButton plusIb
        , android.widget.Button searchMaterialBtn
    ) {
        // _localFieldCount tells the base class how many observable fields it may track.
        super(_bindingComponent, _root, _localFieldCount);
        this.dialogAction = dialogAction;
        this.dialogFactoryDate = dialogFactoryDate;
        this.dialogFactoryName = dialogFactoryName;
        this.dialogStuffName = dialogStuffName;
        this.dialogTitle = dialogTitle;
        this.finishNoteEt = finishNoteEt;
        this.minusIb = minusIb;
        this.partsCountTv = partsCountTv;
        this.plusIb = plusIb;
        this.searchMaterialBtn = searchMaterialBtn;
    }
    /**
     * Only setMode schedules a rebind. Assigning mMode directly changes the value the next
     * executeBindings reads, but requests no rebind itself.
     */
    public abstract void setMode(int mode);
    public int getMode() {
        // Returns the last stored value, or 0 before any call, since int fields start at 0.
        return mMode;
    }
    public int mMode;
    @NonNull
    public static SkyStuffLayout2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the view is not added
        // to it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SkyStuffLayout2Binding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent view group.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SkyStuffLayout2Binding bind(@NonNull android.view.View view) {
        // For a view already inflated from sky_stuff_layout2; it uses the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SkyStuffLayout2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // component is typed Object and passed through unchanged to ViewDataBinding with this
        // layout's id.
        return (SkyStuffLayout2Binding)androidx.databinding.ViewDataBinding.<SkyStuffLayout2Binding>inflateInternal(inflater, com.cyvoro.worker.R.layout.sky_stuff_layout2, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static SkyStuffLayout2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (SkyStuffLayout2Binding)androidx.databinding.ViewDataBinding.<SkyStuffLayout2Binding>inflateInternal(inflater, com.cyvoro.worker.R.layout.sky_stuff_layout2, null, false, component);
    }
    @Deprecated
    @NonNull
    public static SkyStuffLayout2Binding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Casts the base class's result to this type for the fixed sky_stuff_layout2 resource.
        return (SkyStuffLayout2Binding)bind(component, view, com.cyvoro.worker.R.layout.sky_stuff_layout2);
    }
}
