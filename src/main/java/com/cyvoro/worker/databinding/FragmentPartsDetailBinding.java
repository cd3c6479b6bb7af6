/*
 * Declares typed view handles and a bindable mode value for the fragment_parts_detail layout,
 * along with static factories that inflate or bind it. The constructor stores each view, plus
 * actionLl, the binding of an included layout, in public final fields. The short bind and inflate
 * overloads pass DataBindingUtil.getDefaultComponent() to the deprecated ones, which call
 * ViewDataBinding's bind or inflateInternal with R.layout.fragment_parts_detail and cast the
 * result. getMode reads mMode, while setMode is left abstract for the concrete binding to
 * implement.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.youth.banner.Banner;
import com.cyvoro.worker.R;

public abstract class FragmentPartsDetailBinding extends ViewDataBinding {
  @Bindable
  public int mMode;

  /**
   * Holds a binding for an included layout rather than a View; its own views are reached through
   * that binding's fields.
   */
  @NonNull
  public final ConfirmCancelLayoutBinding actionLl;

  /**
   * A Banner from the com.youth.banner library.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView deleteItem;

  @NonNull
  public final ImageButton minusIb;

  @NonNull
  public final TextView newNums;

  @NonNull
  public final TextView partsBrandTv;

  @NonNull
  public final TextView partsCodeTv;

  @NonNull
  public final EditText partsCountTv;

  @NonNull
  public final TextView partsDes;

  @NonNull
  public final TextView partsItemName;

  @NonNull
  public final TextView partsItemType;

  @NonNull
  public final TextView partsPriceTv;

  @NonNull
  public final TextView partsTypeTv;

  @NonNull
  public final TextView partsVersionTv;

  @NonNull
  public final ImageButton plusIb;

  /**
   * Parameters are sorted by field name, from actionLl to plusIb, so the caller must pass the
   * views in that order. _localFieldCount is the number of observed fields the base class tracks.
   */
  public FragmentPartsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConfirmCancelLayoutBinding actionLl, Banner banner, LinearLayout contentLayout,
      ImageView deleteItem, ImageButton minusIb, TextView newNums, TextView partsBrandTv,
      TextView partsCodeTv, EditText partsCountTv, TextView partsDes, TextView partsItemName,
      TextView partsItemType, TextView partsPriceTv, TextView partsTypeTv, TextView partsVersionTv,
      ImageButton plusIb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionLl = actionLl;
    this.banner = banner;
    this.contentLayout = contentLayout;
    this.deleteItem = deleteItem;
    this.minusIb = minusIb;
    this.newNums = newNums;
    this.partsBrandTv = partsBrandTv;
    this.partsCodeTv = partsCodeTv;
    this.partsCountTv = partsCountTv;
    this.partsDes = partsDes;
    this.partsItemName = partsItemName;
    this.partsItemType = partsItemType;
    this.partsPriceTv = partsPriceTv;
    this.partsTypeTv = partsTypeTv;
    this.partsVersionTv = partsVersionTv;
    this.plusIb = plusIb;
  }

  @NonNull
  public static FragmentPartsDetailBinding bind(@NonNull View view) {
    // The default component is null unless one was set through DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPartsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller must add the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPartsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout params, and the view is attached only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Get the value of mode
   * @return mMode
   */
  public int getMode() {
    return mMode;
  }

  @Deprecated
  @NonNull
  public static FragmentPartsDetailBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Finds the binding by the fragment_parts_detail layout id; the view must be that layout's
    // root for the cast to succeed.
    return (FragmentPartsDetailBinding)bind(bindingComponent, view, R.layout.fragment_parts_detail);
  }

  @Deprecated
  @NonNull
  public static FragmentPartsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null root, the root view's layout_ attributes produce no layout params.
    return (FragmentPartsDetailBinding)inflateInternal(inflater, R.layout.fragment_parts_detail, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentPartsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // Inflates fragment_parts_detail and returns its binding cast to this type, with the root and
    // attach flag used as in LayoutInflater.
    return (FragmentPartsDetailBinding)inflateInternal(inflater, R.layout.fragment_parts_detail, root, attachToRoot, bindingComponent);
  }

  /**
   * Set the value of mode
   * @param mode the new mode
   */
  public abstract void setMode(int mode);
}
