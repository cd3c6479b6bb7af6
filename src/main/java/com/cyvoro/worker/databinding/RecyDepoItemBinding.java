/*
 * Exposes two text views of the recy_depo_item resource, left and name, as public final fields.
 * Static factories inflate the layout, with or without a parent, or bind to an already inflated
 * root. Overloads lacking a component fetch DataBindingUtil's default component and forward to
 * ones passing R.layout.recy_depo_item to ViewDataBinding. The concrete subclass fills both fields
 * once through the protected constructor.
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
 * Holds the views of recy_depo_item that its callers use (written in the shape of the generated bindings; no generated source was left).
 */
public abstract class RecyDepoItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView left;

  @NonNull
  public final android.widget.TextView name;

  /**
   * Both views are TextView, so a subclass swapping the arguments would compile but put left's
   * view in name and the reverse.
   */
  protected RecyDepoItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView left, android.widget.TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.left = left;
    this.name = name;
  }

  @NonNull
  public static RecyDepoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With false and a non-null root, the item gets root's layout params without being added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyDepoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecyDepoItemBinding>inflateInternal(inflater, R.layout.recy_depo_item, root, attachToRoot, component);
  }

  @NonNull
  public static RecyDepoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyDepoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent, so no parent layout params are applied.
    return ViewDataBinding.<RecyDepoItemBinding>inflateInternal(inflater, R.layout.recy_depo_item, null, false, component);
  }

  public static RecyDepoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyDepoItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by recy_depo_item and cast to this type, so view must be the root of
    // that layout.
    return (RecyDepoItemBinding)bind(component, view, R.layout.recy_depo_item);
  }
}
