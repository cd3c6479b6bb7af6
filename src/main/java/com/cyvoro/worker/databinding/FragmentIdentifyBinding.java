/*
 * Declares the binding for R.layout.fragment_identify. It holds one final field per view that has
 * an id, nested binding objects for the included item layouts, and two variables: an IdentifyModel
 * and an int mode. A concrete subclass supplies the views through the constructor and implements
 * setModel and setMode; the getters here only read the stored fields. The static inflate methods
 * create the views from the layout, and the bind methods attach to a view that was already
 * inflated from it. Overloads without a component argument fall back to
 * DataBindingUtil.getDefaultComponent().
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cyvoro.worker.R;
import com.cyvoro.worker.model.IdentifyModel;

public abstract class FragmentIdentifyBinding extends ViewDataBinding {

    /**
     * Read by getModel. It starts null, and nothing in this class assigns it.
     */
    public IdentifyModel mModel;
    /**
     * Read by getMode. It starts at 0, and nothing in this class assigns it.
     */
    public int mMode;
    @NonNull
    public final ContentItemIdentifyViewBinding addressLl;
    @NonNull
    public final ContentItemIdentifyViewBinding applynoLl;
    @NonNull
    public final ContentItemIdentifyViewBinding areaLl;
    @NonNull
    public final ContentItemDateBinding buydateLl;
    @NonNull
    public final Button commitBtn;
    @NonNull
    public final ContentItemIdentifyViewBinding height;
    @NonNull
    public final ContentItemIdentifyViewBinding heightdiff;
    @NonNull
    public final SwipeRefreshLayout idSwiperefreshlayout;
    @NonNull
    public final FrameLayout identifyContainer;
    @NonNull
    public final ContentItemIdentifyViewBinding innerheight;
    /**
     * Each RadioGroup and its RadioButtons are separate fields. A selection can be read from the
     * group's checked id or from the buttons one by one.
     */
    @NonNull
    public final RadioGroup isfloorGroup;
    @NonNull
    public final RadioButton isfloorNo;
    @NonNull
    public final RadioButton isfloorYes;
    @NonNull
    public final ContentItemIdentifyBinding macLl;
    @NonNull
    public final ContentItemDateBinding machinedirectionLl;
    @NonNull
    public final ContentItemIdentifyViewBinding machineversionLl;
    @NonNull
    public final ContentItemIdentifyViewBinding mobileLl;
    @NonNull
    public final RadioGroup ordertype;
    @NonNull
    public final RadioButton ordertype0;
    @NonNull
    public final RadioButton ordertype1;
    @NonNull
    public final ContentItemIdentifyViewBinding outtemperature;
    @NonNull
    public final FrameLayout paintContainer;
    @NonNull
    public final ContentItemIdentifyViewBinding pipewidth;
    @NonNull
    public final ContentItemDateBinding roomdirectionLl;
    @NonNull
    public final RadioGroup roomstructure;
    @NonNull
    public final RadioButton roomstructure0;
    @NonNull
    public final RadioButton roomstructure1;
    @NonNull
    public final RadioButton roomstructure2;
    @NonNull
    public final RadioButton roomstructure3;
    @NonNull
    public final EditText roomstructureOther;
    @NonNull
    public final RadioGroup runmodel;
    @NonNull
    public final RadioButton runmodel0;
    @NonNull
    public final RadioButton runmodel1;
    @NonNull
    public final RadioButton runmodel2;
    @NonNull
    public final RadioButton runmodel3;
    @NonNull
    public final ContentItemIdentifyBinding snLl;
    @NonNull
    public final ContentItemIdentifyViewBinding usernameLl;

    /**
     * _localFieldCount tells the base class how many observable fields a subclass tracks. The
     * views arrive already resolved, listed in alphabetical order of field name (addressLl through
     * usernameLl), so a caller must pass them in exactly this order or the fields get swapped.
     */
    public FragmentIdentifyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ContentItemIdentifyViewBinding addressLl
        , ContentItemIdentifyViewBinding applynoLl
        , ContentItemIdentifyViewBinding areaLl
        , ContentItemDateBinding buydateLl
        , Button commitBtn
        , ContentItemIdentifyViewBinding height
        , ContentItemIdentifyViewBinding heightdiff
        , SwipeRefreshLayout idSwiperefreshlayout
        , FrameLayout identifyContainer
        , ContentItemIdentifyViewBinding innerheight
        , RadioGroup isfloorGroup
        , RadioButton isfloorNo
        , RadioButton isfloorYes
        , ContentItemIdentifyBinding macLl
        , ContentItemDateBinding machinedirectionLl
        , ContentItemIdentifyViewBinding machineversionLl
        , ContentItemIdentifyViewBinding mobileLl
        , RadioGroup ordertype
        , RadioButton ordertype0
        , RadioButton ordertype1
        , ContentItemIdentifyViewBinding outtemperature
        , FrameLayout paintContainer
        , ContentItemIdentifyViewBinding pipewidth
        , ContentItemDateBinding roomdirectionLl
        , RadioGroup roomstructure
        , RadioButton roomstructure0
        , RadioButton roomstructure1
        , RadioButton roomstructure2
        , RadioButton roomstructure3
        , EditText roomstructureOther
        , RadioGroup runmodel
        , RadioButton runmodel0
        , RadioButton runmodel1
        , RadioButton runmodel2
        , RadioButton runmodel3
        , ContentItemIdentifyBinding snLl
        , ContentItemIdentifyViewBinding usernameLl
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressLl = addressLl;
        this.applynoLl = applynoLl;
        this.areaLl = areaLl;
        this.buydateLl = buydateLl;
        this.commitBtn = commitBtn;
        this.height = height;
        this.heightdiff = heightdiff;
        this.idSwiperefreshlayout = idSwiperefreshlayout;
        this.identifyContainer = identifyContainer;
        this.innerheight = innerheight;
        this.isfloorGroup = isfloorGroup;
        this.isfloorNo = isfloorNo;
        this.isfloorYes = isfloorYes;
        this.macLl = macLl;
        this.machinedirectionLl = machinedirectionLl;
        this.machineversionLl = machineversionLl;
        this.mobileLl = mobileLl;
        this.ordertype = ordertype;
        this.ordertype0 = ordertype0;
        this.ordertype1 = ordertype1;
        this.outtemperature = outtemperature;
        this.paintContainer = paintContainer;
        this.pipewidth = pipewidth;
        this.roomdirectionLl = roomdirectionLl;
        this.roomstructure = roomstructure;
        this.roomstructure0 = roomstructure0;
        this.roomstructure1 = roomstructure1;
        this.roomstructure2 = roomstructure2;
        this.roomstructure3 = roomstructure3;
        this.roomstructureOther = roomstructureOther;
        this.runmodel = runmodel;
        this.runmodel0 = runmodel0;
        this.runmodel1 = runmodel1;
        this.runmodel2 = runmodel2;
        this.runmodel3 = runmodel3;
        this.snLl = snLl;
        this.usernameLl = usernameLl;
    }

    /**
     * Abstract, so the concrete binding decides how to store the model and schedule a rebind. The
     * annotation allows null.
     */
    public abstract void setModel(@Nullable IdentifyModel model);

    @Nullable
    public IdentifyModel getModel() {
        return mModel;
    }

    /**
     * Abstract like setModel. An int has no null state, so an unset mode reads as 0.
     */
    public abstract void setMode(int mode);

    public int getMode() {
        return mMode;
    }

    @NonNull
    public static FragmentIdentifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component. With attachToRoot true the new views are added
        // to root; with false, root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentIdentifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_identify and returns the binding the library creates
        // for it, typed as this class.
        return ViewDataBinding.<FragmentIdentifyBinding>inflateInternal(inflater, R.layout.fragment_identify, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentIdentifyBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent container, so the root view gets no layout parameters from one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentIdentifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the parented form with root null and attachToRoot false.
        return ViewDataBinding.<FragmentIdentifyBinding>inflateInternal(inflater, R.layout.fragment_identify, null, false, component);
    }

    public static FragmentIdentifyBinding bind(@NonNull View view) {
        // For a view that already exists, for example one returned by a fragment's onCreateView
        // inflation.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentIdentifyBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects which binding class the library builds for the view, and the cast
        // narrows the result to this type.
        return (FragmentIdentifyBinding)bind(component, view, R.layout.fragment_identify);
    }
}
