/*
 * Gives typed access to seven views of the recy_bw_sale_item layout, a RelativeLayout and six
 * TextViews. Static factories inflate or bind that layout through ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with R.layout.recy_bw_sale_item. Factories without a component argument
 * pass DataBindingUtil.getDefaultComponent().
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public abstract class RecyBwSaleItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout ctrlRela;

  @NonNull
  public final TextView left;

  @NonNull
  public final TextView right;

  @NonNull
  public final TextView submitMobile;

  @NonNull
  public final TextView submitTime;

  @NonNull
  public final TextView submitUser;

  @NonNull
  public final TextView title;

  /**
   * Parameter order must match RecyBwSaleItemBindingImpl, which passes bindings[5] first as
   * ctrlRela and ends with bindings[1] as title.
   */
  public RecyBwSaleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout ctrlRela, TextView left, TextView right, TextView submitMobile,
      TextView submitTime, TextView submitUser, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctrlRela = ctrlRela;
    this.left = left;
    this.right = right;
    this.submitMobile = submitMobile;
    this.submitTime = submitTime;
    this.submitUser = submitUser;
    this.title = title;
  }

  @NonNull
  public static RecyBwSaleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot true adds the inflated view to root, while false
    // leaves it detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecyBwSaleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyBwSaleItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view tree; the cast assumes it was inflated from
    // R.layout.recy_bw_sale_item.
    return (RecyBwSaleItemBinding)bind(component, view, R.layout.recy_bw_sale_item);
  }

  @Deprecated
  @NonNull
  public static RecyBwSaleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (RecyBwSaleItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.recy_bw_sale_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RecyBwSaleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the new view is not attached to anything.
    return (RecyBwSaleItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.recy_bw_sale_item, null, false, component);
  }

  public static RecyBwSaleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
