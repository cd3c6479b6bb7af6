/*
 * Typed handle over the dialog_weixin_pay layout. It exposes two Buttons, two ImageViews (close
 * and qrCode) and a TextView, along with static factories that inflate the layout or bind an
 * existing root. Every overload ends in ViewDataBinding.inflateInternal or bind with the
 * dialog_weixin_pay layout id. Overloads without a component argument pass DataBindingUtil's
 * default component.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public abstract class DialogWeixinPayBinding extends ViewDataBinding {
  @NonNull
  public final Button cancel;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView qrCode;

  @NonNull
  public final Button sure;

  /**
   * The subclass supplies each view from the inflated tree; the fields are final, so they keep
   * pointing at those views for the binding's lifetime.
   */
  public DialogWeixinPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancel, ImageView close, TextView content, ImageView qrCode, Button sure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.close = close;
    this.content = content;
    this.qrCode = qrCode;
    this.sure = sure;
  }

  @NonNull
  public static DialogWeixinPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWeixinPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, attaches it to root when attachToRoot is true, and
    // returns the binding built for its root.
    return ViewDataBinding.<DialogWeixinPayBinding>inflateInternal(inflater, R.layout.dialog_weixin_pay, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWeixinPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Use this when a parent is available, so the root gets the parent's layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWeixinPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree is not attached; the caller is responsible for adding it, for example as a dialog's
    // content.
    return ViewDataBinding.<DialogWeixinPayBinding>inflateInternal(inflater, R.layout.dialog_weixin_pay, null, false, component);
  }

  @NonNull
  public static DialogWeixinPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWeixinPayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from dialog_weixin_pay.
    return (DialogWeixinPayBinding)bind(component, view, R.layout.dialog_weixin_pay);
  }
}
