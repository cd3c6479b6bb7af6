/*
 * Exposes the seventeen views of the recy_child_scan_layout resource as public final fields, and
 * offers static factories that either inflate that layout or attach to a view already inflated
 * from it. Every overload without a component argument fetches DataBindingUtil's default component
 * and forwards to the overload that takes one. That overload hands the layout id to
 * ViewDataBinding, which creates the concrete subclass. The subclass passes the views it found to
 * the protected constructor, so each field is set once and never changes afterwards.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

/**
 * Holds the views of recy_child_scan_layout that its callers use (written in the shape of the generated bindings; no generated source was left).
 */
public abstract class RecyChildScanLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View add;

  @NonNull
  public final android.widget.ImageView delete;

  @NonNull
  public final android.widget.ImageView deleteNow;

  @NonNull
  public final android.widget.EditText expressNo;

  @NonNull
  public final android.widget.ImageView goScan;

  @NonNull
  public final android.widget.EditText inputBox;

  @NonNull
  public final android.widget.Spinner kuaidiGongsiSpinner;

  @NonNull
  public final android.widget.TextView nowCount;

  @NonNull
  public final android.widget.TextView price;

  @NonNull
  public final android.widget.EditText realSize;

  @NonNull
  public final android.widget.TextView receiveDepotS;

  @NonNull
  public final android.widget.TextView receiveDepotSpinner;

  @NonNull
  public final android.widget.LinearLayout scanLl;

  @NonNull
  public final android.widget.TextView title;

  @NonNull
  public final android.widget.ImageView titleImg;

  @NonNull
  public final android.widget.TextView titleTv1;

  @NonNull
  public final android.widget.TextView titleTv4;

  /**
   * Stores each located view in the field of the same name, so a subclass must pass them in
   * exactly this order. Many parameters share a type (six TextView, four ImageView, three
   * EditText), so a swapped argument would still compile and put the wrong view in a field.
   * _localFieldCount goes straight to ViewDataBinding and sizes its table of observed fields.
   */
  protected RecyChildScanLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View add, android.widget.ImageView delete, android.widget.ImageView deleteNow, android.widget.EditText expressNo, android.widget.ImageView goScan, android.widget.EditText inputBox, android.widget.Spinner kuaidiGongsiSpinner, android.widget.TextView nowCount, android.widget.TextView price, android.widget.EditText realSize, android.widget.TextView receiveDepotS, android.widget.TextView receiveDepotSpinner, android.widget.LinearLayout scanLl, android.widget.TextView title, android.widget.ImageView titleImg, android.widget.TextView titleTv1, android.widget.TextView titleTv4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.add = add;
    this.delete = delete;
    this.deleteNow = deleteNow;
    this.expressNo = expressNo;
    this.goScan = goScan;
    this.inputBox = inputBox;
    this.kuaidiGongsiSpinner = kuaidiGongsiSpinner;
    this.nowCount = nowCount;
    this.price = price;
    this.realSize = realSize;
    this.receiveDepotS = receiveDepotS;
    this.receiveDepotSpinner = receiveDepotSpinner;
    this.scanLl = scanLl;
    this.title = title;
    this.titleImg = titleImg;
    this.titleTv1 = titleTv1;
    this.titleTv4 = titleTv4;
  }

  @NonNull
  public static RecyChildScanLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With a non-null root and attachToRoot false, root only supplies layout params and the
    // returned view is left unattached for the caller to add later. With true, the view is added
    // to root at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyChildScanLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which binding class ViewDataBinding builds; the component may be null,
    // as its annotation allows.
    return ViewDataBinding.<RecyChildScanLayoutBinding>inflateInternal(inflater, R.layout.recy_child_scan_layout, root, attachToRoot, component);
  }

  @NonNull
  public static RecyChildScanLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyChildScanLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root view has no parent layout params
    // until a caller adds it somewhere.
    return ViewDataBinding.<RecyChildScanLayoutBinding>inflateInternal(inflater, R.layout.recy_child_scan_layout, null, false, component);
  }

  public static RecyChildScanLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyChildScanLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by recy_child_scan_layout and the result is cast to this type, so view
    // must be the root of that layout.
    return (RecyChildScanLayoutBinding)bind(component, view, R.layout.recy_child_scan_layout);
  }
}
