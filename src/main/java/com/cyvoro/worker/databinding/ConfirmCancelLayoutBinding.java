/*
 * Abstract binding for confirm_cancel_layout that holds three Button references for the concrete
 * subclass to fill. The public bind and inflate overloads without a component supply
 * DataBindingUtil's default component and delegate to the deprecated overloads. Those call
 * ViewDataBinding's bind or inflateInternal with R.layout.confirm_cancel_layout and cast the
 * result to this type.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public abstract class ConfirmCancelLayoutBinding extends ViewDataBinding {

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final Button commitFinish;

  @NonNull
  public final Button uploadFinish;

  /**
   * The buttons come from the subclass after it has located them in its mapped view array. Each is
   * final and assigned only here.
   */
  public ConfirmCancelLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button cancelBtn, Button commitFinish, Button uploadFinish) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelBtn = cancelBtn;
    this.commitFinish = commitFinish;
    this.uploadFinish = uploadFinish;
  }

  @NonNull
  public static ConfirmCancelLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ConfirmCancelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConfirmCancelLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from confirm_cancel_layout and casts the binding returned for
    // it to this type.
    return (ConfirmCancelLayoutBinding)bind(component, view, R.layout.confirm_cancel_layout);
  }

  @Deprecated
  @NonNull
  public static ConfirmCancelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout parameters; with true the inflated
    // view is also added to it.
    return (ConfirmCancelLayoutBinding)inflateInternal(inflater, R.layout.confirm_cancel_layout,
                                              root, attachToRoot, component);
  }

  @NonNull
  public static ConfirmCancelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConfirmCancelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is inflated detached and without parent layout
    // parameters.
    return (ConfirmCancelLayoutBinding)inflateInternal(inflater, R.layout.confirm_cancel_layout,
      null, false, component);
  }
}
