/*
 * Exposes the createLinear, next and toolbar views of fragment_upload_image_multi as final fields,
 * along with factories that inflate the layout or wrap an existing view of it. All inflate
 * overloads end in ViewDataBinding.inflateInternal with this layout id, and both bind overloads
 * end in ViewDataBinding.bind. The library creates the subclass for the layout, which passes the
 * three looked-up views to the constructor here.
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
 * Holds the views of fragment_upload_image_multi that its callers use (written in the shape of the generated bindings; no generated source was left).
 */
public abstract class FragmentUploadImageMultiBinding extends ViewDataBinding {
  /**
   * As a LinearLayout, createLinear lets callers add and remove child views directly through this
   * field.
   */
  @NonNull
  public final android.widget.LinearLayout createLinear;

  @NonNull
  public final android.widget.TextView next;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  /**
   * The three arguments all have different types, so passing them in the wrong order fails to
   * compile instead of silently swapping views.
   */
  protected FragmentUploadImageMultiBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout createLinear, android.widget.TextView next, androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createLinear = createLinear;
    this.next = next;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentUploadImageMultiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, so callers pass only inflater, parent and
    // attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUploadImageMultiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUploadImageMultiBinding>inflateInternal(inflater, R.layout.fragment_upload_image_multi, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUploadImageMultiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUploadImageMultiBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false return the root unattached, without parent layout
    // params.
    return ViewDataBinding.<FragmentUploadImageMultiBinding>inflateInternal(inflater, R.layout.fragment_upload_image_multi, null, false, component);
  }

  public static FragmentUploadImageMultiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUploadImageMultiBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from fragment_upload_image_multi, since the library
    // selects the binding class by that layout id.
    return (FragmentUploadImageMultiBinding)bind(component, view, R.layout.fragment_upload_image_multi);
  }
}
