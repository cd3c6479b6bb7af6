/*
 * Exposes typed references to the views of the fragment_add_address layout, and supplies static
 * factories that build this binding either by inflating that layout or by wrapping a view that is
 * already inflated. Each shorter overload adds DataBindingUtil.getDefaultComponent() and forwards
 * to a deprecated overload. That overload passes the layout id to ViewDataBinding.inflateInternal
 * or bind. The binding those calls return gets its views through the constructor, which stores
 * them in final fields.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.cyvoro.worker.R;

public abstract class FragmentAddAddressBinding extends ViewDataBinding {
  public final LinearLayout bottomLinear;

  public final Spinner citySp;

  public final TextView confirmAddAddressTv;

  public final Spinner countySp;

  public final EditText detailAddressTv;

  public final CheckBox isDefaultCb;

  public final Spinner provinceSp;

  public final MaterialToolbar toolbar;

  public final Spinner townSp;

  /**
   * Assigns each view argument to its final field without any check, so a null argument leaves
   * that field null; _localFieldCount is handed to the base class unchanged.
   */
  public FragmentAddAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomLinear, Spinner citySp, TextView confirmAddAddressTv, Spinner countySp,
      EditText detailAddressTv, CheckBox isDefaultCb, Spinner provinceSp,
      MaterialToolbar toolbar, Spinner townSp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLinear = bottomLinear;
    this.citySp = citySp;
    this.confirmAddAddressTv = confirmAddAddressTv;
    this.countySp = countySp;
    this.detailAddressTv = detailAddressTv;
    this.isDefaultCb = isDefaultCb;
    this.provinceSp = provinceSp;
    this.toolbar = toolbar;
    this.townSp = townSp;
  }

  public static FragmentAddAddressBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddAddressBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null root with attachToRoot false inflates the layout without a parent, so the caller must
    // add the returned root view to a container itself.
    return ViewDataBinding.<FragmentAddAddressBinding>inflateInternal(inflater, R.layout.fragment_add_address, null, false, component);
  }

  public static FragmentAddAddressBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddAddressBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentAddAddressBinding>inflateInternal(inflater, R.layout.fragment_add_address, root, attachToRoot, component);
  }

  public static FragmentAddAddressBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddAddressBinding bind(View view, Object component) {
    // The base bind result is cast to this type because the call asks for the fragment_add_address
    // layout.
    return (FragmentAddAddressBinding)bind(component, view, R.layout.fragment_add_address);
  }
}
