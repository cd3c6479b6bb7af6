/*
 * Declares the binding for the content_item_identify_view layout: the editable content field, the
 * name/mark label, and the variable fields that an implementing subclass writes from its setters.
 * Getters just return those fields, and the abstract setters decide whether a change triggers a
 * rebind. The static inflate and bind overloads all end in ViewDataBinding.inflateInternal or bind
 * with this layout id, using the default DataBindingComponent when none is given.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;
import com.cyvoro.worker.callback.IndexClickListener;
import com.cyvoro.worker.model.ItemModel;
import com.cyvoro.worker.widget.XEditText;

public abstract class ContentItemIdentifyViewBinding extends ViewDataBinding {
  /**
   * Final references supplied by the subclass constructor from the views it mapped.
   */
  public final XEditText content;

  public final TextView nameMarkTv;

  /**
   * Public so the subclass setters can write them directly. A getter returns the last value set,
   * whether or not that value has reached the views yet.
   */
  public String mContent;

  public int mMode;

  public ItemModel mItemData;

  public String mMark;

  public IndexClickListener mListener;

  public int mInputtype;

  public int mStyle;

  public int mScan;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the two views are kept as the public
   * fields.
   */
  public ContentItemIdentifyViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      XEditText content, TextView nameMarkTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.nameMarkTv = nameMarkTv;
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

  public abstract void setListener(IndexClickListener Listener);

  public IndexClickListener getListener() {
    return mListener;
  }

  public abstract void setInputtype(int Inputtype);

  public int getInputtype() {
    return mInputtype;
  }

  public abstract void setStyle(int Style);

  public int getStyle() {
    return mStyle;
  }

  public abstract void setScan(int Scan);

  public int getScan() {
    return mScan;
  }

  public static ContentItemIdentifyViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, then defers to the deprecated overload that does the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentItemIdentifyViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ContentItemIdentifyViewBinding>inflateInternal(inflater, R.layout.content_item_identify_view, root, attachToRoot, component);
  }

  public static ContentItemIdentifyViewBinding inflate(LayoutInflater inflater) {
    // With no parent, the layout is inflated with a null root and attachToRoot false, so the
    // caller must add the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentItemIdentifyViewBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ContentItemIdentifyViewBinding>inflateInternal(inflater, R.layout.content_item_identify_view, null, false, component);
  }

  public static ContentItemIdentifyViewBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentItemIdentifyViewBinding bind(View view,
      Object component) {
    // Binds a view already inflated from this layout id and casts the result to this type.
    return (ContentItemIdentifyViewBinding)bind(component, view, R.layout.content_item_identify_view);
  }
}
