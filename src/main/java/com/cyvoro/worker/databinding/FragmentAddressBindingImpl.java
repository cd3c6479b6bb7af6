/*
 * Implements the fragment_address binding over a LinearLayout root by mapping five id-bearing
 * inputs into slots and passing them, cast, to the abstract base. mapBindings fills a six-slot
 * array from the root, with slot 0 for the root itself. The constructor then sets the dirty flag
 * through invalidateAll. Since the layout binds no variables, executeBindings only clears that
 * flag.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;
import com.cyvoro.worker.widget.AutoCompleteEditText;

public class FragmentAddressBindingImpl extends FragmentAddressBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 5; slot 0 is reserved for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.province, 1);
        sViewsWithIds.put(R.id.city, 2);
        sViewsWithIds.put(R.id.field, 3);
        sViewsWithIds.put(R.id.town, 4);
        sViewsWithIds.put(R.id.address, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 6 is the five mapped slots plus slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base order: address, city, field, province, town. So province,
        // mapped to slot 1, is passed fourth, and address, in slot 5, is passed first. All four
        // AutoCompleteEditText casts would still succeed if swapped, so the order must be checked
        // by id.
        super(bindingComponent, root, 0
            , (EditText) bindings[5]
            , (AutoCompleteEditText) bindings[2]
            , (AutoCompleteEditText) bindings[3]
            , (AutoCompleteEditText) bindings[1]
            , (AutoCompleteEditText) bindings[4]
            );
        // Slot 0 is the LinearLayout root.
        this.mboundView0 = (LinearLayout) bindings[0];
        // The tag was needed only while mapBindings located views.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so it can be found from the view.
        setRootTag(root);
        // Requested last, after every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used; the lock pairs this write with the clear in
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so the value is ignored and true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this is always false.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is written to the views; only the flag is cleared.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
