/*
 * Implements the cash-total binding, whose only bound effect is payTv's visibility, driven by
 * mMode. setMode or setVariable with id 20 sets bit 0x1, and invalidateAll sets 0x2. Either one
 * requests a rebind, and executeBindings then takes the bits and shows payTv when the mode is 0
 * and hides it otherwise.
 */
package com.cyvoro.worker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public class FragmentCashTotalBindingImpl extends FragmentCashTotalBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no includes. Only getTotalTv is found by id; the root and payTv are located by
        // their binding tags.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.get_total_tv, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentCashTotalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses three slots: the FrameLayout root at 0, payTv at 1 and getTotalTv at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentCashTotalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.cyvoro.worker.widget.LargeLetterTextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tag that marked payTv for lookup, as was done for the root.
        this.payTv.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so payTv's visibility is applied even if setMode is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is the full-refresh bit; it lies inside the 0x3 mask that executeBindings
                // tests, so the mode is applied on the next pass.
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
        boolean variableSet = true;
        // Id 20 is the mode variable, and a null or non-Integer value fails at the cast or the
        // unboxing. Other ids return false.
        if (20 == variableId) {
            setMode((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMode(int Mode) {
        // Writes the field before flagging 0x1, so the scheduled pass sees the new value;
        // listeners for property 20 are notified afterwards.
        this.mMode = Mode;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Swaps the flags out under the lock, so changes made during this pass trigger another
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int mode = mMode;
        boolean boolMode0 = false;
        int boolMode0VarPayTvAndroidVisibi = 0;

        // Runs for a mode change or a full refresh. For example, setMode(1) leaves the flags at
        // 0x1, boolMode0 is false and payTv becomes GONE; setMode(0) makes it VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {
                if (mode == 0) {
                    // Mode == 0
                    boolMode0 = true;
                } else {
                    // Mode != 0
                    boolMode0 = false;
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(boolMode0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                if (boolMode0) {
                    boolMode0VarPayTvAndroidVisibi = android.view.View.VISIBLE;
                } else {
                    boolMode0VarPayTvAndroidVisibi = android.view.View.GONE;
                }
        }
        // Uses the same mask, so the local's default of 0 is never applied on its own.
        if ((dirtyFlags & 0x3L) != 0) {
            this.payTv.setVisibility(boolMode0VarPayTvAndroidVisibi);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
