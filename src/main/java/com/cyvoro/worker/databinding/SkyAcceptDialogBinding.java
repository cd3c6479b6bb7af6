/*
 * Holds 14 views of the sky accept dialog layout as public final fields. Among them are a Spinner,
 * a Button, two AutoCompleteEditText fields from the app's widget package, and several
 * LinearLayouts and TextViews. The constructor stores whatever a subclass passes, in parameter
 * order. The static inflate and bind methods create or attach the sky_accept_dialog layout and
 * return it typed as this class. No variable is declared, so callers work with the views directly.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;
import com.cyvoro.worker.widget.AutoCompleteEditText;

public abstract class SkyAcceptDialogBinding extends ViewDataBinding {
    public final TextView confirmTitle;
    public final Spinner dialogResultSp;
    public final EditText extraEt;
    public final LinearLayout extraLl;
    /**
     * Typed as a TextView, so only TextView methods are available without a cast.
     */
    public final TextView machineDateEt;
    public final AutoCompleteEditText noteComments;
    public final LinearLayout noteLl;
    public final TextView noteRemark;
    public final LinearLayout partsOriginLl;
    public final Button payCashBtn;


    /**
     * Typed as a LinearLayout container, like the fields ending in Ll.
     */
    public final LinearLayout realTime;
    public final TextView reason;
    public final AutoCompleteEditText reasonComments;
    public final LinearLayout reasonLl;

    /**
     * Several neighbouring parameters share a type, such as LinearLayout and TextView, so a
     * subclass that passes them in the wrong order would still compile. The order of this
     * parameter list is the contract.
     */
    public SkyAcceptDialogBinding(Object _bindingComponent, View _root, int _localFieldCount

            , TextView confirmTitle
            , Spinner dialogResultSp
            , EditText extraEt
            , LinearLayout extraLl
            , TextView machineDateEt
            , AutoCompleteEditText noteComments

            , LinearLayout noteLl
            , TextView noteRemark
            , LinearLayout partsOriginLl
            , Button payCashBtn
            , LinearLayout realTime

            , TextView reason

            , AutoCompleteEditText reasonComments

            , LinearLayout reasonLl
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmTitle = confirmTitle;
        this.dialogResultSp = dialogResultSp;
        this.extraEt = extraEt;
        this.extraLl = extraLl;
        this.machineDateEt = machineDateEt;
        this.noteComments = noteComments;
        this.noteLl = noteLl;
        this.noteRemark = noteRemark;
        this.partsOriginLl = partsOriginLl;
        this.payCashBtn = payCashBtn;
        this.realTime = realTime;
        this.reason = reason;
        this.reasonComments = reasonComments;
        this.reasonLl = reasonLl;
    }

    /**
     * Uses the default binding component. With attachToRoot false, the parent only supplies layout
     * parameters.
     */
    public static SkyAcceptDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SkyAcceptDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (SkyAcceptDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sky_accept_dialog, root, attachToRoot, component);
    }

    public static SkyAcceptDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SkyAcceptDialogBinding inflate(LayoutInflater inflater, Object component) {
        // No parent is given, so the root is returned unattached and without container layout
        // parameters.
        return (SkyAcceptDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sky_accept_dialog, null, false, component);
    }

    public static SkyAcceptDialogBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SkyAcceptDialogBinding bind(View view, Object component) {
        // Binds a view already inflated from sky_accept_dialog and casts the result to this type.
        return (SkyAcceptDialogBinding)ViewDataBinding.bind(component, view, R.layout.sky_accept_dialog);
    }
}
