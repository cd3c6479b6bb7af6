/*
 * Binding for the finance_total_item layout, holding its seven views and two variables: an int
 * mode and an OrderModel order. The static factories fill in DataBindingUtil's default component
 * and delegate to deprecated overloads that inflate or bind through ViewDataBinding. Both variable
 * setters are abstract, so the concrete subclass decides how a change is tracked and applied to
 * the views.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;
import com.cyvoro.worker.model.OrderModel;

public abstract class FinanceTotalItemBinding extends ViewDataBinding {
  public final EditText cashTotalTv;

  public final TextView factoryTotalTv;

  public final FrameLayout financeContainer;

  public final TextView financeTotalTv;

  public final EditText outTotalTv;

  public final TextView partsTotalTv;

  public final TextView serviceTotalTv;

  /**
   * Starts at 0 until setMode is called. In the concrete binding, 0 is the value that leaves the
   * cash, factory and out totals enabled.
   */
  public int mMode;

  /**
   * Null until setOrder is called.
   */
  public OrderModel mOrder;

  /**
   * Parameters arrive in alphabetical field order, not layout order. The subclass must cast each
   * slot of its bindings array to match this sequence.
   */
  public FinanceTotalItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText cashTotalTv, TextView factoryTotalTv, FrameLayout financeContainer,
      TextView financeTotalTv, EditText outTotalTv, TextView partsTotalTv, TextView serviceTotalTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cashTotalTv = cashTotalTv;
    this.factoryTotalTv = factoryTotalTv;
    this.financeContainer = financeContainer;
    this.financeTotalTv = financeTotalTv;
    this.outTotalTv = outTotalTv;
    this.partsTotalTv = partsTotalTv;
    this.serviceTotalTv = serviceTotalTv;
  }

  public static FinanceTotalItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FinanceTotalItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates under root, adding the view to it only when attachToRoot is true.
    return (FinanceTotalItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.finance_total_item, root, attachToRoot, component);
  }

  public static FinanceTotalItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FinanceTotalItemBinding inflate(LayoutInflater inflater,
      Object component) {
    return (FinanceTotalItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.finance_total_item, null, false, component);
  }

  public static FinanceTotalItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FinanceTotalItemBinding bind(View view, Object component) {
    return (FinanceTotalItemBinding)bind(component, view, R.layout.finance_total_item);
  }

  /**
   * Get the mode.
   */
  public int getMode() {
    // Returns the stored mode, which is 0 by default.
    return mMode;
  }

  /**
   * Set the mode.
   */
  public abstract void setMode(int mode);

  /**
   * Get the order.
   */
  public OrderModel getOrder() {
    // Returns the stored order, which may be null.
    return mOrder;
  }

  /**
   * Set the order.
   */
  public abstract void setOrder(OrderModel order);
}
