/*
 * Holds handles to the check-order dialog: a sure and a cancel button, plus two text views for a
 * short and a full content. Static factories inflate R.layout.dialog_check_order or bind an
 * already inflated view. The factories without a component forward to the deprecated ones with
 * DataBindingUtil.getDefaultComponent(), and those call the base class inflate and bind helpers.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public abstract class DialogCheckOrderBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once by the constructor from the subclass's mapped tree.
   */
  public final Button cancel;

  public final TextView content;

  /**
   * A separate view from content. The two are distinct fields filled from different slots.
   */
  public final TextView fullContent;

  public final Button sure;

  public DialogCheckOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancel, TextView content, TextView fullContent, Button sure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.content = content;
    this.fullContent = fullContent;
    this.sure = sure;
  }

  public static DialogCheckOrderBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCheckOrderBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot false, root only supplies layout params for the new root.
    return ViewDataBinding.<DialogCheckOrderBinding>inflateInternal(inflater, R.layout.dialog_check_order, root, attachToRoot, component);
  }

  public static DialogCheckOrderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCheckOrderBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null parent leaves the root without container layout params.
    return ViewDataBinding.<DialogCheckOrderBinding>inflateInternal(inflater, R.layout.dialog_check_order, null, false, component);
  }

  public static DialogCheckOrderBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCheckOrderBinding bind(View view, Object component) {
    // The layout id passed tells the library which binding to build for this view.
    return (DialogCheckOrderBinding)bind(component, view, R.layout.dialog_check_order);
  }
}
