/*
 * Gives typed access to the fragment_tracker layout. The inflate overloads build a new tree from
 * it and the bind overloads wrap a tree that is already inflated. Each resolves to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_tracker, and the
 * shorter forms supply DataBindingUtil.getDefaultComponent(). The result exposes eighteen child
 * views as public final fields, set once in the constructor. Callers read the spinners, radio
 * buttons, buttons and input fields straight from the binding instead of looking them up by id.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

@SuppressWarnings("unchecked")
public abstract class FragmentTrackerBinding extends ViewDataBinding {
    @NonNull
    public static FragmentTrackerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTrackerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentTrackerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_tracker, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentTrackerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTrackerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (FragmentTrackerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_tracker, null, false, bindingComponent);
    }

    public static FragmentTrackerBinding bind(@NonNull View view) {
        // DataBindingUtil.getDefaultComponent() returns null unless a default was set with
        // setDefaultComponent. In that case the view is bound with no component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTrackerBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (FragmentTrackerBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_tracker);
    }

    /**
     * Parameters follow the alphabetical order of the field names, not the order of views in the
     * layout. A subclass must pass each view in its matching slot, for example radiobtnNo before
     * radiobtnYes. Otherwise the fields silently hold the wrong widgets of the same type.
     */
    public FragmentTrackerBinding(Object bindingComponent, View root,
        int localFieldCount, @NonNull ImageView actionTv1, @NonNull TextView dialogMark4,
        @NonNull LinearLayout finishContainer, @NonNull TextView finishMarkTv,
        @NonNull EditText finishNoteEt, @NonNull TextView macMarkTv, @NonNull EditText macNoEt,
        @NonNull TextView machineNameEt, @NonNull EditText machineNoEt,
        @NonNull Button machineTypeBtn, @NonNull Spinner orderType, @NonNull RadioGroup radioGroup,
        @NonNull RadioButton radiobtnNo, @NonNull RadioButton radiobtnYes,
        @NonNull Button saomaIv, @NonNull Button saomiaoMac, @NonNull Button saveAction,
        @NonNull Spinner trackerReasonSp) {
        super(bindingComponent, root, localFieldCount);
        this.actionTv1 = actionTv1;
        this.dialogMark4 = dialogMark4;
        this.finishContainer = finishContainer;
        this.finishMarkTv = finishMarkTv;
        this.finishNoteEt = finishNoteEt;
        this.macMarkTv = macMarkTv;
        this.macNoEt = macNoEt;
        this.machineNameEt = machineNameEt;
        this.machineNoEt = machineNoEt;
        this.machineTypeBtn = machineTypeBtn;
        this.orderType = orderType;
        this.radioGroup = radioGroup;
        this.radiobtnNo = radiobtnNo;
        this.radiobtnYes = radiobtnYes;
        this.saomaIv = saomaIv;
        this.saomiaoMac = saomiaoMac;
        this.saveAction = saveAction;
        this.trackerReasonSp = trackerReasonSp;
    }

    /**
     * An ImageView, despite the Tv in its name.
     */
    @NonNull
    public final ImageView actionTv1;

    @NonNull
    public final TextView dialogMark4;

    @NonNull
    public final LinearLayout finishContainer;

    @NonNull
    public final TextView finishMarkTv;

    @NonNull
    public final EditText finishNoteEt;

    @NonNull
    public final TextView macMarkTv;

    @NonNull
    public final EditText macNoEt;

    /**
     * Declared as a TextView, not an EditText, so it has no editing API despite its name.
     */
    @NonNull
    public final TextView machineNameEt;

    @NonNull
    public final EditText machineNoEt;

    @NonNull
    public final Button machineTypeBtn;

    /**
     * This binding sets no adapter or selection on this Spinner or on trackerReasonSp, so any
     * entries must be supplied by the caller.
     */
    @NonNull
    public final Spinner orderType;

    /**
     * The binding sets no checked state and adds no listener to this group or to radiobtnYes and
     * radiobtnNo. The caller reads the selection directly.
     */
    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final RadioButton radiobtnNo;

    @NonNull
    public final RadioButton radiobtnYes;

    /**
     * A Button, not an ImageView, despite its suffix.
     */
    @NonNull
    public final Button saomaIv;

    @NonNull
    public final Button saomiaoMac;

    /**
     * saveAction, saomaIv, saomiaoMac and machineTypeBtn are the four Buttons. The binding
     * attaches no click listeners to any of them.
     */
    @NonNull
    public final Button saveAction;

    @NonNull
    public final Spinner trackerReasonSp;

}
