/*
 * Declares the views of the fragment_now_return layout as public final fields and offers static
 * inflate and bind factories for that layout. The views include a Toolbar, a NestedScrollView, a
 * GridLayout and a PercentRelativeLayout. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and forward to the component-taking overloads, which call
 * ViewDataBinding.inflateInternal with R.layout.fragment_now_return. bind casts the generic result
 * to this type. A concrete subclass finds the views and passes them to the constructor, which
 * stores them once.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.gridlayout.widget.GridLayout;
import androidx.percentlayout.widget.PercentRelativeLayout;

import com.cyvoro.worker.R;

public abstract class FragmentNowReturnBinding extends ViewDataBinding {
  /**
   * Every field is a view with an id in the layout, assigned only in the constructor.
   */
  @NonNull
  public final TextView buliang;

  @NonNull
  public final LinearLayout createLinear;

  @NonNull
  public final TextView igoodMark;

  @NonNull
  public final TextView inameMark;

  @NonNull
  public final LinearLayout newPhoto;

  @NonNull
  public final FrameLayout newPicContainer;

  @NonNull
  public final RelativeLayout oldImage;

  @NonNull
  public final Spinner operType;

  @NonNull
  public final TextView partImageS;

  @NonNull
  public final GridLayout partsPictures;

  @NonNull
  public final PercentRelativeLayout percentHead;

  @NonNull
  public final EditText returnNote;

  @NonNull
  public final TextView returnNoteS;

  @NonNull
  public final Button saomaIv;

  @NonNull
  public final TextView submit;

  /**
   * This is the AndroidX appcompat Toolbar, unlike the MaterialToolbar field of
   * FragmentNowReceiveBinding.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final NestedScrollView viewPager;

  @NonNull
  public final EditText wuliuNumber;

  @NonNull
  public final Spinner wuliuSpinner;

  /**
   * Parameters follow the alphabetical order of the fields. The subclass must pass views in
   * exactly this order, because several parameters share a type, so a swap would still compile.
   */
  public FragmentNowReturnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView buliang, LinearLayout createLinear, TextView igoodMark, TextView inameMark,
      LinearLayout newPhoto, FrameLayout newPicContainer, RelativeLayout oldImage,
      Spinner operType, TextView partImageS, GridLayout partsPictures,
      PercentRelativeLayout percentHead, EditText returnNote, TextView returnNoteS, Button saomaIv,
      TextView submit, Toolbar toolbar, NestedScrollView viewPager, EditText wuliuNumber,
      Spinner wuliuSpinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buliang = buliang;
    this.createLinear = createLinear;
    this.igoodMark = igoodMark;
    this.inameMark = inameMark;
    this.newPhoto = newPhoto;
    this.newPicContainer = newPicContainer;
    this.oldImage = oldImage;
    this.operType = operType;
    this.partImageS = partImageS;
    this.partsPictures = partsPictures;
    this.percentHead = percentHead;
    this.returnNote = returnNote;
    this.returnNoteS = returnNoteS;
    this.saomaIv = saomaIv;
    this.submit = submit;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
    this.wuliuNumber = wuliuNumber;
    this.wuliuSpinner = wuliuSpinner;
  }

  @NonNull
  public static FragmentNowReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and inflates fragment_now_return under root, attaching it
    // only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNowReturnBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller places the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNowReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNowReturnBinding>inflateInternal(inflater, R.layout.fragment_now_return, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentNowReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNowReturnBinding>inflateInternal(inflater, R.layout.fragment_now_return, null, false, component);
  }

  public static FragmentNowReturnBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNowReturnBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects the view to have been inflated from fragment_now_return.
    return (FragmentNowReturnBinding)bind(component, view, R.layout.fragment_now_return);
  }
}
