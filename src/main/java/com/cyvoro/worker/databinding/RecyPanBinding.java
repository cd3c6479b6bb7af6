/*
 * Declares thirteen view fields for the recy_pan layout and static methods that inflate or bind
 * it. The fields are a CheckBox, three plain Views, TextViews, an ImageView and a RelativeLayout.
 * The overloads without a component fill in DataBindingUtil's default component and pass on to the
 * deprecated overloads, which call ViewDataBinding.inflateInternal with R.layout.recy_pan and cast
 * the result. RecyPanBindingImpl hands the views to the constructor.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public abstract class RecyPanBinding extends ViewDataBinding {
  public final CheckBox checkBox;

  /**
   * ddddview, gang1 and gang2 are typed as plain View, so only View methods are available on them
   * without a cast.
   */
  public final View ddddview;

  public final View gang1;

  public final View gang2;

  public final TextView itemHandle;

  public final TextView numsCenter;

  public final TextView numsLeft;

  public final TextView numsRight;

  public final ImageView titleImg;

  public final RelativeLayout titleImgRela;

  public final TextView titleTv1;

  public final TextView titleTv2;

  public final TextView titleTv3;

  /**
   * Stores each view in a final field that cannot change afterwards. The parameter order is
   * alphabetical by field name, and RecyPanBindingImpl must pass its slots in exactly this order.
   */
  public RecyPanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, View ddddview, View gang1, View gang2, TextView itemHandle,
      TextView numsCenter, TextView numsLeft, TextView numsRight, ImageView titleImg,
      RelativeLayout titleImgRela, TextView titleTv1, TextView titleTv2, TextView titleTv3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.ddddview = ddddview;
    this.gang1 = gang1;
    this.gang2 = gang2;
    this.itemHandle = itemHandle;
    this.numsCenter = numsCenter;
    this.numsLeft = numsLeft;
    this.numsRight = numsRight;
    this.titleImg = titleImg;
    this.titleImgRela = titleImgRela;
    this.titleTv1 = titleTv1;
    this.titleTv2 = titleTv2;
    this.titleTv3 = titleTv3;
  }

  /**
   * Passes no parent, so the view is not attached and gets no parent layout params.
   */
  public static RecyPanBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-null root supplies layout params. attachToRoot true also adds the inflated view to root.
   */
  public static RecyPanBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyPanBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // The cast holds because inflateInternal inflates R.layout.recy_pan, whose binding is a
    // RecyPanBinding.
    return (RecyPanBinding)ViewDataBinding.inflateInternal(inflater, R.layout.recy_pan, root, attachToRoot, component);
  }

  @Deprecated
  public static RecyPanBinding inflate(LayoutInflater inflater, Object component) {
    // Same as the parent overload with a null parent and attachToRoot false.
    return (RecyPanBinding)ViewDataBinding.inflateInternal(inflater, R.layout.recy_pan, null, false, component);
  }

  /**
   * For a view already inflated from recy_pan, using the default component.
   */
  public static RecyPanBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyPanBinding bind(View view, Object component) {
    // The cast relies on the view coming from recy_pan.
    return (RecyPanBinding)bind(component, view, R.layout.recy_pan);
  }
}
