/*
 * Exposes the content TextView, the imageResult ImageView and the sure Button of dialog_result as
 * final fields. The protected constructor sets them once from views the subclass finds by id. The
 * inflate overloads build a new tree from R.layout.dialog_result and the bind overloads wrap an
 * existing one; both go through ViewDataBinding, which returns the matching implementation.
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
 * Holds the views of dialog_result that its callers use (written in the shape of the generated bindings; no generated source was left).
 */
public abstract class DialogResultBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView content;

  @NonNull
  public final android.widget.ImageView imageResult;

  @NonNull
  public final android.widget.Button sure;

  /**
   * Arguments arrive in the order content, imageResult, sure; each has a different type, so a
   * misordered call would not compile.
   */
  protected DialogResultBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView content, android.widget.ImageView imageResult, android.widget.Button sure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.imageResult = imageResult;
    this.sure = sure;
  }

  @NonNull
  public static DialogResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogResultBinding>inflateInternal(inflater, R.layout.dialog_result, root, attachToRoot, component);
  }

  @NonNull
  public static DialogResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the caller places getRoot() in its dialog or container.
    return ViewDataBinding.<DialogResultBinding>inflateInternal(inflater, R.layout.dialog_result, null, false, component);
  }

  public static DialogResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogResultBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from dialog_result, because the layout id here selects the
    // type.
    return (DialogResultBinding)bind(component, view, R.layout.dialog_result);
  }
}
