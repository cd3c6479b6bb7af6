/*
 * Exposes the two text views of item_content_layout and holds three bound values: content, mark
 * and style. Each value has a getter here and an abstract setter that the subclass implements to
 * store the value and request a rebind. Static factories inflate the layout or bind an existing
 * view, and the short forms supply DataBindingUtil's default component.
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

public abstract class ItemContentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameMarkTv;

  @NonNull
  public final TextView username;

  /**
   * Read back by the getters. Only the subclass setters also set dirty bits, so a direct write to
   * these fields reaches the views only on the next full rebind.
   */
  public String mContent;

  public String mMark;

  public int mStyle;

  public ItemContentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameMarkTv, TextView username) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameMarkTv = nameMarkTv;
    this.username = username;
  }

  public abstract void setContent(@Nullable String content);

  @Nullable
  public String getContent() {
    return mContent;
  }

  public abstract void setMark(@Nullable String mark);

  @Nullable
  public String getMark() {
    return mMark;
  }

  public abstract void setStyle(int style);

  public int getStyle() {
    return mStyle;
  }

  @NonNull
  public static ItemContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by its resource id, handling root and attachToRoot as LayoutInflater
    // does, and hands component to the binding.
    return ViewDataBinding.<ItemContentLayoutBinding>inflateInternal(inflater, R.layout.item_content_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<ItemContentLayoutBinding>inflateInternal(inflater, R.layout.item_content_layout, null, false, component);
  }

  public static ItemContentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemContentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Produces the binding for a view already inflated from item_content_layout, found through the
    // layout id.
    return (ItemContentLayoutBinding)bind(component, view, R.layout.item_content_layout);
  }
}
