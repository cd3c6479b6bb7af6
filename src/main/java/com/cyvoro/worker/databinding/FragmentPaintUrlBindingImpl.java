/*
 * Shows or hides two text views of the signature layout according to the mode. setMode stores the
 * value, sets dirty bit 0x1 and schedules a rebind, and invalidateAll sets bit 0x2.
 * executeBindings recomputes the visibility of signPaint and stateTv whenever either bit in mask
 * 0x3 is set.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public class FragmentPaintUrlBindingImpl extends FragmentPaintUrlBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No includes: the root and the two text views fill slots 0 to 2, and signIv is found by
        // id in slot 3, so four slots in all.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sign_iv, 3);
    }

    public FragmentPaintUrlBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentPaintUrlBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that were used to locate these three views.
        this.customSignLayout.setTag(null);
        this.signPaint.setTag(null);
        this.stateTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 falls inside mask 0x3, so the next pass recomputes both visibilities.
                mDirtyFlags = 0x2L;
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
        // Only id 20 is handled; it unboxes the value, so null throws NullPointerException, and
        // every other id returns false.
        boolean variableSet = true;
        if (20 == variableId) {
            setMode((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMode(int Mode) {
        this.mMode = Mode;
        synchronized(this) {
            // Bit 0x1 marks the mode as dirty; the rebind runs later, not inside this call.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setMode call during this pass triggers a fresh
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int mode = mMode;
        boolean modeIsNodataNew3 = false;
        boolean modeIsPaint2 = false;
        int viewGONEViewVISIBLE = 0;
        int viewVISIBLEViewGONE = 0;

        // Worked cases: mode 1 gives signPaint GONE and stateTv GONE, mode -2 gives both VISIBLE,
        // and mode 0 gives signPaint VISIBLE and stateTv GONE.
        if ((dirtyFlags & 0x3L) != 0) {
                    // signPaint is hidden in mode 1
                    modeIsPaint2 = (mode) == (1);
                if((dirtyFlags & 0x3L) != 0) {
                    if(modeIsPaint2) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            if((dirtyFlags & 0x3L) != 0) {
                    viewVISIBLEViewGONE = ((modeIsPaint2) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }


                    // stateTv is shown only in mode -2
                    modeIsNodataNew3 = (mode) == (-2);
                if((dirtyFlags & 0x3L) != 0) {
                    if(modeIsNodataNew3) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
            if((dirtyFlags & 0x3L) != 0) {
                    viewGONEViewVISIBLE = ((modeIsNodataNew3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Both views are set together whenever any bit in 0x3 is set, even when the mode value is
        // unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
            this.signPaint.setVisibility(viewVISIBLEViewGONE);
            this.stateTv.setVisibility(viewGONEViewVISIBLE);
        }
    }
    // all bits set so that the first pass binds everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
