/*
 * Exposes the four views of activity_simple_list that callers reach by id: a RecyclerView, a
 * SmartRefreshLayout, a Toolbar and its title TextView. The subclass looks them up once and hands
 * them to the protected constructor, which stores them in final fields, so they stay fixed for the
 * binding's life. The static inflate and bind overloads all reach ViewDataBinding with
 * R.layout.activity_simple_list, which decides the concrete class returned.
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
 * Holds the views of activity_simple_list that its callers use (written in the shape of the generated bindings; no generated source was left).
 */
public abstract class ActivitySimpleListBinding extends ViewDataBinding {
  /**
   * Filled from mapping slot 1; refreshLayout, toolbar and toolbarTitle come from slots 2, 3 and
   * 4.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final android.widget.TextView toolbarTitle;

  /**
   * The view parameters follow the subclass's slot order 1 to 4. Swapping two arguments of the
   * same type would still compile but would store the wrong view.
   */
  protected ActivitySimpleListBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, androidx.appcompat.widget.Toolbar toolbar, android.widget.TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static ActivitySimpleListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySimpleListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySimpleListBinding>inflateInternal(inflater, R.layout.activity_simple_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySimpleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySimpleListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns an unattached tree, so the caller adds getRoot() to the window or to a parent.
    return ViewDataBinding.<ActivitySimpleListBinding>inflateInternal(inflater, R.layout.activity_simple_list, null, false, component);
  }

  public static ActivitySimpleListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySimpleListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySimpleListBinding)bind(component, view, R.layout.activity_simple_list);
  }
}
