/*
 * Gives typed access to the views of the dialog_select_master layout through twenty-one public
 * final fields, one per view with an id, each set once by the constructor and never reassigned.
 * The static inflate overloads build the view tree from R.layout.dialog_select_master and return a
 * binding for it. The bind overloads wrap a view tree that already exists. The shorter forms of
 * each only add DataBindingUtil's default component and call the deprecated forms that take a
 * component explicitly. DialogSelectMasterBindingImpl is the subclass that finds the views and
 * passes them to the constructor.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvoro.worker.R;

public abstract class DialogSelectMasterBinding extends ViewDataBinding {
  /**
   * Row of action controls; the subclass fills it from binding slot 7, which its id table assigns
   * to R.id.action_ll.
   */
  @NonNull
  public final LinearLayout actionLl;

  /**
   * areaSp, citySp and provinceSp come from slots 6, 5 and 4 and are cast to Spinner, so the
   * layout must declare Spinners for those ids.
   */
  @NonNull
  public final Spinner areaSp;

  @NonNull
  public final Spinner citySp;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final LinearLayout dispatchOptionLayout;

  @NonNull
  public final TextView masterCount;

  /**
   * This is the appcompat SearchView, not android.widget.SearchView, so the view in the layout
   * must be that class for the cast to succeed.
   */
  @NonNull
  public final SearchView masterSearchView;

  @NonNull
  public final TextView masterStatus;

  @NonNull
  public final LinearLayout masterTitleLl;

  /**
   * Held as a RecyclerView and filled from slot 21, the entry for R.id.nearby_lv.
   */
  @NonNull
  public final RecyclerView nearbyLv;

  @NonNull
  public final EditText noteEt;

  @NonNull
  public final EditText priceEt;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final Spinner provinceSp;

  /**
   * radioGua and radioShielf are separate fields taken from slots 12 and 11; the constructor
   * groups no buttons, so any grouping comes from the layout itself.
   */
  @NonNull
  public final RadioButton radioGua;

  @NonNull
  public final RadioButton radioShielf;

  @NonNull
  public final TextView titleDistance;

  @NonNull
  public final TextView titleMaster;

  @NonNull
  public final TextView titleMobile;

  @NonNull
  public final TextView typeMaster;

  @NonNull
  public final TextView typeOrgan;

  /**
   * Stores each view exactly once. _localFieldCount tells ViewDataBinding how many observable
   * fields the binding watches, and the subclass passes 0 for it.
   */
  public DialogSelectMasterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout actionLl, Spinner areaSp, Spinner citySp, TextView dialogTitle,
      LinearLayout dispatchOptionLayout, TextView masterCount, SearchView masterSearchView,
      TextView masterStatus, LinearLayout masterTitleLl, RecyclerView nearbyLv, EditText noteEt,
      EditText priceEt, ProgressBar progress, Spinner provinceSp, RadioButton radioGua,
      RadioButton radioShielf, TextView titleDistance, TextView titleMaster, TextView titleMobile,
      TextView typeMaster, TextView typeOrgan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionLl = actionLl;
    this.areaSp = areaSp;
    this.citySp = citySp;
    this.dialogTitle = dialogTitle;
    this.dispatchOptionLayout = dispatchOptionLayout;
    this.masterCount = masterCount;
    this.masterSearchView = masterSearchView;
    this.masterStatus = masterStatus;
    this.masterTitleLl = masterTitleLl;
    this.nearbyLv = nearbyLv;
    this.noteEt = noteEt;
    this.priceEt = priceEt;
    this.progress = progress;
    this.provinceSp = provinceSp;
    this.radioGua = radioGua;
    this.radioShielf = radioShielf;
    this.titleDistance = titleDistance;
    this.titleMaster = titleMaster;
    this.titleMobile = titleMobile;
    this.typeMaster = typeMaster;
    this.typeOrgan = typeOrgan;
  }

  /**
   * Inflates the layout against root. With attachToRoot false, root only supplies layout
   * parameters and the caller adds the returned root view.
   */
  @NonNull
  public static DialogSelectMasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container until the
   * caller adds it somewhere.
   */
  @NonNull
  public static DialogSelectMasterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends here or in the next overload, and each names the same layout id so the
   * library creates the binding for this layout.
   */
  @NonNull
  @Deprecated
  public static DialogSelectMasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSelectMasterBinding>inflateInternal(inflater, R.layout.dialog_select_master, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogSelectMasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSelectMasterBinding>inflateInternal(inflater, R.layout.dialog_select_master, null, false, component);
  }

  /**
   * Wraps views that already exist; the view passed should be the root of an inflated
   * dialog_select_master layout.
   */
  public static DialogSelectMasterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectMasterBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast because the base bind method returns a plain ViewDataBinding.
    return (DialogSelectMasterBinding)bind(component, view, R.layout.dialog_select_master);
  }
}
