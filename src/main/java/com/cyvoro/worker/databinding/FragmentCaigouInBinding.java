/*
 * Declares the typed views of fragment_caigou_in (a note EditText, a reason Spinner, a submit
 * TextView and a Toolbar) and the static helpers that inflate R.layout.fragment_caigou_in or bind
 * an existing view of it. Every helper without a component argument supplies
 * DataBindingUtil.getDefaultComponent() and forwards to its deprecated counterpart, which makes
 * the single library call.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

/**
 * Holds the views of fragment_caigou_in that its callers use (written in the shape of the generated bindings; no generated source was left).
 */
public abstract class FragmentCaigouInBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText returnNote;

  @NonNull
  public final android.widget.Spinner revertReasonSp;

  @NonNull
  public final android.widget.TextView submit;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  /**
   * Arguments arrive in the order returnNote, revertReasonSp, submit, toolbar, matching slots 1 to
   * 4 of FragmentCaigouInBindingImpl; a reorder here must be mirrored there.
   */
  protected FragmentCaigouInBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText returnNote, android.widget.Spinner revertReasonSp, android.widget.TextView submit, androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.returnNote = returnNote;
    this.revertReasonSp = revertReasonSp;
    this.submit = submit;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentCaigouInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCaigouInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCaigouInBinding>inflateInternal(inflater, R.layout.fragment_caigou_in, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCaigouInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCaigouInBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root view comes back detached and without parent-derived layout
    // parameters.
    return ViewDataBinding.<FragmentCaigouInBinding>inflateInternal(inflater, R.layout.fragment_caigou_in, null, false, component);
  }

  public static FragmentCaigouInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCaigouInBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a view already inflated from this layout instead of inflating a new one; the cast
    // narrows the library's ViewDataBinding result.
    return (FragmentCaigouInBinding)bind(component, view, R.layout.fragment_caigou_in);
  }
}
