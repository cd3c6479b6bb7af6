/*
 * Abstract binding for the sky_price_layout layout that exposes the dialog title, action button,
 * three fee inputs and a total text view as final fields, plus a mode value whose setter a
 * subclass supplies. The static inflate and bind overloads all end in DataBindingUtil or
 * ViewDataBinding calls with R.layout.sky_price_layout, using the default binding component when
 * the caller gives none.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.cyvoro.worker.R;

public abstract class SkyPriceLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button dialogAction;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final EditText machineInnerfee;

  @NonNull
  public final EditText machinePartsfee;

  @NonNull
  public final TextView machineTotalprice;

  @NonNull
  public final EditText machineWarrantyfee;

  /**
   * Written by the subclass's setMode and read back by getMode.
   */
  protected int mMode;

  protected SkyPriceLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      Button dialogAction, TextView dialogTitle, EditText machineInnerfee, EditText machinePartsfee,
      TextView machineTotalprice, EditText machineWarrantyfee) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogAction = dialogAction;
    this.dialogTitle = dialogTitle;
    this.machineInnerfee = machineInnerfee;
    this.machinePartsfee = machinePartsfee;
    this.machineTotalprice = machineTotalprice;
    this.machineWarrantyfee = machineWarrantyfee;
  }

  public abstract void setMode(int Mode);

  public int getMode() {
    return mMode;
  }

  @NonNull
  public static SkyPriceLayoutBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SkyPriceLayoutBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, DataBindingComponent bindingComponent) {
    // With attachToRoot true the inflated view is added to root; the cast is needed because
    // DataBindingUtil returns a general binding type.
    return (SkyPriceLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.sky_price_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static SkyPriceLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SkyPriceLayoutBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
    // Inflates with no parent and no attaching, so the caller must add the root view to a
    // hierarchy itself.
    return (SkyPriceLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.sky_price_layout, null, false, bindingComponent);
  }

  @NonNull
  public static SkyPriceLayoutBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SkyPriceLayoutBinding bind(View view, DataBindingComponent bindingComponent) {
    // Binds an already inflated view; the layout id selects which binding class is created for it.
    return (SkyPriceLayoutBinding)bind(bindingComponent, view, R.layout.sky_price_layout);
  }
}
