/*
 * Holds direct references to the views of the recy_bind_part layout and offers static factories
 * that either inflate that layout or attach to a view tree already inflated from it. Each factory
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.recy_bind_part.
 * The data binding library then builds the concrete subclass, which fills the final fields through
 * the constructor. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). Callers read the public fields after a factory returns,
 * and the fields are never reassigned.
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

public abstract class RecyBindPartBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addBarLinear;

  @NonNull
  public final TextView addBarS;

  @NonNull
  public final LinearLayout addressLl;

  @NonNull
  public final TextView boxName;

  @NonNull
  public final LinearLayout cashItemContent;

  /**
   * Root card of the layout; the implementation fills it from bindings[0], the slot that
   * mapBindings reserves for the root view.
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
  public final TextView itemDate;

  @NonNull
  public final TextView itemHandle;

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

  @NonNull
  public final View titleLine;

  @NonNull
  public final LinearLayout titleLl;

  /**
   * Stores each view handed in by the subclass; _localFieldCount goes to ViewDataBinding and sets
   * how many observable slots it tracks, and RecyBindPartBindingImpl passes 0. The arguments are
   * positional, so their order must match the subclass call exactly, or two views of the same
   * type, such as two TextViews, end up silently swapped.
   */
  public RecyBindPartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout addBarLinear, TextView addBarS, LinearLayout addressLl, TextView boxName,
      LinearLayout cashItemContent, CardView cvItem, FrameLayout dealingBgLayout,
      TextView itemAddress, TextView itemAddressMark, TextView itemDate, TextView itemHandle,
      LinearLayout itemMasterLl, TextView itemMasterName, TextView itemName, TextView itemOrderTime,
      TextView itemPhone, TextView itemPhoneState, TextView itemPrice, TextView itemRemark,
      TextView itemTitle, TextView nowAdd, LinearLayout ordertimeLl, LinearLayout piciLinear,
      TextView piciMark, TextView piciName, FrameLayout priceAction, View titleLine,
      LinearLayout titleLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addBarLinear = addBarLinear;
    this.addBarS = addBarS;
    this.addressLl = addressLl;
    this.boxName = boxName;
    this.cashItemContent = cashItemContent;
    this.cvItem = cvItem;
    this.dealingBgLayout = dealingBgLayout;
    this.itemAddress = itemAddress;
    this.itemAddressMark = itemAddressMark;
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
    this.nowAdd = nowAdd;
    this.ordertimeLl = ordertimeLl;
    this.piciLinear = piciLinear;
    this.piciMark = piciMark;
    this.piciName = piciName;
    this.priceAction = priceAction;
    this.titleLine = titleLine;
    this.titleLl = titleLl;
  }

  /**
   * Delegates to the four-argument overload with the default component; with attachToRoot true the
   * inflated card is added to root, with false root only supplies layout parameters.
   */
  @NonNull
  public static RecyBindPartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the returned root carries no layout parameters from a container
   * until it is added to one.
   */
  @NonNull
  public static RecyBindPartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyBindPartBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps an existing view tree for R.layout.recy_bind_part into a binding; the cast to this type
    // follows from passing that layout id.
    return (RecyBindPartBinding)bind(component, view, R.layout.recy_bind_part);
  }

  @Deprecated
  @NonNull
  public static RecyBindPartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both the three-argument overload and this one inflate R.layout.recy_bind_part through
    // inflateInternal, which also creates the matching binding from the inflated root.
    return (RecyBindPartBinding)ViewDataBinding.inflateInternal(inflater, R.layout.recy_bind_part, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RecyBindPartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (RecyBindPartBinding)ViewDataBinding.inflateInternal(inflater, R.layout.recy_bind_part, null, false, component);
  }

  public static RecyBindPartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
