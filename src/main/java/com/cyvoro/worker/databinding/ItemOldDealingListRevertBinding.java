/*
 * Gives typed, non-null access to the views of the item_old_dealing_list_revert row layout, with
 * one final field for each view that has an id plus one for the root card. The static inflate
 * methods build a new view tree from the layout resource, and bind wraps a tree that already
 * exists. Both paths hand the layout id to the data binding library and get back an instance of
 * this type. A subclass locates the views and tracks rebinds; this class only stores the
 * references and offers the entry points.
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

/**
 * Abstract because only a subclass knows where each view sits in the inflated tree. Callers read
 * the public fields directly once they hold an instance.
 */
public abstract class ItemOldDealingListRevertBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionLeft;

  @NonNull
  public final TextView actionRight;

  @NonNull
  public final LinearLayout addBarLinear;

  @NonNull
  public final TextView addBarS;

  @NonNull
  public final LinearLayout addressLl;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final LinearLayout cashItemContent;

  @NonNull
  public final CheckBox checkBox;

  /**
   * cvItem is the layout's root card rather than a child found by id, so it covers the whole row.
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
  public final LinearLayout operateLl;

  @NonNull
  public final LinearLayout ordertimeLl;

  @NonNull
  public final LinearLayout piciLinear;

  @NonNull
  public final TextView piciMark;

  @NonNull
  public final TextView piciName;

  @NonNull
  public final FrameLayout priceAction;

  @NonNull
  public final View titleLine;

  @NonNull
  public final LinearLayout titleLl;

  /**
   * Receives every view already located and cast. Arguments follow the same alphabetical order as
   * the fields, and many share the TextView or LinearLayout type, so swapping two of them would
   * still compile but would attach a field to the wrong view.
   */
  public ItemOldDealingListRevertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionLeft, TextView actionRight, LinearLayout addBarLinear, TextView addBarS,
      LinearLayout addressLl, View bottomLine, LinearLayout cashItemContent, CheckBox checkBox,
      CardView cvItem, FrameLayout dealingBgLayout, TextView itemAddress, TextView itemAddressMark,
      TextView itemContent, TextView itemDate, TextView itemHandle, LinearLayout itemMasterLl,
      TextView itemMasterName, TextView itemOrderTime, TextView itemOrderno, TextView itemPhone,
      TextView itemPhoneState, TextView itemPrice, TextView itemRemark, TextView itemTitle,
      TextView note, LinearLayout noteLl, TextView nowAdd, LinearLayout operateLl,
      LinearLayout ordertimeLl, LinearLayout piciLinear, TextView piciMark, TextView piciName,
      FrameLayout priceAction, View titleLine, LinearLayout titleLl) {
    // _localFieldCount tells the base class how many observable fields to track; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionLeft = actionLeft;
    this.actionRight = actionRight;
    this.addBarLinear = addBarLinear;
    this.addBarS = addBarS;
    this.addressLl = addressLl;
    this.bottomLine = bottomLine;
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
    this.operateLl = operateLl;
    this.ordertimeLl = ordertimeLl;
    this.piciLinear = piciLinear;
    this.piciMark = piciMark;
    this.piciName = piciName;
    this.priceAction = priceAction;
    this.titleLine = titleLine;
    this.titleLl = titleLl;
  }

  /**
   * Supplies the app-wide default binding component, so callers pass only the inflater, the parent
   * and the attach flag.
   */
  @NonNull
  public static ItemOldDealingListRevertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOldDealingListRevertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root lets the inflater resolve the root card's layout params against that parent
    // even when attachToRoot is false, so the row keeps its declared size once it is added.
    return ViewDataBinding.<ItemOldDealingListRevertBinding>inflateInternal(inflater, R.layout.item_old_dealing_list_revert, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOldDealingListRevertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOldDealingListRevertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so layout params declared on the root card
    // are not resolved until the view is added to a parent.
    return ViewDataBinding.<ItemOldDealingListRevertBinding>inflateInternal(inflater, R.layout.item_old_dealing_list_revert, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, such as a recycled row, instead of inflating a
   * new tree.
   */
  public static ItemOldDealingListRevertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOldDealingListRevertBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general binding, so the result is cast to this type. The layout id
    // lets the library match the view to this class.
    return (ItemOldDealingListRevertBinding)bind(component, view, R.layout.item_old_dealing_list_revert);
  }
}
