/*
 * Gives typed access to the fragment_select_date views, a DatePicker, text views and a
 * LinearLayout, and holds two bindable variables, a DateModel and an int mode, that the layout's
 * expressions read. The getters return the stored fields directly, while the setters are abstract,
 * so the concrete subclass decides whether setting a value schedules a rebind. The inflate and
 * bind factories pass DataBindingUtil's default component to their deprecated siblings.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;
import com.cyvoro.worker.model.DateModel;

public abstract class FragmentSelectDateBinding extends ViewDataBinding {
  @NonNull
  public final DatePicker dpPicker;

  @NonNull
  public final TextView endTv;

  @NonNull
  public final TextView fromTv;

  @NonNull
  public final LinearLayout swapTv;

  @NonNull
  public final TextView toTv;

  /**
   * Written by the subclass's setDatemodel; it stays null until a model is set, and the subclass
   * must handle a null model.
   */
  @Bindable
  public DateModel mDatemodel;

  /**
   * Defaults to 0 until setMode is called.
   */
  @Bindable
  public int mMode;

  /**
   * The local field count reaches ViewDataBinding, and the view references are stored once and
   * never reassigned.
   */
  public FragmentSelectDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DatePicker dpPicker, TextView endTv, TextView fromTv, LinearLayout swapTv, TextView toTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dpPicker = dpPicker;
    this.endTv = endTv;
    this.fromTv = fromTv;
    this.swapTv = swapTv;
    this.toTv = toTv;
  }

  /**
   * The implementation records the change, notifies listeners and requests a rebind.
   */
  public abstract void setDatemodel(@Nullable DateModel datemodel);

  @Nullable
  public DateModel getDatemodel() {
    return mDatemodel;
  }

  /**
   * The implementation decides whether a new mode triggers a rebind.
   */
  public abstract void setMode(int mode);

  public int getMode() {
    return mMode;
  }

  @NonNull
  public static FragmentSelectDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_select_date through ViewDataBinding, which creates the matching concrete
    // binding.
    return ViewDataBinding.<FragmentSelectDateBinding>inflateInternal(inflater, R.layout.fragment_select_date, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectDateBinding>inflateInternal(inflater, R.layout.fragment_select_date, null, false, component);
  }

  public static FragmentSelectDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectDateBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of a fragment_select_date layout.
    return (FragmentSelectDateBinding)bind(component, view, R.layout.fragment_select_date);
  }
}
