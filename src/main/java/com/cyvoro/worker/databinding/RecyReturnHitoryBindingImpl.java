/*
 * Concrete binding for recy_return_hitory: it finds the layout's views once, passes them to the
 * parent constructor and keeps a dirty flag for the rebind cycle. The static table gives each view
 * id a slot. mapBindings walks the inflated tree and fills a 19-slot array whose slot 0 is the
 * root CardView, and the private constructor casts the slots into the parent's fields. With no
 * variables or observed fields, the binding methods only set, read or clear mDirtyFlags, which
 * every access guards with synchronized(this).
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public class RecyReturnHitoryBindingImpl extends RecyReturnHitoryBinding {

    /**
     * Left null so mapBindings treats the layout as having no included layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 18 are handed out below and slot 0 is kept for the root. Each number must
        // match the bindings[] index cast in the private constructor; renumbering one side alone
        // puts a view in the wrong field or fails a cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.type_tv, 1);
        sViewsWithIds.put(R.id.name, 2);
        sViewsWithIds.put(R.id.phone, 3);
        sViewsWithIds.put(R.id.state, 4);
        sViewsWithIds.put(R.id.order_no, 5);
        sViewsWithIds.put(R.id.machine_mark, 6);
        sViewsWithIds.put(R.id.machine_name, 7);
        sViewsWithIds.put(R.id.note, 8);
        sViewsWithIds.put(R.id.real_note, 9);
        sViewsWithIds.put(R.id.second_linear, 10);
        sViewsWithIds.put(R.id.price, 11);
        sViewsWithIds.put(R.id.real_price, 12);
        sViewsWithIds.put(R.id.nums, 13);
        sViewsWithIds.put(R.id.real_nums, 14);
        sViewsWithIds.put(R.id.third_linear, 15);
        sViewsWithIds.put(R.id.address, 16);
        sViewsWithIds.put(R.id.real_address, 17);
        sViewsWithIds.put(R.id.check, 18);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public RecyReturnHitoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the 18 mapped ids plus the root slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private RecyReturnHitoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order. address comes first and
        // reads slot 16 because R.id.address was put at 16; typeTv comes last and reads slot 1.
        // The 0 means no observable local fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the root's plain tag once mapping is done; the binding is attached to root on the
        // next line under its own key.
        this.mboundView0.setTag(null);
        // Stores this binding on root so DataBindingUtil.getBinding(root) can find it later.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the flag to 0x1, the only bit in use, under the lock, then requestRebind schedules a
     * pass that calls executeBindings. Scheduling happens outside the lock.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports true from construction until executeBindings runs: the field starts as all ones and
     * the constructor's invalidateAll sets it to 0x1.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Nothing is stored; the value is ignored and true is returned for any id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Returns false, since with a local field count of 0 no observable is registered whose change
     * could ask for a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With nothing to bind, a pass only resets mDirtyFlags to 0, after which hasPendingBindings
     * returns false.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
