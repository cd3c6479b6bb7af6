/*
 * Wraps the recy_cancellation layout without exposing any child view, so callers reach its
 * contents only through the root that ViewDataBinding keeps. Static factories either inflate
 * R.layout.recy_cancellation or bind a view already built from it. The overloads without a
 * component add DataBindingUtil.getDefaultComponent() and delegate to the overloads that take one,
 * which pass the layout id to ViewDataBinding.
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
 * Holds the views of recy_cancellation that its callers use (written in the shape of the generated bindings; no generated source was left).
 */
public abstract class RecyCancellationBinding extends ViewDataBinding {
  /**
   * Takes no view arguments, because the layout has no id-carrying views to hand over.
   */
  protected RecyCancellationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static RecyCancellationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether root receives the inflated view immediately.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyCancellationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecyCancellationBinding>inflateInternal(inflater, R.layout.recy_cancellation, root, attachToRoot, component);
  }

  @NonNull
  public static RecyCancellationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyCancellationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null parent and false, so the root is returned unattached.
    return ViewDataBinding.<RecyCancellationBinding>inflateInternal(inflater, R.layout.recy_cancellation, null, false, component);
  }

  public static RecyCancellationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyCancellationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only if the binding resolved for recy_cancellation is a
    // RecyCancellationBinding.
    return (RecyCancellationBinding)bind(component, view, R.layout.recy_cancellation);
  }
}
