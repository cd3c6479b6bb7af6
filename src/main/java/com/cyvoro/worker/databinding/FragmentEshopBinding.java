/*
 * Declares the typed view handles for the shop layout and the static factories that inflate or
 * bind it. Each entry point without a component argument fills in DataBindingUtil's default
 * component and delegates to a deprecated overload. Those overloads pass the fixed layout id
 * R.layout.fragment_eshop to ViewDataBinding.bind or inflateInternal and cast the result back to
 * this type. The fields are final and are set once in the constructor, so they keep pointing at
 * the same views for the life of the binding.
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

public abstract class FragmentEshopBinding extends ViewDataBinding {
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
  public final ImageView returnArrow;

  @NonNull
  public final TextView total;

  @NonNull
  public final RelativeLayout typeRela;

  /**
   * The parameters are in alphabetical order of field name, not in layout order, and subclasses
   * must pass the views in exactly this order. _localFieldCount is the number of observable fields
   * the subclass watches.
   */
  public FragmentEshopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomSelect, RelativeLayout brandRela, TextView btnSearch, ImageView cart,
      RelativeLayout chart, View childBrand, View childType, View divider, LinearLayout filterLl,
      XEditText inputBox, FlexboxLayout machineLl, TextView newBrand, TextView newType,
      TextView next, TextView noData, TextView nowCount, ImageView nowScan, ProgressBar progress,
      RecyclerView recySnap, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      ImageView returnArrow, TextView total, RelativeLayout typeRela) {
    // The base class receives the component, the root and the field count before any view handle
    // is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSelect = bottomSelect;
    this.brandRela = brandRela;
    this.btnSearch = btnSearch;
    this.cart = cart;
    this.chart = chart;
    this.childBrand = childBrand;
    this.childType = childType;
    this.divider = divider;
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
    this.returnArrow = returnArrow;
    this.total = total;
    this.typeRela = typeRela;
  }

  @NonNull
  public static FragmentEshopBinding bind(@NonNull View view) {
    // Uses the default component, which may be null if none was set through DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEshopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEshopBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from fragment_eshop; passing a view from
    // another layout breaks it.
    return (FragmentEshopBinding)bind(component, view, R.layout.fragment_eshop);
  }

  @NonNull
  @Deprecated
  public static FragmentEshopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every inflate overload yields this layout.
    return (FragmentEshopBinding)inflateInternal(inflater, R.layout.fragment_eshop, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEshopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout parameters of the XML root are not applied until the
    // view is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEshopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the returned root detached.
    return (FragmentEshopBinding)inflateInternal(inflater, R.layout.fragment_eshop, null, false, component);
  }
}
