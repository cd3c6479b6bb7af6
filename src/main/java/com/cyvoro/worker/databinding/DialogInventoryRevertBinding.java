/*
 * Declares typed view handles and factory methods for the dialog_inventory_revert layout. Six
 * public, final fields give callers two buttons, a close image, a text view, a container and an
 * EditText, each set once by the subclass constructor. The inflate overloads create the layout and
 * the bind overloads attach to a view tree that already exists. Every path without a component
 * argument fills in DataBindingUtil.getDefaultComponent() and finishes in a deprecated overload
 * that names R.layout.dialog_inventory_revert.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public abstract class DialogInventoryRevertBinding extends ViewDataBinding {

  @NonNull
  public final Button cancel;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView content;

  @NonNull
  public final LinearLayout installLl;

  @NonNull
  public final EditText shouhuoNote;

  @NonNull
  public final Button sure;

  /**
   * The constructor receives the views already cast to their types and assigns each final field
   * exactly once.
   */
  public DialogInventoryRevertBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button cancel, ImageView close, TextView content,
      LinearLayout installLl, EditText shouhuoNote, Button sure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.close = close;
    this.content = content;
    this.installLl = installLl;
    this.shouhuoNote = shouhuoNote;
    this.sure = sure;
  }

  @NonNull
  public static DialogInventoryRevertBinding inflate(@NonNull LayoutInflater inflater) {
    // Leads to inflation without a parent and without attaching, so the caller must place the
    // returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInventoryRevertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent, the root gets no parent layout parameters during inflation.
    return ViewDataBinding.<DialogInventoryRevertBinding>inflateInternal(inflater, R.layout.dialog_inventory_revert, null, false, bindingComponent);
  }

  @NonNull
  public static DialogInventoryRevertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent supplies layout parameters, and the root is added to it only if attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInventoryRevertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // Shared end point of both inflate paths; the layout id picks the binding class.
    return ViewDataBinding.<DialogInventoryRevertBinding>inflateInternal(inflater, R.layout.dialog_inventory_revert, root, attachToRoot, bindingComponent);
  }

  public static DialogInventoryRevertBinding bind(@NonNull View view) {
    // Uses the default component; the view must come from dialog_inventory_revert.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogInventoryRevertBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast is valid only if the library resolves this layout id to this binding type.
    return (DialogInventoryRevertBinding)bind(bindingComponent, view, R.layout.dialog_inventory_revert);
  }
}
