/*
 * Gives callers typed access to the single name TextView of recy_fucker_item. They get it either
 * by inflating that layout or by binding a view already inflated from it. Every overload ends in
 * the ViewDataBinding machinery, keyed by R.layout.recy_fucker_item, which picks the concrete
 * subclass. That subclass reaches the constructor only after it has pulled the view out of the
 * tree.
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
 * Holds the views of recy_fucker_item that its callers use (written in the shape of the generated bindings; no generated source was left).
 */
public abstract class RecyFuckerItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView name;

  protected RecyFuckerItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    // Held as a final field, so the binding keeps pointing at the same TextView for its whole
    // life.
    this.name = name;
  }

  @NonNull
  public static RecyFuckerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component that DataBindingUtil holds, which is null unless one has been
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyFuckerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passing the parent lets the root's layout_ attributes build LayoutParams. attachToRoot false
    // leaves adding the view to the caller, as a RecyclerView adapter needs.
    return ViewDataBinding.<RecyFuckerItemBinding>inflateInternal(inflater, R.layout.recy_fucker_item, root, attachToRoot, component);
  }

  @NonNull
  public static RecyFuckerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyFuckerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root's layout_ attributes have nothing to build LayoutParams from and
    // are dropped.
    return ViewDataBinding.<RecyFuckerItemBinding>inflateInternal(inflater, R.layout.recy_fucker_item, null, false, component);
  }

  public static RecyFuckerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyFuckerItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from recy_fucker_item, because that layout id decides which
    // binding class is built.
    return (RecyFuckerItemBinding)bind(component, view, R.layout.recy_fucker_item);
  }
}
