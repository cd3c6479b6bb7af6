/*
 * Gives typed access to the title_bar layout: a back button, a title text, a text action button,
 * an image action button and the layout holding them. The constructor only stores the views it is
 * given. The inflate overloads that lack a component supply the default binding component, and
 * bind attaches a binding to a view that already holds this layout.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public abstract class TitleBarBinding extends ViewDataBinding {
  public final ImageButton back;

  public final TextView title;

  public final TextView titleActionBtn;

  public final ImageButton titleActionIbtn;

  /**
   * The enclosing RelativeLayout; the implementation takes it from slot 0.
   */
  public final RelativeLayout titleBarLayout;

  /**
   * Field order matches the constructor arguments, which the implementation fills from slots 1 to
   * 4 and then slot 0.
   */
  public TitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton back, TextView title, TextView titleActionBtn, ImageButton titleActionIbtn,
      RelativeLayout titleBarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.title = title;
    this.titleActionBtn = titleActionBtn;
    this.titleActionIbtn = titleActionIbtn;
    this.titleBarLayout = titleBarLayout;
  }

  public static TitleBarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TitleBarBinding inflate(LayoutInflater inflater,
      Object component) {
    // Null parent with attachToRoot false returns the views detached for the caller to place.
    return ViewDataBinding.<TitleBarBinding>inflateInternal(inflater, R.layout.title_bar, null, false, component);
  }

  public static TitleBarBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TitleBarBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot true the views are added to root by the inflater; root then also supplies
    // layout parameters.
    return ViewDataBinding.<TitleBarBinding>inflateInternal(inflater, R.layout.title_bar, root, attachToRoot, component);
  }

  public static TitleBarBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TitleBarBinding bind(View view, Object component) {
    // The cast assumes R.layout.title_bar maps to this binding type.
    return (TitleBarBinding)bind(component, view, R.layout.title_bar);
  }
}
