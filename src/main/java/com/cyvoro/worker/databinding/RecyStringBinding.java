/*
 * Holds a typed reference to the name view of the recy_string layout. It provides static factories
 * that inflate that layout or bind a view already inflated from it, and each default overload
 * supplies DataBindingUtil's default component before delegating.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public abstract class RecyStringBinding extends ViewDataBinding {
  public final TextView name;

  public RecyStringBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    // Set once here; the subclass passes the view it finds in slot 1.
    this.name = name;
  }

  /**
   * The view must come from recy_string, since the layout id passed below selects the binding that
   * ViewDataBinding builds.
   */
  public static RecyStringBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static RecyStringBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyStringBinding bind(View view, Object component) {
    return (RecyStringBinding)bind(component, view, R.layout.recy_string);
  }

  @Deprecated
  public static RecyStringBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return (RecyStringBinding)ViewDataBinding.inflateInternal(inflater, R.layout.recy_string, root, attachToRoot, component);
  }

  public static RecyStringBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyStringBinding inflate(LayoutInflater inflater, Object component) {
    // With a null parent and attachToRoot false, the inflated row is returned unattached.
    return (RecyStringBinding)inflateInternal(inflater, R.layout.recy_string, null, false, component);
  }
}
