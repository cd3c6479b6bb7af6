/*
 * Binds the order-tracking form to a numeric mode and an order: the mode decides whether the
 * inputs are enabled and whether saomaIv, saomiaoMac and saveBtn show, and the order's machine
 * type decides whether macLayout shows. Setters store a value, set a bit in mDirtyFlags and
 * request a rebind. executeBindings later snapshots and clears those bits and updates only the
 * views whose bits are set. The included camera item layout is held as a nested binding, and
 * invalidation, pending checks, the lifecycle owner, the mode and every bind pass are forwarded to
 * it.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.cyvoro.worker.R;
import com.cyvoro.worker.model.OrderModel;

public class FragmentOrderTrackBindingImpl extends FragmentOrderTrackBinding  {

    /**
     * Lookup tables shared by every instance and read by mapBindings whenever a root view is
     * bound.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(29);
        // The view at binding slot 1 holds the camera item include, whose binding is stored in
        // slot 18, the slot the constructor casts to SkyCameraItemBinding.
        sIncludes.setIncludes(1, 
            new String[] {"sky_camera_item"},
            new int[] {18},
            new int[] {R.layout.sky_camera_item});
        // Views located by resource id rather than by layout tag go to slots 19 to 28 of the
        // 29-slot array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sky_track_sv, 19);
        sViewsWithIds.put(R.id.finish_mark_tv, 20);
        sViewsWithIds.put(R.id.mac_mark_tv, 21);
        sViewsWithIds.put(R.id.trailer_reason_ll, 22);
        sViewsWithIds.put(R.id.fix_type_group, 23);
        sViewsWithIds.put(R.id.parts_name_ll, 24);
        sViewsWithIds.put(R.id.search_material_btn, 25);
        sViewsWithIds.put(R.id.insurance_out_ll, 26);
        sViewsWithIds.put(R.id.track_mark_tv, 27);
        sViewsWithIds.put(R.id.track_type_group, 28);
    }
    /**
     * Root FrameLayout in slot 0, kept here because it is not passed to the parent constructor.
     */
    @NonNull
    private final FrameLayout mboundView0;

    /**
     * mapBindings walks root once and returns a 29-slot array, which the private constructor casts
     * into typed fields.
     */
    public FragmentOrderTrackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private FragmentOrderTrackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of locally observed fields; that single field is the included camera
        // binding, whose changes reach onFieldChange with localFieldId 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[20]
            , (android.widget.RadioGroup) bindings[23]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[21]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[2]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[13]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[17]
            , (android.widget.Button) bindings[25]
            , (com.cyvoro.worker.databinding.SkyCameraItemBinding) bindings[18]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ScrollView) bindings[19]
            , (android.widget.TextView) bindings[27]
            , (android.widget.RadioGroup) bindings[28]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.EditText) bindings[8]
            );
        // Clears the tag that each bound view carried so that mapBindings could locate it.
        this.insuranceIn.setTag(null);
        this.insuranceOut.setTag(null);
        this.macLayout.setTag(null);
        this.macNoEt.setTag(null);
        this.machineDateEt.setTag(null);
        this.machineNameEt.setTag(null);
        this.machineNoEt.setTag(null);
        this.mailNo.setTag(null);
        this.mailYes.setTag(null);
        this.materialNameEt.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noteEt.setTag(null);
        this.outPriceEt.setTag(null);
        this.saomaIv.setTag(null);
        this.saomiaoMac.setTag(null);
        this.saveBtn.setTag(null);
        // Registers the include as a child binding so that its changes are observed and routed to
        // onFieldChange.
        setContainedBinding(this.skyCameraLayout);
        this.skyTrackLl.setTag(null);
        this.trailerReasonSp.setTag(null);
        // Lets this binding be found again from its root view.
        setRootTag(root);
        // Schedules the first full bind, so every view gets its state before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the whole mask with 0x20, a bit inside both masks that executeBindings
                // tests (0x22 for mode, 0x30 for order), so the next pass recomputes every bound
                // view.
                mDirtyFlags = 0x20L;
        }
        // The include keeps its own flags, so it has to be invalidated separately.
        skyCameraLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists if this binding has any dirty bit or the included camera binding
        // does; the lock matches the one the setters take.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (skyCameraLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a value to its setter by id and returns false for any other id, so the caller can
        // tell it was ignored. Ids 20, 9 and 12 unbox the value, so null throws
        // NullPointerException; id 23 accepts null.
        boolean variableSet = true;
        if (20 == variableId) {
            setMode((int) variable);
        }
        else if (9 == variableId) {
            setIsInner((boolean) variable);
        }
        else if (12 == variableId) {
            setIsTrack((boolean) variable);
        }
        else if (23 == variableId) {
            setOrder((OrderModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMode(int Mode) {
        this.mMode = Mode;
        synchronized(this) {
            // Bit 0x2 marks the mode as changed; requestRebind schedules executeBindings instead
            // of running it now.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setIsInner(boolean IsInner) {
        this.mIsInner = IsInner;
    }
    @Override
    public void setIsTrack(boolean IsTrack) {
        this.mIsTrack = IsTrack;
    }
    @Override
    public void setOrder(@Nullable OrderModel Order) {
        this.mOrder = Order;
        synchronized(this) {
            // Bit 0x10 marks the order as changed; a null order is allowed and later hides
            // macLayout.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on keeps the include on the same lifecycle as this binding.
        skyCameraLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the only observed field, the included camera binding; any other id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeSkyCameraLayout(((com.cyvoro.worker.databinding.SkyCameraItemBinding) object), fieldId);
        }
        return false;
    }
    private boolean onChangeSkyCameraLayout(com.cyvoro.worker.databinding.SkyCameraItemBinding SkyCameraLayout, int fieldId) {
        // A fieldId of 0 sets bit 0x1 and returns true to ask for a rebind; any other field id
        // returns false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter that runs during this pass sets fresh
        // bits and requests another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Mode and order are read even when their bits are clear; the bits decide only which views
        // are updated.
        int mode = mMode;
        java.lang.String orderMachinetype = null;
        boolean viewModeIsSelect110 = false;
        com.cyvoro.worker.model.OrderModel order = mOrder;
        int viewModeIsSelect1ViewVISIBLEViewGONE = 0;
        boolean orderMachineTypeOrderNullFalseOrderMac = false;
        int orderMacTypeOrderNullFalseOrderMacVISIBLE = 0;

        // Runs when the mode changed (0x2) or after invalidateAll (0x20). For example, mode 0
        // gives true and VISIBLE, while mode 3 gives false and GONE.
        if ((dirtyFlags & 0x22L) != 0) {
                    // fields are editable only in mode 0
                    viewModeIsSelect110 = (mode) == (0);
                if((dirtyFlags & 0x22L) != 0) {
                    if(viewModeIsSelect110) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            if((dirtyFlags & 0x22L) != 0) {
                    viewModeIsSelect1ViewVISIBLEViewGONE = ((viewModeIsSelect110) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Runs when the order changed (0x10) or after invalidateAll; a null order or a null
        // machine type leaves the flag false.
        if ((dirtyFlags & 0x30L) != 0) {
                    if (order != null) {
                        orderMachinetype = order.getMachinetype();
                    }
            if((dirtyFlags & 0x30L) != 0) {
                    // A case-sensitive substring test against the literal shown; with no match,
                    // macLayout becomes GONE.
                    orderMachineTypeOrderNullFalseOrderMac = (orderMachinetype != null ? orderMachinetype.contains("@string/batch_format_string_2130") : false) ? true : false;
                if((dirtyFlags & 0x30L) != 0) {
                    if(orderMachineTypeOrderNullFalseOrderMac) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }
        }

            // Computed on every pass but applied only under mask 0x30.
            orderMacTypeOrderNullFalseOrderMacVISIBLE = ((orderMachineTypeOrderNullFalseOrderMac) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        // The single mode check enables or disables every input, both radio pairs and the save
        // button together.
        if ((dirtyFlags & 0x22L) != 0) {
            this.insuranceIn.setEnabled(viewModeIsSelect110);
            this.insuranceOut.setEnabled(viewModeIsSelect110);
            this.macNoEt.setEnabled(viewModeIsSelect110);
            this.machineDateEt.setEnabled(viewModeIsSelect110);
            this.machineNameEt.setEnabled(viewModeIsSelect110);
            this.machineNoEt.setEnabled(viewModeIsSelect110);
            this.mailNo.setEnabled(viewModeIsSelect110);
            this.mailYes.setEnabled(viewModeIsSelect110);
            this.materialNameEt.setEnabled(viewModeIsSelect110);
            this.noteEt.setEnabled(viewModeIsSelect110);
            this.outPriceEt.setEnabled(viewModeIsSelect110);
            this.saomaIv.setVisibility(viewModeIsSelect1ViewVISIBLEViewGONE);
            this.saomiaoMac.setVisibility(viewModeIsSelect1ViewVISIBLEViewGONE);
            this.saveBtn.setEnabled(viewModeIsSelect110);
            this.saveBtn.setVisibility(viewModeIsSelect1ViewVISIBLEViewGONE);
            // Hands the mode to the included camera binding, which applies it in the
            // executeBindingsOn call at the end.
            this.skyCameraLayout.setMode(mode);
            this.trailerReasonSp.setEnabled(viewModeIsSelect110);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.macLayout.setVisibility(orderMacTypeOrderNullFalseOrderMacVISIBLE);
        }
        // Runs the include's pending work after this binding's own, so the include sees the mode
        // that was just set.
        ViewDataBinding.executeBindingsOn(skyCameraLayout);
    }
    // all bits set so that the first pass binds everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
