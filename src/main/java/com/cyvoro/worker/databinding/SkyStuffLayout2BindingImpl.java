/*
 * Binds the stuff layout's mode variable to four views. Mode 0 enables the three text fields and
 * shows the search button; any other mode disables the fields and hides the button. setMode, or
 * setVariable with id 20, stores the value, sets dirty bit 0x1 and requests a rebind, while
 * invalidateAll sets bit 0x2. executeBindings takes and clears both bits under the lock and then
 * applies the state.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public class SkyStuffLayout2BindingImpl extends SkyStuffLayout2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 are not listed here. They hold the four views executeBindings updates,
        // which the constructor reads from the array and whose tags it clears. The top slot, 10,
        // fits the array size of 11.
        sViewsWithIds.put(R.id.dialog_title, 5);
        sViewsWithIds.put(R.id.minus_ib, 6);
        sViewsWithIds.put(R.id.parts_count_tv, 7);
        sViewsWithIds.put(R.id.plus_ib, 8);
        sViewsWithIds.put(R.id.finish_note_et, 9);
        sViewsWithIds.put(R.id.dialog_action, 10);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public SkyStuffLayout2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private SkyStuffLayout2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 4 go to dialogStuffName, searchMaterialBtn, dialogFactoryDate and
        // dialogFactoryName, in that order.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[10]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[9]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.Button) bindings[2]
            );
        // Tags are cleared only on the root and on the four views this binding writes to.
        this.dialogFactoryDate.setTag(null);
        this.dialogFactoryName.setTag(null);
        this.dialogStuffName.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.searchMaterialBtn.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is full invalidation and bit 0x1 is mode; both fall under the 0x3 mask
                // in executeBindings.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 20 is mode. A null value makes the int unboxing throw NullPointerException, and a
        // non-Integer object throws ClassCastException.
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
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 20 are told at once; the views update in a later executeBindings.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // A setMode call during this pass sets a fresh bit and so gets its own rebind.
            mDirtyFlags = 0;
        }
        boolean modeIsZero = false;
        int mode = mMode;
        int searchMaterialVisibility = 0;

        // Example: mode 0 gives modeIsZero true, so the fields are enabled and the button is
        // VISIBLE. Mode 2 or -1 gives false, so the fields are disabled and the button is GONE.
        if ((dirtyFlags & 0x3L) != 0) {

                // read mode == 0
                modeIsZero = mode == 0;
            if ((dirtyFlags & 0x3L) != 0) {
                if(modeIsZero) {
                        // Bits 0x4 and 0x8 only record the chosen branch in the local copy; they
                        // are never written back.
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read mode == 0 ? View.VISIBLE : View.GONE
                searchMaterialVisibility = modeIsZero ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // One boolean drives all three fields, so they are always enabled or disabled
            // together.
            this.dialogFactoryDate.setEnabled(modeIsZero);
            this.dialogFactoryName.setEnabled(modeIsZero);
            this.dialogStuffName.setEnabled(modeIsZero);
            // The button's visibility follows the same test, so it is shown exactly when the
            // fields are editable.
            this.searchMaterialBtn.setVisibility(searchMaterialVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
