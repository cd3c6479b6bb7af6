/*
 * Holds typed, non-null references to fourteen views of the fragment_right_list layout, including
 * two RecyclerViews (recyclerView and topRecy). It also offers static methods that inflate or bind
 * that layout. Each inflate overload reaches inflateInternal with R.layout.fragment_right_list,
 * and each bind overload casts the base bind result for the same layout id. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent(). The constructor assigns all
 * fields once, from views FragmentRightListBindingImpl has located.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.cyvoro.worker.R;

public abstract class FragmentRightListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconMessage;

  @NonNull
  public final ImageView iconNew;

  /**
   * A TextView, not an ImageView like iconMessage and iconNew.
   */
  @NonNull
  public final TextView iconWeixin;

  @NonNull
  public final TextView messageCount;

  @NonNull
  public final RelativeLayout messageRela;

  @NonNull
  public final TextView noData;

  @NonNull
  public final TextView receiveMessage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * A NestedScrollView, so the content it wraps scrolls inside the list screen.
   */
  @NonNull
  public final NestedScrollView topLinear;

  @NonNull
  public final RecyclerView topRecy;

  @NonNull
  public final TextView weixinJieshou;

  @NonNull
  public final RelativeLayout weixinRela;

  /**
   * Parameters are in alphabetical order of field name. The subclass's super call must match it,
   * because same-typed neighbours such as recyclerView and topRecy would compile if swapped and
   * then land in each other's fields.
   */
  public FragmentRightListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconMessage, ImageView iconNew, TextView iconWeixin, TextView messageCount,
      RelativeLayout messageRela, TextView noData, TextView receiveMessage,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, Toolbar toolbar,
      NestedScrollView topLinear, RecyclerView topRecy, TextView weixinJieshou,
      RelativeLayout weixinRela) {
    // _localFieldCount is how many observable fields the subclass tracks;
    // FragmentRightListBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.iconMessage = iconMessage;
    this.iconNew = iconNew;
    this.iconWeixin = iconWeixin;
    this.messageCount = messageCount;
    this.messageRela = messageRela;
    this.noData = noData;
    this.receiveMessage = receiveMessage;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.topLinear = topLinear;
    this.topRecy = topRecy;
    this.weixinJieshou = weixinJieshou;
    this.weixinRela = weixinRela;
  }

  @NonNull
  public static FragmentRightListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root has no container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRightListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Deprecated overload; its component argument is passed straight to inflateInternal.
    return ViewDataBinding.<FragmentRightListBinding>inflateInternal(inflater, R.layout.fragment_right_list, null, false, component);
  }

  @NonNull
  public static FragmentRightListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true adds the root to parent; false uses parent only for layout params.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRightListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentRightListBinding>inflateInternal(inflater, R.layout.fragment_right_list, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentRightListBinding bind(@NonNull View view) {
    // Used when the fragment_right_list view tree already exists and only the typed references are
    // needed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRightListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id passed selects this binding type.
    return (FragmentRightListBinding)bind(component, view, R.layout.fragment_right_list);
  }
}
