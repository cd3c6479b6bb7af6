/*
 * Declares typed view references for the fragment_sky_class layout and the static ways to get a
 * binding for it. The constructor sets each public final field once, with a subclass supplying the
 * views it located. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.fragment_sky_class. Each casts the result to this type, so
 * the layout id and this class must stay paired.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

/**
 * Abstract, and holds no binding logic beyond its fields; a subclass fills them through the
 * constructor and supplies the dirty-flag handling.
 */
public abstract class FragmentSkyClassBinding extends ViewDataBinding {
  @NonNull
  public final CardView bottomCard;

  @NonNull
  public final LinearLayout bottomSelect;

  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final ImageView cart;

  @NonNull
  public final RelativeLayout chart;

  /**
   * Typed as a plain View, so only View methods are available here without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView filter;

  @NonNull
  public final EditText inputBox;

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

  /**
   * recySnap and recyclerView share a type, so the compiler cannot catch them being swapped in the
   * constructor call.
   */
  @NonNull
  public final RecyclerView recySnap;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView total;

  /**
   * _localFieldCount goes straight to ViewDataBinding and fixes how many observable fields the
   * subclass tracks. The views are bound purely by position. Any two arguments of the same type,
   * such as the three ImageView/TextView runs or the two RecyclerViews, can be exchanged by a
   * caller without a compile error.
   */
  public FragmentSkyClassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView bottomCard, LinearLayout bottomSelect, TextView btnSearch, ImageView cart,
      RelativeLayout chart, View divider, TextView filter, EditText inputBox, TextView next,
      TextView noData, TextView nowCount, ImageView nowScan, ProgressBar progress,
      RecyclerView recySnap, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      Toolbar toolbar, TextView total) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomCard = bottomCard;
    this.bottomSelect = bottomSelect;
    this.btnSearch = btnSearch;
    this.cart = cart;
    this.chart = chart;
    this.divider = divider;
    this.filter = filter;
    this.inputBox = inputBox;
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
  }

  @NonNull
  public static FragmentSkyClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the global default component from DataBindingUtil, which is null unless one was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSkyClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root. With false, root only supplies
    // layout params and may be null.
    return ViewDataBinding.<FragmentSkyClassBinding>inflateInternal(inflater, R.layout.fragment_sky_class, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSkyClassBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout params until it is added to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSkyClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, matching the single-argument overload above.
    return ViewDataBinding.<FragmentSkyClassBinding>inflateInternal(inflater, R.layout.fragment_sky_class, null, false, component);
  }

  public static FragmentSkyClassBinding bind(@NonNull View view) {
    // Looks up or creates the binding for a view already inflated from fragment_sky_class, using
    // the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSkyClassBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding the library builds for view, and the cast relies on that
    // id being fragment_sky_class.
    return (FragmentSkyClassBinding)bind(component, view, R.layout.fragment_sky_class);
  }
}
