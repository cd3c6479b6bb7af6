/*
 * Finds every view of dialog_select_master in a single pass over the inflated tree and hooks the
 * included dialog_action_layout in as a child binding. The static tables map resource ids and the
 * include to slots in a 23-entry array, and the private constructor casts those slots into the
 * parent's fields. Rebinding is driven by mDirtyFlags. invalidateAll sets bit 0 and schedules a
 * pass. executeBindings clears the flags, gives the child the batch_format_string_766 string as
 * its confirm value when bit 0 was set, and then runs the child's pending work. The flags change
 * only through their initial value, invalidateAll and executeBindings.
 */
package com.cyvoro.worker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvoro.worker.R;

public class DialogSelectMasterBindingImpl extends DialogSelectMasterBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root LinearLayout. The include inside it, dialog_action_layout, fills slot
        // 1 with a binding object rather than a view.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(0, 
            new String[] {"dialog_action_layout"},
            new int[] {1},
            new int[] {R.layout.dialog_action_layout});
        // Slots 2 to 22 follow in table order. For example, R.id.nearby_lv maps to 21, and the
        // constructor passes that slot on as nearbyLv.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dialog_title, 2);
        sViewsWithIds.put(R.id.master_search_view, 3);
        sViewsWithIds.put(R.id.province_sp, 4);
        sViewsWithIds.put(R.id.city_sp, 5);
        sViewsWithIds.put(R.id.area_sp, 6);
        sViewsWithIds.put(R.id.action_ll, 7);
        sViewsWithIds.put(R.id.type_master, 8);
        sViewsWithIds.put(R.id.type_organ, 9);
        sViewsWithIds.put(R.id.dispatch_option_layout, 10);
        sViewsWithIds.put(R.id.radio_shielf, 11);
        sViewsWithIds.put(R.id.radio_gua, 12);
        sViewsWithIds.put(R.id.note_et, 13);
        sViewsWithIds.put(R.id.price_et, 14);
        sViewsWithIds.put(R.id.master_title_ll, 15);
        sViewsWithIds.put(R.id.title_master, 16);
        sViewsWithIds.put(R.id.title_mobile, 17);
        sViewsWithIds.put(R.id.title_distance, 18);
        sViewsWithIds.put(R.id.master_count, 19);
        sViewsWithIds.put(R.id.master_status, 20);
        sViewsWithIds.put(R.id.nearby_lv, 21);
        sViewsWithIds.put(R.id.progress, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    /**
     * Binding of the included action layout, kept so that invalidation, lifecycle owner and
     * rebinding also reach it.
     */
    @NonNull
    private final com.cyvoro.worker.databinding.DialogActionLayoutBinding mboundView0;

    /**
     * All 64 bits start set, so a new binding counts as having pending work even before the
     * constructor's invalidateAll narrows the flags to 1.
     */
    private long mDirtyFlags = -1L;

    public DialogSelectMasterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills a 23-element array using the two static tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private DialogSelectMasterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the parameter order of DialogSelectMasterBinding's constructor. A
        // slot that holds a view of another class throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.Spinner) bindings[6]
            , (android.widget.Spinner) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[19]
            , (androidx.appcompat.widget.SearchView) bindings[3]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[14]
            , (android.widget.ProgressBar) bindings[22]
            , (android.widget.Spinner) bindings[4]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (com.cyvoro.worker.databinding.DialogActionLayoutBinding) bindings[1];
        // Makes this the containing binding of the included one, so that the child's rebind
        // requests are routed through this binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the library uses to locate the view during mapping.
        this.mboundView01.setTag(null);
        // Tags root with this binding so that DataBindingUtil can return this binding for that
        // view later.
        setRootTag(root);
        // Forces the first pass, which sets the confirm string on the child.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which executeBindings reads and resets under the same
        // monitor.
        synchronized(this) {
                mDirtyFlags = 1;
        }
        // The child is marked dirty before the pass that requestRebind schedules, so that one pass
        // covers both bindings.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending for this binding, even when its own flags
        // are 0.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and true comes back for any variable id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the same owner to the included binding so both share it.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the binding watches no observable fields (its local field count is
        // 0).
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a concurrent invalidateAll is either handled
        // in this pass or left for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidStringBatchFormatString766 = null;
        android.content.res.Resources rootResources = null;
        android.view.View rootView = null;

        // When bit 0 is set, reads the string from the root's resources and gives it to the child
        // as its confirm value.
        if ((dirtyFlags & 0x1L) != 0) {
                rootView = getRoot();
                rootResources = rootView.getResources();
                androidStringBatchFormatString766 = rootResources.getString(R.string.batch_format_string_766);
                mboundView0.setConfirm(androidStringBatchFormatString766);
        }
        // Runs the child's pending work, including the confirm value just set. This runs even when
        // bit 0 was clear.
        executeBindingsOn(mboundView0);
    }
}
