/*
 * Binding for blank_data_fragment, which exposes no views and no variables. It lets code inflate
 * or attach that layout through the same static factories as the other bindings. Each overload
 * without a component supplies DataBindingUtil.getDefaultComponent() and defers to a deprecated
 * overload that names the layout id and casts the result.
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

public abstract class BlankDataFragmentBinding extends ViewDataBinding {
  /**
   * Only the bookkeeping arguments are passed up, because there are no view fields to assign.
   */
  public BlankDataFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static BlankDataFragmentBinding bind(@NonNull View view) {
    // The view must have been inflated from blank_data_fragment for the cast in the overload to
    // succeed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BlankDataFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link DataBindingUtil#getDefaultComponent()}
   */
  @Deprecated
  @NonNull
  public static BlankDataFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view against this layout id and casts it to this class.
    return (BlankDataFragmentBinding)bind(component, view, R.layout.blank_data_fragment);
  }

  /**
   * @deprecated use {@link DataBindingUtil#getDefaultComponent()}
   */
  @Deprecated
  @NonNull
  public static BlankDataFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false only uses root for layout
    // parameters.
    return (BlankDataFragmentBinding)inflateInternal(inflater, R.layout.blank_data_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static BlankDataFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link DataBindingUtil#getDefaultComponent()}
   */
  @Deprecated
  @NonNull
  public static BlankDataFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false attach return a view that has no parent and no inherited layout
    // parameters.
    return (BlankDataFragmentBinding)inflateInternal(inflater, R.layout.blank_data_fragment, null, false, component);
  }
}
