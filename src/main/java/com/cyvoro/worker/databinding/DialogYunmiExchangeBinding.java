/*
 * Typed handle over the dialog_yunmi_exchange layout. Besides plain view fields, it holds a nested
 * ConfirmCancelLayoutBinding for an included layout and four bindable values: an int mode, a
 * SkyExchangeModel, an OrderModel and a list of FinishOrderModel.OrderPic. The setters are
 * abstract, so the concrete subclass decides which values mark the binding dirty; each getter just
 * returns the last stored field. The static inflate and bind overloads all resolve to the
 * dialog_yunmi_exchange layout id and fill in DataBindingUtil's default component when none is
 * given.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;
import com.cyvoro.worker.model.FinishOrderModel;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.model.SkyExchangeModel;

import java.util.List;

public abstract class DialogYunmiExchangeBinding extends ViewDataBinding {
  /**
   * btnLayout is a whole binding rather than a view; reach its root view through getRoot().
   */
  @NonNull
  public final ConfirmCancelLayoutBinding btnLayout;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView content;

  @NonNull
  public final LinearLayout createLinear;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final RelativeLayout rela1;

  /**
   * Public and writable, but assigning it directly skips setMode, so no rebind is scheduled.
   */
  @Bindable
  public int mMode;

  @Bindable
  public SkyExchangeModel mModel;

  @Bindable
  public OrderModel mOrder;

  /**
   * Stays null until setUrls is called.
   */
  @Bindable
  public List<FinishOrderModel.OrderPic> mUrls;

  /**
   * The view arguments, including the nested binding, come from the subclass after it has mapped
   * the inflated tree.
   */
  public DialogYunmiExchangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConfirmCancelLayoutBinding btnLayout, ImageView close, TextView content,
      LinearLayout createLinear, View divider1, RelativeLayout rela1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLayout = btnLayout;
    this.close = close;
    this.content = content;
    this.createLinear = createLinear;
    this.divider1 = divider1;
    this.rela1 = rela1;
  }

  /**
   * The concrete subclass records the value and schedules a rebind that shows btnLayout's root
   * only when the mode is 0.
   */
  public abstract void setMode(int mode);

  public int getMode() {
    return mMode;
  }

  @NonNull
  public static DialogYunmiExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Default component, no parent, not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogYunmiExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root as well as using its layout
    // params.
    return ViewDataBinding.<DialogYunmiExchangeBinding>inflateInternal(inflater, R.layout.dialog_yunmi_exchange, root, attachToRoot, component);
  }

  @NonNull
  public static DialogYunmiExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogYunmiExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogYunmiExchangeBinding>inflateInternal(inflater, R.layout.dialog_yunmi_exchange, null, false, component);
  }

  @NonNull
  public static DialogYunmiExchangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogYunmiExchangeBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a dialog_yunmi_exchange inflation for the cast to hold.
    return (DialogYunmiExchangeBinding)bind(component, view, R.layout.dialog_yunmi_exchange);
  }

  /**
   * The concrete subclass only stores this value.
   */
  public abstract void setModel(SkyExchangeModel model);

  public SkyExchangeModel getModel() {
    return mModel;
  }

  public abstract void setOrder(OrderModel order);

  public OrderModel getOrder() {
    return mOrder;
  }

  /**
   * Stored as given; a null list is kept as null.
   */
  public abstract void setUrls(List<FinishOrderModel.OrderPic> urls);

  public List<FinishOrderModel.OrderPic> getUrls() {
    return mUrls;
  }
}
