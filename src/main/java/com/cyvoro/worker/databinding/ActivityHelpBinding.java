/*
 * Gives typed access to the floating action button and toolbar of the activity_help layout. It
 * builds them either by inflating that layout or by binding a view inflated from it, through
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_help. The
 * overloads without a component pass DataBindingUtil's default one. The included content_help
 * layout has no public field here.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.cyvoro.worker.R;

public abstract class ActivityHelpBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fab;

  /**
   * The androidx appcompat Toolbar, not the framework android.widget.Toolbar.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Only the two view fields are passed in; the subclass gets a local field count of 0, because
   * nothing here is observed.
   */
  public ActivityHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fab, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fab = fab;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent, so the caller attaches the returned root.
    return (ActivityHelpBinding)inflateInternal(inflater, R.layout.activity_help, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // With attachToRoot true, inflation adds the root to the given parent.
    return (ActivityHelpBinding)inflateInternal(inflater, R.layout.activity_help, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityHelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHelpBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must have been inflated from activity_help, because the binding is looked up by
    // that layout id.
    return (ActivityHelpBinding)bind(bindingComponent, view, R.layout.activity_help);
  }
}
