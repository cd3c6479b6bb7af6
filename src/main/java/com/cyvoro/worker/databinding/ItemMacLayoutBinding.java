/*
 * Gives typed access to the four views of the item_mac_layout layout and static ways to inflate it
 * or bind a view tree already inflated from it. Each path ends in ViewDataBinding.bind or
 * inflateInternal with this layout id, and a subclass such as ItemMacLayoutBindingImpl supplies
 * the views to the constructor.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;
import com.cyvoro.worker.widget.PasteEditText;

public abstract class ItemMacLayoutBinding extends ViewDataBinding {
  public final LinearLayout macLayout;

  public final TextView macMarkTv;

  /**
   * The subclass casts the mapped view to PasteEditText, so the layout must keep a view of that
   * type under this id.
   */
  public final PasteEditText macNoEt;

  public final Button saomiaoMac;

  /**
   * macLayout is the layout's root view; the other three are found by id.
   */
  public ItemMacLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout macLayout, TextView macMarkTv, PasteEditText macNoEt, Button saomiaoMac) {
    super(_bindingComponent, _root, _localFieldCount);
    this.macLayout = macLayout;
    this.macMarkTv = macMarkTv;
    this.macNoEt = macNoEt;
    this.saomiaoMac = saomiaoMac;
  }

  public static ItemMacLayoutBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemMacLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMacLayoutBinding bind(View view, Object component) {
    // The cast only holds if the view was inflated from item_mac_layout.
    return (ItemMacLayoutBinding)bind(component, view, R.layout.item_mac_layout);
  }

  @Deprecated
  public static ItemMacLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (ItemMacLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_mac_layout, root, attachToRoot, component);
  }

  public static ItemMacLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMacLayoutBinding inflate(LayoutInflater inflater,
      Object component) {
    // Null and false return a detached view without parent layout parameters applied.
    return (ItemMacLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_mac_layout, null, false, component);
  }
}
