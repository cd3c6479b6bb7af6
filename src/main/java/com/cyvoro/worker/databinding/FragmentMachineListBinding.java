/*
 * Exposes fourteen views of fragment_machine_list as typed public fields. Besides plain widgets,
 * these include a RecyclerView, a SmartRefreshLayout from the scwang refresh library and an
 * AppCompat Toolbar. Static entry points inflate or bind the layout through the data binding
 * library, always with R.layout.fragment_machine_list. The concrete subclass the library builds
 * for this layout then hands the mapped views to the protected constructor, whose parameter order
 * must match the order in which that subclass passes them.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

/**
 * Holds the id-carrying views of fragment_machine_list (written in the shape of the generated bindings; its Impl maps them).
 */
public abstract class FragmentMachineListBinding extends ViewDataBinding {
  /**
   * All fields are final and set exactly once in the constructor.
   */
  @NonNull
  public final android.widget.RelativeLayout brandRela;

  @NonNull
  public final android.widget.TextView btnSearch;

  /**
   * childBrand and childType are typed as plain View, so any view class under those ids fits, and
   * callers get only the View API unless they cast.
   */
  @NonNull
  public final android.view.View childBrand;

  @NonNull
  public final android.view.View childType;

  @NonNull
  public final android.widget.EditText inputBox;

  @NonNull
  public final android.widget.LinearLayout machineLl;

  @NonNull
  public final android.widget.TextView newBrand;

  @NonNull
  public final android.widget.TextView newType;

  @NonNull
  public final android.widget.TextView noData;

  @NonNull
  public final android.widget.ProgressBar progress;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * Typed as the scwang SmartRefreshLayout, so the view under this id must be that class or a
   * subclass of it.
   */
  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final android.widget.RelativeLayout typeRela;

  /**
   * Parameters are assigned by position. Several share a type, for example the four TextViews
   * btnSearch, newBrand, newType and noData, so swapping any two of them would compile yet put
   * each view in the wrong field.
   */
  protected FragmentMachineListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.RelativeLayout brandRela, android.widget.TextView btnSearch, android.view.View childBrand, android.view.View childType, android.widget.EditText inputBox, android.widget.LinearLayout machineLl, android.widget.TextView newBrand, android.widget.TextView newType, android.widget.TextView noData, android.widget.ProgressBar progress, androidx.recyclerview.widget.RecyclerView recyclerView, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, androidx.appcompat.widget.Toolbar toolbar, android.widget.RelativeLayout typeRela) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brandRela = brandRela;
    this.btnSearch = btnSearch;
    this.childBrand = childBrand;
    this.childType = childType;
    this.inputBox = inputBox;
    this.machineLl = machineLl;
    this.newBrand = newBrand;
    this.newType = newType;
    this.noData = noData;
    this.progress = progress;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.typeRela = typeRela;
  }

  @NonNull
  public static FragmentMachineListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fetches the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMachineListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With root null, nothing is attached and the XML layout params on the root are not applied.
    return ViewDataBinding.<FragmentMachineListBinding>inflateInternal(inflater, R.layout.fragment_machine_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMachineListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the parentless overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMachineListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes null and false, so the returned root stays detached until the caller adds it.
    return ViewDataBinding.<FragmentMachineListBinding>inflateInternal(inflater, R.layout.fragment_machine_list, null, false, component);
  }

  public static FragmentMachineListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMachineListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_machine_list.
    return (FragmentMachineListBinding)bind(component, view, R.layout.fragment_machine_list);
  }
}
