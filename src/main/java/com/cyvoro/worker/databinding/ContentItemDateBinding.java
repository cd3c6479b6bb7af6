/*
 * Holds references to the two views of the content_item_date layout, a content text view and a
 * mark label, along with six bindable values that a subclass maps onto them. The static inflate
 * and bind methods all route into ViewDataBinding with R.layout.content_item_date, using the
 * default component unless one is given. Values enter through the abstract setters, and the
 * getters read the public fields directly.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;
import com.cyvoro.worker.model.ItemModel;

public abstract class ContentItemDateBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView content;

  @NonNull
  public final TextView nameMarkTv;

  /**
   * Written directly by the subclass setters; the views show this value only after the next
   * binding pass.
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
   * Stores the located views as final fields; the other arguments pass straight through to
   * ViewDataBinding.
   */
  public ContentItemDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView content, TextView nameMarkTv) {
    super(_bindingComponent, _root, _localFieldCount);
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
   * component is supplied here.
   */
  @NonNull
  public static ContentItemDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, leaving the caller to place the root view.
   */
  @NonNull
  public static ContentItemDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Builds the binding for a view already inflated from content_item_date, using the default
   * component.
   */
  public static ContentItemDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContentItemDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, with the layout id fixed so the result has this type.
    return ViewDataBinding.<ContentItemDateBinding>inflateInternal(inflater, R.layout.content_item_date, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ContentItemDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ContentItemDateBinding>inflateInternal(inflater, R.layout.content_item_date, null, false, component);
  }

  @Deprecated
  public static ContentItemDateBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here decides which binding the base class creates, and the result is
    // cast to this type.
    return (ContentItemDateBinding) bind(component, view, R.layout.content_item_date);
  }
}
