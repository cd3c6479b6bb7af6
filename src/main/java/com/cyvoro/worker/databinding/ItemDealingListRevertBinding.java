/*
 * Holds typed references to the views of the item_dealing_list_revert layout and offers static
 * entry points that either inflate that layout or attach to a view tree already inflated from it.
 * Every entry point ends in ViewDataBinding.bind or ViewDataBinding.inflateInternal with this
 * layout id. A subclass such as ItemDealingListRevertBindingImpl then finds the views and passes
 * them to the constructor below, which stores them in the public final fields. The overloads
 * without a component fetch DataBindingUtil.getDefaultComponent and forward it to the deprecated
 * overloads that take one.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;
import com.cyvoro.worker.ui.adapters.BallView;

/**
 * Abstract so that a layout-specific subclass supplies the rebind logic; the fields are final and
 * set once in the constructor, so they keep the same views for the life of a binding.
 */
public abstract class ItemDealingListRevertBinding extends ViewDataBinding {
  public final TextView actionCenter;

  public final TextView actionLeft;

  public final TextView actionRight;

  public final LinearLayout addBarLinear;

  public final TextView addBarS;

  /**
   * The subclass casts the mapped view to BallView, so the layout must keep a view of that type
   * under this id or construction throws a ClassCastException.
   */
  public final BallView addOne;

  public final LinearLayout addressLl;

  public final LinearLayout cashItemContent;

  public final CheckBox checkBox;

  /**
   * Unlike the other fields, this is the layout's root view, which the subclass takes from slot 0
   * of the mapped views rather than looking it up by an id.
   */
  public final CardView cvItem;

  public final TextView itemAddress;

  public final TextView itemAddressMark;

  public final TextView itemContent;

  public final TextView itemDate;

  public final TextView itemHandle;

  public final LinearLayout itemMasterLl;

  public final TextView itemMasterName;

  public final TextView itemName;

  public final TextView itemOrderTime;

  public final TextView itemPhone;

  public final TextView itemPhoneState;

  public final TextView itemPrice;

  public final TextView itemRemark;

  public final TextView itemTitle;

  public final TextView note;

  public final LinearLayout noteLl;

  public final TextView nowAdd;

  public final LinearLayout operateLl;

  public final LinearLayout ordertimeLl;

  public final LinearLayout piciLinear;

  public final TextView piciMark;

  public final TextView piciName;

  public final FrameLayout priceAction;

  public final View titleLine;

  public final LinearLayout titleLl;

  /**
   * Views arrive in alphabetical order of field name, and callers must keep exactly this order:
   * many parameters share the TextView type, so a swap would still compile but would wire the
   * wrong view.
   */
  public ItemDealingListRevertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionCenter, TextView actionLeft, TextView actionRight, LinearLayout addBarLinear,
      TextView addBarS, BallView addOne, LinearLayout addressLl, LinearLayout cashItemContent,
      CheckBox checkBox, CardView cvItem, TextView itemAddress, TextView itemAddressMark,
      TextView itemContent, TextView itemDate, TextView itemHandle, LinearLayout itemMasterLl,
      TextView itemMasterName, TextView itemName, TextView itemOrderTime, TextView itemPhone,
      TextView itemPhoneState, TextView itemPrice, TextView itemRemark, TextView itemTitle,
      TextView note, LinearLayout noteLl, TextView nowAdd, LinearLayout operateLl,
      LinearLayout ordertimeLl, LinearLayout piciLinear, TextView piciMark, TextView piciName,
      FrameLayout priceAction, View titleLine, LinearLayout titleLl) {
    // The base class records the component, the root view and the number of observed local fields
    // before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionCenter = actionCenter;
    this.actionLeft = actionLeft;
    this.actionRight = actionRight;
    this.addBarLinear = addBarLinear;
    this.addBarS = addBarS;
    this.addOne = addOne;
    this.addressLl = addressLl;
    this.cashItemContent = cashItemContent;
    this.checkBox = checkBox;
    this.cvItem = cvItem;
    this.itemAddress = itemAddress;
    this.itemAddressMark = itemAddressMark;
    this.itemContent = itemContent;
    this.itemDate = itemDate;
    this.itemHandle = itemHandle;
    this.itemMasterLl = itemMasterLl;
    this.itemMasterName = itemMasterName;
    this.itemName = itemName;
    this.itemOrderTime = itemOrderTime;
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
   * Uses the default component, which is null unless one was set through
   * DataBindingUtil.setDefaultComponent.
   */
  public static ItemDealingListRevertBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated item is added to root; with false, root only supplies
   * layout parameters and the caller adds the view later.
   */
  public static ItemDealingListRevertBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDealingListRevertBinding bind(View view, Object component) {
    // Binds an existing view tree through the base class lookup for this layout id; the cast only
    // holds if the view was inflated from item_dealing_list_revert.
    return (ItemDealingListRevertBinding)bind(component, view, R.layout.item_dealing_list_revert);
  }

  @Deprecated
  public static ItemDealingListRevertBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates the layout and creates its binding in one step, so the fields are already filled
    // when the caller receives the result.
    return (ItemDealingListRevertBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_dealing_list_revert, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so layout parameters from the layout's root element are not applied
   * until the view is placed in a container.
   */
  public static ItemDealingListRevertBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDealingListRevertBinding inflate(LayoutInflater inflater,
      Object component) {
    // Passing null and false leaves the result detached; adding it to a parent is up to the
    // caller.
    return (ItemDealingListRevertBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_dealing_list_revert, null, false, component);
  }
}
