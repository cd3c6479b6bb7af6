/*
 * Declares the dialog_special_template_download binding type. It holds the included confirm/cancel
 * binding, an image view and six text views, all set once, by the constructor. It has no
 * variables. All inflate overloads pass the same layout resource to
 * ViewDataBinding.inflateInternal. The shorter overloads fill in the default component or a
 * detached, unattached parent.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public abstract class DialogSpecialTemplateDownloadBinding extends ViewDataBinding {
  @NonNull
  public final ConfirmCancelLayoutBinding btnLayout;

  @NonNull
  public final ImageView ivDownCode;

  @NonNull
  public final TextView tvConsignee;

  @NonNull
  public final TextView tvConsigneeAddress;

  @NonNull
  public final TextView tvConsigneeInfo;

  @NonNull
  public final TextView tvConsigneePhone;

  @NonNull
  public final TextView tvExplain;

  @NonNull
  public final TextView tvTempDownTitle;

  public DialogSpecialTemplateDownloadBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConfirmCancelLayoutBinding btnLayout, ImageView ivDownCode,
      TextView tvConsignee, TextView tvConsigneeAddress, TextView tvConsigneeInfo,
      TextView tvConsigneePhone, TextView tvExplain, TextView tvTempDownTitle) {
    // The local field count comes from the subclass and sets how many observed objects the base
    // tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLayout = btnLayout;
    this.ivDownCode = ivDownCode;
    this.tvConsignee = tvConsignee;
    this.tvConsigneeAddress = tvConsigneeAddress;
    this.tvConsigneeInfo = tvConsigneeInfo;
    this.tvConsigneePhone = tvConsigneePhone;
    this.tvExplain = tvExplain;
    this.tvTempDownTitle = tvTempDownTitle;
  }

  @NonNull
  public static DialogSpecialTemplateDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSpecialTemplateDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSpecialTemplateDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_special_template_download and returns the binding
    // for it.
    return ViewDataBinding.<DialogSpecialTemplateDownloadBinding>inflateInternal(inflater, R.layout.dialog_special_template_download, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogSpecialTemplateDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached view tree.
    return ViewDataBinding.<DialogSpecialTemplateDownloadBinding>inflateInternal(inflater, R.layout.dialog_special_template_download, null, false, component);
  }

  public static DialogSpecialTemplateDownloadBinding bind(@NonNull View view) {
    // Binds an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSpecialTemplateDownloadBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind is looked up by layout id, so the cast holds only when the view was inflated
    // from dialog_special_template_download.
    return (DialogSpecialTemplateDownloadBinding)bind(component, view, R.layout.dialog_special_template_download);
  }
}
