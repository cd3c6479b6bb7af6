/*
 * Declares the typed handle for the activity_request_old layout. It has the same 25 view fields as
 * ActivityRequestBinding plus an androidx appcompat Toolbar, which makes 26 final public fields. A
 * subclass passes all of them through the constructor. The static inflate and bind methods are the
 * entry points, and they resolve the binding through R.layout.activity_request_old.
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
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.cyvoro.worker.R;
import com.cyvoro.worker.widget.XEditText;

public abstract class ActivityRequestOldBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout bottomSelect;

  @NonNull
  public final RelativeLayout brandRela;

  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final ImageView cart;

  @NonNull
  public final RelativeLayout chart;

  @NonNull
  public final View childBrand;

  @NonNull
  public final View childType;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView filter;

  @NonNull
  public final TextView filterCode;

  @NonNull
  public final LinearLayout filterLl;

  @NonNull
  public final XEditText inputBox;

  @NonNull
  public final FlexboxLayout machineLl;

  @NonNull
  public final TextView newBrand;

  @NonNull
  public final TextView newType;

  @NonNull
  public final TextView next;

  @NonNull
  public final TextView noData;

  @NonNull
  public final TextView nowCount;

  @NonNull
  public final ImageView nowScan;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView recySnap;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * This is the appcompat Toolbar, not the Material one.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView total;

  @NonNull
  public final RelativeLayout typeRela;

  /**
   * Parameters are alphabetical by field name, so toolbar comes between refreshLayout and total.
   * Many neighbours share a type, for example total and the TextViews before it, so a misordered
   * call still compiles but binds the wrong views.
   */
  public ActivityRequestOldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomSelect, RelativeLayout brandRela, TextView btnSearch, ImageView cart,
      RelativeLayout chart, View childBrand, View childType, View divider, TextView filter,
      TextView filterCode, LinearLayout filterLl, XEditText inputBox, FlexboxLayout machineLl,
      TextView newBrand, TextView newType, TextView next, TextView noData, TextView nowCount,
      ImageView nowScan, ProgressBar progress, RecyclerView recySnap, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, Toolbar toolbar, TextView total, RelativeLayout typeRela) {
    // The field count passed here is how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSelect = bottomSelect;
    this.brandRela = brandRela;
    this.btnSearch = btnSearch;
    this.cart = cart;
    this.chart = chart;
    this.childBrand = childBrand;
    this.childType = childType;
    this.divider = divider;
    this.filter = filter;
    this.filterCode = filterCode;
    this.filterLl = filterLl;
    this.inputBox = inputBox;
    this.machineLl = machineLl;
    this.newBrand = newBrand;
    this.newType = newType;
    this.next = next;
    this.noData = noData;
    this.nowCount = nowCount;
    this.nowScan = nowScan;
    this.progress = progress;
    this.recySnap = recySnap;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.total = total;
    this.typeRela = typeRela;
  }

  @NonNull
  public static ActivityRequestOldBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies DataBindingUtil's default component and delegates to the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRequestOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the returned root carries no container
    // layout params.
    return ViewDataBinding.<ActivityRequestOldBinding>inflateInternal(inflater, R.layout.activity_request_old, null, false, component);
  }

  @NonNull
  public static ActivityRequestOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Like the two-argument form, but it forwards root and attachToRoot to the inflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRequestOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new tree is added to root. With false, root only shapes its
    // layout params.
    return ViewDataBinding.<ActivityRequestOldBinding>inflateInternal(inflater, R.layout.activity_request_old, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRequestOldBinding bind(@NonNull View view) {
    // Binds a tree that is already inflated instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRequestOldBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an activity_request_old layout, because the result is cast straight
    // to this type.
    return (ActivityRequestOldBinding)bind(component, view, R.layout.activity_request_old);
  }
}
