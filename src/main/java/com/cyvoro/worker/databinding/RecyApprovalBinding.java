/*
 * Exposes the nineteen id-named views of the recy_approval layout as public final fields and
 * provides static factories that inflate that layout or bind an existing view to it. The subclass
 * supplies every view through the constructor, which stores each one unchanged. The factories that
 * take no component fill in DataBindingUtil.getDefaultComponent(), and all of them end in
 * inflateInternal or bind with R.layout.recy_approval.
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

public abstract class RecyApprovalBinding extends ViewDataBinding {
  @NonNull
  public final TextView address;

  @NonNull
  public final LinearLayout bottomLinear;

  @NonNull
  public final TextView check;

  /**
   * Typed as a plain View rather than a TextView, so only View methods are available without a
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
  public final TextView orderNo;

  @NonNull
  public final LinearLayout orderNoLl;

  @NonNull
  public final TextView orderNoS;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView realAddress;

  @NonNull
  public final TextView realNote;

  @NonNull
  public final TextView realPrice;

  @NonNull
  public final LinearLayout secondLinear;

  @NonNull
  public final TextView state;

  @NonNull
  public final LinearLayout thirdLinear;

  /**
   * Parameters run in alphabetical order of field name, not layout order. Callers must keep that
   * order exactly: most parameters share the TextView type, so a swapped pair still compiles but
   * lands in the wrong field.
   */
  public RecyApprovalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView address, LinearLayout bottomLinear, TextView check, View enforce, TextView name,
      TextView note, LinearLayout noteLinear, TextView nowEdit, TextView orderNo,
      LinearLayout orderNoLl, TextView orderNoS, TextView phone, TextView price,
      TextView realAddress, TextView realNote, TextView realPrice, LinearLayout secondLinear,
      TextView state, LinearLayout thirdLinear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.bottomLinear = bottomLinear;
    this.check = check;
    this.enforce = enforce;
    this.name = name;
    this.note = note;
    this.noteLinear = noteLinear;
    this.nowEdit = nowEdit;
    this.orderNo = orderNo;
    this.orderNoLl = orderNoLl;
    this.orderNoS = orderNoS;
    this.phone = phone;
    this.price = price;
    this.realAddress = realAddress;
    this.realNote = realNote;
    this.realPrice = realPrice;
    this.secondLinear = secondLinear;
    this.state = state;
    this.thirdLinear = thirdLinear;
  }

  @NonNull
  public static RecyApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<RecyApprovalBinding>inflateInternal(inflater, R.layout.recy_approval, root, attachToRoot, component);
  }

  @NonNull
  public static RecyApprovalBinding inflate(@NonNull LayoutInflater inflater) {
    // Leads to the two-argument overload, which inflates with a null parent and attachToRoot
    // false, so the caller must attach the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so no layout parameters are taken from one.
    return ViewDataBinding.<RecyApprovalBinding>inflateInternal(inflater, R.layout.recy_approval, null, false, component);
  }

  public static RecyApprovalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyApprovalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the shared bind helper returns ViewDataBinding; the layout id
    // selects which binding it builds for view.
    return (RecyApprovalBinding)bind(component, view, R.layout.recy_approval);
  }
}
