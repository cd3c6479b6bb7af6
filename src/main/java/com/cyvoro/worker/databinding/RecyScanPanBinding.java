/*
 * Declares the views of the recy_scan_pan layout that callers use, along with static ways to
 * inflate that layout or attach to an existing view. Each inflate or bind overload without a
 * component argument fills in the default component from DataBindingUtil. It then hands off to the
 * deprecated overload, which calls into ViewDataBinding with R.layout.recy_scan_pan. The concrete
 * subclass fills every field once through the protected constructor.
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
 * Holds the views of recy_scan_pan that its callers use (written in the shape of the generated bindings; no generated source was left).
 */
public abstract class RecyScanPanBinding extends ViewDataBinding {
  /**
   * The view fields are final and are set only by the constructor, so they point at the same views
   * for the life of the binding.
   */
  @NonNull
  public final android.view.View addCode;

  @NonNull
  public final android.widget.LinearLayout childCreate;

  @NonNull
  public final android.widget.ImageView delete;

  @NonNull
  public final android.widget.ImageButton minusIb;

  @NonNull
  public final android.widget.TextView numsCenter;

  @NonNull
  public final android.widget.TextView numsLeft;

  @NonNull
  public final android.widget.TextView numsRight;

  @NonNull
  public final android.widget.EditText partsCountTv;

  @NonNull
  public final android.widget.ImageButton plusIb;

  @NonNull
  public final android.view.View showAll;

  @NonNull
  public final android.widget.ImageView showAllImg;

  @NonNull
  public final android.widget.ImageView titleImg;

  @NonNull
  public final android.widget.TextView titleTv1;

  @NonNull
  public final android.widget.TextView titleTv2;

  /**
   * Subclasses pass the views in this fixed order. Two arguments of the same type, such as minusIb
   * and plusIb, can be swapped without a compile error, so only position keeps them straight.
   */
  protected RecyScanPanBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View addCode, android.widget.LinearLayout childCreate, android.widget.ImageView delete, android.widget.ImageButton minusIb, android.widget.TextView numsCenter, android.widget.TextView numsLeft, android.widget.TextView numsRight, android.widget.EditText partsCountTv, android.widget.ImageButton plusIb, android.view.View showAll, android.widget.ImageView showAllImg, android.widget.ImageView titleImg, android.widget.TextView titleTv1, android.widget.TextView titleTv2) {
    // _localFieldCount lets ViewDataBinding size its observed-field tracking;
    // RecyScanPanBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.addCode = addCode;
    this.childCreate = childCreate;
    this.delete = delete;
    this.minusIb = minusIb;
    this.numsCenter = numsCenter;
    this.numsLeft = numsLeft;
    this.numsRight = numsRight;
    this.partsCountTv = partsCountTv;
    this.plusIb = plusIb;
    this.showAll = showAll;
    this.showAllImg = showAllImg;
    this.titleImg = titleImg;
    this.titleTv1 = titleTv1;
    this.titleTv2 = titleTv2;
  }

  @NonNull
  public static RecyScanPanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyScanPanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, root supplies layout parameters and, when attachToRoot is true,
    // receives the inflated view.
    return ViewDataBinding.<RecyScanPanBinding>inflateInternal(inflater, R.layout.recy_scan_pan, root, attachToRoot, component);
  }

  @NonNull
  public static RecyScanPanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyScanPanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the view comes back detached and without parent
    // layout parameters.
    return ViewDataBinding.<RecyScanPanBinding>inflateInternal(inflater, R.layout.recy_scan_pan, null, false, component);
  }

  public static RecyScanPanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyScanPanBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from recy_scan_pan.
    return (RecyScanPanBinding)bind(component, view, R.layout.recy_scan_pan);
  }
}
