/*
 * Declares typed view fields for the fragment_add_wind layout, plus the static entry points that
 * inflate that layout or wrap a view already inflated from it. A subclass looks the views up and
 * passes them to the constructor, which keeps each one in a public final field for callers to use.
 * Each overload without a component argument substitutes DataBindingUtil's default component and
 * then delegates to a deprecated overload. Those overloads call into ViewDataBinding with the
 * fragment_add_wind layout id.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public abstract class FragmentAddWindBinding extends ViewDataBinding {
  @NonNull
  public final Button addWindButton;

  @NonNull
  public final LinearLayout createLinear;

  @NonNull
  public final TextView dispatchTypeName;

  @NonNull
  public final TextView machineType;

  @NonNull
  public final TextView netPoint;

  @NonNull
  public final TextView noteS;

  @NonNull
  public final EditText orderNote;

  /**
   * Typed as a plain View, so callers get only View methods on it.
   */
  @NonNull
  public final View organDivider;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView selectNetPoint;

  @NonNull
  public final RelativeLayout showOrgan;

  @NonNull
  public final TextView submit;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout windLinear;

  @NonNull
  public final RelativeLayout windRela;

  /**
   * Parameters follow the alphabetical order of the field names, and a subclass must pass its
   * views in exactly this order. _localFieldCount tells ViewDataBinding how many observable fields
   * to track.
   */
  public FragmentAddWindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button addWindButton, LinearLayout createLinear, TextView dispatchTypeName,
      TextView machineType, TextView netPoint, TextView noteS, EditText orderNote,
      View organDivider, ProgressBar progress, TextView selectNetPoint, RelativeLayout showOrgan,
      TextView submit, Toolbar toolbar, LinearLayout windLinear, RelativeLayout windRela) {
    // Must run first; the views are stored only after the base binding is set up with the root.
    super(_bindingComponent, _root, _localFieldCount);
    this.addWindButton = addWindButton;
    this.createLinear = createLinear;
    this.dispatchTypeName = dispatchTypeName;
    this.machineType = machineType;
    this.netPoint = netPoint;
    this.noteS = noteS;
    this.orderNote = orderNote;
    this.organDivider = organDivider;
    this.progress = progress;
    this.selectNetPoint = selectNetPoint;
    this.showOrgan = showOrgan;
    this.submit = submit;
    this.toolbar = toolbar;
    this.windLinear = windLinear;
    this.windRela = windRela;
  }

  @NonNull
  public static FragmentAddWindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root. With false, root only supplies
    // layout parameters and the caller adds the view later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAddWindBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is returned unattached and the layout's root parameters have
    // no parent to be resolved against.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddWindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_add_wind and returns the binding the library creates for that
    // layout, typed by the explicit type argument.
    return ViewDataBinding.<FragmentAddWindBinding>inflateInternal(inflater, R.layout.fragment_add_wind, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAddWindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentAddWindBinding>inflateInternal(inflater, R.layout.fragment_add_wind, null, false, component);
  }

  public static FragmentAddWindBinding bind(@NonNull View view) {
    // view must be the root of an inflated fragment_add_wind layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddWindBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for view belongs to fragment_add_wind; for another layout
    // it fails.
    return (FragmentAddWindBinding)bind(component, view, R.layout.fragment_add_wind);
  }
}
