/*
 * Exposes four views of the recy_policy_item_taiyangyu layout as public final fields: a CheckBox,
 * two TextViews and a PercentRelativeLayout. Its static factories inflate the layout or bind a
 * view already built from it. The overloads without a component argument pass the default
 * component to deprecated variants, which call ViewDataBinding's inflateInternal or bind with this
 * layout's id and cast the result.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.percentlayout.widget.PercentRelativeLayout;

import com.cyvoro.worker.R;

public abstract class RecyPolicyItemTaiyangyuBinding extends ViewDataBinding {
  public final CheckBox checkBox;

  public final TextView orderNo;

  public final TextView size;

  public final PercentRelativeLayout topRela;

  /**
   * The argument order must match a subclass's casts; orderNo and size are both TextViews, so
   * swapping them still compiles.
   */
  public RecyPolicyItemTaiyangyuBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox checkBox, TextView orderNo, TextView size,
      PercentRelativeLayout topRela) {
    // Runs the base setup before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.orderNo = orderNo;
    this.size = size;
    this.topRela = topRela;
  }

  /**
   * When attachToRoot is false, root only provides layout parameters and the view is not added to
   * it.
   */
  public static RecyPolicyItemTaiyangyuBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyPolicyItemTaiyangyuBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The layout id selects what gets inflated, and the result is cast to this type.
    return ViewDataBinding.<RecyPolicyItemTaiyangyuBinding>inflateInternal(inflater, R.layout.recy_policy_item_taiyangyu, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so no container layout parameters apply.
   */
  public static RecyPolicyItemTaiyangyuBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyPolicyItemTaiyangyuBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null parent and false flag give a standalone tree.
    return ViewDataBinding.<RecyPolicyItemTaiyangyuBinding>inflateInternal(inflater, R.layout.recy_policy_item_taiyangyu, null, false, component);
  }

  /**
   * view must be the root of an inflated recy_policy_item_taiyangyu layout.
   */
  public static RecyPolicyItemTaiyangyuBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyPolicyItemTaiyangyuBinding bind(View view,
      Object component) {
    // The lookup uses the layout id, and the result is cast to this type.
    return (RecyPolicyItemTaiyangyuBinding)bind(component, view, R.layout.recy_policy_item_taiyangyu);
  }
}
