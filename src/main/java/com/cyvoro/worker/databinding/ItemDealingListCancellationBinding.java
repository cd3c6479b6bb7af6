/*
 * Exposes the twenty-eight views of the item_dealing_list_cancellation layout as public final
 * fields. The binding declares no bound variables, so no view is filled in by the binding itself.
 * Static factories inflate the layout, with or without a parent, or attach to a view already
 * inflated from it. The short forms supply DataBindingUtil's default component and delegate to the
 * deprecated forms that take a component explicitly.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public abstract class ItemDealingListCancellationBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addBarLinear;

  @NonNull
  public final TextView addBarS;

  @NonNull
  public final LinearLayout addressLl;

  @NonNull
  public final LinearLayout cashItemContent;

  @NonNull
  public final CheckBox checkBox;

  /**
   * Filled by the subclass from slot 0, the one slot that its id table does not assign.
   */
  @NonNull
  public final CardView cvItem;

  @NonNull
  public final FrameLayout dealingBgLayout;

  @NonNull
  public final TextView itemAddress;

  @NonNull
  public final TextView itemAddressMark;

  @NonNull
  public final TextView itemContent;

  @NonNull
  public final TextView itemDate;

  @NonNull
  public final TextView itemHandle;

  @NonNull
  public final LinearLayout itemMasterLl;

  @NonNull
  public final TextView itemMasterName;

  @NonNull
  public final TextView itemOrderTime;

  @NonNull
  public final TextView itemOrderno;

  @NonNull
  public final TextView itemPhone;

  @NonNull
  public final TextView itemPhoneState;

  @NonNull
  public final TextView itemPrice;

  @NonNull
  public final TextView itemRemark;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final TextView note;

  @NonNull
  public final LinearLayout noteLl;

  @NonNull
  public final TextView nowAdd;

  @NonNull
  public final LinearLayout ordertimeLl;

  @NonNull
  public final FrameLayout priceAction;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View titleLine;

  @NonNull
  public final LinearLayout titleLl;

  /**
   * Stores each view passed in by the subclass, which casts them from its slot array in exactly
   * this parameter order. Swapping two parameters of the same type would still compile but would
   * put the wrong view in a field.
   */
  public ItemDealingListCancellationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout addBarLinear, TextView addBarS, LinearLayout addressLl,
      LinearLayout cashItemContent, CheckBox checkBox, CardView cvItem,
      FrameLayout dealingBgLayout, TextView itemAddress, TextView itemAddressMark,
      TextView itemContent, TextView itemDate, TextView itemHandle, LinearLayout itemMasterLl,
      TextView itemMasterName, TextView itemOrderTime, TextView itemOrderno, TextView itemPhone,
      TextView itemPhoneState, TextView itemPrice, TextView itemRemark, TextView itemTitle,
      TextView note, LinearLayout noteLl, TextView nowAdd, LinearLayout ordertimeLl,
      FrameLayout priceAction, View titleLine, LinearLayout titleLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addBarLinear = addBarLinear;
    this.addBarS = addBarS;
    this.addressLl = addressLl;
    this.cashItemContent = cashItemContent;
    this.checkBox = checkBox;
    this.cvItem = cvItem;
    this.dealingBgLayout = dealingBgLayout;
    this.itemAddress = itemAddress;
    this.itemAddressMark = itemAddressMark;
    this.itemContent = itemContent;
    this.itemDate = itemDate;
    this.itemHandle = itemHandle;
    this.itemMasterLl = itemMasterLl;
    this.itemMasterName = itemMasterName;
    this.itemOrderTime = itemOrderTime;
    this.itemOrderno = itemOrderno;
    this.itemPhone = itemPhone;
    this.itemPhoneState = itemPhoneState;
    this.itemPrice = itemPrice;
    this.itemRemark = itemRemark;
    this.itemTitle = itemTitle;
    this.note = note;
    this.noteLl = noteLl;
    this.nowAdd = nowAdd;
    this.ordertimeLl = ordertimeLl;
    this.priceAction = priceAction;
    this.titleLine = titleLine;
    this.titleLl = titleLl;
  }

  @NonNull
  public static ItemDealingListCancellationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDealingListCancellationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDealingListCancellationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by resource id. root and attachToRoot act as in LayoutInflater, so with
    // attachToRoot false a non-null root only supplies layout parameters.
    return ViewDataBinding.<ItemDealingListCancellationBinding>inflateInternal(inflater, R.layout.item_dealing_list_cancellation, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemDealingListCancellationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // container itself.
    return ViewDataBinding.<ItemDealingListCancellationBinding>inflateInternal(inflater, R.layout.item_dealing_list_cancellation, null, false, component);
  }

  public static ItemDealingListCancellationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDealingListCancellationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Produces the binding for a view already inflated from this layout, found through its layout
    // id.
    return (ItemDealingListCancellationBinding)bind(component, view, R.layout.item_dealing_list_cancellation);
  }
}
