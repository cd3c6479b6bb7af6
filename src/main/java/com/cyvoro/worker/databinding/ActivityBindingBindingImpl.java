/*
 * Concrete binding for activity_binding, which maps eight slots from the view tree and casts each
 * slot to the type the parent constructor expects. The layout binds no variables, so the dirty
 * flags only track a pending rebind and changes to the included title bar. executeBindings clears
 * them and rebinds that title bar. Invalidation, pending checks and the lifecycle owner are all
 * passed on to the title bar binding, which is registered as a contained child.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public class ActivityBindingBindingImpl extends ActivityBindingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 is the root, 1 is the title bar include, and 2 to 7 are the six views
        // with ids mapped below.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The title_bar include is a direct child of the root at index 0, and its binding is
        // stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"title_bar"},
            new int[] {1},
            new int[] {R.layout.title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bank_name_layout, 2);
        sViewsWithIds.put(R.id.bank_name, 3);
        sViewsWithIds.put(R.id.card_no_layout, 4);
        sViewsWithIds.put(R.id.card_no, 5);
        sViewsWithIds.put(R.id.user_name, 6);
        sViewsWithIds.put(R.id.login_btn, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityBindingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and fills an array indexed by these slot numbers, and
        // the private constructor reads it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityBindingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot indexes follow the parent's alphabetical parameter order, not the order of the
        // layout; for example bankName reads slot 3 while bankNameLayout reads slot 2.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.EditText) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.Button) bindings[7]
            , (com.cyvoro.worker.databinding.TitleBarBinding) bindings[1]
            , (android.widget.EditText) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes the title bar send its rebind requests through this binding.
        setContainedBinding(this.topTitle);
        setRootTag(root);
        // Leaves a rebind pending from the start, so the first pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 maps to no variable; assigning it instead of OR-ing it drops a set
                // topTitle bit, which is harmless because executeBindings rebinds the title bar
                // either way.
                mDirtyFlags = 0x2L;
        }
        topTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The parent also reports pending work when only the child has some, so callers need to
        // check only the outer binding.
        if (topTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist in this layout, so every id is ignored and true is still returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        topTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTopTitle((com.cyvoro.worker.databinding.TitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopTitle(com.cyvoro.worker.databinding.TitleBarBinding TopTitle, int fieldId) {
        // Reacts only to field id 0, the whole-object change, by setting flag 0; any other
        // property id is reported as not handled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are cleared before rebinding the child, so a change made during the pass
            // schedules a fresh one.
            mDirtyFlags = 0;
        }
        executeBindingsOn(topTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
