/*
 * Gives typed handles to the four named views of the item_sn_layout layout, and offers static ways
 * to inflate that layout or to attach to a view already inflated from it. Each path goes through
 * the androidx data binding calls. Those calls build the concrete subclass, which passes the
 * resolved views into the constructor here, so callers never look views up by id themselves.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;
import com.cyvoro.worker.widget.PasteEditText;

public abstract class ItemSnLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout iSnLayout;

  @NonNull
  public final PasteEditText machineNoEt;

  @NonNull
  public final Button saomaIv;

  @NonNull
  public final TextView snMarkTv;

  /**
   * Receives views the subclass has already resolved; the local field count is handed unchanged to
   * the base class.
   */
  public ItemSnLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout iSnLayout, PasteEditText machineNoEt, Button saomaIv, TextView snMarkTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iSnLayout = iSnLayout;
    this.machineNoEt = machineNoEt;
    this.saomaIv = saomaIv;
    this.snMarkTv = snMarkTv;
  }

  /**
   * Uses the default component; root supplies layout parameters and, when attachToRoot is true,
   * also receives the new view as a child.
   */
  @NonNull
  public static ItemSnLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSnLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_sn_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSnLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSnLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a view that belongs to no parent, so its own
    // root layout parameters are not resolved against one.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_sn_layout, null, false, component);
  }

  /**
   * The view must be the root of an item_sn_layout inflation, because the cast below expects a
   * binding of this type.
   */
  public static ItemSnLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSnLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSnLayoutBinding)ViewDataBinding.bind(component, view, R.layout.item_sn_layout);
  }
}
