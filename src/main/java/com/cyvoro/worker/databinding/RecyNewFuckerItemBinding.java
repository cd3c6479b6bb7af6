/*
 * Gives direct references to the six TextViews and the CheckBox of R.layout.recy_new_fucker_item.
 * Callers get an instance from the static inflate overloads, which route to
 * ViewDataBinding.inflateInternal, or from bind, which wraps an existing view.
 * RecyNewFuckerItemBindingImpl supplies the views to the constructor.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public abstract class RecyNewFuckerItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView belong;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView numberS;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView phoneS;

  /**
   * The parameters follow the fields in alphabetical order and must match the cast order in
   * RecyNewFuckerItemBindingImpl. checkbox is the only CheckBox, and the rest are TextViews.
   */
  public RecyNewFuckerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView belong, CheckBox checkbox, TextView name, TextView number, TextView numberS,
      TextView phone, TextView phoneS) {
    super(_bindingComponent, _root, _localFieldCount);
    this.belong = belong;
    this.checkbox = checkbox;
    this.name = name;
    this.number = number;
    this.numberS = numberS;
    this.phone = phone;
    this.phoneS = phoneS;
  }

  @NonNull
  public static RecyNewFuckerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecyNewFuckerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyNewFuckerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument fixes inflateInternal's generic return type, so no cast is needed
    // here.
    return ViewDataBinding.<RecyNewFuckerItemBinding>inflateInternal(inflater, R.layout.recy_new_fucker_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RecyNewFuckerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecyNewFuckerItemBinding>inflateInternal(inflater, R.layout.recy_new_fucker_item, null, false, component);
  }

  public static RecyNewFuckerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyNewFuckerItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from R.layout.recy_new_fucker_item.
    return (RecyNewFuckerItemBinding)bind(component, view, R.layout.recy_new_fucker_item);
  }
}
