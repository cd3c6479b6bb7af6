/*
 * Declares the fields of the dialog_dispatch_order layout and the static factories that create a
 * binding for it: a search ImageView, two buttons, a text view, an input box, a tab layout and a
 * ViewPager. The overloads without a component use DataBindingUtil's default component and forward
 * to deprecated Object-typed overloads. Those overloads call inflateInternal for a new tree, or
 * bind for a view that already exists, using the dialog_dispatch_order layout id.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.cyvoro.worker.R;
import com.cyvoro.worker.widget.CustomFontTabLayout;

public abstract class DialogDispatchOrderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnSearch;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final Button confirmBtn;

  @NonNull
  public final TextView content;

  @NonNull
  public final EditText inputBox;

  @NonNull
  public final CustomFontTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Parameters follow alphabetical field order. _localFieldCount is the number of observable slots
   * the base class tracks.
   */
  public DialogDispatchOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnSearch, Button cancelBtn, Button confirmBtn, TextView content, EditText inputBox,
      CustomFontTabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSearch = btnSearch;
    this.cancelBtn = cancelBtn;
    this.confirmBtn = confirmBtn;
    this.content = content;
    this.inputBox = inputBox;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static DialogDispatchOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. attachToRoot behaves as it does in LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogDispatchOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must add the returned root view to a dialog or
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static DialogDispatchOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates dialog_dispatch_order and returns the binding typed to this class.
    return ViewDataBinding.<DialogDispatchOrderBinding>inflateInternal(inflater, R.layout.dialog_dispatch_order, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static DialogDispatchOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The same as the four-argument form, but with no parent and attachToRoot false.
    return ViewDataBinding.<DialogDispatchOrderBinding>inflateInternal(inflater, R.layout.dialog_dispatch_order, null, false, component);
  }

  public static DialogDispatchOrderBinding bind(@NonNull View view) {
    // Binds a view already inflated from dialog_dispatch_order, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static DialogDispatchOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // Binding is looked up by the dialog_dispatch_order layout id, and the result is cast to this
    // class.
    return (DialogDispatchOrderBinding)bind(component, view, R.layout.dialog_dispatch_order);
  }
}
