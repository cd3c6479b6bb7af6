/*
 * Builds the concrete binding for fragment_now_revert. A static table gives each view that has an
 * id a slot number, and the public constructor has the library walk the view tree to fill a
 * 14-slot array. The private constructor casts each slot into the parent's fields. No variables or
 * observables are handled, so the dirty-flag cycle has a single bit: construction sets it, and
 * executeBindings clears it without touching any view.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.cyvoro.worker.R;

public class FragmentNowRevertBindingImpl extends FragmentNowRevertBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // maps view ids to their index in the bindings array
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is reserved for the root view, so ids start at 1. Slots 1 to 13 plus the root
        // give the array size of 14 used below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.view_pager, 2);
        sViewsWithIds.put(R.id.return_account_ll, 3);
        sViewsWithIds.put(R.id.return_account, 4);
        sViewsWithIds.put(R.id.revert_reason_ll, 5);
        sViewsWithIds.put(R.id.revert_reason_sp, 6);
        sViewsWithIds.put(R.id.revert_reason_2, 7);
        sViewsWithIds.put(R.id.revert_reason_sp_2, 8);
        sViewsWithIds.put(R.id.wuliu_spinner, 9);
        sViewsWithIds.put(R.id.wuliu_number, 10);
        sViewsWithIds.put(R.id.return_note, 11);
        sViewsWithIds.put(R.id.create_linear, 12);
        sViewsWithIds.put(R.id.submit, 13);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public FragmentNowRevertBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 14 must be one more than the highest slot in sViewsWithIds (13), or the casts below
        // would index past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentNowRevertBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order. For example,
        // createLinear comes first but sits in slot 12. The 0 means no observable fields are
        // tracked.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[12]
            , (Spinner) bindings[4]
            , (LinearLayout) bindings[3]
            , (EditText) bindings[11]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[5]
            , (Spinner) bindings[6]
            , (Spinner) bindings[8]
            , (TextView) bindings[13]
            , (MaterialToolbar) bindings[1]
            , (NestedScrollView) bindings[2]
            , (EditText) bindings[10]
            , (Spinner) bindings[9]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root view's tag once the array is built. setRootTag then links the root to
        // this binding so later lookups by view find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that the first scheduled rebind runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used. Setting it to 1, rather than keeping all ones, is enough for
                // hasPendingBindings to report true.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any id and stores nothing.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields registered, no field change ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, because there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
