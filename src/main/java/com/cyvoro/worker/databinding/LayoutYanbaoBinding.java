/*
 * Exposes typed handles to ten named views of layout_yanbao: a RadioGroup, three RadioButtons, a
 * Spinner, four EditTexts and one TextView. The static inflate and bind overloads route through
 * androidx data binding. That code builds the subclass, which fills these final fields through the
 * constructor. The layout's root view has no public field here; the subclass keeps its own
 * reference to it.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public abstract class LayoutYanbaoBinding extends ViewDataBinding {
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton radiobtnMore;

  @NonNull
  public final RadioButton radiobtnNo;

  @NonNull
  public final RadioButton radiobtnYes;

  @NonNull
  public final EditText yanbaoBuydata;

  @NonNull
  public final EditText yanbaoDeadlineEt;

  @NonNull
  public final Spinner yanbaoDurationSp;

  @NonNull
  public final EditText yanbaoNameEt;

  /**
   * Typed as TextView, unlike the EditText fields, so getText yields a CharSequence rather than an
   * Editable.
   */
  @NonNull
  public final TextView yanbaoNoEt;

  @NonNull
  public final EditText yanbaoPriceEt;

  /**
   * Parameters are in field-name order; the subclass supplies the matching slots of its view
   * array, so adding a field means changing both sides.
   */
  public LayoutYanbaoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioGroup radioGroup, RadioButton radiobtnMore, RadioButton radiobtnNo,
      RadioButton radiobtnYes, EditText yanbaoBuydata, EditText yanbaoDeadlineEt,
      Spinner yanbaoDurationSp, EditText yanbaoNameEt, TextView yanbaoNoEt,
      EditText yanbaoPriceEt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioGroup = radioGroup;
    this.radiobtnMore = radiobtnMore;
    this.radiobtnNo = radiobtnNo;
    this.radiobtnYes = radiobtnYes;
    this.yanbaoBuydata = yanbaoBuydata;
    this.yanbaoDeadlineEt = yanbaoDeadlineEt;
    this.yanbaoDurationSp = yanbaoDurationSp;
    this.yanbaoNameEt = yanbaoNameEt;
    this.yanbaoNoEt = yanbaoNoEt;
    this.yanbaoPriceEt = yanbaoPriceEt;
  }

  /**
   * Uses the default component; when attachToRoot is true the new view is added to root as well as
   * taking its layout parameters.
   */
  @NonNull
  public static LayoutYanbaoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutYanbaoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the caller's component through in place of the default.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_yanbao, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutYanbaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutYanbaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false return a view that belongs to no parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_yanbao, null, false, component);
  }

  public static LayoutYanbaoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a layout_yanbao inflation for the cast to succeed.
   */
  @Deprecated
  public static LayoutYanbaoBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutYanbaoBinding)ViewDataBinding.bind(component, view, R.layout.layout_yanbao);
  }
}
