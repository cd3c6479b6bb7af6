/*
 * Holds typed references to the views of the diglog_sub_project dialog layout and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Each
 * factory without a component argument fills in DataBindingUtil's default component and delegates
 * to its deprecated counterpart, which calls ViewDataBinding to build the concrete subclass. The
 * view fields are final and assigned once in the constructor, so callers read them directly
 * instead of looking views up by id.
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

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public abstract class DiglogSubProjectBinding extends ViewDataBinding {
  public final Button cancel;

  public final ImageView close;

  public final TextView content;

  public final LinearLayout installLl;

  public final TextView installWay;

  public final LinearLayout lastYuyueLl;

  public final TextView lastYuyueTime;

  public final LinearLayout resultLl;

  public final Spinner resultSpinner;

  public final EditText shouhuoNote;

  public final Button sure;

  public final TextView yuyueHint;

  /**
   * The concrete subclass passes each view it pulled from the layout, and it must pass them in
   * exactly this parameter order. Several parameters share a type, so a swapped argument would put
   * the wrong view into a field without any cast error.
   */
  public DiglogSubProjectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancel, ImageView close, TextView content, LinearLayout installLl,
      TextView installWay, LinearLayout lastYuyueLl, TextView lastYuyueTime,
      LinearLayout resultLl, Spinner resultSpinner, EditText shouhuoNote, Button sure,
      TextView yuyueHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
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

  /**
   * root supplies the parent for the inflated view, and attachToRoot decides whether the view is
   * also added to that parent.
   */
  public static DiglogSubProjectBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DiglogSubProjectBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (DiglogSubProjectBinding) ViewDataBinding.inflateInternal(inflater, R.layout.diglog_sub_project, root, attachToRoot, component);
  }

  public static DiglogSubProjectBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DiglogSubProjectBinding inflate(LayoutInflater inflater,
      Object component) {
    // With a null parent and attachToRoot false, the layout is inflated detached, so the caller
    // must add getRoot() to a hierarchy itself.
    return (DiglogSubProjectBinding) ViewDataBinding.inflateInternal(inflater, R.layout.diglog_sub_project, null, false, component);
  }

  public static DiglogSubProjectBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DiglogSubProjectBinding bind(View view, Object component) {
    // Looks up or creates the binding for a view inflated from diglog_sub_project. The cast
    // assumes the view came from that layout.
    return (DiglogSubProjectBinding)bind(component, view, R.layout.diglog_sub_project);
  }
}
