/*
 * Exposes the views of the recy_return_part_adapter layout as typed fields and gives static
 * factories that inflate that layout or wrap a view already inflated from it. Each inflate
 * overload reaches ViewDataBinding.inflateInternal with R.layout.recy_return_part_adapter, and
 * each bind overload reaches ViewDataBinding.bind with the same id. Besides display views, the
 * layout has two input widgets, note and returnReason, so callers can read typed text straight
 * from these fields.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;
import com.cyvoro.worker.widget.AutoCompleteEditText;

public abstract class RecyReturnPartAdapterBinding extends ViewDataBinding {
  @NonNull
  public final TextView aNumber;

  @NonNull
  public final ImageView deleteBtn;

  @NonNull
  public final RelativeLayout imageRela;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView name;

  /**
   * Typed as EditText, not TextView, so editable text is read from this field directly.
   */
  @NonNull
  public final EditText note;

  @NonNull
  public final TextView nums;

  @NonNull
  public final TextView price;

  /**
   * Typed as the app's own AutoCompleteEditText, so its methods are reached without a cast.
   */
  @NonNull
  public final AutoCompleteEditText returnReason;

  /**
   * Assigns each argument to the field of the same name by position; swapping two arguments of one
   * type, such as name and nums, compiles but fills the wrong fields.
   */
  public RecyReturnPartAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView aNumber, ImageView deleteBtn, RelativeLayout imageRela, ImageView imageView,
      TextView name, EditText note, TextView nums, TextView price,
      AutoCompleteEditText returnReason) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aNumber = aNumber;
    this.deleteBtn = deleteBtn;
    this.imageRela = imageRela;
    this.imageView = imageView;
    this.name = name;
    this.note = note;
    this.nums = nums;
    this.price = price;
    this.returnReason = returnReason;
  }

  /**
   * root supplies layout params; with attachToRoot false the view is not yet added to it, as list
   * item views need.
   */
  @NonNull
  public static RecyReturnPartAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root view comes back detached and unparented.
   */
  @NonNull
  public static RecyReturnPartAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyReturnPartAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecyReturnPartAdapterBinding>inflateInternal(inflater, R.layout.recy_return_part_adapter, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RecyReturnPartAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecyReturnPartAdapterBinding>inflateInternal(inflater, R.layout.recy_return_part_adapter, null, false, component);
  }

  /**
   * Wraps a view inflated from recy_return_part_adapter, using the default component; the cast
   * expects a binding for that layout.
   */
  public static RecyReturnPartAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyReturnPartAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    return (RecyReturnPartAdapterBinding)bind(component, view, R.layout.recy_return_part_adapter);
  }
}
