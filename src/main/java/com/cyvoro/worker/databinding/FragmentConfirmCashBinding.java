/*
 * Exposes three parts of fragment_confirm_cash: actionLl, a nested ConfirmCancelLayoutBinding for
 * an included layout, and two views, orderRecyclerview and paycashContainer. The component-less
 * inflate overloads fill in DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * ones, which call inflateInternal with R.layout.fragment_confirm_cash. bind wraps a view that is
 * already inflated. The subclass constructor supplies all three parts, and they stay fixed for the
 * binding's life.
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
 * Holds the id-carrying views of fragment_confirm_cash (written in the shape of the generated bindings; its Impl maps them).
 */
public abstract class FragmentConfirmCashBinding extends ViewDataBinding {
  /**
   * A binding rather than a view, so the included layout's views are reached through its own
   * fields.
   */
  @NonNull
  public final com.cyvoro.worker.databinding.ConfirmCancelLayoutBinding actionLl;

  /**
   * A RecyclerView shows no items until a layout manager and an adapter are set on it.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView orderRecyclerview;

  @NonNull
  public final android.widget.FrameLayout paycashContainer;

  /**
   * The super call runs first, then the nested binding and the two views are stored in the order
   * the subclass passes them.
   */
  protected FragmentConfirmCashBinding(Object _bindingComponent, View _root, int _localFieldCount, com.cyvoro.worker.databinding.ConfirmCancelLayoutBinding actionLl, androidx.recyclerview.widget.RecyclerView orderRecyclerview, android.widget.FrameLayout paycashContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionLl = actionLl;
    this.orderRecyclerview = orderRecyclerview;
    this.paycashContainer = paycashContainer;
  }

  @NonNull
  public static FragmentConfirmCashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConfirmCashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through unchanged.
    return ViewDataBinding.<FragmentConfirmCashBinding>inflateInternal(inflater, R.layout.fragment_confirm_cash, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConfirmCashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConfirmCashBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the returned root is not attached to any view
    // group.
    return ViewDataBinding.<FragmentConfirmCashBinding>inflateInternal(inflater, R.layout.fragment_confirm_cash, null, false, component);
  }

  public static FragmentConfirmCashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConfirmCashBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result, which is built for R.layout.fragment_confirm_cash.
    return (FragmentConfirmCashBinding)bind(component, view, R.layout.fragment_confirm_cash);
  }
}
