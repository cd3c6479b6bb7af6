/*
 * Declares the typed handle for the activity_request layout. It exposes 25 views as final public
 * fields: a search row with an XEditText, filter and brand or type areas, a SmartRefreshLayout
 * around a RecyclerView, a bottom bar with a second RecyclerView and counters, and empty-state and
 * progress views. A subclass supplies every view through the constructor. Callers obtain an
 * instance only through the static inflate and bind methods, each tied to
 * R.layout.activity_request.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.cyvoro.worker.R;
import com.cyvoro.worker.widget.XEditText;

public abstract class ActivityRequestBinding extends ViewDataBinding {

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

  /**
   * Typed only as View, like childType and divider, so widget-specific calls need a cast.
   */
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

  @NonNull
  public final TextView total;

  @NonNull
  public final RelativeLayout typeRela;

  /**
   * Parameters run in alphabetical order of the field names, and each one is stored unchanged.
   * Many share a type; for example, newBrand, newType, next and noData are all TextView. So
   * passing two of them in swapped order still compiles but binds the wrong views.
   */
  public ActivityRequestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomSelect, RelativeLayout brandRela, TextView btnSearch, ImageView cart,
      RelativeLayout chart, View childBrand, View childType, View divider, TextView filter,
      TextView filterCode, LinearLayout filterLl, XEditText inputBox, FlexboxLayout machineLl,
      TextView newBrand, TextView newType, TextView next, TextView noData, TextView nowCount,
      ImageView nowScan, ProgressBar progress, RecyclerView recySnap, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, TextView total, RelativeLayout typeRela) {
    // The count passed through is the number of observable fields the subclass will track.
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
    this.total = total;
    this.typeRela = typeRela;
  }

  @NonNull
  public static ActivityRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component, then continues in the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root is returned detached and without
    // layout params from a container.
    return ViewDataBinding.<ActivityRequestBinding>inflateInternal(inflater, R.layout.activity_request, null, false, component);
  }

  @NonNull
  public static ActivityRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the two-argument form, but root and attachToRoot are passed through to the inflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated tree is added to root before the binding is returned.
    return ViewDataBinding.<ActivityRequestBinding>inflateInternal(inflater, R.layout.activity_request, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRequestBinding bind(@NonNull View view) {
    // Wraps an existing view tree instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRequestBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an activity_request layout, because the result is cast straight to
    // this type.
    return (ActivityRequestBinding)bind(component, view, R.layout.activity_request);
  }
}
