/*
 * Holds typed references to the thirteen named views of the fragment_sky_add_visit_2 layout: edit
 * texts, spinners, a toolbar and a submit text view. It also offers static factories that either
 * inflate that layout or bind a view already inflated from it. Each convenience factory fills in
 * DataBindingUtil's default component and delegates to a deprecated overload. That overload hands
 * the layout id to ViewDataBinding's bind or inflateInternal and casts the result to this type.
 * Subclasses supply the views through the constructor, so the fields are set once and never
 * change.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public abstract class FragmentSkyAddVisit2Binding extends ViewDataBinding {
  @NonNull
  public final EditText address;

  @NonNull
  public final EditText brand;

  @NonNull
  public final Spinner city;

  @NonNull
  public final EditText comeReason;

  @NonNull
  public final Spinner field;

  @NonNull
  public final EditText mobile;

  @NonNull
  public final Spinner province;

  @NonNull
  public final Spinner shopTypeSp;

  @NonNull
  public final TextView submit;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final Spinner town;

  @NonNull
  public final EditText type;

  @NonNull
  public final EditText userName;

  /**
   * Arguments follow the field names in alphabetical order, not layout order. Several share a
   * type, so a subclass must pass each view in the matching position; a swap would still compile.
   */
  public FragmentSkyAddVisit2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText address, EditText brand, Spinner city, EditText comeReason, Spinner field,
      EditText mobile, Spinner province, Spinner shopTypeSp, TextView submit, Toolbar toolbar,
      Spinner town, EditText type, EditText userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.brand = brand;
    this.city = city;
    this.comeReason = comeReason;
    this.field = field;
    this.mobile = mobile;
    this.province = province;
    this.shopTypeSp = shopTypeSp;
    this.submit = submit;
    this.toolbar = toolbar;
    this.town = town;
    this.type = type;
    this.userName = userName;
  }

  @NonNull
  public static FragmentSkyAddVisit2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSkyAddVisit2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSkyAddVisit2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSkyAddVisit2Binding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast relies on the view having been inflated from fragment_sky_add_visit_2, so that the
    // binding produced for that layout id is of this type.
    return (FragmentSkyAddVisit2Binding)bind(bindingComponent, view, R.layout.fragment_sky_add_visit_2);
  }

  @Deprecated
  @NonNull
  public static FragmentSkyAddVisit2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (FragmentSkyAddVisit2Binding)inflateInternal(inflater, R.layout.fragment_sky_add_visit_2, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentSkyAddVisit2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (FragmentSkyAddVisit2Binding)inflateInternal(inflater, R.layout.fragment_sky_add_visit_2, null, false, bindingComponent);
  }
}
