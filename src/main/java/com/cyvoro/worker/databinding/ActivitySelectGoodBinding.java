/*
 * Gives callers a typed handle to the activity_select_good layout, which exposes no child views,
 * only the root and the ViewDataBinding machinery. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_select_good, and every bind overload ends
 * in the static bind with the same id. That layout id is the only link between these entry points
 * and the concrete subclass the library returns.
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
 * Holds the views of activity_select_good that its callers use (written in the shape of the generated bindings; no generated source was left).
 */
public abstract class ActivitySelectGoodBinding extends ViewDataBinding {
  /**
   * Takes a local field count, which the subclass passes as zero because it observes nothing.
   */
  protected ActivitySelectGoodBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivitySelectGoodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectGoodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A null root means no parent layout params are applied; with a non-null root and attachToRoot
    // false, the params come from that parent but the view is not added to it.
    return ViewDataBinding.<ActivitySelectGoodBinding>inflateInternal(inflater, R.layout.activity_select_good, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectGoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectGoodBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root
    // itself, for example through setContentView(binding.getRoot()).
    return ViewDataBinding.<ActivitySelectGoodBinding>inflateInternal(inflater, R.layout.activity_select_good, null, false, component);
  }

  public static ActivitySelectGoodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectGoodBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from activity_select_good, because the layout
    // id passed here picks the binding type.
    return (ActivitySelectGoodBinding)bind(component, view, R.layout.activity_select_good);
  }
}
