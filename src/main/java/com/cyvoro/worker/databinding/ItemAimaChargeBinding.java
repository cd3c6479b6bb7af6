/*
 * Abstract binding for the item_aima_charge layout that holds one final reference per view and a
 * nullable ChargeBean. The static inflate overloads build a new view tree from the layout, and the
 * bind overloads wrap a view that is already inflated. The overloads without a component pass
 * DataBindingUtil's default one. setData is left to the subclass, which stores the bean and
 * schedules the text update, while getData returns the stored field.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;
import com.cyvoro.worker.ui.fragment.aima.bindbicycle.ChargeBean;

public abstract class ItemAimaChargeBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionLeft;

  @NonNull
  public final TextView actionRight;

  @NonNull
  public final LinearLayout bottomActionLl;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final CardView cvItem;

  @NonNull
  public final TextView statusTopTv;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvNameData;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the last value given to setData and stays null until setData is first called.
   */
  public ChargeBean mData;

  public ItemAimaChargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionLeft, TextView actionRight, LinearLayout bottomActionLl, View bottomLine,
      CardView cvItem, TextView statusTopTv, TextView tvDes, TextView tvNameData,
      TextView tvTitle) {
    // Each view reference is assigned once here and never reassigned, so it stays valid for the
    // whole life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionLeft = actionLeft;
    this.actionRight = actionRight;
    this.bottomActionLl = bottomActionLl;
    this.bottomLine = bottomLine;
    this.cvItem = cvItem;
    this.statusTopTv = statusTopTv;
    this.tvDes = tvDes;
    this.tvNameData = tvNameData;
    this.tvTitle = tvTitle;
  }

  public abstract void setData(@Nullable ChargeBean data);

  @Nullable
  public ChargeBean getData() {
    return mData;
  }

  @NonNull
  public static ItemAimaChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root supplies only layout parameters and the caller must add the
    // returned view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAimaChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAimaChargeBinding>inflateInternal(inflater, R.layout.item_aima_charge, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAimaChargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAimaChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the returned root where it is needed.
    return ViewDataBinding.<ItemAimaChargeBinding>inflateInternal(inflater, R.layout.item_aima_charge, null, false, component);
  }

  public static ItemAimaChargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAimaChargeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_aima_charge, whose layout id is passed to
    // the lookup.
    return (ItemAimaChargeBinding)bind(component, view, R.layout.item_aima_charge);
  }
}
