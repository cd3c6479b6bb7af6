/*
 * Exposes the RecyclerView of the fragment_wicked_left layout as recyList and provides static
 * factories that inflate that layout or bind a view already built from it. The inflate and bind
 * overloads without a component argument add DataBindingUtil.getDefaultComponent() and delegate to
 * the overloads that take one. Those overloads give R.layout.fragment_wicked_left to
 * ViewDataBinding, which selects the concrete binding that supplies recyList through the protected
 * constructor.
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
 * Holds the id-carrying views of fragment_wicked_left (written in the shape of the generated bindings; its Impl maps them).
 */
public abstract class FragmentWickedLeftBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyList;

  /**
   * Stores the list view passed in by whichever binding class the library creates for this layout;
   * recyList is never reassigned after this.
   */
  protected FragmentWickedLeftBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyList = recyList;
  }

  @NonNull
  public static FragmentWickedLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the inflated root is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWickedLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWickedLeftBinding>inflateInternal(inflater, R.layout.fragment_wicked_left, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWickedLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWickedLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false yield a detached root that the caller must add to a container.
    return ViewDataBinding.<FragmentWickedLeftBinding>inflateInternal(inflater, R.layout.fragment_wicked_left, null, false, component);
  }

  public static FragmentWickedLeftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWickedLeftBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the binding resolved for fragment_wicked_left is a
    // FragmentWickedLeftBinding.
    return (FragmentWickedLeftBinding)bind(component, view, R.layout.fragment_wicked_left);
  }
}
