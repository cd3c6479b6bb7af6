/*
 * Declares the eleven TextView fields of a binding for the recy_organ_item_taiyangyu layout and
 * the static ways to obtain one. The inflate overloads without a component fill in
 * DataBindingUtil's default component and fall through to the deprecated overloads. Those inflate
 * the layout through ViewDataBinding.inflateInternal. bind does the same for a view that is
 * already inflated. RecyOrganItemTaiyangyuBindingImpl supplies the views to the constructor.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public abstract class RecyOrganItemTaiyangyuBinding extends ViewDataBinding {
  public final TextView account;

  public final TextView address;

  public final TextView idName;

  public final TextView name;

  public final TextView phone;

  public final TextView realAccount;

  public final TextView realAddress;

  public final TextView realName;

  public final TextView realPhone;

  public final TextView realUserName;

  public final TextView userName;

  /**
   * Stores each view once. The fields are final, so they point at the same views for the life of
   * the binding. The parameters run in alphabetical order of field name, and
   * RecyOrganItemTaiyangyuBindingImpl passes its slots in that order.
   */
  public RecyOrganItemTaiyangyuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView account, TextView address, TextView idName, TextView name, TextView phone,
      TextView realAccount, TextView realAddress, TextView realName, TextView realPhone,
      TextView realUserName, TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.account = account;
    this.address = address;
    this.idName = idName;
    this.name = name;
    this.phone = phone;
    this.realAccount = realAccount;
    this.realAddress = realAddress;
    this.realName = realName;
    this.realPhone = realPhone;
    this.realUserName = realUserName;
    this.userName = userName;
  }

  /**
   * Passes no parent, so the root view is not attached anywhere and gets no layout params from a
   * parent.
   */
  public static RecyOrganItemTaiyangyuBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-null root supplies layout params for the inflated view. attachToRoot true also adds the
   * view to root.
   */
  public static RecyOrganItemTaiyangyuBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyOrganItemTaiyangyuBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The explicit type argument on inflateInternal gives the typed result without a cast.
    return ViewDataBinding.<RecyOrganItemTaiyangyuBinding>inflateInternal(inflater, R.layout.recy_organ_item_taiyangyu, root, attachToRoot, component);
  }

  @Deprecated
  public static RecyOrganItemTaiyangyuBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with a null parent and attachToRoot false, the same as the single-argument inflate.
    return ViewDataBinding.<RecyOrganItemTaiyangyuBinding>inflateInternal(inflater, R.layout.recy_organ_item_taiyangyu, null, false, component);
  }

  /**
   * For a view already inflated from this layout, using the default component.
   */
  public static RecyOrganItemTaiyangyuBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyOrganItemTaiyangyuBinding bind(View view, Object component) {
    // The cast relies on the view having been inflated from recy_organ_item_taiyangyu.
    return (RecyOrganItemTaiyangyuBinding)bind(component, view, R.layout.recy_organ_item_taiyangyu);
  }
}
