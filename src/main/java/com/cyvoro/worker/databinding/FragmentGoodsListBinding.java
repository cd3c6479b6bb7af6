/*
 * Declares final, non-null references to the fifteen views of the goods list layout, plus static
 * factories that build a binding for it. The views include an app bar with a toolbar, a search
 * row, a filter strip, a refreshable list and a bottom bar, along with empty-state and progress
 * views. The non-deprecated overloads add DataBindingUtil's default component and forward to the
 * deprecated ones. Those inflate or bind R.layout.fragment_goods_list through the ViewDataBinding
 * base and cast the result.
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

public abstract class FragmentGoodsListBinding extends ViewDataBinding {
  /**
   * Public final fields let callers reach each view directly instead of looking it up by id.
   */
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

  /**
   * inputBox uses the project's XEditText type, so the subclass must hand it a view of that class.
   */
  @NonNull
  public final XEditText inputBox;

  @NonNull
  public final TextView noData;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * refreshLayout comes from the SmartRefreshLayout library, and recyclerView from AndroidX.
   */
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
   * Parameters are in alphabetical field order; the subclass decides which mapped slot feeds each
   * one. _localFieldCount goes to the base class unchanged.
   */
  public FragmentGoodsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, RelativeLayout bottomRela, TextView filter, FlexboxLayout filterRg,
      ImageView goScan, TextView goodsSize, XEditText inputBox, TextView noData,
      ProgressBar progress, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      TextView search, LinearLayout searchRela, TextView sendOut, MaterialToolbar toolbar) {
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
  public static FragmentGoodsListBinding bind(@NonNull View root) {
    // Binds a view that was already inflated from this layout.
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout parameters are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the view is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGoodsListBinding bind(@NonNull View root, @Nullable Object component) {
    // The cast assumes root was inflated from R.layout.fragment_goods_list.
    return (FragmentGoodsListBinding)bind(component, root, R.layout.fragment_goods_list);
  }

  @Deprecated
  @NonNull
  public static FragmentGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_goods_list and returns its binding, cast to this
    // type.
    return (FragmentGoodsListBinding)inflateInternal(inflater, R.layout.fragment_goods_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attachToRoot leave the returned root without parent layout
    // parameters.
    return (FragmentGoodsListBinding)inflateInternal(inflater, R.layout.fragment_goods_list, null, false, component);
  }
}
