/*
 * Holds the binding for the fragment_yanbao layout, whose only referenced view is a ScrollView.
 * The static inflate and bind helpers all route to the base class with that layout id, filling in
 * the default binding component when none is given.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public abstract class FragmentYanbaoBinding extends ViewDataBinding {
  /**
   * The one view of this layout exposed to callers; included sub-layouts are kept by the concrete
   * subclass.
   */
  @NonNull
  public final ScrollView contentSv;

  public FragmentYanbaoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScrollView contentSv) {
    // The subclass passes the ScrollView it finds in the inflated layout; the field is set once.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentSv = contentSv;
  }

  @NonNull
  public static FragmentYanbaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentYanbaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentYanbaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout parameters and the view stays
    // detached.
    return ViewDataBinding.<FragmentYanbaoBinding>inflateInternal(inflater, R.layout.fragment_yanbao, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentYanbaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is never attached.
    return ViewDataBinding.<FragmentYanbaoBinding>inflateInternal(inflater, R.layout.fragment_yanbao, null, false, component);
  }

  public static FragmentYanbaoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentYanbaoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_yanbao.
    return (FragmentYanbaoBinding)bind(component, view, R.layout.fragment_yanbao);
  }
}
