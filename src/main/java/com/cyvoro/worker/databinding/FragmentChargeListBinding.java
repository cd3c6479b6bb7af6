/*
 * Exposes the fragment_charge_list layout through one field, searchLayout. That field is itself a
 * binding for an included layout rather than a view, so callers reach the search views through it.
 * The component-less inflate overloads supply DataBindingUtil.getDefaultComponent() and delegate
 * to the deprecated ones, which inflate R.layout.fragment_charge_list via inflateInternal. bind
 * wraps a view that is already inflated.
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
 * Holds the views of fragment_charge_list that its callers use (written in the shape of the generated bindings; no generated source was left).
 */
public abstract class FragmentChargeListBinding extends ViewDataBinding {
  /**
   * Typed as SearchLayoutBinding, so the nested layout's views and lifecycle are handled through
   * that binding.
   */
  @NonNull
  public final com.cyvoro.worker.databinding.SearchLayoutBinding searchLayout;

  /**
   * Stores the nested binding that the subclass extracts from its bindings array.
   */
  protected FragmentChargeListBinding(Object _bindingComponent, View _root, int _localFieldCount, com.cyvoro.worker.databinding.SearchLayoutBinding searchLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchLayout = searchLayout;
  }

  @NonNull
  public static FragmentChargeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChargeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through unchanged.
    return ViewDataBinding.<FragmentChargeListBinding>inflateInternal(inflater, R.layout.fragment_charge_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChargeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChargeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root is detached.
    return ViewDataBinding.<FragmentChargeListBinding>inflateInternal(inflater, R.layout.fragment_charge_list, null, false, component);
  }

  public static FragmentChargeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChargeListBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result, which is built for R.layout.fragment_charge_list.
    return (FragmentChargeListBinding)bind(component, view, R.layout.fragment_charge_list);
  }
}
