/*
 * Exposes the spinners, rows, parts frame and list of the master_fault_layout as public final
 * fields, together with two layout variables: an int mode and an OrderModel order. The subclass
 * implements the setters, which store the value in mMode or mOrder and schedule a rebind. The
 * getters here only read those fields back. Static inflate overloads build the view tree from the
 * layout and bind overloads wrap an existing view, with the short forms filling in
 * DataBindingUtil's default component.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvoro.worker.R;
import com.cyvoro.worker.model.OrderModel;

public abstract class MasterFaultLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView accessoryMarktv;

  @NonNull
  public final LinearLayout faultPlaceLl;

  @NonNull
  public final Spinner faultPlaceSp;

  @NonNull
  public final LinearLayout faultTypeLl;

  @NonNull
  public final Spinner faultTypeSp;

  @NonNull
  public final Spinner fixResultSp;

  @NonNull
  public final Spinner resultSp;

  @NonNull
  public final FrameLayout skyPartsLayout;

  @NonNull
  public final TextView skyPartsTv;

  @NonNull
  public final RecyclerView stuffRecyclerview;

  /**
   * The subclass reads this during a binding pass. A value of 0 enables the four spinners, shows
   * the parts frame and picks the stroked background. Any other value disables the spinners, hides
   * the frame and picks the bottom-line background.
   */
  public int mMode;

  /**
   * This may be null, and the subclass then treats the order as not fix: the first row is shown
   * and the other two rows are hidden.
   */
  public OrderModel mOrder;

  /**
   * Each view argument is stored in its matching final field. The subclass supplies them from its
   * id-indexed array, already cast.
   */
  public MasterFaultLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView accessoryMarktv, LinearLayout faultPlaceLl, Spinner faultPlaceSp,
      LinearLayout faultTypeLl, Spinner faultTypeSp, Spinner fixResultSp, Spinner resultSp,
      FrameLayout skyPartsLayout, TextView skyPartsTv, RecyclerView stuffRecyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accessoryMarktv = accessoryMarktv;
    this.faultPlaceLl = faultPlaceLl;
    this.faultPlaceSp = faultPlaceSp;
    this.faultTypeLl = faultTypeLl;
    this.faultTypeSp = faultTypeSp;
    this.fixResultSp = fixResultSp;
    this.resultSp = resultSp;
    this.skyPartsLayout = skyPartsLayout;
    this.skyPartsTv = skyPartsTv;
    this.stuffRecyclerview = stuffRecyclerview;
  }

  /**
   * The implementation stores the value, marks it dirty and requests a rebind. The views change
   * only when the next binding pass runs, not inside this call.
   */
  public abstract void setMode(int mode);

  public int getMode() {
    return mMode;
  }

  /**
   * A null argument is allowed and leads to the same view state as an order whose isFix() is
   * false.
   */
  public abstract void setOrder(OrderModel order);

  public OrderModel getOrder() {
    return mOrder;
  }

  @NonNull
  public static MasterFaultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MasterFaultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MasterFaultLayoutBinding>inflateInternal(inflater, R.layout.master_fault_layout, root, attachToRoot, component);
  }

  @NonNull
  public static MasterFaultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MasterFaultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MasterFaultLayoutBinding>inflateInternal(inflater, R.layout.master_fault_layout, null, false, component);
  }

  /**
   * Returns the binding for a view already inflated from master_fault_layout, using the default
   * component.
   */
  public static MasterFaultLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(android.view.View)}
   */
  @Deprecated
  public static MasterFaultLayoutBinding bind(@NonNull View view, Object component) {
    return (MasterFaultLayoutBinding)bind(component, view, R.layout.master_fault_layout);
  }
}
