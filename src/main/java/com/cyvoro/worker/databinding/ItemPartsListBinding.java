/*
 * Exposes the nine id-bearing views of the item_parts_list row as final fields, from the root card
 * down to the image and text views of a single part entry. Instances come from the inflate
 * methods, which build a new tree from the layout resource, or from bind, which wraps an existing
 * tree. Each path hands the layout id to the data binding library and receives this type back.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

/**
 * The subclass locates the views; this class only keeps the references, which are set once in the
 * constructor and never change.
 */
public abstract class ItemPartsListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentLayout;

  /**
   * The root card itself, which holds the content layout and the image.
   */
  @NonNull
  public final CardView cvItem;

  @NonNull
  public final TextView partsBrandTv;

  @NonNull
  public final ImageView partsItemIv;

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

  /**
   * Parameters follow the alphabetical field order, with cvItem second. Five of them share the
   * TextView type, so a swapped argument would compile and quietly point a field at the wrong
   * view.
   */
  public ItemPartsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentLayout, CardView cvItem, TextView partsBrandTv, ImageView partsItemIv,
      TextView partsItemName, TextView partsItemType, TextView partsPriceTv, TextView partsTypeTv,
      TextView partsVersionTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.cvItem = cvItem;
    this.partsBrandTv = partsBrandTv;
    this.partsItemIv = partsItemIv;
    this.partsItemName = partsItemName;
    this.partsItemType = partsItemType;
    this.partsPriceTv = partsPriceTv;
    this.partsTypeTv = partsTypeTv;
    this.partsVersionTv = partsVersionTv;
  }

  @NonNull
  public static ItemPartsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPartsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root, the card's layout params are resolved against that parent even when
    // attachToRoot is false.
    return ViewDataBinding.<ItemPartsListBinding>inflateInternal(inflater, R.layout.item_parts_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPartsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPartsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root layout params are not resolved until the view is attached to
    // a parent.
    return ViewDataBinding.<ItemPartsListBinding>inflateInternal(inflater, R.layout.item_parts_list, null, false, component);
  }

  public static ItemPartsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPartsListBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general result of the base bind to this layout's binding type.
    return (ItemPartsListBinding)bind(component, view, R.layout.item_parts_list);
  }
}
