/*
 * Declares final, non-null references to a coordinator root, a tab strip and a view pager, plus
 * static factories for R.layout.fragment_gree_order. The non-deprecated overloads add
 * DataBindingUtil's default component and forward to the deprecated ones, which bind or inflate
 * through the ViewDataBinding base and cast the result. A subclass supplies the three views
 * through the constructor.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.cyvoro.worker.R;
import com.cyvoro.worker.widget.CustomFontTabLayout;

public abstract class FragmentGreeOrderBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * slidingTablayout uses the project's CustomFontTabLayout type rather than a library tab view.
   */
  @NonNull
  public final CustomFontTabLayout slidingTablayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Stores the three views as given; _localFieldCount goes to the base class unchanged.
   */
  public FragmentGreeOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout coordinatorLayout, CustomFontTabLayout slidingTablayout,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorLayout = coordinatorLayout;
    this.slidingTablayout = slidingTablayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentGreeOrderBinding bind(@NonNull View root) {
    // Binds a view already inflated from this layout.
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGreeOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout parameters are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGreeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGreeOrderBinding bind(@NonNull View root, @Nullable Object component) {
    // The cast assumes root was inflated from R.layout.fragment_gree_order.
    return (FragmentGreeOrderBinding)bind(component, root, R.layout.fragment_gree_order);
  }

  @Deprecated
  @NonNull
  public static FragmentGreeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentGreeOrderBinding)inflateInternal(inflater, R.layout.fragment_gree_order, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentGreeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attachToRoot leave the returned root without parent layout
    // parameters.
    return (FragmentGreeOrderBinding)inflateInternal(inflater, R.layout.fragment_gree_order, null, false, component);
  }
}
