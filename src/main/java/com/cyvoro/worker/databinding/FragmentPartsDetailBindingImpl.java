/*
 * Binds the parts detail layout to one int variable, mode, and to an included confirm/cancel
 * layout. The constructor maps the view tree into 17 slots: root at 0, the included binding at 1,
 * and 15 id'd views at 2 to 16. It hands these to the base class and then invalidates everything.
 * setMode and invalidateAll set bits in a dirty-flag long and request a rebind. executeBindings
 * takes and clears those bits under a lock, shows the included layout only when mode is 0, and
 * then runs the included binding's own pending work.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class FragmentPartsDetailBindingImpl extends FragmentPartsDetailBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 17 must match the count passed to mapBindings. The root (slot 0) includes
        // confirm_cancel_layout, whose binding lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, new String[] {"confirm_cancel_layout"}, new int[] {1}, new int[] {com.cyvoro.worker.R.layout.confirm_cancel_layout});
        sViewsWithIds = new SparseIntArray();
        // Each entry maps a view id to its slot in the bindings array. Slots 2 to 16 must agree
        // with the casts in the private constructor.
        sViewsWithIds.put(com.cyvoro.worker.R.id.banner, 2);
        sViewsWithIds.put(com.cyvoro.worker.R.id.content_layout, 3);
        sViewsWithIds.put(com.cyvoro.worker.R.id.parts_price_tv, 4);
        sViewsWithIds.put(com.cyvoro.worker.R.id.parts_item_type, 5);
        sViewsWithIds.put(com.cyvoro.worker.R.id.parts_brand_tv, 6);
        sViewsWithIds.put(com.cyvoro.worker.R.id.parts_type_tv, 7);
        sViewsWithIds.put(com.cyvoro.worker.R.id.parts_version_tv, 8);
        sViewsWithIds.put(com.cyvoro.worker.R.id.parts_code_tv, 9);
        sViewsWithIds.put(com.cyvoro.worker.R.id.new_nums, 10);
        sViewsWithIds.put(com.cyvoro.worker.R.id.parts_item_name, 11);
        sViewsWithIds.put(com.cyvoro.worker.R.id.parts_des, 12);
        sViewsWithIds.put(com.cyvoro.worker.R.id.minus_ib, 13);
        sViewsWithIds.put(com.cyvoro.worker.R.id.parts_count_tv, 14);
        sViewsWithIds.put(com.cyvoro.worker.R.id.plus_ib, 15);
        sViewsWithIds.put(com.cyvoro.worker.R.id.delete_item, 16);
    }
    /**
     * Root LinearLayout taken from slot 0; it holds no expressions, so it is only untagged here.
     */
    private final android.widget.LinearLayout mboundView0;

    public FragmentPartsDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree once and fills an array of 17 views and bindings,
        // which the private constructor then distributes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentPartsDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers the included actionLl binding, which onFieldChange
        // handles as localFieldId 0. Arguments follow the base constructor's parameter order, not
        // slot order.
        super(bindingComponent, root, 1
            , (com.cyvoro.worker.databinding.ConfirmCancelLayoutBinding) bindings[1]
            , (com.youth.banner.Banner) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageButton) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.EditText) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageButton) bindings[15]
            );
        // Registers actionLl as a child binding, so its rebind requests go through this binding.
        setContainedBinding(this.actionLl);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings applies the current mode to the
        // included layout.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. The 0x4 bit alone satisfies the 0x6 test in
                // executeBindings, so visibility is recomputed.
                mDirtyFlags = 0x4L;
        }
        // The included binding must also refresh everything, or its views would keep stale values.
        actionLl.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if any local bit is set or if the included binding still has its
            // own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (actionLl.hasPendingBindings()) {
            return true;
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
            // Unknown ids return false, so the caller knows the variable was not handled here.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMode(int Mode) {
        this.mMode = Mode;
        synchronized(this) {
            // 0x2 is the mode bit that executeBindings checks through the 0x6 mask.
            mDirtyFlags |= 0x2L;
        }
        // Tells property observers that property id 20 changed before the rebind is scheduled.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // localFieldId 0 is the included actionLl binding. Other ids report no change.
                return onChangeActionLl((com.cyvoro.worker.databinding.ConfirmCancelLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionLl(com.cyvoro.worker.databinding.ConfirmCancelLayoutBinding ActionLl, int fieldId) {
        // 0 stands for a change of all properties
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 lies outside the 0x6 mask, so only executeBindingsOn(actionLl) reacts to
                    // it and visibility is left alone.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding needs the same owner to observe lifecycle-aware data.
        actionLl.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the bits under the lock, so a setMode that arrives mid-run is
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int mode = mMode;
        int viewVisiable = 0;
        boolean mode0 = false;

        // Acts only when mode (0x2) or all (0x4) is dirty.
        if ((dirtyFlags & 0x6L) != 0) {
            mode0 = (mode) == (0);
        if((dirtyFlags & 0x6L) != 0) {
            if(mode0) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }
            if (mode0) {
                // For example, mode 0 gives VISIBLE, while mode 1 or 5 gives GONE.
                viewVisiable = android.view.View.VISIBLE;
            } else {
                viewVisiable = android.view.View.GONE;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Skipped when neither bit is set, so the view keeps its last visibility.
            this.actionLl.getRoot().setVisibility(viewVisiable);
        }
        // Runs the included binding's pending bindings on every pass, whatever the local bits.
        executeBindingsOn(actionLl);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
