/*
 * Exposes the views of the fragment_cash_appeal layout as typed fields, including the binding of
 * an included item_cash_list layout, plus one int variable, mode. The static inflate and bind
 * overloads use DataBindingUtil's default component when none is given. They reach the layout
 * through ViewDataBinding by R.layout.fragment_cash_appeal. setMode is abstract;
 * FragmentCashAppealBindingImpl stores the value and schedules a rebind, while getMode only reads
 * mMode.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

@SuppressWarnings("all")
public abstract class FragmentCashAppealBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionBtn;

  @NonNull
  public final EditText appealNote;

  @NonNull
  public final EditText appealPrice;

  @NonNull
  public final TextView appealType;

  /**
   * Public and not final, so assigning it directly skips the dirty flag and rebind that setMode in
   * FragmentCashAppealBindingImpl sets up.
   */
  public int mMode;

  /**
   * Binding of the included item_cash_list layout rather than a plain view, so that layout's own
   * views are reached through it.
   */
  @NonNull
  public final ItemCashListBinding cashItem;

  @NonNull
  public final TextView labelPicture;

  @NonNull
  public final FrameLayout pictureContainer;

  public FragmentCashAppealBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionBtn, EditText appealNote, EditText appealPrice, TextView appealType,
      ItemCashListBinding cashItem, TextView labelPicture, FrameLayout pictureContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBtn = actionBtn;
    this.appealNote = appealNote;
    this.appealPrice = appealPrice;
    this.appealType = appealType;
    this.cashItem = cashItem;
    this.labelPicture = labelPicture;
    this.pictureContainer = pictureContainer;
  }

  @NonNull
  public static FragmentCashAppealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCashAppealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * In FragmentCashAppealBindingImpl, 0 makes the appeal fields editable and any other value makes
   * them read-only.
   */
  public abstract void setMode(int mode);

  public int getMode() {
    return mMode;
  }

  @NonNull
  @Deprecated
  public static FragmentCashAppealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCashAppealBinding>inflateInternal(inflater, R.layout.fragment_cash_appeal, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCashAppealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCashAppealBinding>inflateInternal(inflater, R.layout.fragment_cash_appeal, null, false, component);
  }

  public static FragmentCashAppealBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCashAppealBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCashAppealBinding)bind(component, view, R.layout.fragment_cash_appeal);
  }
}
