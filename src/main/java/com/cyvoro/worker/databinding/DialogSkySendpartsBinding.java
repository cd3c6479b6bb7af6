/*
 * Declares the dialog_sky_sendparts binding type: view references, three variables (mode, listener
 * and an InventoryModel) and factory methods. The fields are filled once, by the constructor. The
 * variables are set only through the abstract setters, which a subclass implements. The getters
 * just return the last stored value. Every inflate and bind overload passes the same layout
 * resource to the ViewDataBinding base, and the shorter overloads fill in the default binding
 * component.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;
import com.cyvoro.worker.callback.IndexClickListener;
import com.cyvoro.worker.model.InventoryModel;

public abstract class DialogSkySendpartsBinding extends ViewDataBinding {
  @NonNull
  public final ConfirmCancelLayoutBinding btnLayout;

  @NonNull
  public final Spinner companySp;

  @NonNull
  public final TextView finishMarkTv;

  @NonNull
  public final EditText noteEt;

  @NonNull
  public final LinearLayout reasonLl;

  @NonNull
  public final Button saomaIv;

  @NonNull
  public final EditText trackNoEt;

  /**
   * The getters read this value directly. Only an implementing setter changes it.
   */
  public int mMode;

  public IndexClickListener mListener;

  public InventoryModel mModel;

  public DialogSkySendpartsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConfirmCancelLayoutBinding btnLayout, Spinner companySp, TextView finishMarkTv,
      EditText noteEt, LinearLayout reasonLl, Button saomaIv, EditText trackNoEt) {
    // The local field count comes from the subclass, and it sizes how many observed objects the
    // base tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLayout = btnLayout;
    this.companySp = companySp;
    this.finishMarkTv = finishMarkTv;
    this.noteEt = noteEt;
    this.reasonLl = reasonLl;
    this.saomaIv = saomaIv;
    this.trackNoEt = trackNoEt;
  }

  /**
   * Setters are abstract so the implementing class can decide whether a new value triggers a
   * rebind.
   */
  public abstract void setMode(int mode);

  public int getMode() {
    return mMode;
  }

  public abstract void setListener(IndexClickListener listener);

  public IndexClickListener getListener() {
    return mListener;
  }

  public abstract void setModel(InventoryModel model);

  public InventoryModel getModel() {
    return mModel;
  }

  /**
   * Inflates using DataBindingUtil's default component.
   */
  @NonNull
  public static DialogSkySendpartsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, which does the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSkySendpartsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSkySendpartsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_sky_sendparts and returns the binding for it.
    return ViewDataBinding.<DialogSkySendpartsBinding>inflateInternal(inflater, R.layout.dialog_sky_sendparts, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogSkySendpartsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached view tree.
    return ViewDataBinding.<DialogSkySendpartsBinding>inflateInternal(inflater, R.layout.dialog_sky_sendparts, null, false, component);
  }

  public static DialogSkySendpartsBinding bind(@NonNull View view) {
    // Binds an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSkySendpartsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is looked up by layout id, so the cast holds only when the view was inflated
    // from dialog_sky_sendparts.
    return (DialogSkySendpartsBinding)bind(component, view, R.layout.dialog_sky_sendparts);
  }
}
