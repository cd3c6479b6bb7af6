/*
 * Holds the two views of the fragment_cash_total layout, the LargeLetterTextView getTotalTv and
 * payTv, plus the int variable mMode. The implementing subclass turns mMode into payTv's
 * visibility. The inflate and bind overloads create or wrap the view tree for
 * R.layout.fragment_cash_total.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;
import com.cyvoro.worker.widget.LargeLetterTextView;

public abstract class FragmentCashTotalBinding extends ViewDataBinding {
  @NonNull
  public final LargeLetterTextView getTotalTv;

  @NonNull
  public final TextView payTv;

  /**
   * Holds the mode as last passed to setMode; writing the field directly does not schedule a
   * rebind.
   */
  public int mMode;

  public FragmentCashTotalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LargeLetterTextView getTotalTv, TextView payTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.getTotalTv = getTotalTv;
    this.payTv = payTv;
  }

  /**
   * The subclass records the mode, flags it dirty and requests a binding pass.
   */
  public abstract void setMode(int mode);

  public int getMode() {
    return mMode;
  }

  @NonNull
  public static FragmentCashTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached from any parent, using the default component.
   */
  @NonNull
  public static FragmentCashTotalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCashTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with the fixed layout resource.
    return ViewDataBinding.<FragmentCashTotalBinding>inflateInternal(inflater, R.layout.fragment_cash_total, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCashTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCashTotalBinding>inflateInternal(inflater, R.layout.fragment_cash_total, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_cash_total; the cast in the overload below relies
   * on that.
   */
  public static FragmentCashTotalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCashTotalBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCashTotalBinding)bind(component, view, R.layout.fragment_cash_total);
  }
}
