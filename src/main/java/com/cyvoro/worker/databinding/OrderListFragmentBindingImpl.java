/*
 * Binds the order list screen's layout. One mapBindings pass finds the root FrameLayout, an inner
 * LinearLayout, seven id-mapped views and one included header binding, and hands them to
 * OrderListFragmentBinding. No variables are stored, so the only state is mDirtyFlags plus the
 * included header. Invalidation, pending checks, the lifecycle owner and rebinds are all forwarded
 * to skyHeaderLl. A header-wide change sets bit 0x1, invalidateAll sets bit 0x2, and
 * executeBindings clears both before running the header's own bindings.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cyvoro.worker.R;
import com.cyvoro.worker.widget.ActionableToastBar;

public class OrderListFragmentBindingImpl extends OrderListFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten binding slots in all: 0 and 1 are the root and the LinearLayout, 2 holds the
        // include, and 3 to 9 come from sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // Inside the view in slot 1, the search_sky_header layout becomes its own binding object
        // in slot 2, which the constructor casts to SearchSkyHeaderBinding.
        sIncludes.setIncludes(1, new String[] {"search_sky_header"}, new int[] {2}, new int[] {R.layout.search_sky_header});
        // These views are located by resource id, and each id maps to a fixed slot in the bindings
        // array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.order_empty_tv, 3);
        sViewsWithIds.put(R.id.id_swiperefreshlayout, 4);
        sViewsWithIds.put(R.id.order_sticky_header_container, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
        sViewsWithIds.put(R.id.undo_frame, 7);
        sViewsWithIds.put(R.id.undo_bar, 8);
        sViewsWithIds.put(R.id.sky_action_view, 9);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;

    /**
     * Starts with every bit set, so hasPendingBindings reports true until the constructor's
     * invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public OrderListFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 10 must cover every slot number used in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private OrderListFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: the header binding, which
        // setContainedBinding below registers as field 0. Arguments follow the superclass
        // parameter order, not slot order; for example, the SwipeRefreshLayout from slot 4 comes
        // first.
        super(bindingComponent, root, 1
            , (SwipeRefreshLayout) bindings[4]
            , (TextView) bindings[3]
            , (FrameLayout) bindings[5]
            , (RecyclerView) bindings[6]
            , (FrameLayout) bindings[9]
            , (com.cyvoro.worker.databinding.SearchSkyHeaderBinding) bindings[2]
            , (ActionableToastBar) bindings[8]
            , (FrameLayout) bindings[7]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers the header binding as local field 0, so its changes arrive at onFieldChange.
        setContainedBinding(this.skyHeaderLl);
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so bit 0x2 replaces any pending 0x1.
                mDirtyFlags = 0x2L;
        }
        // The included header is invalidated too, so both bindings rebind on the next pass.
        skyHeaderLl.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header alone makes this return true, even when this binding's own
        // flags are 0.
        if (skyHeaderLl.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without keeping the object.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the header observes with the same owner as this binding.
        skyHeaderLl.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the header binding, is handled; any other id returns false and
        // requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeSkyHeaderLl((com.cyvoro.worker.databinding.SearchSkyHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSkyHeaderLl(com.cyvoro.worker.databinding.SearchSkyHeaderBinding SkyHeaderLl, int fieldId) {
        // field id 0 stands for a change of all properties
        if (fieldId == 0) {
            synchronized(this) {
                    // The OR keeps a pending 0x2 from invalidateAll, giving 0x2 | 0x1 = 0x3.
                    mDirtyFlags |= 0x1L;
            }
            // Returning true marks the change as relevant, so a rebind is requested.
            return true;
        }
        // A change to a single header property, rather than fieldId 0, does not dirty this
        // binding.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the header runs, so a change raised during that run sets a
            // fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        // Runs the header's pending bindings, if it has any, as part of this pass.
        executeBindingsOn(skyHeaderLl);
    }
    /* flag mapping
        flag 0 (0x1L): skyHeaderLl
        flag 1 (0x2L): null
    flag mapping end*/
}
