/*
 * Typed holder for three views of the fragment_sign_after_receive layout: a SmartRefreshLayout, a
 * Toolbar and its title TextView, all fixed at construction. inflate overloads build the layout,
 * and bind wraps a view that already exists. The overloads without a component supply
 * DataBindingUtil's default component and delegate to the deprecated ones. Those go through
 * ViewDataBinding with the layout id and cast the result.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.cyvoro.worker.R;

public abstract class FragmentSignAfterReceiveBinding extends ViewDataBinding {
  public final SmartRefreshLayout refreshLayout;

  public final Toolbar toolbar;

  public final TextView toolbarTitle;

  /**
   * Arguments come in name order: refreshLayout, then toolbar, then toolbarTitle.
   */
  public FragmentSignAfterReceiveBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmartRefreshLayout refreshLayout, Toolbar toolbar,
      TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  public static FragmentSignAfterReceiveBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSignAfterReceiveBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // attachToParent decides whether the new root is added to parent or parent only provides
    // layout params.
    return (FragmentSignAfterReceiveBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sign_after_receive, parent, attachToParent, component);
  }

  public static FragmentSignAfterReceiveBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSignAfterReceiveBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates without a container, so the root is left detached and the caller must add it.
    return (FragmentSignAfterReceiveBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sign_after_receive, null, false, component);
  }

  public static FragmentSignAfterReceiveBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSignAfterReceiveBinding bind(View view,
      Object component) {
    // Wraps a view tree already inflated from fragment_sign_after_receive, using the layout id to
    // choose the implementation.
    return (FragmentSignAfterReceiveBinding)bind(component, view, R.layout.fragment_sign_after_receive);
  }
}
