/*
 * Concrete binding for fragment_auth_detail. It finds the eight id-bearing views plus the root
 * LinearLayout, hands the eight to the parent constructor, and tracks whether a rebind is pending
 * in the mDirtyFlags bit mask. invalidateAll sets the mask and asks for a rebind,
 * hasPendingBindings reports any nonzero mask, and executeBindings only clears it, so no view is
 * written from mode or order here. Access to mDirtyFlags is guarded by synchronizing on the
 * binding.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;
import com.cyvoro.worker.model.OrderModel;

public class FragmentAuthDetailBindingImpl extends FragmentAuthDetailBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slots 1 to 8 are filled by id lookup,
     * and slot 0 is read below as the root LinearLayout.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.company_name_tv, 1);
        sViewsWithIds.put(R.id.owner_name_tv, 2);
        sViewsWithIds.put(R.id.id_tv, 3);
        sViewsWithIds.put(R.id.factory_no_1, 4);
        sViewsWithIds.put(R.id.factory_no_2, 5);
        sViewsWithIds.put(R.id.factory_no_3, 6);
        sViewsWithIds.put(R.id.auth_state, 7);
        sViewsWithIds.put(R.id.action_btn, 8);
    }
    // views
    private final LinearLayout mboundView0;

    public FragmentAuthDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Nine slots: the root at index 0 plus the eight views numbered in sViewsWithIds. A higher
        // slot number there would need a larger count here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentAuthDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means this binding observes no fields, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag; setRootTag then records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The binding starts out with a rebind pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the all-ones starting value 0xffffffffffffffff
                // becomes just 0x4 on construction.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has not run since the last invalidation. For
            // example, right after construction the mask is 0x4, so this returns true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Dispatches on the numeric id: 20 goes to setMode and 23 to setOrder. Any other id
        // returns false, so callers can tell the variable was not taken. The int cast throws on a
        // null or non-Integer value.
        if (20 == variableId) {
            setMode((int) variable);
        }
        else if (23 == variableId) {
            setOrder((com.cyvoro.worker.model.OrderModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMode(int Mode) {
        // Stores the value only; no dirty bit is set and no rebind is requested.
        this.mMode = Mode;
    }
    @Override
    public void setOrder(OrderModel Order) {
        this.mOrder = Order;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields there is nothing to mark dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the mask is the whole bind step. After it, hasPendingBindings returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
