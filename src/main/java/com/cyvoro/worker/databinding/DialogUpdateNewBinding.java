/*
 * Typed handle over the dialog_update_new layout. It holds the seven views callers work with: a
 * NumberProgressBar, a TextView, a LinearLayout button row and four Buttons. Its static entry
 * points either inflate the layout or attach to a view that is already inflated. Every inflate and
 * bind overload ends in ViewDataBinding's inflateInternal or bind with the same layout id, and
 * DataBindingUtil's default component fills in when the caller gives none. A concrete subclass
 * resolves the views and passes them to the constructor, so the fields are fixed from then on.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daimajia.numberprogressbar.NumberProgressBar;
import com.cyvoro.worker.R;

public abstract class DialogUpdateNewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final Button cancel;

  @NonNull
  public final Button negativeButton;

  @NonNull
  public final NumberProgressBar numberProgressBar;

  @NonNull
  public final Button positiveButton;

  @NonNull
  public final Button sure;

  @NonNull
  public final TextView textContent;

  /**
   * _localFieldCount tells the base class how many observable fields it must track; the view
   * arguments arrive already resolved from the inflated tree, in this parameter order.
   */
  public DialogUpdateNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomLayout, Button cancel, Button negativeButton,
      NumberProgressBar numberProgressBar, Button positiveButton, Button sure,
      TextView textContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.cancel = cancel;
    this.negativeButton = negativeButton;
    this.numberProgressBar = numberProgressBar;
    this.positiveButton = positiveButton;
    this.sure = sure;
    this.textContent = textContent;
  }

  @NonNull
  public static DialogUpdateNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the component overload with the default component: no parent, and the result is not
    // attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUpdateNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogUpdateNewBinding>inflateInternal(inflater, R.layout.dialog_update_new, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUpdateNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root only supplies layout params unless attachToRoot is true, in which case the inflated
    // tree is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUpdateNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree that the caller must place,
    // for example as a dialog's content.
    return ViewDataBinding.<DialogUpdateNewBinding>inflateInternal(inflater, R.layout.dialog_update_new, null, false, component);
  }

  @NonNull
  public static DialogUpdateNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUpdateNewBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of a dialog_update_new inflation, since the result is cast
    // to this binding type.
    return (DialogUpdateNewBinding)bind(component, view, R.layout.dialog_update_new);
  }
}
