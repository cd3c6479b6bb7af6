/*
 * Gives typed access to the fragment_service_bill_detail views: a MaterialToolbar, text views for
 * organname, month, price and picMark, editable ticketno and noteTv fields, picture containers
 * with a ticketpic image, and a bottom bar with confirmTv. The layout declares no bindable
 * variables, so screen code fills and reads these views itself through the fields. The overloads
 * without a component pass DataBindingUtil's default component to their deprecated siblings, which
 * inflate or bind the layout through ViewDataBinding.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.cyvoro.worker.R;

public abstract class FragmentServiceBillDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomLinear;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final TextView month;

  /**
   * An EditText, so screen code reads its input from this field and no expression fills it.
   */
  @NonNull
  public final EditText noteTv;

  @NonNull
  public final TextView organname;

  @NonNull
  public final FrameLayout picContainer;

  @NonNull
  public final LinearLayout picLl;

  @NonNull
  public final LinearLayout picLl2;

  @NonNull
  public final TextView picMark;

  @NonNull
  public final TextView price;

  /**
   * Also an EditText, unlike the read-only month, price and organname text views.
   */
  @NonNull
  public final EditText ticketno;

  @NonNull
  public final ImageView ticketpic;

  /**
   * The Material toolbar type, not the androidx Toolbar used by the service info binding.
   */
  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * The parameters come in alphabetical order of the field names, not in the order the views
   * appear in the layout.
   */
  public FragmentServiceBillDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bottomLinear, TextView confirmTv, TextView month,
      EditText noteTv, TextView organname, FrameLayout picContainer, LinearLayout picLl,
      LinearLayout picLl2, TextView picMark, TextView price, EditText ticketno,
      ImageView ticketpic, MaterialToolbar toolbar) {
    // Stores all thirteen views once; none is reassigned after construction.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLinear = bottomLinear;
    this.confirmTv = confirmTv;
    this.month = month;
    this.noteTv = noteTv;
    this.organname = organname;
    this.picContainer = picContainer;
    this.picLl = picLl;
    this.picLl2 = picLl2;
    this.picMark = picMark;
    this.price = price;
    this.ticketno = ticketno;
    this.ticketpic = ticketpic;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentServiceBillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentServiceBillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new layout is added to root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentServiceBillDetailBinding>inflateInternal(inflater, R.layout.fragment_service_bill_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentServiceBillDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentServiceBillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view.
    return ViewDataBinding.<FragmentServiceBillDetailBinding>inflateInternal(inflater, R.layout.fragment_service_bill_detail, null, false, component);
  }

  public static FragmentServiceBillDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentServiceBillDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects view to be the root of a fragment_service_bill_detail layout.
    return (FragmentServiceBillDetailBinding)bind(component, view, R.layout.fragment_service_bill_detail);
  }
}
