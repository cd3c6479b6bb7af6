/*
 * Gives typed access to the seven views of recy_request_cancel that callers use: a generic add
 * view, two ImageViews and four TextViews. The inflate and bind overloads all end in
 * ViewDataBinding, keyed by R.layout.recy_request_cancel, which builds the subclass. That subclass
 * then passes the views into the constructor in parameter order. The fields are final, so each
 * instance stays tied to one inflated row.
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
 * Holds the views of recy_request_cancel that its callers use (written in the shape of the generated bindings; no generated source was left).
 */
public abstract class RecyRequestCancelBinding extends ViewDataBinding {
  /**
   * Declared as a plain View, so any widget type in the layout fits, but only View methods such as
   * setOnClickListener are available without a cast.
   */
  @NonNull
  public final android.view.View add;

  @NonNull
  public final android.widget.ImageView delete;

  /**
   * Here nowCount is a read-only TextView, while recy_request_return declares a field of the same
   * name as an EditText.
   */
  @NonNull
  public final android.widget.TextView nowCount;

  @NonNull
  public final android.widget.ImageView titleImg;

  @NonNull
  public final android.widget.TextView titleTv1;

  @NonNull
  public final android.widget.TextView titleTv2;

  /**
   * There is no titleTv3 field, so the TextViews run titleTv1, titleTv2, titleTv4.
   */
  @NonNull
  public final android.widget.TextView titleTv4;

  /**
   * Parameters follow the alphabetical order of the field names. Neighbours of the same type,
   * titleTv1, titleTv2 and titleTv4, would compile if swapped but would exchange their text.
   */
  protected RecyRequestCancelBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View add, android.widget.ImageView delete, android.widget.TextView nowCount, android.widget.ImageView titleImg, android.widget.TextView titleTv1, android.widget.TextView titleTv2, android.widget.TextView titleTv4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.add = add;
    this.delete = delete;
    this.nowCount = nowCount;
    this.titleImg = titleImg;
    this.titleTv1 = titleTv1;
    this.titleTv2 = titleTv2;
    this.titleTv4 = titleTv4;
  }

  @NonNull
  public static RecyRequestCancelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyRequestCancelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The parent lets the root's layout_ attributes take effect; attachToRoot false leaves adding
    // the view to the caller.
    return ViewDataBinding.<RecyRequestCancelBinding>inflateInternal(inflater, R.layout.recy_request_cancel, root, attachToRoot, component);
  }

  @NonNull
  public static RecyRequestCancelBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component to the parentless overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyRequestCancelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means the root's layout_ attributes produce no LayoutParams and are discarded.
    return ViewDataBinding.<RecyRequestCancelBinding>inflateInternal(inflater, R.layout.recy_request_cancel, null, false, component);
  }

  public static RecyRequestCancelBinding bind(@NonNull View view) {
    // Binds an already inflated view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyRequestCancelBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, so the view must have been inflated from
    // recy_request_cancel.
    return (RecyRequestCancelBinding)bind(component, view, R.layout.recy_request_cancel);
  }
}
