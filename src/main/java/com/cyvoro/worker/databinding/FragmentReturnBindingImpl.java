/*
 * Links the views of an inflated layout to the typed fields of FragmentReturnBinding. A static
 * table gives each view id a slot number, and mapBindings fills a 19-slot array from the view
 * tree. The private constructor then casts each slot into the parent's fields. No variables are
 * bound, so the dirty-flag methods only record whether a rebind is pending, and executeBindings
 * just clears that record.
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
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;
import com.cyvoro.worker.widget.AutoCompleteEditText;

public class FragmentReturnBindingImpl extends FragmentReturnBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 18 are the array indexes the private constructor reads, and slot 0 is kept
        // for the root. Renumbering an id here means changing the matching cast below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.user_name, 2);
        sViewsWithIds.put(R.id.mobile, 3);
        sViewsWithIds.put(R.id.other_mobile, 4);
        sViewsWithIds.put(R.id.buy_date, 5);
        sViewsWithIds.put(R.id.province, 6);
        sViewsWithIds.put(R.id.city, 7);
        sViewsWithIds.put(R.id.field, 8);
        sViewsWithIds.put(R.id.town, 9);
        sViewsWithIds.put(R.id.address, 10);
        sViewsWithIds.put(R.id.salermobile, 11);
        sViewsWithIds.put(R.id.desc, 12);
        sViewsWithIds.put(R.id.add_part_ll, 13);
        sViewsWithIds.put(R.id.create_linear, 14);
        sViewsWithIds.put(R.id.factory, 15);
        sViewsWithIds.put(R.id.add_file_ll, 16);
        sViewsWithIds.put(R.id.file_linear, 17);
        sViewsWithIds.put(R.id.submit, 18);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public FragmentReturnBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 19 is the array size, one more than the highest slot in the table (18, submit), so
        // every index the constructor reads exists.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentReturnBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order. The first
        // view passed is slot 16 (add_file_ll) and the last is slot 2 (user_name). The 0 is the
        // count of observed local fields, which agrees with onFieldChange never reporting a
        // change.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[16]
            , (LinearLayout) bindings[13]
            , (EditText) bindings[10]
            , (TextView) bindings[5]
            , (AutoCompleteEditText) bindings[7]
            , (LinearLayout) bindings[14]
            , (EditText) bindings[12]
            , (Spinner) bindings[15]
            , (AutoCompleteEditText) bindings[8]
            , (LinearLayout) bindings[17]
            , (EditText) bindings[3]
            , (EditText) bindings[4]
            , (AutoCompleteEditText) bindings[6]
            , (EditText) bindings[11]
            , (TextView) bindings[18]
            , (Toolbar) bindings[1]
            , (AutoCompleteEditText) bindings[9]
            , (EditText) bindings[2]
            );
        // Slot 0 is the root RelativeLayout. Its tag is cleared, and setRootTag then stores this
        // binding on the root view.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x1 and requests a rebind, so
        // one binding pass is pending after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is read and written only under this object's lock, so the flag set here is
        // seen by executeBindings, which clears it under the same lock.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending. After executeBindings this returns false until
            // invalidateAll runs again.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores neither the id nor the value, and reports every call as handled.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only resets the flag; no view is written because no expression is bound.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
