/*
 * Gives typed access to six views of the cash_page_fragment layout, plus the static methods that
 * create or attach an instance. The views include a ViewPager, a DropDownTabLayout, and top and
 * bottom FrameLayout containers. inflate builds a fresh tree, and bind wraps one already built.
 * The component-free overloads forward DataBindingUtil's default component to the deprecated ones,
 * which call into ViewDataBinding with the layout id.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.cyvoro.worker.R;
import com.cyvoro.worker.widget.DropDownTabLayout;

public abstract class CashPageFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionNext;

  @NonNull
  public final FrameLayout cashBottomContainer;

  @NonNull
  public final ViewPager cashPager;

  @NonNull
  public final FrameLayout cashTopContainer;

  @NonNull
  public final DropDownTabLayout slidingTablayout;

  @NonNull
  public final TextView totalTv;

  /**
   * Assignment follows parameter position, so the caller's order decides which view each field
   * receives.
   */
  public CashPageFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionNext, FrameLayout cashBottomContainer, ViewPager cashPager,
      FrameLayout cashTopContainer, DropDownTabLayout slidingTablayout, TextView totalTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionNext = actionNext;
    this.cashBottomContainer = cashBottomContainer;
    this.cashPager = cashPager;
    this.cashTopContainer = cashTopContainer;
    this.slidingTablayout = slidingTablayout;
    this.totalTv = totalTv;
  }

  @NonNull
  public static CashPageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CashPageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToParent false returns the root unattached, and its layout_
    // attributes go unused.
    return ViewDataBinding.<CashPageFragmentBinding>inflateInternal(inflater, R.layout.cash_page_fragment, null, false, component);
  }

  @NonNull
  public static CashPageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CashPageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true, the root is added to parent as well as taking its layout
    // parameters from it.
    return ViewDataBinding.<CashPageFragmentBinding>inflateInternal(inflater, R.layout.cash_page_fragment, parent, attachToParent, component);
  }

  public static CashPageFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CashPageFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a cash_page_fragment tree.
    return (CashPageFragmentBinding)bind(component, view, R.layout.cash_page_fragment);
  }
}
