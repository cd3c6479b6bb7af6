/*
 * Binds the change-order screen's views and passes a confirm label into an included
 * dialog_action_layout. The constructor maps the inflated tree into a 19-slot array and hands
 * sixteen of those views to the base class. It keeps three things itself: the root ScrollView, the
 * LinearLayout that hosts the include, and the include's own binding. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each act on this binding first and
 * then forward to the include, which keeps the two in step. The only value bound is the include's
 * confirm text, read from a string resource whenever dirty bit 0x1 is set.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.cyvoro.worker.R;

public class ChangeOrderBindingImpl extends ChangeOrderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include is declared under slot 1 and its binding lands in slot 2. Slots 3 to 18
        // below are views located by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(1, new String[] {"dialog_action_layout"}, new int[] {2}, new int[] {R.layout.dialog_action_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line, 3);
        sViewsWithIds.put(R.id.send_address_ll, 4);
        sViewsWithIds.put(R.id.send_address_mark, 5);
        sViewsWithIds.put(R.id.user_mobile_tv, 6);
        sViewsWithIds.put(R.id.send_mobile_ll, 7);
        sViewsWithIds.put(R.id.send_mobile_mark, 8);
        sViewsWithIds.put(R.id.user_mobile2_tv, 9);
        sViewsWithIds.put(R.id.user_name_tv, 10);
        sViewsWithIds.put(R.id.receive_name_ll, 11);
        sViewsWithIds.put(R.id.user_address_tv, 12);
        sViewsWithIds.put(R.id.province, 13);
        sViewsWithIds.put(R.id.city, 14);
        sViewsWithIds.put(R.id.field, 15);
        sViewsWithIds.put(R.id.town, 16);
        sViewsWithIds.put(R.id.detail_address, 17);
        sViewsWithIds.put(R.id.ordername_sp, 18);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.cyvoro.worker.databinding.DialogActionLayoutBinding mboundView11;

    public ChangeOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 19 entries at the indexes given by sIncludes and
        // sViewsWithIds, with the root view itself at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ChangeOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is tracked, so onFieldChange has nothing to
        // react to. The casts follow the base constructor's parameter order, not slot order; for
        // example, slot 14 (city) comes first and slot 3 (line) fourth.
        super(bindingComponent, root, 0
            , (com.cyvoro.worker.widget.AutoCompleteEditText) bindings[14]
            , (android.widget.EditText) bindings[17]
            , (com.cyvoro.worker.widget.AutoCompleteEditText) bindings[15]
            , (android.view.View) bindings[3]
            , (android.widget.Spinner) bindings[18]
            , (com.cyvoro.worker.widget.AutoCompleteEditText) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.cyvoro.worker.widget.AutoCompleteEditText) bindings[16]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[10]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // The tag is only needed while mapBindings locates the view, so it is cleared once the
        // reference is held.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.cyvoro.worker.databinding.DialogActionLayoutBinding) bindings[2];
        // Registers this binding as the include's container, so a rebind the include requests is
        // routed through this one.
        setContainedBinding(this.mboundView11);
        // Tags the root with this binding so later lookups on the root view return this instance.
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x1, so the first pass loads the confirm
        // string.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x1 is the only flag in this binding's flag
                // mapping.
                mDirtyFlags = 0x1L;
        }
        // The include is invalidated too, so its own bindings rerun in the same pass.
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, because executeBindings runs it
        // through executeBindingsOn.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any id and any value, including null.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are tracked, so every change event is declined with false.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock. A bit set while the rest of the method runs
        // then stays set for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mboundView11Confirm = null;
        // Example: right after construction dirtyFlags is 0x1, so the string is read and passed to
        // the include. On a later pass with flags 0, both blocks are skipped and only the
        // include's pending bindings run.
        if ((dirtyFlags & 0x1L) != 0) {

                // read com.cyvoro.worker.R.string.batch_format_string_2440
                mboundView11Confirm = getRoot().getResources().getString(R.string.batch_format_string_2440);
        }
        if ((dirtyFlags & 0x1L) != 0) {

            this.mboundView11.setConfirm(mboundView11Confirm);
        }
        // Runs the include's pending bindings now, in this pass, rather than on a separate frame.
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
