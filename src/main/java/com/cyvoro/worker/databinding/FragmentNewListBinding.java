/*
 * Exposes the eight views of the fragment_new_list layout as public final fields and offers the
 * static entry points that produce a binding for it. The inflate overloads without a component
 * pass DataBindingUtil's default component to the ones that take it, and those hand
 * R.layout.fragment_new_list to ViewDataBinding.inflateInternal. bind does the same for a view
 * tree that is already inflated. The concrete subclass maps the views out of the tree and passes
 * them to the constructor.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.cyvoro.worker.R;

public abstract class FragmentNewListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout cashTopContainer;

  @NonNull
  public final TextView noData;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final FrameLayout searchLayout;

  @NonNull
  public final LinearLayout sortLl;

  @NonNull
  public final Spinner sortType;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Only stores the references; _localFieldCount tells the base class how many observable fields
   * it tracks, and the subclass passes 0 because this layout observes none.
   */
  public FragmentNewListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout cashTopContainer, TextView noData, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, FrameLayout searchLayout, LinearLayout sortLl,
      Spinner sortType, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cashTopContainer = cashTopContainer;
    this.noData = noData;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.searchLayout = searchLayout;
    this.sortLl = sortLl;
    this.sortType = sortType;
    this.toolbar = toolbar;
  }

  /**
   * When attachToRoot is true the new tree is added to root; when false, root only supplies layout
   * parameters and the caller attaches the view itself.
   */
  @NonNull
  public static FragmentNewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNewListBinding>inflateInternal(inflater, R.layout.fragment_new_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the returned root view has no layout
   * parameters from a parent until the caller adds it to one.
   */
  @NonNull
  public static FragmentNewListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNewListBinding>inflateInternal(inflater, R.layout.fragment_new_list, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_new_list rather than inflating a new
   * tree.
   */
  public static FragmentNewListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_new_list.
    return (FragmentNewListBinding)bind(component, view, R.layout.fragment_new_list);
  }
}
