/*
 * Declares seven view fields for the recy_part_adapter layout and static methods to inflate or
 * bind it. The fields are three ImageViews, a RelativeLayout and three TextViews. The overloads
 * without a component add DataBindingUtil's default component and fall through to the deprecated
 * ones, which call ViewDataBinding.inflateInternal with R.layout.recy_part_adapter and cast the
 * result.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public abstract class RecyPartAdapterBinding extends ViewDataBinding {
  public final ImageView deleteBtn;

  public final ImageView editBtn;

  public final RelativeLayout imageRela;

  public final ImageView imageView;

  public final TextView name;

  public final TextView nums;

  public final TextView price;

  /**
   * Stores each view in a final field once, with parameters in alphabetical field order.
   */
  public RecyPartAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView deleteBtn, ImageView editBtn, RelativeLayout imageRela, ImageView imageView,
      TextView name, TextView nums, TextView price) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteBtn = deleteBtn;
    this.editBtn = editBtn;
    this.imageRela = imageRela;
    this.imageView = imageView;
    this.name = name;
    this.nums = nums;
    this.price = price;
  }

  /**
   * Inflates with no parent, so the view is unattached and takes no parent layout params.
   */
  public static RecyPartAdapterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-null root provides layout params. attachToRoot true also adds the view to root.
   */
  public static RecyPartAdapterBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyPartAdapterBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast holds because the layout inflated is recy_part_adapter.
    return (RecyPartAdapterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.recy_part_adapter, root, attachToRoot, component);
  }

  @Deprecated
  public static RecyPartAdapterBinding inflate(LayoutInflater inflater,
      Object component) {
    // Same as the parent overload with null parent and attachToRoot false.
    return (RecyPartAdapterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.recy_part_adapter, null, false, component);
  }

  /**
   * For a view already inflated from recy_part_adapter, with the default component.
   */
  public static RecyPartAdapterBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyPartAdapterBinding bind(View view, Object component) {
    // The cast relies on the view having come from recy_part_adapter.
    return (RecyPartAdapterBinding)bind(component, view, R.layout.recy_part_adapter);
  }
}
