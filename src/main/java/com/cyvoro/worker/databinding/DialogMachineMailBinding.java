/*
 * Holds typed references to the views of the dialog_machine_mail layout, using the AndroidX data
 * binding library. Every inflate and bind overload ends in ViewDataBinding's inflateInternal or
 * bind with R.layout.dialog_machine_mail. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() along. A concrete subclass locates the views and hands
 * them to the constructor, which keeps them in final public fields. Callers then reach the courier
 * inputs, the scan button, the photo views and the nested confirm/cancel binding directly.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public abstract class DialogMachineMailBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCourierCamera;

  /**
   * This is a nested binding for an included layout rather than a plain view, so its own buttons
   * are reached through this field.
   */
  @NonNull
  public final ConfirmCancelLayoutBinding btnLayout;

  @NonNull
  public final Button btnScan;

  @NonNull
  public final EditText etCourierCompany;

  @NonNull
  public final EditText etCourierNo;

  @NonNull
  public final ImageView ivCourierCameraDel;

  @NonNull
  public final ImageView ivCourierCameraImg;

  @NonNull
  public final LinearLayout llCourierCamera;

  /**
   * _localFieldCount goes to the base class as the number of observed local fields. The subclass
   * passes 1 because it watches btnLayout.
   */
  public DialogMachineMailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCourierCamera, ConfirmCancelLayoutBinding btnLayout, Button btnScan,
      EditText etCourierCompany, EditText etCourierNo, ImageView ivCourierCameraDel,
      ImageView ivCourierCameraImg, LinearLayout llCourierCamera) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCourierCamera = btnCourierCamera;
    this.btnLayout = btnLayout;
    this.btnScan = btnScan;
    this.etCourierCompany = etCourierCompany;
    this.etCourierNo = etCourierNo;
    this.ivCourierCameraDel = ivCourierCameraDel;
    this.ivCourierCameraImg = ivCourierCameraImg;
    this.llCourierCamera = llCourierCamera;
  }

  @NonNull
  public static DialogMachineMailBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent: the returned root view is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogMachineMailBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the inflated view is not
   * added to it. With true, it is added to root.
   */
  @NonNull
  @Deprecated
  public static DialogMachineMailBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogMachineMailBinding>inflateInternal(inflater, R.layout.dialog_machine_mail, root, attachToRoot, component);
  }

  /**
   * A null parent with false means the view gets no parent layout parameters, and the caller must
   * place it in a dialog or container.
   */
  @NonNull
  @Deprecated
  public static DialogMachineMailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogMachineMailBinding>inflateInternal(inflater, R.layout.dialog_machine_mail, null, false, component);
  }

  public static DialogMachineMailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated view. The cast holds only if the view came from dialog_machine_mail,
   * because the base bind resolves the binding type by that layout id.
   */
  @Deprecated
  public static DialogMachineMailBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogMachineMailBinding)bind(component, view, R.layout.dialog_machine_mail);
  }
}
