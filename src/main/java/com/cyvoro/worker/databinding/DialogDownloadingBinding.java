/*
 * Abstract binding for the downloading dialog layout. It holds final references to nine views
 * found by id and offers static factories that either inflate the layout or wrap a view tree that
 * is already inflated. Each factory ends in a ViewDataBinding call that creates the concrete
 * subclass for R.layout.dialog_downloading and casts the result back to this type. The
 * non-deprecated overloads only fill in the default component held by DataBindingUtil.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daimajia.numberprogressbar.NumberProgressBar;
import com.cyvoro.worker.R;

public abstract class DialogDownloadingBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final LinearLayout dialogContent;

  @NonNull
  public final TextView dialogMessage;

  @NonNull
  public final EditText dialogMessageEt;

  @NonNull
  public final LinearLayout dialogNoteLl;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final Button negativeButton;

  @NonNull
  public final NumberProgressBar numberProgressBar;

  @NonNull
  public final Button positiveButton;

  /**
   * Called by the generated subclass after it has located each view. _localFieldCount is the
   * number of observable fields the subclass tracks, and the argument order must match the field
   * list.
   */
  public DialogDownloadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomLayout, LinearLayout dialogContent, TextView dialogMessage,
      EditText dialogMessageEt, LinearLayout dialogNoteLl, TextView dialogTitle,
      Button negativeButton, NumberProgressBar numberProgressBar, Button positiveButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.dialogContent = dialogContent;
    this.dialogMessage = dialogMessage;
    this.dialogMessageEt = dialogMessageEt;
    this.dialogNoteLl = dialogNoteLl;
    this.dialogTitle = dialogTitle;
    this.negativeButton = negativeButton;
    this.numberProgressBar = numberProgressBar;
    this.positiveButton = positiveButton;
  }

  @NonNull
  public static DialogDownloadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDownloadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false and root is non-null, root only supplies layout parameters for
    // the inflated view. When attachToRoot is true, the view is also added to root.
    return (DialogDownloadingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_downloading, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDownloadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDownloadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the layout's root view gets no parent-generated layout
    // parameters until it is added to a container.
    return (DialogDownloadingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_downloading, null, false, component);
  }

  public static DialogDownloadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDownloadingBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view tree instead of inflating a new one. The view is expected to be the
    // root of a dialog_downloading layout.
    return (DialogDownloadingBinding)bind(component, view, R.layout.dialog_downloading);
  }
}
