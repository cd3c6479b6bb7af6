/*
 * Binds the dialog_sky_scan_code layout. It keeps typed references to the layout's views and the
 * included confirm row, plus two string variables, mac and sn, with getters here and abstract
 * setters. The static inflate and bind methods pass R.layout.dialog_sky_scan_code to
 * ViewDataBinding, using DataBindingUtil's default component when none is given.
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

/**
 * The view fields are final and set once by the constructor; applying mac and sn is left to a
 * subclass.
 */
public abstract class DialogSkyScanCodeBinding extends ViewDataBinding {
  /**
   * Both variables may be null; the getters return whatever was last stored.
   */
  public String mMac;

  public String mSn;

  /**
   * Binding of an included layout rather than a plain view.
   */
  @NonNull
  public final ConfirmCancelLayoutBinding btnLayout;

  @NonNull
  public final Button btnScanMac;

  @NonNull
  public final Button btnScanSn;

  @NonNull
  public final EditText etScanMac;

  @NonNull
  public final TextView finishMarkTv;

  @NonNull
  public final LinearLayout llScanMac;

  @NonNull
  public final EditText trackNoEt;

  /**
   * Stores each view exactly as handed over; _localFieldCount goes straight to ViewDataBinding.
   */
  public DialogSkyScanCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConfirmCancelLayoutBinding btnLayout, Button btnScanMac, Button btnScanSn,
      EditText etScanMac, TextView finishMarkTv, LinearLayout llScanMac, EditText trackNoEt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLayout = btnLayout;
    this.btnScanMac = btnScanMac;
    this.btnScanSn = btnScanSn;
    this.etScanMac = etScanMac;
    this.finishMarkTv = finishMarkTv;
    this.llScanMac = llScanMac;
    this.trackNoEt = trackNoEt;
  }

  /**
   * Abstract, so a subclass decides how a new value reaches the views.
   */
  public abstract void setMac(@Nullable String mac);

  @Nullable
  public String getMac() {
    return mMac;
  }

  public abstract void setSn(@Nullable String sn);

  @Nullable
  public String getSn() {
    return mSn;
  }

  @NonNull
  public static DialogSkyScanCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and continues in the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSkyScanCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSkyScanCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSkyScanCodeBinding>inflateInternal(inflater, R.layout.dialog_sky_scan_code, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogSkyScanCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view.
    return ViewDataBinding.<DialogSkyScanCodeBinding>inflateInternal(inflater, R.layout.dialog_sky_scan_code, null, false, component);
  }

  public static DialogSkyScanCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSkyScanCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_sky_scan_code.
    return (DialogSkyScanCodeBinding)bind(component, view, R.layout.dialog_sky_scan_code);
  }
}
