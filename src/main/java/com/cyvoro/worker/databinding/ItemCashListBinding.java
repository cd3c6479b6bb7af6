/*
 * Exposes the views of the item_cash_list layout as public final fields, and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. The
 * one-argument inflate and bind forms pass DataBindingUtil's default component on to the
 * deprecated forms, which take the component explicitly. The mode value lives in mMode. getMode
 * reads it, and the subclass writes it through setMode, which also marks the binding for a rebind.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public abstract class ItemCashListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout addressLayout;

  @NonNull
  public final RelativeLayout cashItemContent;

  @NonNull
  public final CardView cvItem;

  @NonNull
  public final TextView itemAddress;

  @NonNull
  public final TextView itemContent;

  @NonNull
  public final TextView itemDate;

  @NonNull
  public final TextView itemHandle;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemOrderno;

  @NonNull
  public final TextView itemPhone;

  @NonNull
  public final CheckedTextView itemPhoneState;

  @NonNull
  public final TextView itemPrice;

  @NonNull
  public final FrameLayout priceAction;

  @NonNull
  public final RadioButton statusRb;

  /**
   * Read by getMode and written in the shown subclass only by setMode. Assigning it directly sets
   * no dirty bit, so the card is not updated until a later rebind.
   */
  public int mMode;

  /**
   * Stores each view passed in by the subclass, which casts them from its slot array in this
   * parameter order. Swapping two parameters of the same type would still compile but would put
   * the wrong view in a field.
   */
  public ItemCashListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout addressLayout, RelativeLayout cashItemContent, CardView cvItem,
      TextView itemAddress, TextView itemContent, TextView itemDate, TextView itemHandle,
      TextView itemName, TextView itemOrderno, TextView itemPhone, CheckedTextView itemPhoneState,
      TextView itemPrice, FrameLayout priceAction, RadioButton statusRb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressLayout = addressLayout;
    this.cashItemContent = cashItemContent;
    this.cvItem = cvItem;
    this.itemAddress = itemAddress;
    this.itemContent = itemContent;
    this.itemDate = itemDate;
    this.itemHandle = itemHandle;
    this.itemName = itemName;
    this.itemOrderno = itemOrderno;
    this.itemPhone = itemPhone;
    this.itemPhoneState = itemPhoneState;
    this.itemPrice = itemPrice;
    this.priceAction = priceAction;
    this.statusRb = statusRb;
  }

  /**
   * Implemented by the subclass, which stores the value, sets its dirty bit, reports the change
   * and requests a rebind.
   */
  public abstract void setMode(int mode);

  public int getMode() {
    return mMode;
  }

  @NonNull
  public static ItemCashListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCashListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCashListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by its resource id. root and attachToRoot act as they do in
    // LayoutInflater, and component is handed to the binding.
    return ViewDataBinding.<ItemCashListBinding>inflateInternal(inflater, R.layout.item_cash_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemCashListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // container itself.
    return ViewDataBinding.<ItemCashListBinding>inflateInternal(inflater, R.layout.item_cash_list, null, false, component);
  }

  public static ItemCashListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCashListBinding bind(@NonNull View view, @Nullable Object component) {
    // Produces the binding for a view already inflated from item_cash_list, found through the
    // layout id.
    return (ItemCashListBinding)bind(component, view, R.layout.item_cash_list);
  }
}
