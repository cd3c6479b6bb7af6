/*
 * Exposes the four id-bearing views of the recy_box layout, an ImageView and three TextViews, as
 * final fields. Static inflate and bind factories resolve to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.recy_box. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public abstract class RecyBoxBinding extends ViewDataBinding {
  @NonNull
  public final ImageView delete;

  @NonNull
  public final TextView size;

  @NonNull
  public final TextView textX;

  @NonNull
  public final TextView title;

  /**
   * Fields are assigned in parameter order, and RecyBoxBindingImpl supplies them from slots 4, 3,
   * 2 and 1, so this order must stay aligned with that call.
   */
  public RecyBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView delete, TextView size, TextView textX, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delete = delete;
    this.size = size;
    this.textX = textX;
    this.title = title;
  }

  @NonNull
  public static RecyBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only shapes its
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecyBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyBoxBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds a binding over a view tree already inflated from R.layout.recy_box; the cast holds
    // only for that layout.
    return (RecyBoxBinding)bind(component, view, R.layout.recy_box);
  }

  @Deprecated
  @NonNull
  public static RecyBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (RecyBoxBinding)ViewDataBinding.inflateInternal(inflater, R.layout.recy_box, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RecyBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (RecyBoxBinding)ViewDataBinding.inflateInternal(inflater, R.layout.recy_box, null, false, component);
  }

  public static RecyBoxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
