/*
 * Fills in the FragmentPriceBinding fields by walking the inflated fragment_price hierarchy once
 * and casting each found view into its slot. A static table maps each view id to a slot in the
 * bindings array. The constructor passes those slots to the parent, then marks the binding dirty
 * and requests a rebind. The class binds no variables or observable fields, so a rebind only
 * clears the dirty flag.
 */
package com.cyvoro.worker.databinding;

import android.view.View;

import com.cyvoro.worker.R;

public class FragmentPriceBindingImpl extends FragmentPriceBinding {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps view ids to slots 1 to 16 of the bindings array; slot 0 holds the root view, which is why
   * mapBindings is asked for 17 slots.
   */
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.toolbar_title, 2);
    sViewsWithIds.put(R.id.refreshLayout, 3);
    sViewsWithIds.put(R.id.current_price_1, 4);
    sViewsWithIds.put(R.id.price_ll_1, 5);
    sViewsWithIds.put(R.id.current_price_2, 6);
    sViewsWithIds.put(R.id.price_ll_2, 7);
    sViewsWithIds.put(R.id.current_price_3, 8);
    sViewsWithIds.put(R.id.price_ll_3, 9);
    sViewsWithIds.put(R.id.mark_4, 10);
    sViewsWithIds.put(R.id.price_4, 11);
    sViewsWithIds.put(R.id.price_ll_4, 12);
    sViewsWithIds.put(R.id.max_kilo, 13);
    sViewsWithIds.put(R.id.price_5, 14);
    sViewsWithIds.put(R.id.price_ll_5, 15);
    sViewsWithIds.put(R.id.count_price, 16);
  }
  // views
  private final android.widget.LinearLayout mboundView0;

  public FragmentPriceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private FragmentPriceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent constructor's order, not slot order. For example, countPrice
    // comes first yet reads slot 16, because R.id.count_price was put with 16 above. A wrong index
    // gives a ClassCastException, or the wrong view when the types match.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[14]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.LinearLayout) bindings[15]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
        , (androidx.appcompat.widget.Toolbar) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's own tag; setRootTag then tags the root with this binding so the binding
    // can be looked up from the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0 is used; any nonzero value makes hasPendingBindings report true until
        // executeBindings runs.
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
    // Accepts any id and reports it as set while storing nothing, since this binding has no
    // variables.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
