/*
 * Holds typed references to the views of the item_dealing_list_sign layout and provides static
 * ways to inflate that layout or bind a view tree already inflated from it. Each entry point ends
 * in ViewDataBinding.bind or ViewDataBinding.inflateInternal with this layout id, and a subclass
 * such as ItemDealingListSignBindingImpl supplies the found views through the constructor, which
 * copies them into the public final fields. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent on to the deprecated ones.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

/**
 * The fields are final and assigned once in the constructor, so each binding keeps the same views
 * for its whole life.
 */
public abstract class ItemDealingListSignBinding extends ViewDataBinding {
  public final TextView actionLeft;

  public final LinearLayout addBarLinear;

  public final TextView addBarS;

  public final LinearLayout addressLl;

  public final View bottomLine;

  public final LinearLayout cashItemContent;

  /**
   * This is the layout's root view, which the subclass takes from slot 0 of the mapped views
   * instead of by id.
   */
  public final CardView cvItem;

  public final FrameLayout dealingBgLayout;

  public final TextView itemAddress;

  public final TextView itemAddressMark;

  public final TextView itemContent;

  public final TextView itemDate;

  public final TextView itemHandle;

  public final TextView itemOrderTime;

  public final TextView itemOrderno;

  public final TextView itemPhone;

  public final TextView itemPhoneState;

  public final TextView itemPrice;

  public final TextView itemRemark;

  public final TextView itemTitle;

  public final TextView nowAdd;

  public final LinearLayout operateLl;

  public final LinearLayout ordertimeLl;

  public final FrameLayout priceAction;

  public final View titleLine;

  public final LinearLayout titleLl;

  /**
   * Views must be passed in alphabetical order of field name; most parameters share the TextView
   * type, so a swapped argument compiles but binds the wrong view.
   */
  public ItemDealingListSignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionLeft, LinearLayout addBarLinear, TextView addBarS, LinearLayout addressLl,
      View bottomLine, LinearLayout cashItemContent, CardView cvItem, FrameLayout dealingBgLayout,
      TextView itemAddress, TextView itemAddressMark, TextView itemContent, TextView itemDate,
      TextView itemHandle, TextView itemOrderTime, TextView itemOrderno, TextView itemPhone,
      TextView itemPhoneState, TextView itemPrice, TextView itemRemark, TextView itemTitle,
      TextView nowAdd, LinearLayout operateLl, LinearLayout ordertimeLl, FrameLayout priceAction,
      View titleLine, LinearLayout titleLl) {
    // The base class records the component, the root view and the observed local field count
    // before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionLeft = actionLeft;
    this.addBarLinear = addBarLinear;
    this.addBarS = addBarS;
    this.addressLl = addressLl;
    this.bottomLine = bottomLine;
    this.cashItemContent = cashItemContent;
    this.cvItem = cvItem;
    this.dealingBgLayout = dealingBgLayout;
    this.itemAddress = itemAddress;
    this.itemAddressMark = itemAddressMark;
    this.itemContent = itemContent;
    this.itemDate = itemDate;
    this.itemHandle = itemHandle;
    this.itemOrderTime = itemOrderTime;
    this.itemOrderno = itemOrderno;
    this.itemPhone = itemPhone;
    this.itemPhoneState = itemPhoneState;
    this.itemPrice = itemPrice;
    this.itemRemark = itemRemark;
    this.itemTitle = itemTitle;
    this.nowAdd = nowAdd;
    this.operateLl = operateLl;
    this.ordertimeLl = ordertimeLl;
    this.priceAction = priceAction;
    this.titleLine = titleLine;
    this.titleLl = titleLl;
  }

  /**
   * Uses the default component, which is null unless DataBindingUtil.setDefaultComponent was
   * called.
   */
  public static ItemDealingListSignBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters, and the caller must add the
   * returned view to a parent itself.
   */
  public static ItemDealingListSignBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDealingListSignBinding bind(View view, Object component) {
    // The cast only holds if the view was inflated from item_dealing_list_sign, since the lookup
    // is done for that layout id.
    return (ItemDealingListSignBinding)bind(component, view, R.layout.item_dealing_list_sign);
  }

  @Deprecated
  public static ItemDealingListSignBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates and binds in one step, so the fields are filled before the caller gets the result.
    return (ItemDealingListSignBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_dealing_list_sign, root, attachToRoot, component);
  }

  /**
   * With no parent, the layout parameters of the layout's root element are not applied until the
   * view is placed in a container.
   */
  public static ItemDealingListSignBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDealingListSignBinding inflate(LayoutInflater inflater,
      Object component) {
    // Null and false leave the inflated view detached from any parent.
    return (ItemDealingListSignBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_dealing_list_sign, null, false, component);
  }
}
