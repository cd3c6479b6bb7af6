/*
 * Declares the picture screen's binding: one list view, pictureList, and two bindable variables,
 * mMode and mPiclist, a list of FinishOrderModel.OrderPic items. The setters are abstract, and the
 * getters return the stored fields as they are, so a null list comes back as null. The inflate
 * overloads reach inflateInternal with R.layout.fragment_picture, using the default component when
 * none is given. bind casts the binding found for an inflated view.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;
import com.cyvoro.worker.model.FinishOrderModel;
import com.cyvoro.worker.widget.MaxHeightRecyclerView;

import java.util.List;

public abstract class FragmentPictureBinding extends ViewDataBinding {
  @NonNull
  public final MaxHeightRecyclerView pictureList;

  @Bindable
  public int mMode;

  /**
   * Holds the caller's list reference itself, so later changes to that list show through
   * getPiclist.
   */
  @Bindable
  public List<FinishOrderModel.OrderPic> mPiclist;

  /**
   * The single view comes from the subclass, which reads it from slot 1 of its mapped array.
   */
  public FragmentPictureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaxHeightRecyclerView pictureList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pictureList = pictureList;
  }

  public abstract void setMode(int mode);

  public int getMode() {
    return mMode;
  }

  public abstract void setPiclist(@Nullable List<FinishOrderModel.OrderPic> piclist);

  @Nullable
  public List<FinishOrderModel.OrderPic> getPiclist() {
    return mPiclist;
  }

  public static FragmentPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot decides whether the inflated view is added to root.
   */
  public static FragmentPictureBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPictureBinding>inflateInternal(inflater, R.layout.fragment_picture, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPictureBinding>inflateInternal(inflater, R.layout.fragment_picture, null, false, component);
  }

  public static FragmentPictureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPictureBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPictureBinding)bind(component, view, R.layout.fragment_picture);
  }
}
