/*
 * Holds non-null references to the views of R.layout.fragment_single_wicked_detail, set once in
 * the constructor, and gives static inflate and bind entry points. Each overload without a
 * component fills in DataBindingUtil's default and delegates to a deprecated overload. That
 * overload calls ViewDataBinding with this layout id, so every creation path ends in the same
 * library call.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.cyvoro.worker.R;
import com.cyvoro.worker.widget.CustomFontTabLayout;

public abstract class FragmentSingleWickedDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomLl;

  @NonNull
  public final TextView guishu;

  @NonNull
  public final TextView orderNo3;

  @NonNull
  public final TextView orderNo4;

  @NonNull
  public final TextView orderNoS;

  @NonNull
  public final TextView pici;

  @NonNull
  public final TextView shuliang;

  @NonNull
  public final TextView submit;

  /**
   * The type is the project's CustomFontTabLayout, so the layout's view at this id must be that
   * class.
   */
  @NonNull
  public final CustomFontTabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The ViewPager is exposed so the fragment can attach its own adapter and tab wiring.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * Views arrive ordered by field name, and the implementation must pass its mapped slots in this
   * same order.
   */
  public FragmentSingleWickedDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bottomLl, TextView guishu, TextView orderNo3,
      TextView orderNo4, TextView orderNoS, TextView pici, TextView shuliang, TextView submit,
      CustomFontTabLayout tabLayout, Toolbar toolbar, ViewPager viewPager) {
    // The base class is set up before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLl = bottomLl;
    this.guishu = guishu;
    this.orderNo3 = orderNo3;
    this.orderNo4 = orderNo4;
    this.orderNoS = orderNoS;
    this.pici = pici;
    this.shuliang = shuliang;
    this.submit = submit;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentSingleWickedDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component. A null parent is allowed, and attachToParent decides whether the
    // tree is added to the parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSingleWickedDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a tree with no parent, because the delegate passes null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSingleWickedDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates fragment_single_wicked_detail and returns the binding for its root, cast to this
    // type.
    return ViewDataBinding.<FragmentSingleWickedDetailBinding>inflateInternal(inflater, R.layout.fragment_single_wicked_detail, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSingleWickedDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSingleWickedDetailBinding>inflateInternal(inflater, R.layout.fragment_single_wicked_detail, null, false, component);
  }

  public static FragmentSingleWickedDetailBinding bind(@NonNull View view) {
    // Wraps an existing view tree inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSingleWickedDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding the base class builds for the view, and the result is
    // cast here.
    return (FragmentSingleWickedDetailBinding)bind(component, view, R.layout.fragment_single_wicked_detail);
  }
}
