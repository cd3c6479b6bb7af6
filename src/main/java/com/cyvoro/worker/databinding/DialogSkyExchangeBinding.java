/*
 * Declares the binding for the dialog_sky_exchange layout: final references to its views,
 * including the confirm/cancel and camera item sub-bindings, five bindable variables kept in
 * public fields, and static inflate and bind factories. Factories without a component argument
 * forward to their deprecated twins with DataBindingUtil.getDefaultComponent(), and those twins
 * pass R.layout.dialog_sky_exchange to the ViewDataBinding helpers. The setters are abstract, so a
 * concrete subclass decides how each value is applied, while the getters only read the fields
 * back.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;
import com.cyvoro.worker.model.FinishOrderModel;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.model.SkyExchangeModel;

import java.util.List;

/**
 * Fields are final and set once in the constructor, so each instance stays tied to the views of
 * the one tree it was created for.
 */
@SuppressWarnings("unchecked")
public abstract class DialogSkyExchangeBinding extends ViewDataBinding {

  /**
   * A nested binding of an included layout, so it exposes its own fields and variables rather than
   * View methods.
   */
  @NonNull public final ConfirmCancelLayoutBinding btnLayout;

  @NonNull public final EditText etExtendNumb;

  @NonNull public final TextView finishMarkTv;

  @NonNull public final RadioGroup fixExtendGroup;

  @NonNull public final RadioGroup fixTypeGroup;

  @NonNull public final RadioButton insuranceIn;

  @NonNull public final RadioButton insuranceIs;

  @NonNull public final RadioButton insuranceNo;

  @NonNull public final RadioButton insuranceOut;

  @NonNull public final LinearLayout llExtendNumb;

  @NonNull public final LinearLayout macLayout;

  @NonNull public final TextView macMarkTv;

  @NonNull public final TextView macNoEt;

  @NonNull public final TextView machineNameEt;

  @NonNull public final EditText machineSnEt;

  @NonNull public final EditText noteEt;

  @NonNull public final Button saomaIv;

  @NonNull public final Button saomiaoMac;

  /**
   * Typed as SkyCameraItemBinding, not the SkyCameraItemFullBinding used by the claim dialog, so
   * code handling both dialogs cannot treat the two fields as one type.
   */
  @NonNull public final SkyCameraItemBinding skyCameraLayout;

  /**
   * The variable fields are public, yet writing them directly bypasses the abstract setters, so
   * any rebind those setters arrange does not happen.
   */
  public String mExtendNumb;

  public int mMode;

  public com.cyvoro.worker.model.SkyExchangeModel mModel;

  public OrderModel mOrder;

  public List<FinishOrderModel.OrderPic> mUrls;

  /**
   * The view arguments must come in field order; _localFieldCount is handed straight to
   * ViewDataBinding for change tracking.
   */
  public DialogSkyExchangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConfirmCancelLayoutBinding btnLayout, EditText etExtendNumb, TextView finishMarkTv,
      RadioGroup fixExtendGroup, RadioGroup fixTypeGroup, RadioButton insuranceIn,
      RadioButton insuranceIs, RadioButton insuranceNo, RadioButton insuranceOut,
      LinearLayout llExtendNumb, LinearLayout macLayout, TextView macMarkTv, TextView macNoEt,
      TextView machineNameEt, EditText machineSnEt, EditText noteEt, Button saomaIv,
      Button saomiaoMac, SkyCameraItemBinding skyCameraLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLayout = btnLayout;
    this.etExtendNumb = etExtendNumb;
    this.finishMarkTv = finishMarkTv;
    this.fixExtendGroup = fixExtendGroup;
    this.fixTypeGroup = fixTypeGroup;
    this.insuranceIn = insuranceIn;
    this.insuranceIs = insuranceIs;
    this.insuranceNo = insuranceNo;
    this.insuranceOut = insuranceOut;
    this.llExtendNumb = llExtendNumb;
    this.macLayout = macLayout;
    this.macMarkTv = macMarkTv;
    this.macNoEt = macNoEt;
    this.machineNameEt = machineNameEt;
    this.machineSnEt = machineSnEt;
    this.noteEt = noteEt;
    this.saomaIv = saomaIv;
    this.saomiaoMac = saomiaoMac;
    this.skyCameraLayout = skyCameraLayout;
  }

  public abstract void setExtendNumb(@Nullable String extendNumb);

  public abstract void setMode(int mode);

  public abstract void setModel(@Nullable SkyExchangeModel model);

  public abstract void setOrder(@Nullable OrderModel order);

  public abstract void setUrls(@Nullable List<FinishOrderModel.OrderPic> urls);

  @Nullable
  public String getExtendNumb() {
    return mExtendNumb;
  }

  public int getMode() {
    return mMode;
  }

  @Nullable
  public SkyExchangeModel getModel() {
    return mModel;
  }

  @Nullable
  public OrderModel getOrder() {
    return mOrder;
  }

  @Nullable
  public List<FinishOrderModel.OrderPic> getUrls() {
    return mUrls;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller attaches
   * getRoot() itself.
   */
  @NonNull
  public static DialogSkyExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSkyExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSkyExchangeBinding>inflateInternal(inflater, R.layout.dialog_sky_exchange, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view has no layout parameters until it is added to a
   * container.
   */
  @NonNull
  public static DialogSkyExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSkyExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSkyExchangeBinding>inflateInternal(inflater, R.layout.dialog_sky_exchange, null, false, component);
  }

  /**
   * Attaches to an already-inflated dialog_sky_exchange tree instead of creating one.
   */
  public static DialogSkyExchangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSkyExchangeBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSkyExchangeBinding)bind(component, view, R.layout.dialog_sky_exchange);
  }
}
