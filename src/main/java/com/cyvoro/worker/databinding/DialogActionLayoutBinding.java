/*
 * Abstract binding for dialog_action_layout that exposes its cancel and confirm buttons and three
 * variables: two strings and an int mode. The setters are abstract, so a subclass decides how the
 * values reach the buttons, and the getters return the public fields that the subclass writes. The
 * static inflate and bind methods always name R.layout.dialog_action_layout. Unless a component is
 * passed, they use DataBindingUtil's default component.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public abstract class DialogActionLayoutBinding extends ViewDataBinding {
  public final Button cancelBtn;

  public final Button confirmBtn;

  /**
   * These fields are public and not final, so any code can read or overwrite them directly.
   * Writing them that way skips the setters and does nothing else.
   */
  public String mCancel;

  public String mConfirm;

  public int mMode;

  public DialogActionLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancelBtn, Button confirmBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelBtn = cancelBtn;
    this.confirmBtn = confirmBtn;
  }

  public abstract void setCancel(String Cancel);

  public String getCancel() {
    return mCancel;
  }

  public abstract void setConfirm(String Confirm);

  public String getConfirm() {
    return mConfirm;
  }

  public abstract void setMode(int mode);

  public int getMode() {
    return mMode;
  }

  /**
   * root supplies layout parameters, and attachToRoot decides whether the inflated view is added
   * to it.
   */
  public static DialogActionLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogActionLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (DialogActionLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_action_layout, root, attachToRoot, component);
  }

  public static DialogActionLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogActionLayoutBinding inflate(LayoutInflater inflater,
      Object component) {
    return (DialogActionLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_action_layout, null, false, component);
  }

  public static DialogActionLayoutBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogActionLayoutBinding bind(View view, Object component) {
    return (DialogActionLayoutBinding)bind(component, view, R.layout.dialog_action_layout);
  }
}
