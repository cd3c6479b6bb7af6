/*
 * Holds typed references to the eleven id-bearing views of the dialog_sign_no layout and offers
 * static bind and inflate entry points for it. Each non-deprecated factory passes the library's
 * default binding component to its deprecated overload. Those overloads hand the layout id to the
 * ViewDataBinding base, which builds the concrete instance, and then cast the result to this type.
 * The view fields are final and filled once by the constructor, so callers can read them directly
 * after inflation.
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

public abstract class DialogSignNoBinding extends ViewDataBinding {
  @NonNull
  public final Button cancel;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView gasOrigin;

  @NonNull
  public final LinearLayout gasOriginLinear;

  @NonNull
  public final Spinner hasOpen;

  @NonNull
  public final LinearLayout installLl;

  @NonNull
  public final Spinner installWay;

  @NonNull
  public final TextView itemCode;

  @NonNull
  public final TextView productType;

  @NonNull
  public final Button sure;

  /**
   * Parameters arrive in alphabetical field order, not layout order, and the subclass maps each
   * array slot to the right position. Adding or renaming a view therefore means changing both
   * lists together.
   */
  public DialogSignNoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancel, ImageView close, TextView content, TextView gasOrigin,
      LinearLayout gasOriginLinear, Spinner hasOpen, LinearLayout installLl, Spinner installWay,
      TextView itemCode, TextView productType, Button sure) {
    // _localFieldCount sizes the base class's tracking of observed fields, and the subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.close = close;
    this.content = content;
    this.gasOrigin = gasOrigin;
    this.gasOriginLinear = gasOriginLinear;
    this.hasOpen = hasOpen;
    this.installLl = installLl;
    this.installWay = installWay;
    this.itemCode = itemCode;
    this.productType = productType;
    this.sure = sure;
  }

  @NonNull
  public static DialogSignNoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSignNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Ends in inflateInternal with a null parent and attachToRoot false, so the returned root view
   * is not attached to anything and the caller must place it.
   */
  @NonNull
  public static DialogSignNoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * bind(view) lands here, and the layout id tells the base which concrete binding to build over
   * the existing view tree.
   */
  @NonNull
  @Deprecated
  public static DialogSignNoBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSignNoBinding)bind(component, view, R.layout.dialog_sign_no);
  }

  @NonNull
  @Deprecated
  public static DialogSignNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogSignNoBinding)inflateInternal(inflater, R.layout.dialog_sign_no, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogSignNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogSignNoBinding)inflateInternal(inflater, R.layout.dialog_sign_no, null, false, component);
  }
}
