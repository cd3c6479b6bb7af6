/*
 * Exposes the views of the fragment_change_pwd layout and declares no binding variables. These are
 * the EditTexts adminEt, loginName, mobile, password, passwordConfirm and validate, along with
 * adminLl, the getvalidate TextView, registerBtn and a toolbar. The inflate overloads create the
 * tree from R.layout.fragment_change_pwd through ViewDataBinding.inflateInternal, and the bind
 * overloads wrap a tree already inflated from that layout. A concrete subclass resolves the views
 * and hands them to the constructor.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public abstract class FragmentChangePwdBinding extends ViewDataBinding {
  @NonNull
  public final EditText adminEt;

  @NonNull
  public final LinearLayout adminLl;

  @NonNull
  public final TextView getvalidate;

  @NonNull
  public final EditText loginName;

  @NonNull
  public final EditText mobile;

  @NonNull
  public final EditText password;

  @NonNull
  public final EditText passwordConfirm;

  @NonNull
  public final Button registerBtn;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final EditText validate;

  /**
   * Only stores the views it is given; the subclass resolves them from the inflated tree before
   * this constructor is called.
   */
  public FragmentChangePwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText adminEt, LinearLayout adminLl, TextView getvalidate, EditText loginName,
      EditText mobile, EditText password, EditText passwordConfirm, Button registerBtn,
      androidx.appcompat.widget.Toolbar toolbar, EditText validate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adminEt = adminEt;
    this.adminLl = adminLl;
    this.getvalidate = getvalidate;
    this.loginName = loginName;
    this.mobile = mobile;
    this.password = password;
    this.passwordConfirm = passwordConfirm;
    this.registerBtn = registerBtn;
    this.toolbar = toolbar;
    this.validate = validate;
  }

  @NonNull
  public static FragmentChangePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentChangePwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, leaving the placement of the root view to the
    // caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflation paths end here with the fixed layout resource.
    return ViewDataBinding.<FragmentChangePwdBinding>inflateInternal(inflater, R.layout.fragment_change_pwd, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentChangePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChangePwdBinding>inflateInternal(inflater, R.layout.fragment_change_pwd, null, false, component);
  }

  public static FragmentChangePwdBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChangePwdBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_change_pwd.
    return (FragmentChangePwdBinding)bind(component, view, R.layout.fragment_change_pwd);
  }
}
