/*
 * Binds fragment_yanbao, which nests two included layouts inside a LinearLayout and also holds a
 * ScrollView. The constructor maps five slots, hooks the two child bindings in as contained
 * bindings, and marks everything dirty. invalidateAll, hasPendingBindings and setLifecycleOwner
 * each forward to both children. executeBindings sets the confirm text of the included dialog
 * layout on the first pass, then runs both children so they refresh in the same pass.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.cyvoro.worker.R;

public class FragmentYanbaoBindingImpl extends FragmentYanbaoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 root, 1 the inner container, 2 and 3 the included layouts, 4 the scroll
        // view.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Both includes sit inside the view in slot 1; their bindings land in slots 2 and 3,
        // matching the order of the names and layout ids.
        sIncludes.setIncludes(1, 
            new String[] {"layout_yanbao", "dialog_action_layout"},
            new int[] {2, 3},
            new int[] {R.layout.layout_yanbao,
                R.layout.dialog_action_layout});
        sViewsWithIds = new SparseIntArray();
        // The ScrollView takes slot 4, after the include slots.
        sViewsWithIds.put(R.id.content_sv, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final LayoutYanbaoBinding mboundView11;
    @NonNull
    private final DialogActionLayoutBinding mboundView12;

    public FragmentYanbaoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentYanbaoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ScrollView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (LayoutYanbaoBinding) bindings[2];
        // Registering the child ties it to this binding, so it is refreshed with the parent rather
        // than on its own.
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (DialogActionLayoutBinding) bindings[3];
        setContainedBinding(this.mboundView12);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag; it gates the confirm-text assignment in
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        // Children are invalidated too, so a full refresh reaches their views as well.
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if this binding or either child still has work to do.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
                // Accepts any id without storing it; this layout declares no variables of its own.
                return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Children get the same owner so any lifecycle-aware data they observe follows the same
        // lifecycle.
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means an invalidateAll arriving during this pass
            // sets the flag again and triggers another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Runs only when bit 0x1 was set, that is on the first bind or after invalidateAll;
            // afterwards the text is not reset.
            this.mboundView12.setConfirm(getRoot().getResources().getString(R.string.batch_format_string_1206));
        }
        // The children run after the confirm text is set, so the new value reaches the dialog view
        // in this same pass.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
