/*
 * Declares the binding for fragment_brand_layout: one FlexRadioGroup field, a setting property,
 * and static inflate and bind helpers that resolve to ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_brand_layout. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated forms.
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
 * Holds the views of fragment_brand_layout that its callers use (written in the shape of the generated bindings; no generated source was left).
 */
public abstract class FragmentBrandLayoutBinding extends ViewDataBinding {
  @NonNull
  public final com.cyvoro.worker.widget.FlexRadioGroup brandLayout;

  protected FragmentBrandLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, com.cyvoro.worker.widget.FlexRadioGroup brandLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brandLayout = brandLayout;
  }

  @Nullable
  protected com.cyvoro.worker.ui.response.AppSetting mSetting;

  /**
   * Only stores the value. Unlike setters that mark dirty bits, it neither notifies listeners nor
   * requests a rebind, and FragmentBrandLayoutBindingImpl.setVariable never routes to it, so
   * callers must call it directly.
   */
  public void setSetting(@Nullable com.cyvoro.worker.ui.response.AppSetting setting) {
    this.mSetting = setting;
  }

  @Nullable
  public com.cyvoro.worker.ui.response.AppSetting getSetting() {
    return mSetting;
  }

  @NonNull
  public static FragmentBrandLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument form with the default component; with attachToRoot false a
    // non-null root only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBrandLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBrandLayoutBinding>inflateInternal(inflater, R.layout.fragment_brand_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBrandLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBrandLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentBrandLayoutBinding>inflateInternal(inflater, R.layout.fragment_brand_layout, null, false, component);
  }

  public static FragmentBrandLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBrandLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast to this type because the library call returns the general ViewDataBinding type.
    return (FragmentBrandLayoutBinding)bind(component, view, R.layout.fragment_brand_layout);
  }
}
