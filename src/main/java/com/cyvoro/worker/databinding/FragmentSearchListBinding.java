/*
 * Gives typed access to the fragment_search_list layout, whose one named view is the searchLayout
 * FrameLayout, and creates an instance by inflating that layout or by binding a view already
 * inflated from it. The overloads without a component pass DataBindingUtil's default component to
 * their deprecated siblings, which call into ViewDataBinding with the layout id.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public abstract class FragmentSearchListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout searchLayout;

  /**
   * Keeps the FrameLayout given by the concrete subclass; the field is final, so it cannot be
   * swapped later.
   */
  public FragmentSearchListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout searchLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchLayout = searchLayout;
  }

  @NonNull
  public static FragmentSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is used only for layout parameters and the caller adds the
    // view itself.
    return ViewDataBinding.<FragmentSearchListBinding>inflateInternal(inflater, R.layout.fragment_search_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<FragmentSearchListBinding>inflateInternal(inflater, R.layout.fragment_search_list, null, false, component);
  }

  public static FragmentSearchListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchListBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of a fragment_search_list layout.
    return (FragmentSearchListBinding)bind(component, view, R.layout.fragment_search_list);
  }
}
