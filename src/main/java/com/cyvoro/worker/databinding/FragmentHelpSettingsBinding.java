/*
 * Exposes the child views of fragment_help_settings, plus the binding of its included
 * toolbar_layout, as final fields set once by the protected constructor. Its static factories
 * either inflate that layout or wrap an existing root of it. The component-less overloads forward
 * DataBindingUtil.getDefaultComponent() to the ones that take a component. Those call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_help_settings.
 * Because toolbar is itself a binding, its views are reached through that binding's own fields.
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
 * Holds the views of fragment_help_settings that its callers use (written in the shape of the generated bindings; no generated source was left).
 */
public abstract class FragmentHelpSettingsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView backgroundHint;

  @NonNull
  public final android.widget.LinearLayout batteryIgnoreLl;

  /**
   * display1 and display2 are both ImageViews, so the type system cannot catch a mix-up between
   * them.
   */
  @NonNull
  public final android.widget.ImageView display1;

  @NonNull
  public final android.widget.ImageView display2;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final android.view.View displayParent;

  @NonNull
  public final android.widget.LinearLayout saveBatteryLl;

  @NonNull
  public final android.widget.TextView setBatteryIgnore;

  @NonNull
  public final android.widget.TextView setSaveBattery;

  @NonNull
  public final android.widget.TextView setWorkBackground;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout;

  /**
   * A nested binding for the included toolbar_layout rather than a view; use getRoot() on it to
   * reach the included root view.
   */
  @NonNull
  public final com.cyvoro.worker.databinding.ToolbarLayoutBinding toolbar;

  @NonNull
  public final android.widget.LinearLayout workBackgroundLl;

  /**
   * All twelve arguments are positional in field order. Several of them share a type (four
   * TextViews, three LinearLayouts, two ImageViews), so swapping two of the same type compiles but
   * wires the wrong view.
   */
  protected FragmentHelpSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView backgroundHint, android.widget.LinearLayout batteryIgnoreLl, android.widget.ImageView display1, android.widget.ImageView display2, android.view.View displayParent, android.widget.LinearLayout saveBatteryLl, android.widget.TextView setBatteryIgnore, android.widget.TextView setSaveBattery, android.widget.TextView setWorkBackground, com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout, com.cyvoro.worker.databinding.ToolbarLayoutBinding toolbar, android.widget.LinearLayout workBackgroundLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundHint = backgroundHint;
    this.batteryIgnoreLl = batteryIgnoreLl;
    this.display1 = display1;
    this.display2 = display2;
    this.displayParent = displayParent;
    this.saveBatteryLl = saveBatteryLl;
    this.setBatteryIgnore = setBatteryIgnore;
    this.setSaveBattery = setSaveBattery;
    this.setWorkBackground = setWorkBackground;
    this.smartRefreshLayout = smartRefreshLayout;
    this.toolbar = toolbar;
    this.workBackgroundLl = workBackgroundLl;
  }

  @NonNull
  public static FragmentHelpSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component; attachToRoot decides whether the inflated root is added to
    // root or root only provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHelpSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal also builds the included toolbar binding, because it comes from the same
    // layout id.
    return ViewDataBinding.<FragmentHelpSettingsBinding>inflateInternal(inflater, R.layout.fragment_help_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHelpSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHelpSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the root comes back detached.
    return ViewDataBinding.<FragmentHelpSettingsBinding>inflateInternal(inflater, R.layout.fragment_help_settings, null, false, component);
  }

  public static FragmentHelpSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHelpSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHelpSettingsBinding)bind(component, view, R.layout.fragment_help_settings);
  }
}
