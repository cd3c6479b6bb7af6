/*
 * Holds final references to the views of the activity_simple_list_with_checkbox layout and offers
 * static factories that either inflate that layout or attach to a view that already holds it. Each
 * factory without a component argument passes DataBindingUtil.getDefaultComponent() to a
 * deprecated overload. That overload hands the layout id to ViewDataBinding's bind or
 * inflateInternal and casts the result to this type. The fields are assigned once by the
 * constructor, so callers read the views through them instead of looking them up.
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
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.cyvoro.worker.R;

/**
 * Abstract so that a concrete subclass looks up the views and passes them in; this class declares
 * view fields only and no binding variables.
 */
public abstract class ActivitySimpleListWithCheckboxBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final RelativeLayout chart;

  @NonNull
  public final View divider;

  @NonNull
  public final EditText inputBox;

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
  public final ImageView scanBtn;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The views arrive already found, in this parameter order. _localFieldCount is passed on to
   * ViewDataBinding, which uses it to size its tracking of observed fields.
   */
  public ActivitySimpleListWithCheckboxBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnSearch, RelativeLayout chart, View divider,
      EditText inputBox, TextView next, TextView noData, TextView price, ProgressBar progress,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, ImageView scanBtn,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSearch = btnSearch;
    this.chart = chart;
    this.divider = divider;
    this.inputBox = inputBox;
    this.next = next;
    this.noData = noData;
    this.price = price;
    this.progress = progress;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.scanBtn = scanBtn;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivitySimpleListWithCheckboxBinding bind(@NonNull View view) {
    // Delegates with the default component, so the view must be the root of
    // activity_simple_list_with_checkbox for the cast in the overload to succeed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySimpleListWithCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated tree is added to root; root can also supply the
    // layout parameters for the new root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link DataBindingUtil#getDefaultComponent()}
   */
  @Deprecated
  @NonNull
  public static ActivitySimpleListWithCheckboxBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding found for this layout id is an instance of this class, which
    // holds when the view was inflated from this layout.
    return (ActivitySimpleListWithCheckboxBinding)bind(component, view, R.layout.activity_simple_list_with_checkbox);
  }

  /**
   * @deprecated use {@link DataBindingUtil#getDefaultComponent()}
   */
  @Deprecated
  @NonNull
  public static ActivitySimpleListWithCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and view lookup happen in one step inside inflateInternal, so every final field is
    // set by the time this returns.
    return (ActivitySimpleListWithCheckboxBinding)inflateInternal(inflater, R.layout.activity_simple_list_with_checkbox, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySimpleListWithCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the new root gets no layout parameters from a container and is
    // not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link DataBindingUtil#getDefaultComponent()}
   */
  @Deprecated
  @NonNull
  public static ActivitySimpleListWithCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false leaves the new view detached until the caller adds it to a hierarchy,
    // for example through setContentView with getRoot().
    return (ActivitySimpleListWithCheckboxBinding)inflateInternal(inflater, R.layout.activity_simple_list_with_checkbox, null, false, component);
  }
}
