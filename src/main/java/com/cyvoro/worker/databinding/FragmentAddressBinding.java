/*
 * Declares typed fields for the fragment_address layout: one plain EditText and four
 * AutoCompleteEditText inputs. It also declares the static inflate and bind entry points for that
 * layout. Overloads without a component use DataBindingUtil's default component and delegate to
 * the deprecated overloads. Those overloads reach ViewDataBinding with the fragment_address layout
 * id.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;
import com.cyvoro.worker.widget.AutoCompleteEditText;

public abstract class FragmentAddressBinding extends ViewDataBinding {
  @NonNull
  public final EditText address;

  @NonNull
  public final AutoCompleteEditText city;

  @NonNull
  public final AutoCompleteEditText field;

  @NonNull
  public final AutoCompleteEditText province;

  @NonNull
  public final AutoCompleteEditText town;

  /**
   * Parameters are in the alphabetical order of the field names. A subclass must match this order,
   * because four of the arguments share the AutoCompleteEditText type and a swap would still
   * compile.
   */
  public FragmentAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText address, AutoCompleteEditText city, AutoCompleteEditText field,
      AutoCompleteEditText province, AutoCompleteEditText town) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.city = city;
    this.field = field;
    this.province = province;
    this.town = town;
  }

  @NonNull
  public static FragmentAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the view to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns the view unattached, with no parent to resolve layout parameters against.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_address and returns the binding the library makes for it.
    return ViewDataBinding.<FragmentAddressBinding>inflateInternal(inflater, R.layout.fragment_address, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAddressBinding>inflateInternal(inflater, R.layout.fragment_address, null, false, component);
  }

  public static FragmentAddressBinding bind(@NonNull View view) {
    // view must be the root of an inflated fragment_address layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the binding found for view belongs to a different layout.
    return (FragmentAddressBinding)bind(component, view, R.layout.fragment_address);
  }
}
