/*
 * Declares the binding for the recy_order_item layout, giving callers direct typed handles to its
 * child views. These include a CardView, several LinearLayouts and FrameLayouts, a LabelView from
 * the app's widget package and two plain View references. Every handle is a final field that the
 * constructor sets once. Instances come from inflate, which builds the view tree from
 * R.layout.recy_order_item, or from bind, which wraps an already inflated view of that layout. The
 * short overloads fill in DataBindingUtil's default component and then call the deprecated forms,
 * which hold the actual logic.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;
import com.cyvoro.worker.widget.LabelView;

public abstract class RecyOrderItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionEnd;

  @NonNull
  public final TextView actionLeft;

  @NonNull
  public final TextView actionRight;

  @NonNull
  public final LinearLayout addressLl;

  /**
   * Typed as View rather than a subclass, so only base View methods are available without a cast.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final LinearLayout cashItemContent;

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
   * The only handle whose type comes from the app's own widget package; the others use framework
   * or AndroidX types.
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
  public final TextView itemRemindMark;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final LinearLayout orderActionView;

  @NonNull
  public final LinearLayout orderoriginLl;

  @NonNull
  public final LinearLayout ordertimeLl;

  @NonNull
  public final TextView originMark;

  @NonNull
  public final FrameLayout priceAction;

  @NonNull
  public final TextView remind;

  @NonNull
  public final LinearLayout remindLl;

  @NonNull
  public final TextView serviceType;

  @NonNull
  public final View titleLine;

  @NonNull
  public final LinearLayout titleLl;

  @NonNull
  public final ImageView typeTv;

  /**
   * The arguments follow the alphabetical order of the field names, so a subclass passing views by
   * position must keep that order. Swapping two views of the same type still compiles but wires
   * the wrong view to the field.
   */
  public RecyOrderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionEnd, TextView actionLeft, TextView actionRight, LinearLayout addressLl,
      View bottomLine, LinearLayout cashItemContent, CardView cvItem, FrameLayout dealingBgLayout,
      TextView finishTime, TextView itemAddress, TextView itemAddressMark, TextView itemContent,
      TextView itemDate, TextView itemDistance, TextView itemHandle, LinearLayout itemMasterLl,
      TextView itemMasterName, TextView itemOrderOrigin, TextView itemOrderTime,
      LabelView itemOrderType, TextView itemOrderno, TextView itemPhone, TextView itemPhoneState,
      TextView itemPrice, TextView itemRemark, TextView itemRemindMark, TextView itemTitle,
      LinearLayout orderActionView, LinearLayout orderoriginLl, LinearLayout ordertimeLl,
      TextView originMark, FrameLayout priceAction, TextView remind, LinearLayout remindLl,
      TextView serviceType, View titleLine, LinearLayout titleLl, ImageView typeTv) {
    // Hands the component and root to the parent before any field is assigned. The assignments
    // that follow only copy references.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionEnd = actionEnd;
    this.actionLeft = actionLeft;
    this.actionRight = actionRight;
    this.addressLl = addressLl;
    this.bottomLine = bottomLine;
    this.cashItemContent = cashItemContent;
    this.cvItem = cvItem;
    this.dealingBgLayout = dealingBgLayout;
    this.finishTime = finishTime;
    this.itemAddress = itemAddress;
    this.itemAddressMark = itemAddressMark;
    this.itemContent = itemContent;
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
    this.itemRemindMark = itemRemindMark;
    this.itemTitle = itemTitle;
    this.orderActionView = orderActionView;
    this.orderoriginLl = orderoriginLl;
    this.ordertimeLl = ordertimeLl;
    this.originMark = originMark;
    this.priceAction = priceAction;
    this.remind = remind;
    this.remindLl = remindLl;
    this.serviceType = serviceType;
    this.titleLine = titleLine;
    this.titleLl = titleLl;
    this.typeTv = typeTv;
  }

  @NonNull
  public static RecyOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component. root supplies layout
    // parameters and becomes the parent only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecyOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecyOrderItemBinding>inflateInternal(inflater, R.layout.recy_order_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RecyOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the returned root has no parent layout
    // parameters until the caller adds it to a container.
    return ViewDataBinding.<RecyOrderItemBinding>inflateInternal(inflater, R.layout.recy_order_item, null, false, component);
  }

  public static RecyOrderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyOrderItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result, so the view passed in must have been inflated from recy_order_item.
    return (RecyOrderItemBinding)bind(component, view, R.layout.recy_order_item);
  }
}
