/*
 * Abstract binding for dialog_address_dialog that holds five views: sure and cancel buttons and
 * three text views named content, userAddress and organAddress. No variables are declared, so the
 * class only exposes views. Its static methods inflate the layout, optionally into a parent, or
 * wrap an existing view. They use DataBindingUtil's default component unless one is passed.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public abstract class DialogAddressDialogBinding extends ViewDataBinding {
  public final Button cancel;

  public final TextView content;

  public final TextView organAddress;

  public final Button sure;

  public final TextView userAddress;

  /**
   * The subclass supplies each view already cast and passes 0 as the observable field count.
   */
  public DialogAddressDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancel, TextView content, TextView organAddress, Button sure, TextView userAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.content = content;
    this.organAddress = organAddress;
    this.sure = sure;
    this.userAddress = userAddress;
  }

  public static DialogAddressDialogBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAddressDialogBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (DialogAddressDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_address_dialog, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the inflated root gets no layout parameters from a container and stays
   * detached.
   */
  public static DialogAddressDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAddressDialogBinding inflate(LayoutInflater inflater,
      Object component) {
    return (DialogAddressDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_address_dialog, null, false, component);
  }

  /**
   * The view is expected to be the root of dialog_address_dialog, because the result is cast to
   * this class.
   */
  public static DialogAddressDialogBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAddressDialogBinding bind(View view, Object component) {
    return (DialogAddressDialogBinding)bind(component, view, R.layout.dialog_address_dialog);
  }
}
