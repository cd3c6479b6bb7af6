/*
 * Holds typed references to the views of the dialog_mail_layout layout through the AndroidX data
 * binding library. Unlike the machine mail dialog, its cancel and confirm buttons are direct
 * fields here rather than a nested binding. Each inflate or bind overload resolves to
 * inflateInternal or bind with R.layout.dialog_mail_layout, and the overloads without a component
 * use DataBindingUtil.getDefaultComponent(). The constructor only stores the nine views a concrete
 * subclass located, in final public fields.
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

public abstract class DialogMailLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancle;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final TextView btnCourierCamera;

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
   * _localFieldCount is passed to the base class as the number of observed fields. The subclass
   * passes 0, since this layout watches nothing.
   */
  public DialogMailLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancle, Button btnConfirm, TextView btnCourierCamera, Button btnScan,
      EditText etCourierCompany, EditText etCourierNo, ImageView ivCourierCameraDel,
      ImageView ivCourierCameraImg, LinearLayout llCourierCamera) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancle = btnCancle;
    this.btnConfirm = btnConfirm;
    this.btnCourierCamera = btnCourierCamera;
    this.btnScan = btnScan;
    this.etCourierCompany = etCourierCompany;
    this.etCourierNo = etCourierNo;
    this.ivCourierCameraDel = ivCourierCameraDel;
    this.ivCourierCameraImg = ivCourierCameraImg;
    this.llCourierCamera = llCourierCamera;
  }

  @NonNull
  public static DialogMailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent: the result is detached from any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters. When it is true, the
   * inflated view is added to root.
   */
  @NonNull
  public static DialogMailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates dialog_mail_layout and returns the binding that the component and
   * layout id resolve to.
   */
  @NonNull
  @Deprecated
  public static DialogMailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogMailLayoutBinding>inflateInternal(inflater, R.layout.dialog_mail_layout, root, attachToRoot, component);
  }

  /**
   * A null parent with false yields a view without parent layout parameters, which the caller must
   * add somewhere itself.
   */
  @NonNull
  @Deprecated
  public static DialogMailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogMailLayoutBinding>inflateInternal(inflater, R.layout.dialog_mail_layout, null, false, component);
  }

  public static DialogMailLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Works on a view that is already inflated. The cast is valid only if that view came from
   * dialog_mail_layout, since the base bind picks the binding class by layout id.
   */
  @Deprecated
  public static DialogMailLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogMailLayoutBinding)bind(component, view, R.layout.dialog_mail_layout);
  }
}
