/*
 * Binds the sign layout: a LinearLayout root, a FrameLayout holding an included
 * fragment_dispatch_list layout, and five named views passed to FragmentSignBinding. The included
 * layout gets its own child binding. This class forwards invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings to that child, so the parent's pending state and rebinding
 * cover both. mapBindings fills an eight-slot array from sIncludes and sViewsWithIds.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.cyvoro.worker.R;

public class FragmentSignBindingImpl extends FragmentSignBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots are used: 0 for the root, 1 for the FrameLayout, 2 for the included binding,
        // and 3 to 7 for the named ids. setIncludes says the view in slot 1 contains the
        // fragment_dispatch_list include, whose binding goes into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(
            1, new String[] {"fragment_dispatch_list"},
            new int[] {2}, new int[] {com.cyvoro.worker.R.layout.fragment_dispatch_list});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sign_in, 3);
        sViewsWithIds.put(R.id.sign_out, 4);
        sViewsWithIds.put(R.id.fb_layout, 5);
        sViewsWithIds.put(R.id.fb_image, 6);
        sViewsWithIds.put(R.id.start_stop, 7);
    }
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.FrameLayout mboundView1;
    private final FragmentDispatchListBinding mboundView01;

    public FragmentSignBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentSignBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base class's name order, so fbImage comes first from slot 6 and
        // startStop last from slot 7.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Slot 2 holds the included layout's binding object, not a view. setContainedBinding links
        // it to this parent binding.
        this.mboundView01 = (FragmentDispatchListBinding) bindings[2];
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Invalidating the child as well makes the next executeBindings rebind the child too.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending for the parent, even when the parent's own
        // flags are 0.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down keeps the included layout tied to the same lifecycle as the
        // parent.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The child's bindings run right after the parent's flags are cleared, so a single pass
        // updates both.
        executeBindingsOn(mboundView01);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
