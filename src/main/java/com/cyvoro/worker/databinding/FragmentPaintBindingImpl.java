/*
 * Binds the paint layout: a root LinearLayout that holds an included dialog action bar and a
 * CanvasView. It declares no variables. Its only work is to fill the action bar's cancel and
 * confirm labels from string resources, on the first pass or after invalidateAll, and then to run
 * the included binding.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.cyvoro.worker.R;

public class FragmentPaintBindingImpl extends FragmentPaintBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The root in slot 0 includes dialog_action_layout, whose binding lands in slot 1, and the
        // canvas is found by id in slot 2, so three slots in all.
        sIncludes.setIncludes(0, 
            new String[] {"dialog_action_layout"},
            new int[] {1},
            new int[] {R.layout.dialog_action_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.canvas_view, 2);
    }
    /**
     * mboundView01 is the root LinearLayout, and mboundView0 is the included action binding.
     */
    @NonNull
    private final LinearLayout mboundView01;
    @NonNull
    private final DialogActionLayoutBinding mboundView0;

    public FragmentPaintBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentPaintBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the locally observed field count, which matches onFieldChange returning false.
        super(bindingComponent, root, 0
            , (com.cyvoro.worker.widget.CanvasView) bindings[2]
            );
        this.mboundView0 = (com.cyvoro.worker.databinding.DialogActionLayoutBinding) bindings[1];
        // Registers the include as a child binding so that it rebinds together with this one.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only bit that executeBindings tests, so setting it is what causes
                // the labels to be written again.
                mDirtyFlags = 0x1L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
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
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // The labels are read through the root's resources, so they follow its current
            // configuration.
            this.mboundView0.setCancel(getRoot().getResources().getString(R.string.batch_format_string_2085));
            this.mboundView0.setConfirm(getRoot().getResources().getString(R.string.batch_format_string_2086));
        }
        // Runs the include after its labels are set, so the text reaches its views in the same
        // pass.
        ViewDataBinding.executeBindingsOn(mboundView0);
    }
    // all bits set so that the first pass binds everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
