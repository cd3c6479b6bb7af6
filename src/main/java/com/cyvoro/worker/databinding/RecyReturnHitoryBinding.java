/*
 * Exposes the views of the recy_return_hitory layout as typed fields and gives static factories
 * that either inflate that layout or wrap a view already inflated from it. Each inflate overload
 * reaches ViewDataBinding.inflateInternal with R.layout.recy_return_hitory, and each bind overload
 * reaches ViewDataBinding.bind with the same id, with the result cast to this type. The fields are
 * final and set once in the constructor, so callers read them right after inflation with no
 * lookups by id. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

/**
 * Holds nothing but the view references; RecyReturnHitoryBindingImpl extends it and supplies the
 * views from the inflated tree.
 */
public abstract class RecyReturnHitoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView address;

  @NonNull
  public final TextView check;

  @NonNull
  public final TextView machineMark;

  @NonNull
  public final TextView machineName;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView note;

  @NonNull
  public final TextView nums;

  @NonNull
  public final TextView orderNo;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView realAddress;

  @NonNull
  public final TextView realNote;

  @NonNull
  public final TextView realNums;

  @NonNull
  public final TextView realPrice;

  /**
   * secondLinear and thirdLinear are LinearLayout containers rather than text views, so they group
   * child views instead of showing one text.
   */
  @NonNull
  public final LinearLayout secondLinear;

  @NonNull
  public final TextView state;

  @NonNull
  public final LinearLayout thirdLinear;

  @NonNull
  public final TextView typeTv;

  /**
   * Assigns each argument to the field of the same name by position. Two TextView arguments
   * swapped by a caller still compile and land in the wrong fields. _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  public RecyReturnHitoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView address, TextView check, TextView machineMark, TextView machineName, TextView name,
      TextView note, TextView nums, TextView orderNo, TextView phone, TextView price,
      TextView realAddress, TextView realNote, TextView realNums, TextView realPrice,
      LinearLayout secondLinear, TextView state, LinearLayout thirdLinear, TextView typeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.check = check;
    this.machineMark = machineMark;
    this.machineName = machineName;
    this.name = name;
    this.note = note;
    this.nums = nums;
    this.orderNo = orderNo;
    this.phone = phone;
    this.price = price;
    this.realAddress = realAddress;
    this.realNote = realNote;
    this.realNums = realNums;
    this.realPrice = realPrice;
    this.secondLinear = secondLinear;
    this.state = state;
    this.thirdLinear = thirdLinear;
    this.typeTv = typeTv;
  }

  /**
   * root supplies layout params to the inflated view. With attachToRoot false the view is not
   * added to root, which is how list item views are inflated.
   */
  @NonNull
  public static RecyReturnHitoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the layout's root view comes back detached.
   */
  @NonNull
  public static RecyReturnHitoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root and component may both be null; component is passed on to inflateInternal as given.
   */
  @Deprecated
  @NonNull
  public static RecyReturnHitoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecyReturnHitoryBinding>inflateInternal(inflater, R.layout.recy_return_hitory, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RecyReturnHitoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecyReturnHitoryBinding>inflateInternal(inflater, R.layout.recy_return_hitory, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from recy_return_hitory, using the default component.
   * The cast expects ViewDataBinding.bind to yield a binding for that layout.
   */
  public static RecyReturnHitoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyReturnHitoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (RecyReturnHitoryBinding)bind(component, view, R.layout.recy_return_hitory);
  }
}
