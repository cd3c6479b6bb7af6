/*
 * Declares typed view handles and factory methods for the dialog_inventory_filter layout. Eleven
 * public, final fields give callers the dialog's buttons, text views, containers, a Spinner and an
 * EditText, and a subclass sets each one once in the constructor. The static inflate overloads
 * create the layout and return its binding, while the bind overloads wrap a view tree inflated
 * earlier. Every overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its deprecated twin, so all of these paths end in
 * inflateInternal or the base bind with R.layout.dialog_inventory_filter.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public abstract class DialogInventoryFilterBinding extends ViewDataBinding {

  @NonNull
  public final Button cancel;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView gasOrigin;

  @NonNull
  public final LinearLayout gasOriginLinear;

  @NonNull
  public final LinearLayout installLl;

  @NonNull
  public final Spinner installWay;

  @NonNull
  public final TextView itemCode;

  @NonNull
  public final TextView productType;

  @NonNull
  public final EditText shouhuoNote;

  @NonNull
  public final Button sure;

  public DialogInventoryFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button cancel, ImageView close, TextView content, TextView gasOrigin,
      LinearLayout gasOriginLinear, LinearLayout installLl, Spinner installWay, TextView itemCode,
      TextView productType, EditText shouhuoNote, Button sure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.close = close;
    this.content = content;
    this.gasOrigin = gasOrigin;
    this.gasOriginLinear = gasOriginLinear;
    this.installLl = installLl;
    this.installWay = installWay;
    this.itemCode = itemCode;
    this.productType = productType;
    this.shouhuoNote = shouhuoNote;
    this.sure = sure;
  }

  @NonNull
  public static DialogInventoryFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends up inflating with no parent and attachToRoot false, so nothing is added to the
    // hierarchy; the caller places the root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInventoryFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent means no parent layout parameters are applied to the inflated root.
    return ViewDataBinding.<DialogInventoryFilterBinding>inflateInternal(inflater, R.layout.dialog_inventory_filter, null, false, bindingComponent);
  }

  @NonNull
  public static DialogInventoryFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the given parent for layout parameters and adds the root to it only when attachToRoot
    // is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInventoryFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // Both inflate paths end here, with the layout id that selects the matching binding class.
    return ViewDataBinding.<DialogInventoryFilterBinding>inflateInternal(inflater, R.layout.dialog_inventory_filter, root, attachToRoot, bindingComponent);
  }

  public static DialogInventoryFilterBinding bind(@NonNull View view) {
    // Meant for a view whose tree came from dialog_inventory_filter; the default component is
    // filled in.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogInventoryFilterBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast relies on the library building this binding type for the given layout id.
    return (DialogInventoryFilterBinding)bind(bindingComponent, view, R.layout.dialog_inventory_filter);
  }
}
