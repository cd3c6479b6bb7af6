/*
 * Declares the typed handle for the activity_nfc layout, which exposes one TextView, content,
 * supplied by a subclass constructor. Instances come from the static inflate and bind methods. The
 * overloads without a component pass DataBindingUtil's default component on to the versions marked
 * deprecated.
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

public abstract class ActivityNfcBinding extends ViewDataBinding {

  @NonNull
  public final TextView content;

  public ActivityNfcBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView content) {
    super(_bindingComponent, _root, _localFieldCount);
    // Stored once here, and never reassigned because the field is final.
    this.content = content;
  }

  @NonNull
  public static ActivityNfcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNfcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // container.
    return ViewDataBinding.<ActivityNfcBinding>inflateInternal(inflater, R.layout.activity_nfc, null, false, component);
  }

  @NonNull
  public static ActivityNfcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNfcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only supplies
    // layout params.
    return ViewDataBinding.<ActivityNfcBinding>inflateInternal(inflater, R.layout.activity_nfc, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNfcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNfcBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_nfc layout, because the result of bind is cast
    // straight to this type.
    return (ActivityNfcBinding)bind(component, view, R.layout.activity_nfc);
  }
}
