/*
 * Gives callers typed access to the fragment_depot layout: a date pager, a tab layout and the
 * binding of an included search_sky_header layout. The factories that take no component pass
 * DataBindingUtil's default component to the deprecated overloads. Those overloads reach
 * ViewDataBinding's inflateInternal or bind with R.layout.fragment_depot, and
 * FragmentDepotBindingImpl fills the three fields from its mapped array.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

/**
 * Holds the views of fragment_depot that its callers use (written in the shape of the generated bindings; no generated source was left).
 */
public abstract class FragmentDepotBinding extends ViewDataBinding {
  /**
   * Slot 1 of the mapped array, the view with R.id.date_pager.
   */
  @NonNull
  public final androidx.viewpager.widget.ViewPager datePager;

  /**
   * A binding object rather than a view: the included layout's own binding from slot 2, so its
   * views are reached through skyHead's fields.
   */
  @NonNull
  public final com.cyvoro.worker.databinding.SearchSkyHeaderBinding skyHead;

  /**
   * Slot 3, the view with R.id.sliding_tablayout.
   */
  @NonNull
  public final com.cyvoro.worker.widget.CustomFontTabLayout slidingTablayout;

  /**
   * All three values are assigned once; the concrete subclass passes a local field count of 1
   * here.
   */
  protected FragmentDepotBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.viewpager.widget.ViewPager datePager, com.cyvoro.worker.databinding.SearchSkyHeaderBinding skyHead, com.cyvoro.worker.widget.CustomFontTabLayout slidingTablayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.datePager = datePager;
    this.skyHead = skyHead;
    this.slidingTablayout = slidingTablayout;
  }

  @NonNull
  public static FragmentDepotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDepotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDepotBinding>inflateInternal(inflater, R.layout.fragment_depot, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDepotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDepotBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent and attachToRoot false.
    return ViewDataBinding.<FragmentDepotBinding>inflateInternal(inflater, R.layout.fragment_depot, null, false, component);
  }

  public static FragmentDepotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDepotBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDepotBinding)bind(component, view, R.layout.fragment_depot);
  }
}
