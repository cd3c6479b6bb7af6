/*
 * Exposes three TextViews of the recy_run_state layout, named left, position and right, as typed
 * fields, plus static factories that inflate the layout or wrap a view already inflated from it.
 * Each inflate overload reaches ViewDataBinding.inflateInternal with R.layout.recy_run_state, and
 * each bind overload reaches ViewDataBinding.bind with that id and casts the result.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public abstract class RecyRunStateBinding extends ViewDataBinding {
  @NonNull
  public final TextView left;

  @NonNull
  public final TextView position;

  @NonNull
  public final TextView right;

  /**
   * All three views are TextViews taken by position, so swapped arguments compile but fill the
   * wrong fields.
   */
  public RecyRunStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView left, TextView position, TextView right) {
    super(_bindingComponent, _root, _localFieldCount);
    this.left = left;
    this.position = position;
    this.right = right;
  }

  /**
   * root supplies layout params; attachToRoot false keeps the view out of root, as list items
   * need.
   */
  @NonNull
  public static RecyRunStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the root view comes back detached.
   */
  @NonNull
  public static RecyRunStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyRunStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecyRunStateBinding>inflateInternal(inflater, R.layout.recy_run_state, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RecyRunStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecyRunStateBinding>inflateInternal(inflater, R.layout.recy_run_state, null, false, component);
  }

  /**
   * Wraps a view inflated from recy_run_state with the default component; the cast expects a
   * binding for that layout.
   */
  public static RecyRunStateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyRunStateBinding bind(@NonNull View view, @Nullable Object component) {
    return (RecyRunStateBinding)bind(component, view, R.layout.recy_run_state);
  }
}
