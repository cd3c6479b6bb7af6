/*
 * Exposes the views of the fragment_auth_detail layout as typed fields and holds two bindable
 * values, an int mode and an OrderModel order, which subclasses store through the abstract
 * setters. Callers get an instance through inflate, which creates the layout's views, or through
 * bind, which wraps views already inflated. Each overload without a component argument forwards to
 * its deprecated twin, passing DataBindingUtil's default component.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;
import com.cyvoro.worker.model.OrderModel;

public abstract class FragmentAuthDetailBinding extends ViewDataBinding {
  public final TextView actionBtn;

  public final TextView authState;

  public final TextView companyNameTv;

  public final EditText factoryNo1;

  public final EditText factoryNo2;

  public final EditText factoryNo3;

  public final TextView idTv;

  public final TextView ownerNameTv;

  /**
   * Read by getMode; it holds 0 until setMode or a direct write changes it.
   */
  public int mMode;

  /**
   * Read by getOrder; it stays null until an order is set.
   */
  public OrderModel mOrder;

  /**
   * Views are assigned by position, so the caller must pass them in the declared parameter order.
   * _localFieldCount goes to ViewDataBinding, which keeps that many observed-field slots.
   */
  public FragmentAuthDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionBtn, TextView authState, TextView companyNameTv, EditText factoryNo1,
      EditText factoryNo2, EditText factoryNo3, TextView idTv, TextView ownerNameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBtn = actionBtn;
    this.authState = authState;
    this.companyNameTv = companyNameTv;
    this.factoryNo1 = factoryNo1;
    this.factoryNo2 = factoryNo2;
    this.factoryNo3 = factoryNo3;
    this.idTv = idTv;
    this.ownerNameTv = ownerNameTv;
  }

  /**
   * Implemented by the concrete binding, which keeps the value in mMode so getMode can return it.
   */
  public abstract void setMode(int mode);

  public int getMode() {
    return mMode;
  }

  public abstract void setOrder(OrderModel order);

  public OrderModel getOrder() {
    return mOrder;
  }

  /**
   * Inflates R.layout.fragment_auth_detail under root. With attachToRoot false, root only supplies
   * layout parameters, and the caller must add the returned root view itself.
   */
  public static FragmentAuthDetailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAuthDetailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentAuthDetailBinding>inflateInternal(inflater, R.layout.fragment_auth_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no container layout parameters until it is
   * added somewhere.
   */
  public static FragmentAuthDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAuthDetailBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<FragmentAuthDetailBinding>inflateInternal(inflater, R.layout.fragment_auth_detail, null, false, component);
  }

  /**
   * Wraps an already inflated fragment_auth_detail view instead of creating new ones.
   */
  public static FragmentAuthDetailBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAuthDetailBinding bind(View view, Object component) {
    return (FragmentAuthDetailBinding)bind(component, view, R.layout.fragment_auth_detail);
  }
}
