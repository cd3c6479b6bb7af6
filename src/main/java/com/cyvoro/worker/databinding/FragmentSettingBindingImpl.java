/*
 * Locates the twenty named views plus a NestedScrollView root in an inflated settings layout and
 * passes them to FragmentSettingBinding. mapBindings fills a 21-slot array keyed by sViewsWithIds,
 * with slot 0 as the root. The private constructor then reorders the slots into the base class's
 * name-sorted parameter list. The dirty-flag field is the only state: invalidateAll sets it and
 * schedules a rebind, hasPendingBindings reads it, and executeBindings zeroes it.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public class FragmentSettingBindingImpl extends FragmentSettingBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Values are slot indexes in layout order from 1 to 20. A new id needs the next free slot and
     * a larger size in the mapBindings call.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.notify_cb, 1);
        sViewsWithIds.put(R.id.camera_ll, 2);
        sViewsWithIds.put(R.id.camera_tv, 3);
        sViewsWithIds.put(R.id.weixin_ll, 4);
        sViewsWithIds.put(R.id.weixin_tv, 5);
        sViewsWithIds.put(R.id.msg_layout, 6);
        sViewsWithIds.put(R.id.msg_content, 7);
        sViewsWithIds.put(R.id.current_version, 8);
        sViewsWithIds.put(R.id.version_name, 9);
        sViewsWithIds.put(R.id.check_update, 10);
        sViewsWithIds.put(R.id.version_new, 11);
        sViewsWithIds.put(R.id.has_new_version, 12);
        sViewsWithIds.put(R.id.voice_layout, 13);
        sViewsWithIds.put(R.id.curr_voice, 14);
        sViewsWithIds.put(R.id.order_layout, 15);
        sViewsWithIds.put(R.id.order_type, 16);
        sViewsWithIds.put(R.id.battery_layout, 17);
        sViewsWithIds.put(R.id.new_help_layout, 18);
        sViewsWithIds.put(R.id.has_wrong, 19);
        sViewsWithIds.put(R.id.agreement, 20);
    }
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentSettingBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 21 is the 20 id slots plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are reordered from slot order to name order. For example, agreement is the
        // first argument but sits in slot 20, while notifyCb, the first id in the table, is slot 1
        // and goes thirteenth.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.CheckBox) bindings[19]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // The root has no entry in the id table, so mapBindings places it in slot 0.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first rebind now that all fields are assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, and any nonzero value counts as pending.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Every variable id is reported as accepted, though nothing is stored.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so a change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Every bit starts set until invalidateAll narrows it to bit 0.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
