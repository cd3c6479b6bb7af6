/*
 * Gives typed access to eleven views of the recy_bw_sale_check_item layout, a RelativeLayout, a
 * LinearLayout and nine TextViews, and offers static factories that inflate or bind that layout.
 * Every factory funnels into ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.recy_bw_sale_check_item. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public abstract class RecyBwSaleCheckItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout ctrlRela;

  @NonNull
  public final TextView left;

  @NonNull
  public final TextView note;

  @NonNull
  public final LinearLayout noteLinear;

  @NonNull
  public final TextView realNote;

  @NonNull
  public final TextView right;

  @NonNull
  public final TextView state;

  @NonNull
  public final TextView submitMobile;

  @NonNull
  public final TextView submitTime;

  @NonNull
  public final TextView submitUser;

  @NonNull
  public final TextView title;

  /**
   * The parameters are positional. RecyBwSaleCheckItemBindingImpl passes bindings[9] first as
   * ctrlRela and bindings[1] last as title, so adding a parameter means updating that call in the
   * same order.
   */
  public RecyBwSaleCheckItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout ctrlRela, TextView left, TextView note, LinearLayout noteLinear,
      TextView realNote, TextView right, TextView state, TextView submitMobile,
      TextView submitTime, TextView submitUser, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctrlRela = ctrlRela;
    this.left = left;
    this.note = note;
    this.noteLinear = noteLinear;
    this.realNote = realNote;
    this.right = right;
    this.state = state;
    this.submitMobile = submitMobile;
    this.submitTime = submitTime;
    this.submitUser = submitUser;
    this.title = title;
  }

  /**
   * Delegates with the default component; attachToRoot decides whether the new view is added to
   * root or whether root only supplies layout parameters.
   */
  @NonNull
  public static RecyBwSaleCheckItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the returned root has no parent layout parameters until it is
   * added somewhere.
   */
  @NonNull
  public static RecyBwSaleCheckItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyBwSaleCheckItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already-inflated view tree; the cast relies on that view coming from
    // R.layout.recy_bw_sale_check_item.
    return (RecyBwSaleCheckItemBinding)bind(component, view, R.layout.recy_bw_sale_check_item);
  }

  @Deprecated
  @NonNull
  public static RecyBwSaleCheckItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (RecyBwSaleCheckItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.recy_bw_sale_check_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RecyBwSaleCheckItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (RecyBwSaleCheckItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.recy_bw_sale_check_item, null, false, component);
  }

  public static RecyBwSaleCheckItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
