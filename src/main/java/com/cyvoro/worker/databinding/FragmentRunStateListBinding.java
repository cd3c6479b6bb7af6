/*
 * Holds typed, non-null references to twelve views of the fragment_run_state_list layout, among
 * them an EditText input, a MaterialToolbar and a SmartRefreshLayout around a RecyclerView. Static
 * inflate overloads reach inflateInternal with R.layout.fragment_run_state_list, and bind
 * overloads cast the base bind result for the same layout. Overloads without a component use
 * DataBindingUtil's default one. Fields are set once, in the constructor, which
 * FragmentRunStateListBindingImpl calls with views it has found.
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

public abstract class FragmentRunStateListBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bottomRela;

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

  /**
   * A MaterialToolbar, unlike the appcompat Toolbar fields in the other bindings.
   */
  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Parameters are in alphabetical order of field name. The subclass must pass views in this
   * order, since same-typed neighbours such as search and sendOut would compile if swapped.
   */
  public FragmentRunStateListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout bottomRela, ImageView goScan, TextView goodsSize, EditText inputBox,
      TextView noData, ProgressBar progress, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, TextView search, RelativeLayout searchRela,
      TextView sendOut, MaterialToolbar toolbar) {
    // _localFieldCount counts observable fields the subclass tracks;
    // FragmentRunStateListBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomRela = bottomRela;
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
  public static FragmentRunStateListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRunStateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Deprecated overload that hands its component straight to inflateInternal.
    return ViewDataBinding.<FragmentRunStateListBinding>inflateInternal(inflater, R.layout.fragment_run_state_list, null, false, component);
  }

  @NonNull
  public static FragmentRunStateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true adds the root to parent; false uses parent only for layout params.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRunStateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentRunStateListBinding>inflateInternal(inflater, R.layout.fragment_run_state_list, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentRunStateListBinding bind(@NonNull View view) {
    // Wraps an already-inflated fragment_run_state_list tree without creating views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRunStateListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the layout id selecting this binding type.
    return (FragmentRunStateListBinding)bind(component, view, R.layout.fragment_run_state_list);
  }
}
