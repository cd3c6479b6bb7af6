/*
 * Holds final references to 28 views of cash_fragment: text views, containers, a spinner, a button
 * and a swipe-refresh container, so callers reach them without lookups. The constructor receives
 * every view from a subclass and assigns each one once. The static helpers inflate the layout or
 * attach to an existing view; the overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to deprecated overloads that name R.layout.cash_fragment.
 * No variables are declared, so the binding carries views only.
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

public abstract class CashFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout accountBill;

  @NonNull
  public final LinearLayout appealLayout;

  @NonNull
  public final LinearLayout appealLl;

  @NonNull
  public final TextView appealTotal;

  @NonNull
  public final Button bindingBtn;

  @NonNull
  public final LinearLayout cardLayout;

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
  public final LinearLayout cashLayout;

  @NonNull
  public final LinearLayout cashLl;

  @NonNull
  public final FrameLayout cashTopContainer;

  @NonNull
  public final LinearLayout cashTotal;

  /**
   * Typed as the app's LargeLetterTextView, so the subclass cast fails if the layout declares a
   * different class for this view.
   */
  @NonNull
  public final LargeLetterTextView cashTotalTv;

  @NonNull
  public final TextView cashYiDaozhang;

  @NonNull
  public final TextView cashYiQueren;

  @NonNull
  public final LinearLayout cashedLl;

  @NonNull
  public final LinearLayout cashedTotalLl;

  @NonNull
  public final TextView daiJiesuan;

  @NonNull
  public final TextView explainTv;

  /**
   * Also a LargeLetterTextView; it is the second of the two views with this type.
   */
  @NonNull
  public final LargeLetterTextView getTotalTv;

  /**
   * The one SwipeRefreshLayout in the binding, reached under this field name.
   */
  @NonNull
  public final SwipeRefreshLayout idSwiperefreshlayout;

  @NonNull
  public final LinearLayout sortLl;

  /**
   * The only Spinner; the subclass casts its slot to Spinner, so the layout must declare one
   * there.
   */
  @NonNull
  public final Spinner sortType;

  @NonNull
  public final LinearLayout yiDaozhangBill;

  @NonNull
  public final LinearLayout yiQuerenBill;

  /**
   * The parameters follow the field order. Many share a type (fourteen LinearLayouts, eleven
   * TextViews), so passing two in swapped order would still compile but bind the wrong views.
   */
  public CashFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout accountBill, LinearLayout appealLayout, LinearLayout appealLl,
      TextView appealTotal, Button bindingBtn, LinearLayout cardLayout, TextView cashCan,
      TextView cashConfirm, TextView cashIng, LinearLayout cashIngLl, TextView cashInsurance,
      LinearLayout cashLayout, LinearLayout cashLl, FrameLayout cashTopContainer,
      LinearLayout cashTotal, LargeLetterTextView cashTotalTv, TextView cashYiDaozhang,
      TextView cashYiQueren, LinearLayout cashedLl, LinearLayout cashedTotalLl, TextView daiJiesuan,
      TextView explainTv, LargeLetterTextView getTotalTv, SwipeRefreshLayout idSwiperefreshlayout,
      LinearLayout sortLl, Spinner sortType, LinearLayout yiDaozhangBill,
      LinearLayout yiQuerenBill) {
    // The super call comes first, as Java requires; the view fields are then assigned exactly once
    // because they are final.
    super(_bindingComponent, _root, _localFieldCount);
    this.accountBill = accountBill;
    this.appealLayout = appealLayout;
    this.appealLl = appealLl;
    this.appealTotal = appealTotal;
    this.bindingBtn = bindingBtn;
    this.cardLayout = cardLayout;
    this.cashCan = cashCan;
    this.cashConfirm = cashConfirm;
    this.cashIng = cashIng;
    this.cashIngLl = cashIngLl;
    this.cashInsurance = cashInsurance;
    this.cashLayout = cashLayout;
    this.cashLl = cashLl;
    this.cashTopContainer = cashTopContainer;
    this.cashTotal = cashTotal;
    this.cashTotalTv = cashTotalTv;
    this.cashYiDaozhang = cashYiDaozhang;
    this.cashYiQueren = cashYiQueren;
    this.cashedLl = cashedLl;
    this.cashedTotalLl = cashedTotalLl;
    this.daiJiesuan = daiJiesuan;
    this.explainTv = explainTv;
    this.getTotalTv = getTotalTv;
    this.idSwiperefreshlayout = idSwiperefreshlayout;
    this.sortLl = sortLl;
    this.sortType = sortType;
    this.yiDaozhangBill = yiDaozhangBill;
    this.yiQuerenBill = yiQuerenBill;
  }

  @NonNull
  public static CashFragmentBinding bind(@NonNull View view) {
    // The view must come from cash_fragment for the cast in the overload to succeed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CashFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; otherwise root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link DataBindingUtil#getDefaultComponent()}
   */
  @Deprecated
  @NonNull
  public static CashFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for this layout id to this class.
    return (CashFragmentBinding)bind(component, view, R.layout.cash_fragment);
  }

  /**
   * @deprecated use {@link DataBindingUtil#getDefaultComponent()}
   */
  @Deprecated
  @NonNull
  public static CashFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates and looks up all 28 views in one step before returning.
    return (CashFragmentBinding)inflateInternal(inflater, R.layout.cash_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CashFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link DataBindingUtil#getDefaultComponent()}
   */
  @Deprecated
  @NonNull
  public static CashFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false attach leave the new view without a parent until the caller adds it.
    return (CashFragmentBinding)inflateInternal(inflater, R.layout.cash_fragment, null, false, component);
  }
}
