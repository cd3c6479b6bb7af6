/*
 * Holds typed references to the nineteen named views of the fragment_sky_add_visit layout: seven
 * edit texts, a spinner, five check boxes, a linear layout, three text views, a frame layout and a
 * toolbar. The static factories either inflate that layout or bind an existing view of it. Those
 * without a component argument pass DataBindingUtil's default component on to the deprecated
 * overloads. The overloads call ViewDataBinding.bind or inflateInternal with the layout id and
 * cast the result. Fields are final and set only by the constructor.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public abstract class FragmentSkyAddVisitBinding extends ViewDataBinding {
  @NonNull
  public final EditText address;

  @NonNull
  public final EditText advice;

  @NonNull
  public final CheckBox check11;

  @NonNull
  public final CheckBox check12;

  @NonNull
  public final CheckBox check13;

  @NonNull
  public final CheckBox check14;

  @NonNull
  public final CheckBox check15;

  @NonNull
  public final LinearLayout eightLinear;

  @NonNull
  public final EditText feedback;

  @NonNull
  public final EditText mobile;

  @NonNull
  public final TextView picMark;

  @NonNull
  public final FrameLayout pictureContainer;

  @NonNull
  public final EditText relatedPeople;

  @NonNull
  public final Spinner shopTypeSp;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView title1;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final EditText userName;

  @NonNull
  public final EditText visitContent;

  /**
   * Views are taken in the alphabetical order of the field names. Seven are EditTexts and five are
   * CheckBoxes, so passing two of the same type in swapped positions compiles but wires the wrong
   * field.
   */
  public FragmentSkyAddVisitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText address, EditText advice, CheckBox check11, CheckBox check12, CheckBox check13,
      CheckBox check14, CheckBox check15, LinearLayout eightLinear, EditText feedback,
      EditText mobile, TextView picMark, FrameLayout pictureContainer, EditText relatedPeople,
      Spinner shopTypeSp, TextView submit, TextView title1, Toolbar toolbar, EditText userName,
      EditText visitContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.advice = advice;
    this.check11 = check11;
    this.check12 = check12;
    this.check13 = check13;
    this.check14 = check14;
    this.check15 = check15;
    this.eightLinear = eightLinear;
    this.feedback = feedback;
    this.mobile = mobile;
    this.picMark = picMark;
    this.pictureContainer = pictureContainer;
    this.relatedPeople = relatedPeople;
    this.shopTypeSp = shopTypeSp;
    this.submit = submit;
    this.title1 = title1;
    this.toolbar = toolbar;
    this.userName = userName;
    this.visitContent = visitContent;
  }

  @NonNull
  public static FragmentSkyAddVisitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSkyAddVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSkyAddVisitBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attachToRoot false, so the returned root stays detached until the
    // caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSkyAddVisitBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast is valid when the view came from fragment_sky_add_visit, whose binding for that id
    // is of this type.
    return (FragmentSkyAddVisitBinding)bind(bindingComponent, view, R.layout.fragment_sky_add_visit);
  }

  @Deprecated
  @NonNull
  public static FragmentSkyAddVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the inflated layout is added to root. With a root but false, root
    // only supplies layout parameters.
    return (FragmentSkyAddVisitBinding)inflateInternal(inflater, R.layout.fragment_sky_add_visit, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentSkyAddVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (FragmentSkyAddVisitBinding)inflateInternal(inflater, R.layout.fragment_sky_add_visit, null, false, bindingComponent);
  }
}
