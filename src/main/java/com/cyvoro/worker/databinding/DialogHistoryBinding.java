/*
 * Declares the typed view handles for the dialog_history layout and the static ways to obtain
 * them. A subclass sets the five public, final view fields once, through the constructor. The
 * inflate overloads build the layout and return the binding, while bind wraps a view tree that was
 * already inflated from it. Each overload without a component argument supplies
 * DataBindingUtil.getDefaultComponent() and hands off to its deprecated twin, which does the
 * actual work.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public abstract class DialogHistoryBinding extends ViewDataBinding {

  @NonNull
  public final Button cancel;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView content;

  @NonNull
  public final FrameLayout recyList;

  @NonNull
  public final Button sure;

  /**
   * The subclass passes views that are already cast to their types. _localFieldCount is the number
   * of fields it observes, and each view field is written here once and never again.
   */
  public DialogHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancel, ImageView close, TextView content, FrameLayout recyList, Button sure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.close = close;
    this.content = content;
    this.recyList = recyList;
    this.sure = sure;
  }

  @NonNull
  public static DialogHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and ends up inflating with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and attachToRoot false, the caller must add the returned root view to a
    // container itself.
    return ViewDataBinding.<DialogHistoryBinding>inflateInternal(inflater, R.layout.dialog_history, null, false, bindingComponent);
  }

  @NonNull
  public static DialogHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Keeps the given parent for layout parameters and attaches only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<DialogHistoryBinding>inflateInternal(inflater, R.layout.dialog_history, root, attachToRoot, bindingComponent);
  }

  public static DialogHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogHistoryBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id lets the library pick the binding class for this layout. The cast assumes the
    // view was inflated from dialog_history.
    return (DialogHistoryBinding)bind(bindingComponent, view, R.layout.dialog_history);
  }
}
