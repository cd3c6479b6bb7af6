/*
 * Gives typed access to the dialog_scancode layout. Most fields are views, but actionLl is a whole
 * nested binding for an included action layout rather than a single view. The static bind and
 * inflate methods pass this layout's id to ViewDataBinding and cast the result. The overloads
 * without a component supply DataBindingUtil.getDefaultComponent() and forward to the overloads
 * that take one.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;
import com.cyvoro.worker.widget.PasteEditText;

public abstract class DialogScancodeBinding extends ViewDataBinding {
  /**
   * Reach views of the included layout through this binding's own fields; it is a
   * DialogActionLayoutBinding, not a View.
   */
  @NonNull
  public final DialogActionLayoutBinding actionLl;

  @NonNull
  public final TextView dialogTitle;

  /**
   * Declared as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView machineNameEt;

  @NonNull
  public final Button machineTypeBtn;

  @NonNull
  public final TextView machineVersionMark;

  /**
   * Typed as the app's own PasteEditText widget, so that class must stay assignable from the view
   * the layout inflates for note_comments.
   */
  @NonNull
  public final PasteEditText noteComments;

  @NonNull
  public final LinearLayout noteLl;

  @NonNull
  public final TextView noteRemark;

  @NonNull
  public final Button scanBtn;

  /**
   * _localFieldCount sizes ViewDataBinding's table of observed fields. Every other argument is
   * stored as given into the field of the same name.
   */
  public DialogScancodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DialogActionLayoutBinding actionLl, TextView dialogTitle, View line, TextView machineNameEt,
      Button machineTypeBtn, TextView machineVersionMark, PasteEditText noteComments,
      LinearLayout noteLl, TextView noteRemark, Button scanBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionLl = actionLl;
    this.dialogTitle = dialogTitle;
    this.line = line;
    this.machineNameEt = machineNameEt;
    this.machineTypeBtn = machineTypeBtn;
    this.machineVersionMark = machineVersionMark;
    this.noteComments = noteComments;
    this.noteLl = noteLl;
    this.noteRemark = noteRemark;
    this.scanBtn = scanBtn;
  }

  @NonNull
  public static DialogScancodeBinding bind(@NonNull View view) {
    // Uses whatever component DataBindingUtil currently holds as its default.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogScancodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the caller adds the returned root view to a parent; root may be
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogScancodeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The layout id tells the library which binding to build for the existing view; the cast
    // narrows the result.
    return (DialogScancodeBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_scancode);
  }

  @Deprecated
  @NonNull
  public static DialogScancodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (DialogScancodeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_scancode, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogScancodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogScancodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false means the layout_* attributes on the root element are
    // not turned into layout params at inflation.
    return (DialogScancodeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_scancode, null, false, bindingComponent);
  }
}
