/*
 * Abstract binding for dialog_add_part that holds final references to nine of its views: a content
 * text, a close image, cancel and sure buttons, four more text views and one AutoCompleteEditText.
 * It declares no variables, so these views are its only state. Its static methods inflate the
 * layout or bind an existing view, passing DataBindingUtil's default component unless one is
 * given.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;
import com.cyvoro.worker.widget.AutoCompleteEditText;

public abstract class DialogAddPartBinding extends ViewDataBinding {
  public final Button cancel;

  public final ImageView close;

  public final TextView content;

  public final TextView fankuiRen;

  public final TextView hexiaoDuixiang;

  public final TextView hexiaoShuliang;

  public final AutoCompleteEditText shijiHaoliao;

  public final Button sure;

  public final TextView yuanHaoliao;

  /**
   * The views arrive already found and cast by the subclass. The base constructor receives the
   * observable field count, which the subclass passes as 0.
   */
  public DialogAddPartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancel, ImageView close, TextView content, TextView fankuiRen,
      TextView hexiaoDuixiang, TextView hexiaoShuliang, AutoCompleteEditText shijiHaoliao,
      Button sure, TextView yuanHaoliao) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.close = close;
    this.content = content;
    this.fankuiRen = fankuiRen;
    this.hexiaoDuixiang = hexiaoDuixiang;
    this.hexiaoShuliang = hexiaoShuliang;
    this.shijiHaoliao = shijiHaoliao;
    this.sure = sure;
    this.yuanHaoliao = yuanHaoliao;
  }

  public static DialogAddPartBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAddPartBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (DialogAddPartBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_add_part, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, so the returned root is in no container until
   * the caller adds it.
   */
  public static DialogAddPartBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAddPartBinding inflate(LayoutInflater inflater,
      Object component) {
    return (DialogAddPartBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_add_part, null, false, component);
  }

  /**
   * Expects a view inflated from dialog_add_part; the result is cast to this class.
   */
  public static DialogAddPartBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAddPartBinding bind(View view, Object component) {
    return (DialogAddPartBinding)bind(component, view, R.layout.dialog_add_part);
  }
}
