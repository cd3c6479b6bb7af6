/*
 * Exposes the views of the fragment_master layout as final public fields, each assigned once in
 * the constructor: spinners, two date text views, a query button, two top rows and a fixed-header
 * table. Every static inflate and bind method resolves to that same layout. The shorter overloads
 * pass DataBindingUtil's default component, while the forms that take an explicit Object component
 * are marked deprecated. Constructor arguments and fields are both sorted by field name, and a
 * concrete subclass must supply its views in that order.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;
import com.cyvoro.worker.widget.tablefixheaders.TableFixHeaders;

public abstract class FragmentMasterBinding extends ViewDataBinding {
  @NonNull
  public final Spinner dateSp;

  @NonNull
  public final TextView fromDateTv;

  @NonNull
  public final LinearLayout masterTopLl;

  @NonNull
  public final Spinner orgSp;

  @NonNull
  public final Button queryBtn;

  @NonNull
  public final LinearLayout skyTopLl;

  @NonNull
  public final TableFixHeaders table;

  @NonNull
  public final TextView toDateTv;

  @NonNull
  public final Spinner wangdianSp;

  /**
   * _localFieldCount goes straight to the parent; the view arguments are stored exactly as given,
   * with no check of their own.
   */
  public FragmentMasterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Spinner dateSp, TextView fromDateTv, LinearLayout masterTopLl, Spinner orgSp, Button queryBtn,
      LinearLayout skyTopLl, TableFixHeaders table, TextView toDateTv, Spinner wangdianSp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateSp = dateSp;
    this.fromDateTv = fromDateTv;
    this.masterTopLl = masterTopLl;
    this.orgSp = orgSp;
    this.queryBtn = queryBtn;
    this.skyTopLl = skyTopLl;
    this.table = table;
    this.toDateTv = toDateTv;
    this.wangdianSp = wangdianSp;
  }

  @NonNull
  public static FragmentMasterBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the two-argument form with the default component, so callers need not hold a
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so layout parameters declared on the
    // layout's root are not resolved against any container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_master, null, false,
      component);
  }

  @NonNull
  public static FragmentMasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. The caller decides through attachToRoot whether the
    // new tree joins root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root. The binding is returned in
    // both cases.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_master, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMasterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMasterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view being the root of a fragment_master inflation. A view from
    // another layout yields no FragmentMasterBinding.
    return (FragmentMasterBinding)bind(component, view, R.layout.fragment_master);
  }
}
