/*
 * Holds typed references to the seven views of the fragment_sale layout and declares no bindable
 * variables, so it serves only as a view holder. Instances come from the inflate overloads, which
 * inflate that layout, or from bind, which wraps a view already inflated from it. The overloads
 * without a component pass DataBindingUtil's default component to the deprecated ones, which call
 * into ViewDataBinding. The concrete subclass hands the views to the constructor in parameter
 * order.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.cyvoro.worker.R;
import com.cyvoro.worker.widget.CustomFontTabLayout;

public abstract class FragmentSaleBinding extends ViewDataBinding {
  /**
   * The layout's root view; the subclass fills it from slot 0 of its bindings array.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final EditText inputBox;

  @NonNull
  public final ImageView people;

  @NonNull
  public final ImageView searchNow;

  @NonNull
  public final RelativeLayout searchRela;

  /**
   * Typed as CustomFontTabLayout rather than a framework class, so its own methods are reachable
   * without a cast.
   */
  @NonNull
  public final CustomFontTabLayout slidingTablayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Parameters follow field order and the subclass matches them by position, so changing the view
   * list means changing both together.
   */
  public FragmentSaleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout coordinatorLayout, EditText inputBox, ImageView people, ImageView searchNow,
      RelativeLayout searchRela, CustomFontTabLayout slidingTablayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorLayout = coordinatorLayout;
    this.inputBox = inputBox;
    this.people = people;
    this.searchNow = searchNow;
    this.searchRela = searchRela;
    this.slidingTablayout = slidingTablayout;
    this.viewPager = viewPager;
  }

  /**
   * attachToRoot works as in LayoutInflater: true adds the inflated tree to root, while false uses
   * root only to supply layout parameters.
   */
  @NonNull
  public static FragmentSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSaleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSaleBinding>inflateInternal(inflater, R.layout.fragment_sale, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSaleBinding>inflateInternal(inflater, R.layout.fragment_sale, null, false, component);
  }

  /**
   * Resolves the binding for a view already inflated from fragment_sale through
   * ViewDataBinding.bind and casts it to this type.
   */
  @Deprecated
  @NonNull
  public static FragmentSaleBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSaleBinding)bind(component, view, R.layout.fragment_sale);
  }
}
