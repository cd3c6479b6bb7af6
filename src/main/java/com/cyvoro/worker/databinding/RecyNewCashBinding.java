/*
 * Holds typed references to the views of R.layout.recy_new_cash, so callers reach them without
 * lookups by id. Instances come only from the static inflate and bind factories. Each factory ends
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id.
 * RecyNewCashBindingImpl then fills every final field through the constructor. Two fields are
 * LinearLayout containers and the rest are TextViews, each declared @NonNull and assigned exactly
 * once.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public abstract class RecyNewCashBinding extends ViewDataBinding {
  @NonNull
  public final TextView chenfaFeiyongS;

  @NonNull
  public final TextView fuwuFenchen;

  @NonNull
  public final TextView fuwuFenchenS;

  @NonNull
  public final TextView gongdanShoufei;

  @NonNull
  public final TextView gongdanShoufeiS;

  @NonNull
  public final TextView jiangliFeiyongS;

  @NonNull
  public final TextView luchenButie;

  @NonNull
  public final TextView orderNo;

  @NonNull
  public final TextView orderNoS;

  @NonNull
  public final TextView orderTime;

  @NonNull
  public final TextView otherFeiyong;

  @NonNull
  public final TextView otherFeiyongS;

  @NonNull
  public final TextView partInfo;

  @NonNull
  public final TextView peijianFenchen;

  @NonNull
  public final TextView peijianFenchenS;

  @NonNull
  public final TextView realIncome;

  @NonNull
  public final LinearLayout serviceLl1;

  @NonNull
  public final LinearLayout serviceLl2;

  @NonNull
  public final TextView tiaozhenFeiyong;

  @NonNull
  public final TextView userAddress;

  @NonNull
  public final TextView userMobile;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView xiaoshouTicheng;

  @NonNull
  public final TextView xiaoshouTichengS;

  @NonNull
  public final TextView zhuanS;

  /**
   * The parameters after _localFieldCount follow the fields in alphabetical order.
   * RecyNewCashBindingImpl passes its bindings array entries in exactly this order, so adding or
   * reordering a parameter means changing the matching cast there too. Most of them share the
   * TextView type, so a swap would still compile but point a field at the wrong view.
   * _localFieldCount goes straight to ViewDataBinding, and the Impl passes 0.
   */
  public RecyNewCashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView chenfaFeiyongS, TextView fuwuFenchen, TextView fuwuFenchenS, TextView gongdanShoufei,
      TextView gongdanShoufeiS, TextView jiangliFeiyongS, TextView luchenButie, TextView orderNo,
      TextView orderNoS, TextView orderTime, TextView otherFeiyong, TextView otherFeiyongS,
      TextView partInfo, TextView peijianFenchen, TextView peijianFenchenS, TextView realIncome,
      LinearLayout serviceLl1, LinearLayout serviceLl2, TextView tiaozhenFeiyong,
      TextView userAddress, TextView userMobile, TextView userName, TextView xiaoshouTicheng,
      TextView xiaoshouTichengS, TextView zhuanS) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chenfaFeiyongS = chenfaFeiyongS;
    this.fuwuFenchen = fuwuFenchen;
    this.fuwuFenchenS = fuwuFenchenS;
    this.gongdanShoufei = gongdanShoufei;
    this.gongdanShoufeiS = gongdanShoufeiS;
    this.jiangliFeiyongS = jiangliFeiyongS;
    this.luchenButie = luchenButie;
    this.orderNo = orderNo;
    this.orderNoS = orderNoS;
    this.orderTime = orderTime;
    this.otherFeiyong = otherFeiyong;
    this.otherFeiyongS = otherFeiyongS;
    this.partInfo = partInfo;
    this.peijianFenchen = peijianFenchen;
    this.peijianFenchenS = peijianFenchenS;
    this.realIncome = realIncome;
    this.serviceLl1 = serviceLl1;
    this.serviceLl2 = serviceLl2;
    this.tiaozhenFeiyong = tiaozhenFeiyong;
    this.userAddress = userAddress;
    this.userMobile = userMobile;
    this.userName = userName;
    this.xiaoshouTicheng = xiaoshouTicheng;
    this.xiaoshouTichengS = xiaoshouTichengS;
    this.zhuanS = zhuanS;
  }

  /**
   * Uses the default DataBindingComponent and goes through the two-argument overload. That
   * overload inflates with no parent and without attaching, so the caller must add the returned
   * root view itself.
   */
  @NonNull
  public static RecyNewCashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing a parent lets the inflater honour the root's layout_ attributes. With attachToRoot
   * false the view comes back unattached for the container to add later.
   */
  @NonNull
  public static RecyNewCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyNewCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both component-taking overloads end in inflateInternal, which inflates
    // R.layout.recy_new_cash and returns the binding created for it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.recy_new_cash, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RecyNewCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.recy_new_cash, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static RecyNewCashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyNewCashBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding pick the binding class, and the cast holds only for a
    // view inflated from R.layout.recy_new_cash.
    return (RecyNewCashBinding)bind(component, view, R.layout.recy_new_cash);
  }
}
