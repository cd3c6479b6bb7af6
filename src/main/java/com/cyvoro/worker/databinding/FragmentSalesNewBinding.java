/*
 * Exposes the fragment_sales_new layout as a FlexboxLayout plus a nested SearchLayoutBinding for
 * an included search_layout. All inflate and bind overloads reach ViewDataBinding with
 * R.layout.fragment_sales_new. When no component is given, they default it to
 * DataBindingUtil.getDefaultComponent(). FragmentSalesNewBindingImpl supplies both fields through
 * the protected constructor.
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
 * Holds the views of fragment_sales_new that its callers use (written in the shape of the generated bindings; no generated source was left).
 */
public abstract class FragmentSalesNewBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.flexbox.FlexboxLayout filterRg;

  /**
   * This is a binding, not a view. The Impl takes it from slot 2 of the includes table and
   * invalidates, checks and executes it together with this binding.
   */
  @NonNull
  public final com.cyvoro.worker.databinding.SearchLayoutBinding searchLayout;

  /**
   * Unlike the single-layout bindings, one argument here is a child binding, so the Impl passes a
   * local field count of 1.
   */
  protected FragmentSalesNewBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.flexbox.FlexboxLayout filterRg, com.cyvoro.worker.databinding.SearchLayoutBinding searchLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterRg = filterRg;
    this.searchLayout = searchLayout;
  }

  @NonNull
  public static FragmentSalesNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSalesNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSalesNewBinding>inflateInternal(inflater, R.layout.fragment_sales_new, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSalesNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSalesNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the root view is created detached and
    // without container layout params.
    return ViewDataBinding.<FragmentSalesNewBinding>inflateInternal(inflater, R.layout.fragment_sales_new, null, false, component);
  }

  public static FragmentSalesNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSalesNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_sales_new.
    return (FragmentSalesNewBinding)bind(component, view, R.layout.fragment_sales_new);
  }
}
