/*
 * Concrete binding for fragment_mat_commit. One walk of the view tree fills a 20-slot array, and
 * 19 of those views go to the parent in name order, not slot order. The root is a RelativeLayout
 * whose tag is cleared. No values flow into the views, so the lock-guarded mDirtyFlags field is
 * the only state the rebind methods share.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.cyvoro.worker.R;

public class FragmentMatCommitBindingImpl extends FragmentMatCommitBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 19 follow the order of the entries below, with the root at slot 0. The parent
     * wants name order, so the two numberings differ; buildDate, for example, sits in slot 4 but
     * is the first argument.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.type_tv, 2);
        sViewsWithIds.put(R.id.part_tv, 3);
        sViewsWithIds.put(R.id.build_date, 4);
        sViewsWithIds.put(R.id.machine_date_s, 5);
        sViewsWithIds.put(R.id.order_no, 6);
        sViewsWithIds.put(R.id.kuaidi_gongsi_spinner, 7);
        sViewsWithIds.put(R.id.mac_layout, 8);
        sViewsWithIds.put(R.id.mac_mark_tv, 9);
        sViewsWithIds.put(R.id.express_no, 10);
        sViewsWithIds.put(R.id.go_scan, 11);
        sViewsWithIds.put(R.id.check_number, 12);
        sViewsWithIds.put(R.id.create_linear, 13);
        sViewsWithIds.put(R.id.count_s, 14);
        sViewsWithIds.put(R.id.count, 15);
        sViewsWithIds.put(R.id.fix_desc_mark, 16);
        sViewsWithIds.put(R.id.input_box, 17);
        sViewsWithIds.put(R.id.submit, 18);
        sViewsWithIds.put(R.id.progress, 19);
    }
    private final RelativeLayout rootLayout;

    public FragmentMatCommitBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 20 is the 19 id slots plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentMatCommitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the type at its slot. progress comes from slot 19 and toolbar from
        // slot 1, and a wrong pairing throws ClassCastException during construction.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[4]
            , (EditText) bindings[12]
            , (TextView) bindings[15]
            , (TextView) bindings[14]
            , (LinearLayout) bindings[13]
            , (EditText) bindings[10]
            , (TextView) bindings[16]
            , (Button) bindings[11]
            , (EditText) bindings[17]
            , (Spinner) bindings[7]
            , (LinearLayout) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (ProgressBar) bindings[19]
            , (TextView) bindings[18]
            , (MaterialToolbar) bindings[1]
            , (TextView) bindings[2]
            );
        // This root is a RelativeLayout, unlike the frame roots of the other bindings, so the cast
        // here has to change whenever the layout's root changes.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called after every field is set, so the rebind it requests never sees a half-built
        // object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single set bit is enough, because hasPendingBindings only tests for a nonzero
                // value.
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
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as handled but keeps nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of zero there is never an observed field to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flags, because there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
