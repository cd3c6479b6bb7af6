/*
 * Exposes typed, final references to the ten id-bearing views of fragment_finish_dakong_order; a
 * concrete subclass assigns them once through the constructor. Static factories inflate that
 * layout or bind an existing view. Overloads without a component fill in DataBindingUtil's default
 * component, and the final overloads hand R.layout.fragment_finish_dakong_order to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. Each view's class in the layout must be
 * compatible with its field type here, because the subclass casts every view to that type.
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

public abstract class FragmentFinishDakongOrderBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionRight;
  @NonNull
  public final EditText biaozhunKong;
  @NonNull
  public final TextView biaozhunKongS;
  @NonNull
  public final LinearLayout createLinear;
  @NonNull
  public final LinearLayout defaultImage;
  @NonNull
  public final EditText feiBiaozhunKong;
  @NonNull
  public final TextView feiBiaozhunKongS;
  @NonNull
  public final FrameLayout liangdianPictureContainer;
  @NonNull
  public final TextView picLiangdianMark;
  @NonNull
  public final Toolbar toolbar;
  /**
   * Views are stored in parameter order, actionRight first and toolbar last. A subclass passing
   * them in a different order would assign the wrong views or fail a cast.
   */
  public FragmentFinishDakongOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                             TextView actionRight, EditText biaozhunKong, TextView biaozhunKongS, LinearLayout createLinear,
                                             LinearLayout defaultImage, EditText feiBiaozhunKong, TextView feiBiaozhunKongS,
                                             FrameLayout liangdianPictureContainer, TextView picLiangdianMark, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionRight = actionRight;
    this.biaozhunKong = biaozhunKong;
    this.biaozhunKongS = biaozhunKongS;
    this.createLinear = createLinear;
    this.defaultImage = defaultImage;
    this.feiBiaozhunKong = feiBiaozhunKong;
    this.feiBiaozhunKongS = feiBiaozhunKongS;
    this.liangdianPictureContainer = liangdianPictureContainer;
    this.picLiangdianMark = picLiangdianMark;
    this.toolbar = toolbar;
  }
  @NonNull
  public static FragmentFinishDakongOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentFinishDakongOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component; the overload it calls inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentFinishDakongOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root that the caller must add
    // itself.
    return ViewDataBinding.<FragmentFinishDakongOrderBinding>inflateInternal(inflater, R.layout.fragment_finish_dakong_order, null, false, component);
  }
  @NonNull
  @Deprecated
  public static FragmentFinishDakongOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added to root; otherwise root, if not null, only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentFinishDakongOrderBinding>inflateInternal(inflater, R.layout.fragment_finish_dakong_order, root, attachToRoot, component);
  }
  public static FragmentFinishDakongOrderBinding bind(@NonNull View view) {
    // Use this for a view already inflated from this layout, for example one obtained from a
    // fragment.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static FragmentFinishDakongOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding that ViewDataBinding.bind finds for this layout id on the view
    // is of this type.
    return (FragmentFinishDakongOrderBinding)bind(component, view, R.layout.fragment_finish_dakong_order);
  }
}
