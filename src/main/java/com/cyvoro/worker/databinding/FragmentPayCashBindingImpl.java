/*
 * Binds the pay-cash layout and drives six views from the mode variable. The constructor maps 15
 * slots: root at 0, the six expression views at 1 to 6 (found through their binding tags), and
 * eight id'd views at 7 to 14. Their tags are then cleared. setMode sets bit 0x1 and invalidateAll
 * sets 0x2, and executeBindings recomputes everything whenever either bit is set. Mode 0 shows the
 * alipay, pay and wechat views and enables the spinner. Any mode other than 1 hides mboundView1
 * and makes payTimeTv clickable.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class FragmentPayCashBindingImpl extends FragmentPayCashBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because the layout includes no other binding layouts.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only slots 7 to 14 are listed. Slots 1 to 6 carry binding expressions and are reached
        // through their tags instead.
        sViewsWithIds.put(com.cyvoro.worker.R.id.pay_no_tv, 7);
        sViewsWithIds.put(com.cyvoro.worker.R.id.pay_price_tv, 8);
        sViewsWithIds.put(com.cyvoro.worker.R.id.camera_item_1, 9);
        sViewsWithIds.put(com.cyvoro.worker.R.id.camera_iv, 10);
        sViewsWithIds.put(com.cyvoro.worker.R.id.camera_delete, 11);
        sViewsWithIds.put(com.cyvoro.worker.R.id.picture_container, 12);
        sViewsWithIds.put(com.cyvoro.worker.R.id.photo_tv, 13);
        sViewsWithIds.put(com.cyvoro.worker.R.id.pay_note, 14);
    }
    private final android.widget.LinearLayout mboundView0;
    /**
     * Inner LinearLayout from slot 1. It is visible only when mode is exactly 1.
     */
    private final android.widget.LinearLayout mboundView1;

    public FragmentPayCashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 15 slots: the root, six expression views and eight id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentPayCashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Spinner) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.TextView) bindings[5]
            );
        // Tags that were needed for mapping are cleared on each expression view and on both bound
        // layouts.
        this.alipayTv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.payTimeTv.setTag(null);
        this.payTv.setTag(null);
        this.payTypeSp.setTag(null);
        this.wechatTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the all bit. Together with the mode bit 0x1 it makes up the 0x3 mask that
                // executeBindings tests.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 20 is the id of the "mode" variable
        if (20 == variableId) {
            // Unboxes the argument. A null raises NullPointerException, and a non-Integer raises
            // ClassCastException.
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
            // 0x1 marks mode as changed, so the next executeBindings recomputes all six view
            // states.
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
        synchronized(this) {
            // Snapshots and clears the bits under the lock, so a change arriving mid-run is kept
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int mode = mMode;
        int modeZeroVisibility = 0;
        boolean modeZero = false;
        int modeNotOneVisibility = 0;
        boolean modeNotOne = false;

        // Both conditions come from the same mode value and are recomputed together whenever mode
        // or all is dirty.
        if ((dirtyFlags & 0x3L) != 0) {
            modeNotOne = (mode) != (1);
        modeZero = (mode) == (0);
        if((dirtyFlags & 0x3L) != 0) {
            if(modeNotOne) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(modeZero) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
            // Inverted on purpose: mode 1 makes mboundView1 VISIBLE, and every other mode makes it
            // GONE.
            if (modeNotOne) {
                modeNotOneVisibility = android.view.View.GONE;
            } else {
                modeNotOneVisibility = android.view.View.VISIBLE;
            }
            if (modeZero) {
                modeZeroVisibility = android.view.View.VISIBLE;
            } else {
                modeZeroVisibility = android.view.View.GONE;
            }
        }
        // Worked cases. Mode 0: the three text views are VISIBLE, the spinner is enabled,
        // mboundView1 is GONE and payTimeTv is clickable. Mode 1: the three are GONE, the spinner
        // is disabled, mboundView1 is VISIBLE and payTimeTv is not clickable. Mode 2: the three
        // are GONE, the spinner is disabled, mboundView1 is GONE and payTimeTv is clickable.
        if ((dirtyFlags & 0x3L) != 0) {
            this.alipayTv.setVisibility(modeZeroVisibility);
            this.mboundView1.setVisibility(modeNotOneVisibility);
            this.payTimeTv.setClickable(modeNotOne);
            this.payTv.setVisibility(modeZeroVisibility);
            this.payTypeSp.setEnabled(modeZero);
            this.wechatTv.setVisibility(modeZeroVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
