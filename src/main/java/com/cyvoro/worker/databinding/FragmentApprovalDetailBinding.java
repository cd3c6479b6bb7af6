/*
 * Declares typed handles for the views of the fragment_approval_detail layout and static factories
 * that build an instance of it. The fields cover text displays, three EditText inputs (note,
 * remark, shouhuoNote), grouping LinearLayouts, a SmartRefreshLayout, a Toolbar, and the submit
 * and revert TextViews. No bindable variable is declared, so the class carries view references
 * only. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_approval_detail, and the non-deprecated ones only add the default component.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.cyvoro.worker.R;

public abstract class FragmentApprovalDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView address;

  @NonNull
  public final TextView belongTo;

  @NonNull
  public final TextView benciShoukuan;

  @NonNull
  public final TextView buyDate;

  @NonNull
  public final TextView city;

  @NonNull
  public final TextView county;

  @NonNull
  public final TextView handPeople;

  @NonNull
  public final LinearLayout historyLinear;

  @NonNull
  public final LinearLayout historyParent;

  @NonNull
  public final TextView machineType;

  @NonNull
  public final LinearLayout machineTypeParent;

  @NonNull
  public final TextView mobile;

  @NonNull
  public final EditText note;

  @NonNull
  public final TextView operateType;

  @NonNull
  public final TextView orderOrigin;

  @NonNull
  public final TextView otherMobile;

  @NonNull
  public final TextView province;

  /**
   * A SmartRefreshLayout from the com.scwang smart refresh library, not a platform view.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final EditText remark;

  @NonNull
  public final TextView revert;

  @NonNull
  public final TextView sendDate;

  /**
   * shangpinLinear and shangpinParent are separate LinearLayout handles, as are historyLinear and
   * historyParent, so each container can be reached directly.
   */
  @NonNull
  public final LinearLayout shangpinLinear;

  @NonNull
  public final LinearLayout shangpinParent;

  @NonNull
  public final TextView shenqinRen;

  @NonNull
  public final TextView shenyuYinshou;

  @NonNull
  public final EditText shouhuoNote;

  @NonNull
  public final LinearLayout shouhuoParent;

  @NonNull
  public final LinearLayout shoukuanParent;

  @NonNull
  public final TextView shoukuanZonge;

  @NonNull
  public final TextView submit;

  @NonNull
  public final LinearLayout submitRela;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView town;

  @NonNull
  public final TextView userAddress;

  @NonNull
  public final TextView userName;

  @NonNull
  public final LinearLayout xiaoshouParent;

  @NonNull
  public final TextView zhehouJine;

  @NonNull
  public final TextView zhendanZhekou;

  /**
   * Thirty-eight views arrive in field-name order. Many share the type TextView, so passing two in
   * swapped positions compiles yet leaves a field pointing at the wrong view.
   */
  public FragmentApprovalDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView address, TextView belongTo, TextView benciShoukuan,
      TextView buyDate, TextView city, TextView county, TextView handPeople,
      LinearLayout historyLinear, LinearLayout historyParent, TextView machineType,
      LinearLayout machineTypeParent, TextView mobile, EditText note, TextView operateType,
      TextView orderOrigin, TextView otherMobile, TextView province,
      SmartRefreshLayout refreshLayout, EditText remark, TextView revert, TextView sendDate,
      LinearLayout shangpinLinear, LinearLayout shangpinParent, TextView shenqinRen,
      TextView shenyuYinshou, EditText shouhuoNote, LinearLayout shouhuoParent,
      LinearLayout shoukuanParent, TextView shoukuanZonge, TextView submit,
      LinearLayout submitRela, Toolbar toolbar, TextView town, TextView userAddress,
      TextView userName, LinearLayout xiaoshouParent, TextView zhehouJine, TextView zhendanZhekou) {
    // The subclass passes 0 as the local field count, since nothing in this layout is observed.
    super(_bindingComponent, _root, _localFieldCount);
    // Plain assignments; every field is final, so the views cannot be swapped after construction.
    this.address = address;
    this.belongTo = belongTo;
    this.benciShoukuan = benciShoukuan;
    this.buyDate = buyDate;
    this.city = city;
    this.county = county;
    this.handPeople = handPeople;
    this.historyLinear = historyLinear;
    this.historyParent = historyParent;
    this.machineType = machineType;
    this.machineTypeParent = machineTypeParent;
    this.mobile = mobile;
    this.note = note;
    this.operateType = operateType;
    this.orderOrigin = orderOrigin;
    this.otherMobile = otherMobile;
    this.province = province;
    this.refreshLayout = refreshLayout;
    this.remark = remark;
    this.revert = revert;
    this.sendDate = sendDate;
    this.shangpinLinear = shangpinLinear;
    this.shangpinParent = shangpinParent;
    this.shenqinRen = shenqinRen;
    this.shenyuYinshou = shenyuYinshou;
    this.shouhuoNote = shouhuoNote;
    this.shouhuoParent = shouhuoParent;
    this.shoukuanParent = shoukuanParent;
    this.shoukuanZonge = shoukuanZonge;
    this.submit = submit;
    this.submitRela = submitRela;
    this.toolbar = toolbar;
    this.town = town;
    this.userAddress = userAddress;
    this.userName = userName;
    this.xiaoshouParent = xiaoshouParent;
    this.zhehouJine = zhehouJine;
    this.zhendanZhekou = zhendanZhekou;
  }

  @NonNull
  public static FragmentApprovalDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, then defers to the deprecated overload that takes one
    // explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentApprovalDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_approval_detail into root, attaching it only if
    // attachToRoot is true, and returns the binding typed as this class.
    return ViewDataBinding.<FragmentApprovalDetailBinding>inflateInternal(inflater, R.layout.fragment_approval_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentApprovalDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and delegates with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentApprovalDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot set to false return the root view detached, for the caller to
    // add.
    return ViewDataBinding.<FragmentApprovalDetailBinding>inflateInternal(inflater, R.layout.fragment_approval_detail, null, false, component);
  }

  public static FragmentApprovalDetailBinding bind(@NonNull View view) {
    // Binds an already inflated root of this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentApprovalDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns a ViewDataBinding, so the cast narrows it to this layout's type.
    return (FragmentApprovalDetailBinding)bind(component, view, R.layout.fragment_approval_detail);
  }
}
