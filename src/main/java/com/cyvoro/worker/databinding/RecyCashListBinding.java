/*
 * Exposes eight views of the recy_cash_list layout as public final fields: seven TextViews and one
 * RadioButton. Static factories either inflate R.layout.recy_cash_list or bind a view already
 * built from it. The shorter overloads supply DataBindingUtil.getDefaultComponent() and delegate
 * to the overloads that take a component, which call ViewDataBinding so the library creates the
 * concrete binding that passes the views to the protected constructor.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

/**
 * Holds the views of recy_cash_list that its callers use (written in the shape of the generated bindings; no generated source was left).
 */
public abstract class RecyCashListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView itemAddress;

  @NonNull
  public final android.widget.TextView itemContent;

  @NonNull
  public final android.widget.TextView itemDate;

  @NonNull
  public final android.widget.TextView itemName;

  @NonNull
  public final android.widget.TextView itemOrderno;

  @NonNull
  public final android.widget.TextView itemPhone;

  @NonNull
  public final android.widget.TextView itemPrice;

  /**
   * The only non-TextView field, so a view of another class under R.id.status_rb fails the
   * subclass cast at construction.
   */
  @NonNull
  public final android.widget.RadioButton statusRb;

  /**
   * Parameters follow the subclass's slots 1 to 8. The first seven are all TextViews, so
   * reordering them would still compile but bind each field to the wrong view.
   */
  protected RecyCashListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView itemAddress, android.widget.TextView itemContent, android.widget.TextView itemDate, android.widget.TextView itemName, android.widget.TextView itemOrderno, android.widget.TextView itemPhone, android.widget.TextView itemPrice, android.widget.RadioButton statusRb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemAddress = itemAddress;
    this.itemContent = itemContent;
    this.itemDate = itemDate;
    this.itemName = itemName;
    this.itemOrderno = itemOrderno;
    this.itemPhone = itemPhone;
    this.itemPrice = itemPrice;
    this.statusRb = statusRb;
  }

  @NonNull
  public static RecyCashListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot controls whether root receives the inflated view; the default component spares
    // callers from passing one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyCashListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecyCashListBinding>inflateInternal(inflater, R.layout.recy_cash_list, root, attachToRoot, component);
  }

  @NonNull
  public static RecyCashListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyCashListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null parent and false, so the root comes back detached.
    return ViewDataBinding.<RecyCashListBinding>inflateInternal(inflater, R.layout.recy_cash_list, null, false, component);
  }

  public static RecyCashListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyCashListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the binding resolved for recy_cash_list is a RecyCashListBinding.
    return (RecyCashListBinding)bind(component, view, R.layout.recy_cash_list);
  }
}
