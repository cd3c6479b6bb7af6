/*
 * Declares the typed handle for the dialog_sky layout. It holds public final fields for its close
 * image, content text, cancel and sure buttons and the containers around them, and has no bound
 * variables. Instances come from inflate, which inflates R.layout.dialog_sky, or from bind on an
 * existing root view; each passes a binding component that defaults to DataBindingUtil's. Callers
 * then work with the views directly, because the implementing subclass pushes no data into them.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public abstract class DialogSkyBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomLinear;

  @NonNull
  public final Button cancel;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView content;

  @NonNull
  public final LinearLayout createLinear;

  @NonNull
  public final View divider1;

  @NonNull
  public final RelativeLayout rela1;

  @NonNull
  public final Button sure;

  /**
   * Only stores the given views; the subclass supplies them from its resolved slot array.
   */
  public DialogSkyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomLinear, Button cancel, ImageView close, TextView content,
      LinearLayout createLinear, View divider1, RelativeLayout rela1, Button sure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLinear = bottomLinear;
    this.cancel = cancel;
    this.close = close;
    this.content = content;
    this.createLinear = createLinear;
    this.divider1 = divider1;
    this.rela1 = rela1;
    this.sure = sure;
  }

  @NonNull
  public static DialogSkyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component, so any component set through DataBindingUtil applies.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSkyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSkyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller adds the view
    // itself.
    return ViewDataBinding.<DialogSkyBinding>inflateInternal(inflater, R.layout.dialog_sky, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogSkyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent, so the root is neither attached nor given container layout params.
    return ViewDataBinding.<DialogSkyBinding>inflateInternal(inflater, R.layout.dialog_sky, null, false, component);
  }

  public static DialogSkyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSkyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of dialog_sky for the lookup to yield this type.
    return (DialogSkyBinding)bind(component, view, R.layout.dialog_sky);
  }
}
