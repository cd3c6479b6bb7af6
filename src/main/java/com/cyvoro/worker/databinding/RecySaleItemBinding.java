/*
 * Exposes the views of the recy_sale_item layout as typed fields, and gives static factories that
 * inflate that layout or wrap a view already inflated from it. Each inflate overload reaches
 * ViewDataBinding.inflateInternal with R.layout.recy_sale_item, and each bind overload reaches
 * ViewDataBinding.bind with that id and casts the result to this type. Besides text views, the
 * fields include LinearLayout and FrameLayout containers, a CardView, two plain View lines and the
 * app's LabelView. Callers can therefore show, hide or style whole groups through one reference.
 * All fields are final and set once in the constructor.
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
import com.cyvoro.worker.widget.LabelView;

/**
 * Holds nothing but view references; no variable or state lives in this class.
 */
public abstract class RecySaleItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addressLl;

  /**
   * Typed as plain View, so only View methods such as visibility and background are available
   * without a cast.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final LinearLayout cashItemContent;

  /**
   * cvItem is a CardView within the layout, held separately from the binding's root returned by
   * getRoot().
   */
  @NonNull
  public final CardView cvItem;

  @NonNull
  public final FrameLayout dealingBgLayout;

  @NonNull
  public final TextView finishTime;

  @NonNull
  public final TextView itemAddress;

  @NonNull
  public final TextView itemAddressMark;

  @NonNull
  public final TextView itemContent;

  @NonNull
  public final TextView itemCount;

  @NonNull
  public final TextView itemDate;

  @NonNull
  public final TextView itemDistance;

  @NonNull
  public final TextView itemHandle;

  @NonNull
  public final LinearLayout itemMasterLl;

  @NonNull
  public final TextView itemMasterName;

  @NonNull
  public final TextView itemOrderOrigin;

  @NonNull
  public final TextView itemOrderTime;

  /**
   * Typed as the app's LabelView, so its own methods are reached without a cast.
   */
  @NonNull
  public final LabelView itemOrderType;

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
  public final LinearLayout orderoriginLl;

  @NonNull
  public final LinearLayout ordertimeLl;

  @NonNull
  public final TextView originMark;

  /**
   * priceAction is a FrameLayout, a container rather than a text view.
   */
  @NonNull
  public final FrameLayout priceAction;

  @NonNull
  public final TextView serviceType;

  /**
   * A plain View like bottomLine, reachable only through View methods.
   */
  @NonNull
  public final View titleLine;

  @NonNull
  public final LinearLayout titleLl;

  @NonNull
  public final TextView typeTv;

  /**
   * Each of the 32 view arguments is assigned by position to the field of the same name. Many
   * share the TextView type, so swapping two of them, such as itemPhone and itemPhoneState,
   * compiles but fills the wrong fields. _localFieldCount passes to ViewDataBinding unchanged.
   */
  public RecySaleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout addressLl, View bottomLine, LinearLayout cashItemContent, CardView cvItem,
      FrameLayout dealingBgLayout, TextView finishTime, TextView itemAddress,
      TextView itemAddressMark, TextView itemContent, TextView itemCount, TextView itemDate,
      TextView itemDistance, TextView itemHandle, LinearLayout itemMasterLl,
      TextView itemMasterName, TextView itemOrderOrigin, TextView itemOrderTime,
      LabelView itemOrderType, TextView itemOrderno, TextView itemPhone, TextView itemPhoneState,
      TextView itemPrice, TextView itemRemark, TextView itemTitle, LinearLayout orderoriginLl,
      LinearLayout ordertimeLl, TextView originMark, FrameLayout priceAction, TextView serviceType,
      View titleLine, LinearLayout titleLl, TextView typeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressLl = addressLl;
    this.bottomLine = bottomLine;
    this.cashItemContent = cashItemContent;
    this.cvItem = cvItem;
    this.dealingBgLayout = dealingBgLayout;
    this.finishTime = finishTime;
    this.itemAddress = itemAddress;
    this.itemAddressMark = itemAddressMark;
    this.itemContent = itemContent;
    this.itemCount = itemCount;
    this.itemDate = itemDate;
    this.itemDistance = itemDistance;
    this.itemHandle = itemHandle;
    this.itemMasterLl = itemMasterLl;
    this.itemMasterName = itemMasterName;
    this.itemOrderOrigin = itemOrderOrigin;
    this.itemOrderTime = itemOrderTime;
    this.itemOrderType = itemOrderType;
    this.itemOrderno = itemOrderno;
    this.itemPhone = itemPhone;
    this.itemPhoneState = itemPhoneState;
    this.itemPrice = itemPrice;
    this.itemRemark = itemRemark;
    this.itemTitle = itemTitle;
    this.orderoriginLl = orderoriginLl;
    this.ordertimeLl = ordertimeLl;
    this.originMark = originMark;
    this.priceAction = priceAction;
    this.serviceType = serviceType;
    this.titleLine = titleLine;
    this.titleLl = titleLl;
    this.typeTv = typeTv;
  }

  /**
   * root gives the inflated view its layout params; with attachToRoot false the view is not added
   * to root, which is how list item views are inflated.
   */
  @NonNull
  public static RecySaleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the root view comes back detached, using
   * the default component.
   */
  @NonNull
  public static RecySaleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root and component may be null; both are passed to inflateInternal as given.
   */
  @Deprecated
  @NonNull
  public static RecySaleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecySaleItemBinding>inflateInternal(inflater, R.layout.recy_sale_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RecySaleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecySaleItemBinding>inflateInternal(inflater, R.layout.recy_sale_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from recy_sale_item, using the default component; the cast
   * expects ViewDataBinding.bind to return a binding for that layout.
   */
  public static RecySaleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecySaleItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (RecySaleItemBinding)bind(component, view, R.layout.recy_sale_item);
  }
}
