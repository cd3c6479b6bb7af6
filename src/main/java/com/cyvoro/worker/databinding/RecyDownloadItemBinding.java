/*
 * Exposes the two views of the recy_download_item resource as public final fields: a ProgressBar,
 * downloadNow, and a TextView, fileNameS. Static factories inflate the layout or bind to an
 * already inflated root. Overloads without a component fetch DataBindingUtil's default component
 * and forward to ones passing R.layout.recy_download_item to ViewDataBinding. The concrete
 * subclass fills both fields once through the protected constructor.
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
 * Holds the views of recy_download_item that its callers use (written in the shape of the generated bindings; no generated source was left).
 */
public abstract class RecyDownloadItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ProgressBar downloadNow;

  @NonNull
  public final android.widget.TextView fileNameS;

  /**
   * The ProgressBar comes first and the TextView second; the types differ, so a swapped order
   * would show up as a cast failure in the subclass.
   */
  protected RecyDownloadItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ProgressBar downloadNow, android.widget.TextView fileNameS) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downloadNow = downloadNow;
    this.fileNameS = fileNameS;
  }

  @NonNull
  public static RecyDownloadItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passing false with a non-null root gives root's layout params but leaves attaching to the
    // caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyDownloadItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecyDownloadItemBinding>inflateInternal(inflater, R.layout.recy_download_item, root, attachToRoot, component);
  }

  @NonNull
  public static RecyDownloadItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyDownloadItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated with no parent, so no parent layout params apply.
    return ViewDataBinding.<RecyDownloadItemBinding>inflateInternal(inflater, R.layout.recy_download_item, null, false, component);
  }

  public static RecyDownloadItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyDownloadItemBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of recy_download_item, since the lookup uses that layout id before the
    // cast.
    return (RecyDownloadItemBinding)bind(component, view, R.layout.recy_download_item);
  }
}
