/*
 * Exposes the fifteen views of the fragment_mat_writeoff layout as final public fields, set once
 * in the constructor. The fields include an app bar with toolbar, a search row with a custom edit
 * box and scan icon, a flexbox filter area, and a pull-to-refresh list with its bottom bar,
 * empty-state text and progress bar. Fields and constructor parameters share one name-sorted order
 * that the subclass must follow. The static inflate and bind methods all point at this layout and
 * use the default binding component unless one is passed.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.cyvoro.worker.R;
import com.cyvoro.worker.widget.XEditText;

public abstract class FragmentMatWriteoffBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final RelativeLayout bottomRela;

  @NonNull
  public final TextView filter;

  @NonNull
  public final FlexboxLayout filterRg;

  @NonNull
  public final ImageView goScan;

  @NonNull
  public final TextView goodsSize;

  @NonNull
  public final XEditText inputBox;

  @NonNull
  public final TextView noData;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView search;

  @NonNull
  public final LinearLayout searchRela;

  @NonNull
  public final TextView sendOut;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Every argument is stored unchanged. Because several arguments are TextViews (filter,
   * goodsSize, noData, search, sendOut), only their position decides which field gets which view.
   */
  public FragmentMatWriteoffBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, RelativeLayout bottomRela, TextView filter, FlexboxLayout filterRg,
      ImageView goScan, TextView goodsSize, XEditText inputBox, TextView noData,
      ProgressBar progress, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      TextView search, LinearLayout searchRela, TextView sendOut, MaterialToolbar toolbar) {
    // The parent is set up with the local field count before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.bottomRela = bottomRela;
    this.filter = filter;
    this.filterRg = filterRg;
    this.goScan = goScan;
    this.goodsSize = goodsSize;
    this.inputBox = inputBox;
    this.noData = noData;
    this.progress = progress;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.search = search;
    this.searchRela = searchRela;
    this.sendOut = sendOut;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentMatWriteoffBinding inflate(@NonNull LayoutInflater inflater) {
    // Fills in the default component so callers without one can inflate.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatWriteoffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent, so no container's layout parameters apply to the
    // root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mat_writeoff, null, false,
      component);
  }

  @NonNull
  public static FragmentMatWriteoffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's root and attach flag and only supplies the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatWriteoffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree joins root; the binding is returned either way.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mat_writeoff, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMatWriteoffBinding bind(@NonNull View view) {
    // For a view inflated earlier, binds it with the default component instead of inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatWriteoffBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of a fragment_mat_writeoff inflation.
    return (FragmentMatWriteoffBinding)bind(component, view, R.layout.fragment_mat_writeoff);
  }
}
