/*
 * Exposes the views of the fragment_mat_commit layout, from the toolbar to the submit control and
 * progress bar, as final public fields filled once by the constructor. Both the fields and the
 * constructor parameters are sorted by name in case-sensitive order, which is why macMarkTv comes
 * before machineDateS. The static methods offer three entry points: inflate with no parent,
 * inflate into a parent, or bind a view that already exists. Each one targets this layout and uses
 * the default binding component when none is given.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.cyvoro.worker.R;

public abstract class FragmentMatCommitBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout buildDate;

  @NonNull
  public final EditText checkNumber;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView countS;

  @NonNull
  public final LinearLayout createLinear;

  @NonNull
  public final EditText expressNo;

  @NonNull
  public final TextView fixDescMark;

  @NonNull
  public final Button goScan;

  @NonNull
  public final EditText inputBox;

  @NonNull
  public final Spinner kuaidiGongsiSpinner;

  @NonNull
  public final LinearLayout macLayout;

  @NonNull
  public final TextView macMarkTv;

  @NonNull
  public final TextView machineDateS;

  @NonNull
  public final TextView orderNo;

  @NonNull
  public final TextView partTv;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView submit;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView typeTv;

  /**
   * Arguments arrive in the same name order as the fields. Swapping two of the same type, such as
   * count and countS, would still compile but would attach each field to the other view.
   */
  public FragmentMatCommitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout buildDate, EditText checkNumber, TextView count, TextView countS,
      LinearLayout createLinear, EditText expressNo, TextView fixDescMark, Button goScan,
      EditText inputBox, Spinner kuaidiGongsiSpinner, LinearLayout macLayout, TextView macMarkTv,
      TextView machineDateS, TextView orderNo, TextView partTv, ProgressBar progress,
      TextView submit, MaterialToolbar toolbar, TextView typeTv) {
    // The local field count goes to the parent before any view field is set; the parent
    // constructor sees none of the views.
    super(_bindingComponent, _root, _localFieldCount);
    this.buildDate = buildDate;
    this.checkNumber = checkNumber;
    this.count = count;
    this.countS = countS;
    this.createLinear = createLinear;
    this.expressNo = expressNo;
    this.fixDescMark = fixDescMark;
    this.goScan = goScan;
    this.inputBox = inputBox;
    this.kuaidiGongsiSpinner = kuaidiGongsiSpinner;
    this.macLayout = macLayout;
    this.macMarkTv = macMarkTv;
    this.machineDateS = machineDateS;
    this.orderNo = orderNo;
    this.partTv = partTv;
    this.progress = progress;
    this.submit = submit;
    this.toolbar = toolbar;
    this.typeTv = typeTv;
  }

  @NonNull
  public static FragmentMatCommitBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the deprecated two-argument form, filled in with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatCommitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so the caller must add the returned root view to a
    // container itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mat_commit, null, false,
      component);
  }

  @NonNull
  public static FragmentMatCommitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component and keeps the caller's root and attachToRoot choices
    // unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatCommitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the tree is added to root, and the binding for the new tree is still
    // what comes back.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mat_commit, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMatCommitBinding bind(@NonNull View view) {
    // Binds a view that already exists, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatCommitBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is sound only for a view inflated from fragment_mat_commit.
    return (FragmentMatCommitBinding)bind(component, view, R.layout.fragment_mat_commit);
  }
}
