/*
 * Holds typed references to the four views of the content_item_identify layout and seven bindable
 * values, among them an IndexClickListener, for a subclass to apply through the abstract setters.
 * Every static inflate and bind method routes into ViewDataBinding with
 * R.layout.content_item_identify, using DataBindingUtil's default component unless a caller passes
 * one. The getters return the public fields directly, so they show the last value stored rather
 * than what the views currently display.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;
import com.cyvoro.worker.callback.IndexClickListener;
import com.cyvoro.worker.model.ItemModel;
import com.cyvoro.worker.widget.XEditText;

public abstract class ContentItemIdentifyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView actionIv;

  @NonNull
  public final TextView actionTv;

  @NonNull
  public final XEditText content;

  @NonNull
  public final TextView nameMarkTv;

  @Bindable
  public String mContent;

  @Bindable
  public int mMode;

  @Bindable
  public ItemModel mItemData;

  /**
   * The click callback is a bindable value like the others and is set through the abstract
   * setListener.
   */
  @Bindable
  public IndexClickListener mListener;

  @Bindable
  public String mMark;

  @Bindable
  public int mStyle;

  @Bindable
  public int mScan;

  /**
   * Receives views already located in the inflated tree, among them the XEditText exposed as
   * content; the component, root and local field count go straight to ViewDataBinding.
   */
  public ContentItemIdentifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView actionIv, TextView actionTv, XEditText content, TextView nameMarkTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionIv = actionIv;
    this.actionTv = actionTv;
    this.content = content;
    this.nameMarkTv = nameMarkTv;
  }

  public abstract void setContent(@Nullable String content);

  @Nullable
  public String getContent() {
    return mContent;
  }

  public abstract void setMode(int mode);

  public int getMode() {
    return mMode;
  }

  public abstract void setItemData(@Nullable ItemModel itemData);

  @Nullable
  public ItemModel getItemData() {
    return mItemData;
  }

  /**
   * A subclass decides how the listener reaches the views; this class only stores and returns it
   * through mListener.
   */
  public abstract void setListener(@Nullable IndexClickListener listener);

  @Nullable
  public IndexClickListener getListener() {
    return mListener;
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

  public abstract void setScan(int scan);

  public int getScan() {
    return mScan;
  }

  /**
   * With attachToRoot false, the root only supplies layout parameters; the default binding
   * component is filled in.
   */
  @NonNull
  public static ContentItemIdentifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the root view.
   */
  @NonNull
  public static ContentItemIdentifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Builds the binding for a view already inflated from content_item_identify, using the default
   * component.
   */
  public static ContentItemIdentifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContentItemIdentifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, with the layout id fixed so the result can be returned as
    // this type.
    return ViewDataBinding.<ContentItemIdentifyBinding>inflateInternal(inflater, R.layout.content_item_identify, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ContentItemIdentifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ContentItemIdentifyBinding>inflateInternal(inflater, R.layout.content_item_identify, null, false, component);
  }

  @Deprecated
  public static ContentItemIdentifyBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to create, and the ViewDataBinding result
    // is cast to this type.
    return (ContentItemIdentifyBinding) bind(component, view, R.layout.content_item_identify);
  }
}
