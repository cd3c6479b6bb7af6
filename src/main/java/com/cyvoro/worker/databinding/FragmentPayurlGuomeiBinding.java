/*
 * Declares the view fields and factory methods for the layout with two payment frames, alipay and
 * wxpay, each holding an image. Every inflate overload ends in inflateInternal with
 * R.layout.fragment_payurl_guomei and fills in the default component when none is given; the
 * one-argument forms also pass a null parent with attachToRoot false. bind casts the binding found
 * for a view that is already inflated. A concrete subclass supplies the view references through
 * the constructor.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public abstract class FragmentPayurlGuomeiBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout alipayFl;

  @NonNull
  public final ImageView alipayIv;

  @NonNull
  public final FrameLayout wxpayFl;

  @NonNull
  public final ImageView wxpayIv;

  /**
   * The fields are final and set once here; _localFieldCount goes to ViewDataBinding, which uses
   * it to size its tracking of observable fields.
   */
  public FragmentPayurlGuomeiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout alipayFl, ImageView alipayIv, FrameLayout wxpayFl, ImageView wxpayIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alipayFl = alipayFl;
    this.alipayIv = alipayIv;
    this.wxpayFl = wxpayFl;
    this.wxpayIv = wxpayIv;
  }

  public static FragmentPayurlGuomeiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentPayurlGuomeiBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPayurlGuomeiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPayurlGuomeiBinding>inflateInternal(inflater, R.layout.fragment_payurl_guomei, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPayurlGuomeiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent nothing is attached, and the caller adds the returned root view itself.
    return ViewDataBinding.<FragmentPayurlGuomeiBinding>inflateInternal(inflater, R.layout.fragment_payurl_guomei, null, false, component);
  }

  public static FragmentPayurlGuomeiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPayurlGuomeiBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from this layout; the layout id lets the
    // library pick the matching binding class.
    return (FragmentPayurlGuomeiBinding)bind(component, view, R.layout.fragment_payurl_guomei);
  }
}
