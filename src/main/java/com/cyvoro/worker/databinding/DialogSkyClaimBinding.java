/*
 * Declares the binding for the dialog_sky_claim layout: final references to the layout's views and
 * two nested layout bindings, four bindable variables held in public fields, and static factories
 * that inflate the layout or attach to it. Each inflate and bind overload without a component
 * argument forwards to its deprecated twin with DataBindingUtil.getDefaultComponent(), and those
 * twins hand R.layout.dialog_sky_claim to the ViewDataBinding helpers. The variable setters are
 * abstract; DialogSkyClaimBindingImpl implements them by storing the value, marking it dirty and
 * requesting a rebind, while the getters here only read the fields back.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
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
import com.cyvoro.worker.callback.IndexClickListener;
import com.cyvoro.worker.model.FinishOrderModel;

import java.util.List;

/**
 * Unchecked-cast warnings are silenced for the whole class; the view fields are final and assigned
 * once in the constructor, so a binding keeps pointing at the views of the one tree it was built
 * from.
 */
@SuppressWarnings("unchecked")
public abstract class DialogSkyClaimBinding extends ViewDataBinding {

  @NonNull public final LinearLayout addNameLl;

  @NonNull public final TextView addNameTv;

  @NonNull public final LinearLayout brokenLl;

  /**
   * A binding of an included layout, not a plain view; the subclass registers it as a contained
   * binding so its rebinds and lifecycle owner follow this one.
   */
  @NonNull public final ConfirmCancelLayoutBinding btnLayout;

  @NonNull public final Button checkSnBtn;

  @NonNull public final LinearLayout claimCycleLl;

  @NonNull public final EditText claimCycledate;

  @NonNull public final LinearLayout claimFixLayout;

  @NonNull public final TextView claimFixdate;

  @NonNull public final RadioGroup claimGroup;

  @NonNull public final LinearLayout claimLl;

  @NonNull public final RadioButton claimNo;

  @NonNull public final RadioButton claimYes;

  @NonNull public final Spinner descSp;

  @NonNull public final LinearLayout dutyReasonLl;

  @NonNull public final Spinner dutyReasonSp;

  @NonNull public final Spinner dutySp;

  @NonNull public final LinearLayout factoryLl;

  @NonNull public final Spinner factorySp;

  @NonNull public final TextView finishMarkTv;

  @NonNull public final LinearLayout insuranceOutLl;

  @NonNull public final LinearLayout isclaimLl;

  @NonNull public final EditText machineNoEt;

  @NonNull public final EditText machineSnEt;

  @NonNull public final EditText noteEt;

  @NonNull public final Spinner originSp;

  @NonNull public final Spinner outterSp;

  @NonNull public final RadioGroup radioGroup;

  @NonNull public final RadioButton radioNo;

  @NonNull public final RadioButton radioYes;

  @NonNull public final LinearLayout reasonLl;

  @NonNull public final Spinner reasonSp;

  @NonNull public final Button saomaIv1;

  @NonNull public final Button saomaIv2;

  @NonNull public final LinearLayout screenLl;

  @NonNull public final TextView screenNameEt;

  @NonNull public final Button searchScreenBtn;

  /**
   * Also a nested binding; on each rebind it receives the mode, the factory and up to five picture
   * entries from mUrls.
   */
  @NonNull public final SkyCameraItemFullBinding skyCameraLayout;

  /**
   * These variable fields are public, but assigning them directly skips the dirty flags, so
   * nothing is redrawn; use the set methods so that a rebind is scheduled.
   */
  public String mFactory;

  public IndexClickListener mListener;

  /**
   * Mode 0 makes the form editable and shows the scan and search buttons; any other value disables
   * the inputs, hides those buttons and shows addNameLl.
   */
  public int mMode;

  /**
   * Only indices 0 to 4 are read when rebinding; missing entries bind as null and entries past
   * index 4 are ignored.
   */
  public List<FinishOrderModel.OrderPic> mUrls;

