/*
 * Declares typed, final references to the views of the cash_list_fragment layout and the static
 * entry points that create them. Callers reach it through inflate, which builds the view tree from
 * the layout, or through bind, which wraps a view tree already inflated from it. Both paths pass
 * the layout resource id to ViewDataBinding, which creates the concrete subclass and fills the
 * fields. The overloads without a component argument hand DataBindingUtil's default component to
 * the deprecated ones, so each entry point ends in one of three library calls.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cyvoro.worker.R;
import com.cyvoro.worker.widget.LargeLetterTextView;

public abstract class CashListFragmentBinding extends ViewDataBinding {
  /**
   * Every field is assigned once in the constructor and refers to a view inside the inflated tree.
   */
  @NonNull
  public final TextView actionNext;

  @NonNull
  public final FrameLayout cashBottomContainer;

  @NonNull
  public final Button cashGetBtn;

  @NonNull
  public final RecyclerView cashList;

  @NonNull
  public final SwipeRefreshLayout cashSwipelayout;

  @NonNull
  public final FrameLayout cashTopContainer;

  @NonNull
  public final LargeLetterTextView cashTotalTv;

  @NonNull
  public final RadioButton selectAllRb;

  @NonNull
  public final TextView selectedTv;

  @NonNull
  public final LinearLayout sortLl;

  @NonNull
  public final Spinner sortType;

  /**
   * Views are stored by parameter position, so the argument order the subclass uses decides which
   * view lands in which field.
   */
  public CashListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionNext, FrameLayout cashBottomContainer, Button cashGetBtn, RecyclerView cashList,
      SwipeRefreshLayout cashSwipelayout, FrameLayout cashTopContainer,
      LargeLetterTextView cashTotalTv, RadioButton selectAllRb, TextView selectedTv,
      LinearLayout sortLl, Spinner sortType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionNext = actionNext;
    this.cashBottomContainer = cashBottomContainer;
    this.cashGetBtn = cashGetBtn;
    this.cashList = cashList;
    this.cashSwipelayout = cashSwipelayout;
    this.cashTopContainer = cashTopContainer;
    this.cashTotalTv = cashTotalTv;
    this.selectAllRb = selectAllRb;
    this.selectedTv = selectedTv;
    this.sortLl = sortLl;
    this.sortType = sortType;
  }

  @NonNull
  public static CashListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CashListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attachment, the root is returned detached, and LayoutInflater does
    // not apply the layout_ attributes on it.
    return ViewDataBinding.<CashListFragmentBinding>inflateInternal(inflater, R.layout.cash_list_fragment, null, false, component);
  }

  @NonNull
  public static CashListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Passing true for attachToParent adds the root to parent at once; with false, parent is only
    // used to build the root's layout parameters.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CashListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<CashListFragmentBinding>inflateInternal(inflater, R.layout.cash_list_fragment, parent, attachToParent, component);
  }

  public static CashListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CashListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root inflated from cash_list_fragment; the library result is cast to
    // this type.
    return (CashListFragmentBinding)bind(component, view, R.layout.cash_list_fragment);
  }
}
