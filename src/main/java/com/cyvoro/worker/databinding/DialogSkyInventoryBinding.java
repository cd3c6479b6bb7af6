/*
 * Abstract binding for the dialog_sky_inventory layout. It holds two included bindings, two views,
 * and the mode and InventoryModel variables, which a subclass sets through the abstract setters.
 * Every static inflate and bind method goes through ViewDataBinding, and the overloads without a
 * component pass DataBindingUtil's default one.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;
import com.cyvoro.worker.model.InventoryModel;

public abstract class DialogSkyInventoryBinding extends ViewDataBinding {
  @NonNull
  public final InventoryActionLayoutBinding actionLl;

  @NonNull
  public final TextView labelPicture;

  @NonNull
  public final ItemContentLayoutBinding orderNoLl;

  @NonNull
  public final FrameLayout pictureView;

  /**
   * Backing value for getMode, stored by the subclass's setMode.
   */
  public int mMode;

  public InventoryModel mModel;

  public DialogSkyInventoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      InventoryActionLayoutBinding actionLl, TextView labelPicture,
      ItemContentLayoutBinding orderNoLl, FrameLayout pictureView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionLl = actionLl;
    this.labelPicture = labelPicture;
    this.orderNoLl = orderNoLl;
    this.pictureView = pictureView;
  }

  public abstract void setMode(int Mode);

  public int getMode() {
    return mMode;
  }

  public abstract void setModel(@Nullable InventoryModel model);

  @Nullable
  public InventoryModel getModel() {
    return mModel;
  }

  @NonNull
  public static DialogSkyInventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component; the overload that takes a component is deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSkyInventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSkyInventoryBinding>inflateInternal(inflater, R.layout.dialog_sky_inventory, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSkyInventoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSkyInventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no layout params from a parent are applied
    // to the root.
    return ViewDataBinding.<DialogSkyInventoryBinding>inflateInternal(inflater, R.layout.dialog_sky_inventory, null, false, component);
  }

  public static DialogSkyInventoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSkyInventoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast holds only for a view inflated from
    // dialog_sky_inventory.
    return (DialogSkyInventoryBinding)bind(component, view, R.layout.dialog_sky_inventory);
  }
}
