/*
 * Holds typed references to the views of the content_item layout and six bindable values (content,
 * mode, item data, mark, style, scan), which a concrete subclass turns into view state. Callers
 * get an instance through inflate or bind, and every path ends in ViewDataBinding with
 * R.layout.content_item. Values go in through the abstract setters, while the getters read the
 * public fields back directly.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;
import com.cyvoro.worker.model.ItemModel;

public abstract class ContentItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView actionIv;

  @NonNull
  public final TextView actionTv;

  @NonNull
  public final ImageView moreIv;

  @NonNull
  public final TextView nameMarkTv;

  @NonNull
  public final EditText username;

  /**
   * A subclass setter stores this value at once and refreshes the views later, so the field can be
   * ahead of what the views show until the next binding pass.
   */
  @Bindable
  public String mContent;

  @Bindable
  public int mMode;

  @Bindable
  public ItemModel mItemData;

  @Bindable
  public String mMark;

  @Bindable
  public int mStyle;

  @Bindable
  public int mScan;

  /**
   * Receives views that have already been located, so they can be exposed as final fields; the
   * local field count passes straight through to ViewDataBinding.
   */
  public ContentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView actionIv, TextView actionTv, ImageView moreIv, TextView nameMarkTv,
      EditText username) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionIv = actionIv;
    this.actionTv = actionTv;
    this.moreIv = moreIv;
    this.nameMarkTv = nameMarkTv;
    this.username = username;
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
   * With attachToRoot false, the root only supplies layout parameters under LayoutInflater rules;
   * the default binding component from DataBindingUtil is filled in.
   */
  @NonNull
  public static ContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a parent itself.
   */
  @NonNull
  public static ContentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Builds the binding for a view already inflated from content_item, using the default component.
   */
  public static ContentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, fixing the layout id so the result can be returned as this
    // type.
    return ViewDataBinding.<ContentItemBinding>inflateInternal(inflater, R.layout.content_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ContentItemBinding>inflateInternal(inflater, R.layout.content_item, null, false, component);
  }

  @Deprecated
  public static ContentItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is asked for the content_item layout id, and its ViewDataBinding result is
    // cast to this type.
    return (ContentItemBinding) bind(component, view, R.layout.content_item);
  }
}
