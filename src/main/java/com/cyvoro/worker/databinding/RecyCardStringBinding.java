/*
 * Exposes the single TextView of the recy_card_string layout as name and provides static factories
 * that inflate that layout or attach to a view already built from it. The shorter overloads add
 * DataBindingUtil.getDefaultComponent() and delegate to the overloads that take a component. Those
 * overloads pass R.layout.recy_card_string to ViewDataBinding, which builds the concrete binding
 * that supplies the field.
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
 * Holds the views of recy_card_string that its callers use (written in the shape of the generated bindings; no generated source was left).
 */
public abstract class RecyCardStringBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView name;

  /**
   * Stores the text view handed over by the subclass; name is set only here.
   */
  protected RecyCardStringBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
  }

  @NonNull
  public static RecyCardStringBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds the
    // returned view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyCardStringBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecyCardStringBinding>inflateInternal(inflater, R.layout.recy_card_string, root, attachToRoot, component);
  }

  @NonNull
  public static RecyCardStringBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyCardStringBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false return a detached root.
    return ViewDataBinding.<RecyCardStringBinding>inflateInternal(inflater, R.layout.recy_card_string, null, false, component);
  }

  public static RecyCardStringBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyCardStringBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the binding resolved for recy_card_string is a
    // RecyCardStringBinding.
    return (RecyCardStringBinding)bind(component, view, R.layout.recy_card_string);
  }
}
