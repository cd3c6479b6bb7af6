/*
 * Declares the fields of the dialog_depot_in layout and its inflate and bind factories. btnLayout
 * and skyCameraLayout hold bindings of included layouts rather than plain views, so callers reach
 * the inner views through those nested bindings. Overloads without a component fill in
 * DataBindingUtil's default component and forward to deprecated Object-typed versions that call
 * inflateInternal or bind with this layout id.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public abstract class DialogDepotInBinding extends ViewDataBinding {
  /**
   * Binding of the included confirm_cancel_layout. DialogDepotInBindingImpl sets it up and
   * cascades to it.
   */
  @NonNull
  public final ConfirmCancelLayoutBinding btnLayout;

  @NonNull
  public final Spinner descSp;

  @NonNull
  public final LinearLayout insuranceOutLl;

  @NonNull
  public final EditText oaEt;

  @NonNull
  public final Spinner originSp;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton radioNo;

  @NonNull
  public final RadioButton radioYes;

  @NonNull
  public final LinearLayout screenLl;

  /**
   * Binding of the included sky_camera_item, held the same way as btnLayout.
   */
  @NonNull
  public final SkyCameraItemBinding skyCameraLayout;

  /**
   * Parameters come in alphabetical field order. DialogDepotInBindingImpl passes 2 for
   * _localFieldCount, one slot for each included binding.
   */
  public DialogDepotInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConfirmCancelLayoutBinding btnLayout, Spinner descSp, LinearLayout insuranceOutLl,
      EditText oaEt, Spinner originSp, RadioGroup radioGroup, RadioButton radioNo,
      RadioButton radioYes, LinearLayout screenLl, SkyCameraItemBinding skyCameraLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLayout = btnLayout;
    this.descSp = descSp;
    this.insuranceOutLl = insuranceOutLl;
    this.oaEt = oaEt;
    this.originSp = originSp;
    this.radioGroup = radioGroup;
    this.radioNo = radioNo;
    this.radioYes = radioYes;
    this.screenLl = screenLl;
    this.skyCameraLayout = skyCameraLayout;
  }

  @NonNull
  public static DialogDepotInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with DataBindingUtil's default component. attachToRoot behaves as it does in
    // LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogDepotInBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static DialogDepotInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal builds the dialog_depot_in tree together with its two included layouts.
    return ViewDataBinding.<DialogDepotInBinding>inflateInternal(inflater, R.layout.dialog_depot_in, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static DialogDepotInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogDepotInBinding>inflateInternal(inflater, R.layout.dialog_depot_in, null, false, component);
  }

  public static DialogDepotInBinding bind(@NonNull View view) {
    // Binds a view already inflated from dialog_depot_in, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static DialogDepotInBinding bind(@NonNull View view, @Nullable Object component) {
    // Binding is resolved by the layout id dialog_depot_in, and the result is cast to this class.
    return (DialogDepotInBinding)bind(component, view, R.layout.dialog_depot_in);
  }
}
