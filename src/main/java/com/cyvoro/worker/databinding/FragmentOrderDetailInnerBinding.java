/*
 * Declares the typed view handles for the fragment_order_detail_inner layout and the static
 * methods that create them. inflate builds a new view tree from
 * R.layout.fragment_order_detail_inner, and bind wraps a tree that is already inflated; both cast
 * the ViewDataBinding that the library helper returns. The constructor only stores each view it
 * receives in a public final field. Being abstract, the class leaves executeBindings and the other
 * ViewDataBinding hooks to a subclass. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.gridlayout.widget.GridLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cyvoro.worker.R;
import com.cyvoro.worker.widget.BoldTextView;
import com.cyvoro.worker.widget.OrderActionView;

/**
 * Callers read views directly from these public fields; because they are final they cannot be
 * swapped after construction, and each refers to the view found for that id in this inflated tree.
 */
public abstract class FragmentOrderDetailInnerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout accessoryLayout;

  @NonNull
  public final TextView address;

  @NonNull
  public final LinearLayout addressLl;

  @NonNull
  public final LinearLayout applyLl;

  @NonNull
  public final RecyclerView applyRecyclerview;

  @NonNull
  public final Button askPrice;

  @NonNull
  public final TextView buyTypeMark;

  @NonNull
  public final TextView buynameTv;

  @NonNull
  public final LinearLayout claimLl;

  @NonNull
  public final TextView claimMark;

  @NonNull
  public final TextView claimTv;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView countMark;

  @NonNull
  public final TextView countTv;

  @NonNull
  public final LinearLayout dataLayout;

  @NonNull
  public final TextView date;

  @NonNull
  public final LinearLayout depotinNoLl;

  @NonNull
  public final TextView depotinNoTv;

  @NonNull
  public final LinearLayout depotoutNoLl;

  @NonNull
  public final TextView depotoutNoTv;

  @NonNull
  public final TextView detailMachineMark;

  @NonNull
  public final Button generateBtn;

  @NonNull
  public final SwipeRefreshLayout idSwiperefreshlayout;

  @NonNull
  public final LinearLayout idTransition;

  @NonNull
  public final TextView innerState;

  @NonNull
  public final LinearLayout innerStateLl;

  @NonNull
  public final TextView intro;

  @NonNull
  public final TextView labelPicture;

  @NonNull
  public final LinearLayout macLayout;

  @NonNull
  public final RecyclerView machineRecyclerview;

  @NonNull
  public final TextView machinetype;

  @NonNull
  public final TextView masterTv;

  @NonNull
  public final LinearLayout mobileLayout;

  @NonNull
  public final TextView nameMarkTv;

  @NonNull
  public final TextView note;

  @NonNull
  public final TextView noteTv;

  /**
   * Typed as the app's own OrderActionView, so the cast made when the binding is built must find
   * that class at this id.
   */
  @NonNull
  public final OrderActionView orderActionView;

  @NonNull
  public final NestedScrollView orderDetailSv;

  @NonNull
  public final TextView orderMac;

  @NonNull
  public final TextView orderNoTv;

  @NonNull
  public final TextView orderSn;

  @NonNull
  public final TextView orderState;

  @NonNull
  public final TextView orderTime;

  @NonNull
  public final TextView orderType;

  @NonNull
  public final TextView ordernoMarkTv;

  @NonNull
  public final TextView origin;

  @NonNull
  public final LinearLayout originLl;

  @NonNull
  public final TextView originNo;

  /**
   * This is the AndroidX GridLayout from androidx.gridlayout, not the platform
   * android.widget.GridLayout, so the layout must declare that class for the cast to succeed.
   */
  @NonNull
  public final GridLayout partsPictures;

  @NonNull
  public final TextView phoneNum1;

  @NonNull
  public final TextView phoneNum2;

  /**
   * Declared as the app's BoldTextView rather than a plain TextView, so callers can use that
   * widget's own methods without casting.
   */
  @NonNull
  public final BoldTextView price;

  @NonNull
  public final TextView redispatchTv;

  @NonNull
  public final TextView remark;

  @NonNull
  public final TextView remind;

  @NonNull
  public final TextView remindMarkTv;

  @NonNull
  public final Button sendBtn;

  @NonNull
  public final ImageView signPictures;

  @NonNull
  public final LinearLayout snLayout;

  @NonNull
  public final TextView solution;

  @NonNull
  public final RecyclerView stuffRecyclerview;

  @NonNull
  public final TextView username;

  @NonNull
  public final LinearLayout yanbaoLayout;

  @NonNull
  public final RecyclerView yanbaoRecyclerview;

  @NonNull
  public final TextView yanbaoState;

  @NonNull
  public final TextView yuyueMark;

  /**
   * Parameters arrive in alphabetical field order, and the subclass passes them in that order;
   * swapping two of the same type would compile but connect the wrong views.
   */
  public FragmentOrderDetailInnerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout accessoryLayout, TextView address, LinearLayout addressLl,
      LinearLayout applyLl, RecyclerView applyRecyclerview, Button askPrice, TextView buyTypeMark,
      TextView buynameTv, LinearLayout claimLl, TextView claimMark, TextView claimTv,
      FrameLayout container, TextView countMark, TextView countTv, LinearLayout dataLayout,
      TextView date, LinearLayout depotinNoLl, TextView depotinNoTv, LinearLayout depotoutNoLl,
      TextView depotoutNoTv, TextView detailMachineMark, Button generateBtn,
      SwipeRefreshLayout idSwiperefreshlayout, LinearLayout idTransition, TextView innerState,
      LinearLayout innerStateLl, TextView intro, TextView labelPicture, LinearLayout macLayout,
      RecyclerView machineRecyclerview, TextView machinetype, TextView masterTv,
      LinearLayout mobileLayout, TextView nameMarkTv, TextView note, TextView noteTv,
      OrderActionView orderActionView, NestedScrollView orderDetailSv, TextView orderMac,
      TextView orderNoTv, TextView orderSn, TextView orderState, TextView orderTime,
      TextView orderType, TextView ordernoMarkTv, TextView origin, LinearLayout originLl,
      TextView originNo, GridLayout partsPictures, TextView phoneNum1, TextView phoneNum2,
      BoldTextView price, TextView redispatchTv, TextView remark, TextView remind,
      TextView remindMarkTv, Button sendBtn, ImageView signPictures, LinearLayout snLayout,
      TextView solution, RecyclerView stuffRecyclerview, TextView username,
      LinearLayout yanbaoLayout, RecyclerView yanbaoRecyclerview, TextView yanbaoState,
      TextView yuyueMark) {
    // _localFieldCount sizes the superclass's table of observed objects, which the subclass fills
    // through onFieldChange.
    super(_bindingComponent, _root, _localFieldCount);
    this.accessoryLayout = accessoryLayout;
    this.address = address;
    this.addressLl = addressLl;
    this.applyLl = applyLl;
    this.applyRecyclerview = applyRecyclerview;
    this.askPrice = askPrice;
    this.buyTypeMark = buyTypeMark;
    this.buynameTv = buynameTv;
    this.claimLl = claimLl;
    this.claimMark = claimMark;
    this.claimTv = claimTv;
    this.container = container;
    this.countMark = countMark;
    this.countTv = countTv;
    this.dataLayout = dataLayout;
    this.date = date;
    this.depotinNoLl = depotinNoLl;
    this.depotinNoTv = depotinNoTv;
    this.depotoutNoLl = depotoutNoLl;
    this.depotoutNoTv = depotoutNoTv;
    this.detailMachineMark = detailMachineMark;
    this.generateBtn = generateBtn;
    this.idSwiperefreshlayout = idSwiperefreshlayout;
    this.idTransition = idTransition;
    this.innerState = innerState;
    this.innerStateLl = innerStateLl;
    this.intro = intro;
    this.labelPicture = labelPicture;
    this.macLayout = macLayout;
    this.machineRecyclerview = machineRecyclerview;
    this.machinetype = machinetype;
    this.masterTv = masterTv;
    this.mobileLayout = mobileLayout;
    this.nameMarkTv = nameMarkTv;
    this.note = note;
    this.noteTv = noteTv;
    this.orderActionView = orderActionView;
    this.orderDetailSv = orderDetailSv;
    this.orderMac = orderMac;
    this.orderNoTv = orderNoTv;
    this.orderSn = orderSn;
    this.orderState = orderState;
    this.orderTime = orderTime;
    this.orderType = orderType;
    this.ordernoMarkTv = ordernoMarkTv;
    this.origin = origin;
    this.originLl = originLl;
    this.originNo = originNo;
    this.partsPictures = partsPictures;
    this.phoneNum1 = phoneNum1;
    this.phoneNum2 = phoneNum2;
    this.price = price;
    this.redispatchTv = redispatchTv;
    this.remark = remark;
    this.remind = remind;
    this.remindMarkTv = remindMarkTv;
    this.sendBtn = sendBtn;
    this.signPictures = signPictures;
    this.snLayout = snLayout;
    this.solution = solution;
    this.stuffRecyclerview = stuffRecyclerview;
    this.username = username;
    this.yanbaoLayout = yanbaoLayout;
    this.yanbaoRecyclerview = yanbaoRecyclerview;
    this.yanbaoState = yanbaoState;
    this.yuyueMark = yuyueMark;
  }

  /**
   * Uses the process-wide default DataBindingComponent, which stays null unless the app has set
   * one through DataBindingUtil.
   */
  @NonNull
  public static FragmentOrderDetailInnerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOrderDetailInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOrderDetailInnerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes this layout's id so the helper builds a binding for fragment_order_detail_inner; the
    // result is cast to this abstract type, whose concrete subclass is created inside the helper.
    return (FragmentOrderDetailInnerBinding)bind(component, view, R.layout.fragment_order_detail_inner);
  }

  @Deprecated
  @NonNull
  public static FragmentOrderDetailInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters for the new tree, and attachToRoot decides whether the tree
    // is also added to root; with attachToRoot false the caller must add the view itself.
    return (FragmentOrderDetailInnerBinding)inflateInternal(inflater, R.layout.fragment_order_detail_inner, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderDetailInnerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToRoot false, so the new tree is not attached and
    // gets no layout parameters from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOrderDetailInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument inflate with root null and attachToRoot false, except that the
    // component is given explicitly instead of the default.
    return (FragmentOrderDetailInnerBinding)inflateInternal(inflater, R.layout.fragment_order_detail_inner, null, false, component);
  }
}
