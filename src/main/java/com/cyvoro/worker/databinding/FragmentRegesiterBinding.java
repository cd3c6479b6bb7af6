/*
 * Declares the typed binding for the fragment_regesiter layout: fourteen public view handles, all
 * final and set once in the constructor, plus static factories that inflate or bind the layout
 * through ViewDataBinding. It declares no layout variable; its concrete subclass tracks only a
 * single reset flag.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentRegesiterBinding extends ViewDataBinding {
  @NonNull
  public final EditText adminEt;

  @NonNull
  public final LinearLayout adminLl;

  @NonNull
  public final TextView getvalidate;

  /**
   * loginLayout is the layout's root ScrollView, taken from slot 0 of the subclass's mapped views.
   */
  @NonNull
  public final ScrollView loginLayout;

  @NonNull
  public final EditText loginNameEt;

  @NonNull
  public final TextView loginNameVerify;

  @NonNull
  public final EditText mobileEt;

  @NonNull
  public final TextView mobileVerify;

  @NonNull
  public final LinearLayout nameLl;

  @NonNull
  public final EditText password;

  @NonNull
  public final EditText passwordConfirm;

  @NonNull
  public final Button registerBtn;

  @NonNull
  public final EditText usernameEt;

  @NonNull
  public final EditText validate;

  /**
   * Parameters follow the field order; the subclass passes each view from its slot in the mapped
   * bindings array, and it passes 0 for _localFieldCount.
   */
  public FragmentRegesiterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText adminEt, LinearLayout adminLl, TextView getvalidate, ScrollView loginLayout,
      EditText loginNameEt, TextView loginNameVerify, EditText mobileEt, TextView mobileVerify,
      LinearLayout nameLl, EditText password, EditText passwordConfirm, Button registerBtn,
      EditText usernameEt, EditText validate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adminEt = adminEt;
    this.adminLl = adminLl;
    this.getvalidate = getvalidate;
    this.loginLayout = loginLayout;
    this.loginNameEt = loginNameEt;
    this.loginNameVerify = loginNameVerify;
    this.mobileEt = mobileEt;
    this.mobileVerify = mobileVerify;
    this.nameLl = nameLl;
    this.password = password;
    this.passwordConfirm = passwordConfirm;
    this.registerBtn = registerBtn;
    this.usernameEt = usernameEt;
    this.validate = validate;
  }

  /**
   * Delegates to the four-argument form with the default binding component; attachToRoot decides
   * whether the new view is added to root.
   */
  @NonNull
  public static FragmentRegesiterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root's layout parameters from XML are not applied.
   */
  @NonNull
  public static FragmentRegesiterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegesiterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRegesiterBinding>inflateInternal(inflater, com.cyvoro.worker.R.layout.fragment_regesiter, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentRegesiterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRegesiterBinding>inflateInternal(inflater, com.cyvoro.worker.R.layout.fragment_regesiter, null, false, component);
  }

  /**
   * Returns the binding for a view already inflated from fragment_regesiter; the cast in the
   * two-argument form relies on that.
   */
  public static FragmentRegesiterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRegesiterBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRegesiterBinding)bind(component, view, com.cyvoro.worker.R.layout.fragment_regesiter);
  }
}
