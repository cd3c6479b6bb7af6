/*
 * Holds handles to the change-store dialog: a title, a divider view, an editable content field,
 * and actionLl, the binding of an included action layout. Static factories inflate
 * R.layout.dialog_change_store or bind an existing view. The plain overloads pass
 * DataBindingUtil.getDefaultComponent() to the deprecated versions that do the work.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public abstract class DialogChangeStoreBinding extends ViewDataBinding {
  /**
   * A nested binding rather than a view. Its own views and variables are reached through it.
   */
  public final DialogActionLayoutBinding actionLl;

  public final EditText contentTv;

  public final TextView dialogTitle;

  /**
   * Typed as a plain View because only its presence is needed.
   */
  public final View line;

  public DialogChangeStoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DialogActionLayoutBinding actionLl, EditText contentTv, TextView dialogTitle, View line) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionLl = actionLl;
    this.contentTv = contentTv;
    this.dialogTitle = dialogTitle;
    this.line = line;
  }

  public static DialogChangeStoreBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChangeStoreBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot false, root only supplies layout params for the new root.
    return ViewDataBinding.<DialogChangeStoreBinding>inflateInternal(inflater, R.layout.dialog_change_store, root, attachToRoot, component);
  }

  public static DialogChangeStoreBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChangeStoreBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent container.
    return ViewDataBinding.<DialogChangeStoreBinding>inflateInternal(inflater, R.layout.dialog_change_store, null, false, component);
  }

  public static DialogChangeStoreBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChangeStoreBinding bind(View view, Object component) {
    // The layout id tells the library which binding class to create for this view.
    return (DialogChangeStoreBinding)bind(component, view, R.layout.dialog_change_store);
  }
}
