/*
 * Abstract binding for the item_cart layout. It holds final fields for the check box, image, text
 * views and stock row, plus countLl, the nested binding of an included layout rather than a plain
 * view. Callers reach the included layout's views through that nested binding. The static inflate
 * overloads build the tree from R.layout.item_cart, and the bind overloads wrap an existing view,
 * using DataBindingUtil's default component unless one is passed.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public abstract class ItemCartBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  /**
   * A child binding whose refreshes, pending state and lifecycle are driven from this card's
   * binding.
   */
  @NonNull
  public final MinusPusLayoutBinding countLl;

  @NonNull
  public final TextView itemCode;

  @NonNull
  public final TextView itemPrice;

  @NonNull
  public final TextView numsLeft;

  @NonNull
  public final TextView numsSale;

  @NonNull
  public final LinearLayout stockLl;

  @NonNull
  public final AppCompatImageView titleImg;

  @NonNull
  public final TextView titleTv1;

  public ItemCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, MinusPusLayoutBinding countLl, TextView itemCode, TextView itemPrice,
      TextView numsLeft, TextView numsSale, LinearLayout stockLl, AppCompatImageView titleImg,
      TextView titleTv1) {
    // The values come straight from the slots the subclass maps from the layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.countLl = countLl;
    this.itemCode = itemCode;
    this.itemPrice = itemPrice;
    this.numsLeft = numsLeft;
    this.numsSale = numsSale;
    this.stockLl = stockLl;
    this.titleImg = titleImg;
    this.titleTv1 = titleTv1;
  }

  @NonNull
  public static ItemCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated card is added to root; with false, root supplies only
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCartBinding>inflateInternal(inflater, R.layout.item_cart, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCartBinding>inflateInternal(inflater, R.layout.item_cart, null, false, component);
  }

  public static ItemCartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCartBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_cart.
    return (ItemCartBinding)bind(component, view, R.layout.item_cart);
  }
}
