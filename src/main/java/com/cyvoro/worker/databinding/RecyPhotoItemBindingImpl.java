/*
 * Fills RecyPhotoItemBinding's six view fields from a tree whose root is the app's SquareLayout,
 * with no variables or observed fields. The public constructor maps the views into a seven-slot
 * array, and the private constructor casts each slot into the superclass's parameter order.
 * invalidateAll schedules a pass that executeBindings completes by only clearing the flag that
 * hasPendingBindings reads.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;
import com.cyvoro.worker.widget.SquareLayout;

public class RecyPhotoItemBindingImpl extends RecyPhotoItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each id gets a slot from 1 to 6; slot 0 is the root.
        sViewsWithIds.put(R.id.image_view, 1);
        sViewsWithIds.put(R.id.title_layout, 2);
        sViewsWithIds.put(R.id.bg_image, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.is_video, 5);
        sViewsWithIds.put(R.id.camera_delete, 6);
    }
    private final SquareLayout mboundView0;

    public RecyPhotoItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 7 is the root plus six ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RecyPhotoItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are taken in parameter order: bg_image from slot 3 goes first, camera_delete
        // from slot 6 second, image_view from slot 1 third, and title_layout from slot 2 last.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (ImageView) bindings[6]
            , (ImageView) bindings[1]
            , (ImageView) bindings[5]
            , (TextView) bindings[4]
            , (RelativeLayout) bindings[2]
            );
        // A root that is not a SquareLayout would fail this cast.
        this.mboundView0 = (SquareLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Placed last so the requested rebind finds every field assigned; it also overwrites the
        // all-ones start value with 1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A single bit records that a pass is due.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the lock that guards the writes, so a concurrent clear is not seen
            // half-done.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variables are stored; every id is still reported as accepted.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no local fields, no observed change can occur.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clears the flag only; the views keep their inflated content.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag; all bits set until the first binding pass
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
