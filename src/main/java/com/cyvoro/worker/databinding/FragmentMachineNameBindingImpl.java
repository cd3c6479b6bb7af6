/*
 * Drives the machine-name form from a mode number and an order. Mode 0 enables the input fields
 * and shows the scan buttons; any other mode disables the fields and hides the buttons. The order
 * decides which sub-layouts are visible and what the serial label and the machine-type text show.
 * Setters store a value, set a bit in mDirtyFlags and request a rebind. executeBindings later
 * takes the flags under the lock and updates only the views whose source bits are set: 0x1 for
 * mode, 0x4 for order, 0x8 for a full refresh.
 */
package com.cyvoro.worker.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyvoro.worker.R;
import com.cyvoro.worker.model.MachineTypeModel;
import com.cyvoro.worker.model.OrderModel;

public class FragmentMachineNameBindingImpl extends FragmentMachineNameBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only mac_mark_tv is found by id. The other bound views are found by their binding tags,
        // which the constructor clears afterwards.
        sViewsWithIds.put(R.id.mac_mark_tv, 11);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView9;

    public FragmentMachineNameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root at 0, the bound views at 1 to 10, and mac_mark_tv at 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentMachineNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.EditText) bindings[5]
            , (android.widget.Spinner) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[2]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        this.macLayout.setTag(null);
        this.macNoEt.setTag(null);
        this.machineCoreSp.setTag(null);
        this.machineNameEt.setTag(null);
        this.machineNoEt.setTag(null);
        this.machineTypeBtn.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 9 is a LinearLayout with no public field. Its visibility comes from
        // fixLayoutVisibility in executeBindings.
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.saomaIv.setTag(null);
        this.saomiaoMac.setTag(null);
        this.snMarkTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside both the mode mask 0xd and the order mask 0xc, so the next pass
                // recomputes every bound view.
                mDirtyFlags = 0x8L;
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
        boolean variableSet = true;
        // Ids 20, 9 and 23 select mode, isInner and order, and any other id returns false. A null
        // value for mode or isInner throws when it is unboxed.
        if (20 == variableId) {
            setMode((int) variable);
        }
        else if (9 == variableId) {
            setIsInner((boolean) variable);
        }
        else if (23 == variableId) {
            setOrder((com.cyvoro.worker.model.OrderModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsInner(boolean IsInner) {
        this.mIsInner = IsInner;
    }

    @Override
    public void setMode(int Mode) {
        this.mMode = Mode;
        synchronized(this) {
            // Bit 0x1 limits the next pass to the mode-driven views checked with masks 0x9 and
            // 0xd. Property id 20 is the same id that setVariable maps to mode.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setOrder(@Nullable com.cyvoro.worker.model.OrderModel Order) {
        this.mOrder = Order;
        synchronized(this) {
            // Bit 0x4 limits the next pass to the order-driven views checked with masks 0xc and
            // 0xd.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so a setter that runs during this
            // pass queues another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int mode = mMode;
        OrderModel order = mOrder;
        boolean mode0 = false;
        int scanVisibility = 0;
        boolean orderSky = false;
        boolean orderShowMac = false;
        boolean orderIsTv = false;
        boolean orderIsFix = false;
        int orderIsShowMacInt = 0;
        int machineTypeVisibility = 0;
        int fixLayoutVisibility = 0;
        String orderMachineModelContent = null;
        String snMarkText = null;

        // Example: after invalidateAll with mode 1, mode0 is false and scanVisibility becomes
        // GONE. Later in the pass the four inputs are disabled and both scan buttons are hidden.
        if ((dirtyFlags & 0xdL) != 0) {
            // fields are editable only in mode 0
            mode0 = mode == 0;
            if (mode0) {
                dirtyFlags |= 0x20L;
            }
            else {
                dirtyFlags |= 0x10L;
            }
            if ((dirtyFlags & 0x9L) != 0) {
                dirtyFlags |= mode0 ? 0x80000L : 0x40000L;
            }
            if ((dirtyFlags & 0x9L) != 0 && !mode0) {
                scanVisibility = View.GONE;
            }
        }
        // With a null order, showMac and sky both stay false. macLayout is then GONE, the label
        // uses mark_machine_no, and machineNameEt gets null text.
        if ((dirtyFlags & 0xcL) != 0) {
            MachineTypeModel orderMachineModel = null;
            if (order != null) {
                orderShowMac = order.isShowMac();
                orderSky = order.isSky();
                orderMachineModel = order.getMachineModel();
            }
            if (orderShowMac) {
                dirtyFlags |= 0x200L;
                dirtyFlags |= 0x2000L;
            }
            else {
                dirtyFlags |= 0x100L;
                dirtyFlags |= 0x1000L;
            }
            if (orderSky) {
                dirtyFlags |= 0x80L;
            }
            else {
                dirtyFlags |= 0x40L;
            }
            snMarkText = snMarkTv.getResources().getString(orderShowMac ? R.string.mark_sn_name : R.string.mark_machine_no);
            orderIsShowMacInt = orderShowMac ? View.VISIBLE : View.GONE;
            if (orderMachineModel != null) {
                orderMachineModelContent = orderMachineModel.getContent();
            }
        }
        // 0x20 is set only in mode 0. When only the mode changed, the order block above is
        // skipped, so isSky is read here for machineTypeBtn. Example: switching to mode 0 with a
        // sky order makes the button VISIBLE.
        if ((dirtyFlags & 0x20L) != 0) {
            if (order != null) {
                orderSky = order.isSky();
            }
            if ((dirtyFlags & 0xcL) != 0) {
                if (orderSky) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // machineTypeBtn is VISIBLE only when mode is 0 and the order is sky; otherwise it is
            // GONE.
            boolean mode0OrderSky = mode0 && orderSky;
            dirtyFlags |= mode0OrderSky ? 0x8000L : 0x4000L;
            machineTypeVisibility = mode0OrderSky ? View.VISIBLE : View.GONE;
        }
        // 0x80 is set only when sky was read as true, so isTv is asked only of sky orders.
        if ((dirtyFlags & 0x80L) != 0 && order != null) {
            orderIsTv = order.isTv();
        }
        // The fix layout needs the chain sky, then tv, then fix. Example: sky, tv and fix all true
        // gives VISIBLE, while sky false forces tv and fix to false and gives GONE.
        if ((dirtyFlags & 0xcL) != 0) {
            if (!orderSky) {
                orderIsTv = false;
            }
            if (orderIsTv) {
                dirtyFlags |= 0x800L;
            }
            else {
                dirtyFlags |= 0x400L;
            }
        }
        else {
            orderIsTv = false;
        }
        if ((dirtyFlags & 0x800L) != 0 && order != null) {
            orderIsFix = order.isFix();
        }
        if ((dirtyFlags & 0xcL) != 0) {
            if (!orderIsTv) {
                orderIsFix = false;
            }
            dirtyFlags |= orderIsFix ? 0x20000L : 0x10000L;
            fixLayoutVisibility = orderIsFix ? View.VISIBLE : View.GONE;
        }
        // Only the order-driven views are touched here, so a change of mode alone leaves the
        // label, the machine text and both layouts as they were.
        if ((dirtyFlags & 0xcL) != 0) {
            this.macLayout.setVisibility(orderIsShowMacInt);
            TextViewBindingAdapter.setText(this.machineNameEt, orderMachineModelContent);
            this.mboundView9.setVisibility(fixLayoutVisibility);
            TextViewBindingAdapter.setText(this.snMarkTv, snMarkText);
        }
        // Applies mode0 to the four inputs and scanVisibility to both scan buttons.
        if ((dirtyFlags & 0x9L) != 0) {
            this.macNoEt.setEnabled(mode0);
            this.machineCoreSp.setEnabled(mode0);
            this.machineNameEt.setEnabled(mode0);
            this.machineNoEt.setEnabled(mode0);
            this.saomaIv.setVisibility(scanVisibility);
            this.saomiaoMac.setVisibility(scanVisibility);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.machineTypeBtn.setVisibility(machineTypeVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
