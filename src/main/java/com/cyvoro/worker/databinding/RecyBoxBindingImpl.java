/*
 * Concrete binding for recy_box: mapBindings fills a five-slot array. Slot 0 holds the root
 * RelativeLayout, kept privately, and slots 1 to 4 hold the views passed up to RecyBoxBinding. A
 * single dirty long, guarded by the object lock, records whether a rebind is pending, and
 * executeBindings only clears it.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public class RecyBoxBindingImpl extends RecyBoxBinding {
private static final int VIEWID_TITLE=R.id.title;
private static final int VIEWID_TEXT_X=R.id.text_x;
private static final int VIEWID_SIZE=R.id.size;
private static final int VIEWID_DELETE=R.id.delete;
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  // maps view ids to their index in the bindings array
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Indices start at 1 because mapBindings puts the root in slot 0; the highest index, 4, fixes
    // the array length at the 5 passed below.
    sViewsWithIds.put(VIEWID_TITLE, 1);
    sViewsWithIds.put(VIEWID_TEXT_X, 2);
    sViewsWithIds.put(VIEWID_SIZE,3);
    sViewsWithIds.put(VIEWID_DELETE,4);
  }
  @NonNull
  private final RelativeLayout mRootLayout;

  public RecyBoxBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root,mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private RecyBoxBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slots are read in reverse: bindings[4] becomes delete and bindings[1] becomes title,
    // matching the parameter order of RecyBoxBinding.
    super(bindingComponent, root, 0
      , (ImageView) bindings[4]
      , (TextView) bindings[3]
      , (TextView) bindings[2]
      , (TextView) bindings[1]
      );
    // The root has no public field in the parent, so it is kept in this private one, and its
    // mapping tag is cleared once the views are located.
    this.mRootLayout = (RelativeLayout) bindings[0];
    this.mRootLayout.setTag(null);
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
    // Clears the flag without touching any view, so values that callers set on the public fields
    // stay as they set them.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
