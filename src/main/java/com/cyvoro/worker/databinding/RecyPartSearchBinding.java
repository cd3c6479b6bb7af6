/*
 * Exposes eleven views of the recy_part_search layout, one image, one relative layout and nine
 * text views, as public final fields. Its static factories either inflate that layout or bind an
 * existing view of it. The overloads that take no component forward to their deprecated twins with
 * the default component, and those call ViewDataBinding's inflateInternal or bind with the layout
 * id. The returned subclass has filled every field.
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

public abstract class RecyPartSearchBinding extends ViewDataBinding {
  public final TextView erjiJia;

  public final TextView erjiJiaS;

  public final ImageView imageView;

  public final TextView jinhuoJia;

  public final TextView jinhuoJiaS;

  public final TextView partDetail;

  public final TextView partName;

  public final TextView productType;

  public final RelativeLayout topRela;

  public final TextView xiaoshouJia;

  public final TextView xiaoshouJiaS;

  /**
   * The parameter order is fixed and must match the casts supplied by a subclass. Nine are
   * TextViews, so swapping two of them still compiles but leaves a field pointing at the wrong
   * view.
   */
  public RecyPartSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView erjiJia, TextView erjiJiaS, ImageView imageView, TextView jinhuoJia,
      TextView jinhuoJiaS, TextView partDetail, TextView partName, TextView productType,
      RelativeLayout topRela, TextView xiaoshouJia, TextView xiaoshouJiaS) {
    // The base constructor runs first, so the fields are unset while it executes.
    super(_bindingComponent, _root, _localFieldCount);
    this.erjiJia = erjiJia;
    this.erjiJiaS = erjiJiaS;
    this.imageView = imageView;
    this.jinhuoJia = jinhuoJia;
    this.jinhuoJiaS = jinhuoJiaS;
    this.partDetail = partDetail;
    this.partName = partName;
    this.productType = productType;
    this.topRela = topRela;
    this.xiaoshouJia = xiaoshouJia;
    this.xiaoshouJiaS = xiaoshouJiaS;
  }

  /**
   * If attachToRoot is false, root is used only for layout parameters and the view is returned
   * unattached.
   */
  public static RecyPartSearchBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyPartSearchBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The result of inflateInternal is cast to this type through the type argument.
    return ViewDataBinding.<RecyPartSearchBinding>inflateInternal(inflater, R.layout.recy_part_search, root, attachToRoot, component);
  }

  /**
   * With no parent given, the inflated root receives no container layout parameters.
   */
  public static RecyPartSearchBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyPartSearchBinding inflate(LayoutInflater inflater,
      Object component) {
    // Passes null and false, so the tree is built on its own.
    return ViewDataBinding.<RecyPartSearchBinding>inflateInternal(inflater, R.layout.recy_part_search, null, false, component);
  }

  /**
   * view must be the root of an inflated recy_part_search layout.
   */
  public static RecyPartSearchBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyPartSearchBinding bind(View view, Object component) {
    // The layout id lets the base lookup pick the matching binding; the result is cast to this
    // type.
    return (RecyPartSearchBinding)bind(component, view, R.layout.recy_part_search);
  }
}
