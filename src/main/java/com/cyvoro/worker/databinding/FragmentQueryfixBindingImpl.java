/*
 * Builds the FragmentQueryfixBinding for an inflated fragment_queryfix hierarchy whose root is a
 * NestedScrollView. The constructor collects the 13 id-tagged views plus the root into a 14-slot
 * array and hands them to the parent in its parameter order. It then tags the root with this
 * binding and requests a first rebind. No variables or observed fields exist, so rebinding only
 * resets the dirty flag.
 */
package com.cyvoro.worker.databinding;

import android.view.View;

import com.cyvoro.worker.R;

public class FragmentQueryfixBindingImpl extends FragmentQueryfixBinding {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Slot numbers run from finish_mark_tv at 1 to out_date at 13; the array size passed to
   * mapBindings must stay one above the largest slot, with slot 0 for the root.
   */
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.finish_mark_tv, 1);
    sViewsWithIds.put(R.id.machine_no_et, 2);
    sViewsWithIds.put(R.id.search_btn, 3);
    sViewsWithIds.put(R.id.saoma_iv, 4);
    sViewsWithIds.put(R.id.mac_result_tv, 5);
    sViewsWithIds.put(R.id.cv_item, 6);
    sViewsWithIds.put(R.id.extra_ll, 7);
    sViewsWithIds.put(R.id.address, 8);
    sViewsWithIds.put(R.id.install_code, 9);
    sViewsWithIds.put(R.id.install_name, 10);
    sViewsWithIds.put(R.id.prodmodel_name, 11);
    sViewsWithIds.put(R.id.buy_date, 12);
    sViewsWithIds.put(R.id.out_date, 13);
  }
  // views
  private final androidx.core.widget.NestedScrollView mboundView0;

  public FragmentQueryfixBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private FragmentQueryfixBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // address is first in the parent signature but sits in slot 8; each cast must match the view
    // type stored at that slot.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[12]
        , (androidx.cardview.widget.CardView) bindings[6]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[5]
        , (android.widget.EditText) bindings[2]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[11]
        , (android.widget.Button) bindings[4]
        , (android.widget.Button) bindings[3]
        );
    this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting the flag before requestRebind makes hasPendingBindings return true until the
        // scheduled executeBindings clears it.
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
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so every change report is declined.
    switch (localFieldId) {
      default: 
        return false;
    }
  }

  @Override
  public void executeBindings() {
    // nothing is bound, only the dirty flags are cleared
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
