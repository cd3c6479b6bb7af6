/*
 * Binds fragment_jinxiao_shang to its fields. A static table gives each view id a slot,
 * mapBindings walks the root once to fill a 15-slot array, and the private constructor passes
 * slots 1 to 14 to the parent fields in order. Because no variables or expressions exist here, the
 * dirty flags only record that a first pass is pending, and executeBindings just clears them.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public class FragmentJinxiaoShangBindingImpl extends FragmentJinxiaoShangBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is reserved for the root, so the ids use slots 1 to 14. These numbers must match
        // the bindings[] indexes in the private constructor. For example, end_date goes to slot 4,
        // which the constructor casts to EditText.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.check2num, 1);
        sViewsWithIds.put(R.id.checknum, 2);
        sViewsWithIds.put(R.id.checkscale, 3);
        sViewsWithIds.put(R.id.end_date, 4);
        sViewsWithIds.put(R.id.organs, 5);
        sViewsWithIds.put(R.id.report2num, 6);
        sViewsWithIds.put(R.id.reportnum, 7);
        sViewsWithIds.put(R.id.second_title, 8);
        sViewsWithIds.put(R.id.start_date, 9);
        sViewsWithIds.put(R.id.store2num, 10);
        sViewsWithIds.put(R.id.storenum, 11);
        sViewsWithIds.put(R.id.storescale, 12);
        sViewsWithIds.put(R.id.title, 13);
        sViewsWithIds.put(R.id.toolbar, 14);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    public FragmentJinxiaoShangBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 15 slots are the root plus fourteen id slots. Once mapBindings returns, bindings[i]
        // holds the view whose id maps to slot i.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentJinxiaoShangBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero as the local field count because no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (com.cyvoro.worker.widget.AutoCompleteEditText) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (androidx.appcompat.widget.Toolbar) bindings[14]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        // setRootTag records this binding on the root view, so a later bind on the same view can
        // find it instead of mapping the tree again.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so that a first binding pass is scheduled as soon as construction is complete.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only bit this class uses, and it means a full pass is due.
                // requestRebind then schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from the moment invalidateAll runs until executeBindings clears the
            // flags, for example right after construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every variableId is refused with false.
        boolean variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Takes the same lock as the writers and readers, so a 64-bit flag value is never seen
            // half-written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
