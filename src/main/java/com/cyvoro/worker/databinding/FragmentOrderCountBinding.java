/*
 * Abstract typed holder for the fragment_order_count layout, whose only exposed view is a
 * SmartRefreshLayout. Inflate overloads without a component use DataBindingUtil's default
 * component and call inflateInternal with R.layout.fragment_order_count. bind wraps an already
 * inflated root the same way. The concrete class passes the refresh layout found in the view tree
 * to the constructor.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.cyvoro.worker.R;

public abstract class FragmentOrderCountBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Only one view is taken, so the layout has no other views with IDs bound.
   */
  public FragmentOrderCountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    // In the concrete class this is also the root view.
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentOrderCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false means root only lends layout params.
    return ViewDataBinding.<FragmentOrderCountBinding>inflateInternal(inflater, R.layout.fragment_order_count, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the result is detached.
    return ViewDataBinding.<FragmentOrderCountBinding>inflateInternal(inflater, R.layout.fragment_order_count, null, false, component);
  }

  public static FragmentOrderCountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderCountBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_order_count, or the cast to this type does not hold.
    return (FragmentOrderCountBinding)bind(component, view, R.layout.fragment_order_count);
  }
}
