/*
 * Exposes the brand dialog's one bound view, a MaxHeightRecyclerView list. It offers factories
 * that inflate R.layout.dialog_brand or attach to an existing view. The non-deprecated overloads
 * add DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones, which call the
 * base class inflate and bind helpers.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;
import com.cyvoro.worker.widget.MaxHeightRecyclerView;

public abstract class DialogBrandBinding extends ViewDataBinding {
  /**
   * Set once by the subclass constructor from the mapped view tree.
   */
  public final MaxHeightRecyclerView recyList;

  public DialogBrandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaxHeightRecyclerView recyList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyList = recyList;
  }

  public static DialogBrandBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBrandBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot false, root only supplies layout params.
    return ViewDataBinding.<DialogBrandBinding>inflateInternal(inflater, R.layout.dialog_brand, root, attachToRoot, component);
  }

  public static DialogBrandBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBrandBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null parent means the root gets no layout params from a container.
    return ViewDataBinding.<DialogBrandBinding>inflateInternal(inflater, R.layout.dialog_brand, null, false, component);
  }

  public static DialogBrandBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBrandBinding bind(View view, Object component) {
    // The cast assumes the view was inflated from R.layout.dialog_brand, the id the lookup uses.
    return (DialogBrandBinding)bind(component, view, R.layout.dialog_brand);
  }
}
