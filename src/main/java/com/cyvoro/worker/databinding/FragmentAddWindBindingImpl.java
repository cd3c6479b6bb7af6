/*
 * Implements the fragment_add_wind binding by finding its fifteen id-bearing views in one pass and
 * handing them, typed, to the abstract base. A static table gives each id a slot, mapBindings
 * fills a 16-slot array from the root, and the private constructor casts the slots in the base
 * constructor's parameter order. The layout binds no variables, so the only state is a dirty flag
 * that invalidateAll sets and executeBindings clears.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public class FragmentAddWindBindingImpl extends FragmentAddWindBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 15 must stay unique and gap-free; slot 0 is the root, which is not listed.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.organ_divider, 2);
        sViewsWithIds.put(R.id.show_organ, 3);
        sViewsWithIds.put(R.id.dispatch_type_name, 4);
        sViewsWithIds.put(R.id.net_point, 5);
        sViewsWithIds.put(R.id.select_net_point, 6);
        sViewsWithIds.put(R.id.machine_type, 7);
        sViewsWithIds.put(R.id.create_linear, 8);
        sViewsWithIds.put(R.id.wind_rela, 9);
        sViewsWithIds.put(R.id.add_wind_button, 10);
        sViewsWithIds.put(R.id.wind_linear, 11);
        sViewsWithIds.put(R.id.note_s, 12);
        sViewsWithIds.put(R.id.order_note, 13);
        sViewsWithIds.put(R.id.submit, 14);
        sViewsWithIds.put(R.id.progress, 15);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public FragmentAddWindBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 16 is the 15 mapped slots plus the root slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentAddWindBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base parameter order, not slot order. addWindButton comes first, so
        // slot 10 (add_wind_button) leads. organDivider is cast only to View because the base
        // field is a View.
        super(bindingComponent, root, 0
            , (Button) bindings[10]
            , (LinearLayout) bindings[8]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[12]
            , (EditText) bindings[13]
            , (View) bindings[2]
            , (ProgressBar) bindings[15]
            , (TextView) bindings[6]
            , (RelativeLayout) bindings[3]
            , (TextView) bindings[14]
            , (Toolbar) bindings[1]
            , (LinearLayout) bindings[11]
            , (RelativeLayout) bindings[9]
            );
        // Slot 0 always holds the root, which mapBindings fills without an id entry.
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The root tag served mapBindings during the lookup and is reset to null once the slots
        // are filled.
        this.mboundView0.setTag(null);
        // Lets the binding be found again from the root view.
        setRootTag(root);
        // Runs after every field is set, so a rebind never sees an unassigned view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write and the clear in executeBindings from interleaving.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing, since no variable is declared.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with a local field count of 0, no observable is registered.
        return false;
    }

    @Override
    public void executeBindings() {
        // No expressions exist, so the only work is clearing the flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
