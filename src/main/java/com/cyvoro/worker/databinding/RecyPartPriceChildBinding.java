/*
 * Exposes the three views of the recy_part_price_child layout as public final fields and offers
 * static factories that either inflate that layout or bind a view already inflated from it. Each
 * factory without a component argument forwards to its deprecated twin, passing the default
 * component. That twin calls ViewDataBinding's inflateInternal or bind with this layout's id, and
 * the object returned is a concrete subclass that has filled the fields.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public abstract class RecyPartPriceChildBinding extends ViewDataBinding {
  public final TextView name;

  public final LinearLayout priceChild;

  public final TextView value;

  /**
   * The constructor only stores references after the base setup, so the caller must already have
   * cast each view from the mapped tree.
   */
  public RecyPartPriceChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView name, LinearLayout priceChild, TextView value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
    this.priceChild = priceChild;
    this.value = value;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the returned view stays
   * detached.
   */
  public static RecyPartPriceChildBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyPartPriceChildBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The layout id fixes which layout is inflated; the result is cast to this type.
    return ViewDataBinding.<RecyPartPriceChildBinding>inflateInternal(inflater, R.layout.recy_part_price_child, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the new root gets no layout parameters from a container.
   */
  public static RecyPartPriceChildBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyPartPriceChildBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<RecyPartPriceChildBinding>inflateInternal(inflater, R.layout.recy_part_price_child, null, false, component);
  }

  /**
   * view must be the root of an inflated recy_part_price_child layout for the lookup by layout id
   * to yield this binding.
   */
  public static RecyPartPriceChildBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyPartPriceChildBinding bind(View view, Object component) {
    return (RecyPartPriceChildBinding)bind(component, view, R.layout.recy_part_price_child);
  }
}
