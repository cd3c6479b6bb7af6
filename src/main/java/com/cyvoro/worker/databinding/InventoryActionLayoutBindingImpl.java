/*
 * Sets the visibility of an action bar and its three buttons from an inventory model and an int
 * mode. Each setter stores its value, ORs a bit into mDirtyFlags under the object lock and
 * requests a rebind. executeBindings later takes and clears those bits and recomputes only the
 * views they touch. Bit 0x1 marks the model, 0x2 the mode and 0x4 a full invalidation, so mask 0x5
 * selects model-driven work and 0x6 mode-driven work. Bits from 0x8 upward exist only in the local
 * copy and record which way each test went.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class InventoryActionLayoutBindingImpl extends InventoryActionLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll replaces the value with 0x4.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public InventoryActionLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are mapped: slot 0 holds the root LinearLayout and slots 1 to 3 hold the
        // three buttons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private InventoryActionLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            );
        this.actionCancel.setTag(null);
        this.actionLeft.setTag(null);
        this.actionNone.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x4 is enough, because both the model mask 0x5 and the mode mask
                // 0x6 include it.
                mDirtyFlags = 0x4L;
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
        // Id 21 sets the model and id 20 the mode; any other id changes nothing and returns false.
        // A null value passed for the mode throws when it is unboxed to int.
        if (21 == variableId) {
            setModel((com.cyvoro.worker.model.InventoryModel) variable);
        }
        else if (20 == variableId) {
            setMode((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.cyvoro.worker.model.InventoryModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setMode(int Mode) {
        this.mMode = Mode;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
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
            // Copying and clearing the flags under the lock means a setter that runs during this
            // pass sets a fresh bit and schedules another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cyvoro.worker.model.InventoryModel model = mModel;
        int mode = mMode;

        boolean modelNotNull = false;
        boolean modelIsNull = false;
        int mboundView0Visibility = 0;
        int modelStatus = 0;
        boolean hideActions = false;
        boolean showActionLeft = false;
        int actionLeftVisibility = 0;
        boolean modelStatusIsNine = false;
        boolean modelStatusIsTen = false;
        boolean hideCancel = false;
        int actionCancelVisibility = 0;

        // Records whether the model is present as local bits 0x10 or 0x8 and 0x800 or 0x1000, and
        // those bits gate the status reads below.
        if ((dirtyFlags & 0x5L) != 0) {
            modelNotNull = model != null;
            modelIsNull = model == null;
            if (modelNotNull) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
            if (modelIsNull) {
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x800L;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            boolean modeIsZero = mode == 0;
            if (modeIsZero) {
                    dirtyFlags |= 0x10000L;
            }
            else {
                    dirtyFlags |= 0x8000L;
            }
            // the whole action bar is only shown in mode 0
            mboundView0Visibility = modeIsZero ? View.VISIBLE : View.GONE;
        }
        // Entered only in a model-driven pass with a non-null model; status 1 hides the actions
        // and status 0 shows the left action.
        if ((dirtyFlags & 0x810L) != 0) {
            if (model != null) {
                // read model.status
                modelStatus = model.status;
            }
            hideActions = (dirtyFlags & 0x800L) != 0 && modelStatus == 1;
            showActionLeft = (dirtyFlags & 0x10L) != 0 && modelStatus == 0;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // a missing model never shows the left action and always counts as hidden
            if (!modelNotNull) {
                showActionLeft = false;
            }
            if (modelIsNull) {
                hideActions = true;
            }
            if (showActionLeft) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
            if (hideActions) {
                    dirtyFlags |= 0x4000L;
            }
            else {
                    dirtyFlags |= 0x2000L;
            }
            actionLeftVisibility = showActionLeft ? View.VISIBLE : View.GONE;
        }
        // Bit 0x2000 means the actions were not hidden, so status 9 is tested only for a present
        // model whose status is not 1.
        if ((dirtyFlags & 0x2000L) != 0) {
            if (model != null) {
                // read model.status
                modelStatus = model.status;
            }
            modelStatusIsNine = modelStatus == 9;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // status 1 or no model hides the actions like status 9
            if (hideActions) {
                modelStatusIsNine = true;
            }
            if (modelStatusIsNine) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
        }
        // Evaluated on every pass, but 0x200 is set only inside a model-driven pass, so a
        // mode-only change leaves this false. For example, status 10 gives isNine false, sets
        // 0x200 and gives isTen true, so cancel and none become GONE, and left is GONE as well
        // because the status is not 0.
        modelStatusIsTen = (dirtyFlags & 0x200L) != 0 && (model != null ? model.status : modelStatus) == 10;
        if ((dirtyFlags & 0x5L) != 0) {
            hideCancel = modelStatusIsNine || modelStatusIsTen;
            if (hideCancel) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
            actionCancelVisibility = hideCancel ? View.GONE : View.VISIBLE;
        }

        // Cancel and none always share one visibility. Status 0 shows all three buttons. Status 1,
        // 9 or 10 and a null model hide cancel and none. Any other status shows only cancel and
        // none.
        if ((dirtyFlags & 0x5L) != 0) {
            this.actionCancel.setVisibility(actionCancelVisibility);
            this.actionLeft.setVisibility(actionLeftVisibility);
            this.actionNone.setVisibility(actionCancelVisibility);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView0.setVisibility(mboundView0Visibility);
        }
    }

}
