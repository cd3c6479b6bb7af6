/*
 * Declares the view fields of the order pager layout and the static ways to obtain a binding for
 * it. The layout holds a search input with its button, a toolbar, and a tab strip over a
 * ViewPager. Each inflate overload without a component fills in the default data binding component
 * and delegates to the matching overload that takes one. That overload inflates
 * R.layout.fragment_order_pager through inflateInternal, and bind does the same for an existing
 * view.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.cyvoro.worker.R;
import com.cyvoro.worker.widget.CustomFontTabLayout;

/**
 * Abstract, so instances come from inflate or bind, which create the concrete subclass for this
 * layout.
 */
public abstract class FragmentOrderPagerBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final EditText inputBox;

  @NonNull
  public final CustomFontTabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Each field is final and set only here, so a binding's views never change after construction;
   * the local field count goes straight to the base class.
   */
  public FragmentOrderPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSearch, EditText inputBox, CustomFontTabLayout tabLayout, Toolbar toolbar,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSearch = btnSearch;
    this.inputBox = inputBox;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentOrderPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no parent layout params are applied to the
    // root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_order_pager, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentOrderPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderPagerBinding>inflateInternal(inflater, R.layout.fragment_order_pager, null, false, component);
  }

  @NonNull
  public static FragmentOrderPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged and only adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_order_pager, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentOrderPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderPagerBinding>inflateInternal(inflater, R.layout.fragment_order_pager, root, attachToRoot, component);
  }

  public static FragmentOrderPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentOrderPagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_order_pager, because bind
    // looks up the binding class by that layout id.
    return (FragmentOrderPagerBinding)bind(component, view, R.layout.fragment_order_pager);
  }
}