  /**
   * Views arrive in the same order as the fields; _localFieldCount tells the base class how many
   * observable slots to track, two in the subclass, one per nested binding.
   */
  public DialogSkyClaimBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout addNameLl, TextView addNameTv, LinearLayout brokenLl,
      ConfirmCancelLayoutBinding btnLayout, Button checkSnBtn, LinearLayout claimCycleLl,
      EditText claimCycledate, LinearLayout claimFixLayout, TextView claimFixdate,
      RadioGroup claimGroup, LinearLayout claimLl, RadioButton claimNo, RadioButton claimYes,
      Spinner descSp, LinearLayout dutyReasonLl, Spinner dutyReasonSp, Spinner dutySp,
      LinearLayout factoryLl, Spinner factorySp, TextView finishMarkTv,
      LinearLayout insuranceOutLl, LinearLayout isclaimLl, EditText machineNoEt,
      EditText machineSnEt, EditText noteEt, Spinner originSp, Spinner outterSp,
      RadioGroup radioGroup, RadioButton radioNo, RadioButton radioYes, LinearLayout reasonLl,
      Spinner reasonSp, Button saomaIv1, Button saomaIv2, LinearLayout screenLl,
      TextView screenNameEt, Button searchScreenBtn, SkyCameraItemFullBinding skyCameraLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addNameLl = addNameLl;
    this.addNameTv = addNameTv;
    this.brokenLl = brokenLl;
    this.btnLayout = btnLayout;
    this.checkSnBtn = checkSnBtn;
    this.claimCycleLl = claimCycleLl;
    this.claimCycledate = claimCycledate;
    this.claimFixLayout = claimFixLayout;
    this.claimFixdate = claimFixdate;
    this.claimGroup = claimGroup;
    this.claimLl = claimLl;
    this.claimNo = claimNo;
    this.claimYes = claimYes;
    this.descSp = descSp;
    this.dutyReasonLl = dutyReasonLl;
    this.dutyReasonSp = dutyReasonSp;
    this.dutySp = dutySp;
    this.factoryLl = factoryLl;
    this.factorySp = factorySp;
    this.finishMarkTv = finishMarkTv;
    this.insuranceOutLl = insuranceOutLl;
    this.isclaimLl = isclaimLl;
    this.machineNoEt = machineNoEt;
    this.machineSnEt = machineSnEt;
    this.noteEt = noteEt;
    this.originSp = originSp;
    this.outterSp = outterSp;
    this.radioGroup = radioGroup;
    this.radioNo = radioNo;
    this.radioYes = radioYes;
    this.reasonLl = reasonLl;
    this.reasonSp = reasonSp;
    this.saomaIv1 = saomaIv1;
    this.saomaIv2 = saomaIv2;
    this.screenLl = screenLl;
    this.screenNameEt = screenNameEt;
    this.searchScreenBtn = searchScreenBtn;
    this.skyCameraLayout = skyCameraLayout;
  }

  public abstract void setFactory(@Nullable String factory);

  public abstract void setListener(@Nullable IndexClickListener listener);

  public abstract void setMode(int mode);

  public abstract void setUrls(@Nullable List<FinishOrderModel.OrderPic> urls);

  @Nullable
  public String getFactory() {
    return mFactory;
  }

  @Nullable
  public IndexClickListener getListener() {
    return mListener;
  }

  public int getMode() {
    return mMode;
  }

  @Nullable
  public List<FinishOrderModel.OrderPic> getUrls() {
    return mUrls;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the returned
   * getRoot() to a container itself.
   */
  @NonNull
  public static DialogSkyClaimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSkyClaimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSkyClaimBinding>inflateInternal(inflater, R.layout.dialog_sky_claim, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view has no layout parameters until it is added to a
   * container.
   */
  @NonNull
  public static DialogSkyClaimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSkyClaimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSkyClaimBinding>inflateInternal(inflater, R.layout.dialog_sky_claim, null, false, component);
  }

  /**
   * Attaches to a view tree already inflated from dialog_sky_claim instead of inflating a new one.
   */
  public static DialogSkyClaimBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSkyClaimBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSkyClaimBinding)bind(component, view, R.layout.dialog_sky_claim);
  }
}
