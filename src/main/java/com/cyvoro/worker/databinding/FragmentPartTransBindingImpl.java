/*
 * Maps the views of a RelativeLayout-rooted layout onto the fields of FragmentPartTransBinding,
 * and keeps a flag showing whether a rebind is pending. The public constructor gets a slot array
 * from mapBindings using sViewsWithIds. The private constructor casts each slot and passes the
 * views to the superclass, then tags the root and schedules the first pass. No variables or
 * observed fields exist, so executeBindings only clears mDirtyFlags, which invalidateAll sets.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public class FragmentPartTransBindingImpl extends FragmentPartTransBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.view_pager, 2);
        sViewsWithIds.put(R.id.out_spinner, 3);
        sViewsWithIds.put(R.id.in_spinner, 4);
        sViewsWithIds.put(R.id.wuliu_spinner, 5);
        sViewsWithIds.put(R.id.wuliu_number, 6);
        sViewsWithIds.put(R.id.track_scan, 7);
        sViewsWithIds.put(R.id.return_note, 8);
        sViewsWithIds.put(R.id.part_layout, 9);
        sViewsWithIds.put(R.id.part_list_rela, 10);
        sViewsWithIds.put(R.id.add_one_image, 11);
        sViewsWithIds.put(R.id.go_scan, 12);
        sViewsWithIds.put(R.id.stuff_recyclerview, 13);
        sViewsWithIds.put(R.id.submit, 14);
    }
    /**
     * All bits set, so hasPendingBindings is true from construction until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout rootView;

    public FragmentPartTransBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentPartTransBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order by field name, not slot order. The first is slot
        // 11 (add_one_image), then slot 12 (go_scan), slot 4 (in_spinner) and slot 3
        // (out_spinner).
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[11]
            , (android.widget.Button) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.EditText) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.Button) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.widget.EditText) bindings[6]
            , (android.widget.Spinner) bindings[5]
            );
        // The root must be a RelativeLayout or this cast throws.
        this.rootView = (android.widget.RelativeLayout) bindings[0];
        // Clears the inflation tag, and setRootTag then links the root view back to this binding.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locked so that flag writes from invalidateAll and executeBindings do not overlap.
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, Object variable) {
        // Stores nothing, because this class holds no variable fields.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so any change is ignored.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The only work in a pass is clearing the pending flag.
            mDirtyFlags = 0;
        }
    }
}
