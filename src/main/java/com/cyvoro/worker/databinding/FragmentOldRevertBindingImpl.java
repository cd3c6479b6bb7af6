/*
 * Concrete binding for the revert fragment layout. The static table assigns fifteen view IDs to
 * slots 1 to 15. The public constructor has mapBindings walk the inflated tree into a 16-slot
 * array, and the private constructor casts each slot into a typed field of
 * FragmentOldRevertBinding. The binding holds no expressions, so a rebind only moves one dirty
 * bit: the constructor sets it through invalidateAll, and executeBindings clears it without
 * touching any view.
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

public class FragmentOldRevertBindingImpl extends FragmentOldRevertBinding  {

    /**
     * Null because the layout includes no other layouts, and mapBindings receives it as is.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view resource IDs and values are indexes into the bindings array; every value
        // must stay below the 16 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.view_pager, 2);
        sViewsWithIds.put(R.id.revert_reason_ll, 3);
        sViewsWithIds.put(R.id.revert_reason_sp, 4);
        sViewsWithIds.put(R.id.revert_reason_2, 5);
        sViewsWithIds.put(R.id.revert_reason_sp_2, 6);
        sViewsWithIds.put(R.id.wuliu_spinner, 7);
        sViewsWithIds.put(R.id.wuliu_number, 8);
        sViewsWithIds.put(R.id.return_note, 9);
        sViewsWithIds.put(R.id.percent_head, 10);
        sViewsWithIds.put(R.id.iname_mark, 11);
        sViewsWithIds.put(R.id.igood_mark, 12);
        sViewsWithIds.put(R.id.buliang, 13);
        sViewsWithIds.put(R.id.create_linear, 14);
        sViewsWithIds.put(R.id.submit, 15);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public FragmentOldRevertBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the root in slot 0 plus the fifteen ID slots 1 to 15; a table value of 16 or more
        // would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentOldRevertBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: slot 13 (buliang) comes
        // first, then slot 14 (create_linear). The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (androidx.percentlayout.widget.PercentRelativeLayout) bindings[10]
            , (android.widget.EditText) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.Spinner) bindings[4]
            , (android.widget.Spinner) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.widget.EditText) bindings[8]
            , (android.widget.Spinner) bindings[7]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root is held in slot 0 and gets its layout tag cleared once it has been captured.
        this.mboundView0.setTag(null);
        // Tags the root with this binding so a later lookup of the binding from the root view
        // returns this instance.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * The dirty flag starts at all ones, and the constructor's call here lowers it to 0x1 before
     * any pass runs.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit in use and stands for a full rebind.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings write it
        // under, so it stays true until a pass has cleared it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, because no view values are computed from
            // variables.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
