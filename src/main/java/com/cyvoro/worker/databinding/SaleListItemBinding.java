/*
 * Exposes eight views of the sale_list_item layout as public final fields, seven TextViews and one
 * ImageView. It also provides static factories that inflate that layout or bind to an existing
 * view of it. The factories without a component argument supply DataBindingUtil's default
 * component and pass the call on to deprecated overloads. Those give R.layout.sale_list_item to
 * the base class, which builds the binding.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public abstract class SaleListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView getService;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView nums;

  @NonNull
  public final TextView realMoney;

  @NonNull
  public final TextView state;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView watchOut;

  /**
   * View parameters come in alphabetical order of field name, from getService to watchOut, so a
   * caller must pass each view at its field's position. Swapping two TextViews would still compile
   * but would store each in the other's field.
   */
  public SaleListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView getService, ImageView image, TextView money, TextView nums, TextView realMoney,
      TextView state, TextView title, TextView watchOut) {
    super(_bindingComponent, _root, _localFieldCount);
    this.getService = getService;
    this.image = image;
    this.money = money;
    this.nums = nums;
    this.realMoney = realMoney;
    this.state = state;
    this.title = title;
    this.watchOut = watchOut;
  }

  @NonNull
  public static SaleListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new tree is added to root, and root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SaleListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SaleListItemBinding>inflateInternal(inflater, R.layout.sale_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static SaleListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SaleListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SaleListItemBinding>inflateInternal(inflater, R.layout.sale_list_item, null, false, component);
  }

  public static SaleListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SaleListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from sale_list_item instead of creating a new one.
    return (SaleListItemBinding)bind(component, view, R.layout.sale_list_item);
  }
}
