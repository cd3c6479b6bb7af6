/*
 * Declares typed view references for the fragment_sky_return_wait layout and the static inflate
 * and bind entry points for it. A subclass passes the thirteen located views to the constructor,
 * which stores each in a public final field. The overloads without a component argument fetch
 * DataBindingUtil's default component and delegate to the component-taking forms. Those call
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_sky_return_wait and cast the
 * result.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.cyvoro.worker.R;

/**
 * Abstract holder of the view fields; the dirty-flag logic lives in a subclass.
 */
public abstract class FragmentSkyReturnWaitBinding extends ViewDataBinding {
  @NonNull
  public final TextView buliang;

  @NonNull
  public final RelativeLayout chart;

  /**
   * A plain View type, so nothing beyond View methods is reachable without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView igoodMark;

  @NonNull
  public final TextView inameMark;

  @NonNull
  public final TextView next;

  @NonNull
  public final TextView noData;

  @NonNull
  public final PercentRelativeLayout percentHead;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvMatchAddress;

  /**
   * Assignment is positional, and many parameters share TextView, so a caller can swap, say,
   * igoodMark and inameMark without a compile error. _localFieldCount is forwarded to
   * ViewDataBinding unchanged.
   */
  public FragmentSkyReturnWaitBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView buliang, RelativeLayout chart, View divider,
      TextView igoodMark, TextView inameMark, TextView next, TextView noData,
      PercentRelativeLayout percentHead, ProgressBar progress, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, Toolbar toolbar, TextView tvMatchAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buliang = buliang;
    this.chart = chart;
    this.divider = divider;
    this.igoodMark = igoodMark;
    this.inameMark = inameMark;
    this.next = next;
    this.noData = noData;
    this.percentHead = percentHead;
    this.progress = progress;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.tvMatchAddress = tvMatchAddress;
  }

  @NonNull
  public static FragmentSkyReturnWaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the global default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSkyReturnWaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or root only provides layout
    // params.
    return ViewDataBinding.<FragmentSkyReturnWaitBinding>inflateInternal(inflater, R.layout.fragment_sky_return_wait, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSkyReturnWaitBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the result is detached and has no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSkyReturnWaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attachToRoot, the same as the single-argument form.
    return ViewDataBinding.<FragmentSkyReturnWaitBinding>inflateInternal(inflater, R.layout.fragment_sky_return_wait, null, false, component);
  }

  public static FragmentSkyReturnWaitBinding bind(@NonNull View view) {
    // Resolves the binding for a view already inflated from this layout, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSkyReturnWaitBinding bind(@NonNull View view, @Nullable Object component) {
    // Relies on fragment_sky_return_wait yielding a binding of this type for the cast to succeed.
    return (FragmentSkyReturnWaitBinding)bind(component, view, R.layout.fragment_sky_return_wait);
  }
}
