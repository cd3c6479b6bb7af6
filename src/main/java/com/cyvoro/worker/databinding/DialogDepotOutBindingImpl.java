/*
 * Builds the dialog_depot_out binding from a tree with one included layout. sIncludes has
 * mapBindings bind confirm_cancel_layout, found under slot 1, into slot 2, and sViewsWithIds
 * places nine views in slots 3 to 11. onFieldChange maps local field 0 (btnLayout) to dirty bit
 * 0x1, while bit 0x2 marks a pending bind of this layout. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings all cascade to btnLayout.
 */
package com.cyvoro.worker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvoro.worker.R;

public class DialogDepotOutBindingImpl extends DialogDepotOutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        // Under mboundView1 (slot 1), the include tagged confirm_cancel_layout has its binding
        // stored in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"confirm_cancel_layout"},
            new int[] {2},
            new int[] {R.layout.confirm_cancel_layout});
        // Id-bearing views take slots 3 to 11, after the root (0), its LinearLayout (1) and the
        // included binding (2). That is why the size is 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.radio_group, 3);
        sViewsWithIds.put(R.id.radio_yes, 4);
        sViewsWithIds.put(R.id.radio_no, 5);
        sViewsWithIds.put(R.id.radio_other, 6);
        sViewsWithIds.put(R.id.email_ll, 7);
        sViewsWithIds.put(R.id.origin_sp, 8);
        sViewsWithIds.put(R.id.insurance_out_ll, 9);
        sViewsWithIds.put(R.id.logistics_no_et, 10);
        sViewsWithIds.put(R.id.saoma_iv, 11);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public DialogDepotOutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DialogDepotOutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 covers btnLayout. The slots are out of order to match the
        // parameters: radioNo is 5, radioOther 6, radioYes 4 and saomaIv 11.
        super(bindingComponent, root, 1
            , (com.cyvoro.worker.databinding.ConfirmCancelLayoutBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.EditText) bindings[10]
            , (android.widget.Spinner) bindings[8]
            , (android.widget.RadioGroup) bindings[3]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.Button) bindings[11]
            );
        // Makes this binding the container of btnLayout before the views are tagged.
        setContainedBinding(this.btnLayout);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the no-variable bit. 0x1, btnLayout's bit, stays clear because btnLayout
                // is invalidated directly on the next line.
                mDirtyFlags = 0x2L;
        }
        btnLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // True if this binding's own flags or btnLayout has pending work.
        if (btnLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // btnLayout receives the same owner as this binding.
        btnLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 (btnLayout) exists. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeBtnLayout((com.cyvoro.worker.databinding.ConfirmCancelLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBtnLayout(com.cyvoro.worker.databinding.ConfirmCancelLayoutBinding BtnLayout, int fieldId) {
        // field id 0: the included binding as a whole
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets bit 0x1, keeping 0x2 if it is pending. Returning true asks the base
                    // class for a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before btnLayout runs outside it, so a change
            // during that work marks this binding dirty again.
            mDirtyFlags = 0;
        }
        executeBindingsOn(btnLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): btnLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
