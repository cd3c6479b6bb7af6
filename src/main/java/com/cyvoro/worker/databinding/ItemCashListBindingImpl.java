/*
 * Maps the inflated item_cash_list views into the fields of ItemCashListBinding and keeps the
 * card's clickability in step with the mode. Setting the mode, through setMode or through
 * setVariable with id 20, sets a dirty bit and requests a rebind. executeBindings later takes and
 * clears the bits under the object lock, then applies the change. The card is the only view whose
 * state this binding sets.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public class ItemCashListBindingImpl extends ItemCashListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_orderno, 1);
        sViewsWithIds.put(R.id.status_rb, 2);
        sViewsWithIds.put(R.id.price_action, 3);
        sViewsWithIds.put(R.id.item_price, 4);
        sViewsWithIds.put(R.id.item_handle, 5);
        sViewsWithIds.put(R.id.cash_item_content, 6);
        sViewsWithIds.put(R.id.item_name, 7);
        sViewsWithIds.put(R.id.item_phone, 8);
        sViewsWithIds.put(R.id.item_phone_state, 9);
        sViewsWithIds.put(R.id.address_layout, 10);
        sViewsWithIds.put(R.id.item_address, 11);
        sViewsWithIds.put(R.id.item_content, 12);
        sViewsWithIds.put(R.id.item_date, 13);
    }

    public ItemCashListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots cover index 0 plus the thirteen ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemCashListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[10]
            , (RelativeLayout) bindings[6]
            , (CardView) bindings[0]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[1]
            , (TextView) bindings[8]
            , (CheckedTextView) bindings[9]
            , (TextView) bindings[4]
            , (FrameLayout) bindings[3]
            , (RadioButton) bindings[2]
            );
        // The card's tag is cleared before setRootTag(root) records this binding on the root view.
        this.cvItem.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with only the full-rebind bit, so the first pass
        // applies the mode.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Id 20 is the only variable accepted. A null value fails Integer unboxing with a
        // NullPointerException, and a non-Integer fails the cast. Any other id returns false and
        // changes nothing.
        if (20 == variableId) {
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
            mDirtyFlags |= 0x1L;
        }
        // The same id 20 is reported to property listeners before the rebind is requested.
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
            // Flags are copied and cleared together under the lock. A setter that runs after this
            // point sets fresh bits for the next pass instead of having them lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int mode = mMode;
        boolean modeEquals0 = false;

        // Mask 0x3 accepts either bit. For example, after setMode(3) the dirty value is 0x1, the
        // test passes, modeEquals0 stays false, and the card is made unclickable.
        if ((dirtyFlags & 0x3L) != 0) {
                if (mode == 0) {
                    modeEquals0 = true;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // the card is only clickable in mode 0
            this.cvItem.setClickable(modeEquals0);
        }
    }
    // bit 0: mode changed, bit 1: full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
