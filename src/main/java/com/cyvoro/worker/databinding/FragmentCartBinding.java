/*
 * Exposes the views of the fragment_cart layout as typed final fields, and offers static factories
 * that either inflate that layout or wrap a view already inflated from it. Each overload without a
 * component argument fetches DataBindingUtil's default component and forwards to the matching
 * deprecated overload. Those overloads hand R.layout.fragment_cart to ViewDataBinding, either
 * through inflateInternal or through bind. A concrete subclass such as FragmentCartBindingImpl
 * supplies the view instances through the constructor and does the binding work.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

@SuppressWarnings("all")
public abstract class FragmentCartBinding extends ViewDataBinding {
  @NonNull
  public final CardView bottomCard;

  @NonNull
  public final ImageView cart;

  @NonNull
  public final FrameLayout cartEmptyLl;

  @NonNull
  public final TextView cartEmptyTv;

  @NonNull
  public final RelativeLayout chart;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final View divider;

  @NonNull
  public final Button goSalesBtn;

  @NonNull
  public final TextView next;

  @NonNull
  public final TextView nowCount;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView total;

  /**
   * Stores each view reference as given. _localFieldCount goes to ViewDataBinding as the number of
   * observable fields it tracks, which FragmentCartBindingImpl passes as 0.
   */
  public FragmentCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView bottomCard, ImageView cart, FrameLayout cartEmptyLl, TextView cartEmptyTv,
      RelativeLayout chart, CheckBox checkBox, View divider, Button goSalesBtn, TextView next,
      TextView nowCount, ProgressBar progress, TextView total) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomCard = bottomCard;
    this.cart = cart;
    this.cartEmptyLl = cartEmptyLl;
    this.cartEmptyTv = cartEmptyTv;
    this.chart = chart;
    this.checkBox = checkBox;
    this.divider = divider;
    this.goSalesBtn = goSalesBtn;
    this.next = next;
    this.nowCount = nowCount;
    this.progress = progress;
    this.total = total;
  }

  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root comes back unattached and the caller must add it to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Both deprecated inflate overloads end in inflateInternal, which inflates
    // R.layout.fragment_cart with the given parent, attach flag and component and returns it typed
    // as this class.
    return ViewDataBinding.<FragmentCartBinding>inflateInternal(inflater, R.layout.fragment_cart, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentCartBinding>inflateInternal(inflater, R.layout.fragment_cart, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_cart layout, because the binding looked up
   * by that layout id is cast to FragmentCartBinding.
   */
  public static FragmentCartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCartBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCartBinding)bind(component, view, R.layout.fragment_cart);
  }
}
