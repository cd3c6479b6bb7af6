/*
 * Declares the three buttons of inventory_action_layout together with two bindable variables, an
 * int mode and an InventoryModel. A subclass receives the buttons through the constructor and
 * implements the setters; the getters only read the stored fields. The static inflate and bind
 * helpers route to the base class with this layout id, filling in the default binding component
 * when none is given.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;
import com.cyvoro.worker.model.InventoryModel;

public abstract class InventoryActionLayoutBinding extends ViewDataBinding {
  /**
   * The three button fields are assigned once in the constructor and never change.
   */
  @NonNull
  public final Button actionCancel;

  @NonNull
  public final Button actionLeft;

  @NonNull
  public final Button actionNone;

  /**
   * Starts at 0 until setMode is called.
   */
  @Bindable
  public int mMode;

  /**
   * Null until setModel gives a model.
   */
  @Bindable
  public InventoryModel mModel;

  /**
   * The buttons must be passed in this exact order, cancel, left, none, matching the field
   * assignments below.
   */
  public InventoryActionLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button actionCancel, Button actionLeft, Button actionNone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionCancel = actionCancel;
    this.actionLeft = actionLeft;
    this.actionNone = actionNone;
  }

  /**
   * Implemented by the subclass, which records the value in mMode.
   */
  public abstract void setMode(int mode);

  public int getMode() {
    return mMode;
  }

  /**
   * Implemented by the subclass; null is allowed.
   */
  public abstract void setModel(@Nullable InventoryModel model);

  public InventoryModel getModel() {
    return mModel;
  }

  @NonNull
  public static InventoryActionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InventoryActionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InventoryActionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates inventory_action_layout; with attachToRoot true the view is added to root.
    return ViewDataBinding.<InventoryActionLayoutBinding>inflateInternal(inflater, R.layout.inventory_action_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static InventoryActionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the result is never attached.
    return ViewDataBinding.<InventoryActionLayoutBinding>inflateInternal(inflater, R.layout.inventory_action_layout, null, false, component);
  }

  public static InventoryActionLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InventoryActionLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from inventory_action_layout.
    return (InventoryActionLayoutBinding)bind(component, view, R.layout.inventory_action_layout);
  }
}
