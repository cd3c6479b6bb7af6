/*
 * Binds the sendback order dialog layout. It finds 23 views, hands slots 2 to 22 to the parent
 * class as fields, and keeps the root and an included dialog action layout binding for itself. No
 * variable is stored, so the only dirty state is one full-rebind bit. Invalidation, pending
 * checks, the lifecycle owner and each binding pass are all passed on to the included binding so
 * the two stay in step. The constructor ends with invalidateAll, which queues the first pass.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.cyvoro.worker.R;

public class SendbackOrderBindingImpl extends SendbackOrderBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Sized to the same 23 slots that mapBindings uses. The include entry places
        // dialog_action_layout inside the view at slot 0 and returns its binding in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(
                0, new String[]{"dialog_action_layout"}, new int[]{1}, new int[]{R.layout.dialog_action_layout});
        // Maps each view id to its slot in the bindings array. The casts in the private
        // constructor depend on these exact numbers, so a change here needs the matching argument
        // changed there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dialog_title, 2);
        sViewsWithIds.put(R.id.line, 3);
        sViewsWithIds.put(R.id.logisticsno_ll, 4);
        sViewsWithIds.put(R.id.logisticsno_mark, 5);
        sViewsWithIds.put(R.id.logisticsno_tv, 6);
        sViewsWithIds.put(R.id.scan_btn, 7);
        sViewsWithIds.put(R.id.send_name_ll, 8);
        sViewsWithIds.put(R.id.send_name_mark, 9);
        sViewsWithIds.put(R.id.send_name_tv, 10);
        sViewsWithIds.put(R.id.send_mobile_ll, 11);
        sViewsWithIds.put(R.id.send_mobile_mark, 12);
        sViewsWithIds.put(R.id.send_mobile_tv, 13);
        sViewsWithIds.put(R.id.receive_name_ll, 14);
        sViewsWithIds.put(R.id.receive_name_mark, 15);
        sViewsWithIds.put(R.id.receive_name_tv, 16);
        sViewsWithIds.put(R.id.receive_moblie_ll, 17);
        sViewsWithIds.put(R.id.receive_moblie_mark, 18);
        sViewsWithIds.put(R.id.receive_mobile_tv, 19);
        sViewsWithIds.put(R.id.send_address_ll, 20);
        sViewsWithIds.put(R.id.send_address_mark, 21);
        sViewsWithIds.put(R.id.send_address_tv, 22);
    }

    private final LinearLayout rootLl;
    private final DialogActionLayoutBinding dialogActionLayout;
    /**
     * Starts with every bit set, so the object counts as dirty until the constructor's
     * invalidateAll narrows it to the single bit 0x1.
     */
    private long mDirtyFlags = -1L;

    public SendbackOrderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree once and returns an Object[23] with each view at the
        // slot given by the tables above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private SendbackOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (View) bindings[3]
                , (LinearLayout) bindings[4]
                , (TextView) bindings[5]
                , (EditText) bindings[6]
                , (EditText) bindings[19]
                , (LinearLayout) bindings[17]
                , (TextView) bindings[18]
                , (LinearLayout) bindings[14]
                , (TextView) bindings[15]
                , (EditText) bindings[16]
                , (Button) bindings[7]
                , (LinearLayout) bindings[20]
                , (TextView) bindings[21]
                , (EditText) bindings[22]
                , (LinearLayout) bindings[11]
                , (TextView) bindings[12]
                , (EditText) bindings[13]
                , (LinearLayout) bindings[8]
                , (TextView) bindings[9]
                , (EditText) bindings[10]
                );
        // Registers the included binding as a child, so the framework treats it as part of this
        // binding.
        this.dialogActionLayout = (DialogActionLayoutBinding) bindings[1];
        setContainedBinding(this.dialogActionLayout);
        this.rootLl = (LinearLayout) bindings[0];
        // The root's own tag is cleared, and setRootTag then records this binding on the root view
        // so later lookups on that view return it.
        this.rootLl.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit used, and any nonzero value means a full pass is owed.
            mDirtyFlags = 0x1L;
        }
        // The included layout is invalidated too, so one call rebinds the whole dialog.
        dialogActionLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here, so code that waits on this
        // binding also waits for the child.
        if (dialogActionLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included layout observes the same lifecycle.
        dialogActionLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No view of this layout has a binding expression, so the pass only clears the flag
            // and then runs the child's pending bindings.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(dialogActionLayout);
    }
}
