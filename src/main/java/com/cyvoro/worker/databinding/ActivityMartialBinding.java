/*
 * Holds typed, final references to thirty-seven views of the activity_martial layout: text fields,
 * labels, four spinners, container layouts, a RecyclerView, app widgets and a material toolbar.
 * The constructor sets each field once. The static methods create an instance either by inflating
 * that layout or by attaching to a view already inflated from it. Every factory overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_martial, and the
 * overloads without a component argument pass DataBindingUtil's default component. Every field is
 * a plain view; none holds a nested binding.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.cyvoro.worker.R;
import com.cyvoro.worker.widget.AutoCompleteEditText;
import com.cyvoro.worker.widget.MaxHeightRecyclerView;

public abstract class ActivityMartialBinding extends ViewDataBinding {
  /**
   * Every field is marked NonNull, so the constructor expects a view for each one; none of them is
   * optional.
   */
  @NonNull
  public final TextView detail;

  @NonNull
  public final EditText inputBox;

  @NonNull
  public final LinearLayout newPhoto;

  @NonNull
  public final FrameLayout newPicContainer;

  @NonNull
  public final TextView newPicMark;

  @NonNull
  public final TextView next;

  @NonNull
  public final TextView noteS;

  @NonNull
  public final LinearLayout originPhoto;

  @NonNull
  public final TextView photo;

  @NonNull
  public final FrameLayout picContainer;

  @NonNull
  public final TextView picMark;

  @NonNull
  public final LinearLayout policyLl;

  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final TextView priceMark;

  @NonNull
  public final TextView priceTv;

  /**
   * Typed as the app's own MaxHeightRecyclerView widget, unlike selectedPhoto, which is a plain
   * RecyclerView; changing the widget in the layout means changing this type and the constructor
   * parameter together.
   */
  @NonNull
  public final MaxHeightRecyclerView recyList;

  /**
   * Also an app widget type, AutoCompleteEditText, rather than the platform EditText that
   * inputBox, salermobile, trackNote, wayNo and zhehouJine use.
   */
  @NonNull
  public final AutoCompleteEditText returnDepotEt;

  @NonNull
  public final LinearLayout returnDepotLl;

  @NonNull
  public final TextView returnDepotMark;

  @NonNull
  public final EditText salermobile;

  @NonNull
  public final LinearLayout sanbaoLinear;

  @NonNull
  public final RecyclerView selectedPhoto;

  /**
   * One of four Spinner fields, with sendOrg, sendWay and shopTypeSp; the fields are final, so
   * callers set adapters and listeners on these views instead of replacing them.
   */
  @NonNull
  public final Spinner sendFactory;

  @NonNull
  public final LinearLayout sendLayout;

  @NonNull
  public final Spinner sendOrg;

  @NonNull
  public final Spinner sendWay;

  @NonNull
  public final Spinner shopTypeSp;

  @NonNull
  public final LinearLayout taiyangyuLinear;

  /**
   * A MaterialToolbar from the material library, while the help screen's binding uses the androidx
   * appcompat Toolbar.
   */
  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView total;

  @NonNull
  public final LinearLayout trackLayout;

  @NonNull
  public final EditText trackNote;

  @NonNull
  public final EditText wayNo;

  @NonNull
  public final LinearLayout wuliaoPolicyRela;

  @NonNull
  public final TextView yinshouJine;

  @NonNull
  public final TextView zhanghuJine;

  @NonNull
  public final EditText zhehouJine;

  /**
   * Parameters follow the alphabetical order of the field names, not the order of the layout. Many
   * neighbouring parameters share a type, such as TextView or LinearLayout, so passing two of them
   * in the wrong order compiles yet points fields at the wrong views.
   */
  public ActivityMartialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView detail, EditText inputBox, LinearLayout newPhoto, FrameLayout newPicContainer,
      TextView newPicMark, TextView next, TextView noteS, LinearLayout originPhoto,
      TextView photo, FrameLayout picContainer, TextView picMark, LinearLayout policyLl,
      LinearLayout priceLayout, TextView priceMark, TextView priceTv,
      MaxHeightRecyclerView recyList, AutoCompleteEditText returnDepotEt,
      LinearLayout returnDepotLl, TextView returnDepotMark, EditText salermobile,
      LinearLayout sanbaoLinear, RecyclerView selectedPhoto, Spinner sendFactory,
      LinearLayout sendLayout, Spinner sendOrg, Spinner sendWay, Spinner shopTypeSp,
      LinearLayout taiyangyuLinear, MaterialToolbar toolbar, TextView total,
      LinearLayout trackLayout, EditText trackNote, EditText wayNo, LinearLayout wuliaoPolicyRela,
      TextView yinshouJine, TextView zhanghuJine, EditText zhehouJine) {
    // The base class receives the component, the root view and the count of observed local fields
    // before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.detail = detail;
    this.inputBox = inputBox;
    this.newPhoto = newPhoto;
    this.newPicContainer = newPicContainer;
    this.newPicMark = newPicMark;
    this.next = next;
    this.noteS = noteS;
    this.originPhoto = originPhoto;
    this.photo = photo;
    this.picContainer = picContainer;
    this.picMark = picMark;
    this.policyLl = policyLl;
    this.priceLayout = priceLayout;
    this.priceMark = priceMark;
    this.priceTv = priceTv;
    this.recyList = recyList;
    this.returnDepotEt = returnDepotEt;
    this.returnDepotLl = returnDepotLl;
    this.returnDepotMark = returnDepotMark;
    this.salermobile = salermobile;
    this.sanbaoLinear = sanbaoLinear;
    this.selectedPhoto = selectedPhoto;
    this.sendFactory = sendFactory;
    this.sendLayout = sendLayout;
    this.sendOrg = sendOrg;
    this.sendWay = sendWay;
    this.shopTypeSp = shopTypeSp;
    this.taiyangyuLinear = taiyangyuLinear;
    this.toolbar = toolbar;
    this.total = total;
    this.trackLayout = trackLayout;
    this.trackNote = trackNote;
    this.wayNo = wayNo;
    this.wuliaoPolicyRela = wuliaoPolicyRela;
    this.yinshouJine = yinshouJine;
    this.zhanghuJine = zhanghuJine;
    this.zhehouJine = zhehouJine;
  }

  @NonNull
  public static ActivityMartialBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component, which is null unless the app has set one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMartialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates detached, with a null parent and attachToRoot false, so the caller adds the root to
    // a hierarchy itself, for example through setContentView(binding.getRoot()).
    return (ActivityMartialBinding)inflateInternal(inflater, R.layout.activity_martial, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityMartialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMartialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // When attachToRoot is true, the root is added to the given parent during inflation, and the
    // binding still refers to the layout's own root.
    return (ActivityMartialBinding)inflateInternal(inflater, R.layout.activity_martial, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityMartialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMartialBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Looks up the binding through the layout id, so the view must have been inflated from
    // activity_martial.
    return (ActivityMartialBinding)bind(bindingComponent, view, R.layout.activity_martial);
  }
}
