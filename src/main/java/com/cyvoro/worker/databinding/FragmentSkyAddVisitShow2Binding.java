/*
 * Holds typed references to the eighteen named views of the fragment_sky_add_visit_show_2 layout
 * and gives static factories to inflate it or bind an existing view of it. Several fields that are
 * input widgets in the fragment_sky_add_visit binding are plain TextViews here, among them
 * address, shopTypeSp and the four check fields. userName, mobile, visitContent, feedback, advice
 * and relatedPeople stay EditTexts. Convenience factories supply DataBindingUtil's default
 * component to the deprecated overloads. Those call ViewDataBinding's bind or inflateInternal with
 * this layout id and cast the result.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public abstract class FragmentSkyAddVisitShow2Binding extends ViewDataBinding {
  @NonNull
  public final TextView address;

  @NonNull
  public final EditText advice;

  @NonNull
  public final TextView check11;

  @NonNull
  public final TextView check12;

  @NonNull
  public final TextView check13;

  @NonNull
  public final TextView check14;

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
  public final TextView shopTypeSp;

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
   * Parameters follow alphabetical field order. Nine are TextViews and six are EditTexts, so
   * position, not type, decides which field each view lands in.
   */
  public FragmentSkyAddVisitShow2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView address, EditText advice, TextView check11, TextView check12,
      TextView check13, TextView check14, LinearLayout eightLinear, EditText feedback,
      EditText mobile, TextView picMark, FrameLayout pictureContainer, EditText relatedPeople,
      TextView shopTypeSp, TextView submit, TextView title1, Toolbar toolbar, EditText userName,
      EditText visitContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.advice = advice;
    this.check11 = check11;
    this.check12 = check12;
    this.check13 = check13;
    this.check14 = check14;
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
  public static FragmentSkyAddVisitShow2Binding bind(@NonNull View view) {
    // Uses the default component, which is null unless the app has set one through
    // DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSkyAddVisitShow2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the caller's parent and attach flag through unchanged, adding only the default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSkyAddVisitShow2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSkyAddVisitShow2Binding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast relies on the view coming from fragment_sky_add_visit_show_2, so that the binding
    // made for it is this type.
    return (FragmentSkyAddVisitShow2Binding)bind(bindingComponent, view, R.layout.fragment_sky_add_visit_show_2);
  }

  @Deprecated
  @NonNull
  public static FragmentSkyAddVisitShow2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (FragmentSkyAddVisitShow2Binding)inflateInternal(inflater, R.layout.fragment_sky_add_visit_show_2, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentSkyAddVisitShow2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false returns a detached root that the caller must add to a
    // container itself.
    return (FragmentSkyAddVisitShow2Binding)inflateInternal(inflater, R.layout.fragment_sky_add_visit_show_2, null, false, bindingComponent);
  }
}
