/*
 * Keeps a typed reference to the name view of the recy_tree layout. It provides static factories
 * that inflate that layout or bind an existing view from it. Each plain overload adds
 * DataBindingUtil's default component and forwards to a deprecated overload that supplies the
 * layout id.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public abstract class RecyTreeBinding extends ViewDataBinding {
  public final TextView name;

  /**
   * The subclass supplies name from slot 1 of its bindings array.
   */
  public RecyTreeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
  }

  public static RecyTreeBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static RecyTreeBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyTreeBinding bind(View view, Object component) {
    return (RecyTreeBinding)bind(component, view, R.layout.recy_tree);
  }

  @Deprecated
  public static RecyTreeBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return (RecyTreeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.recy_tree, root, attachToRoot, component);
  }

  public static RecyTreeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyTreeBinding inflate(LayoutInflater inflater, Object component) {
    // A null parent with attachToRoot false returns the view unattached and without parent layout
    // parameters.
    return (RecyTreeBinding)inflateInternal(inflater, R.layout.recy_tree, null, false, component);
  }
}
