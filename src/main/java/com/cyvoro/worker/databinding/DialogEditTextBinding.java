/*
 * Abstract binding for a small dialog layout with three views: a cancel button, a confirm button
 * and a text field. The views are final fields set once by the subclass constructor. The static
 * inflate and bind overloads all reach ViewDataBinding with R.layout.dialog_edit_text, which
 * creates the concrete subclass, and then cast the result back to this type.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public abstract class DialogEditTextBinding extends ViewDataBinding {

  @NonNull
  public final Button cancel;

  @NonNull
  public final Button sure;

  @NonNull
  public final EditText textContent;

  /**
   * Both buttons share the Button type. Passing cancel and sure in swapped order would compile and
   * run but wire the buttons the wrong way round.
   */
  public DialogEditTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancel, Button sure, EditText textContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.sure = sure;
    this.textContent = textContent;
  }

  @NonNull
  public static DialogEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogEditTextBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_edit_text, root, attachToRoot, component);
  }

  @NonNull
  public static DialogEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogEditTextBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_edit_text, null, false, component);
  }

  public static DialogEditTextBinding bind(@NonNull View view) {
    // Wraps a view tree that is already inflated rather than inflating a new one, using the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogEditTextBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogEditTextBinding)bind(component, view, R.layout.dialog_edit_text);
  }
}
