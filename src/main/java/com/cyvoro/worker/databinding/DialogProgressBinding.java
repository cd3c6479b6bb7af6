/*
 * Exposes the content TextView and the two ProgressBars of dialog_progress so callers can reach
 * them without findViewById. The subclass maps the views once and passes them to the protected
 * constructor, which stores them in final fields. All inflate and bind entry points hand
 * R.layout.dialog_progress to ViewDataBinding, which builds the matching implementation.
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
 * Holds the views of dialog_progress that its callers use (written in the shape of the generated bindings; no generated source was left).
 */
public abstract class DialogProgressBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView content;

  /**
   * progress and progressHorizontal have the same type; the subclass passes slot 2 and then slot
   * 3, and only that order keeps them in the right fields.
   */
  @NonNull
  public final android.widget.ProgressBar progress;

  @NonNull
  public final android.widget.ProgressBar progressHorizontal;

  protected DialogProgressBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView content, android.widget.ProgressBar progress, android.widget.ProgressBar progressHorizontal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.progress = progress;
    this.progressHorizontal = progressHorizontal;
  }

  @NonNull
  public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a null root, no parent params apply and attachToRoot has no effect.
    return ViewDataBinding.<DialogProgressBinding>inflateInternal(inflater, R.layout.dialog_progress, root, attachToRoot, component);
  }

  @NonNull
  public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogProgressBinding>inflateInternal(inflater, R.layout.dialog_progress, null, false, component);
  }

  public static DialogProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogProgressBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever the library returns for dialog_progress to this type.
    return (DialogProgressBinding)bind(component, view, R.layout.dialog_progress);
  }
}
