/*
 * Concrete binding for fragment_master. It collects nine id-mapped views plus the root frame into
 * one array, hands the nine to the parent in its parameter order, then clears the root's tag.
 * Nothing is computed into the views, so the dirty-flag methods only track whether a rebind is
 * pending, and executeBindings ends that state.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;
import com.cyvoro.worker.widget.tablefixheaders.TableFixHeaders;

public class FragmentMasterBindingImpl extends FragmentMasterBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The values are array indexes for mapBindings. For example, table lands in bindings[1] and
     * date_sp in bindings[9].
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.table, 1);
        sViewsWithIds.put(R.id.master_top_ll, 2);
        sViewsWithIds.put(R.id.wangdian_sp, 3);
        sViewsWithIds.put(R.id.from_date_tv, 4);
        sViewsWithIds.put(R.id.to_date_tv, 5);
        sViewsWithIds.put(R.id.query_btn, 6);
        sViewsWithIds.put(R.id.sky_top_ll, 7);
        sViewsWithIds.put(R.id.org_sp, 8);
        sViewsWithIds.put(R.id.date_sp, 9);
    }
    private final FrameLayout rootLayout;

    public FragmentMasterBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 10 is the nine id slots plus slot 0 for the root. The array length must cover the
        // highest index used in the map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentMasterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of zero means no observable is tracked, which matches onFieldChange
        // returning false. Slot 9 is passed first because the parent lists dateSp first.
        super(bindingComponent, root, 0
            , (Spinner) bindings[9]
            , (TextView) bindings[4]
            , (LinearLayout) bindings[2]
            , (Spinner) bindings[8]
            , (Button) bindings[6]
            , (LinearLayout) bindings[7]
            , (TableFixHeaders) bindings[1]
            , (TextView) bindings[5]
            , (Spinner) bindings[3]
            );
        // Slot 0 is the root. It is cast to FrameLayout, so changing the layout's root type would
        // make this cast fail at construction.
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last, so the first rebind is requested only after every field is assigned.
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
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and stores nothing, so a caller setting a variable sees success
        // without any change to the views.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind. hasPendingBindings then returns false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
