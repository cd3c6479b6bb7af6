/*
 * Gives typed access to the views of the activity_binding layout: three text inputs, two of them
 * each inside their own LinearLayout, a button and the included title bar. Each static factory
 * either inflates that layout or attaches to a view already inflated from it. All of them end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_binding, and the
 * overloads without a component pass DataBindingUtil's default one. The fields are final and are
 * filled once by the constructor.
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

public abstract class ActivityBindingBinding extends ViewDataBinding {
  @NonNull
  public final EditText bankName;

  @NonNull
  public final LinearLayout bankNameLayout;

  @NonNull
  public final EditText cardNo;

  @NonNull
  public final LinearLayout cardNoLayout;

  @NonNull
  public final Button loginBtn;

  /**
   * Holds the included title bar's binding object rather than a view, so its views are reached one
   * level down.
   */
  @NonNull
  public final TitleBarBinding topTitle;

  @NonNull
  public final EditText userName;

  /**
   * The parameters are ordered alphabetically by field name; three EditText and two LinearLayout
   * parameters sit side by side, so a swapped argument would compile yet bind the wrong view.
   */
  public ActivityBindingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText bankName, LinearLayout bankNameLayout, EditText cardNo, LinearLayout cardNoLayout,
      Button loginBtn, TitleBarBinding topTitle, EditText userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bankName = bankName;
    this.bankNameLayout = bankNameLayout;
    this.cardNo = cardNo;
    this.cardNoLayout = cardNoLayout;
    this.loginBtn = loginBtn;
    this.topTitle = topTitle;
    this.userName = userName;
  }

  @NonNull
  public static ActivityBindingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates detached: no parent and attachToRoot false, so the caller places the root view
    // itself.
    return (ActivityBindingBinding)inflateInternal(inflater, R.layout.activity_binding, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // When attachToRoot is true, inflation adds the root to the given parent, and the binding
    // still refers to the layout's own root.
    return (ActivityBindingBinding)inflateInternal(inflater, R.layout.activity_binding, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityBindingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindingBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The lookup is keyed on this layout id, so the view must come from activity_binding.
    return (ActivityBindingBinding)bind(bindingComponent, view, R.layout.activity_binding);
  }
}
