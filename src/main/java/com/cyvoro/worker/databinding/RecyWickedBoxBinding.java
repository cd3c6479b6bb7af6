/*
 * Holds final references to two TextViews of the recy_wicked_box layout and offers static
 * factories that either inflate that layout or wrap a view already inflated from it. The inflate
 * and bind overloads without a component argument supply DataBindingUtil's default component and
 * pass the call on to the deprecated overloads. Those name R.layout.recy_wicked_box so the base
 * class can build the binding for that layout.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public abstract class RecyWickedBoxBinding extends ViewDataBinding {
  @NonNull
  public final TextView checkBox;

  @NonNull
  public final TextView size;

  /**
   * _localFieldCount is the number of observed local fields; RecyWickedBoxBindingImpl passes 0.
   */
  public RecyWickedBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView checkBox, TextView size) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.size = size;
  }

  @NonNull
  public static RecyWickedBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyWickedBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecyWickedBoxBinding>inflateInternal(inflater, R.layout.recy_wicked_box, root, attachToRoot, component);
  }

  @NonNull
  public static RecyWickedBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the tree is created detached: parent null and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyWickedBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecyWickedBoxBinding>inflateInternal(inflater, R.layout.recy_wicked_box, null, false, component);
  }

  /**
   * Unlike inflate, this wraps an existing view tree instead of creating one.
   */
  public static RecyWickedBoxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyWickedBoxBinding bind(@NonNull View view, @Nullable Object component) {
    return (RecyWickedBoxBinding)bind(component, view, R.layout.recy_wicked_box);
  }
}
