/*
 * Gives typed handles to five views of manager_item_new: a CardView, two ImageViews and two
 * TextViews. The fields mirror the other manager item binding, with showEdit added. The static
 * inflate and bind overloads route through androidx data binding, which creates the subclass that
 * resolves the views and passes them into the constructor.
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

public abstract class ManagerItemNewBinding extends ViewDataBinding {
  @NonNull
  public final TextView managerCountTv;

  /**
   * The subclass fills this from slot 0, so it is the root of the layout.
   */
  @NonNull
  public final CardView managerCv;

  @NonNull
  public final ImageView managerItemIv;

  @NonNull
  public final TextView managerTitleTv;

  /**
   * The extra view this binding has beyond the four card fields.
   */
  @NonNull
  public final ImageView showEdit;

  /**
   * Parameters follow field-name order, and the subclass casts the matching slots into them.
   */
  public ManagerItemNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView managerCountTv, CardView managerCv, ImageView managerItemIv,
      TextView managerTitleTv, ImageView showEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.managerCountTv = managerCountTv;
    this.managerCv = managerCv;
    this.managerItemIv = managerItemIv;
    this.managerTitleTv = managerTitleTv;
    this.showEdit = showEdit;
  }

  @NonNull
  public static ManagerItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Takes layout parameters from root, and adds the view to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ManagerItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.manager_item_new, root, attachToRoot, component);
  }

  @NonNull
  public static ManagerItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ManagerItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false leaves the inflated view with no parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.manager_item_new, null, false, component);
  }

  public static ManagerItemNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Forwards the component; the cast needs the view to be the root of a manager_item_new
   * inflation.
   */
  @Deprecated
  public static ManagerItemNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ManagerItemNewBinding)ViewDataBinding.bind(component, view, R.layout.manager_item_new);
  }
}
