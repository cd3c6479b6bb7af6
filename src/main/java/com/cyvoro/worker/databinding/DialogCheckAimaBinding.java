/*
 * Holds handles to the check dialog: contact and mobile edit texts, a FlexRadioGroup of order
 * names, and confirmLl, the binding of an included action layout. Static factories inflate
 * R.layout.dialog_check_aima or wrap an existing view. The overloads without a component add
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones that call the base
 * class helpers.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;
import com.cyvoro.worker.widget.FlexRadioGroup;

public abstract class DialogCheckAimaBinding extends ViewDataBinding {
  /**
   * A nested binding for the included layout, not a view. Its own views are reached through it.
   */
  public final DialogActionLayoutBinding confirmLl;

  public final EditText contactEt;

  public final EditText mobileEt;

  /**
   * Set once from the mapped tree. Despite its name, its type is a radio group.
   */
  public final FlexRadioGroup ordernameLl;

  public DialogCheckAimaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DialogActionLayoutBinding confirmLl, EditText contactEt, EditText mobileEt,
      FlexRadioGroup ordernameLl) {
    // _localFieldCount tells the base class how many observed objects the subclass tracks. The
    // subclass passes 1, for the included binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmLl = confirmLl;
    this.contactEt = contactEt;
    this.mobileEt = mobileEt;
    this.ordernameLl = ordernameLl;
  }

  public static DialogCheckAimaBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCheckAimaBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot false, root only supplies layout params.
    return ViewDataBinding.<DialogCheckAimaBinding>inflateInternal(inflater, R.layout.dialog_check_aima, root, attachToRoot, component);
  }

  public static DialogCheckAimaBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCheckAimaBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates without a parent container.
    return ViewDataBinding.<DialogCheckAimaBinding>inflateInternal(inflater, R.layout.dialog_check_aima, null, false, component);
  }

  public static DialogCheckAimaBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCheckAimaBinding bind(View view, Object component) {
    // The cast relies on the view coming from R.layout.dialog_check_aima, the id used for the
    // lookup.
    return (DialogCheckAimaBinding)bind(component, view, R.layout.dialog_check_aima);
  }
}
