/*
 * Connects the content_radiogroup layout to its variables, of which only mode affects the views:
 * both radio buttons are enabled when mode is 0 and disabled otherwise. setMode sets bit 0x2 under
 * the lock and requests a rebind; the other setters only store their value, because
 * executeBindings never reads them. executeBindings takes and clears the flags atomically, then
 * updates both buttons whenever mode or the invalidate-all bit 0x20 is set. The constructor sets
 * that bit, so the first pass applies mMode's default of 0.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public class ContentRadiogroupBindingImpl extends ContentRadiogroupBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The RadioGroup is found by id in slot 3; the buttons in slots 1 and 2 come from binding
        // tags, which the constructor clears.
        sViewsWithIds.put(R.id.fix_inner_group, 3);
    }
    @androidx.annotation.NonNull
    private final LinearLayout mboundView0;

    public ContentRadiogroupBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // There are four slots: 0 is the root LinearLayout, 1 is innerYes, 2 is innerNo and 3 is
        // the group, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ContentRadiogroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RadioGroup) bindings[3]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[1]
            );
        this.innerNo.setTag(null);
        this.innerYes.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of the 0x22 mask, so this single bit is enough to refresh both
                // buttons.
                mDirtyFlags = 0x20L;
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false; a null value for mode, style or scan throws
        // NullPointerException when the Integer is unboxed.
        if (3 == variableId) {
            setContent((String) variable);
        }
        else if (20 == variableId) {
            setMode((Integer) variable);
        }
        else if (19 == variableId) {
            setMark((String) variable);
        }
        else if (29 == variableId) {
            setStyle((Integer) variable);
        }
        else if (26 == variableId) {
            setScan((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContent(@androidx.annotation.Nullable String Content) {
        // No dirty bit is needed because no view shows content; the value can still be read
        // through getContent.
        this.mContent = Content;
    }
    @Override
    public void setMode(int Mode) {
        this.mMode = Mode;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setMark(@androidx.annotation.Nullable String Mark) {
        this.mMark = Mark;
    }
    @Override
    public void setStyle(int Style) {
        this.mStyle = Style;
    }
    @Override
    public void setScan(int Scan) {
        this.mScan = Scan;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding has no observable fields, since the local field count is 0, so there is
        // never a change to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing under one lock keeps a concurrent setMode from losing its bit.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int mode = mMode;
        boolean modePositionOne = false;

        if ((dirtyFlags & 0x22L) != 0) {



                // Example: mode 0 enables both buttons; mode 1 or -1 disables both, which stops
                // the user from changing the selection.
                if (mode == 0) {
                    modePositionOne = true;
                } else {
                    modePositionOne = false;
                }
        }
        // This uses the same mask as the block above, so modePositionOne has always been computed
        // before it is applied.
        if ((dirtyFlags & 0x22L) != 0) {

            this.innerNo.setEnabled(modePositionOne);
            this.innerYes.setEnabled(modePositionOne);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): mode
        flag 5 (0x20L): invalidate all
    flag mapping end*/
}
