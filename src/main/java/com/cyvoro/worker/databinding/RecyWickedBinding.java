/*
 * Holds typed references to four views of the recy_wicked layout: a text view named checkBox, a
 * real CheckBox, an edit ImageView and a size text view. It offers static factories that inflate
 * the layout or bind a view already inflated from it. Overloads without a component add
 * DataBindingUtil's default component and delegate to the deprecated ones, which pass
 * R.layout.recy_wicked to ViewDataBinding.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public abstract class RecyWickedBinding extends ViewDataBinding {
  /**
   * Typed as TextView, not CheckBox; the CheckBox itself is held in checkBoxReal.
   */
  public final TextView checkBox;

  public final CheckBox checkBoxReal;

  public final ImageView editBtn;

  public final TextView size;

  public RecyWickedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView checkBox, CheckBox checkBoxReal, ImageView editBtn, TextView size) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.checkBoxReal = checkBoxReal;
    this.editBtn = editBtn;
    this.size = size;
  }

  public static RecyWickedBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static RecyWickedBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyWickedBinding bind(View view, Object component) {
    return (RecyWickedBinding)bind(component, view, R.layout.recy_wicked);
  }

  @Deprecated
  public static RecyWickedBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return (RecyWickedBinding)ViewDataBinding.inflateInternal(inflater, R.layout.recy_wicked, root, attachToRoot, component);
  }

  public static RecyWickedBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyWickedBinding inflate(LayoutInflater inflater, Object component) {
    // Returns the row unattached, because no parent is given.
    return (RecyWickedBinding)inflateInternal(inflater, R.layout.recy_wicked, null, false, component);
  }
}
