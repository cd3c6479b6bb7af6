/*
 * Exposes the image, pick and send views of fragment_test as final fields, together with factories
 * that inflate the layout or bind a view already inflated from it. Inflation and binding both go
 * through ViewDataBinding. The library builds the subclass for this layout and passes the three
 * views to the constructor here.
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
 * Holds the views of fragment_test that its callers use (written in the shape of the generated bindings; no generated source was left).
 */
public abstract class FragmentTestBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView image;

  /**
   * pick and send are typed as plain View, so only View methods such as setOnClickListener are
   * reachable without a cast.
   */
  @NonNull
  public final android.view.View pick;

  @NonNull
  public final android.view.View send;

  /**
   * Stores views by position. pick and send share a type, so swapping those two arguments compiles
   * but exchanges the views.
   */
  protected FragmentTestBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView image, android.view.View pick, android.view.View send) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.pick = pick;
    this.send = send;
  }

  @NonNull
  public static FragmentTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTestBinding>inflateInternal(inflater, R.layout.fragment_test, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, leaving the caller to attach the root.
    return ViewDataBinding.<FragmentTestBinding>inflateInternal(inflater, R.layout.fragment_test, null, false, component);
  }

  public static FragmentTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTestBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_test, because the library chooses the binding
    // class by that layout id.
    return (FragmentTestBinding)bind(component, view, R.layout.fragment_test);
  }
}
