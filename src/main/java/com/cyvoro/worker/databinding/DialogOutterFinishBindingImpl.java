/*
 * Concrete binding for dialog_outter_finish. It locates the views of the inflated tree in one
 * pass, fills a 29-slot array and hands the slots, cast, to the parent constructor. The layout has
 * no variables or expressions, so its binding work is limited to keeping the included
 * confirm_cancel_layout binding in step: invalidation, pending checks, lifecycle owner and
 * execution are all forwarded to btnLayout. mDirtyFlags records what is stale and is guarded by
 * the instance lock.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.cyvoro.worker.R;

public class DialogOutterFinishBindingImpl extends DialogOutterFinishBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  // views
  private final NestedScrollView mboundView0;

  private final LinearLayout mboundView1;

  /**
   * Starts with every bit set so hasPendingBindings reports true until the first executeBindings;
   * 0x1 marks a change in btnLayout and 0x2 a full invalidation.
   */
  private long mDirtyFlags = -1L;

  static {
    // 29 is the size of the bindings array; slot 1, the inner LinearLayout, holds the
    // confirm_cancel_layout include, whose binding is stored at slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(29);
    sIncludes.setIncludes(1, 
      new String[] {"confirm_cancel_layout"},
      new int[] {2},
      new int[] {com.cyvoro.worker.R.layout.confirm_cancel_layout});
    // Maps each view id to its slot in the bindings array, so mapBindings places, for example,
    // R.id.radio_yes at index 25.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 3);
    sViewsWithIds.put(R.id.back, 4);
    sViewsWithIds.put(R.id.show_pic, 5);
    sViewsWithIds.put(R.id.claim_ll, 6);
    sViewsWithIds.put(R.id.screen_ll, 7);
    sViewsWithIds.put(R.id.service_sp, 8);
    sViewsWithIds.put(R.id.origin_sp, 9);
    sViewsWithIds.put(R.id.fault_place_ll, 10);
    sViewsWithIds.put(R.id.fault_place_tv, 11);
    sViewsWithIds.put(R.id.check_faultplace_btn, 12);
    sViewsWithIds.put(R.id.parts_sp, 13);
    sViewsWithIds.put(R.id.minus_ib, 14);
    sViewsWithIds.put(R.id.dialog_count_tv, 15);
    sViewsWithIds.put(R.id.plus_ib, 16);
    sViewsWithIds.put(R.id.xiupin_linear, 17);
    sViewsWithIds.put(R.id.finish_mark_tv, 18);
    sViewsWithIds.put(R.id.machine_no_et, 19);
    sViewsWithIds.put(R.id.saoma_iv_2, 20);
    sViewsWithIds.put(R.id.screen_name_et, 21);
    sViewsWithIds.put(R.id.search_screen_btn, 22);
    sViewsWithIds.put(R.id.broken_ll, 23);
    sViewsWithIds.put(R.id.radio_group, 24);
    sViewsWithIds.put(R.id.radio_yes, 25);
    sViewsWithIds.put(R.id.radio_no, 26);
    sViewsWithIds.put(R.id.factory_sp, 27);
    sViewsWithIds.put(R.id.note_et, 28);
  }

  public DialogOutterFinishBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
  }

  private DialogOutterFinishBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves field id 0 for btnLayout. Slots do not follow constructor
    // order: radioNo comes from slot 26 and radioYes from slot 25 because the parameters are
    // sorted by name.
    super(bindingComponent, root, 1
      , (ImageButton) bindings[4]
      , (LinearLayout) bindings[23]
      , (ConfirmCancelLayoutBinding) bindings[2]
      , (Button) bindings[12]
      , (LinearLayout) bindings[6]
      , (EditText) bindings[15]
      , (Spinner) bindings[27]
      , (LinearLayout) bindings[10]
      , (TextView) bindings[11]
      , (TextView) bindings[18]
      , (EditText) bindings[19]
      , (ImageButton) bindings[14]
      , (EditText) bindings[28]
      , (Spinner) bindings[9]
      , (Spinner) bindings[13]
      , (ImageButton) bindings[16]
      , (RadioGroup) bindings[24]
      , (RadioButton) bindings[26]
      , (RadioButton) bindings[25]
      , (Button) bindings[20]
      , (LinearLayout) bindings[7]
      , (TextView) bindings[21]
      , (Button) bindings[22]
      , (Spinner) bindings[8]
      , (TextView) bindings[5]
      , (RelativeLayout) bindings[3]
      , (LinearLayout) bindings[17]
      );
    // Registers the included binding as a child so its changes reach onFieldChange with local id
    // 0.
    setContainedBinding(this.btnLayout);
    this.mboundView0 = (NestedScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    // Tags the root with this binding so DataBindingUtil can find it from the root view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so a pending 0x1 is dropped because the full rebind covers it;
        // the included binding is invalidated as well.
        mDirtyFlags = 0x2L;
    }
    btnLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Still pending when only the included layout has work: own flags 0 with btnLayout dirty
    // returns true.
    if (btnLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    btnLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeBtnLayout((ConfirmCancelLayoutBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeBtnLayout(ConfirmCancelLayoutBinding BtnLayout, int fieldId) {
    // Only field id 0 from the included binding marks this binding dirty, so flags of 0x2 become
    // 0x3; any other field id is ignored and returns false.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Flags are cleared before the nested binding runs, so a change signalled during it sets a
      // fresh bit and is not lost.
      mDirtyFlags = 0;
    }
    executeBindingsOn(btnLayout);
  }
}
