/*
 * Holds typed references to the twenty id-bearing views of the item_scan_depot row: a checkbox,
 * two EditTexts, one XEditText, two ImageButtons, two FrameLayout buttons, a nested RecyclerView,
 * and various labels and containers. The static inflate methods build a fresh tree from the layout
 * resource, and bind wraps one that already exists. In both cases the data binding library
 * receives the layout id and returns this type, whose subclass fills the fields.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvoro.worker.R;
import com.cyvoro.worker.widget.XEditText;

/**
 * Unlike the other row bindings, this one has no field for the root card, so callers reach the
 * card only through the binding's root view.
 */
public abstract class ItemScanDepotBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  /**
   * A list nested inside the row. Nothing in this binding sets its adapter or layout manager, so
   * the caller must supply them.
   */
  @NonNull
  public final RecyclerView codeRecyclerview;

  @NonNull
  public final TextView deleteItem;

  @NonNull
  public final FrameLayout inputCodebtn;

  @NonNull
  public final EditText itemCode;

  /**
   * Typed as the app's XEditText rather than a plain EditText, so code using this field can call
   * that widget's own methods.
   */
  @NonNull
  public final XEditText itemPrice;

  @NonNull
  public final TextView itemPriceMark;

  @NonNull
  public final LinearLayout locationLl;

  @NonNull
  public final ImageButton minusIb;

  @NonNull
  public final LinearLayout numsLl;

  @NonNull
  public final TextView numsTv;

  @NonNull
  public final LinearLayout numsTvLl;

  @NonNull
  public final EditText partsCountTv;

  @NonNull
  public final LinearLayout partsnameLl;

  @NonNull
  public final ImageButton plusIb;

  @NonNull
  public final FrameLayout scanCodebtn;

  @NonNull
  public final LinearLayout scanLl2;

  @NonNull
  public final RelativeLayout stockLl;

  @NonNull
  public final AppCompatImageView titleImg;

  @NonNull
  public final TextView titleTv1;

  /**
   * Arguments arrive in alphabetical field order. The two EditTexts and the two ImageButtons share
   * types, so swapping either pair would compile and wire a field to the wrong view.
   */
  public ItemScanDepotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, RecyclerView codeRecyclerview, TextView deleteItem,
      FrameLayout inputCodebtn, EditText itemCode, XEditText itemPrice, TextView itemPriceMark,
      LinearLayout locationLl, ImageButton minusIb, LinearLayout numsLl, TextView numsTv,
      LinearLayout numsTvLl, EditText partsCountTv, LinearLayout partsnameLl, ImageButton plusIb,
      FrameLayout scanCodebtn, LinearLayout scanLl2, RelativeLayout stockLl,
      AppCompatImageView titleImg, TextView titleTv1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.codeRecyclerview = codeRecyclerview;
    this.deleteItem = deleteItem;
    this.inputCodebtn = inputCodebtn;
    this.itemCode = itemCode;
    this.itemPrice = itemPrice;
    this.itemPriceMark = itemPriceMark;
    this.locationLl = locationLl;
    this.minusIb = minusIb;
    this.numsLl = numsLl;
    this.numsTv = numsTv;
    this.numsTvLl = numsTvLl;
    this.partsCountTv = partsCountTv;
    this.partsnameLl = partsnameLl;
    this.plusIb = plusIb;
    this.scanCodebtn = scanCodebtn;
    this.scanLl2 = scanLl2;
    this.stockLl = stockLl;
    this.titleImg = titleImg;
    this.titleTv1 = titleTv1;
  }

  @NonNull
  public static ItemScanDepotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemScanDepotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root lets the inflater apply the root card's layout params relative to that
    // parent even without attaching.
    return ViewDataBinding.<ItemScanDepotBinding>inflateInternal(inflater, R.layout.item_scan_depot, root, attachToRoot, component);
  }

  @NonNull
  public static ItemScanDepotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemScanDepotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, so the root layout params stay unresolved until the view
    // is added to a parent.
    return ViewDataBinding.<ItemScanDepotBinding>inflateInternal(inflater, R.layout.item_scan_depot, null, false, component);
  }

  public static ItemScanDepotBinding bind(@NonNull View view) {
    // Used for a view already inflated from item_scan_depot, such as a recycled row.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemScanDepotBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general binding returned by the base bind to this type.
    return (ItemScanDepotBinding)bind(component, view, R.layout.item_scan_depot);
  }
}
