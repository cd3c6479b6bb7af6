/*
 * Declares the typed binding for the fragment_return layout. It holds eighteen public view
 * handles, among them four AutoCompleteEditText fields, a Spinner, a Toolbar and four LinearLayout
 * containers, all final and set once in the constructor. It declares no layout variable or getter.
 * Static factories either inflate the layout or look up the binding of an already inflated view,
 * through ViewDataBinding with the default binding component unless one is passed.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.widget.AutoCompleteEditText;

public abstract class FragmentReturnBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addFileLl;

  @NonNull
  public final LinearLayout addPartLl;

  @NonNull
  public final EditText address;

  @NonNull
  public final TextView buyDate;

  /**
   * city, field, province and town use the app's AutoCompleteEditText widget rather than a plain
   * EditText.
   */
  @NonNull
  public final AutoCompleteEditText city;

  @NonNull
  public final LinearLayout createLinear;

  @NonNull
  public final EditText desc;

  @NonNull
  public final Spinner factory;

  @NonNull
  public final AutoCompleteEditText field;

  @NonNull
  public final LinearLayout fileLinear;

  @NonNull
  public final EditText mobile;

  @NonNull
  public final EditText otherMobile;

  @NonNull
  public final AutoCompleteEditText province;

  @NonNull
  public final EditText salermobile;

  @NonNull
  public final TextView submit;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AutoCompleteEditText town;

  @NonNull
  public final EditText userName;

  /**
   * Views arrive in field order; the concrete subclass supplies them from its mapped views and
   * sets _localFieldCount.
   */
  public FragmentReturnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout addFileLl, LinearLayout addPartLl, EditText address, TextView buyDate,
      AutoCompleteEditText city, LinearLayout createLinear, EditText desc, Spinner factory,
      AutoCompleteEditText field, LinearLayout fileLinear, EditText mobile, EditText otherMobile,
      AutoCompleteEditText province, EditText salermobile, TextView submit, Toolbar toolbar,
      AutoCompleteEditText town, EditText userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addFileLl = addFileLl;
    this.addPartLl = addPartLl;
    this.address = address;
    this.buyDate = buyDate;
    this.city = city;
    this.createLinear = createLinear;
    this.desc = desc;
    this.factory = factory;
    this.field = field;
    this.fileLinear = fileLinear;
    this.mobile = mobile;
    this.otherMobile = otherMobile;
    this.province = province;
    this.salermobile = salermobile;
    this.submit = submit;
    this.toolbar = toolbar;
    this.town = town;
    this.userName = userName;
  }

  /**
   * Convenience overload that supplies the default binding component; attachToRoot controls
   * whether the view is added to root.
   */
  @NonNull
  public static FragmentReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentReturnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_return and returns the binding created for it; a non-null
    // component replaces the default.
    return ViewDataBinding.<FragmentReturnBinding>inflateInternal(inflater, com.cyvoro.worker.R.layout.fragment_return, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached view whose XML layout parameters
    // are not applied.
    return ViewDataBinding.<FragmentReturnBinding>inflateInternal(inflater, com.cyvoro.worker.R.layout.fragment_return, null, false, component);
  }

  public static FragmentReturnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReturnBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for views inflated from fragment_return, since bind looks the binding
    // up by that layout id.
    return (FragmentReturnBinding)bind(component, view, com.cyvoro.worker.R.layout.fragment_return);
  }
}
