/*
 * Abstract binding for dialog_ads that holds six views: cancel and sure buttons, a content text, a
 * RecyclerView, and a LinearLayout and a RelativeLayout named resultLl and resultRela. It has no
 * variables. The static methods inflate dialog_ads, optionally into a parent, or wrap an existing
 * view, using DataBindingUtil's default component unless one is passed. Each result is cast to
 * this class.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvoro.worker.R;

public abstract class DialogAdsBinding extends ViewDataBinding {
  public final Button cancel;

  public final TextView content;

  /**
   * The view fields are final and set once by the constructor, so each one points at the same view
   * for the binding's whole life.
   */
  public final RecyclerView recyList;

  public final LinearLayout resultLl;

  public final RelativeLayout resultRela;

  public final Button sure;

  public DialogAdsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancel, TextView content, RecyclerView recyList, LinearLayout resultLl,
      RelativeLayout resultRela, Button sure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.content = content;
    this.recyList = recyList;
    this.resultLl = resultLl;
    this.resultRela = resultRela;
    this.sure = sure;
  }

  public static DialogAdsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAdsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (DialogAdsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_ads, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent; the root stays detached until the caller adds it somewhere.
   */
  public static DialogAdsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAdsBinding inflate(LayoutInflater inflater,
      Object component) {
    return (DialogAdsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_ads, null, false, component);
  }

  /**
   * Expects the root of a view inflated from dialog_ads.
   */
  public static DialogAdsBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAdsBinding bind(View view, Object component) {
    return (DialogAdsBinding)bind(component, view, R.layout.dialog_ads);
  }
}
