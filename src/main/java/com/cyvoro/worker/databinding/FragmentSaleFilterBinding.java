/*
 * Gives callers typed access to the fragment_sale_filter layout through seven public final view
 * fields and static factory methods. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_sale_filter. The bind overloads wrap a
 * view that was already inflated from that layout. FragmentSaleFilterBindingImpl maps the views by
 * id and hands them to the protected constructor here. Overloads without a component argument fill
 * in DataBindingUtil.getDefaultComponent().
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

/**
 * Holds the views of fragment_sale_filter that its callers use (written in the shape of the generated bindings; no generated source was left).
 */
public abstract class FragmentSaleFilterBinding extends ViewDataBinding {
  /**
   * Like every field here, it is set once by the constructor from a slot the Impl filled by id;
   * for example, R.id.activity_sp fills slot 1.
   */
  @NonNull
  public final android.widget.Spinner activitySp;

  @NonNull
  public final android.widget.TextView endDate;

  /**
   * Typed as the app's AutoCompleteEditText, so the Impl's cast for R.id.netpoint_sp throws if the
   * layout puts a different view type there.
   */
  @NonNull
  public final com.cyvoro.worker.widget.AutoCompleteEditText netpointSp;

  @NonNull
  public final android.widget.TextView startDate;

  @NonNull
  public final android.widget.TextView submit;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final android.widget.EditText userName;

  /**
   * The superclass first stores the root and the local field count. The parameter order must match
   * the order in which FragmentSaleFilterBindingImpl passes its cast slots.
   */
  protected FragmentSaleFilterBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Spinner activitySp, android.widget.TextView endDate, com.cyvoro.worker.widget.AutoCompleteEditText netpointSp, android.widget.TextView startDate, android.widget.TextView submit, androidx.appcompat.widget.Toolbar toolbar, android.widget.EditText userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activitySp = activitySp;
    this.endDate = endDate;
    this.netpointSp = netpointSp;
    this.startDate = startDate;
    this.submit = submit;
    this.toolbar = toolbar;
    this.userName = userName;
  }

  /**
   * When attachToRoot is false, the parent only supplies layout params and the new view is not
   * added to it.
   */
  @NonNull
  public static FragmentSaleFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSaleFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSaleFilterBinding>inflateInternal(inflater, R.layout.fragment_sale_filter, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSaleFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSaleFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentSaleFilterBinding>inflateInternal(inflater, R.layout.fragment_sale_filter, null, false, component);
  }

  /**
   * Only for a view inflated from fragment_sale_filter, because the cast below assumes that the
   * binding found for that layout is of this type.
   */
  public static FragmentSaleFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSaleFilterBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSaleFilterBinding)bind(component, view, R.layout.fragment_sale_filter);
  }
}
