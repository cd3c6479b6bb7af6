/*
 * Exposes four views of the recy_revert_snap layout, an ImageView named delete and three
 * TextViews, as typed fields. It also gives static factories that inflate the layout or wrap a
 * view already inflated from it. Each inflate overload reaches ViewDataBinding.inflateInternal
 * with R.layout.recy_revert_snap, and each bind overload reaches ViewDataBinding.bind with that
 * id, with the result cast to this type.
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

public abstract class RecyRevertSnapBinding extends ViewDataBinding {
  @NonNull
  public final ImageView delete;

  @NonNull
  public final TextView size;

  @NonNull
  public final TextView textX;

  @NonNull
  public final TextView title;

  /**
   * Fields take arguments by position; size, textX and title share a type, so a swapped call
   * compiles but fills the wrong fields.
   */
  public RecyRevertSnapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView delete, TextView size, TextView textX, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delete = delete;
    this.size = size;
    this.textX = textX;
    this.title = title;
  }

  /**
   * root gives layout params; attachToRoot false leaves the view unattached, as list items need.
   */
  @NonNull
  public static RecyRevertSnapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes no parent, so the layout comes back detached with the default component.
   */
  @NonNull
  public static RecyRevertSnapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyRevertSnapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecyRevertSnapBinding>inflateInternal(inflater, R.layout.recy_revert_snap, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RecyRevertSnapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecyRevertSnapBinding>inflateInternal(inflater, R.layout.recy_revert_snap, null, false, component);
  }

  /**
   * Wraps a view inflated from recy_revert_snap; the cast expects ViewDataBinding.bind to return a
   * binding for that layout.
   */
  public static RecyRevertSnapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyRevertSnapBinding bind(@NonNull View view, @Nullable Object component) {
    return (RecyRevertSnapBinding)bind(component, view, R.layout.recy_revert_snap);
  }
}
