/*
 * Exposes the views of the fragment_bill layout as typed fields, so a screen can fill and toggle
 * them without id lookups. The fields are nine billContet text views, nine ProgressWheel widgets,
 * a FrameLayout, three LinearLayouts, a RecyclerView and a Spinner. It declares no bindable
 * variables. Instances come from inflate, which creates the views from R.layout.fragment_bill, or
 * from bind, which wraps an already inflated tree. The overloads without a component argument
 * forward to the deprecated ones with DataBindingUtil's default component.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvoro.worker.R;
import com.cyvoro.worker.widget.ProgressWheel;

public abstract class FragmentBillBinding extends ViewDataBinding {
  public final TextView billContet1;

  public final TextView billContet10;

  public final TextView billContet2;

  public final TextView billContet3;

  public final TextView billContet4;

  public final TextView billContet5;

  public final TextView billContet7;

  public final TextView billContet8;

  public final TextView billContet9;

  public final FrameLayout cashTopContainer;

  public final LinearLayout layout1;

  public final LinearLayout layoutItem;

  /**
   * ProgressWheel comes from com.cyvoro.worker.widget, not the platform, so its behaviour is
   * defined by that class.
   */
  public final ProgressWheel noVisible;

  public final ProgressWheel noVisible2;

  public final ProgressWheel pwSpinnerParts;

  public final ProgressWheel pwSpinnerReward;

  public final ProgressWheel pwSpinnerService;

  public final ProgressWheel pwSpinnerSum;

  public final ProgressWheel pwSpinnerYanbao;

  public final RecyclerView recyclerView;

  public final ProgressWheel roadfee;

  public final LinearLayout sortLl;

  /**
   * A platform Spinner, which shows no entries until an adapter is set on it.
   */
  public final Spinner sortType;

  public final ProgressWheel urgentfee;

  /**
   * Twenty-four views are assigned by position. The parameters follow the string order of their
   * names, so billContet10 comes right after billContet1. A caller passing them in numeric order
   * would store views in the wrong fields.
   */
  public FragmentBillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView billContet1, TextView billContet10, TextView billContet2, TextView billContet3,
      TextView billContet4, TextView billContet5, TextView billContet7, TextView billContet8,
      TextView billContet9, FrameLayout cashTopContainer, LinearLayout layout1,
      LinearLayout layoutItem, ProgressWheel noVisible, ProgressWheel noVisible2,
      ProgressWheel pwSpinnerParts, ProgressWheel pwSpinnerReward, ProgressWheel pwSpinnerService,
      ProgressWheel pwSpinnerSum, ProgressWheel pwSpinnerYanbao, RecyclerView recyclerView,
      ProgressWheel roadfee, LinearLayout sortLl, Spinner sortType, ProgressWheel urgentfee) {
    super(_bindingComponent, _root, _localFieldCount);
    this.billContet1 = billContet1;
    this.billContet10 = billContet10;
    this.billContet2 = billContet2;
    this.billContet3 = billContet3;
    this.billContet4 = billContet4;
    this.billContet5 = billContet5;
    this.billContet7 = billContet7;
    this.billContet8 = billContet8;
    this.billContet9 = billContet9;
    this.cashTopContainer = cashTopContainer;
    this.layout1 = layout1;
    this.layoutItem = layoutItem;
    this.noVisible = noVisible;
    this.noVisible2 = noVisible2;
    this.pwSpinnerParts = pwSpinnerParts;
    this.pwSpinnerReward = pwSpinnerReward;
    this.pwSpinnerService = pwSpinnerService;
    this.pwSpinnerSum = pwSpinnerSum;
    this.pwSpinnerYanbao = pwSpinnerYanbao;
    this.recyclerView = recyclerView;
    this.roadfee = roadfee;
    this.sortLl = sortLl;
    this.sortType = sortType;
    this.urgentfee = urgentfee;
  }

  /**
   * Inflates fragment_bill under root. With attachToRoot false, root only lends layout parameters
   * and the caller adds the view.
   */
  public static FragmentBillBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed Object; the non-deprecated overloads pass DataBindingUtil's default
   * component here.
   */
  @Deprecated
  public static FragmentBillBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentBillBinding>inflateInternal(inflater, R.layout.fragment_bill, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent container, so the root gets no container layout parameters.
   */
  public static FragmentBillBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBillBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<FragmentBillBinding>inflateInternal(inflater, R.layout.fragment_bill, null, false, component);
  }

  /**
   * Wraps an existing fragment_bill view tree instead of inflating a new one.
   */
  public static FragmentBillBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBillBinding bind(View view, Object component) {
    return (FragmentBillBinding)bind(component, view, R.layout.fragment_bill);
  }
}
