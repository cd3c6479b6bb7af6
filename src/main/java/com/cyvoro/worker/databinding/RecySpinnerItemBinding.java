/*
 * Keeps typed references to the spinner and title views of the recy_spinner_item layout. It
 * supplies static factories that either inflate that layout or attach to a view already inflated
 * from it. Overloads without a component argument fill in DataBindingUtil's default component and
 * forward to the deprecated overloads, which pass the layout id to ViewDataBinding and cast the
 * result.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public abstract class RecySpinnerItemBinding extends ViewDataBinding {
  public final Spinner spinner;

  public final TextView title;

  /**
   * Both views arrive already looked up; the subclass reads them from slots 2 and 1 of its
   * bindings array, so this parameter order must match its casts.
   */
  public RecySpinnerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Spinner spinner, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.spinner = spinner;
    this.title = title;
  }

  /**
   * The view must come from recy_spinner_item, because the layout id passed along decides which
   * binding ViewDataBinding builds for it.
   */
  public static RecySpinnerItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static RecySpinnerItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecySpinnerItemBinding bind(View view, Object component) {
    return (RecySpinnerItemBinding)bind(component, view, R.layout.recy_spinner_item);
  }

  @Deprecated
  public static RecySpinnerItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return (RecySpinnerItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.recy_spinner_item, root, attachToRoot, component);
  }

  public static RecySpinnerItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecySpinnerItemBinding inflate(LayoutInflater inflater, Object component) {
    // A null parent with attachToRoot false leaves the new view detached, with no parent layout
    // parameters applied, so the caller must add it.
    return (RecySpinnerItemBinding)inflateInternal(inflater, R.layout.recy_spinner_item, null, false, component);
  }
}
