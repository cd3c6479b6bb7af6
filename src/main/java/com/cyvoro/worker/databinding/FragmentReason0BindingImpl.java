/*
 * Binds fragment_reason0, which includes content_item_identify_view fourteen times alongside grids
 * of check boxes and edit fields. Static tables tell mapBindings which slots receive included
 * bindings (1, 8 to 11 and 29 to 37) and which receive plain views by id (2 to 7 and 12 to 28).
 * The constructor passes all 37 slots to the parent in order, registers the fourteen included
 * bindings as contained, then schedules a first pass. Invalidation, the pending check, the
 * lifecycle owner and executeBindings all fan out to those same fourteen bindings, so a new
 * include must be added in each of those places.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public class FragmentReason0BindingImpl extends FragmentReason0Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 38 to match the full slot array. setIncludes(0, ...) says the includes sit
        // directly under the view in slot 0, which is the root. The three arrays are parallel, so
        // the k-th name, slot and layout id describe one include; for example, the first
        // content_item_identify_view lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(38);
        sIncludes.setIncludes(0,
            new String[] {"content_item_identify_view", "content_item_identify_view", "content_item_identify_view", "content_item_identify_view", "content_item_identify_view", "content_item_identify_view", "content_item_identify_view", "content_item_identify_view", "content_item_identify_view", "content_item_identify_view", "content_item_identify_view", "content_item_identify_view", "content_item_identify_view", "content_item_identify_view"},
            new int[] {1, 8, 9, 10, 11, 29, 30, 31, 32, 33, 34, 35, 36, 37},
            new int[] {R.layout.content_item_identify_view, R.layout.content_item_identify_view, R.layout.content_item_identify_view, R.layout.content_item_identify_view, R.layout.content_item_identify_view, R.layout.content_item_identify_view, R.layout.content_item_identify_view, R.layout.content_item_identify_view, R.layout.content_item_identify_view, R.layout.content_item_identify_view, R.layout.content_item_identify_view, R.layout.content_item_identify_view, R.layout.content_item_identify_view, R.layout.content_item_identify_view});
        // These id slots, together with the include slots and the root's slot 0, cover 0 to 37
        // exactly once.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.installtype, 2);
        sViewsWithIds.put(R.id.installtype0, 3);
        sViewsWithIds.put(R.id.installtype1, 4);
        sViewsWithIds.put(R.id.installtype2, 5);
        sViewsWithIds.put(R.id.installtype3, 6);
        sViewsWithIds.put(R.id.installtype_other, 7);
        sViewsWithIds.put(R.id.pic_container1, 12);
        sViewsWithIds.put(R.id.pic_container2, 13);
        sViewsWithIds.put(R.id.reason, 14);
        sViewsWithIds.put(R.id.reason0, 15);
        sViewsWithIds.put(R.id.reason1, 16);
        sViewsWithIds.put(R.id.reason2, 17);
        sViewsWithIds.put(R.id.reason3, 18);
        sViewsWithIds.put(R.id.reason4, 19);
        sViewsWithIds.put(R.id.reason5, 20);
        sViewsWithIds.put(R.id.reason_other, 21);
        sViewsWithIds.put(R.id.result, 22);
        sViewsWithIds.put(R.id.result0, 23);
        sViewsWithIds.put(R.id.result1, 24);
        sViewsWithIds.put(R.id.result2, 25);
        sViewsWithIds.put(R.id.result3, 26);
        sViewsWithIds.put(R.id.result4, 27);
        sViewsWithIds.put(R.id.result_other, 28);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    public FragmentReason0BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 38 slots: the root, fourteen includes and twenty-three id-bearing views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private FragmentReason0BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 14 equals the number of included layouts. Each cast follows its
        // slot's kind: bindings[1] is a ContentItemIdentifyViewBinding because slot 1 is an
        // include, while bindings[2] is the GridLayout mapped from R.id.installtype.
        super(bindingComponent, root, 14
            , (com.cyvoro.worker.databinding.ContentItemIdentifyViewBinding) bindings[1]
            , (android.widget.GridLayout) bindings[2]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (com.cyvoro.worker.databinding.ContentItemIdentifyViewBinding) bindings[8]
            , (com.cyvoro.worker.databinding.ContentItemIdentifyViewBinding) bindings[9]
            , (com.cyvoro.worker.databinding.ContentItemIdentifyViewBinding) bindings[10]
            , (com.cyvoro.worker.databinding.ContentItemIdentifyViewBinding) bindings[11]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.GridLayout) bindings[14]
            , (android.widget.CheckBox) bindings[15]
            , (android.widget.CheckBox) bindings[16]
            , (android.widget.CheckBox) bindings[17]
            , (android.widget.CheckBox) bindings[18]
            , (android.widget.CheckBox) bindings[19]
            , (android.widget.CheckBox) bindings[20]
            , (android.widget.EditText) bindings[21]
            , (android.widget.GridLayout) bindings[22]
            , (android.widget.CheckBox) bindings[23]
            , (android.widget.CheckBox) bindings[24]
            , (android.widget.CheckBox) bindings[25]
            , (android.widget.CheckBox) bindings[26]
            , (android.widget.CheckBox) bindings[27]
            , (android.widget.EditText) bindings[28]
            , (com.cyvoro.worker.databinding.ContentItemIdentifyViewBinding) bindings[29]
            , (com.cyvoro.worker.databinding.ContentItemIdentifyViewBinding) bindings[30]
            , (com.cyvoro.worker.databinding.ContentItemIdentifyViewBinding) bindings[31]
            , (com.cyvoro.worker.databinding.ContentItemIdentifyViewBinding) bindings[32]
            , (com.cyvoro.worker.databinding.ContentItemIdentifyViewBinding) bindings[33]
            , (com.cyvoro.worker.databinding.ContentItemIdentifyViewBinding) bindings[34]
            , (com.cyvoro.worker.databinding.ContentItemIdentifyViewBinding) bindings[35]
            , (com.cyvoro.worker.databinding.ContentItemIdentifyViewBinding) bindings[36]
            , (com.cyvoro.worker.databinding.ContentItemIdentifyViewBinding) bindings[37]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        // setContainedBinding marks each included binding as owned by this one. Their rebind
        // requests are then routed through this binding, and their work runs inside this binding's
        // executeBindings through executeBindingsOn.
        setContainedBinding(this.compressorisc);
        setContainedBinding(this.kpa1);
        setContainedBinding(this.kpa2);
        setContainedBinding(this.machineisc);
        setContainedBinding(this.outerrace);
        setContainedBinding(this.roomtemperature);
        setContainedBinding(this.roomtemperature2);
        setContainedBinding(this.runhz);
        setContainedBinding(this.runvoltage);
        setContainedBinding(this.startvoltage);
        setContainedBinding(this.voltage1);
        setContainedBinding(this.windtemperature1);
        setContainedBinding(this.windtemperature2);
        setContainedBinding(this.windtemperature3);
        // Records this binding on the root so a later bind on the view finds it, then
        // invalidateAll schedules the first pass for this binding and every include.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10000L is the full-pass bit and sits above the model bit 0x4000 and the mode
                // bit 0x8000. It is assigned rather than ORed, so any pending model or mode bits
                // are replaced by a full pass.
                mDirtyFlags = 0x10000L;
        }
        compressorisc.invalidateAll();
        kpa1.invalidateAll();
        kpa2.invalidateAll();
        machineisc.invalidateAll();
        outerrace.invalidateAll();
        roomtemperature.invalidateAll();
        roomtemperature2.invalidateAll();
        runhz.invalidateAll();
        runvoltage.invalidateAll();
        startvoltage.invalidateAll();
        voltage1.invalidateAll();
        windtemperature1.invalidateAll();
        windtemperature2.invalidateAll();
        windtemperature3.invalidateAll();
        // Runs after every included binding has been invalidated, so a single scheduled pass
        // covers all of them.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own flags first, then each include in a fixed order, and returns
        // on the first pending one. For example, if only kpa1 is dirty, the result is still true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (compressorisc.hasPendingBindings()) {
            return true;
        }
        if (kpa1.hasPendingBindings()) {
            return true;
        }
        if (kpa2.hasPendingBindings()) {
            return true;
        }
        if (machineisc.hasPendingBindings()) {
            return true;
        }
        if (outerrace.hasPendingBindings()) {
            return true;
        }
        if (roomtemperature.hasPendingBindings()) {
            return true;
        }
        if (roomtemperature2.hasPendingBindings()) {
            return true;
        }
        if (runhz.hasPendingBindings()) {
            return true;
        }
        if (runvoltage.hasPendingBindings()) {
            return true;
        }
        if (startvoltage.hasPendingBindings()) {
            return true;
        }
        if (voltage1.hasPendingBindings()) {
            return true;
        }
        if (windtemperature1.hasPendingBindings()) {
            return true;
        }
        if (windtemperature2.hasPendingBindings()) {
            return true;
        }
        if (windtemperature3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Starts as true; only the final else resets it, so an id this layout does not declare
        // returns false.
        boolean variableSet = true;
        if (com.cyvoro.worker.BR.model == variableId) {
            setModel((com.cyvoro.worker.model.IdentifyModel) variable);
        }
        else if (com.cyvoro.worker.BR.mode == variableId) {
            // The value arrives boxed as Integer and is unboxed into setMode's int parameter.
            setMode((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, ORs in bit 0x4000 so a pending mode change is kept, notifies listeners of
     * BR.model, then schedules a rebind.
     */
    public void setModel(@Nullable com.cyvoro.worker.model.IdentifyModel model) {
        this.mModel = model;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(com.cyvoro.worker.BR.model);
        super.requestRebind();
    }

    /**
     * Same sequence as setModel, but with bit 0x8000 and BR.mode.
     */
    public void setMode(int mode) {
        this.mMode = mode;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(com.cyvoro.worker.BR.mode);
        super.requestRebind();
    }

    /**
     * Calls super first, then hands the same owner to every include, so their LiveData observation
     * follows this fragment's lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        compressorisc.setLifecycleOwner(lifecycleOwner);
        kpa1.setLifecycleOwner(lifecycleOwner);
        kpa2.setLifecycleOwner(lifecycleOwner);
        machineisc.setLifecycleOwner(lifecycleOwner);
        outerrace.setLifecycleOwner(lifecycleOwner);
        roomtemperature.setLifecycleOwner(lifecycleOwner);
        roomtemperature2.setLifecycleOwner(lifecycleOwner);
        runhz.setLifecycleOwner(lifecycleOwner);
        runvoltage.setLifecycleOwner(lifecycleOwner);
        startvoltage.setLifecycleOwner(lifecycleOwner);
        voltage1.setLifecycleOwner(lifecycleOwner);
        windtemperature1.setLifecycleOwner(lifecycleOwner);
        windtemperature2.setLifecycleOwner(lifecycleOwner);
        windtemperature3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never marks anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flags under the lock before running the includes, so any invalidation
            // that arrives during this pass is kept for the next one.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each include's pending work now, inside this pass, in the same
        // fixed order used everywhere else.
        executeBindingsOn(compressorisc);
        executeBindingsOn(kpa1);
        executeBindingsOn(kpa2);
        executeBindingsOn(machineisc);
        executeBindingsOn(outerrace);
        executeBindingsOn(roomtemperature);
        executeBindingsOn(roomtemperature2);
        executeBindingsOn(runhz);
        executeBindingsOn(runvoltage);
        executeBindingsOn(startvoltage);
        executeBindingsOn(voltage1);
        executeBindingsOn(windtemperature1);
        executeBindingsOn(windtemperature2);
        executeBindingsOn(windtemperature3);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
