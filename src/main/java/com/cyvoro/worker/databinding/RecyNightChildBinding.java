/*
 * Declares the binding for the recy_night_child layout, exposing its two TextViews as final fields
 * that the constructor sets once. The static inflate and bind entry points all funnel into
 * ViewDataBinding's inflateInternal or bind with that layout id. When no component is given, they
 * fill in the default one from DataBindingUtil.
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

public abstract class RecyNightChildBinding extends ViewDataBinding {
  @NonNull
  public final TextView name;

  @NonNull
  public final TextView value;

  public RecyNightChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView name, TextView value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
    this.value = value;
  }

  @NonNull
  public static RecyNightChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecyNightChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyNightChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<RecyNightChildBinding>inflateInternal(inflater, R.layout.recy_night_child, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RecyNightChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<RecyNightChildBinding>inflateInternal(inflater, R.layout.recy_night_child, null, false, component);
  }

  public static RecyNightChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyNightChildBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from recy_night_child.
    return (RecyNightChildBinding)bind(component, view, R.layout.recy_night_child);
  }
}
