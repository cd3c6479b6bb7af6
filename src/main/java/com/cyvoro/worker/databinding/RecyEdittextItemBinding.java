/*
 * Exposes the four views of the recy_edittext_item resource as public final fields: an EditText, a
 * Spinner and two TextViews, time and title. Static factories inflate the layout or bind to an
 * already inflated root. Overloads without a component fetch DataBindingUtil's default component
 * and forward to ones passing R.layout.recy_edittext_item to ViewDataBinding. A subclass sets the
 * fields once through the protected constructor.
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
 * Holds the views of recy_edittext_item that its callers use (written in the shape of the generated bindings; no generated source was left).
 */
public abstract class RecyEdittextItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText editText;

  @NonNull
  public final android.widget.Spinner spinner;

  @NonNull
  public final android.widget.TextView time;

  @NonNull
  public final android.widget.TextView title;

  /**
   * time and title are both TextView, so a subclass swapping those two arguments would compile but
   * mix the fields. The EditText and Spinner have distinct types, so swapping either would fail at
   * the cast instead.
   */
  protected RecyEdittextItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText editText, android.widget.Spinner spinner, android.widget.TextView time, android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.spinner = spinner;
    this.time = time;
    this.title = title;
  }

  @NonNull
  public static RecyEdittextItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With false and a non-null root, root lends layout params only and the caller attaches the
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyEdittextItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecyEdittextItemBinding>inflateInternal(inflater, R.layout.recy_edittext_item, root, attachToRoot, component);
  }

  @NonNull
  public static RecyEdittextItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyEdittextItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent, so the inflated root carries no parent layout params until it is added.
    return ViewDataBinding.<RecyEdittextItemBinding>inflateInternal(inflater, R.layout.recy_edittext_item, null, false, component);
  }

  public static RecyEdittextItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyEdittextItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by recy_edittext_item and the result is cast to this type, so view must
    // be that layout's root.
    return (RecyEdittextItemBinding)bind(component, view, R.layout.recy_edittext_item);
  }
}
