/*
 * Gives typed access to the views of the activity_binding_alipay layout: two text inputs, the
 * layout that wraps the second one, a button and the included title bar. Each static factory
 * either inflates that layout or attaches to a view already inflated from it. All of them end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id. The final
 * fields are set once, through the constructor.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public abstract class ActivityBindingAlipayBinding extends ViewDataBinding {
  @NonNull
  public final EditText cardNo;

  @NonNull
  public final LinearLayout cardNoLayout;

  @NonNull
  public final Button loginBtn;

  /**
   * A nested binding object for the included title bar, not a view; the title bar's own views are
   * reached through it.
   */
  @NonNull
  public final TitleBarBinding topTitle;

  @NonNull
  public final EditText userName;

  /**
   * _localFieldCount sizes the base class's table of observed objects; the concrete class passes 1
   * here, for topTitle.
   */
  public ActivityBindingAlipayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText cardNo, LinearLayout cardNoLayout, Button loginBtn, TitleBarBinding topTitle,
      EditText userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardNo = cardNo;
    this.cardNoLayout = cardNoLayout;
    this.loginBtn = loginBtn;
    this.topTitle = topTitle;
    this.userName = userName;
  }

  @NonNull
  public static ActivityBindingAlipayBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes DataBindingUtil's default component, which stays null unless the app has set one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindingAlipayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and attachToRoot false, the returned root has no parent and gets no
    // layout params from one.
    return (ActivityBindingAlipayBinding)inflateInternal(inflater, R.layout.activity_binding_alipay,
      null, false, bindingComponent);
  }

  @NonNull
  public static ActivityBindingAlipayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindingAlipayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (ActivityBindingAlipayBinding)inflateInternal(inflater, R.layout.activity_binding_alipay,
      root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityBindingAlipayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindingAlipayBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The binding is looked up through this layout id, so the view must have been inflated from
    // activity_binding_alipay.
    return (ActivityBindingAlipayBinding)bind(bindingComponent, view, R.layout.activity_binding_alipay);
  }
}
