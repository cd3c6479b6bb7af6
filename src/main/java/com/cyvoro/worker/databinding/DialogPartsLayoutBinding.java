/*
 * Typed view references for the dialog_parts_layout layout, obtained either by inflating the
 * layout through the static inflate overloads or by wrapping an existing view with bind. The
 * overloads without a component argument pass DataBindingUtil's default component to the overloads
 * that take one. The subclass assigns each final field once, in the constructor.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogPartsLayoutBinding extends ViewDataBinding {
  /**
   * Binding of the included dialog_action_layout rather than a view; its own fields reach the
   * views inside that include.
   */
  public final DialogActionLayoutBinding confirmLl;

  public final Button dialogActionSearch;

  public final ImageView dialogDelete;

  public final TextView dialogPartsName;

  public final TextView dialogTitle;

  public final EditText partsSnEt;

  /**
   * The view parameters follow the alphabetical order of the field names, so dialogTitle comes
   * after dialogPartsName whatever their place in the layout.
   */
  public DialogPartsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DialogActionLayoutBinding confirmLl, Button dialogActionSearch, ImageView dialogDelete,
      TextView dialogPartsName, TextView dialogTitle, EditText partsSnEt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmLl = confirmLl;
    this.dialogActionSearch = dialogActionSearch;
    this.dialogDelete = dialogDelete;
    this.dialogPartsName = dialogPartsName;
    this.dialogTitle = dialogTitle;
    this.partsSnEt = partsSnEt;
  }

  public static DialogPartsLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogPartsLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPartsLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<DialogPartsLayoutBinding>inflateInternal(inflater, com.cyvoro.worker.R.layout.dialog_parts_layout, root, attachToRoot, component);
  }

  @Deprecated
  public static DialogPartsLayoutBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<DialogPartsLayoutBinding>inflateInternal(inflater, com.cyvoro.worker.R.layout.dialog_parts_layout, null, false, component);
  }

  public static DialogPartsLayoutBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPartsLayoutBinding bind(View view, Object component) {
    // The view must come from dialog_parts_layout, because the binding class is resolved from that
    // layout id.
    return (DialogPartsLayoutBinding)bind(component, view, com.cyvoro.worker.R.layout.dialog_parts_layout);
  }
}
