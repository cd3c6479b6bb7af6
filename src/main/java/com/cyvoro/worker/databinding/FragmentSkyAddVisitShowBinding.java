/*
 * Holds typed references to the eleven named views of the fragment_sky_add_visit_show layout and
 * gives static factories to inflate it or bind an existing view of it. There are no check fields
 * and no submit field. shopTypeSp and picMark are TextViews, and the remaining text fields are
 * EditTexts beside a FrameLayout and a toolbar. Factories without a component argument add
 * DataBindingUtil's default component and defer to deprecated overloads. Those pass this layout id
 * to ViewDataBinding's bind or inflateInternal and cast the result.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public abstract class FragmentSkyAddVisitShowBinding extends ViewDataBinding {
  @NonNull
  public final EditText address;

  @NonNull
  public final EditText advice;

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
  public final Toolbar toolbar;

  @NonNull
  public final EditText userName;

  @NonNull
  public final EditText visitContent;

  /**
   * The eleven views come in alphabetical field order. Seven are EditTexts, so a subclass must
   * keep their positions exact.
   */
  public FragmentSkyAddVisitShowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText address, EditText advice, EditText feedback, EditText mobile,
      TextView picMark, FrameLayout pictureContainer, EditText relatedPeople, TextView shopTypeSp,
      Toolbar toolbar, EditText userName, EditText visitContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.advice = advice;
    this.feedback = feedback;
    this.mobile = mobile;
    this.picMark = picMark;
    this.pictureContainer = pictureContainer;
    this.relatedPeople = relatedPeople;
    this.shopTypeSp = shopTypeSp;
    this.toolbar = toolbar;
    this.userName = userName;
    this.visitContent = visitContent;
  }

  @NonNull
  public static FragmentSkyAddVisitShowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSkyAddVisitShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice. With a parent but false, the parent only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSkyAddVisitShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSkyAddVisitShowBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast relies on the view being inflated from fragment_sky_add_visit_show.
    return (FragmentSkyAddVisitShowBinding)bind(bindingComponent, view, R.layout.fragment_sky_add_visit_show);
  }

  @Deprecated
  @NonNull
  public static FragmentSkyAddVisitShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (FragmentSkyAddVisitShowBinding)inflateInternal(inflater, R.layout.fragment_sky_add_visit_show, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentSkyAddVisitShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given, so the returned root is detached.
    return (FragmentSkyAddVisitShowBinding)inflateInternal(inflater, R.layout.fragment_sky_add_visit_show, null, false, bindingComponent);
  }
}
