/*
 * Holds typed references to the views of the dialog_nearby_name layout: a title, a name input, a
 * search button and a list. The static inflate and bind overloads converge on ViewDataBinding's
 * inflateInternal or bind with R.layout.dialog_nearby_name. Those without an explicit component
 * pass DataBindingUtil.getDefaultComponent(). A concrete subclass supplies the located views, and
 * the constructor keeps them in final public fields.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public abstract class DialogNearbyNameBinding extends ViewDataBinding {
  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final ListView nearbyLv;

  @NonNull
  public final EditText nearbyNameEt;

  @NonNull
  public final Button nearbySearchBtn;

  /**
   * _localFieldCount goes to the base class as the number of observed fields. The subclass passes
   * 0.
   */
  public DialogNearbyNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dialogTitle, ListView nearbyLv, EditText nearbyNameEt, Button nearbySearchBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogTitle = dialogTitle;
    this.nearbyLv = nearbyLv;
    this.nearbyNameEt = nearbyNameEt;
    this.nearbySearchBtn = nearbySearchBtn;
  }

  @NonNull
  public static DialogNearbyNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root view with no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * If attachToRoot is false, root only provides layout parameters; if true, the inflated view is
   * added to it.
   */
  @NonNull
  public static DialogNearbyNameBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNearbyNameBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Resolves the binding through inflateInternal for the dialog_nearby_name layout id.
    return ViewDataBinding.<DialogNearbyNameBinding>inflateInternal(inflater, R.layout.dialog_nearby_name, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogNearbyNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Called with a null parent and false, so the caller must place the returned root view itself.
    return ViewDataBinding.<DialogNearbyNameBinding>inflateInternal(inflater, R.layout.dialog_nearby_name, null, false, component);
  }

  public static DialogNearbyNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNearbyNameBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_nearby_name, because the base bind
    // chooses the binding type by that layout id.
    return (DialogNearbyNameBinding)bind(component, view, R.layout.dialog_nearby_name);
  }
}
