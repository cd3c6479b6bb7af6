/*
 * Gives typed access to the views of the yanbao_dialog layout: each public view field holds one
 * view from that layout, and the static methods either inflate the layout or attach to a view
 * already inflated from it. Every inflate and bind overload without a component argument fetches
 * DataBindingUtil's default component and delegates to its deprecated counterpart, which passes
 * the layout id to the library.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public abstract class YanbaoDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView buyDate;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView content;

  @NonNull
  public final View divider1;

  @NonNull
  public final TextView finishDate;

  @NonNull
  public final TextView lastTime;

  @NonNull
  public final RelativeLayout rela1;

  @NonNull
  public final Button sure;

  /**
   * Receives views already located by a subclass; the local field count goes to the library
   * unchanged and each view is stored as given.
   */
  public YanbaoDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView buyDate, ImageView close, TextView content, View divider1, TextView finishDate,
      TextView lastTime, RelativeLayout rela1, Button sure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buyDate = buyDate;
    this.close = close;
    this.content = content;
    this.divider1 = divider1;
    this.finishDate = finishDate;
    this.lastTime = lastTime;
    this.rela1 = rela1;
    this.sure = sure;
  }

  @NonNull
  public static YanbaoDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static YanbaoDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the returned root is not added to root, which then only supplies
    // layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.yanbao_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static YanbaoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static YanbaoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view is detached and gets no parent layout parameters.
    return ViewDataBinding.<YanbaoDialogBinding>inflateInternal(inflater, R.layout.yanbao_dialog, null, false, component);
  }

  public static YanbaoDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static YanbaoDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning a binding of this type for this layout id, so the
    // view must be the root of an inflated yanbao_dialog.
    return (YanbaoDialogBinding)bind(component, view, R.layout.yanbao_dialog);
  }
}
