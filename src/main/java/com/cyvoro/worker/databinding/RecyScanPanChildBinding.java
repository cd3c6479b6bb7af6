/*
 * Declares the two views of the recy_scan_pan_child layout, a customCode text and a delete image,
 * plus static helpers that inflate the layout or wrap an existing view. Overloads without a
 * component fill in the default from DataBindingUtil. They delegate to the deprecated overloads,
 * which call ViewDataBinding with R.layout.recy_scan_pan_child.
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
 * Holds the views of recy_scan_pan_child that its callers use (written in the shape of the generated bindings; no generated source was left).
 */
public abstract class RecyScanPanChildBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView customCode;

  @NonNull
  public final android.widget.ImageView delete;

  /**
   * Subclasses pass customCode and then delete. Because the two types differ, a swap will not
   * compile.
   */
  protected RecyScanPanChildBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView customCode, android.widget.ImageView delete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customCode = customCode;
    this.delete = delete;
  }

  @NonNull
  public static RecyScanPanChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyScanPanChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and, when attachToRoot is true, receives the inflated view.
    return ViewDataBinding.<RecyScanPanChildBinding>inflateInternal(inflater, R.layout.recy_scan_pan_child, root, attachToRoot, component);
  }

  @NonNull
  public static RecyScanPanChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyScanPanChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the inflated view is returned unattached.
    return ViewDataBinding.<RecyScanPanChildBinding>inflateInternal(inflater, R.layout.recy_scan_pan_child, null, false, component);
  }

  public static RecyScanPanChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyScanPanChildBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view came from recy_scan_pan_child.
    return (RecyScanPanChildBinding)bind(component, view, R.layout.recy_scan_pan_child);
  }
}
