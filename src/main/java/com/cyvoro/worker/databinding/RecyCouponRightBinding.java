/*
 * Exposes the eight text views of the recy_coupon_right resource as public final fields. Static
 * factories either inflate that layout or bind to an already inflated root. Overloads lacking a
 * component argument fetch DataBindingUtil's default component and forward to the overloads that
 * pass R.layout.recy_coupon_right to ViewDataBinding. The concrete subclass fills the fields once
 * through the protected constructor.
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
 * Holds the views of recy_coupon_right that its callers use (written in the shape of the generated bindings; no generated source was left).
 */
public abstract class RecyCouponRightBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView itemHandle;

  @NonNull
  public final android.widget.TextView text10;

  @NonNull
  public final android.widget.TextView text14;

  @NonNull
  public final android.widget.TextView text2;

  @NonNull
  public final android.widget.TextView text4;

  @NonNull
  public final android.widget.TextView text6;

  @NonNull
  public final android.widget.TextView text8;

  @NonNull
  public final android.widget.TextView userPhone;

  /**
   * All eight parameters are TextView and arrive in field-name order (itemHandle, text10, text14,
   * text2, text4, text6, text8, userPhone). Because they share one type, a subclass passing them
   * out of order would compile silently and swap text between fields.
   */
  protected RecyCouponRightBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView itemHandle, android.widget.TextView text10, android.widget.TextView text14, android.widget.TextView text2, android.widget.TextView text4, android.widget.TextView text6, android.widget.TextView text8, android.widget.TextView userPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemHandle = itemHandle;
    this.text10 = text10;
    this.text14 = text14;
    this.text2 = text2;
    this.text4 = text4;
    this.text6 = text6;
    this.text8 = text8;
    this.userPhone = userPhone;
  }

  @NonNull
  public static RecyCouponRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is fetched here, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyCouponRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, root lends layout params only; the caller adds
    // the view later.
    return ViewDataBinding.<RecyCouponRightBinding>inflateInternal(inflater, R.layout.recy_coupon_right, root, attachToRoot, component);
  }

  @NonNull
  public static RecyCouponRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyCouponRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the returned root has no parent layout params until it is added.
    return ViewDataBinding.<RecyCouponRightBinding>inflateInternal(inflater, R.layout.recy_coupon_right, null, false, component);
  }

  public static RecyCouponRightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyCouponRightBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of recy_coupon_right, since the lookup uses that layout id and the
    // result is cast to this type.
    return (RecyCouponRightBinding)bind(component, view, R.layout.recy_coupon_right);
  }
}
