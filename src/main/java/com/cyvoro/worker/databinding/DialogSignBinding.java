/*
 * Gives typed access to the five views of the dialog_sign layout, each held in a public final
 * field set once by the constructor. The inflate overloads build the tree from
 * R.layout.dialog_sign, and the bind overloads wrap an existing tree. The shorter forms add
 * DataBindingUtil's default component and call the deprecated forms. DialogSignBindingImpl is the
 * subclass that supplies the views.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.cyvoro.worker.R;

public abstract class DialogSignBinding extends ViewDataBinding {
  @NonNull
  public final TextView dsignPlace;

  @NonNull
  public final EditText dsignRemark;

  @NonNull
  public final TextView dsignTime;

  /**
   * A zoomable image view from the PhotoView library; the layout view must be that class for the
   * cast to succeed.
   */
  @NonNull
  public final PhotoView signPictureIv;

  @NonNull
  public final TextView signTypeTv;

  /**
   * Stores the views once. _localFieldCount goes to ViewDataBinding, and the subclass passes 0.
   */
  public DialogSignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dsignPlace, EditText dsignRemark, TextView dsignTime, PhotoView signPictureIv,
      TextView signTypeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dsignPlace = dsignPlace;
    this.dsignRemark = dsignRemark;
    this.dsignTime = dsignTime;
    this.signPictureIv = signPictureIv;
    this.signTypeTv = signTypeTv;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  public static DialogSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here or in the next overload with the dialog_sign layout id.
    return ViewDataBinding.<DialogSignBinding>inflateInternal(inflater, R.layout.dialog_sign, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSignBinding>inflateInternal(inflater, R.layout.dialog_sign, null, false, component);
  }

  /**
   * The view passed should be the root of an inflated dialog_sign layout.
   */
  public static DialogSignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSignBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSignBinding)bind(component, view, R.layout.dialog_sign);
  }
}
