/*
 * Exposes the views of R.layout.fragment_single_wicked as final, non-null fields and offers static
 * ways to get an instance. inflate builds a new view tree from the layout, while bind wraps one
 * that already exists. The overloads without a component pass DataBindingUtil's default component
 * to the deprecated overloads that take one. Those overloads call ViewDataBinding with this layout
 * id, which the library uses to choose the implementation that fills the fields. Beyond the view
 * references set once in the constructor, the class holds no state.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.cyvoro.worker.R;
import com.cyvoro.worker.widget.MaxHeightRecyclerView;

/**
 * Callers see only these fields; the implementation's constructor decides which mapped view goes
 * into each one.
 */
public abstract class FragmentSingleWickedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cart;

  @NonNull
  public final CardView chart;

  @NonNull
  public final TextView chartCount;

  /**
   * The type is the project's MaxHeightRecyclerView, so the layout must declare that class for
   * this view or the implementation's cast fails.
   */
  @NonNull
  public final MaxHeightRecyclerView chartRecy;

  @NonNull
  public final RelativeLayout chartRela;

  /**
   * Typed as a plain View, so any view class under this id fits.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView goScan;

  @NonNull
  public final EditText inputBox;

  @NonNull
  public final TextView nowCount;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The type comes from the SmartRefresh library, so the layout's view class must match it.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView search;

  @NonNull
  public final RelativeLayout searchRela;

  @NonNull
  public final TextView submit;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Views arrive in field-name order, and the implementation must pass its mapped slots in this
   * same order. _localFieldCount tells the base class how many observable fields to watch.
   */
  public FragmentSingleWickedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cart, CardView chart, TextView chartCount, MaxHeightRecyclerView chartRecy,
      RelativeLayout chartRela, View divider, ImageView goScan, EditText inputBox, TextView nowCount,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, TextView search,
      RelativeLayout searchRela, TextView submit, Toolbar toolbar) {
    // The base class must be set up first; only then are the final view fields assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.cart = cart;
    this.chart = chart;
    this.chartCount = chartCount;
    this.chartRecy = chartRecy;
    this.chartRela = chartRela;
    this.divider = divider;
    this.goScan = goScan;
    this.inputBox = inputBox;
    this.nowCount = nowCount;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.search = search;
    this.searchRela = searchRela;
    this.submit = submit;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentSingleWickedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with the default component. parent may be null, and attachToParent decides whether
    // the new tree is added to it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSingleWickedBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree, because the delegate passes a null parent and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSingleWickedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates fragment_single_wicked and returns the binding created for its
    // root, cast to this type.
    return ViewDataBinding.<FragmentSingleWickedBinding>inflateInternal(inflater, R.layout.fragment_single_wicked, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSingleWickedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSingleWickedBinding>inflateInternal(inflater, R.layout.fragment_single_wicked, null, false, component);
  }

  public static FragmentSingleWickedBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from fragment_single_wicked, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSingleWickedBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to build for the view, and the result is
    // cast to this type.
    return (FragmentSingleWickedBinding)bind(component, view, R.layout.fragment_single_wicked);
  }
}
