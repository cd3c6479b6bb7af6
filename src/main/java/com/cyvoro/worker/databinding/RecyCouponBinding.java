/*
 * Exposes the seven views of the recy_coupon resource as public final fields, with static
 * factories that inflate the layout or bind to a view already inflated from it. Overloads without
 * a component argument fetch DataBindingUtil's default component and forward to the overloads that
 * pass R.layout.recy_coupon to ViewDataBinding. The concrete subclass sets the fields once through
 * the protected constructor.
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
 * Holds the views of recy_coupon that its callers use (written in the shape of the generated bindings; no generated source was left).
 */
public abstract class RecyCouponBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView bottomName;

  @NonNull
  public final android.widget.TextView desc;

  @NonNull
  public final android.widget.TextView mainName;

  @NonNull
  public final android.widget.TextView manNums;

  @NonNull
  public final android.view.View nowGet;

  @NonNull
  public final android.widget.TextView price;

  @NonNull
  public final android.widget.TextView secondName;

  /**
   * The first four parameters are all TextView, so a subclass passing them in another order would
   * compile yet fill the wrong fields. nowGet sits fifth, between desc-like text fields and price.
   */
  protected RecyCouponBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView bottomName, android.widget.TextView desc, android.widget.TextView mainName, android.widget.TextView manNums, android.view.View nowGet, android.widget.TextView price, android.widget.TextView secondName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomName = bottomName;
    this.desc = desc;
    this.mainName = mainName;
    this.manNums = manNums;
    this.nowGet = nowGet;
    this.price = price;
    this.secondName = secondName;
  }

  @NonNull
  public static RecyCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passing false with a non-null root applies root's layout params but leaves attaching to the
    // caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecyCouponBinding>inflateInternal(inflater, R.layout.recy_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static RecyCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the inflated root carries no parent layout params.
    return ViewDataBinding.<RecyCouponBinding>inflateInternal(inflater, R.layout.recy_coupon, null, false, component);
  }

  public static RecyCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup uses R.layout.recy_coupon and the result is cast to this type, so view must be
    // the root of that layout.
    return (RecyCouponBinding)bind(component, view, R.layout.recy_coupon);
  }
}
