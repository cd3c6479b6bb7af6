/*
 * Holds typed, non-null references to thirteen views of the fragment_return_wait layout and
 * provides the static ways to obtain them. Every inflate overload ends in inflateInternal with
 * R.layout.fragment_return_wait. Every bind overload casts the base class's bind result for that
 * same layout. The shorter overloads supply DataBindingUtil's default component. The fields are
 * assigned once, in the constructor, which FragmentReturnWaitBindingImpl calls after it locates
 * the views.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.cyvoro.worker.R;

public abstract class FragmentReturnWaitBinding extends ViewDataBinding {
  @NonNull
  public final TextView buliang;

  @NonNull
  public final RelativeLayout chart;

  @NonNull
  public final CheckBox checkBox;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView igoodMark;

  @NonNull
  public final TextView inameMark;

  @NonNull
  public final TextView next;

  @NonNull
  public final TextView noData;

  @NonNull
  public final PercentRelativeLayout percentHead;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Parameters are in alphabetical order of field name, and the subclass's super call must pass
   * views in exactly this order. Where two neighbouring parameters share a type, such as the
   * TextViews, a swap would compile and silently put a view in the wrong field.
   */
  public FragmentReturnWaitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView buliang, RelativeLayout chart, CheckBox checkBox, View divider, TextView igoodMark,
      TextView inameMark, TextView next, TextView noData, PercentRelativeLayout percentHead,
      ProgressBar progress, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      Toolbar toolbar) {
    // _localFieldCount is the number of observable fields the subclass tracks;
    // FragmentReturnWaitBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.buliang = buliang;
    this.chart = chart;
    this.checkBox = checkBox;
    this.divider = divider;
    this.igoodMark = igoodMark;
    this.inameMark = inameMark;
    this.next = next;
    this.noData = noData;
    this.percentHead = percentHead;
    this.progress = progress;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentReturnWaitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container. Use the parent
    // overload when those are needed.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentReturnWaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentReturnWaitBinding>inflateInternal(inflater, R.layout.fragment_return_wait, null, false, component);
  }

  @NonNull
  public static FragmentReturnWaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the root is added to parent; with false, parent only supplies
    // layout params.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentReturnWaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentReturnWaitBinding>inflateInternal(inflater, R.layout.fragment_return_wait, parent, attachToParent, component);
  }

  /**
   * Wraps a view tree already inflated from fragment_return_wait instead of creating a new one.
   */
  @NonNull
  public static FragmentReturnWaitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentReturnWaitBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, and this cast relies on the layout id selecting
    // this binding type.
    return (FragmentReturnWaitBinding)bind(component, view, R.layout.fragment_return_wait);
  }
}
