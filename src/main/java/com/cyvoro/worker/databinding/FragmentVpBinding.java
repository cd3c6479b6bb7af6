/*
 * Exposes the single ViewPager of the fragment_vp layout and provides static factories that
 * inflate that layout or attach to a view already built from it. The three-argument and
 * one-argument inflate overloads, and the one-argument bind, fill in
 * DataBindingUtil.getDefaultComponent(). They then pass control to the overloads that take a
 * component, which hand R.layout.fragment_vp to ViewDataBinding so the library can create the
 * concrete subclass that fills viewpager.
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
 * Holds the views of fragment_vp that its callers use (written in the shape of the generated bindings; no generated source was left).
 */
public abstract class FragmentVpBinding extends ViewDataBinding {
  @NonNull
  public final androidx.viewpager.widget.ViewPager viewpager;

  /**
   * Receives the pager already located by the subclass; the field is set once here and never
   * reassigned.
   */
  protected FragmentVpBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.viewpager.widget.ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewpager = viewpager;
  }

  @NonNull
  public static FragmentVpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root immediately or left for the
    // caller to add.
    return ViewDataBinding.<FragmentVpBinding>inflateInternal(inflater, R.layout.fragment_vp, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null parent and false, so the root comes back unattached for the caller to place.
    return ViewDataBinding.<FragmentVpBinding>inflateInternal(inflater, R.layout.fragment_vp, null, false, component);
  }

  public static FragmentVpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the binding resolved for this layout id is a FragmentVpBinding.
    return (FragmentVpBinding)bind(component, view, R.layout.fragment_vp);
  }
}
