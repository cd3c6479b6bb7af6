/*
 * Gives typed, non-null references to the views of the dialog_sale_geli_goods layout, so callers
 * use fields instead of looking views up by id. The static bind and inflate methods either wrap a
 * view hierarchy that already exists or inflate the layout first. Both routes pass this layout's
 * id to ViewDataBinding and cast the result to this type. The overloads without a component
 * argument fill in DataBindingUtil.getDefaultComponent() and forward to the ones that take it.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public abstract class DialogSaleGeliGoodsBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor from views a subclass supplies; this
   * class never searches the hierarchy itself.
   */
  @NonNull
  public final Button addCart;

  @NonNull
  public final LinearLayout bottomLl;

  @NonNull
  public final Button buyNow;

  @NonNull
  public final FrameLayout closeIv;

  @NonNull
  public final TextView countTv;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final TextView itemCode;

  @NonNull
  public final ImageButton minusIb;

  @NonNull
  public final EditText partsCountTv;

  @NonNull
  public final ImageButton plusIb;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView titleTv1;

  /**
   * _localFieldCount goes to ViewDataBinding to size its table of observed fields. Every other
   * argument is stored as given, so callers must keep the parameter order exactly.
   */
  public DialogSaleGeliGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button addCart, LinearLayout bottomLl, Button buyNow, FrameLayout closeIv, TextView countTv,
      AppCompatImageView imageView, TextView itemCode, ImageButton minusIb, EditText partsCountTv,
      ImageButton plusIb, TextView priceTv, TextView titleTv1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addCart = addCart;
    this.bottomLl = bottomLl;
    this.buyNow = buyNow;
    this.closeIv = closeIv;
    this.countTv = countTv;
    this.imageView = imageView;
    this.itemCode = itemCode;
    this.minusIb = minusIb;
    this.partsCountTv = partsCountTv;
    this.plusIb = plusIb;
    this.priceTv = priceTv;
    this.titleTv1 = titleTv1;
  }

  @NonNull
  public static DialogSaleGeliGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSaleGeliGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; attachToRoot has LayoutInflater's meaning, so with false the caller must
    // add the returned root view to a parent itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSaleGeliGoodsBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id tells the library which binding to build over the given view; the cast narrows
    // its ViewDataBinding result to this type.
    return (DialogSaleGeliGoodsBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_sale_geli_goods);
  }

  @Deprecated
  @NonNull
  public static DialogSaleGeliGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (DialogSaleGeliGoodsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_sale_geli_goods, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogSaleGeliGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSaleGeliGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and attachToRoot false, the inflater has no parent to build layout params
    // from, so layout_* attributes on the layout's root element are not applied at inflation.
    return (DialogSaleGeliGoodsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_sale_geli_goods, null, false, bindingComponent);
  }
}
