/*
 * Exposes fourteen views of the fragment_jinxiao_shang layout as typed public fields and offers
 * static entry points that inflate or bind that layout through the data binding library. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.fragment_jinxiao_shang,
 * and bind ends in ViewDataBinding.bind with the same layout id. In both cases the library builds
 * the concrete subclass registered for that layout, and that subclass fills the fields through the
 * protected constructor. Callers reach the views through these fields and never look them up by
 * id.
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
 * Holds the views of fragment_jinxiao_shang that its callers use (written in the shape of the generated bindings; no generated source was left).
 */
public abstract class FragmentJinxiaoShangBinding extends ViewDataBinding {
  /**
   * All fourteen view fields are final and are assigned once, in the constructor, from the views
   * the subclass has mapped by id.
   */
  @NonNull
  public final android.widget.TextView check2num;

  @NonNull
  public final android.widget.TextView checknum;

  @NonNull
  public final android.widget.TextView checkscale;

  @NonNull
  public final android.widget.EditText endDate;

  @NonNull
  public final com.cyvoro.worker.widget.AutoCompleteEditText organs;

  @NonNull
  public final android.widget.TextView report2num;

  @NonNull
  public final android.widget.TextView reportnum;

  @NonNull
  public final android.widget.TextView secondTitle;

  @NonNull
  public final android.widget.EditText startDate;

  @NonNull
  public final android.widget.TextView store2num;

  @NonNull
  public final android.widget.TextView storenum;

  @NonNull
  public final android.widget.TextView storescale;

  @NonNull
  public final android.widget.TextView title;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  /**
   * Parameters are matched by position, not by name. Swapping two TextView parameters here without
   * changing the subclass would still compile, but each of those two fields would then hold the
   * other's view.
   */
  protected FragmentJinxiaoShangBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView check2num, android.widget.TextView checknum, android.widget.TextView checkscale, android.widget.EditText endDate, com.cyvoro.worker.widget.AutoCompleteEditText organs, android.widget.TextView report2num, android.widget.TextView reportnum, android.widget.TextView secondTitle, android.widget.EditText startDate, android.widget.TextView store2num, android.widget.TextView storenum, android.widget.TextView storescale, android.widget.TextView title, androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.check2num = check2num;
    this.checknum = checknum;
    this.checkscale = checkscale;
    this.endDate = endDate;
    this.organs = organs;
    this.report2num = report2num;
    this.reportnum = reportnum;
    this.secondTitle = secondTitle;
    this.startDate = startDate;
    this.store2num = store2num;
    this.storenum = storenum;
    this.storescale = storescale;
    this.title = title;
    this.toolbar = toolbar;
  }

  /**
   * Fetches the process-wide default component from DataBindingUtil and delegates to the
   * four-argument overload.
   */
  @NonNull
  public static FragmentJinxiaoShangBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentJinxiaoShangBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root. With root null, nothing is
    // attached and no parent layout params apply.
    return ViewDataBinding.<FragmentJinxiaoShangBinding>inflateInternal(inflater, R.layout.fragment_jinxiao_shang, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentJinxiaoShangBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the parentless overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentJinxiaoShangBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attach, so XML layout params on the root take effect only
    // once the caller adds the root to a parent.
    return ViewDataBinding.<FragmentJinxiaoShangBinding>inflateInternal(inflater, R.layout.fragment_jinxiao_shang, null, false, component);
  }

  public static FragmentJinxiaoShangBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentJinxiaoShangBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks the library for the binding of the given view under this layout id. The cast holds only
    // when that view's tree came from fragment_jinxiao_shang.
    return (FragmentJinxiaoShangBinding)bind(component, view, R.layout.fragment_jinxiao_shang);
  }
}
