/*
 * Gives typed access to six views of item_view, five text views and a RelativeLayout, plus one
 * Byte variable named test. The static inflate and bind overloads lead into the androidx data
 * binding calls, which create the subclass. The subclass fills the view fields through the
 * constructor and implements setTest. getTest here reads the shared mTest field that setTest
 * writes, so a value set through either setTest or setVariable is visible through getTest.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public abstract class ItemViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView cItem1;

  @NonNull
  public final TextView cItem2;

  @NonNull
  public final TextView tvDatePickerDay;

  @NonNull
  public final TextView tvDatePickerDayName;

  @NonNull
  public final TextView tvDatePickerMonthName;

  @NonNull
  public final RelativeLayout viewDateIndicator;

  /**
   * Holds the last value given to setTest; null until one is set.
   */
  public Byte mTest;

  /**
   * Parameters follow field-name order rather than the order of views in the layout, and the
   * subclass matches them by casting the right slots.
   */
  public ItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cItem1, TextView cItem2, TextView tvDatePickerDay, TextView tvDatePickerDayName,
      TextView tvDatePickerMonthName, RelativeLayout viewDateIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cItem1 = cItem1;
    this.cItem2 = cItem2;
    this.tvDatePickerDay = tvDatePickerDay;
    this.tvDatePickerDayName = tvDatePickerDayName;
    this.tvDatePickerMonthName = tvDatePickerMonthName;
    this.viewDateIndicator = viewDateIndicator;
  }

  @NonNull
  public static ItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component in place of the default one and passes it through unchanged.
   */
  @NonNull
  @Deprecated
  public static ItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false give a view that belongs to no parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_view, null, false, component);
  }

  public static ItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_view inflation for this cast to hold.
    return (ItemViewBinding)ViewDataBinding.bind(component, view, R.layout.item_view);
  }

  /**
   * The subclass implements this, and its setVariable routes the matching variable id here.
   */
  public abstract void setTest(@Nullable Byte test);

  /**
   * Returns the stored field directly; reading it starts no binding work.
   */
  @Nullable
  public Byte getTest() {
    return mTest;
  }
}
