/*
 * Declares the five TextViews of recy_sky_view_history (address, head, littleHead, time and title)
 * and static helpers to inflate that layout or wrap an existing view. Overloads without a
 * component fill in the default from DataBindingUtil. They delegate to the deprecated overloads,
 * which pass R.layout.recy_sky_view_history to ViewDataBinding.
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
 * Holds the views of recy_sky_view_history that its callers use (written in the shape of the generated bindings; no generated source was left).
 */
public abstract class RecySkyViewHistoryBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView address;

  @NonNull
  public final android.widget.TextView head;

  @NonNull
  public final android.widget.TextView littleHead;

  @NonNull
  public final android.widget.TextView time;

  @NonNull
  public final android.widget.TextView title;

  /**
   * All five parameters share the TextView type, so the compiler cannot catch two passed out of
   * order. Subclasses must keep this order: address, head, littleHead, time, title.
   */
  protected RecySkyViewHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView address, android.widget.TextView head, android.widget.TextView littleHead, android.widget.TextView time, android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.head = head;
    this.littleHead = littleHead;
    this.time = time;
    this.title = title;
  }

  @NonNull
  public static RecySkyViewHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecySkyViewHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and, when attachToRoot is true, receives the inflated view.
    return ViewDataBinding.<RecySkyViewHistoryBinding>inflateInternal(inflater, R.layout.recy_sky_view_history, root, attachToRoot, component);
  }

  @NonNull
  public static RecySkyViewHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecySkyViewHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the view returns detached.
    return ViewDataBinding.<RecySkyViewHistoryBinding>inflateInternal(inflater, R.layout.recy_sky_view_history, null, false, component);
  }

  public static RecySkyViewHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecySkyViewHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view came from recy_sky_view_history.
    return (RecySkyViewHistoryBinding)bind(component, view, R.layout.recy_sky_view_history);
  }
}
