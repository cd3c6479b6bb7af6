/*
 * Gives typed access to the fragment_finish layout: a pager, a note text view, and the binding of
 * the included confirm_cancel_layout. The included layout is exposed as its own
 * ConfirmCancelLayoutBinding rather than as a raw view. Overloads without a component fill in
 * DataBindingUtil's default component, and the final overloads pass R.layout.fragment_finish to
 * ViewDataBinding.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.cyvoro.worker.R;

public abstract class FragmentFinishBinding extends ViewDataBinding {
  /**
   * This is a nested binding, not a view, so callers reach the included layout's views through its
   * own fields.
   */
  @NonNull
  public final ConfirmCancelLayoutBinding bottomActionLayout;
  @NonNull
  public final ViewPager commonPager;
  @NonNull
  public final TextView note;
  /**
   * Parameters are stored in order. The included binding comes first, so a subclass must build it
   * before calling this constructor.
   */
  public FragmentFinishBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  ConfirmCancelLayoutBinding bottomActionLayout, ViewPager commonPager, TextView note) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomActionLayout = bottomActionLayout;
    this.commonPager = commonPager;
    this.note = note;
  }
  @NonNull
  public static FragmentFinishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentFinishBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated root detached for the caller to
    // place.
    return ViewDataBinding.<FragmentFinishBinding>inflateInternal(inflater, R.layout.fragment_finish, null, false, component);
  }
  @NonNull
  @Deprecated
  public static FragmentFinishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the layout is added to root, and the returned binding still refers
    // to the inflated layout's own views.
    return ViewDataBinding.<FragmentFinishBinding>inflateInternal(inflater, R.layout.fragment_finish, root, attachToRoot, component);
  }
  public static FragmentFinishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static FragmentFinishBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding that ViewDataBinding.bind finds for R.layout.fragment_finish on
    // this view is of this type.
    return (FragmentFinishBinding)bind(component, view, R.layout.fragment_finish);
  }
}
