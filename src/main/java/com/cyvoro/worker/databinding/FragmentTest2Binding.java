/*
 * Gives fragment_test_2 a binding type that exposes no view fields, only the root through
 * ViewDataBinding. Factories either inflate the layout through ViewDataBinding.inflateInternal or
 * wrap an inflated view through ViewDataBinding.bind. The overloads that take no component
 * substitute DataBindingUtil's default component before delegating.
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
 * Holds the views of fragment_test_2 that its callers use (written in the shape of the generated bindings; no generated source was left).
 */
public abstract class FragmentTest2Binding extends ViewDataBinding {
  /**
   * No views are passed in, so the superclass receives only the component, root and local field
   * count.
   */
  protected FragmentTest2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentTest2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the component overload with the default component, keeping parent and attach
    // flag unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTest2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTest2Binding>inflateInternal(inflater, R.layout.fragment_test_2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTest2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTest2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the root comes back unattached and without parent layout
    // params.
    return ViewDataBinding.<FragmentTest2Binding>inflateInternal(inflater, R.layout.fragment_test_2, null, false, component);
  }

  public static FragmentTest2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTest2Binding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding the library builds for fragment_test_2; the cast assumes the view was
    // inflated from that layout.
    return (FragmentTest2Binding)bind(component, view, R.layout.fragment_test_2);
  }
}
