/*
 * Finds the recy_approval views in one mapBindings pass over a twenty-slot array, with the
 * CardView root at slot 0 and the nineteen id-mapped views at slots 1 to 19, and passes them to
 * RecyApprovalBinding. Nothing is observed and no variable is stored, so mDirtyFlags alone tracks
 * state. invalidateAll sets 0x1 and schedules a rebind, hasPendingBindings tests for any set bit,
 * and executeBindings clears the flags without writing to a view.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public class RecyApprovalBindingImpl extends RecyApprovalBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // No included layouts, so there is no child binding to forward to.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots run from name at 1 to now_edit at 19 and must stay below the 20 passed to mapBindings.
    sViewsWithIds.put(R.id.name, 1);
    sViewsWithIds.put(R.id.phone, 2);
    sViewsWithIds.put(R.id.state, 3);
    sViewsWithIds.put(R.id.check, 4);
    sViewsWithIds.put(R.id.order_no_ll, 5);
    sViewsWithIds.put(R.id.order_no_s, 6);
    sViewsWithIds.put(R.id.order_no, 7);
    sViewsWithIds.put(R.id.second_linear, 8);
    sViewsWithIds.put(R.id.price, 9);
    sViewsWithIds.put(R.id.real_price, 10);
    sViewsWithIds.put(R.id.third_linear, 11);
    sViewsWithIds.put(R.id.address, 12);
    sViewsWithIds.put(R.id.real_address, 13);
    sViewsWithIds.put(R.id.note_linear, 14);
    sViewsWithIds.put(R.id.note, 15);
    sViewsWithIds.put(R.id.real_note, 16);
    sViewsWithIds.put(R.id.enforce, 17);
    sViewsWithIds.put(R.id.bottom_linear, 18);
    sViewsWithIds.put(R.id.now_edit, 19);
  }

  // views
  @NonNull
  private final CardView mboundView0;

  /**
   * All bits are set until the constructor's invalidateAll narrows them to 0x1.
   */
  private long mDirtyFlags = -1L;

  public RecyApprovalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 20 is slot 0 for the root plus the 19 ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }

  private RecyApprovalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments are reordered from slot order to the superclass's alphabetical order: address
    // comes from slot 12, bottomLinear from 18 and state from 3. Slot 17 is cast only to View, to
    // match the enforce parameter.
    super(bindingComponent, root, 0
        , (TextView) bindings[12]
        , (LinearLayout) bindings[18]
        , (TextView) bindings[4]
        , (View) bindings[17]
        , (TextView) bindings[1]
        , (TextView) bindings[15]
        , (LinearLayout) bindings[14]
        , (TextView) bindings[19]
        , (TextView) bindings[7]
        , (LinearLayout) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[2]
        , (TextView) bindings[9]
        , (TextView) bindings[13]
        , (TextView) bindings[16]
        , (TextView) bindings[10]
        , (LinearLayout) bindings[8]
        , (TextView) bindings[3]
        , (LinearLayout) bindings[11]
        );
    this.mboundView0 = (CardView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Leaves the flags at 0x1 and schedules the first executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Returns true for any id without storing the object.
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With zero local fields nothing is observed, so no change here ever requests a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing the flags is all a rebind does here; no view is written.
      mDirtyFlags = 0;
    }
  }
  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
}
