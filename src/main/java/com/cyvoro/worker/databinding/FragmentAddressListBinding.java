/*
 * Declares typed fields for the fragment_address_list layout: a MaterialToolbar, several
 * LinearLayout sections and one TextView. It also declares the static inflate and bind entry
 * points. Overloads without a component take DataBindingUtil's default component and forward to
 * the deprecated forms, which call ViewDataBinding with the fragment_address_list layout id.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.cyvoro.worker.R;

public abstract class FragmentAddressListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addAddressLl;

  @NonNull
  public final TextView addAddressTv;

  @NonNull
  public final LinearLayout bottomLinear;

  @NonNull
  public final LinearLayout emtpyLl;

  @NonNull
  public final LinearLayout llAddressList;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Parameters follow the alphabetical order of the field names. Four of them are LinearLayout, so
   * a subclass that swaps them still compiles but hands the wrong view to each field.
   */
  public FragmentAddressListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout addAddressLl, TextView addAddressTv, LinearLayout bottomLinear,
      LinearLayout emtpyLl, LinearLayout llAddressList, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addAddressLl = addAddressLl;
    this.addAddressTv = addAddressTv;
    this.bottomLinear = bottomLinear;
    this.emtpyLl = emtpyLl;
    this.llAddressList = llAddressList;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the view to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is unattached; the caller adds it to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_address_list and returns the binding the library creates for it.
    return ViewDataBinding.<FragmentAddressListBinding>inflateInternal(inflater, R.layout.fragment_address_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentAddressListBinding>inflateInternal(inflater, R.layout.fragment_address_list, null, false, component);
  }

  public static FragmentAddressListBinding bind(@NonNull View view) {
    // view must be the root of an inflated fragment_address_list layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddressListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if view's binding comes from another layout.
    return (FragmentAddressListBinding)bind(component, view, R.layout.fragment_address_list);
  }
}
