/*
 * Abstract typed holder for the fragment_old_verify_list layout. It exposes twenty-one views as
 * public final fields, assigned once in the constructor. Its static methods either inflate the
 * layout or wrap a view that is already inflated. Overloads without a component pass
 * DataBindingUtil's default component, then call inflateInternal or bind with
 * R.layout.fragment_old_verify_list, which picks the concrete class. That class finds the views
 * and hands them to this constructor by position.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.cyvoro.worker.R;
import com.cyvoro.worker.widget.MaxHeightRecyclerView;
import com.cyvoro.worker.widget.XEditText;

public abstract class FragmentOldVerifyListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView box;

  @NonNull
  public final TextView boxCount;

  @NonNull
  public final RelativeLayout boxRela;

  @NonNull
  public final ImageView cart;

  @NonNull
  public final CardView chart;

  @NonNull
  public final TextView chartCount;

  /**
   * Declared as the app's MaxHeightRecyclerView, separate from the main recyclerView list.
   */
  @NonNull
  public final MaxHeightRecyclerView chartRecy;

  @NonNull
  public final RelativeLayout chartRela;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView filter;

  @NonNull
  public final ImageView goScan;

  /**
   * Declared as the app's XEditText rather than a framework EditText.
   */
  @NonNull
  public final XEditText inputBox;

  @NonNull
  public final TextView nextBox;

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
  public final LinearLayout searchRela;

  @NonNull
  public final TextView submit;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The parameter order must match the subclass call exactly. Many parameters share a type such as
   * TextView, so swapping two of them still compiles but puts the wrong view in a field.
   */
  public FragmentOldVerifyListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView box, TextView boxCount, RelativeLayout boxRela, ImageView cart, CardView chart,
      TextView chartCount, MaxHeightRecyclerView chartRecy, RelativeLayout chartRela, View divider,
      TextView filter, ImageView goScan, XEditText inputBox, TextView nextBox, TextView noData,
      ProgressBar progress, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      TextView search, LinearLayout searchRela, TextView submit, Toolbar toolbar) {
    // _localFieldCount sizes the superclass's observer slots; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.box = box;
    this.boxCount = boxCount;
    this.boxRela = boxRela;
    this.cart = cart;
    this.chart = chart;
    this.chartCount = chartCount;
    this.chartRecy = chartRecy;
    this.chartRela = chartRela;
    this.divider = divider;
    this.filter = filter;
    this.goScan = goScan;
    this.inputBox = inputBox;
    this.nextBox = nextBox;
    this.noData = noData;
    this.progress = progress;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.search = search;
    this.searchRela = searchRela;
    this.submit = submit;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentOldVerifyListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the one-component overload with the default component, giving a detached binding
    // with a null parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOldVerifyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot act as in LayoutInflater. With attachToRoot false, root only supplies
    // layout params, and the inflated view is not added to it.
    return ViewDataBinding.<FragmentOldVerifyListBinding>inflateInternal(inflater, R.layout.fragment_old_verify_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOldVerifyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Preferred three-argument form, which delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOldVerifyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the top view's layout params are not resolved against a container.
    return ViewDataBinding.<FragmentOldVerifyListBinding>inflateInternal(inflater, R.layout.fragment_old_verify_list, null, false, component);
  }

  /**
   * The view must be the root of a fragment_old_verify_list inflation, because the layout ID
   * decides which binding class is built around it.
   */
  public static FragmentOldVerifyListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOldVerifyListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the layout ID maps to a subclass of this type.
    return (FragmentOldVerifyListBinding)bind(component, view, R.layout.fragment_old_verify_list);
  }
}
