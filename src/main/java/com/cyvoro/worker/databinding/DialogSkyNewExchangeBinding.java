/*
 * Binds the dialog_sky_new_exchange layout. It keeps typed references to the layout's views and
 * included sub-layouts, and it holds four variables: a mode number, an exchange model, an order
 * and a list of order pictures. Getters are here and setters are left to the subclass. Every
 * static inflate and bind method ends in ViewDataBinding, either inflating the layout resource or
 * wrapping a view already inflated from it. The overloads without a component pass
 * DataBindingUtil's default one. Callers set the variables after getting the binding, and the
 * subclass turns those values into view state.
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
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;
import com.cyvoro.worker.model.FinishOrderModel;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.model.SkyExchangeModel;

import java.util.List;

/**
 * Abstract, so the setters live in DialogSkyNewExchangeBindingImpl. The view fields are final and
 * are assigned once in the constructor.
 */
public abstract class DialogSkyNewExchangeBinding extends ViewDataBinding {
  /**
   * Read by the subclass when binding: 0 leaves the form fields enabled and the scan buttons and
   * confirm row visible, while any other value disables the fields and hides those buttons and the
   * row.
   */
  public int mMode;

  /**
   * Source of the texts and insurance radio states. Null is allowed; the subclass then writes null
   * texts and checks insuranceIn.
   */
  public SkyExchangeModel mModel;

  public OrderModel mOrder;

  /**
   * The subclass passes only entries 0, 1 and 2 to the camera sub-layout; later entries are not
   * shown.
   */
  public List<FinishOrderModel.OrderPic> mUrls;

  /**
   * Binding of an included layout rather than a view. The subclass forwards lifecycle owner,
   * invalidation and pending-binding checks to it, as it does for skyCameraLayout.
   */
  @NonNull
  public final ConfirmCancelLayoutBinding btnLayout;

  @NonNull
  public final RadioButton failed;

  @NonNull
  public final TextView finishMarkTv;

  @NonNull
  public final RadioGroup fixTypeGroup;

  @NonNull
  public final RadioButton insuranceIn;

  @NonNull
  public final RadioButton insuranceOut;

  @NonNull
  public final LinearLayout macLayout;

  @NonNull
  public final TextView macMarkTv;

  @NonNull
  public final TextView macNoEt;

  @NonNull
  public final TextView machineNameEt;

  @NonNull
  public final EditText machineSnEt;

  @NonNull
  public final EditText noteEt;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final AppCompatSpinner reasonSpinner;

  @NonNull
  public final LinearLayout refuseReason;

  @NonNull
  public final LinearLayout refuseSolve;

  @NonNull
  public final Button saomaIv;

  @NonNull
  public final Button saomiaoMac;

  @NonNull
  public final SkyCameraItemBinding skyCameraLayout;

  @NonNull
  public final AppCompatSpinner solveSpinner;

  @NonNull
  public final RadioButton success;

  /**
   * Stores each view exactly as handed over. The subclass passes 2 for _localFieldCount, one per
   * included binding.
   */
  public DialogSkyNewExchangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConfirmCancelLayoutBinding btnLayout, RadioButton failed, TextView finishMarkTv,
      RadioGroup fixTypeGroup, RadioButton insuranceIn, RadioButton insuranceOut,
      LinearLayout macLayout, TextView macMarkTv, TextView macNoEt, TextView machineNameEt,
      EditText machineSnEt, EditText noteEt, RadioGroup radioGroup, AppCompatSpinner reasonSpinner,
      LinearLayout refuseReason, LinearLayout refuseSolve, Button saomaIv, Button saomiaoMac,
      SkyCameraItemBinding skyCameraLayout, AppCompatSpinner solveSpinner, RadioButton success) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLayout = btnLayout;
    this.failed = failed;
    this.finishMarkTv = finishMarkTv;
    this.fixTypeGroup = fixTypeGroup;
    this.insuranceIn = insuranceIn;
    this.insuranceOut = insuranceOut;
    this.macLayout = macLayout;
    this.macMarkTv = macMarkTv;
    this.macNoEt = macNoEt;
    this.machineNameEt = machineNameEt;
    this.machineSnEt = machineSnEt;
    this.noteEt = noteEt;
    this.radioGroup = radioGroup;
    this.reasonSpinner = reasonSpinner;
    this.refuseReason = refuseReason;
    this.refuseSolve = refuseSolve;
    this.saomaIv = saomaIv;
    this.saomiaoMac = saomiaoMac;
    this.skyCameraLayout = skyCameraLayout;
    this.solveSpinner = solveSpinner;
    this.success = success;
  }

  /**
   * Setters are abstract; the subclass decides whether a new value marks the views for rebinding.
   */
  public abstract void setMode(int mode);

  public int getMode() {
    return mMode;
  }

  public abstract void setModel(@Nullable SkyExchangeModel model);

  @Nullable
  public SkyExchangeModel getModel() {
    return mModel;
  }

  public abstract void setOrder(@Nullable OrderModel order);

  @Nullable
  public OrderModel getOrder() {
    return mOrder;
  }

  public abstract void setUrls(@Nullable List<FinishOrderModel.OrderPic> urls);

  @Nullable
  public List<FinishOrderModel.OrderPic> getUrls() {
    return mUrls;
  }

  @NonNull
  public static DialogSkyNewExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default binding component and continues in the deprecated four-argument overload,
    // which attaches the inflated layout to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSkyNewExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSkyNewExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSkyNewExchangeBinding>inflateInternal(inflater, R.layout.dialog_sky_new_exchange, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogSkyNewExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<DialogSkyNewExchangeBinding>inflateInternal(inflater, R.layout.dialog_sky_new_exchange, null, false, component);
  }

  public static DialogSkyNewExchangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSkyNewExchangeBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from dialog_sky_new_exchange; the cast relies on
    // ViewDataBinding.bind returning a binding of this type for that layout id.
    return (DialogSkyNewExchangeBinding)bind(component, view, R.layout.dialog_sky_new_exchange);
  }
}
