/*
 * Gives typed, non-null references to the views of the dialog_sale_goods_layout layout, among them
 * a Spinner, two EditTexts, two ImageButtons and a set of TextViews. The static bind method wraps
 * an existing view hierarchy, and the inflate methods create one first. Both hand the layout id to
 * ViewDataBinding and cast the result to this type. The overloads without a component argument use
 * DataBindingUtil.getDefaultComponent() and forward to the overloads that take one, so every path
 * ends in the same two library calls.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public abstract class DialogSaleGoodsLayoutBinding extends ViewDataBinding {
  /**
   * Fields are final and filled only by the constructor; this class never looks views up by id
   * itself.
   */
  @NonNull
  public final RelativeLayout imageRela;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageButton minusIb;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView numsLeft;

  @NonNull
  public final TextView outSnMark;

  @NonNull
  public final Spinner partFrom;

  @NonNull
  public final EditText partPrice;

  @NonNull
  public final LinearLayout partPriceLl;

  @NonNull
  public final EditText partsCountTv;

  @NonNull
  public final ImageButton plusIb;

  /**
   * The concrete binding fills rootParent from slot 0 of its mapped views, which is the layout's
   * root, so this field and getRoot() refer to the same view.
   */
  @NonNull
  public final LinearLayout rootParent;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  /**
   * _localFieldCount sizes ViewDataBinding's table of observed fields. The sixteen view arguments
   * are stored as passed, so a caller that swaps two views of the same type, such as text1 and
   * text2, would go unnoticed by the compiler.
   */
  public DialogSaleGoodsLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout imageRela, ImageView imageView, ImageButton minusIb,
      TextView name, TextView numsLeft, TextView outSnMark, Spinner partFrom, EditText partPrice,
      LinearLayout partPriceLl, EditText partsCountTv, ImageButton plusIb, LinearLayout rootParent,
      TextView submit, TextView text1, TextView text2, TextView text3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageRela = imageRela;
    this.imageView = imageView;
    this.minusIb = minusIb;
    this.name = name;
    this.numsLeft = numsLeft;
    this.outSnMark = outSnMark;
    this.partFrom = partFrom;
    this.partPrice = partPrice;
    this.partPriceLl = partPriceLl;
    this.partsCountTv = partsCountTv;
    this.plusIb = plusIb;
    this.rootParent = rootParent;
    this.submit = submit;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
  }

  @NonNull
  public static DialogSaleGoodsLayoutBinding bind(@NonNull View view) {
    // Delegates with whatever component DataBindingUtil currently holds as its default.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSaleGoodsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; with attachToRoot false the returned root view is not yet in any parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSaleGoodsLayoutBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id selects which binding the library builds over the given view; the cast narrows
    // the ViewDataBinding it returns.
    return (DialogSaleGoodsLayoutBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_sale_goods_layout);
  }

  @Deprecated
  @NonNull
  public static DialogSaleGoodsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (DialogSaleGoodsLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_sale_goods_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogSaleGoodsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSaleGoodsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false leaves the inflater nothing to derive layout params
    // from, so layout_* attributes on the layout's root element are not applied at inflation.
    return (DialogSaleGoodsLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_sale_goods_layout, null, false, bindingComponent);
  }
}
