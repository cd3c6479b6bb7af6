/*
 * Abstract binding for the content_help layout that exposes no view fields, only the root held by
 * ViewDataBinding. The public bind and inflate overloads supply DataBindingUtil's default
 * component and delegate to the deprecated overloads. Those call ViewDataBinding's bind or
 * inflateInternal with R.layout.content_help and cast the result.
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

public abstract class ContentHelpBinding extends ViewDataBinding {

  /**
   * No views are passed, so the only reference is the root kept by ViewDataBinding.
   */
  public ContentHelpBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ContentHelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ContentHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContentHelpBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from content_help and casts the binding returned for it to
    // this type.
    return (ContentHelpBinding)bind(component, view, R.layout.content_help);
  }

  @Deprecated
  @NonNull
  public static ContentHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout parameters; with true the view is
    // also added to it.
    return (ContentHelpBinding)inflateInternal(inflater, R.layout.content_help, root, attachToRoot, component);
  }

  @NonNull
  public static ContentHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContentHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is inflated detached.
    return (ContentHelpBinding)inflateInternal(inflater, R.layout.content_help, null, false, component);
  }
}
