/*
 * Binds the fragment_cash_appeal layout, driving its editable state from the mode variable and
 * passing work on to the nested item_cash_list binding. mapBindings fills a 9-slot array from the
 * static tables, and the constructor casts the slots into fields and requests a first bind.
 * setMode, reached directly or through setVariable with id 20, stores the value, sets dirty flag
 * 0x2 and requests a rebind. executeBindings then takes and clears the flags under the lock,
 * updates the appeal views, and binds the nested layout.
 */
package com.cyvoro.worker.databinding;

import androidx.appcompat.content.res.AppCompatResources;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public class FragmentCashAppealBindingImpl extends FragmentCashAppealBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"item_cash_list"},
            new int[] {6},
            new int[] {com.cyvoro.worker.R.layout.item_cash_list});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.label_picture, 7);
        sViewsWithIds.put(R.id.picture_container, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentCashAppealBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentCashAppealBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because the nested cashItem binding is watched as observable
        // field 0, which onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.cyvoro.worker.databinding.ItemCashListBinding) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.FrameLayout) bindings[8]
            );
        // These views carry expressions, so mapBindings found them by binding tag; the tags are
        // cleared once mapping is done.
        this.actionBtn.setTag(null);
        this.appealNote.setTag(null);
        this.appealPrice.setTag(null);
        this.appealType.setTag(null);
        setContainedBinding(this.cashItem);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate-all flag 0x4, which the 0x6 mask in executeBindings
                // treats the same as a mode change.
                mDirtyFlags = 0x4L;
        }
        cashItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (cashItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (20 == variableId) {
            // The cast and unboxing throw ClassCastException for a non-Integer and
            // NullPointerException for null.
            setMode((Integer) variable);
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
            mDirtyFlags |= 0x2L;
        }
        // Id 20 is the same id that setVariable maps to mode, so observers of that property are
        // told before the rebind runs.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        cashItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCashItem((com.cyvoro.worker.databinding.ItemCashListBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCashItem(com.cyvoro.worker.databinding.ItemCashListBinding CashItem, int fieldId) {
        // Only fieldId 0 marks the nested binding dirty. Because 0x1 lies outside the 0x6 mask, it
        // makes hasPendingBindings true without redoing this layout's own views.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a flag set by a setter during the rest of
            // this pass survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int mode = mMode;
        Drawable appealTypeDrawable = null;
        int actionBtnVisibility = 0;
        boolean isEditable = false;

        // Mask 0x6 covers the mode flag 0x2 and the invalidate-all flag 0x4. When the
        // nested-binding flag 0x1 is the only one set, execution goes straight to
        // executeBindingsOn.
        if ((dirtyFlags & 0x6L) != 0) {
            // mode 0 makes the appeal fields editable
            isEditable = (mode) == (0);
            if ((dirtyFlags & 0x6L) != 0) {
                if (isEditable) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                }
            }
            // With mode 0, appealType ends with arrow_right, actionBtn is VISIBLE, and note, price
            // and type are enabled. With mode 2, appealType gets a transparent drawable, actionBtn
            // is GONE and all three are disabled.
            appealTypeDrawable = AppCompatResources.getDrawable(appealType.getContext(), isEditable ? R.drawable.arrow_right : R.drawable.transparent);
            actionBtnVisibility = isEditable ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.actionBtn.setVisibility(actionBtnVisibility);
            this.appealNote.setEnabled(isEditable);
            this.appealPrice.setEnabled(isEditable);
            TextViewBindingAdapter.setDrawableEnd(this.appealType, appealTypeDrawable);
            this.appealType.setEnabled(isEditable);
        }
        // Called unconditionally after this layout's own views, so the nested item_cash_list
        // binding is brought up to date on every pass.
        executeBindingsOn(cashItem);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cashItem
        flag 1 (0x2L): mode
        flag 2 (0x4L): null
    flag mapping end*/
}
