/*
 * Tracks a single input, the mode, for the inner reason grid. setMode records a dirty bit and
 * requests a rebind. executeBindings then turns the mode into the enabled state of the ten
 * checkboxes and the text field. No observable fields are tracked, so changes arrive only through
 * setMode, setVariable or invalidateAll.
 */
package com.cyvoro.worker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentReasonInnerBindingImpl extends FragmentReasonInnerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both tables are null, so every view in this layout is found by its binding tag, with no
        // includes or id lookups.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public FragmentReasonInnerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 12 slots: the grid at index 0, the checkboxes at 1 to 10 and the text field at
        // 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentReasonInnerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange never
        // marks a bit.
        super(bindingComponent, root, 0
            , (android.widget.GridLayout) bindings[0]
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.CheckBox) bindings[10]
            , (android.widget.EditText) bindings[11]
            );
        this.reason.setTag(null);
        // The ten checkboxes get the letters A to J in order, so the chosen options can be told
        // apart by tag. The grid and text field have their binding tags cleared.
        this.reason0.setTag("A");
        this.reason1.setTag("B");
        this.reason2.setTag("C");
        this.reason3.setTag("D");
        this.reason4.setTag("E");
        this.reason5.setTag("F");
        this.reason6.setTag("G");
        this.reason7.setTag("H");
        this.reason8.setTag("I");
        this.reason9.setTag("J");
        this.reasonOther.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. It falls inside mask 0x3, so the next pass
                // reapplies the enabled states even if the mode never changed.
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
        // 20 is the id of the mode variable
        if (20 == variableId) {
            // The value is unboxed to int, so a null or non-Integer argument throws. Any other id
            // returns false and changes nothing.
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
        // The bit is set under the lock executeBindings uses to take and clear the flags, so a
        // concurrent pass either applies it or leaves it for the next one.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable fields were registered.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step keeps a setMode call made during
            // the view updates for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int mode = mMode;
        boolean modeBoolean0 = false;

        // Mask 0x3 covers a mode change or invalidate-all. For example, mode 0 enables all eleven
        // inputs, and mode 2 disables them. The grid itself is left unchanged.
        if ((dirtyFlags & 0x3L) != 0) {



                // read mode == 0
                modeBoolean0 = (mode) == (0);
        }

        if ((dirtyFlags & 0x3L) != 0) {

            this.reason0.setEnabled(modeBoolean0);
            this.reason1.setEnabled(modeBoolean0);
            this.reason2.setEnabled(modeBoolean0);
            this.reason3.setEnabled(modeBoolean0);
            this.reason4.setEnabled(modeBoolean0);
            this.reason5.setEnabled(modeBoolean0);
            this.reason6.setEnabled(modeBoolean0);
            this.reason7.setEnabled(modeBoolean0);
            this.reason8.setEnabled(modeBoolean0);
            this.reason9.setEnabled(modeBoolean0);
            this.reasonOther.setEnabled(modeBoolean0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mode
        flag 1 (0x2L): null
    flag mapping end*/
}
