/*
 * Holds the views of a price dialog layout: a button, a title, three editable fee fields and a
 * total text. Each view's id is mapped to a slot in a bindings array, and the six views are handed
 * to the base binding in slot order. A single int variable, mode, is tracked with dirty bits:
 * setting it or invalidating schedules a rebind. The rebind only clears the bits and writes
 * nothing to the views.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public class SkyPriceLayoutBindingImpl extends SkyPriceLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id's value is its slot in the array that mapBindings fills; slot 0 is the root, so
        // the six named views occupy slots 1 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dialog_action, 1);
        sViewsWithIds.put(R.id.dialog_title, 2);
        sViewsWithIds.put(R.id.machine_innerfee, 3);
        sViewsWithIds.put(R.id.machine_partsfee, 4);
        sViewsWithIds.put(R.id.machine_totalprice, 5);
        sViewsWithIds.put(R.id.machine_warrantyfee, 6);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    public SkyPriceLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 7 is the root plus the six views listed in sViewsWithIds; a larger id table
        // would need this count raised with it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SkyPriceLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable fields tracked locally. The casts must follow the slot
        // numbers in sViewsWithIds, e.g. slot 3 is machine_innerfee, an EditText.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[6]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        // The root's tag is cleared and then setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings true until executeBindings clears it.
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
        // Only BR.mode belongs to this layout; for any other id nothing changes and false is
        // returned.
        if (com.cyvoro.worker.BR.mode == variableId) {
            setMode((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMode(int mode) {
        this.mMode = mode;
        synchronized(this) {
            // Bit 0x1 marks mode as changed; the rebind requested below later clears it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.cyvoro.worker.BR.mode);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are bound, so no field change ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
