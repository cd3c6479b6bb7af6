/*
 * Typed handle over the diglog_sub layout. It holds fourteen views: two Buttons, an ImageView, two
 * Spinners, an EditText, four TextViews and four LinearLayouts. It also provides static factories
 * that inflate the layout or attach to an already inflated root. Every overload ends in
 * ViewDataBinding.inflateInternal or bind with the diglog_sub layout id, and DataBindingUtil's
 * default component is supplied when the caller passes none. Because the fields are final, callers
 * change what the dialog shows by acting on these views directly, for example setting a
 * visibility, a spinner adapter or text.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public abstract class DiglogSubBinding extends ViewDataBinding {
  @NonNull
  public final Button cancel;

  @NonNull
  public final LinearLayout changereasonLl;

  @NonNull
  public final Spinner changereasonSpinner;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView content;

  @NonNull
  public final LinearLayout installLl;

  @NonNull
  public final TextView installWay;

  @NonNull
  public final LinearLayout lastYuyueLl;

  @NonNull
  public final TextView lastYuyueTime;

  @NonNull
  public final LinearLayout resultLl;

  @NonNull
  public final Spinner resultSpinner;

  /**
   * An EditText, so text typed by the user is read back through getText() on this field.
   */
  @NonNull
  public final EditText shouhuoNote;

  @NonNull
  public final Button sure;

  @NonNull
  public final TextView yuyueHint;

  /**
   * All fourteen views are resolved by the concrete subclass before this runs. _localFieldCount
   * tells the base class how many observable fields to watch.
   */
  public DiglogSubBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancel, LinearLayout changereasonLl, Spinner changereasonSpinner, ImageView close,
      TextView content, LinearLayout installLl, TextView installWay, LinearLayout lastYuyueLl,
      TextView lastYuyueTime, LinearLayout resultLl, Spinner resultSpinner, EditText shouhuoNote,
      Button sure, TextView yuyueHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.changereasonLl = changereasonLl;
    this.changereasonSpinner = changereasonSpinner;
    this.close = close;
    this.content = content;
    this.installLl = installLl;
    this.installWay = installWay;
    this.lastYuyueLl = lastYuyueLl;
    this.lastYuyueTime = lastYuyueTime;
    this.resultLl = resultLl;
    this.resultSpinner = resultSpinner;
    this.shouhuoNote = shouhuoNote;
    this.sure = sure;
    this.yuyueHint = yuyueHint;
  }

  @NonNull
  public static DiglogSubBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, not attached, default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiglogSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates diglog_sub, adds it to root only when attachToRoot is true, and
    // returns the binding for its root.
    return ViewDataBinding.<DiglogSubBinding>inflateInternal(inflater, R.layout.diglog_sub, root, attachToRoot, component);
  }

  @NonNull
  public static DiglogSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent lets the root get proper layout params even when it is not attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiglogSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The caller must place the returned root, for example as a dialog's content.
    return ViewDataBinding.<DiglogSubBinding>inflateInternal(inflater, R.layout.diglog_sub, null, false, component);
  }

  @NonNull
  public static DiglogSubBinding bind(@NonNull View view) {
    // Uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiglogSubBinding bind(@NonNull View view, @Nullable Object component) {
    // view must come from a diglog_sub inflation, since the result is cast to this binding type.
    return (DiglogSubBinding)bind(component, view, R.layout.diglog_sub);
  }
}
