/*
 * Declares typed view handles and factory methods for the dialog_machine_layout layout. Six
 * public, final fields give callers a button, a delete image, two text views and two Spinners,
 * each set once by the subclass constructor. The inflate overloads create the layout and the bind
 * overloads wrap a view tree that already exists. Every overload without a component argument
 * passes DataBindingUtil.getDefaultComponent() to its deprecated twin. The included
 * dialog_action_layout binding has no field here; only the concrete subclass holds it.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public abstract class DialogMachineLayoutBinding extends ViewDataBinding {

  @NonNull
  public final Button dialogActionStuff;

  @NonNull
  public final ImageView dialogDelete;

  @NonNull
  public final TextView dialogStuffName;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final Spinner machineFactorySp;

  @NonNull
  public final Spinner machineTypeSp;

  /**
   * Each field is assigned once from the views the subclass passes in, in this parameter order.
   */
  public DialogMachineLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button dialogActionStuff, ImageView dialogDelete,
      TextView dialogStuffName, TextView dialogTitle, Spinner machineFactorySp,
      Spinner machineTypeSp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogActionStuff = dialogActionStuff;
    this.dialogDelete = dialogDelete;
    this.dialogStuffName = dialogStuffName;
    this.dialogTitle = dialogTitle;
    this.machineFactorySp = machineFactorySp;
    this.machineTypeSp = machineTypeSp;
  }

  @NonNull
  public static DialogMachineLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in inflation with no parent and without attaching, so the caller adds the root to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMachineLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent means no parent layout parameters are applied during inflation.
    return ViewDataBinding.<DialogMachineLayoutBinding>inflateInternal(inflater, R.layout.dialog_machine_layout, null, false, bindingComponent);
  }

  @NonNull
  public static DialogMachineLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the parent for layout parameters and attaches only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMachineLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // Both inflate paths end here, with the layout id that selects the binding class.
    return ViewDataBinding.<DialogMachineLayoutBinding>inflateInternal(inflater, R.layout.dialog_machine_layout, root, attachToRoot, bindingComponent);
  }

  public static DialogMachineLayoutBinding bind(@NonNull View view) {
    // Fills in the default component; the view must be the root of a dialog_machine_layout tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMachineLayoutBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast relies on the library mapping this layout id to this binding type.
    return (DialogMachineLayoutBinding)bind(bindingComponent, view, R.layout.dialog_machine_layout);
  }
}
