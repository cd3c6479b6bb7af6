/*
 * Exposes the views of the fragment_now_revert layout as typed final fields, and offers static
 * factories that either inflate that layout or bind to a view already inflated from it. The
 * overloads without a component fill in DataBindingUtil's default component and forward to the
 * deprecated overloads that take one. A concrete subclass looks up the views and passes them to
 * the constructor in parameter order.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.cyvoro.worker.R;

public abstract class FragmentNowRevertBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout createLinear;

  @NonNull
  public final Spinner returnAccount;

  @NonNull
  public final LinearLayout returnAccountLl;

  @NonNull
  public final EditText returnNote;

  @NonNull
  public final LinearLayout revertReason2;

  @NonNull
  public final LinearLayout revertReasonLl;

  @NonNull
  public final Spinner revertReasonSp;

  @NonNull
  public final Spinner revertReasonSp2;

  @NonNull
  public final TextView submit;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final NestedScrollView viewPager;

  @NonNull
  public final EditText wuliuNumber;

  @NonNull
  public final Spinner wuliuSpinner;

  /**
   * Only stores references that the caller has already resolved. Four parameters are Spinners and
   * three are LinearLayouts, so swapping two arguments of the same type still compiles and puts a
   * view in the wrong field.
   */
  public FragmentNowRevertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout createLinear, Spinner returnAccount, LinearLayout returnAccountLl,
      EditText returnNote, LinearLayout revertReason2, LinearLayout revertReasonLl,
      Spinner revertReasonSp, Spinner revertReasonSp2, TextView submit, MaterialToolbar toolbar,
      NestedScrollView viewPager, EditText wuliuNumber, Spinner wuliuSpinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createLinear = createLinear;
    this.returnAccount = returnAccount;
    this.returnAccountLl = returnAccountLl;
    this.returnNote = returnNote;
    this.revertReason2 = revertReason2;
    this.revertReasonLl = revertReasonLl;
    this.revertReasonSp = revertReasonSp;
    this.revertReasonSp2 = revertReasonSp2;
    this.submit = submit;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
    this.wuliuNumber = wuliuNumber;
    this.wuliuSpinner = wuliuSpinner;
  }

  @NonNull
  public static FragmentNowRevertBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned root view is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNowRevertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means no parent layout params are applied, and the
    // caller must add the root view to a container itself.
    return ViewDataBinding.<FragmentNowRevertBinding>inflateInternal(inflater, R.layout.fragment_now_revert, null, false, component);
  }

  @NonNull
  public static FragmentNowRevertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNowRevertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the root view is added to root during inflation. With false, root
    // only supplies layout params.
    return ViewDataBinding.<FragmentNowRevertBinding>inflateInternal(inflater, R.layout.fragment_now_revert, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNowRevertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNowRevertBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_now_revert. The layout id lets the
    // library pick the matching binding class.
    return (FragmentNowRevertBinding)bind(component, view, R.layout.fragment_now_revert);
  }
}
