/*
 * Holds direct references to the views of the fragment_price layout (a toolbar and its title, a
 * SmartRefreshLayout, five price rows and their text views) so callers can read and update them
 * without looking views up by id. Callers get an instance through one of the static inflate or
 * bind methods. Each of these passes R.layout.fragment_price to the ViewDataBinding helpers, and
 * FragmentPriceBindingImpl supplies the found views to the constructor.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.cyvoro.worker.R;

public abstract class FragmentPriceBinding extends ViewDataBinding {

  public final TextView countPrice;

  public final TextView currentPrice1;

  public final TextView currentPrice2;

  public final TextView currentPrice3;

  public final TextView mark4;

  public final TextView maxKilo;

  public final TextView price4;

  public final TextView price5;

  public final LinearLayout priceLl1;

  public final LinearLayout priceLl2;

  public final LinearLayout priceLl3;

  public final LinearLayout priceLl4;

  public final LinearLayout priceLl5;

  public final SmartRefreshLayout refreshLayout;

  public final Toolbar toolbar;

  public final TextView toolbarTitle;

  /**
   * Every view argument is stored as-is in a final field, so the binding keeps these exact views
   * for its whole life; _localFieldCount goes to ViewDataBinding unchanged.
   */
  public FragmentPriceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView countPrice, TextView currentPrice1, TextView currentPrice2, TextView currentPrice3,
      TextView mark4, TextView maxKilo, TextView price4, TextView price5, LinearLayout priceLl1,
      LinearLayout priceLl2, LinearLayout priceLl3, LinearLayout priceLl4, LinearLayout priceLl5,
      SmartRefreshLayout refreshLayout, Toolbar toolbar, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countPrice = countPrice;
    this.currentPrice1 = currentPrice1;
    this.currentPrice2 = currentPrice2;
    this.currentPrice3 = currentPrice3;
    this.mark4 = mark4;
    this.maxKilo = maxKilo;
    this.price4 = price4;
    this.price5 = price5;
    this.priceLl1 = priceLl1;
    this.priceLl2 = priceLl2;
    this.priceLl3 = priceLl3;
    this.priceLl4 = priceLl4;
    this.priceLl5 = priceLl5;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * Uses the default binding component; with attachToRoot false, root only supplies layout
   * parameters and the caller must add the returned root view itself.
   */
  public static FragmentPriceBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the root view gets no layout parameters from
   * a container until it is added somewhere.
   */
  public static FragmentPriceBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPriceBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_price, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentPriceBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_price, null, false, component);
  }

  public static FragmentPriceBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPriceBinding bind(View view, Object component) {
    // The cast assumes view is the root of a fragment_price layout.
    return (FragmentPriceBinding)bind(component, view, R.layout.fragment_price);
  }
}
