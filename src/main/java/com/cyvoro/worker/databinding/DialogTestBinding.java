/*
 * Declares the dialog_test binding type: two Buttons and a TextView, set once, by the constructor.
 * It has no variables and no included layouts. Every inflate and bind overload leads to the
 * ViewDataBinding base with R.layout.dialog_test, and the shorter overloads fill in the default
 * component.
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

public abstract class DialogTestBinding extends ViewDataBinding {
  @NonNull
  public final Button cancel;

  @NonNull
  public final Button sure;

  @NonNull
  public final TextView textContent;

  public DialogTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancel, Button sure, TextView textContent) {
    // The local field count comes from the subclass. Here it is 0, since nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.sure = sure;
    this.textContent = textContent;
  }

  @NonNull
  public static DialogTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, which does the inflation, using the default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_test and returns the binding for it.
    return ViewDataBinding.<DialogTestBinding>inflateInternal(inflater, R.layout.dialog_test, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached view tree.
    return ViewDataBinding.<DialogTestBinding>inflateInternal(inflater, R.layout.dialog_test, null, false, component);
  }

  public static DialogTestBinding bind(@NonNull View view) {
    // Binds an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTestBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is looked up by layout id, so the cast holds only when the view was inflated
    // from dialog_test.
    return (DialogTestBinding)bind(component, view, R.layout.dialog_test);
  }
}
