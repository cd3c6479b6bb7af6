/*
 * Base binding for the cash detail layout. It exposes 23 id-bearing views as final public fields:
 * a toolbar, a NestedScrollView, a FrameLayout picture container, a LinearLayout and nineteen text
 * views. It holds no model variable. A concrete subclass maps the views and passes them to the
 * constructor. The static inflate and bind overloads end in ViewDataBinding.inflateInternal or
 * bind with R.layout.fragment_bj_cash_detail, falling back to DataBindingUtil's default component
 * when none is given.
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
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public abstract class FragmentBjCashDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView accessoryDivided;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView amountTv;

  @NonNull
  public final TextView date;

  @NonNull
  public final LinearLayout idTransition;

  @NonNull
  public final TextView intro;

  @NonNull
  public final TextView jiaokuanShijian;

  @NonNull
  public final TextView jiaokuanZongE;

  @NonNull
  public final NestedScrollView orderDetailSv;

  @NonNull
  public final TextView orderRemark;

  @NonNull
  public final TextView orderType;

  @NonNull
  public final TextView orderpriceTv;

  @NonNull
  public final TextView otherPrice;

  @NonNull
  public final TextView payNote;

  @NonNull
  public final TextView paycashNo;

  @NonNull
  public final TextView paycashType;

  @NonNull
  public final TextView phoneNum;

  @NonNull
  public final FrameLayout picContainer;

  @NonNull
  public final TextView punishPrice;

  @NonNull
  public final TextView rewardPrice;

  @NonNull
  public final TextView serviceDivided;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView username;

  /**
   * Parameters are sorted by field name, comparing uppercase before lowercase, so orderType comes
   * before orderpriceTv and paycashNo before paycashType. The subclass must pass its slots in this
   * order: accessoryDivided first, taken from slot 20.
   */
  public FragmentBjCashDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView accessoryDivided, TextView address, TextView amountTv, TextView date,
      LinearLayout idTransition, TextView intro, TextView jiaokuanShijian, TextView jiaokuanZongE,
      NestedScrollView orderDetailSv, TextView orderRemark, TextView orderType,
      TextView orderpriceTv, TextView otherPrice, TextView payNote, TextView paycashNo,
      TextView paycashType, TextView phoneNum, FrameLayout picContainer, TextView punishPrice,
      TextView rewardPrice, TextView serviceDivided, Toolbar toolbar, TextView username) {
    // The subclass passes 0 here because nothing in this layout is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.accessoryDivided = accessoryDivided;
    this.address = address;
    this.amountTv = amountTv;
    this.date = date;
    this.idTransition = idTransition;
    this.intro = intro;
    this.jiaokuanShijian = jiaokuanShijian;
    this.jiaokuanZongE = jiaokuanZongE;
    this.orderDetailSv = orderDetailSv;
    this.orderRemark = orderRemark;
    this.orderType = orderType;
    this.orderpriceTv = orderpriceTv;
    this.otherPrice = otherPrice;
    this.payNote = payNote;
    this.paycashNo = paycashNo;
    this.paycashType = paycashType;
    this.phoneNum = phoneNum;
    this.picContainer = picContainer;
    this.punishPrice = punishPrice;
    this.rewardPrice = rewardPrice;
    this.serviceDivided = serviceDivided;
    this.toolbar = toolbar;
    this.username = username;
  }

  @NonNull
  public static FragmentBjCashDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null if none was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBjCashDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which concrete binding class the library creates.
    return ViewDataBinding.<FragmentBjCashDetailBinding>inflateInternal(inflater, R.layout.fragment_bj_cash_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBjCashDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // The same as the parent-less overload below, but with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBjCashDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated root unattached.
    return ViewDataBinding.<FragmentBjCashDetailBinding>inflateInternal(inflater, R.layout.fragment_bj_cash_detail, null, false, component);
  }

  public static FragmentBjCashDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBjCashDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_bj_cash_detail layout for the lookup and
    // cast to succeed.
    return (FragmentBjCashDetailBinding)bind(component, view, R.layout.fragment_bj_cash_detail);
  }
}
