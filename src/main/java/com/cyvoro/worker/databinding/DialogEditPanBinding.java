/*
 * Abstract binding for the edit-pan dialog layout. It exposes eleven views, from the bottom button
 * row to a scroll view and three text views, as final public fields set once in the constructor.
 * The static inflate overloads create the layout, and the bind overloads wrap an existing tree.
 * Both pass R.layout.dialog_edit_pan to ViewDataBinding, which builds the concrete subclass, and
 * then cast the result to this type.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public abstract class DialogEditPanBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout bottomLinear;

  @NonNull
  public final Button cancel;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView content;

  /**
   * Typed as a plain View, so only View methods are available on it.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final RelativeLayout rela1;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Button sure;

  @NonNull
  public final TextView text1;

  @NonNull
  public final EditText text2;

  @NonNull
  public final TextView text3;

  /**
   * Parameters are sorted by field name, and the subclass must pass its views in exactly this
   * order. Several neighbours share a type, such as text1 and text3 as TextView, so a swap would
   * compile and run but bind the wrong view.
   */
  public DialogEditPanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomLinear, Button cancel, ImageView close, TextView content, View divider1,
      RelativeLayout rela1, NestedScrollView scrollView, Button sure, TextView text1,
      EditText text2, TextView text3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLinear = bottomLinear;
    this.cancel = cancel;
    this.close = close;
    this.content = content;
    this.divider1 = divider1;
    this.rela1 = rela1;
    this.scrollView = scrollView;
    this.sure = sure;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
  }

  @NonNull
  public static DialogEditPanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEditPanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogEditPanBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_edit_pan, root, attachToRoot, component);
  }

  @NonNull
  public static DialogEditPanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEditPanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attach, so the caller must add the returned root view to
    // a container itself.
    return (DialogEditPanBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_edit_pan, null, false, component);
  }

  public static DialogEditPanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogEditPanBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogEditPanBinding)bind(component, view, R.layout.dialog_edit_pan);
  }
}
