/*
 * Gives callers typed access to the fragment_depo_list layout and its search EditText and
 * TextView. The inflate and bind methods that take no component pass DataBindingUtil's default
 * component to the deprecated overloads. Those overloads call ViewDataBinding's inflateInternal or
 * bind with R.layout.fragment_depo_list, and FragmentDepoListBindingImpl then fills the two public
 * fields from the mapped view array.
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
 * Holds the views of fragment_depo_list that its callers use (written in the shape of the generated bindings; no generated source was left).
 */
public abstract class FragmentDepoListBinding extends ViewDataBinding {
  /**
   * Filled from slot 1 of the array mapBindings returns, the view with R.id.input_box; being
   * final, it is set once when the binding is built.
   */
  @NonNull
  public final android.widget.EditText inputBox;

  /**
   * Filled from slot 2, the view with R.id.search.
   */
  @NonNull
  public final android.widget.TextView search;

  /**
   * Only subclasses construct this, passing views already cast from the mapped array.
   */
  protected FragmentDepoListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText inputBox, android.widget.TextView search) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputBox = inputBox;
    this.search = search;
  }

  @NonNull
  public static FragmentDepoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDepoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDepoListBinding>inflateInternal(inflater, R.layout.fragment_depo_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDepoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDepoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated root detached; the caller adds it
    // to a container.
    return ViewDataBinding.<FragmentDepoListBinding>inflateInternal(inflater, R.layout.fragment_depo_list, null, false, component);
  }

  public static FragmentDepoListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDepoListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDepoListBinding)bind(component, view, R.layout.fragment_depo_list);
  }
}
