/*
 * Declares the fields of the dialog_depot_out layout and the static factories that inflate or bind
 * it. btnLayout holds the binding of an included layout, and the other nine fields are plain
 * views. Component-free overloads supply DataBindingUtil's default component and forward to
 * deprecated Object-typed overloads, which call inflateInternal or bind with the dialog_depot_out
 * layout id.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public abstract class DialogDepotOutBinding extends ViewDataBinding {
  /**
   * Binding of the included confirm_cancel_layout. DialogDepotOutBindingImpl links it to this
   * binding and cascades to it.
   */
  @NonNull
  public final ConfirmCancelLayoutBinding btnLayout;

  @NonNull
  public final LinearLayout emailLl;

  @NonNull
  public final LinearLayout insuranceOutLl;

  @NonNull
  public final EditText logisticsNoEt;

  @NonNull
  public final Spinner originSp;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton radioNo;

  @NonNull
  public final RadioButton radioOther;

  @NonNull
  public final RadioButton radioYes;

  /**
   * saomaIv is typed as a Button, so any code that handles it must treat it as a Button.
   */
  @NonNull
  public final Button saomaIv;

  /**
   * Fields arrive in alphabetical order. DialogDepotOutBindingImpl passes 1 for _localFieldCount,
   * one slot for btnLayout.
   */
  public DialogDepotOutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConfirmCancelLayoutBinding btnLayout, LinearLayout emailLl, LinearLayout insuranceOutLl,
      EditText logisticsNoEt, Spinner originSp, RadioGroup radioGroup, RadioButton radioNo,
      RadioButton radioOther, RadioButton radioYes, Button saomaIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLayout = btnLayout;
    this.emailLl = emailLl;
    this.insuranceOutLl = insuranceOutLl;
    this.logisticsNoEt = logisticsNoEt;
    this.originSp = originSp;
    this.radioGroup = radioGroup;
    this.radioNo = radioNo;
    this.radioOther = radioOther;
    this.radioYes = radioYes;
    this.saomaIv = saomaIv;
  }

  @NonNull
  public static DialogDepotOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. A root with attachToRoot false only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogDepotOutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static DialogDepotOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal builds dialog_depot_out together with its included confirm_cancel_layout.
    return ViewDataBinding.<DialogDepotOutBinding>inflateInternal(inflater, R.layout.dialog_depot_out, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static DialogDepotOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The same as the four-argument form, but with no parent and no attachment.
    return ViewDataBinding.<DialogDepotOutBinding>inflateInternal(inflater, R.layout.dialog_depot_out, null, false, component);
  }

  public static DialogDepotOutBinding bind(@NonNull View view) {
    // Binds a view already inflated from dialog_depot_out, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static DialogDepotOutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binding is looked up by the dialog_depot_out layout id, and the result is cast to this
    // class.
    return (DialogDepotOutBinding)bind(component, view, R.layout.dialog_depot_out);
  }
}
