/*
 * Builds the dialog_depot_in binding from a tree that holds two included layouts. sIncludes tells
 * mapBindings to bind confirm_cancel_layout under slot 1 into slot 4, and sky_camera_item under
 * slot 2 into slot 3. sViewsWithIds places seven plain views in slots 5 to 11. onFieldChange
 * routes changes to local field 0 (skyCameraLayout) and local field 1 (btnLayout) into dirty bits
 * 0x1 and 0x2. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each
 * cascade to both nested bindings.
 */
package com.cyvoro.worker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvoro.worker.R;

public class DialogDepotInBindingImpl extends DialogDepotInBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to 12, the full slot count also given to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        // Reads as: under the view in slot 1 (mboundView1), the include tagged
        // confirm_cancel_layout gets its binding stored in slot 4.
        sIncludes.setIncludes(1, 
            new String[] {"confirm_cancel_layout"},
            new int[] {4},
            new int[] {R.layout.confirm_cancel_layout});
        // Under slot 2 (screenLl), the sky_camera_item include's binding goes to slot 3, which
        // becomes skyCameraLayout.
        sIncludes.setIncludes(2, 
            new String[] {"sky_camera_item"},
            new int[] {3},
            new int[] {R.layout.sky_camera_item});
        // Slots 5 to 11 hold views found by id, after the root (0), the two containers (1, 2) and
        // the two included bindings (3, 4).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.radio_group, 5);
        sViewsWithIds.put(R.id.radio_yes, 6);
        sViewsWithIds.put(R.id.radio_no, 7);
        sViewsWithIds.put(R.id.origin_sp, 8);
        sViewsWithIds.put(R.id.desc_sp, 9);
        sViewsWithIds.put(R.id.insurance_out_ll, 10);
        sViewsWithIds.put(R.id.oa_et, 11);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public DialogDepotInBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DialogDepotInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the superclass fields. For example, radioNo is slot 7 and
        // radioYes is slot 6, and the two included bindings arrive as objects from slots 4 and 3.
        super(bindingComponent, root, 2
            , (com.cyvoro.worker.databinding.ConfirmCancelLayoutBinding) bindings[4]
            , (android.widget.Spinner) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.EditText) bindings[11]
            , (android.widget.Spinner) bindings[8]
            , (android.widget.RadioGroup) bindings[5]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (com.cyvoro.worker.databinding.SkyCameraItemBinding) bindings[3]
            );
        // Makes this binding the container of btnLayout. The same is done for skyCameraLayout
        // below.
        setContainedBinding(this.btnLayout);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // screenLl has no entry in sViewsWithIds and fills slot 2 only as the parent of the
        // sky_camera_item include, so its tag is cleared like the two containers above.
        this.screenLl.setTag(null);
        setContainedBinding(this.skyCameraLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the no-variable bit. Bits 0x1 and 0x2 stay clear because the nested
                // bindings are invalidated directly on the next lines.
                mDirtyFlags = 0x4L;
        }
        skyCameraLayout.invalidateAll();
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
        // The check is done in order: this binding's own flags, then skyCameraLayout, then
        // btnLayout. The first true result returns.
        if (skyCameraLayout.hasPendingBindings()) {
            return true;
        }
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
        // Both nested bindings get the same owner as this one.
        skyCameraLayout.setLifecycleOwner(lifecycleOwner);
        btnLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the flag mapping: 0 is skyCameraLayout and 1 is btnLayout. Any
        // other id returns false, so no rebind happens.
        switch (localFieldId) {
            case 0 :
                return onChangeSkyCameraLayout((com.cyvoro.worker.databinding.SkyCameraItemBinding) object, fieldId);
            case 1 :
                return onChangeBtnLayout((com.cyvoro.worker.databinding.ConfirmCancelLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSkyCameraLayout(com.cyvoro.worker.databinding.SkyCameraItemBinding SkyCameraLayout, int fieldId) {
        // field id 0: the included binding as a whole
        if (fieldId == 0) {
            synchronized(this) {
                    // The OR keeps any other pending bits. Returning true tells the base class
                    // that a rebind is needed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBtnLayout(com.cyvoro.worker.databinding.ConfirmCancelLayoutBinding BtnLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets bit 0x2 for btnLayout, leaving 0x1 and 0x4 as they were.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before the nested bindings run outside it, so a
            // change arriving during the nested work marks this binding dirty again instead of
            // being lost.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each nested binding's pending work. skyCameraLayout goes first,
        // then btnLayout.
        executeBindingsOn(skyCameraLayout);
        executeBindingsOn(btnLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): skyCameraLayout
        flag 1 (0x2L): btnLayout
        flag 2 (0x4L): null
    flag mapping end*/
}
