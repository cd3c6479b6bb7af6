/*
 * Binds a dialog's confirm and cancel buttons and its root LinearLayout to three variables:
 * confirm text, cancel text and an int mode. Each setter stores its value, sets a dirty bit
 * (confirm 0x1, cancel 0x2, mode 0x4), notifies listeners and requests a rebind, while
 * invalidateAll sets 0x8 to mark everything. executeBindings later takes and clears the bits under
 * the lock and updates only the views those bits cover. Empty text falls back to a string
 * resource, and mode 0 shows the root while any other mode hides it.
 */
package com.cyvoro.worker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvoro.worker.R;

public class DialogActionLayoutBindingImpl extends DialogActionLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogActionLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers three views from the layout: index 0 is the root, and indices 1 and
        // 2 are the buttons passed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogActionLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            );
        // Tags are cleared once the views are held in fields.
        this.cancelBtn.setTag(null);
        this.confirmBtn.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks every view dirty so the first binding pass sets both button texts and the root
        // visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is included in every mask that executeBindings tests (0x9, 0xa, 0xc), so all
                // three views are refreshed on the next pass.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true from any setter or invalidateAll until executeBindings resets the flags to
        // zero.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean _localVal = true;
        // These ids match the ones passed to notifyPropertyChanged, and an unknown id returns
        // false. A null value for id 20 throws when unboxed to int.
        if (2 == variableId) {
            setConfirm((String) variable);
        }
        else if (1 == variableId) {
            setCancel((String) variable);
        }
        else if (20 == variableId) {
            setMode((Integer) variable);
        }
        else {
            _localVal = false;
        }
        return _localVal;
    }

    @Override
    public void setConfirm(@Nullable String Confirm) {
        this.mConfirm = Confirm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setCancel(@Nullable String Cancel) {
        this.mCancel = Cancel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setMode(int Mode) {
        this.mMode = Mode;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing under the lock means a setter that runs during this pass sets a fresh bit
            // and requests another rebind, so its update is not lost.
            mDirtyFlags = 0;
        }
        java.lang.String confirm = mConfirm;
        java.lang.String cancel = mCancel;
        int mode = mMode;
        java.lang.String confirmText = null;
        boolean modeIsZero = (mode) == (0);
        int rootVisibility = 0;
        java.lang.String cancelText = null;

        // 0x9 is the confirm bit plus the all bit. After only setConfirm, dirtyFlags is 0x1: 0x1 &
        // 0x9 is nonzero, so the confirm text is rebuilt, while 0x1 & 0xa is zero, so the cancel
        // button is left alone.
        long confirmDirty = dirtyFlags & 0x9L;
        if (confirmDirty != 0) {

            // isEmpty is true for both null and "", so a null confirm value also shows the ok
            // string.
            boolean isEmptyConfirm = android.text.TextUtils.isEmpty(confirm);
            if ((dirtyFlags & 0x9L) != 0) {
                if (isEmptyConfirm) {
                        // Bits 0x10 through 0x200 only record which branch was taken, and nothing
                        // later in this method reads them.
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read isEmpty(confirm) ? @string/ok : confirm
                confirmText = ((isEmptyConfirm) ? (confirmBtn.getResources().getString(R.string.ok)) : (confirm));
        }
        long cancelDirty = dirtyFlags & 0xaL;
        if (cancelDirty != 0) {

                boolean isEmptyCancel = android.text.TextUtils.isEmpty(cancel);
            if ((dirtyFlags & 0xaL) != 0) {
                if (isEmptyCancel) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read isEmpty(cancel) ? @string/cancel : cancel
                cancelText = ((isEmptyCancel) ? (cancelBtn.getResources().getString(R.string.cancel)) : (cancel));
        }
        // read mode == 0
        long modeDirty = dirtyFlags & 0xcL;
        // For example, setMode(3) leaves dirtyFlags at 0x4, and 0x4 & 0xc is nonzero, so the root
        // is set to GONE, while mode 0 sets it to VISIBLE.
        if (modeDirty != 0) {


                // read mode == 0
                modeIsZero = (mode) == (0);
            if (modeDirty != 0) {
                if(modeIsZero) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                // read mode == 0 ? View.VISIBLE : View.GONE
                rootVisibility = ((modeIsZero) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cancelBtn, cancelText);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmBtn, confirmText);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView0.setVisibility(rootVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
