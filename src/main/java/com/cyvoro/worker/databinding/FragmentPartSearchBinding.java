/*
 * Declares typed view handles for the fragment_part_search layout, along with the static entry
 * points that inflate or bind it. Each public final field holds one view from the layout and is
 * set once by the constructor, which a concrete subclass calls after mapping the view tree. The
 * non-deprecated bind and inflate overloads pass DataBindingUtil.getDefaultComponent() to the
 * deprecated ones. Those call ViewDataBinding's bind or inflateInternal with
 * R.layout.fragment_part_search and cast the result to this type.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.cyvoro.worker.R;

public abstract class FragmentPartSearchBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bottomRela;

  @NonNull
  public final TextView filter;

  @NonNull
  public final ImageView goScan;

  @NonNull
  public final TextView goodsSize;

  @NonNull
  public final EditText inputBox;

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
  public final RelativeLayout searchRela;

  @NonNull
  public final TextView sendOut;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Parameters are sorted by field name, for example goScan before goodsSize, so a caller must
   * pass the views in that order. _localFieldCount tells the base class how many observed fields
   * to track.
   */
  public FragmentPartSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout bottomRela, TextView filter, ImageView goScan, TextView goodsSize,
      EditText inputBox, TextView noData, ProgressBar progress, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, TextView search, RelativeLayout searchRela,
      TextView sendOut, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomRela = bottomRela;
    this.filter = filter;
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
  public static FragmentPartSearchBinding bind(@NonNull View view) {
    // Uses the app-wide default component, which is null unless one was set through
    // DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPartSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPartSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPartSearchBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Looks up the binding by this layout id, so the view should be the root of a
    // fragment_part_search inflation; the cast assumes the result is this type.
    return (FragmentPartSearchBinding)bind(bindingComponent, view, R.layout.fragment_part_search);
  }

  @Deprecated
  @NonNull
  public static FragmentPartSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null root means the layout_ attributes on the root view get no parent to produce layout
    // params.
    return (FragmentPartSearchBinding)inflateInternal(inflater, R.layout.fragment_part_search, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentPartSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // With a root and attachToRoot false, the root still supplies layout params, but adding the
    // view is left to the caller.
    return (FragmentPartSearchBinding)inflateInternal(inflater, R.layout.fragment_part_search, root, attachToRoot, bindingComponent);
  }
}
