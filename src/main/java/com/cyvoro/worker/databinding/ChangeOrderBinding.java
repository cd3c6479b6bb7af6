/*
 * Exposes 16 views of the change_order layout and the static methods that produce a binding for
 * it. The views include four AutoCompleteEditText inputs, five EditText fields, a Spinner and a
 * plain View. Callers either inflate a new tree from the layout or bind an existing root. Each
 * path passes the change_order layout id to ViewDataBinding, which builds the concrete subclass;
 * the overloads without a component use DataBindingUtil's default.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;
import com.cyvoro.worker.widget.AutoCompleteEditText;

public abstract class ChangeOrderBinding extends ViewDataBinding {
  @NonNull
  public final AutoCompleteEditText city;

  @NonNull
  public final EditText detailAddress;

  @NonNull
  public final AutoCompleteEditText field;

  /**
   * Typed only as View, so callers get no widget-specific methods without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final Spinner ordernameSp;

  @NonNull
  public final AutoCompleteEditText province;

  @NonNull
  public final LinearLayout receiveNameLl;

  @NonNull
  public final LinearLayout sendAddressLl;

  @NonNull
  public final TextView sendAddressMark;

  @NonNull
  public final LinearLayout sendMobileLl;

  @NonNull
  public final TextView sendMobileMark;

  @NonNull
  public final AutoCompleteEditText town;

  @NonNull
  public final EditText userAddressTv;

  @NonNull
  public final EditText userMobile2Tv;

  @NonNull
  public final EditText userMobileTv;

  @NonNull
  public final EditText userNameTv;

  /**
   * Each argument lands in the field at the same position, so the subclass must pass views in this
   * order.
   */
  public ChangeOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoCompleteEditText city, EditText detailAddress, AutoCompleteEditText field, View line,
      Spinner ordernameSp, AutoCompleteEditText province, LinearLayout receiveNameLl,
      LinearLayout sendAddressLl, TextView sendAddressMark, LinearLayout sendMobileLl,
      TextView sendMobileMark, AutoCompleteEditText town, EditText userAddressTv,
      EditText userMobile2Tv, EditText userMobileTv, EditText userNameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.city = city;
    this.detailAddress = detailAddress;
    this.field = field;
    this.line = line;
    this.ordernameSp = ordernameSp;
    this.province = province;
    this.receiveNameLl = receiveNameLl;
    this.sendAddressLl = sendAddressLl;
    this.sendAddressMark = sendAddressMark;
    this.sendMobileLl = sendMobileLl;
    this.sendMobileMark = sendMobileMark;
    this.town = town;
    this.userAddressTv = userAddressTv;
    this.userMobile2Tv = userMobile2Tv;
    this.userMobileTv = userMobileTv;
    this.userNameTv = userNameTv;
  }

  @NonNull
  public static ChangeOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, then follows the detached path below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChangeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns the root unattached; LayoutInflater ignores the root's layout_ attributes when there
    // is no parent.
    return ViewDataBinding.<ChangeOrderBinding>inflateInternal(inflater, R.layout.change_order, null, false, component);
  }

  @NonNull
  public static ChangeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChangeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // parent always shapes the root's layout parameters; attachToParent decides whether the root
    // is also added to it.
    return ViewDataBinding.<ChangeOrderBinding>inflateInternal(inflater, R.layout.change_order, parent, attachToParent, component);
  }

  public static ChangeOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChangeOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of a change_order tree and casts the library result to this type.
    return (ChangeOrderBinding)bind(component, view, R.layout.change_order);
  }
}
