/*
 * Exposes seven views of the fragment_verify_project layout as public final fields and provides
 * static factories that either inflate that layout or attach to a view already built from it.
 * Every inflate path ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_verify_project. Both bind paths end in ViewDataBinding.bind with the same
 * layout id, so the data binding library chooses the concrete subclass that fills the fields.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent(), so callers
 * never have to supply one.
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
 * Holds the views of fragment_verify_project that its callers use (written in the shape of the generated bindings; no generated source was left).
 */
public abstract class FragmentVerifyProjectBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout createLinear;

  @NonNull
  public final android.widget.TextView machineType;

  @NonNull
  public final android.widget.EditText orderNote;

  @NonNull
  public final android.widget.ProgressBar progress;

  @NonNull
  public final android.view.View save;

  @NonNull
  public final android.widget.TextView submit;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  protected FragmentVerifyProjectBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout createLinear, android.widget.TextView machineType, android.widget.EditText orderNote, android.widget.ProgressBar progress, android.view.View save, android.widget.TextView submit, androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createLinear = createLinear;
    this.machineType = machineType;
    this.orderNote = orderNote;
    this.progress = progress;
    this.save = save;
    this.submit = submit;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentVerifyProjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the returned root view is
    // left for the caller to add; with true it is added to root during inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVerifyProjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVerifyProjectBinding>inflateInternal(inflater, R.layout.fragment_verify_project, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVerifyProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVerifyProjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root is detached and
    // carries no parent-derived layout parameters until a caller places it.
    return ViewDataBinding.<FragmentVerifyProjectBinding>inflateInternal(inflater, R.layout.fragment_verify_project, null, false, component);
  }

  public static FragmentVerifyProjectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVerifyProjectBinding bind(@NonNull View view, @Nullable Object component) {
    // The library resolves the binding for this view by the layout id; the cast succeeds only when
    // that binding is a FragmentVerifyProjectBinding, that is, when the view came from
    // fragment_verify_project.
    return (FragmentVerifyProjectBinding)bind(component, view, R.layout.fragment_verify_project);
  }
}
