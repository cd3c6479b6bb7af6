/*
 * Concrete binding for fragment_now_receive that finds its views once and passes them to the base
 * class. The layout binds no variables, so the rebind cycle only clears a dirty flag.
 * invalidateAll sets bit 0x1, hasPendingBindings reports whether it is set, and executeBindings
 * resets it to 0 without touching any view.
 */
package com.cyvoro.worker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvoro.worker.R;

public class FragmentNowReceiveBindingImpl extends FragmentNowReceiveBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot 0 is the root, so ids take slots 1 to 18 and the mapBindings array has 19 slots.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.build_date, 2);
        sViewsWithIds.put(R.id.machine_date_s, 3);
        sViewsWithIds.put(R.id.order_no, 4);
        sViewsWithIds.put(R.id.kuaidi_gongsi_spinner, 5);
        sViewsWithIds.put(R.id.mac_layout, 6);
        sViewsWithIds.put(R.id.mac_mark_tv, 7);
        sViewsWithIds.put(R.id.express_no, 8);
        sViewsWithIds.put(R.id.go_scan, 9);
        sViewsWithIds.put(R.id.create_linear, 10);
        sViewsWithIds.put(R.id.count_s, 11);
        sViewsWithIds.put(R.id.count, 12);
        sViewsWithIds.put(R.id.receive_depot_s, 13);
        sViewsWithIds.put(R.id.receive_depot_spinner, 14);
        sViewsWithIds.put(R.id.fix_desc_mark, 15);
        sViewsWithIds.put(R.id.input_box, 16);
        sViewsWithIds.put(R.id.submit, 17);
        sViewsWithIds.put(R.id.progress, 18);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentNowReceiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns an array whose slot numbers match
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentNowReceiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the order in which the base constructor declares its parameters, not
        // slot order. A local field count of 0 means no field is observed.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.EditText) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.Button) bindings[9]
            , (android.widget.EditText) bindings[16]
            , (android.widget.Spinner) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ProgressBar) bindings[18]
            , (android.widget.TextView) bindings[13]
            , (android.widget.Spinner) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            );
        // The root has no id and is reached through slot 0; its tag is cleared once it has been
        // found.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Tags the root with this binding and marks it dirty, so that a first pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // This binding holds no variables, so nothing is stored, and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag under the lock makes hasPendingBindings return false after the pass;
        // there are no expressions to apply.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
