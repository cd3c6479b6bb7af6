/*
 * Exposes the seven named views of the sale_list_item_new layout as public final fields and offers
 * static ways to obtain them. The inflate overloads create the layout anew through
 * inflateInternal, and bind wraps a view already inflated from it. The overloads without a
 * component fill in DataBindingUtil.getDefaultComponent() and then call the deprecated forms that
 * take one. A concrete subclass supplies the views through the constructor.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public abstract class SaleListItemNewBinding extends ViewDataBinding {
  @NonNull
  public final TextView getService;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView nums;

  @NonNull
  public final TextView realMoney;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView watchOut;

  public SaleListItemNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView getService, ImageView image, TextView money, TextView nums, TextView realMoney,
      TextView title, TextView watchOut) {
    // Passes the local field count on to ViewDataBinding before the views are stored;
    // SaleListItemNewBindingImpl passes 0, so no observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.getService = getService;
    this.image = image;
    this.money = money;
    this.nums = nums;
    this.realMoney = realMoney;
    this.title = title;
    this.watchOut = watchOut;
  }

  @NonNull
  public static SaleListItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the row is added to root; with false, root only supplies the layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SaleListItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SaleListItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SaleListItemNewBinding>inflateInternal(inflater, R.layout.sale_list_item_new, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SaleListItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so the returned view stands alone until the caller adds
    // it somewhere.
    return ViewDataBinding.<SaleListItemNewBinding>inflateInternal(inflater, R.layout.sale_list_item_new, null, false, component);
  }

  public static SaleListItemNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SaleListItemNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on bind building the binding for sale_list_item_new, the layout id passed
    // here.
    return (SaleListItemNewBinding)bind(component, view, R.layout.sale_list_item_new);
  }
}
