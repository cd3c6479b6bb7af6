/*
 * Exposes the four views of the dialog_pay_price layout, a text view, an input field and two
 * buttons, as final fields. Instances come from the static inflate overloads, which inflate the
 * layout, or from bind, which wraps a view already inflated from it. The overloads without a
 * component use DataBindingUtil's default one.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogPayPriceBinding extends ViewDataBinding {
  public final Button cancel;

  public final TextView content;

  public final EditText inputBox;

  public final Button sure;

  /**
   * The parameters are sorted by field name, so cancel precedes content, inputBox and sure
   * regardless of their order in the layout.
   */
  public DialogPayPriceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancel, TextView content, EditText inputBox, Button sure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.content = content;
    this.inputBox = inputBox;
    this.sure = sure;
  }

  public static DialogPayPriceBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root to a
   * container itself.
   */
  public static DialogPayPriceBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPayPriceBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<DialogPayPriceBinding>inflateInternal(inflater, com.cyvoro.worker.R.layout.dialog_pay_price, root, attachToRoot, component);
  }

  @Deprecated
  public static DialogPayPriceBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<DialogPayPriceBinding>inflateInternal(inflater, com.cyvoro.worker.R.layout.dialog_pay_price, null, false, component);
  }

  public static DialogPayPriceBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPayPriceBinding bind(View view, Object component) {
    return (DialogPayPriceBinding)bind(component, view, com.cyvoro.worker.R.layout.dialog_pay_price);
  }
}
