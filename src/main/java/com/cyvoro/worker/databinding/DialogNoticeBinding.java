/*
 * Holds typed references to the views of the dialog_notice layout: a content text and two buttons,
 * sure and cancel. All inflate and bind overloads reach ViewDataBinding's inflateInternal or bind
 * with R.layout.dialog_notice. The short forms pass DataBindingUtil.getDefaultComponent() as the
 * component. The constructor stores the three views a concrete subclass located, in final public
 * fields.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public abstract class DialogNoticeBinding extends ViewDataBinding {
  @NonNull
  public final Button cancel;

  @NonNull
  public final Button sure;

  @NonNull
  public final TextView textContent;

  /**
   * The subclass passes 0 as _localFieldCount, since it observes nothing.
   */
  public DialogNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancel, Button sure, TextView textContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.sure = sure;
    this.textContent = textContent;
  }

  @NonNull
  public static DialogNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a root view that is not attached to any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only lends layout parameters; with true, the inflated view is
   * added to it.
   */
  @NonNull
  public static DialogNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Resolves through inflateInternal using the dialog_notice layout id.
    return ViewDataBinding.<DialogNoticeBinding>inflateInternal(inflater, R.layout.dialog_notice, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with a null parent and false, so the caller adds the root view where it is needed.
    return ViewDataBinding.<DialogNoticeBinding>inflateInternal(inflater, R.layout.dialog_notice, null, false, component);
  }

  public static DialogNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from dialog_notice, since the base bind picks the binding
    // type by that layout id.
    return (DialogNoticeBinding)bind(component, view, R.layout.dialog_notice);
  }
}
