/*
 * Declares the typed view handles for the shop-detail layout: toolbar, address block, list, totals
 * and input, plus the static factories that inflate or bind it. Each overload without a component
 * argument supplies DataBindingUtil's default component and delegates to a deprecated overload.
 * That overload pins the layout id R.layout.fragment_eshop_detail and casts the result. The fields
 * are final, so views are resolved once at construction.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.cyvoro.worker.R;
import com.cyvoro.worker.widget.MaxHeightRecyclerView;

public abstract class FragmentEshopDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout LlAddress;

  @NonNull
  public final TextView detail;

  @NonNull
  public final EditText inputBox;

  @NonNull
  public final TextView next;

  @NonNull
  public final TextView noData;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final MaxHeightRecyclerView recyList;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView tvAddressLine1;

  @NonNull
  public final TextView tvAddressLine2;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvUserName;

  /**
   * Views are passed in alphabetical field order, with LlAddress first because uppercase letters
   * sort before lowercase ones. A subclass must supply them in this same order.
   */
  public FragmentEshopDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout LlAddress, TextView detail, EditText inputBox, TextView next, TextView noData,
      ProgressBar progress, MaxHeightRecyclerView recyList, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, MaterialToolbar toolbar, TextView total,
      TextView tvAddressLine1, TextView tvAddressLine2, TextView tvPhone, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LlAddress = LlAddress;
    this.detail = detail;
    this.inputBox = inputBox;
    this.next = next;
    this.noData = noData;
    this.progress = progress;
    this.recyList = recyList;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.total = total;
    this.tvAddressLine1 = tvAddressLine1;
    this.tvAddressLine2 = tvAddressLine2;
    this.tvPhone = tvPhone;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static FragmentEshopDetailBinding bind(@NonNull View view) {
    // The default component is used as is, even when it is null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEshopDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the returned root is not added to root, which only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEshopDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from fragment_eshop_detail.
    return (FragmentEshopDetailBinding)bind(component, view, R.layout.fragment_eshop_detail);
  }

  @NonNull
  @Deprecated
  public static FragmentEshopDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here, so this single layout id decides what they return.
    return (FragmentEshopDetailBinding)inflateInternal(inflater, R.layout.fragment_eshop_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEshopDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent drops the XML root's layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEshopDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is detached until a caller adds it.
    return (FragmentEshopDetailBinding)inflateInternal(inflater, R.layout.fragment_eshop_detail, null, false, component);
  }
}
