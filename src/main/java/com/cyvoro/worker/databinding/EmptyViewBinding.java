/*
 * Binding for the empty_view layout, exposing its single TextView and a click-listener variable.
 * Static factories fill in DataBindingUtil's default component and delegate to deprecated
 * overloads that inflate or bind through ViewDataBinding. setListener is abstract so that the
 * concrete subclass can flag a rebind when the listener changes.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public abstract class EmptyViewBinding extends ViewDataBinding {
  public final TextView emptyTv;

  /**
   * Holds the last listener given to setListener. The concrete binding reads it at click time, so
   * a later change takes effect without re-attaching a click handler.
   */
  public View.OnClickListener mListener;

  public EmptyViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView emptyTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyTv = emptyTv;
  }

  public static EmptyViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmptyViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (EmptyViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.empty_view, root, attachToRoot, component);
  }

  public static EmptyViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmptyViewBinding inflate(LayoutInflater inflater,
      Object component) {
    return (EmptyViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.empty_view, null, false, component);
  }

  public static EmptyViewBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmptyViewBinding bind(View view, Object component) {
    return (EmptyViewBinding)bind(component, view, R.layout.empty_view);
  }

  /**
   * Get the listener.
   */
  public View.OnClickListener getListener() {
    // Returns whatever listener was last stored, or null if setListener has never been called.
    return mListener;
  }

  /**
   * Set the listener.
   */
  public abstract void setListener(View.OnClickListener listener);
}
