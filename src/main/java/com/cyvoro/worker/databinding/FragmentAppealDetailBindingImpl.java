/*
 * Binds the appeal detail screen. Its view slots are filled once; after that, each rebind applies
 * mode to the detail fields' enabled state and to the history view's visibility, and passes a
 * fixed mode to the included cash item. setMode and invalidateAll set bits in mDirtyFlags under
 * the object lock and request a rebind. executeBindings later snapshots and clears those bits and
 * writes only the views whose bits were set. The included cashItem binding is linked as a child,
 * so its invalidation, pending state, lifecycle owner and execution follow this binding.
 */
package com.cyvoro.worker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvoro.worker.R;

public class FragmentAppealDetailBindingImpl extends FragmentAppealDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fifteen slots in all. The include call says the LinearLayout in slot 1 holds one
        // item_cash_list include, whose binding goes to slot 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, 
            new String[] {"item_cash_list"},
            new int[] {8},
            new int[] {com.cyvoro.worker.R.layout.item_cash_list});
        // The ids below cover slots 9 to 14. Slots 2 to 7 hold the views that executeBindings
        // writes, and the constructor clears their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appeal_state_tv, 9);
        sViewsWithIds.put(R.id.appeal_reason, 10);
        sViewsWithIds.put(R.id.appeal_state_hint, 11);
        sViewsWithIds.put(R.id.label_picture, 12);
        sViewsWithIds.put(R.id.picture_container, 13);
        sViewsWithIds.put(R.id.action_btn, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentAppealDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentAppealDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, cashItem, observed under local field id 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (com.cyvoro.worker.databinding.ItemCashListBinding) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.FrameLayout) bindings[13]
            );
        // Traced through the casts: appealHistory is slot 2, appealType 3, appealPrice 4,
        // appealNote 5, appealTime 6 and appealNo 7.
        this.appealHistory.setTag(null);
        this.appealNo.setTag(null);
        this.appealNote.setTag(null);
        this.appealPrice.setTag(null);
        this.appealTime.setTag(null);
        this.appealType.setTag(null);
        setContainedBinding(this.cashItem);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 stands for a full refresh. Because the mask 0x6 includes it, the mode
                // block in executeBindings also runs after this.
                mDirtyFlags = 0x4L;
        }
        cashItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in the included binding counts as pending here too.
        if (cashItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 20 is the variable id of mode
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
        // mMode is written before the lock is taken. The 0x2 bit then marks mode dirty,
        // notifyPropertyChanged(20) tells listeners that mode changed, and requestRebind schedules
        // executeBindings.
        this.mMode = Mode;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCashItem((com.cyvoro.worker.databinding.ItemCashListBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCashItem(com.cyvoro.worker.databinding.ItemCashListBinding CashItem, int fieldId) {
        // Field id 0 means the whole child changed; returning true tells the caller that this
        // binding now needs a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner, so both observe under one lifecycle.
        cashItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and then zeroes the flags under the lock, so a setMode that arrives during the
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int mode = mMode;
        int modeViewMODEADDAPPEALVISIGONE = 0;
        boolean modeInt0 = false;

        // Example: mode 0 hides appealHistory with View.GONE and enables the five detail fields;
        // mode 1, or any other value, shows it and disables them.
        if ((dirtyFlags & 0x6L) != 0) {

                // read mode == 0
                modeInt0 = (mode)==(0);
            if((dirtyFlags & 0x6L) != 0) {
                if(modeInt0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read mode == 0 ? View.GONE : View.VISIBLE
                modeViewMODEADDAPPEALVISIGONE = ((mode)==(0) ? View.GONE : View.VISIBLE);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.appealHistory.setVisibility(modeViewMODEADDAPPEALVISIGONE);
            this.appealNo.setEnabled(modeInt0);
            this.appealNote.setEnabled(modeInt0);
            this.appealPrice.setEnabled(modeInt0);
            this.appealTime.setEnabled(modeInt0);
            this.appealType.setEnabled(modeInt0);
        }
        // Only a full refresh writes the fixed mode 1 into cashItem; a setMode call on its own
        // leaves the cash item untouched.
        if ((dirtyFlags & 0x4L) != 0) {
            this.cashItem.setMode(1);
        }
        // Runs the child's pending bindings in this same pass, after its mode has been set above.
        executeBindingsOn(cashItem);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cashItem
        flag 1 (0x2L): mode
        flag 2 (0x4L): null
        flag 3 (0x8L): mode != 0
        flag 4 (0x10L): mode == 0
    flag mapping end*/
}
