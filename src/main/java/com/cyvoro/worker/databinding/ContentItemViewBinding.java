/*
 * Declares the binding for the content_item_view layout: five views (two images, the action text,
 * the name/mark label and the username text) plus six variable fields. Each variable has an
 * abstract setter for the implementing subclass and a getter that returns the stored field. The
 * inflate overloads go through ViewDataBinding.inflateInternal with this layout, and bind attaches
 * to a view already inflated from it; overloads without a component use DataBindingUtil's default.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;
import com.cyvoro.worker.model.ItemModel;

public abstract class ContentItemViewBinding extends ViewDataBinding {
  public final ImageView actionIv;

  public final TextView actionTv;

  public final ImageView moreIv;

  public final TextView nameMarkTv;

  public final TextView username;

  /**
   * Written directly by the subclass setters. Unlike ContentItemIdentifyViewBinding, this type
   * declares no listener or inputtype variable.
   */
  public String mContent;

  public int mMode;

  public ItemModel mItemData;

  public String mMark;

  public int mStyle;

  public int mScan;

  /**
   * Receives the five views already mapped by a subclass and passes _localFieldCount to
   * ViewDataBinding unchanged.
   */
  public ContentItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView actionIv, TextView actionTv, ImageView moreIv, TextView nameMarkTv,
      TextView username) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionIv = actionIv;
    this.actionTv = actionTv;
    this.moreIv = moreIv;
    this.nameMarkTv = nameMarkTv;
    this.username = username;
  }

  public abstract void setContent(String Content);

  public String getContent() {
    return mContent;
  }

  public abstract void setMode(int Mode);

  public int getMode() {
    return mMode;
  }

  public abstract void setItemData(ItemModel ItemData);

  public ItemModel getItemData() {
    return mItemData;
  }

  public abstract void setMark(String Mark);

  public String getMark() {
    return mMark;
  }

  public abstract void setStyle(int Style);

  public int getStyle() {
    return mStyle;
  }

  public abstract void setScan(int Scan);

  public int getScan() {
    return mScan;
  }

  public static ContentItemViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the default component and the deprecated four-argument overload; attachToRoot true adds
    // the inflated root to the given parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentItemViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ContentItemViewBinding>inflateInternal(inflater, R.layout.content_item_view, root, attachToRoot, component);
  }

  public static ContentItemViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentItemViewBinding inflate(LayoutInflater inflater,
      Object component) {
    // Null parent and attachToRoot false, so the returned root stays detached until the caller
    // adds it.
    return ViewDataBinding.<ContentItemViewBinding>inflateInternal(inflater, R.layout.content_item_view, null, false, component);
  }

  public static ContentItemViewBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentItemViewBinding bind(View view, Object component) {
    // Looks up the binding for the view against content_item_view and casts it to this type.
    return (ContentItemViewBinding)bind(component, view, R.layout.content_item_view);
  }
}
