/*
 * Holds typed references to the twenty-three views of the recy_track card, from the name, number,
 * date, address and note rows to the handle button and the order-type label. It offers static
 * factories that inflate the layout or bind a view already inflated from it. Overloads without a
 * component supply DataBindingUtil's default component and delegate to the deprecated ones, which
 * pass R.layout.recy_track to ViewDataBinding. The fields are final and set once in the
 * constructor, so the view references never change for the life of a binding.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;
import com.cyvoro.worker.widget.LabelView;

public abstract class RecyTrackBinding extends ViewDataBinding {
  public final FrameLayout addressLayout;

  /**
   * The card is the layout's root view, filled from slot 0 of the subclass's bindings array.
   */
  public final CardView cvItem;

  public final TextView itemAddress;

  public final TextView itemDate;

  /**
   * The only Button in the binding, taken from slot 21.
   */
  public final Button itemHandle;

  public final TextView itemName;

  public final TextView itemNumber;

  public final TextView itemOpername;

  /**
   * Typed as LabelView, so the view with id item_order_type must be that class or construction
   * fails with a ClassCastException.
   */
  public final LabelView itemOrderType;

  public final TextView itemPartsType;

  public final TextView itemRemark;

  public final TextView itemTitle;

  public final TextView itemTrackno;

  public final LinearLayout laddressLayout;

  public final LinearLayout ldateLayout;

  public final LinearLayout lnameLayout;

  public final LinearLayout lnoteLayout;

  public final LinearLayout lnumberLayout;

  public final TextView logisticsPhone;

  public final RelativeLayout lusernameLayout;

  public final TextView markUsername;

  public final LinearLayout operLayout;

  public final FrameLayout priceAction;

  /**
   * Parameters follow the field names in alphabetical order, and the subclass passes its array
   * slots in that same order, so adding or removing a view means changing both lists together.
   */
  public RecyTrackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout addressLayout, CardView cvItem, TextView itemAddress, TextView itemDate,
      Button itemHandle, TextView itemName, TextView itemNumber, TextView itemOpername,
      LabelView itemOrderType, TextView itemPartsType, TextView itemRemark, TextView itemTitle,
      TextView itemTrackno, LinearLayout laddressLayout, LinearLayout ldateLayout,
      LinearLayout lnameLayout, LinearLayout lnoteLayout, LinearLayout lnumberLayout,
      TextView logisticsPhone, RelativeLayout lusernameLayout, TextView markUsername,
      LinearLayout operLayout, FrameLayout priceAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressLayout = addressLayout;
    this.cvItem = cvItem;
    this.itemAddress = itemAddress;
    this.itemDate = itemDate;
    this.itemHandle = itemHandle;
    this.itemName = itemName;
    this.itemNumber = itemNumber;
    this.itemOpername = itemOpername;
    this.itemOrderType = itemOrderType;
    this.itemPartsType = itemPartsType;
    this.itemRemark = itemRemark;
    this.itemTitle = itemTitle;
    this.itemTrackno = itemTrackno;
    this.laddressLayout = laddressLayout;
    this.ldateLayout = ldateLayout;
    this.lnameLayout = lnameLayout;
    this.lnoteLayout = lnoteLayout;
    this.lnumberLayout = lnumberLayout;
    this.logisticsPhone = logisticsPhone;
    this.lusernameLayout = lusernameLayout;
    this.markUsername = markUsername;
    this.operLayout = operLayout;
    this.priceAction = priceAction;
  }

  public static RecyTrackBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static RecyTrackBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyTrackBinding bind(View view, Object component) {
    return (RecyTrackBinding)bind(component, view, R.layout.recy_track);
  }

  @Deprecated
  public static RecyTrackBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return (RecyTrackBinding)ViewDataBinding.inflateInternal(inflater, R.layout.recy_track, root, attachToRoot, component);
  }

  public static RecyTrackBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyTrackBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates without a parent, so the card is returned detached and the caller must add it.
    return (RecyTrackBinding)inflateInternal(inflater, R.layout.recy_track, null, false, component);
  }
}
