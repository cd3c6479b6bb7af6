/*
 * Exposes six views of the recy_wicked_detail_adapter layout as public final fields and provides
 * static factories to inflate that layout or bind to an existing view of it. Each factory without
 * a component argument looks up DataBindingUtil's default component and passes the call on to a
 * deprecated overload. That overload names R.layout.recy_wicked_detail_adapter so the base class
 * can build the binding for that layout. The constructor only stores the views it receives, so the
 * caller decides which view fills which field.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public abstract class RecyWickedDetailAdapterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView editBtn;

  @NonNull
  public final LinearLayout holder;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView operateName;

  @NonNull
  public final TextView qianshou;

  @NonNull
  public final TextView size;

  /**
   * Parameters follow the alphabetical order of the field names, not slot order, so each view must
   * be passed at its field's position. RecyWickedDetailAdapterBindingImpl, for example, passes
   * slot 6 first as editBtn and slot 1 second as holder.
   */
  public RecyWickedDetailAdapterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView editBtn, LinearLayout holder, TextView name,
      TextView operateName, TextView qianshou, TextView size) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editBtn = editBtn;
    this.holder = holder;
    this.name = name;
    this.operateName = operateName;
    this.qianshou = qianshou;
    this.size = size;
  }

  @NonNull
  public static RecyWickedDetailAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyWickedDetailAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecyWickedDetailAdapterBinding>inflateInternal(inflater, R.layout.recy_wicked_detail_adapter, root, attachToRoot, component);
  }

  @NonNull
  public static RecyWickedDetailAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyWickedDetailAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument form with parent null and attachToRoot false, so the new tree is
    // not added to any ViewGroup.
    return ViewDataBinding.<RecyWickedDetailAdapterBinding>inflateInternal(inflater, R.layout.recy_wicked_detail_adapter, null, false, component);
  }

  public static RecyWickedDetailAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyWickedDetailAdapterBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RecyWickedDetailAdapterBinding)bind(component, view, R.layout.recy_wicked_detail_adapter);
  }
}
