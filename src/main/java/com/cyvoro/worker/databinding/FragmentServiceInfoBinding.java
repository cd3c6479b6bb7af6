/*
 * Gives typed access to the fragment_service_info views, three Buttons (orderManage, orderPay,
 * organManage) and an androidx Toolbar, and creates an instance by inflating that layout or by
 * binding a view already inflated from it. The overloads without a component pass
 * DataBindingUtil's default component to their deprecated siblings, which call ViewDataBinding
 * with the layout id. The concrete subclass passes the four views to the constructor.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public abstract class FragmentServiceInfoBinding extends ViewDataBinding {
  @NonNull
  public final Button orderManage;

  @NonNull
  public final Button orderPay;

  @NonNull
  public final Button organManage;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Keeps the four views from the concrete subclass; ViewDataBinding receives the local field
   * count for its observer tracking.
   */
  public FragmentServiceInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button orderManage, Button orderPay, Button organManage,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.orderManage = orderManage;
    this.orderPay = orderPay;
    this.organManage = organManage;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentServiceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentServiceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only shapes the layout parameters and the view stays
    // detached.
    return ViewDataBinding.<FragmentServiceInfoBinding>inflateInternal(inflater, R.layout.fragment_service_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentServiceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentServiceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view has no container layout parameters.
    return ViewDataBinding.<FragmentServiceInfoBinding>inflateInternal(inflater, R.layout.fragment_service_info, null, false, component);
  }

  public static FragmentServiceInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentServiceInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of a fragment_service_info layout.
    return (FragmentServiceInfoBinding)bind(component, view, R.layout.fragment_service_info);
  }
}
