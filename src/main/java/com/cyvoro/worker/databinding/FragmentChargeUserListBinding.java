/*
 * Exposes the btnSearch view of fragment_charge_user_list as a final field and provides static
 * factories that produce the binding. The component-less inflate overloads fill in
 * DataBindingUtil.getDefaultComponent() and pass through to the deprecated overloads. Those call
 * inflateInternal with R.layout.fragment_charge_user_list, while bind wraps a view already
 * inflated from that layout.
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
 * Holds the views of fragment_charge_user_list that its callers use (written in the shape of the generated bindings; no generated source was left).
 */
public abstract class FragmentChargeUserListBinding extends ViewDataBinding {
  /**
   * Final and assigned in the constructor, so it is set once per binding and never reassigned.
   */
  @NonNull
  public final android.widget.TextView btnSearch;

  protected FragmentChargeUserListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView btnSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSearch = btnSearch;
  }

  @NonNull
  public static FragmentChargeUserListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChargeUserListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are handed on unchanged to inflateInternal.
    return ViewDataBinding.<FragmentChargeUserListBinding>inflateInternal(inflater, R.layout.fragment_charge_user_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChargeUserListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChargeUserListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the returned root is not attached.
    return ViewDataBinding.<FragmentChargeUserListBinding>inflateInternal(inflater, R.layout.fragment_charge_user_list, null, false, component);
  }

  public static FragmentChargeUserListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChargeUserListBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result, which is built for R.layout.fragment_charge_user_list.
    return (FragmentChargeUserListBinding)bind(component, view, R.layout.fragment_charge_user_list);
  }
}
