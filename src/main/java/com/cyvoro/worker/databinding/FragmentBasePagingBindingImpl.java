/*
 * Concrete binding for fragment_base_paging that nests three child bindings, an action bar, the
 * search layout and a list base, inside a LinearLayout and keeps them in step with itself.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each act on this
 * binding and then on the children in one fixed order: action bar, search, list. Its own state is
 * the mDirtyFlags mask, guarded by synchronizing on the binding. A change reported by the search
 * child sets a bit in that mask through onFieldChange.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.cyvoro.worker.R;

public class FragmentBasePagingBindingImpl extends FragmentBasePagingBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 9 to match the bindings array; only slot 1 carries includes.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The LinearLayout at slot 1 holds three included layouts. Names, slot numbers 2, 3, 4 and
        // layout ids are matched by position, so the three arrays must keep the same length and
        // order.
        sIncludes.setIncludes(1, 
            new String[] {"aima_action_bar_layout", "search_layout", "fragment_list_base"},
            new int[] {2, 3, 4},
            new int[] {R.layout.aima_action_bar_layout,
                R.layout.search_layout,
                R.layout.fragment_list_base});
        // Views with ids take slots 5 to 8, after the root, the container and the include slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress, 5);
        sViewsWithIds.put(R.id.error_group, 6);
        sViewsWithIds.put(R.id.error_msg, 7);
        sViewsWithIds.put(R.id.retry, 8);
    }
    // views
    private final ConstraintLayout mboundView0;
    private final LinearLayout mboundView1;
    /**
     * Child bindings kept private here; searchLayout is the third child and is a public field of
     * the parent class.
     */
    private final AimaActionBarLayoutBinding mboundView11;
    private final FragmentListBaseBinding mboundView12;

    public FragmentBasePagingBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Nine slots: root at 0, container at 1, includes at 2 to 4 and views at 5 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentBasePagingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves one observed slot, which onFieldChange treats as the search
        // layout (local field 0).
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.Button) bindings[8]
            , (com.cyvoro.worker.databinding.SearchLayoutBinding) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.cyvoro.worker.databinding.AimaActionBarLayoutBinding) bindings[2];
        // Each child is registered as contained in this binding. searchLayout is registered too,
        // after the two private children.
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (com.cyvoro.worker.databinding.FragmentListBaseBinding) bindings[4];
        setContainedBinding(this.mboundView12);
        setContainedBinding(this.searchLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Each child is marked dirty as well, so one invalidation refreshes the whole tree.
        mboundView11.invalidateAll();
        searchLayout.invalidateAll();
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
        // Pending work anywhere in the tree counts. The own mask is checked first, then each
        // child, returning true at the first one found.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (searchLayout.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any id without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The children get the same lifecycle owner, so anything they observe follows the same
        // lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        searchLayout.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the search layout. Any other id leaves the state unchanged and returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeSearchLayout((com.cyvoro.worker.databinding.SearchLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchLayout(SearchLayoutBinding SearchLayout, int fieldId) {
        // field id 0 stands for a change of all properties
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets bit 0x1 only when the search binding reports fieldId 0. Other field ids
                    // return false and set nothing.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The own mask is cleared before the children bind. Then each child's pending bindings
            // run in the fixed order action bar, search, list.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView11);
        executeBindingsOn(searchLayout);
        executeBindingsOn(mboundView12);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
