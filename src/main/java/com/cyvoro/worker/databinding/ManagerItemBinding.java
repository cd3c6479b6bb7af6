/*
 * Gives typed handles to four views of manager_item: a CardView, an ImageView and two TextViews.
 * The static inflate and bind overloads lead into androidx data binding, which builds the
 * subclass. The subclass resolves the views and passes them into the constructor here.
 * Non-deprecated overloads use the default component, and each deprecated overload accepts one
 * explicitly.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public abstract class ManagerItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView managerCountTv;

  /**
   * Filled from slot 0 by the subclass, so this card is the layout's root view.
   */
  @NonNull
  public final CardView managerCv;

  @NonNull
  public final ImageView managerItemIv;

  @NonNull
  public final TextView managerTitleTv;

  /**
   * Parameters are in field-name order, and the subclass supplies the matching slots from its view
   * array.
   */
  public ManagerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView managerCountTv, CardView managerCv, ImageView managerItemIv,
      TextView managerTitleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.managerCountTv = managerCountTv;
    this.managerCv = managerCv;
    this.managerItemIv = managerItemIv;
    this.managerTitleTv = managerTitleTv;
  }

  @NonNull
  public static ManagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // root gives layout parameters, and attachToRoot decides whether the view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ManagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.manager_item, root, attachToRoot, component);
  }

  @NonNull
  public static ManagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ManagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the inflated view belongs to no parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.manager_item, null, false, component);
  }

  public static ManagerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the component through; the view must be the root of a manager_item inflation or the
   * cast fails.
   */
  @Deprecated
  public static ManagerItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ManagerItemBinding)ViewDataBinding.bind(component, view, R.layout.manager_item);
  }
}
