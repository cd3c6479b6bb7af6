/*
 * Holds typed references to the eighteen views of the dialog_price_detail layout: two buttons, an
 * image, three linear layouts and twelve text views. The static inflate overloads create the views
 * from the layout resource, and bind wraps a view already inflated from it. The forms without a
 * component pass DataBindingUtil's default component on. The subclass supplies every field once,
 * through the constructor.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogPriceDetailBinding extends ViewDataBinding {
  public final Button cancel;

  public final ImageView close;

  public final LinearLayout connectLinear;

  public final TextView content;

  public final LinearLayout gasOriginLinear;

  public final LinearLayout installLl;

  public final Button sure;

  public final TextView text1;

  public final TextView text10;

  public final TextView text11;

  public final TextView text2;

  public final TextView text3;

  public final TextView text4;

  public final TextView text5;

  public final TextView text6;

  public final TextView text7;

  public final TextView text8;

  public final TextView text9;

  /**
   * The parameters are in string-sorted field order, so text10 and text11 come right after text1
   * and before text2. Passing them in numeric order would assign the wrong views with no type
   * error, since all of them are TextView.
   */
  public DialogPriceDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancel, ImageView close, LinearLayout connectLinear, TextView content,
      LinearLayout gasOriginLinear, LinearLayout installLl, Button sure, TextView text1,
      TextView text10, TextView text11, TextView text2, TextView text3, TextView text4,
      TextView text5, TextView text6, TextView text7, TextView text8, TextView text9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.close = close;
    this.connectLinear = connectLinear;
    this.content = content;
    this.gasOriginLinear = gasOriginLinear;
    this.installLl = installLl;
    this.sure = sure;
    this.text1 = text1;
    this.text10 = text10;
    this.text11 = text11;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.text6 = text6;
    this.text7 = text7;
    this.text8 = text8;
    this.text9 = text9;
  }

  public static DialogPriceDetailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogPriceDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPriceDetailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<DialogPriceDetailBinding>inflateInternal(inflater, com.cyvoro.worker.R.layout.dialog_price_detail, root, attachToRoot, component);
  }

  @Deprecated
  public static DialogPriceDetailBinding inflate(LayoutInflater inflater,
      Object component) {
    // With no parent and attachToRoot false, the root view is returned detached.
    return ViewDataBinding.<DialogPriceDetailBinding>inflateInternal(inflater, com.cyvoro.worker.R.layout.dialog_price_detail, null, false, component);
  }

  public static DialogPriceDetailBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPriceDetailBinding bind(View view, Object component) {
    // The cast is needed because the library's bind returns the base binding type; the view must
    // be inflated from dialog_price_detail.
    return (DialogPriceDetailBinding)bind(component, view, com.cyvoro.worker.R.layout.dialog_price_detail);
  }
}
