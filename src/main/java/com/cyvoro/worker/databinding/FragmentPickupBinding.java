/*
 * Declares the pickup form's binding: nineteen view fields, among them six edit fields, six scan
 * buttons and the action text, plus two bindable variables, mMode and mOrder. The setters are
 * abstract, so the concrete subclass decides what a change triggers; the getters simply return the
 * stored fields. Every inflate and bind overload leads to inflateInternal or the library's bind
 * with R.layout.fragment_pickup, using the default component when none is given.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;
import com.cyvoro.worker.model.OrderModel;

public abstract class FragmentPickupBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionBtn;

  @NonNull
  public final EditText boardEt;

  @NonNull
  public final LinearLayout checkLl;

  @NonNull
  public final NestedScrollView finishScrollview;

  @NonNull
  public final EditText glassEt;

  @NonNull
  public final EditText machineNoEt;

  @NonNull
  public final EditText newBoardEt;

  @NonNull
  public final TextView ordernoTv;

  @NonNull
  public final EditText powerEt;

  @NonNull
  public final Button saomaBoardIv;

  @NonNull
  public final Button saomaGlassIv;

  @NonNull
  public final Button saomaIv;

  @NonNull
  public final Button saomaNewBoardIv;

  @NonNull
  public final Button saomaPowerIv;

  @NonNull
  public final Button saomaScreenIv;

  @NonNull
  public final FrameLayout scanFl;

  @NonNull
  public final EditText screenEt;

  @NonNull
  public final FrameLayout skyContainer;

  @NonNull
  public final TextView snMarkTv;

  @Bindable
  public int mMode;

  /**
   * May be null, and getOrder returns the same reference that was last set.
   */
  @Bindable
  public OrderModel mOrder;

  /**
   * The parameter order must match the casts in the subclass constructor, because each view is
   * matched by position only.
   */
  public FragmentPickupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionBtn, EditText boardEt, LinearLayout checkLl, NestedScrollView finishScrollview,
      EditText glassEt, EditText machineNoEt, EditText newBoardEt, TextView ordernoTv,
      EditText powerEt, Button saomaBoardIv, Button saomaGlassIv, Button saomaIv,
      Button saomaNewBoardIv, Button saomaPowerIv, Button saomaScreenIv, FrameLayout scanFl,
      EditText screenEt, FrameLayout skyContainer, TextView snMarkTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBtn = actionBtn;
    this.boardEt = boardEt;
    this.checkLl = checkLl;
    this.finishScrollview = finishScrollview;
    this.glassEt = glassEt;
    this.machineNoEt = machineNoEt;
    this.newBoardEt = newBoardEt;
    this.ordernoTv = ordernoTv;
    this.powerEt = powerEt;
    this.saomaBoardIv = saomaBoardIv;
    this.saomaGlassIv = saomaGlassIv;
    this.saomaIv = saomaIv;
    this.saomaNewBoardIv = saomaNewBoardIv;
    this.saomaPowerIv = saomaPowerIv;
    this.saomaScreenIv = saomaScreenIv;
    this.scanFl = scanFl;
    this.screenEt = screenEt;
    this.skyContainer = skyContainer;
    this.snMarkTv = snMarkTv;
  }

  /**
   * Any int is accepted; the pickup implementation treats 0 as the editable state and every other
   * value as read-only.
   */
  public abstract void setMode(int mode);

  public int getMode() {
    return mMode;
  }

  public abstract void setOrder(@Nullable OrderModel order);

  @Nullable
  public OrderModel getOrder() {
    return mOrder;
  }

  public static FragmentPickupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with the default component; attachToRoot decides whether the new view is added to
   * root.
   */
  public static FragmentPickupBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPickupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPickupBinding>inflateInternal(inflater, R.layout.fragment_pickup, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPickupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPickupBinding>inflateInternal(inflater, R.layout.fragment_pickup, null, false, component);
  }

  /**
   * Binds an existing view tree that was inflated from fragment_pickup.
   */
  public static FragmentPickupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPickupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library found this layout's binding for the view.
    return (FragmentPickupBinding)bind(component, view, R.layout.fragment_pickup);
  }
}
