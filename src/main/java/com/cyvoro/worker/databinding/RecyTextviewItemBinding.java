/*
 * Exposes the time and title text views of the recy_textview_item layout and provides static
 * factories that inflate that layout or bind an existing view from it. The non-deprecated
 * overloads add DataBindingUtil's default component and forward to the deprecated ones, which
 * supply the layout id.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public abstract class RecyTextviewItemBinding extends ViewDataBinding {
  public final TextView time;

  public final TextView title;

  /**
   * The subclass passes time from slot 2 and title from slot 1, so the parameter order must stay
   * in step with its casts.
   */
  public RecyTextviewItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView time, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.time = time;
    this.title = title;
  }

  public static RecyTextviewItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static RecyTextviewItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true the new view is added to root; otherwise root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyTextviewItemBinding bind(View view, Object component) {
    return (RecyTextviewItemBinding)bind(component, view, R.layout.recy_textview_item);
  }

  @Deprecated
  public static RecyTextviewItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return (RecyTextviewItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.recy_textview_item, root, attachToRoot, component);
  }

  public static RecyTextviewItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyTextviewItemBinding inflate(LayoutInflater inflater, Object component) {
    return (RecyTextviewItemBinding)inflateInternal(inflater, R.layout.recy_textview_item, null, false, component);
  }
}
