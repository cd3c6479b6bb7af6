/*
 * Declares the twelve view fields of the recy_pan_right layout and static methods to inflate or
 * bind it. The fields are TextViews, a plain View, an ImageView and a RelativeLayout. The
 * overloads without a component supply DataBindingUtil's default component and fall through to the
 * deprecated overloads, which call ViewDataBinding.inflateInternal with R.layout.recy_pan_right
 * and cast the result. RecyPanRightBindingImpl passes the views into the constructor.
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

public abstract class RecyPanRightBinding extends ViewDataBinding {
  public final TextView dateTime;

  /**
   * Typed as plain View, so only View methods apply without a cast.
   */
  public final View ddddview;

  public final TextView numsCenter;

  public final TextView numsLeft;

  public final TextView numsRight;

  public final TextView orderNo;

  public final TextView orderNoS;

  public final ImageView titleImg;

  public final RelativeLayout titleImgRela;

  public final TextView titleTv1;

  public final TextView titleTv2;

  public final TextView titleTv3;

  /**
   * Assigns each view to a final field once. The parameters follow alphabetical field order, for
   * example orderNo before orderNoS, and RecyPanRightBindingImpl passes its slots in that order.
   */
  public RecyPanRightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dateTime, View ddddview, TextView numsCenter, TextView numsLeft,
      TextView numsRight, TextView orderNo, TextView orderNoS, ImageView titleImg,
      RelativeLayout titleImgRela, TextView titleTv1, TextView titleTv2, TextView titleTv3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateTime = dateTime;
    this.ddddview = ddddview;
    this.numsCenter = numsCenter;
    this.numsLeft = numsLeft;
    this.numsRight = numsRight;
    this.orderNo = orderNo;
    this.orderNoS = orderNoS;
    this.titleImg = titleImg;
    this.titleImgRela = titleImgRela;
    this.titleTv1 = titleTv1;
    this.titleTv2 = titleTv2;
    this.titleTv3 = titleTv3;
  }

  /**
   * Inflates with no parent, so the view is unattached and gets no parent layout params.
   */
  public static RecyPanRightBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-null root provides layout params. attachToRoot true also adds the view to root.
   */
  public static RecyPanRightBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyPanRightBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast holds because the layout inflated is recy_pan_right.
    return (RecyPanRightBinding)ViewDataBinding.inflateInternal(inflater, R.layout.recy_pan_right, root, attachToRoot, component);
  }

  @Deprecated
  public static RecyPanRightBinding inflate(LayoutInflater inflater,
      Object component) {
    // Equivalent to the parent overload with null parent and attachToRoot false.
    return (RecyPanRightBinding)ViewDataBinding.inflateInternal(inflater, R.layout.recy_pan_right, null, false, component);
  }

  /**
   * Binds a view already inflated from recy_pan_right, using the default component.
   */
  public static RecyPanRightBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyPanRightBinding bind(View view, Object component) {
    // The cast relies on the view coming from recy_pan_right.
    return (RecyPanRightBinding)bind(component, view, R.layout.recy_pan_right);
  }
}
