/*
 * Exposes the views of the fragment_new_setting layout as public final fields: a toolbar with its
 * title, a refresh layout, and the head and name texts. The constructor only stores the references
 * handed in by the concrete subclass. The static inflate and bind overloads create the binding for
 * R.layout.fragment_new_setting from a LayoutInflater or from an existing view, using
 * DataBindingUtil's default component when none is given.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.cyvoro.worker.R;

public abstract class FragmentNewSettingBinding extends ViewDataBinding {
  @NonNull
  public final TextView head;

  @NonNull
  public final TextView name;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * _localFieldCount tells the base class how many observable fields it tracks, and the subclass
   * passes 0 because none are observed.
   */
  public FragmentNewSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView head, TextView name, SmartRefreshLayout refreshLayout, Toolbar toolbar,
      TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.head = head;
    this.name = name;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static FragmentNewSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the caller attaches the
    // view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNewSettingBinding>inflateInternal(inflater, R.layout.fragment_new_setting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must attach the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNewSettingBinding>inflateInternal(inflater, R.layout.fragment_new_setting, null, false, component);
  }

  /**
   * Wraps an already inflated fragment_new_setting tree rather than inflating a new one.
   */
  public static FragmentNewSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_new_setting.
    return (FragmentNewSettingBinding)bind(component, view, R.layout.fragment_new_setting);
  }
}
