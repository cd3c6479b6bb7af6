/*
 * Declares the typed view handles and the bindable int mode for the fragment_appeal_detail layout,
 * plus static factories that create an instance. Each inflate or bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_appeal_detail, and the result is
 * cast to this type. The non-deprecated overloads only add DataBindingUtil.getDefaultComponent().
 * The constructor stores views that the subclass has already located, setMode is left abstract,
 * and getMode just reads mMode.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public abstract class FragmentAppealDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionBtn;

  @NonNull
  public final TextView appealHistory;

  @NonNull
  public final TextView appealNo;

  @NonNull
  public final TextView appealNote;

  @NonNull
  public final TextView appealPrice;

  @NonNull
  public final TextView appealReason;

  @NonNull
  public final TextView appealStateHint;

  @NonNull
  public final TextView appealStateTv;

  @NonNull
  public final TextView appealTime;

  @NonNull
  public final TextView appealType;

  /**
   * Holds the last value given to setMode. The subclass reads it when it rebinds, and getMode
   * reads it without taking any lock.
   */
  @Bindable
  public int mMode;

  /**
   * A nested binding for an included layout rather than a View, so that layout's views are reached
   * through this object.
   */
  @NonNull
  public final ItemCashListBinding cashItem;

  @NonNull
  public final TextView labelPicture;

  @NonNull
  public final FrameLayout pictureContainer;

  /**
   * Arguments arrive in field-name order, so passing two TextViews in swapped positions would
   * compile yet point the fields at the wrong views.
   */
  public FragmentAppealDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionBtn, TextView appealHistory, TextView appealNo, TextView appealNote,
      TextView appealPrice, TextView appealReason, TextView appealStateHint,
      TextView appealStateTv, TextView appealTime, TextView appealType, ItemCashListBinding cashItem,
      TextView labelPicture, FrameLayout pictureContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBtn = actionBtn;
    this.appealHistory = appealHistory;
    this.appealNo = appealNo;
    this.appealNote = appealNote;
    this.appealPrice = appealPrice;
    this.appealReason = appealReason;
    this.appealStateHint = appealStateHint;
    this.appealStateTv = appealStateTv;
    this.appealTime = appealTime;
    this.appealType = appealType;
    this.cashItem = cashItem;
    this.labelPicture = labelPicture;
    this.pictureContainer = pictureContainer;
  }

  public abstract void setMode(int mode);

  public int getMode() {
    return mMode;
  }

  @NonNull
  public static FragmentAppealDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent and defers to the overload that takes one explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAppealDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAppealDetailBinding>inflateInternal(inflater, R.layout.fragment_appeal_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAppealDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAppealDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attachToRoot, so the returned root is not added to any
    // view group.
    return ViewDataBinding.<FragmentAppealDetailBinding>inflateInternal(inflater, R.layout.fragment_appeal_detail, null, false, component);
  }

  /**
   * Wraps an already inflated root view of this layout instead of inflating a new one.
   */
  public static FragmentAppealDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAppealDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns a ViewDataBinding, so the cast narrows it to this layout's type.
    return (FragmentAppealDetailBinding)bind(component, view, R.layout.fragment_appeal_detail);
  }
}
