/*
 * Holds typed references to the views of R.layout.recy_new_sale_check. These are mostly TextViews,
 * plus four LinearLayout containers and one plain View, enforce. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id. Both bind overloads wrap an existing view
 * through ViewDataBinding.bind. The class is abstract, so a subclass passes the views to the
 * constructor.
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

public abstract class RecyNewSaleCheckBinding extends ViewDataBinding {
  @NonNull
  public final TextView address;

  @NonNull
  public final LinearLayout bottomLinear;

  @NonNull
  public final TextView check;

  /**
   * Typed as a plain View, so only View methods such as setVisibility are available without a
   * cast.
   */
  @NonNull
  public final View enforce;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView note;

  @NonNull
  public final LinearLayout noteLinear;

  @NonNull
  public final TextView nowEdit;

  @NonNull
  public final TextView nums;

  @NonNull
  public final TextView part;

  @NonNull
  public final LinearLayout partLl;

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
  public final TextView realPart;

  @NonNull
  public final TextView realPrice;

  @NonNull
  public final LinearLayout secondLinear;

  @NonNull
  public final TextView seeLogistics;

  @NonNull
  public final TextView sendOut;

  @NonNull
  public final TextView state;

  @NonNull
  public final LinearLayout thirdLinear;

  @NonNull
  public final TextView typeTv;

  /**
   * The 24 view parameters follow alphabetical field order, and a subclass must pass them in
   * exactly this order. Because many share the TextView type, a swap would compile but bind the
   * wrong view.
   */
  public RecyNewSaleCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView address, LinearLayout bottomLinear, TextView check, View enforce, TextView name,
      TextView note, LinearLayout noteLinear, TextView nowEdit, TextView nums, TextView part,
      LinearLayout partLl, TextView phone, TextView price, TextView realAddress, TextView realNote,
      TextView realNums, TextView realPart, TextView realPrice, LinearLayout secondLinear,
      TextView seeLogistics, TextView sendOut, TextView state, LinearLayout thirdLinear,
      TextView typeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.bottomLinear = bottomLinear;
    this.check = check;
    this.enforce = enforce;
    this.name = name;
    this.note = note;
    this.noteLinear = noteLinear;
    this.nowEdit = nowEdit;
    this.nums = nums;
    this.part = part;
    this.partLl = partLl;
    this.phone = phone;
    this.price = price;
    this.realAddress = realAddress;
    this.realNote = realNote;
    this.realNums = realNums;
    this.realPart = realPart;
    this.realPrice = realPrice;
    this.secondLinear = secondLinear;
    this.seeLogistics = seeLogistics;
    this.sendOut = sendOut;
    this.state = state;
    this.thirdLinear = thirdLinear;
    this.typeTv = typeTv;
  }

  @NonNull
  public static RecyNewSaleCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, using the default component, through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecyNewSaleCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyNewSaleCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Fixes the layout id as R.layout.recy_new_sale_check, tying the result to this class.
    return ViewDataBinding.<RecyNewSaleCheckBinding>inflateInternal(inflater, R.layout.recy_new_sale_check, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RecyNewSaleCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecyNewSaleCheckBinding>inflateInternal(inflater, R.layout.recy_new_sale_check, null, false, component);
  }

  public static RecyNewSaleCheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyNewSaleCheckBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding choose the binding class, and the cast holds only for
    // views from this layout.
    return (RecyNewSaleCheckBinding)bind(component, view, R.layout.recy_new_sale_check);
  }
}
