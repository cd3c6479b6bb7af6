/*
 * Builds the diglog_sub binding. mapBindings walks the inflated tree once and stores each of the
 * fourteen id-tagged views in its own array slot, and the private constructor hands those slots to
 * the parent in parameter order. The layout has no variables or expressions, so mDirtyFlags only
 * records that a rebind was requested, and executeBindings clears it without touching a view.
 * Every access to the flag is wrapped in synchronized(this).
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public class DiglogSubBindingImpl extends DiglogSubBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ids take slots 1 to 14 because slot 0 holds the root LinearLayout; that is why
        // mapBindings is sized 15. Adding an id requires a new slot and a larger size.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content, 1);
        sViewsWithIds.put(R.id.close, 2);
        sViewsWithIds.put(R.id.last_yuyue_ll, 3);
        sViewsWithIds.put(R.id.last_yuyue_time, 4);
        sViewsWithIds.put(R.id.result_ll, 5);
        sViewsWithIds.put(R.id.result_spinner, 6);
        sViewsWithIds.put(R.id.install_ll, 7);
        sViewsWithIds.put(R.id.yuyue_hint, 8);
        sViewsWithIds.put(R.id.install_way, 9);
        sViewsWithIds.put(R.id.changereason_ll, 10);
        sViewsWithIds.put(R.id.changereason_spinner, 11);
        sViewsWithIds.put(R.id.shouhuo_note, 12);
        sViewsWithIds.put(R.id.cancel, 13);
        sViewsWithIds.put(R.id.sure, 14);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DiglogSubBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array must be complete before the super call, so it is built here and forwarded to
        // the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private DiglogSubBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order is not slot order. For example, cancel in slot 13 is the first view
        // argument and yuyue_hint in slot 8 is the last. A view whose type changes in the layout
        // breaks the matching cast during construction.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[13]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.Spinner) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.Spinner) bindings[6]
            , (android.widget.EditText) bindings[12]
            , (android.widget.Button) bindings[14]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared, then setRootTag stores this binding on root so bind() can
        // find it later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 1 is the only value this class writes into the flag.
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variable is stored; the result is true for every id.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered, so no change is accepted.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Zeroing the flag is the entire pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
