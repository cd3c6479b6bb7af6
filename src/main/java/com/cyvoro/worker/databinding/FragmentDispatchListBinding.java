/*
 * Gives callers a binding for the fragment_dispatch_list layout that exposes no views of its own,
 * only what ViewDataBinding provides, such as the root. The inflate and bind methods that take no
 * component forward DataBindingUtil's default component to the deprecated overloads. Those
 * overloads call ViewDataBinding's inflateInternal or bind with R.layout.fragment_dispatch_list,
 * and FragmentDispatchListBindingImpl is the concrete instance.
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
 * Holds the views of fragment_dispatch_list that its callers use (written in the shape of the generated bindings; no generated source was left).
 */
public abstract class FragmentDispatchListBinding extends ViewDataBinding {
  /**
   * Takes no view arguments, since the layout has no id-carrying views to expose.
   */
  protected FragmentDispatchListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentDispatchListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDispatchListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root; with a null root there is
    // nothing to attach to.
    return ViewDataBinding.<FragmentDispatchListBinding>inflateInternal(inflater, R.layout.fragment_dispatch_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDispatchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDispatchListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentDispatchListBinding>inflateInternal(inflater, R.layout.fragment_dispatch_list, null, false, component);
  }

  /**
   * The view must be the root of a fragment_dispatch_list layout, because the result is cast to
   * this binding type.
   */
  public static FragmentDispatchListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDispatchListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDispatchListBinding)bind(component, view, R.layout.fragment_dispatch_list);
  }
}
