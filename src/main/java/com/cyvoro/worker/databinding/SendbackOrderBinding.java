/*
 * Exposes the views of the sendback_order layout as twenty-one final fields, set once by a
 * subclass constructor. They are a dialogTitle TextView, a plain View named line and a scanBtn
 * Button. The other eighteen are an Ll LinearLayout, a Mark TextView and a Tv EditText for each of
 * logisticsno, receive name, receive mobile, send address, send mobile and send name. Static
 * inflate methods create the layout through inflateInternal, and bind methods wrap a view already
 * inflated from it. The forms without a component pass DataBindingUtil.getDefaultComponent() to
 * the deprecated ones.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public abstract class SendbackOrderBinding extends ViewDataBinding {
  @NonNull
  public final TextView dialogTitle;

  /**
   * Typed only as View, so callers get no widget-specific methods on it.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout logisticsnoLl;

  @NonNull
  public final TextView logisticsnoMark;

  @NonNull
  public final EditText logisticsnoTv;

  @NonNull
  public final EditText receiveMobileTv;

  /**
   * The receive mobile row's layout and mark fields are spelled receiveMoblie, while its EditText
   * is receiveMobileTv, so each name must be matched exactly as written.
   */
  @NonNull
  public final LinearLayout receiveMoblieLl;

  @NonNull
  public final TextView receiveMoblieMark;

  @NonNull
  public final LinearLayout receiveNameLl;

  @NonNull
  public final TextView receiveNameMark;

  @NonNull
  public final EditText receiveNameTv;

  @NonNull
  public final Button scanBtn;

  @NonNull
  public final LinearLayout sendAddressLl;

  @NonNull
  public final TextView sendAddressMark;

  @NonNull
  public final EditText sendAddressTv;

  @NonNull
  public final LinearLayout sendMobileLl;

  @NonNull
  public final TextView sendMobileMark;

  @NonNull
  public final EditText sendMobileTv;

  @NonNull
  public final LinearLayout sendNameLl;

  @NonNull
  public final TextView sendNameMark;

  @NonNull
  public final EditText sendNameTv;

  /**
   * Parameters come in alphabetical order of field name, and a subclass must pass each view in
   * that order. Mixing up two EditTexts, such as sendNameTv and sendMobileTv, would still compile
   * and cast, but the fields would hold the wrong views.
   */
  public SendbackOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dialogTitle, View line, LinearLayout logisticsnoLl, TextView logisticsnoMark,
      EditText logisticsnoTv, EditText receiveMobileTv, LinearLayout receiveMoblieLl,
      TextView receiveMoblieMark, LinearLayout receiveNameLl, TextView receiveNameMark,
      EditText receiveNameTv, Button scanBtn, LinearLayout sendAddressLl, TextView sendAddressMark,
      EditText sendAddressTv, LinearLayout sendMobileLl, TextView sendMobileMark,
      EditText sendMobileTv, LinearLayout sendNameLl, TextView sendNameMark,
      EditText sendNameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogTitle = dialogTitle;
    this.line = line;
    this.logisticsnoLl = logisticsnoLl;
    this.logisticsnoMark = logisticsnoMark;
    this.logisticsnoTv = logisticsnoTv;
    this.receiveMobileTv = receiveMobileTv;
    this.receiveMoblieLl = receiveMoblieLl;
    this.receiveMoblieMark = receiveMoblieMark;
    this.receiveNameLl = receiveNameLl;
    this.receiveNameMark = receiveNameMark;
    this.receiveNameTv = receiveNameTv;
    this.scanBtn = scanBtn;
    this.sendAddressLl = sendAddressLl;
    this.sendAddressMark = sendAddressMark;
    this.sendAddressTv = sendAddressTv;
    this.sendMobileLl = sendMobileLl;
    this.sendMobileMark = sendMobileMark;
    this.sendMobileTv = sendMobileTv;
    this.sendNameLl = sendNameLl;
    this.sendNameMark = sendNameMark;
    this.sendNameTv = sendNameTv;
  }

  @NonNull
  public static SendbackOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SendbackOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SendbackOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SendbackOrderBinding>inflateInternal(inflater, R.layout.sendback_order, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SendbackOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated view is returned unattached for the caller to place.
    return ViewDataBinding.<SendbackOrderBinding>inflateInternal(inflater, R.layout.sendback_order, null, false, component);
  }

  public static SendbackOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SendbackOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the sendback_order layout id steering the generic bind to this binding
    // type.
    return (SendbackOrderBinding)bind(component, view, R.layout.sendback_order);
  }
}
