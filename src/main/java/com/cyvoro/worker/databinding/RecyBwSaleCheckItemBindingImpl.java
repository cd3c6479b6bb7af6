/*
 * Concrete binding for recy_bw_sale_check_item: the static sViewsWithIds table gives each of
 * eleven view ids a slot from 1 to 11. mapBindings fills a twelve-slot array with the root
 * CardView in slot 0, and the private constructor passes the slots up to
 * RecyBwSaleCheckItemBinding. A dirty-bit long under the object lock tracks pending rebinds.
 * invalidateAll sets it and executeBindings clears it without writing to any view.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public class RecyBwSaleCheckItemBindingImpl extends RecyBwSaleCheckItemBinding {
private static final int VIEWID_TITLE=R.id.title;
private static final int VIEWID_STATE=R.id.state;
private static final int VIEWID_SUBMIT_USER=R.id.submit_user;
private static final int VIEWID_SUBMIT_MOBILE=R.id.submit_mobile;
private static final int VIEWID_SUBMIT_TIME=R.id.submit_time;
private static final int VIEWID_NOTE_LINEAR=R.id.note_linear;
private static final int VIEWID_NOTE=R.id.note;
private static final int VIEWID_REAL_NOTE=R.id.real_note;
private static final int VIEWID_CTRL_RELA=R.id.ctrl_rela;
private static final int VIEWID_LEFT=R.id.left;
private static final int VIEWID_RIGHT=R.id.right;
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  // maps view ids to their index in the bindings array
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slot numbers here must match the indices read in the private constructor. For example,
    // VIEWID_NOTE_LINEAR at 6 is read as bindings[6] and cast to LinearLayout, and a mismatch
    // would give a ClassCastException or the wrong view.
    sViewsWithIds.put(VIEWID_TITLE, 1);
    sViewsWithIds.put(VIEWID_STATE, 2);
    sViewsWithIds.put(VIEWID_SUBMIT_USER,3);
    sViewsWithIds.put(VIEWID_SUBMIT_MOBILE,4);
    sViewsWithIds.put(VIEWID_SUBMIT_TIME,5);
    sViewsWithIds.put(VIEWID_NOTE_LINEAR,6);
    sViewsWithIds.put(VIEWID_NOTE,7);
    sViewsWithIds.put(VIEWID_REAL_NOTE,8);
    sViewsWithIds.put(VIEWID_CTRL_RELA,9);
    sViewsWithIds.put(VIEWID_LEFT,10);
    sViewsWithIds.put(VIEWID_RIGHT,11);
  }
  @NonNull
  private final CardView mboundView0;

  public RecyBwSaleCheckItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 12 is one more than the highest slot, 11, which leaves slot 0 for the root.
    this(bindingComponent, root,mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private RecyBwSaleCheckItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (RelativeLayout) bindings[9]
      , (TextView) bindings[10]
      , (TextView) bindings[7]
      , (LinearLayout) bindings[6]
      , (TextView) bindings[8]
      , (TextView) bindings[11]
      , (TextView) bindings[2]
      , (TextView) bindings[4]
      , (TextView) bindings[5]
      , (TextView) bindings[3]
      , (TextView) bindings[1]
      );
    // The root CardView has no field in the parent class, so it is kept here; its tag is cleared
    // after mapping has used it.
    this.mboundView0 = (CardView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Field initialization has already set every dirty bit; this call narrows the value to 0x1 and
    // requests a rebind.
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
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
