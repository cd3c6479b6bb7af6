/*
 * Declares the view fields of the dialog_depo_detail layout and the static factories that produce
 * a binding for it. Each overload without a component supplies DataBindingUtil's default component
 * and forwards to a deprecated Object-typed overload. That overload calls inflateInternal to build
 * a new view tree, or bind to wrap one that already exists. The concrete subclass supplies every
 * view once through the constructor, so all nine fields are final and non-null.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public abstract class DialogDepoDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button cancel;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView content;

  @NonNull
  public final LinearLayout installLl;

  @NonNull
  public final Spinner installWay;

  @NonNull
  public final LinearLayout revertReasonLl;

  @NonNull
  public final Spinner revertReasonSp;

  @NonNull
  public final TextView shouhuoNote;

  @NonNull
  public final Button sure;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots to track.
   * DialogDepoDetailBindingImpl passes 0. The remaining parameters arrive in alphabetical field
   * order.
   */
  public DialogDepoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancel, ImageView close, TextView content, LinearLayout installLl, Spinner installWay,
      LinearLayout revertReasonLl, Spinner revertReasonSp, TextView shouhuoNote, Button sure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.close = close;
    this.content = content;
    this.installLl = installLl;
    this.installWay = installWay;
    this.revertReasonLl = revertReasonLl;
    this.revertReasonSp = revertReasonSp;
    this.shouhuoNote = shouhuoNote;
    this.sure = sure;
  }

  @NonNull
  public static DialogDepoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: true adds the new view to root, while false uses root
    // only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogDepoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent and no attachment, so the caller must place the returned root view into a
    // dialog or container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static DialogDepoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id dialog_depo_detail fixes which layout is inflated. inflateInternal returns the
    // binding typed to this class.
    return ViewDataBinding.<DialogDepoDetailBinding>inflateInternal(inflater, R.layout.dialog_depo_detail, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static DialogDepoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogDepoDetailBinding>inflateInternal(inflater, R.layout.dialog_depo_detail, null, false, component);
  }

  public static DialogDepoDetailBinding bind(@NonNull View view) {
    // Wraps a view already inflated from dialog_depo_detail instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static DialogDepoDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Binding is looked up by the layout id dialog_depo_detail, and the result is cast to this
    // class.
    return (DialogDepoDetailBinding)bind(component, view, R.layout.dialog_depo_detail);
  }
}
