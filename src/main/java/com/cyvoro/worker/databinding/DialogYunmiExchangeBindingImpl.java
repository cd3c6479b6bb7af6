/*
 * Connects dialog_yunmi_exchange to its nested confirm/cancel binding and turns the mode value
 * into the visibility of that nested layout. The constructor maps views and the included layout
 * into an array, registers btnLayout as a contained binding and requests a full rebind. From then
 * on, setMode, a change reported by btnLayout, and invalidateAll each set a bit in mDirtyFlags.
 * executeBindings takes and clears those bits under the lock, applies visibility when the mode bit
 * or the full-invalidation bit is set, and then runs the nested binding on every pass. Lifecycle
 * owner and pending-state queries are forwarded to btnLayout, so the two bindings act as one.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.cyvoro.worker.R;
import com.cyvoro.worker.model.FinishOrderModel;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.model.SkyExchangeModel;

import java.util.List;

public class DialogYunmiExchangeBindingImpl extends DialogYunmiExchangeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 7 matches the array mapBindings fills. setIncludes says the root in slot 0
        // contains confirm_cancel_layout, whose binding takes slot 1, so the id-mapped views start
        // at slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(
            0, new String[] {"confirm_cancel_layout"},
            new int[] {1}, new int[] {R.layout.confirm_cancel_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rela_1, 2);
        sViewsWithIds.put(R.id.content, 3);
        sViewsWithIds.put(R.id.close, 4);
        sViewsWithIds.put(R.id.divider_1, 5);
        sViewsWithIds.put(R.id.create_linear, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogYunmiExchangeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root, the included binding and five id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogYunmiExchangeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 covers btnLayout, which is observed as local field 0;
        // onFieldChange switches on that index.
        super(bindingComponent, root, 1
            , (com.cyvoro.worker.databinding.ConfirmCancelLayoutBinding) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.view.View) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers btnLayout so changes it reports reach this binding's onFieldChange.
        setContainedBinding(this.btnLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 32 is 0x20, the full-invalidation bit. The nested binding is invalidated too, so
                // both are refreshed on the next pass.
                mDirtyFlags = 32L;
        }
        btnLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in the nested binding counts as pending for the whole dialog.
        if (btnLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids are routed by number: 21 to setModel, 39 to setUrls, 20 to setMode, 23 to setOrder.
        // Any other id returns false. A value of the wrong type throws ClassCastException, and
        // null for id 20 throws NullPointerException when unboxed to int.
        if (21 == variableId) {
            setModel((SkyExchangeModel) variable);
        }
        else if (39 == variableId) {
            setUrls((java.util.List<com.cyvoro.worker.model.FinishOrderModel.OrderPic>) variable);
        }
        else if (20 == variableId) {
            setMode((int) variable);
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the nested binding uses the same lifecycle owner as this one.
        btnLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setMode(int Mode) {
        this.mMode = Mode;
        synchronized(this) {
            // Bit 0x8 is the one executeBindings tests for a mode change.
            // notifyPropertyChanged(20) informs property listeners on this binding, and
            // requestRebind schedules the pass.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setModel(@Nullable SkyExchangeModel Model) {
        // Only stored: no dirty bit is set, and executeBindings never reads mModel. The same holds
        // for setOrder and setUrls below.
        this.mModel = Model;
    }

    @Override
    public void setOrder(@Nullable OrderModel Order) {
        this.mOrder = Order;
    }

    @Override
    public void setUrls(@Nullable List<FinishOrderModel.OrderPic> Urls) {
        this.mUrls = Urls;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Index 0 is the only local field, registered as btnLayout.
        switch (localFieldId) {
            case 0 :
                return onChangeBtnLayout((com.cyvoro.worker.databinding.ConfirmCancelLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBtnLayout(com.cyvoro.worker.databinding.ConfirmCancelLayoutBinding BtnLayout, int fieldId) {
        // Only fieldId 0 is accepted, and it sets bit 0x1. Returning true lets the base class
        // schedule a rebind, but 0x1 lies outside the 0x28 mask, so only the nested binding work
        // runs again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared inside the lock, so a setMode that arrives during the
        // view work below is kept for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x8: mode changed, 0x20: full invalidation
        if ((dirtyFlags & 0x28L) != 0) {
            // Example: after setMode(0) the flags hold 0x8, 0x8 & 0x28 is nonzero, and the button
            // row becomes VISIBLE; setMode(2) makes it GONE instead. A pass triggered only by
            // btnLayout (0x1) leaves visibility as it was.
            btnLayout.getRoot().setVisibility(((mMode == 0)) ? View.VISIBLE : View.GONE);
        }
        // Runs btnLayout's pending bindings on every pass, whichever bits were set.
        executeBindingsOn(btnLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
