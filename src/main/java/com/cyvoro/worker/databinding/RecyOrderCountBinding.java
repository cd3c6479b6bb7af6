/*
 * Declares the binding for the recy_order_count layout, exposing a RelativeLayout, two TextViews
 * and an ImageView as final fields that the constructor fills once. Callers create it through
 * inflate, which inflates R.layout.recy_order_count, or through bind, which attaches to an
 * existing view of that layout. Both pass DataBindingUtil's default component when none is
 * supplied.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public abstract class RecyOrderCountBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageMore;

  @NonNull
  public final TextView textSize;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final RelativeLayout topRela;

  /**
   * The view parameters come in alphabetical order of field name, and the implementation's casts
   * must follow that same order.
   */
  public RecyOrderCountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageMore, TextView textSize, TextView textTitle, RelativeLayout topRela) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageMore = imageMore;
    this.textSize = textSize;
    this.textTitle = textTitle;
    this.topRela = topRela;
  }

  @NonNull
  public static RecyOrderCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, which forwards to inflateInternal with the layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecyOrderCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyOrderCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecyOrderCountBinding>inflateInternal(inflater, R.layout.recy_order_count, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RecyOrderCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecyOrderCountBinding>inflateInternal(inflater, R.layout.recy_order_count, null, false, component);
  }

  public static RecyOrderCountBinding bind(@NonNull View view) {
    // The one-argument bind uses the default component and casts the result.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyOrderCountBinding bind(@NonNull View view, @Nullable Object component) {
    return (RecyOrderCountBinding)bind(component, view, R.layout.recy_order_count);
  }
}
