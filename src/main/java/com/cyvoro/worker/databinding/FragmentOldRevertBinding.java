/*
 * Holds typed references to the fifteen views of the fragment_old_revert layout: a Toolbar, a
 * PercentRelativeLayout header with labels, spinners for reason and wuliu choices, text inputs,
 * and a submit text inside a NestedScrollView. Static factories either inflate that layout or bind
 * an existing view of it. Each overload without a component falls back to DataBindingUtil's
 * default component and forwards to its deprecated counterpart.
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
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.percentlayout.widget.PercentRelativeLayout;

import com.cyvoro.worker.R;

public abstract class FragmentOldRevertBinding extends ViewDataBinding {
  @NonNull
  public final TextView buliang;

  @NonNull
  public final LinearLayout createLinear;

  @NonNull
  public final TextView igoodMark;

  @NonNull
  public final TextView inameMark;

  @NonNull
  public final PercentRelativeLayout percentHead;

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
  public final Toolbar toolbar;

  @NonNull
  public final NestedScrollView viewPager;

  @NonNull
  public final EditText wuliuNumber;

  @NonNull
  public final Spinner wuliuSpinner;

  /**
   * Assigns each view exactly as passed. Several parameters share types (five TextViews, three
   * Spinners, two EditTexts, two LinearLayouts), so the caller must keep this order, or a view of
   * the same type lands in the wrong field.
   */
  public FragmentOldRevertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView buliang, LinearLayout createLinear, TextView igoodMark, TextView inameMark,
      PercentRelativeLayout percentHead, EditText returnNote, LinearLayout revertReason2,
      LinearLayout revertReasonLl, Spinner revertReasonSp, Spinner revertReasonSp2,
      TextView submit, Toolbar toolbar, NestedScrollView viewPager, EditText wuliuNumber,
      Spinner wuliuSpinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buliang = buliang;
    this.createLinear = createLinear;
    this.igoodMark = igoodMark;
    this.inameMark = inameMark;
    this.percentHead = percentHead;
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
  public static FragmentOldRevertBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component, and the result has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOldRevertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, parent layout params are not applied, and the caller
    // must attach the root view itself.
    return ViewDataBinding.<FragmentOldRevertBinding>inflateInternal(inflater, R.layout.fragment_old_revert, null, false, component);
  }

  @NonNull
  public static FragmentOldRevertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component while letting the caller choose a parent and whether to
    // attach.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOldRevertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A true attachToRoot adds the inflated root to root immediately. A false one uses root only
    // for layout params.
    return ViewDataBinding.<FragmentOldRevertBinding>inflateInternal(inflater, R.layout.fragment_old_revert, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOldRevertBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_old_revert, bound with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOldRevertBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to create. The cast is valid only when
    // the view came from fragment_old_revert.
    return (FragmentOldRevertBinding)bind(component, view, R.layout.fragment_old_revert);
  }
}
