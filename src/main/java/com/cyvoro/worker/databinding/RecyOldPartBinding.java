/*
 * Declares the binding for the recy_old_part layout, which exposes no child views, only the root
 * that ViewDataBinding holds. The inflate overloads and bind resolve the default component through
 * DataBindingUtil and delegate to ViewDataBinding with R.layout.recy_old_part. Every entry point
 * therefore yields an instance tied to that one layout.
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

public abstract class RecyOldPartBinding extends ViewDataBinding {

  /**
   * No view fields are stored; the count of observed local fields goes straight to the parent.
   */
  public RecyOldPartBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static RecyOldPartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecyOldPartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyOldPartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecyOldPartBinding>inflateInternal(inflater, R.layout.recy_old_part, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RecyOldPartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecyOldPartBinding>inflateInternal(inflater, R.layout.recy_old_part, null, false, component);
  }

  public static RecyOldPartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyOldPartBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result, so the view must come from recy_old_part.
    return (RecyOldPartBinding)bind(component, view, R.layout.recy_old_part);
  }
}
