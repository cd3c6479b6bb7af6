/*
 * Gives typed access to nine views of the fragment_cash_filter layout: four TagFlowLayout groups,
 * a toolbar, a ChildClickableLinearLayout, two TextViews and a LinearLayout. It declares no
 * binding variables. The inflate overloads build the tree from R.layout.fragment_cash_filter
 * through ViewDataBinding.inflateInternal, and the bind overloads wrap a tree already inflated
 * from that layout.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;
import com.cyvoro.worker.widget.ChildClickableLinearLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class FragmentCashFilterBinding extends ViewDataBinding {
  @NonNull
  public final TagFlowLayout bigClass;

  @NonNull
  public final LinearLayout bottomRela;

  @NonNull
  public final TagFlowLayout brand;

  @NonNull
  public final TextView clear;

  @NonNull
  public final TagFlowLayout machineType;

  @NonNull
  public final TagFlowLayout partType;

  @NonNull
  public final TextView submitBtn;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ChildClickableLinearLayout topLine;

  /**
   * Only stores the views, which the subclass has already resolved; that subclass passes zero as
   * the local field count because it observes nothing.
   */
  public FragmentCashFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TagFlowLayout bigClass, LinearLayout bottomRela, TagFlowLayout brand, TextView clear,
      TagFlowLayout machineType, TagFlowLayout partType, TextView submitBtn, Toolbar toolbar,
      ChildClickableLinearLayout topLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bigClass = bigClass;
    this.bottomRela = bottomRela;
    this.brand = brand;
    this.clear = clear;
    this.machineType = machineType;
    this.partType = partType;
    this.submitBtn = submitBtn;
    this.toolbar = toolbar;
    this.topLine = topLine;
  }

  /**
   * Delegates to the four-argument form with DataBindingUtil's default component.
   */
  @NonNull
  public static FragmentCashFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and does not attach, leaving it to the caller to place the root view.
   */
  @NonNull
  public static FragmentCashFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCashFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflation ends here with the fixed layout resource, so this type and the layout must
    // stay in step.
    return ViewDataBinding.<FragmentCashFilterBinding>inflateInternal(inflater, R.layout.fragment_cash_filter, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCashFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCashFilterBinding>inflateInternal(inflater, R.layout.fragment_cash_filter, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_cash_filter, using the default component.
   */
  public static FragmentCashFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCashFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from fragment_cash_filter.
    return (FragmentCashFilterBinding)bind(component, view, R.layout.fragment_cash_filter);
  }
}
