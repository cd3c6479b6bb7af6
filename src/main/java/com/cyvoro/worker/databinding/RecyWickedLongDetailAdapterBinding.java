/*
 * Exposes the 32 views of the recy_wicked_long_detail_adapter layout as public final fields,
 * including the CardView root cvItem. It also provides static factories to inflate that layout or
 * bind to an existing view of it. The constructor only stores the views it receives and does no
 * lookup of its own, so the caller decides which view lands in which field. Overloads without a
 * component argument fetch DataBindingUtil's default component and pass the call on to deprecated
 * overloads, which give R.layout.recy_wicked_long_detail_adapter to the base class.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;
import com.cyvoro.worker.ui.adapters.BallView;

public abstract class RecyWickedLongDetailAdapterBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addBarLinear;

  @NonNull
  public final TextView addBarS;

  /**
   * Typed as BallView from com.cyvoro.worker.ui.adapters rather than a platform widget, so the
   * view at this id must be of that class for the cast in RecyWickedLongDetailAdapterBindingImpl
   * to succeed.
   */
  @NonNull
  public final BallView addOne;

  @NonNull
  public final LinearLayout addressLl;

  @NonNull
  public final TextView boxName;

  @NonNull
  public final LinearLayout cashItemContent;

  /**
   * Root of the layout: RecyWickedLongDetailAdapterBindingImpl fills it from slot 0, so this
   * binding has no separate private root field as the other Impl classes do.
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
  public final LinearLayout itemMasterLl;

  @NonNull
  public final TextView itemMasterName;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemOrderTime;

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
  public final LinearLayout piciLinear;

  @NonNull
  public final TextView piciMark;

  @NonNull
  public final TextView piciName;

  @NonNull
  public final FrameLayout priceAction;

  /**
   * Declared as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View titleLine;

  @NonNull
  public final LinearLayout titleLl;

  @NonNull
  public final TextView typeTv;

  /**
   * The 32 view parameters are in alphabetical order of field name, which differs from the slot
   * order in RecyWickedLongDetailAdapterBindingImpl. For example, addBarLinear comes first but is
   * slot 21, and cvItem is seventh but slot 0. A new view needs a field here, a parameter at its
   * alphabetical position, and a cast at the same position in the Impl's argument list.
   */
  public RecyWickedLongDetailAdapterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout addBarLinear, TextView addBarS, BallView addOne,
      LinearLayout addressLl, TextView boxName, LinearLayout cashItemContent, CardView cvItem,
      FrameLayout dealingBgLayout, TextView itemAddress, TextView itemAddressMark,
      TextView itemContent, TextView itemDate, LinearLayout itemMasterLl, TextView itemMasterName,
      TextView itemName, TextView itemOrderTime, TextView itemPhone, TextView itemPhoneState,
      TextView itemPrice, TextView itemRemark, TextView itemTitle, TextView note,
      LinearLayout noteLl, TextView nowAdd, LinearLayout ordertimeLl, LinearLayout piciLinear,
      TextView piciMark, TextView piciName, FrameLayout priceAction, View titleLine,
      LinearLayout titleLl, TextView typeTv) {
    // Fields are assigned only after the base constructor returns, so code running inside super
    // sees them as null.
    super(_bindingComponent, _root, _localFieldCount);
    this.addBarLinear = addBarLinear;
    this.addBarS = addBarS;
    this.addOne = addOne;
    this.addressLl = addressLl;
    this.boxName = boxName;
    this.cashItemContent = cashItemContent;
    this.cvItem = cvItem;
    this.dealingBgLayout = dealingBgLayout;
    this.itemAddress = itemAddress;
    this.itemAddressMark = itemAddressMark;
    this.itemContent = itemContent;
    this.itemDate = itemDate;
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
    this.ordertimeLl = ordertimeLl;
    this.piciLinear = piciLinear;
    this.piciMark = piciMark;
    this.piciName = piciName;
    this.priceAction = priceAction;
    this.titleLine = titleLine;
    this.titleLl = titleLl;
    this.typeTv = typeTv;
  }

  @NonNull
  public static RecyWickedLongDetailAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyWickedLongDetailAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecyWickedLongDetailAdapterBinding>inflateInternal(inflater, R.layout.recy_wicked_long_detail_adapter, root, attachToRoot, component);
  }

  @NonNull
  public static RecyWickedLongDetailAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyWickedLongDetailAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Leaves the new tree unattached, with parent null and attachToRoot false.
    return ViewDataBinding.<RecyWickedLongDetailAdapterBinding>inflateInternal(inflater, R.layout.recy_wicked_long_detail_adapter, null, false, component);
  }

  public static RecyWickedLongDetailAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyWickedLongDetailAdapterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, and the layout id passed along is
    // recy_wicked_long_detail_adapter.
    return (RecyWickedLongDetailAdapterBinding)bind(component, view, R.layout.recy_wicked_long_detail_adapter);
  }
}
