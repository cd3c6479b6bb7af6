/*
 * Concrete binding for dialog_parts_layout that finds its seven slots in one pass and casts them
 * into the parent's fields. It has no variables of its own, so it only relays invalidation,
 * pending checks, lifecycle owner and execution to the included confirmLl binding. It tracks its
 * own staleness in mDirtyFlags under the instance lock.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.cyvoro.worker.R;

public class DialogPartsLayoutBindingImpl extends DialogPartsLayoutBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  // views
  private final LinearLayout mboundView0;

  /**
   * All bits are set at construction, so the binding counts as pending until it is executed; 0x1
   * means confirmLl changed and 0x2 means full invalidation.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    // This include sits directly in the root at slot 0, and its binding fills slot 1.
    sIncludes.setIncludes(0, 
      new String[] {"dialog_action_layout"},
      new int[] {1},
      new int[] {com.cyvoro.worker.R.layout.dialog_action_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.dialog_title, 2);
    sViewsWithIds.put(R.id.dialog_delete, 3);
    sViewsWithIds.put(R.id.dialog_parts_name, 4);
    sViewsWithIds.put(R.id.dialog_action_search, 5);
    sViewsWithIds.put(R.id.parts_sn_et, 6);
  }

  public DialogPartsLayoutBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private DialogPartsLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field: id 0 is confirmLl, which onFieldChange dispatches to onChangeConfirmLl.
    super(bindingComponent, root, 1
      , (DialogActionLayoutBinding) bindings[1]
      , (Button) bindings[5]
      , (ImageView) bindings[3]
      , (TextView) bindings[4]
      , (TextView) bindings[2]
      , (EditText) bindings[6]
      );
    // Links the included binding to this one as its container so that its field changes arrive
    // here with local id 0.
    setContainedBinding(this.confirmLl);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting 0x2 replaces a pending 0x1 as well, since a full rebind covers it.
        mDirtyFlags = 0x2L;
    }
    confirmLl.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (confirmLl.hasPendingBindings()) {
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
    confirmLl.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeConfirmLl((DialogActionLayoutBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeConfirmLl(DialogActionLayoutBinding ConfirmLl, int fieldId) {
    // Field id 0 from the included binding sets bit 0x1 and returns true; other ids leave the
    // flags untouched.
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
      mDirtyFlags = 0;
    }
    executeBindingsOn(confirmLl);
  }
}
