/*
 * Exposes the two ImageViews and two TextViews of R.layout.recy_new_return_part as final fields.
 * Every inflate and bind overload delegates through the default-component versions to
 * ViewDataBinding. RecyNewReturnPartBindingImpl provides the views.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public abstract class RecyNewReturnPartBinding extends ViewDataBinding {
  @NonNull
  public final TextView checkBox;

  @NonNull
  public final ImageView deleteBtn;

  @NonNull
  public final ImageView editBtn;

  @NonNull
  public final TextView size;

  /**
   * The arguments come in alphabetical field order, which RecyNewReturnPartBindingImpl must match
   * when casting its bindings array. Note that checkBox is typed TextView here, not CheckBox.
   */
  public RecyNewReturnPartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView checkBox, ImageView deleteBtn, ImageView editBtn, TextView size) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.deleteBtn = deleteBtn;
    this.editBtn = editBtn;
    this.size = size;
  }

  @NonNull
  public static RecyNewReturnPartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecyNewReturnPartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyNewReturnPartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecyNewReturnPartBinding>inflateInternal(inflater, R.layout.recy_new_return_part, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RecyNewReturnPartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflater ignores the root element's layout_ attributes.
    return ViewDataBinding.<RecyNewReturnPartBinding>inflateInternal(inflater, R.layout.recy_new_return_part, null, false, component);
  }

  public static RecyNewReturnPartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyNewReturnPartBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for views inflated from R.layout.recy_new_return_part.
    return (RecyNewReturnPartBinding)bind(component, view, R.layout.recy_new_return_part);
  }
}
