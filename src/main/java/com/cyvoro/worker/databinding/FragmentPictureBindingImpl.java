/*
 * Concrete binding for the picture layout that stores its two variables without applying anything
 * to the views. mapBindings fills two slots: the root FrameLayout at 0 and pictureList at 1.
 * setVariable routes id 20 to setMode and id 25 to setPiclist. Both setters just assign the field,
 * with no dirty bit and no rebind request, so the values are read only through getMode and
 * getPiclist. invalidateAll marks bit 0x4 and requests a pass, and executeBindings just clears the
 * flags.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public class FragmentPictureBindingImpl extends FragmentPictureBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.picture_list, 1);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentPictureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentPictureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.cyvoro.worker.widget.MaxHeightRecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        if (20 == variableId) {
            // For id 20, a null value throws NullPointerException on unboxing; the list cast is
            // unchecked, so a wrong element type fails only when the items are read.
            setMode((int) variable);
        }
        else if (25 == variableId) {
            setPiclist((java.util.List<com.cyvoro.worker.model.FinishOrderModel.OrderPic>) variable);
        }
        else {
            // Any other id is reported as not set by returning false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMode(int Mode) {
        this.mMode = Mode;
    }
    @Override
    public void setPiclist(@Nullable java.util.List<com.cyvoro.worker.model.FinishOrderModel.OrderPic> Piclist) {
        this.mPiclist = Piclist;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // No expression reads mode or piclist, so clearing the bits is the whole pass;
        // hasPendingBindings turns false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mode
        flag 1 (0x2L): piclist
        flag 2 (0x4L): null
    flag mapping end*/
}
