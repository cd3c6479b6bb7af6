/*
 * Gives typed, non-null references to the views of dialog_select_class_and_type: two buttons, a
 * TextView, an EditText and a RecyclerView. The static bind method wraps an existing hierarchy,
 * and the inflate methods create one. Both pass this layout's id to ViewDataBinding and cast the
 * result. The overloads without a component supply DataBindingUtil.getDefaultComponent() and
 * forward to the overloads that take one.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvoro.worker.R;

public abstract class DialogSelectClassAndTypeBinding extends ViewDataBinding {
  @NonNull
  public final Button cancel;

  @NonNull
  public final TextView content;

  @NonNull
  public final EditText inputBox;

  /**
   * The list view only; its adapter and layout manager are not set anywhere in this class.
   */
  @NonNull
  public final RecyclerView recyList;

  @NonNull
  public final Button sure;

  /**
   * _localFieldCount sizes the base class's table of observed fields. The five views are stored as
   * passed, and cancel and sure share the Button type, so swapping them would not be caught by the
   * compiler.
   */
  public DialogSelectClassAndTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button cancel, TextView content, EditText inputBox,
      RecyclerView recyList, Button sure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.content = content;
    this.inputBox = inputBox;
    this.recyList = recyList;
    this.sure = sure;
  }

  @NonNull
  public static DialogSelectClassAndTypeBinding bind(@NonNull View view) {
    // Uses the default component DataBindingUtil currently holds.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSelectClassAndTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; with attachToRoot false the caller must add the returned view to a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSelectClassAndTypeBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id selects the binding the library builds over the given view; the cast narrows
    // it.
    return (DialogSelectClassAndTypeBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_select_class_and_type);
  }

  @Deprecated
  @NonNull
  public static DialogSelectClassAndTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (DialogSelectClassAndTypeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_select_class_and_type, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogSelectClassAndTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSelectClassAndTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent, layout_* attributes on the root element are not converted to layout params
    // at inflation.
    return (DialogSelectClassAndTypeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_select_class_and_type, null, false, bindingComponent);
  }
}
