/*
 * Exposes the two TextViews of the recy_price_grand_child layout as public final fields and gives
 * static factories that inflate that layout or bind a view already inflated from it. Each factory
 * without a component forwards to a deprecated twin with the default component, which calls
 * ViewDataBinding's inflateInternal or bind using this layout id and casts the result to this
 * type.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public abstract class RecyPriceGrandChildBinding extends ViewDataBinding {
  public final TextView name;

  public final TextView value;

  /**
   * Both parameters are TextViews, so passing them in the wrong order compiles but swaps the
   * fields.
   */
  public RecyPriceGrandChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView name, TextView value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
    this.value = value;
  }

  /**
   * A false attachToRoot keeps the view detached, with root used only for layout parameters.
   */
  public static RecyPriceGrandChildBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyPriceGrandChildBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The layout id decides what is inflated, and the type argument casts the result.
    return ViewDataBinding.<RecyPriceGrandChildBinding>inflateInternal(inflater, R.layout.recy_price_grand_child, root, attachToRoot, component);
  }

  /**
   * No parent is passed, so the root has no container layout parameters.
   */
  public static RecyPriceGrandChildBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyPriceGrandChildBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<RecyPriceGrandChildBinding>inflateInternal(inflater, R.layout.recy_price_grand_child, null, false, component);
  }

  /**
   * view must be the root of an inflated recy_price_grand_child layout.
   */
  public static RecyPriceGrandChildBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyPriceGrandChildBinding bind(View view, Object component) {
    // The layout id picks the binding, and the result is cast to this type.
    return (RecyPriceGrandChildBinding)bind(component, view, R.layout.recy_price_grand_child);
  }
}
