/*
 * Declares typed view handles for the fragment_part_trans layout, along with static factories that
 * inflate or bind it. A concrete subclass maps the view tree and passes each view to the
 * constructor, which stores it in a public final field. The short bind and inflate overloads fill
 * in DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads. These call
 * ViewDataBinding's bind or inflateInternal with R.layout.fragment_part_trans and cast the result
 * to this type.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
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
import androidx.recyclerview.widget.RecyclerView;

import com.cyvoro.worker.R;

public abstract class FragmentPartTransBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addOneImage;

  @NonNull
  public final Button goScan;

  /**
   * Typed as TextView, as is outSpinner; wuliuSpinner is the only Spinner in this binding.
   */
  @NonNull
  public final TextView inSpinner;

  @NonNull
  public final TextView outSpinner;

  @NonNull
  public final LinearLayout partLayout;

  @NonNull
  public final RelativeLayout partListRela;

  @NonNull
  public final EditText returnNote;

  @NonNull
  public final RecyclerView stuffRecyclerview;

  @NonNull
  public final TextView submit;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final Button trackScan;

  /**
   * Holds a NestedScrollView, so scrolling methods are available here but paging ones are not.
   */
  @NonNull
  public final NestedScrollView viewPager;

  @NonNull
  public final EditText wuliuNumber;

  @NonNull
  public final Spinner wuliuSpinner;

  /**
   * Views arrive sorted by field name, from addOneImage to wuliuSpinner, so the caller must match
   * that order. _localFieldCount is the number of observed fields given to the base class.
   */
  public FragmentPartTransBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addOneImage, Button goScan, TextView inSpinner, TextView outSpinner,
      LinearLayout partLayout, RelativeLayout partListRela, EditText returnNote,
      RecyclerView stuffRecyclerview, TextView submit, Toolbar toolbar, Button trackScan,
      NestedScrollView viewPager, EditText wuliuNumber, Spinner wuliuSpinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addOneImage = addOneImage;
    this.goScan = goScan;
    this.inSpinner = inSpinner;
    this.outSpinner = outSpinner;
    this.partLayout = partLayout;
    this.partListRela = partListRela;
    this.returnNote = returnNote;
    this.stuffRecyclerview = stuffRecyclerview;
    this.submit = submit;
    this.toolbar = toolbar;
    this.trackScan = trackScan;
    this.viewPager = viewPager;
    this.wuliuNumber = wuliuNumber;
    this.wuliuSpinner = wuliuSpinner;
  }

  @NonNull
  public static FragmentPartTransBinding bind(@NonNull View view) {
    // The default component is null unless one was registered with DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPartTransBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the caller adds the returned root to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPartTransBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPartTransBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Finds the binding by the fragment_part_trans layout id; the view must be that layout's root
    // for the cast to hold.
    return (FragmentPartTransBinding)bind(bindingComponent, view, R.layout.fragment_part_trans);
  }

  @Deprecated
  @NonNull
  public static FragmentPartTransBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Without a parent, the root's layout_ attributes produce no layout params.
    return (FragmentPartTransBinding)inflateInternal(inflater, R.layout.fragment_part_trans, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentPartTransBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // A non-null root supplies layout params even when attachToRoot is false; attaching happens
    // only when it is true.
    return (FragmentPartTransBinding)inflateInternal(inflater, R.layout.fragment_part_trans, root, attachToRoot, bindingComponent);
  }
}
