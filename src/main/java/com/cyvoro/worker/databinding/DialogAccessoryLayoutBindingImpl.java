/*
 * Concrete binding for dialog_accessory_layout that shows or hides the bottom action layout and
 * the minus and plus buttons according to the mode. The constructor fills a 21-slot view array
 * through mapBindings, passes it to the parent and calls invalidateAll. setMode, called directly
 * or through setVariable, stores the value, sets a dirty bit and requests a rebind.
 * executeBindings later takes and clears the dirty bits under the object's lock and applies the
 * visibility. mDirtyFlags is the state shared between the setters and the binding pass.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public class DialogAccessoryLayoutBindingImpl extends DialogAccessoryLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 4 to 20 of the bindings array. Slots 0 to 3 are not listed here, and
     * slots 1 to 3 hold the three views whose visibility executeBindings sets.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content, 4);
        sViewsWithIds.put(R.id.dealtype_ll, 5);
        sViewsWithIds.put(R.id.dialog_dealtype_sp, 6);
        sViewsWithIds.put(R.id.dialog_parts_name, 7);
        sViewsWithIds.put(R.id.dialog_action_stuff, 8);
        sViewsWithIds.put(R.id.dialog_mark_3, 9);
        sViewsWithIds.put(R.id.dialog_count_tv, 10);
        sViewsWithIds.put(R.id.stuff_price_tv, 11);
        sViewsWithIds.put(R.id.status_ll, 12);
        sViewsWithIds.put(R.id.status_tv, 13);
        sViewsWithIds.put(R.id.trackno_ll, 14);
        sViewsWithIds.put(R.id.trackno_tv, 15);
        sViewsWithIds.put(R.id.radio_group, 16);
        sViewsWithIds.put(R.id.radio_yes, 17);
        sViewsWithIds.put(R.id.radio_no, 18);
        sViewsWithIds.put(R.id.action_complete, 19);
        sViewsWithIds.put(R.id.dialog_action, 20);
    }
    /**
     * Bit 0x1 means the mode changed and bit 0x2 means everything is invalid. The starting value
     * -1 has all bits set until the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;
    // views
    private final RelativeLayout mboundView0;

    public DialogAccessoryLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private DialogAccessoryLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[19]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.Button) bindings[20]
            , (android.widget.Button) bindings[8]
            , (android.widget.EditText) bindings[10]
            , (android.widget.Spinner) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (com.cyvoro.worker.widget.AutoCompleteEditText) bindings[7]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.RadioGroup) bindings[16]
            , (android.widget.RadioButton) bindings[18]
            , (android.widget.RadioButton) bindings[17]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.EditText) bindings[11]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            );
        this.bottomActionLayout.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.minusIb.setTag(null);
        this.plusIb.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending 0x1 bit without losing anything, because executeBindings
                // tests both bits together with the mask 0x3.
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
        // Only id 20 is handled. The cast unboxes the value, so null throws NullPointerException
        // and a non-Integer throws ClassCastException. Any other id returns false.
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
        // mMode is written before the locked flag update, and executeBindings reads it after
        // taking the same lock, so the binding pass sees the new value.
        this.mMode = Mode;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // requestRebind schedules executeBindings for later instead of running it here.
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
            // Because the flags are cleared under the lock, a setMode that arrives during this
            // pass leaves a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int Mode = mMode;
        int modeViewGONEViewVISIBLE = 0;
        int modeVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // Mode 0 gives 1 here and leaves modeVisibility at 0, the value of View.VISIBLE.
                // Any other mode, e.g. 3, gives 0 and so View.GONE.
                if (Mode == 0) {
                    modeViewGONEViewVISIBLE = 1;
                } else {
                    modeViewGONEViewVISIBLE = 0;
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(modeViewGONEViewVISIBLE != 0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // the bottom actions and the count buttons are only shown in mode 0
                if (modeViewGONEViewVISIBLE == 0) {
                    modeVisibility = View.GONE;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
                this.bottomActionLayout.setVisibility(modeVisibility);
                this.minusIb.setVisibility(modeVisibility);
                this.plusIb.setVisibility(modeVisibility);
        }
    }
}
