/*
 * Exposes the RecyclerView of the fragment_filter_order layout and a plain int mode to callers. It
 * also offers static factories that either inflate that layout or wrap a view already inflated
 * from it. The overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * ones that take one, and all inflate paths end in ViewDataBinding.inflateInternal with
 * R.layout.fragment_filter_order. A concrete subclass finds the RecyclerView and hands it in
 * through the protected constructor.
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
 * Holds the views of fragment_filter_order that its callers use (written in the shape of the generated bindings; no generated source was left).
 */
public abstract class FragmentFilterOrderBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * Holds 0 until setMode is first called, because Java zero-initialises int fields.
   */
  protected int mMode;

  /** The filter mode the host fragment passes in (FilterFragment). */
  public void setMode(int mode) {
    // Only stores the value and does not mark the binding dirty or request a rebind, so no view
    // changes as a result of this call.
    mMode = mode;
  }

  public int getMode() {
    return mMode;
  }

  protected FragmentFilterOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned once here and final afterwards, so the same RecyclerView instance is returned for
    // the binding's whole life.
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentFilterOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout parameters and the caller must add getRoot() to a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFilterOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFilterOrderBinding>inflateInternal(inflater, R.layout.fragment_filter_order, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFilterOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFilterOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root is detached and has
    // no layout parameters taken from a parent.
    return ViewDataBinding.<FragmentFilterOrderBinding>inflateInternal(inflater, R.layout.fragment_filter_order, null, false, component);
  }

  public static FragmentFilterOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFilterOrderBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFilterOrderBinding)bind(component, view, R.layout.fragment_filter_order);
  }
}
