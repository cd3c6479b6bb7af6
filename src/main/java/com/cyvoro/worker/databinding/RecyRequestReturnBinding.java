/*
 * Exposes the ten id-carrying views of recy_request_return: two EditTexts, four ImageViews, two
 * TextViews, a LinearLayout and a generic add view. Instances come from the inflate overloads or
 * from bind on an existing view. Each path delegates to ViewDataBinding with
 * R.layout.recy_request_return, which creates the subclass. The subclass then fills the
 * constructor in parameter order. The fields are final and point at one inflated row.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

/**
 * Holds the views of recy_request_return that its callers use (written in the shape of the generated bindings; no generated source was left).
 */
public abstract class RecyRequestReturnBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so only View methods such as setOnClickListener are reachable without a
   * cast.
   */
  @NonNull
  public final android.view.View add;

  @NonNull
  public final android.widget.ImageView delete;

  @NonNull
  public final android.widget.ImageView deleteNow;

  /**
   * Editable, so what the user types can be read back with getText.
   */
  @NonNull
  public final android.widget.EditText expressNo;

  @NonNull
  public final android.widget.ImageView goScan;

  /**
   * Here nowCount is an EditText the user can change, unlike the TextView of the same name in
   * RecyRequestCancelBinding.
   */
  @NonNull
  public final android.widget.EditText nowCount;

  /**
   * The only container among the fields; it is a LinearLayout.
   */
  @NonNull
  public final android.widget.LinearLayout scanLl;

  @NonNull
  public final android.widget.ImageView titleImg;

  @NonNull
  public final android.widget.TextView titleTv1;

  @NonNull
  public final android.widget.TextView titleTv4;

  /**
   * Parameters follow the alphabetical order of the field names. Neighbours of the same type would
   * compile if swapped but would exchange views: delete and deleteNow are both ImageViews, and
   * titleTv1 and titleTv4 are both TextViews.
   */
  protected RecyRequestReturnBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View add, android.widget.ImageView delete, android.widget.ImageView deleteNow, android.widget.EditText expressNo, android.widget.ImageView goScan, android.widget.EditText nowCount, android.widget.LinearLayout scanLl, android.widget.ImageView titleImg, android.widget.TextView titleTv1, android.widget.TextView titleTv4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.add = add;
    this.delete = delete;
    this.deleteNow = deleteNow;
    this.expressNo = expressNo;
    this.goScan = goScan;
    this.nowCount = nowCount;
    this.scanLl = scanLl;
    this.titleImg = titleImg;
    this.titleTv1 = titleTv1;
    this.titleTv4 = titleTv4;
  }

  @NonNull
  public static RecyRequestReturnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyRequestReturnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a parent and attachToRoot false, the root gets LayoutParams but is not added. This
    // matches what a RecyclerView adapter expects from onCreateViewHolder.
    return ViewDataBinding.<RecyRequestReturnBinding>inflateInternal(inflater, R.layout.recy_request_return, root, attachToRoot, component);
  }

  @NonNull
  public static RecyRequestReturnBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and forwards to the parentless overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyRequestReturnBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent leaves the root's layout_ attributes without LayoutParams, so they are
    // ignored.
    return ViewDataBinding.<RecyRequestReturnBinding>inflateInternal(inflater, R.layout.recy_request_return, null, false, component);
  }

  public static RecyRequestReturnBinding bind(@NonNull View view) {
    // Wraps an already inflated view, for example a RecyclerView holder's itemView.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyRequestReturnBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, so the view must come from recy_request_return.
    return (RecyRequestReturnBinding)bind(component, view, R.layout.recy_request_return);
  }
}
