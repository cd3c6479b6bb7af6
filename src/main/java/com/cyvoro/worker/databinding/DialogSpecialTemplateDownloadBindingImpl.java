/*
 * Binds dialog_special_template_download, a layout with no bound variables. This binding only
 * locates its views and keeps the included confirm/cancel binding in step. It invalidates that
 * binding, reports its pending work, forwards the lifecycle owner to it and runs its bindings. A
 * change the included binding reports sets a dirty bit, and executeBindings clears it without
 * writing any view here.
 */
package com.cyvoro.worker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DialogSpecialTemplateDownloadBindingImpl extends DialogSpecialTemplateDownloadBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots: the root at 0, the included confirm_cancel_layout binding at 1, and seven
        // views found by ID at 2 to 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"confirm_cancel_layout"},
            new int[] {1},
            new int[] {com.cyvoro.worker.R.layout.confirm_cancel_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cyvoro.worker.R.id.tv_temp_down_title, 2);
        sViewsWithIds.put(com.cyvoro.worker.R.id.iv_down_code, 3);
        sViewsWithIds.put(com.cyvoro.worker.R.id.tv_consignee_info, 4);
        sViewsWithIds.put(com.cyvoro.worker.R.id.tv_consignee, 5);
        sViewsWithIds.put(com.cyvoro.worker.R.id.tv_consignee_phone, 6);
        sViewsWithIds.put(com.cyvoro.worker.R.id.tv_consignee_address, 7);
        sViewsWithIds.put(com.cyvoro.worker.R.id.tv_explain, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Bit 0x1 means the included layout changed and 0x2 means a full rebind. The constructor's
     * invalidateAll sets 0x2.
     */
    private long mDirtyFlags = -1L;

    public DialogSpecialTemplateDownloadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogSpecialTemplateDownloadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 is for btnLayout. Each cast must match the type of the view at that
        // slot.
        super(bindingComponent, root, 1
            , (com.cyvoro.worker.databinding.ConfirmCancelLayoutBinding) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        // Registers btnLayout as local field 0, so a change it reports arrives at onFieldChange.
        setContainedBinding(this.btnLayout);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used to find the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This binding has nothing of its own to write, so the bit only makes
                // hasPendingBindings report true until the next executeBindings.
                mDirtyFlags = 0x2L;
        }
        // Also invalidates the included binding, so its first pass runs.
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
        // Work pending in the included binding counts as pending here too.
        if (btnLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable field exists here. The id and value are ignored, and true is returned for
        // every call.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner to the included binding, so its observers share this lifecycle.
        btnLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBtnLayout((com.cyvoro.worker.databinding.ConfirmCancelLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBtnLayout(com.cyvoro.worker.databinding.ConfirmCancelLayoutBinding BtnLayout, int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets bit 0x1 and returns true. Any other id is ignored.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Only the flags are cleared, because no view in this layout takes a bound value.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The only real work: the included binding's pending bindings run here.
        executeBindingsOn(btnLayout);
    }
}
