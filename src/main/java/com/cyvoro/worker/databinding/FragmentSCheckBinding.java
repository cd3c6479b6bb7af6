/*
 * Holds typed references to the views of the fragment_s_check layout, plus one bindable int,
 * mMode, that a subclass turns into view changes. A binding comes either from the inflate
 * overloads, which inflate that layout, or from bind, which wraps a view already inflated from it.
 * Both paths end in ViewDataBinding, which returns a binding of this type for the layout id. The
 * overloads without a component pass DataBindingUtil's default component on to the deprecated
 * ones. Callers read the view fields directly and change state only through setMode, which is left
 * abstract here.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;
import com.cyvoro.worker.widget.ChildClickableLinearLayout;

/**
 * Abstract so the logic that reacts to mMode lives in a subclass; every view field is final and
 * set once in the constructor, so the references stay tied to one inflated view tree.
 */
public abstract class FragmentSCheckBinding extends ViewDataBinding {
  @NonNull
  public final TextView address;

  @NonNull
  public final TextView biaozhunKong1;

  @NonNull
  public final TextView biaozhunKong2;

  @NonNull
  public final TextView biaozhunKongS;

  @NonNull
  public final LinearLayout bottomLinear;

  @NonNull
  public final TextView buyMendian;

  @NonNull
  public final ImageView carIcon;

  @NonNull
  public final TextView checkNumber;

  /**
   * Typed as the app's ChildClickableLinearLayout rather than a plain LinearLayout, so its own
   * methods are reachable without a cast.
   */
  @NonNull
  public final ChildClickableLinearLayout childClick;

  @NonNull
  public final TextView couponMark;

  @NonNull
  public final TextView couponTv;

  @NonNull
  public final TextView courier;

  @NonNull
  public final TextView courierTime;

  @NonNull
  public final TextView detail;

  @NonNull
  public final ImageView endBtn;

  @NonNull
  public final RelativeLayout goToLogistic;

  @NonNull
  public final EditText inputBox;

  @NonNull
  public final TextView itemSize;

  @NonNull
  public final ImageView location;

  @NonNull
  public final LinearLayout objectList;

  @NonNull
  public final TextView operateName;

  @NonNull
  public final TextView orderFrom;

  @NonNull
  public final TextView orderNumber;

  @NonNull
  public final TextView orderTime;

  @NonNull
  public final TextView payType;

  @NonNull
  public final TextView payType2;

  @NonNull
  public final TextView payType3;

  @NonNull
  public final TextView payType4;

  @NonNull
  public final TextView payType5;

  /**
   * Unlike the other payType fields this one is an EditText, so it accepts input.
   */
  @NonNull
  public final EditText payType6;

  @NonNull
  public final TextView payType7;

  @NonNull
  public final TextView payType8;

  @NonNull
  public final TextView peisongTime;

  @NonNull
  public final TextView picMark;

  @NonNull
  public final FrameLayout pictureContainer;

  @NonNull
  public final TextView receiveName;

  @NonNull
  public final TextView receivePhone;

  @NonNull
  public final TextView submit;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout topParent;

  @NonNull
  public final LinearLayout zenpinList;

  @NonNull
  public final TextView zenpinTv;

  /**
   * Written by the subclass's setMode and read by getMode; the subclass maps it to the start
   * drawables of payType, payType2 and payType3.
   */
  @Bindable
  public int mMode;

  /**
   * Takes the views in the same order the fields are declared, and the subclass passes them
   * positionally from its bindings array, so adding, removing or reordering a view means changing
   * this parameter list and that call together. _localFieldCount is the number of observable
   * fields watched and goes straight to ViewDataBinding.
   */
  public FragmentSCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView address, TextView biaozhunKong1, TextView biaozhunKong2, TextView biaozhunKongS,
      LinearLayout bottomLinear, TextView buyMendian, ImageView carIcon, TextView checkNumber,
      ChildClickableLinearLayout childClick, TextView couponMark, TextView couponTv,
      TextView courier, TextView courierTime, TextView detail, ImageView endBtn,
      RelativeLayout goToLogistic, EditText inputBox, TextView itemSize, ImageView location,
      LinearLayout objectList, TextView operateName, TextView orderFrom, TextView orderNumber,
      TextView orderTime, TextView payType, TextView payType2, TextView payType3,
      TextView payType4, TextView payType5, EditText payType6, TextView payType7,
      TextView payType8, TextView peisongTime, TextView picMark, FrameLayout pictureContainer,
      TextView receiveName, TextView receivePhone, TextView submit, Toolbar toolbar,
      LinearLayout topParent, LinearLayout zenpinList, TextView zenpinTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.biaozhunKong1 = biaozhunKong1;
    this.biaozhunKong2 = biaozhunKong2;
    this.biaozhunKongS = biaozhunKongS;
    this.bottomLinear = bottomLinear;
    this.buyMendian = buyMendian;
    this.carIcon = carIcon;
    this.checkNumber = checkNumber;
    this.childClick = childClick;
    this.couponMark = couponMark;
    this.couponTv = couponTv;
    this.courier = courier;
    this.courierTime = courierTime;
    this.detail = detail;
    this.endBtn = endBtn;
    this.goToLogistic = goToLogistic;
    this.inputBox = inputBox;
    this.itemSize = itemSize;
    this.location = location;
    this.objectList = objectList;
    this.operateName = operateName;
    this.orderFrom = orderFrom;
    this.orderNumber = orderNumber;
    this.orderTime = orderTime;
    this.payType = payType;
    this.payType2 = payType2;
    this.payType3 = payType3;
    this.payType4 = payType4;
    this.payType5 = payType5;
    this.payType6 = payType6;
    this.payType7 = payType7;
    this.payType8 = payType8;
    this.peisongTime = peisongTime;
    this.picMark = picMark;
    this.pictureContainer = pictureContainer;
    this.receiveName = receiveName;
    this.receivePhone = receivePhone;
    this.submit = submit;
    this.toolbar = toolbar;
    this.topParent = topParent;
    this.zenpinList = zenpinList;
    this.zenpinTv = zenpinTv;
  }

  /**
   * Implementations must store the value and schedule a rebind; assigning mMode directly would
   * change getMode but leave the views as they were.
   */
  public abstract void setMode(int mode);

  /**
   * Returns the last value stored, which is 0 until setMode runs because int fields default to 0.
   */
  public int getMode() {
    return mMode;
  }

  /**
   * attachToRoot works as in LayoutInflater: true adds the inflated tree to root, while false uses
   * root only to supply layout parameters.
   */
  @NonNull
  public static FragmentSCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the root view gets no layout parameters
   * from a container until it is added somewhere.
   */
  @NonNull
  public static FragmentSCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from fragment_s_check rather than inflating a new one; the
   * binding is resolved by that layout id.
   */
  @NonNull
  public static FragmentSCheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component may be null and is passed to inflateInternal along with the fixed layout id.
   */
  @Deprecated
  @NonNull
  public static FragmentSCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSCheckBinding>inflateInternal(inflater, R.layout.fragment_s_check, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument form with a null root and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static FragmentSCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSCheckBinding>inflateInternal(inflater, R.layout.fragment_s_check, null, false, component);
  }

  /**
   * Delegates to ViewDataBinding.bind with this layout id and casts the result to this type.
   */
  @Deprecated
  @NonNull
  public static FragmentSCheckBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSCheckBinding)bind(component, view, R.layout.fragment_s_check);
  }
}
