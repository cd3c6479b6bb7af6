/*
 * Gives typed access to the fifteen views of the fragment_old_old_verify_list layout: a search row
 * with an XEditText input and scan icon, a SmartRefreshLayout wrapping a RecyclerView, a bottom
 * bar with a checkbox, price and next button, plus empty-state and progress views. Static inflate
 * and bind factories create instances. The component-free overloads use DataBindingUtil's default
 * component and delegate to the deprecated overloads.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.cyvoro.worker.R;
import com.cyvoro.worker.widget.XEditText;

public abstract class FragmentOldOldVerifyListBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout chart;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView filter;

  @NonNull
  public final ImageView goScan;

  @NonNull
  public final XEditText inputBox;

  @NonNull
  public final TextView next;

  @NonNull
  public final TextView noData;

  @NonNull
  public final TextView price;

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
  public final Toolbar toolbar;

  /**
   * Stores each resolved view unchanged. Six parameters are TextViews, so they must arrive in
   * exactly this order. divider is typed only as View, so any view class fits that slot.
   */
  public FragmentOldOldVerifyListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout chart, CheckBox checkBox, View divider, TextView filter,
      ImageView goScan, XEditText inputBox, TextView next, TextView noData, TextView price,
      ProgressBar progress, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      TextView search, LinearLayout searchRela, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chart = chart;
    this.checkBox = checkBox;
    this.divider = divider;
    this.filter = filter;
    this.goScan = goScan;
    this.inputBox = inputBox;
    this.next = next;
    this.noData = noData;
    this.price = price;
    this.progress = progress;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.search = search;
    this.searchRela = searchRela;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentOldOldVerifyListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOldOldVerifyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, parent layout params are ignored, and the returned
    // root must be added to a container by the caller.
    return ViewDataBinding.<FragmentOldOldVerifyListBinding>inflateInternal(inflater, R.layout.fragment_old_old_verify_list, null, false, component);
  }

  @NonNull
  public static FragmentOldOldVerifyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Lets the caller pass a parent, which supplies layout params and optionally receives the
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOldOldVerifyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated root becomes a child of root. When it is false, root
    // is used only for layout params.
    return ViewDataBinding.<FragmentOldOldVerifyListBinding>inflateInternal(inflater, R.layout.fragment_old_old_verify_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOldOldVerifyListBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from fragment_old_old_verify_list, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOldOldVerifyListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding class inside the library. The cast holds only for views
    // from this layout.
    return (FragmentOldOldVerifyListBinding)bind(component, view, R.layout.fragment_old_old_verify_list);
  }
}
