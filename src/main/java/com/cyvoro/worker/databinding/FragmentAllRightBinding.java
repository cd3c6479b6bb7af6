/*
 * Declares typed fields for the fragment_all_right layout, plus static entry points to inflate it
 * or attach to an inflated copy. The layout holds two RecyclerViews: topRecy inside a
 * NestedScrollView, and recyclerView paired with a SmartRefreshLayout. It also holds a
 * MaterialToolbar, three TextViews and a plain View. Overloads without a component use
 * DataBindingUtil's default component and delegate to deprecated forms that call ViewDataBinding
 * with the fragment_all_right layout id.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.cyvoro.worker.R;

public abstract class FragmentAllRightBinding extends ViewDataBinding {
  /**
   * Typed only as View, so just View methods are available on it.
   */
  @NonNull
  public final View bottomView;

  @NonNull
  public final TextView hintTitle;

  @NonNull
  public final TextView messageCount;

  @NonNull
  public final TextView noData;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final NestedScrollView topLinear;

  @NonNull
  public final RecyclerView topRecy;

  /**
   * Parameters are in the alphabetical order of the field names. recyclerView and topRecy share a
   * type, as do the TextViews, so a subclass must keep this order to avoid swapped views that
   * still compile.
   */
  public FragmentAllRightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomView, TextView hintTitle, TextView messageCount, TextView noData,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, MaterialToolbar toolbar,
      NestedScrollView topLinear, RecyclerView topRecy) {
    // The base binding is set up before the view fields are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomView = bottomView;
    this.hintTitle = hintTitle;
    this.messageCount = messageCount;
    this.noData = noData;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.topLinear = topLinear;
    this.topRecy = topRecy;
  }

  @NonNull
  public static FragmentAllRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the view to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAllRightBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAllRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_all_right and returns the binding the library creates for that
    // layout.
    return ViewDataBinding.<FragmentAllRightBinding>inflateInternal(inflater, R.layout.fragment_all_right, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAllRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentAllRightBinding>inflateInternal(inflater, R.layout.fragment_all_right, null, false, component);
  }

  public static FragmentAllRightBinding bind(@NonNull View view) {
    // view must be the root of an inflated fragment_all_right layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAllRightBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the binding found for view belongs to another layout.
    return (FragmentAllRightBinding)bind(component, view, R.layout.fragment_all_right);
  }
}
