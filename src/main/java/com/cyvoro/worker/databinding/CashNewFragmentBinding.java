/*
 * Holds final references to 24 views of the cash_new_fragment layout and offers the static ways to
 * obtain an instance. The views include a swipe-refresh container, a sort spinner, two
 * LargeLetterTextView totals and many LinearLayout rows. inflate creates a new view tree from the
 * layout, and bind wraps an existing one. In both cases ViewDataBinding builds the concrete
 * subclass, which fills these fields through the constructor. Overloads that take no component
 * argument pass DataBindingUtil's default component to the deprecated ones, so the non-deprecated
 * forms are the ones callers need.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cyvoro.worker.R;
import com.cyvoro.worker.widget.LargeLetterTextView;

public abstract class CashNewFragmentBinding extends ViewDataBinding {
  /**
   * Fields are assigned once in the constructor and never reassigned; each one refers to a view
   * inside the inflated tree.
   */
  @NonNull
  public final LinearLayout accountBill;

  @NonNull
  public final LinearLayout appealLl;

  @NonNull
  public final TextView appealTotal;

  @NonNull
  public final Button bindingBtn;

  @NonNull
  public final LinearLayout cardLayout;

  @NonNull
  public final LinearLayout cardLayoutAli;

  @NonNull
  public final LinearLayout cardLayoutPay;

  @NonNull
  public final TextView cashCan;

  @NonNull
  public final TextView cashConfirm;

  @NonNull
  public final TextView cashIng;

  @NonNull
  public final LinearLayout cashIngLl;

  @NonNull
  public final TextView cashInsurance;

  @NonNull
  public final LinearLayout cashLl;

  @NonNull
  public final FrameLayout cashTopContainer;

  @NonNull
  public final LinearLayout cashTotal;

  @NonNull
  public final LargeLetterTextView cashTotalTv;

  @NonNull
  public final LinearLayout cashedLl;

  @NonNull
  public final LinearLayout cashedTotalLl;

  @NonNull
  public final TextView daiJiesuan;

  @NonNull
  public final TextView explainTv;

  @NonNull
  public final LargeLetterTextView getTotalTv;

  @NonNull
  public final SwipeRefreshLayout idSwiperefreshlayout;

  @NonNull
  public final LinearLayout sortLl;

  @NonNull
  public final Spinner sortType;

  /**
   * The parameters are positional: the subclass passes views in this exact order, so inserting or
   * reordering a parameter shifts every later view into the wrong field.
   */
  public CashNewFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout accountBill, LinearLayout appealLl, TextView appealTotal, Button bindingBtn,
      LinearLayout cardLayout, LinearLayout cardLayoutAli, LinearLayout cardLayoutPay,
      TextView cashCan, TextView cashConfirm, TextView cashIng, LinearLayout cashIngLl,
      TextView cashInsurance, LinearLayout cashLl, FrameLayout cashTopContainer,
      LinearLayout cashTotal, LargeLetterTextView cashTotalTv, LinearLayout cashedLl,
      LinearLayout cashedTotalLl, TextView daiJiesuan, TextView explainTv,
      LargeLetterTextView getTotalTv, SwipeRefreshLayout idSwiperefreshlayout, LinearLayout sortLl,
      Spinner sortType) {
    // _localFieldCount sizes the parent's tracking of observable fields; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.accountBill = accountBill;
    this.appealLl = appealLl;
    this.appealTotal = appealTotal;
    this.bindingBtn = bindingBtn;
    this.cardLayout = cardLayout;
    this.cardLayoutAli = cardLayoutAli;
    this.cardLayoutPay = cardLayoutPay;
    this.cashCan = cashCan;
    this.cashConfirm = cashConfirm;
    this.cashIng = cashIng;
    this.cashIngLl = cashIngLl;
    this.cashInsurance = cashInsurance;
    this.cashLl = cashLl;
    this.cashTopContainer = cashTopContainer;
    this.cashTotal = cashTotal;
    this.cashTotalTv = cashTotalTv;
    this.cashedLl = cashedLl;
    this.cashedTotalLl = cashedTotalLl;
    this.daiJiesuan = daiJiesuan;
    this.explainTv = explainTv;
    this.getTotalTv = getTotalTv;
    this.idSwiperefreshlayout = idSwiperefreshlayout;
    this.sortLl = sortLl;
    this.sortType = sortType;
  }

  @NonNull
  public static CashNewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CashNewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the root comes back detached, and the layout file's
    // layout_ attributes on it are not applied.
    return ViewDataBinding.<CashNewFragmentBinding>inflateInternal(inflater, R.layout.cash_new_fragment, null, false, component);
  }

  @NonNull
  public static CashNewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CashNewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // parent supplies the layout parameters for the root; when attachToParent is true, the root is
    // also added to parent.
    return ViewDataBinding.<CashNewFragmentBinding>inflateInternal(inflater, R.layout.cash_new_fragment, parent, attachToParent, component);
  }

  public static CashNewFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CashNewFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view whose tree came from cash_new_fragment; the library result is cast to
    // this type.
    return (CashNewFragmentBinding)bind(component, view, R.layout.cash_new_fragment);
  }
}
