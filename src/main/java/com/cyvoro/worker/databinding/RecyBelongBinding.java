/*
 * Holds the recy_belong layout's one named TextView and provides static factories that inflate
 * that layout or bind an existing view to it. Each overload ends in inflateInternal or bind with
 * R.layout.recy_belong. The overloads that take no component fill in
 * DataBindingUtil.getDefaultComponent().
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

public abstract class RecyBelongBinding extends ViewDataBinding {
  @NonNull
  public final TextView name;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the subclass supplies it along with the
   * mapped TextView.
   */
  public RecyBelongBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
  }

  @NonNull
  public static RecyBelongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyBelongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecyBelongBinding>inflateInternal(inflater, R.layout.recy_belong, root, attachToRoot, component);
  }

  @NonNull
  public static RecyBelongBinding inflate(@NonNull LayoutInflater inflater) {
    // Leads to the two-argument overload, which inflates with a null parent and attachToRoot
    // false, so the caller must attach the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyBelongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecyBelongBinding>inflateInternal(inflater, R.layout.recy_belong, null, false, component);
  }

  public static RecyBelongBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyBelongBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the shared bind helper returns ViewDataBinding; the layout id
    // selects which binding it builds for view.
    return (RecyBelongBinding)bind(component, view, R.layout.recy_belong);
  }
}
