/*
 * Exposes three views of fragment_machine_dialog as typed public fields: a BackgroundView from the
 * app's widget package, a TextView and a LinearLayout. Its static entry points inflate or bind
 * that layout through the data binding library. Every path passes R.layout.fragment_machine_dialog
 * to inflateInternal or bind, and the library builds the concrete subclass, which hands the views
 * to the protected constructor in parameter order.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

/**
 * Holds the views of fragment_machine_dialog that its callers use (written in the shape of the generated bindings; no generated source was left).
 */
public abstract class FragmentMachineDialogBinding extends ViewDataBinding {
  /**
   * Final fields, assigned once in the constructor from views the subclass mapped by id.
   */
  @NonNull
  public final com.cyvoro.worker.widget.BackgroundView dialogBackground;

  @NonNull
  public final android.widget.TextView dialogConfirm;

  @NonNull
  public final android.widget.LinearLayout hintLl;

  /**
   * Matched by position: the subclass passes slot 1, then 2, then 3. Reordering these parameters
   * would break its casts or swap the fields.
   */
  protected FragmentMachineDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, com.cyvoro.worker.widget.BackgroundView dialogBackground, android.widget.TextView dialogConfirm, android.widget.LinearLayout hintLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogBackground = dialogBackground;
    this.dialogConfirm = dialogConfirm;
    this.hintLl = hintLl;
  }

  @NonNull
  public static FragmentMachineDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fetches the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMachineDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the tree is added to root. With root null, it stays detached.
    return ViewDataBinding.<FragmentMachineDialogBinding>inflateInternal(inflater, R.layout.fragment_machine_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMachineDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the parentless overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMachineDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the returned root itself.
    return ViewDataBinding.<FragmentMachineDialogBinding>inflateInternal(inflater, R.layout.fragment_machine_dialog, null, false, component);
  }

  public static FragmentMachineDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMachineDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's tree came from fragment_machine_dialog.
    return (FragmentMachineDialogBinding)bind(component, view, R.layout.fragment_machine_dialog);
  }
}
