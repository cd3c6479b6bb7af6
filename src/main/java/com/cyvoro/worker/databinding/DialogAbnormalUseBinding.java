/*
 * Abstract binding for the dialog_abnormal_use layout: it exposes eight views as final public
 * fields (two buttons, a close image, two text views, an EditText, a LinearLayout and a
 * FrameLayout) and has no data variables. The static inflate and bind overloads create or attach
 * the layout through ViewDataBinding, using DataBindingUtil's default component when none is
 * given, and cast the result to this type. Callers read and change the dialog's views directly
 * through the fields.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public abstract class DialogAbnormalUseBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final Button cancel;

  @androidx.annotation.NonNull
  public final ImageView close;

  @androidx.annotation.NonNull
  public final TextView content;

  @androidx.annotation.NonNull
  public final LinearLayout defaultImage;

  @androidx.annotation.NonNull
  public final TextView picLiangdianMark;

  @androidx.annotation.NonNull
  public final Button sure;

  @androidx.annotation.NonNull
  public final FrameLayout wtfShowPhoto;

  @androidx.annotation.NonNull
  public final EditText zerenRen;

  /**
   * The subclass passes the views in this parameter order; swapping two views of the same type,
   * such as cancel and sure, would compile but wire the wrong view.
   */
  public DialogAbnormalUseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancel, ImageView close, TextView content, LinearLayout defaultImage,
      TextView picLiangdianMark, Button sure, FrameLayout wtfShowPhoto, EditText zerenRen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.close = close;
    this.content = content;
    this.defaultImage = defaultImage;
    this.picLiangdianMark = picLiangdianMark;
    this.sure = sure;
    this.wtfShowPhoto = wtfShowPhoto;
    this.zerenRen = zerenRen;
  }

  @androidx.annotation.NonNull
  public static DialogAbnormalUseBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the inflated root is added to parent; otherwise parent only
    // supplies layout parameters.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static DialogAbnormalUseBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent,
      @androidx.annotation.Nullable Object component) {
    // The cast holds only while R.layout.dialog_abnormal_use produces a binding of this type.
    return ((DialogAbnormalUseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_abnormal_use, parent, attachToParent, component));
  }

  @androidx.annotation.NonNull
  public static DialogAbnormalUseBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static DialogAbnormalUseBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Inflates without a parent, so the root is detached and gets no container layout parameters.
    return ((DialogAbnormalUseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_abnormal_use, null, false, component));
  }

  public static DialogAbnormalUseBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAbnormalUseBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Wraps a view already inflated from dialog_abnormal_use rather than creating a new one.
    return (DialogAbnormalUseBinding)bind(component, view, R.layout.dialog_abnormal_use);
  }
}
