/*
 * Base binding for the bind-bicycle layout. It exposes the layout's id-bearing views as final
 * fields and holds the BindBicycleVM model, while a concrete subclass implements setModel and the
 * binding logic. Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * bind with R.layout.fragment_bindbicycle. When no component is given, they use DataBindingUtil's
 * default component.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.cyvoro.worker.R;
import com.cyvoro.worker.ui.fragment.aima.bindbicycle.BindBicycleVM;

public abstract class FragmentBindbicycleBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout aimaBindQrBg;

  @NonNull
  public final ImageView bindQrcIv;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final ImageView topBg;

  @NonNull
  public final LinearLayout waitBindCountLl;

  @NonNull
  public final TextView waitBindCountTv;

  @NonNull
  public final LinearLayout waitViewLl;

  /**
   * Read by the subclass's executeBindings. setModel writes it and also marks the binding dirty,
   * so assigning this public field directly does not refresh any view.
   */
  public BindBicycleVM mModel;

  /**
   * The subclass passes the views already cast from its mapped slots. The local field count tells
   * the base class how many observables may be registered.
   */
  public FragmentBindbicycleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout aimaBindQrBg, ImageView bindQrcIv, SmartRefreshLayout smartRefresh,
      ImageView topBg, LinearLayout waitBindCountLl, TextView waitBindCountTv,
      LinearLayout waitViewLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aimaBindQrBg = aimaBindQrBg;
    this.bindQrcIv = bindQrcIv;
    this.smartRefresh = smartRefresh;
    this.topBg = topBg;
    this.waitBindCountLl = waitBindCountLl;
    this.waitBindCountTv = waitBindCountTv;
    this.waitViewLl = waitViewLl;
  }

  /**
   * The implementation stores the model, flags it dirty and schedules a rebind. A null model is
   * accepted and sends null strings to the adapters on the next pass.
   */
  public abstract void setModel(@Nullable BindBicycleVM model);

  @Nullable
  public BindBicycleVM getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentBindbicycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was set through DataBindingUtil, and it may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBindbicycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBindbicycleBinding>inflateInternal(inflater, R.layout.fragment_bindbicycle, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBindbicycleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent view, the root is inflated unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBindbicycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the inflated root is not added to any view
    // group.
    return ViewDataBinding.<FragmentBindbicycleBinding>inflateInternal(inflater, R.layout.fragment_bindbicycle, null, false, component);
  }

  public static FragmentBindbicycleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBindbicycleBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_bindbicycle layout for the lookup and cast
    // to succeed.
    return (FragmentBindbicycleBinding)bind(component, view, R.layout.fragment_bindbicycle);
  }
}
