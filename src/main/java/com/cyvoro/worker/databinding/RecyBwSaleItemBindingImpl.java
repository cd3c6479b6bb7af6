/*
 * Concrete binding for recy_bw_sale_item: mapBindings fills an eight-slot array from the
 * sViewsWithIds table, with the root CardView in slot 0. The private constructor passes slots 1 to
 * 7 up to RecyBwSaleItemBinding. The dirty flag is guarded by the object lock: invalidateAll sets
 * it, hasPendingBindings reads it and executeBindings clears it.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public class RecyBwSaleItemBindingImpl extends RecyBwSaleItemBinding {
private static final int VIEWID_TITLE=R.id.title;
private static final int VIEWID_SUBMIT_USER=R.id.submit_user;
private static final int VIEWID_SUBMIT_MOBILE=R.id.submit_mobile;
private static final int VIEWID_SUBMIT_TIME=R.id.submit_time;
private static final int VIEWID_CTRL_RELA=R.id.ctrl_rela;
private static final int VIEWID_LEFT=R.id.left;
private static final int VIEWID_RIGHT=R.id.right;
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  // maps view ids to their index in the bindings array
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Each id gets the slot that the private constructor reads. For example, VIEWID_CTRL_RELA at 5
    // becomes bindings[5], the first view argument.
    sViewsWithIds.put(VIEWID_TITLE, 1);
    sViewsWithIds.put(VIEWID_SUBMIT_USER, 2);
    sViewsWithIds.put(VIEWID_SUBMIT_MOBILE,3);
    sViewsWithIds.put(VIEWID_SUBMIT_TIME,4);
    sViewsWithIds.put(VIEWID_CTRL_RELA,5);
    sViewsWithIds.put(VIEWID_LEFT,6);
    sViewsWithIds.put(VIEWID_RIGHT,7);
  }
  @NonNull
  private final CardView mboundView0;

  public RecyBwSaleItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 is the highest slot, 7, plus slot 0 for the root.
    this(bindingComponent, root,mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private RecyBwSaleItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (RelativeLayout) bindings[5]
      , (TextView) bindings[6]
      , (TextView) bindings[7]
      , (TextView) bindings[3]
      , (TextView) bindings[4]
      , (TextView) bindings[2]
      , (TextView) bindings[1]
      );
    this.mboundView0 = (CardView) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root view so the library can find it from that view later.
    setRootTag(root);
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
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Only resets the flag, leaving the views' contents to whoever sets them through the public
    // fields.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
