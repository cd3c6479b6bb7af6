/*
 * Declares the typed binding API for the fragment_recede_confirm layout: public handles to its
 * commit button and reason input, a RecedeVM model variable, and static factories. The factories
 * inflate the layout or bind an existing view through ViewDataBinding, using the default binding
 * component unless one is passed.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.ui.fragment.aima.recede.RecedeVM;

public abstract class FragmentRecedeConfirmBinding extends ViewDataBinding {
  @NonNull
  public final Button commitBtn;

  @NonNull
  public final EditText recedeReasonEt;

  /**
   * Holds the last model given to setModel; the subclass writes it and getModel returns it.
   */
  public RecedeVM mModel;

  /**
   * _localFieldCount tells the base class how many observable slots the concrete binding will
   * register.
   */
  public FragmentRecedeConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button commitBtn, EditText recedeReasonEt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commitBtn = commitBtn;
    this.recedeReasonEt = recedeReasonEt;
  }

  /**
   * The concrete subclass stores the model, marks it dirty and schedules a rebind.
   */
  public abstract void setModel(@Nullable RecedeVM model);

  @Nullable
  public RecedeVM getModel() {
    return mModel;
  }

  /**
   * Supplies the default binding component; attachToRoot decides whether the inflated view is
   * added to root.
   */
  @NonNull
  public static FragmentRecedeConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRecedeConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecedeConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRecedeConfirmBinding>inflateInternal(inflater, com.cyvoro.worker.R.layout.fragment_recede_confirm, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentRecedeConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRecedeConfirmBinding>inflateInternal(inflater, com.cyvoro.worker.R.layout.fragment_recede_confirm, null, false, component);
  }

  /**
   * Looks up the binding for a view already inflated from fragment_recede_confirm.
   */
  public static FragmentRecedeConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecedeConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from fragment_recede_confirm, because bind looks the
    // binding up by that layout id.
    return (FragmentRecedeConfirmBinding)bind(component, view, com.cyvoro.worker.R.layout.fragment_recede_confirm);
  }
}
