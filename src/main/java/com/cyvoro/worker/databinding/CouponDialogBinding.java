/*
 * Abstract binding for the coupon_dialog layout: it exposes five views (two buttons, two image
 * views and a text view) as final public fields and has no data variables. The static inflate and
 * bind overloads build or attach the layout through ViewDataBinding and cast the result to this
 * type. The overloads without a component pass DataBindingUtil's default one, and callers then
 * work with the views through the fields.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public abstract class CouponDialogBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final Button cancel;

  @androidx.annotation.NonNull
  public final ImageView close;

  @androidx.annotation.NonNull
  public final TextView content;

  @androidx.annotation.NonNull
  public final ImageView qrCode;

  @androidx.annotation.NonNull
  public final Button sure;

  /**
   * The subclass must pass the views in this order: cancel, close, content, qrCode, sure.
   */
  public CouponDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancel, ImageView close, TextView content, ImageView qrCode, Button sure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.close = close;
    this.content = content;
    this.qrCode = qrCode;
    this.sure = sure;
  }

  @androidx.annotation.NonNull
  public static CouponDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the inflated root is added to parent; otherwise parent only
    // supplies layout parameters.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static CouponDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent,
      @androidx.annotation.Nullable Object component) {
    // The cast holds only while R.layout.coupon_dialog yields a binding of this type.
    return ((CouponDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.coupon_dialog, parent, attachToParent, component));
  }

  @androidx.annotation.NonNull
  public static CouponDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static CouponDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Inflates with no parent, so the result is detached and its root gets no container layout
    // parameters.
    return ((CouponDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.coupon_dialog, null, false, component));
  }

  public static CouponDialogBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CouponDialogBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Wraps a view already inflated from coupon_dialog instead of inflating a new one.
    return (CouponDialogBinding)bind(component, view, R.layout.coupon_dialog);
  }
}
