/*
 * Gives callers a binding for the fragment_file_view layout that exposes no views of its own. The
 * factories without a component argument pass DataBindingUtil's default component to the
 * deprecated overloads. Those call ViewDataBinding's inflateInternal or bind with
 * R.layout.fragment_file_view, and the concrete instance is FragmentFileViewBindingImpl.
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
 * Holds the views of fragment_file_view that its callers use (written in the shape of the generated bindings; no generated source was left).
 */
public abstract class FragmentFileViewBinding extends ViewDataBinding {
  /**
   * There are no view fields, so only the counts and root reach ViewDataBinding.
   */
  protected FragmentFileViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentFileViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFileViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here or in the null-parent overload, fixed to
    // R.layout.fragment_file_view.
    return ViewDataBinding.<FragmentFileViewBinding>inflateInternal(inflater, R.layout.fragment_file_view, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFileViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFileViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns a detached root, since the parent is null and attachToRoot is false.
    return ViewDataBinding.<FragmentFileViewBinding>inflateInternal(inflater, R.layout.fragment_file_view, null, false, component);
  }

  public static FragmentFileViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFileViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view is the root of a fragment_file_view layout.
    return (FragmentFileViewBinding)bind(component, view, R.layout.fragment_file_view);
  }
}
