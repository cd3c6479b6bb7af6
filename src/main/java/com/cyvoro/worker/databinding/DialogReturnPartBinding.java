/*
 * Declares the typed view fields for the dialog_return_part layout and the static ways to get an
 * instance. The inflate overloads inflate R.layout.dialog_return_part through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view that already holds that
 * layout. The overloads without a component argument fill in DataBindingUtil.getDefaultComponent()
 * and delegate to the deprecated forms, so every path ends in one of the two library calls.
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
 * Holds the views of dialog_return_part that its callers use (written in the shape of the generated bindings; no generated source was left).
 */
public abstract class DialogReturnPartBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button cancel;

  @NonNull
  public final android.widget.ImageView close;

  @NonNull
  public final android.widget.Spinner revertReasonSp;

  @NonNull
  public final android.widget.Spinner revertReasonSp2;

  @NonNull
  public final android.widget.Button sure;

  /**
   * Stores the views in the order DialogReturnPartBindingImpl passes them: cancel, close, the two
   * spinners, then sure; changing the parameter order means changing that call too.
   */
  protected DialogReturnPartBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button cancel, android.widget.ImageView close, android.widget.Spinner revertReasonSp, android.widget.Spinner revertReasonSp2, android.widget.Button sure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.close = close;
    this.revertReasonSp = revertReasonSp;
    this.revertReasonSp2 = revertReasonSp2;
    this.sure = sure;
  }

  @NonNull
  public static DialogReturnPartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With a non-null root and attachToRoot false, root only supplies layout parameters and the
    // inflated view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogReturnPartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogReturnPartBinding>inflateInternal(inflater, R.layout.dialog_return_part, root, attachToRoot, component);
  }

  @NonNull
  public static DialogReturnPartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogReturnPartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the returned root has no parent and no layout parameters
    // taken from one.
    return ViewDataBinding.<DialogReturnPartBinding>inflateInternal(inflater, R.layout.dialog_return_part, null, false, component);
  }

  public static DialogReturnPartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogReturnPartBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogReturnPartBinding)bind(component, view, R.layout.dialog_return_part);
  }
}
