/*
 * Maps the views of an inflated layout onto the view fields of RecyOrderItemBinding and runs a
 * binding cycle that writes nothing to them. A static table gives each view id a slot in an array
 * of 38 that mapBindings fills from the view tree, and slot 0 holds the root card. The private
 * constructor passes those slots, cast to their widget types, to the base constructor. The only
 * state is the long mDirtyFlags, guarded by the instance lock. invalidateAll sets it,
 * executeBindings clears it, and hasPendingBindings reads it. No layout variables or observable
 * fields are handled.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.cyvoro.worker.R;

public class RecyOrderItemBindingImpl extends RecyOrderItemBinding {

    /**
     * Null because the layout has no included layouts, so mapBindings gets no include information.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Keys are view ids and values are slots in the bindings array. Slots 1 to 37 are all
     * distinct. Slot 0 is taken by the root view, which has no entry here.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // dealing_bg_layout lands in slot 1, and the constructor passes that slot as its
        // FrameLayout argument. To add a view, add an entry here, raise the array size in the
        // public constructor and pass the new slot to the base constructor in the matching
        // parameter position.
        sViewsWithIds.put(R.id.dealing_bg_layout, 1);
        sViewsWithIds.put(R.id.item_distance, 2);
        sViewsWithIds.put(R.id.price_action, 3);
        sViewsWithIds.put(R.id.item_price, 4);
        sViewsWithIds.put(R.id.item_handle, 5);
        sViewsWithIds.put(R.id.title_ll, 6);
        sViewsWithIds.put(R.id.item_orderno, 7);
        sViewsWithIds.put(R.id.type_tv, 8);
        sViewsWithIds.put(R.id.item_title, 9);
        sViewsWithIds.put(R.id.item_phone, 10);
        sViewsWithIds.put(R.id.item_phone_state, 11);
        sViewsWithIds.put(R.id.item_date, 12);
        sViewsWithIds.put(R.id.title_line, 13);
        sViewsWithIds.put(R.id.cash_item_content, 14);
        sViewsWithIds.put(R.id.service_type, 15);
        sViewsWithIds.put(R.id.item_content, 16);
        sViewsWithIds.put(R.id.item_master_ll, 17);
        sViewsWithIds.put(R.id.item_master_name, 18);
        sViewsWithIds.put(R.id.ordertime_ll, 19);
        sViewsWithIds.put(R.id.finish_time, 20);
        sViewsWithIds.put(R.id.item_order_time, 21);
        sViewsWithIds.put(R.id.orderorigin_ll, 22);
        sViewsWithIds.put(R.id.origin_mark, 23);
        sViewsWithIds.put(R.id.item_order_origin, 24);
        sViewsWithIds.put(R.id.remind_ll, 25);
        sViewsWithIds.put(R.id.item_remind_mark, 26);
        sViewsWithIds.put(R.id.remind, 27);
        sViewsWithIds.put(R.id.address_ll, 28);
        sViewsWithIds.put(R.id.item_address_mark, 29);
        sViewsWithIds.put(R.id.item_address, 30);
        sViewsWithIds.put(R.id.item_remark, 31);
        sViewsWithIds.put(R.id.bottom_line, 32);
        sViewsWithIds.put(R.id.order_action_view, 33);
        sViewsWithIds.put(R.id.action_left, 34);
        sViewsWithIds.put(R.id.action_right, 35);
        sViewsWithIds.put(R.id.action_end, 36);
        // item_order_type takes slot 37, the highest one. The size of 38 passed to mapBindings
        // must stay one above the largest slot, or this view would fall outside the array.
        sViewsWithIds.put(R.id.item_order_type, 37);
    }

    /**
     * mapBindings walks the view tree once and returns an array of 38 in which each slot holds the
     * view listed for it. Delegating to the private constructor lets the array be built inside the
     * this(...) call, since Java allows no statement before it.
     */
    public RecyOrderItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 38, sIncludes, sViewsWithIds));
    }

    /**
     * The casts must follow the parameter order of the base constructor, not slot order. For
     * example, bindings[36] (action_end) comes first and bindings[34] (action_left) comes second.
     * A wrong slot either throws ClassCastException or binds another view of the same type. A
     * localFieldCount of 0 means no observable fields are tracked.
     */
    private RecyOrderItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0 /* localFieldCount*/
                , (android.widget.TextView) bindings[36]
                , (android.widget.TextView) bindings[34]
                , (android.widget.TextView) bindings[35]
                , (android.widget.LinearLayout) bindings[28]
                , (android.view.View) bindings[32]
                , (android.widget.LinearLayout) bindings[14]
                , (androidx.cardview.widget.CardView) bindings[0]
                , (android.widget.FrameLayout) bindings[1]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[30]
                , (android.widget.TextView) bindings[29]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[5]
                , (android.widget.LinearLayout) bindings[17]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[21]
                , (com.cyvoro.worker.widget.LabelView) bindings[37]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[31]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[9]
                , (android.widget.LinearLayout) bindings[33]
                , (android.widget.LinearLayout) bindings[22]
                , (android.widget.LinearLayout) bindings[19]
                , (android.widget.TextView) bindings[23]
                , (android.widget.FrameLayout) bindings[3]
                , (android.widget.TextView) bindings[27]
                , (android.widget.LinearLayout) bindings[25]
                , (android.widget.TextView) bindings[15]
                , (android.view.View) bindings[13]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.ImageView) bindings[8]
                );
        // Removes the tag from cvItem now that the view has been mapped into a field.
        this.cvItem.setTag(null);
        // Stores this binding on the root view so that DataBindingUtil can find it from the view
        // later without mapping again.
        setRootTag(root);
        // 失效所有绑定
        invalidateAll();
    }

    /**
     * Sets the flag to 1 under the lock, then asks the base class to schedule executeBindings. The
     * constructor calls this so that a first pass is queued, which replaces the all-ones start
     * value before the constructor returns.
     */
    @Override
    public void invalidateAll() {
        /*
         * 失效所有binding表达式
         */
        synchronized (this) {
                    mDirtyFlags = 0x1L;
        }
        /*
         * 重新绑定，告诉系统执行executeBindings方法
         */
        requestRebind();
    }

    /**
     * Returns true from invalidateAll until executeBindings clears the flag. It reads under the
     * same lock the writers use, so a change made on another thread is seen.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The id and value are ignored, nothing is stored, and true is returned for any id.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * With localFieldCount 0 no field is observed, so returning false never requests a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the flag to 0. No expressions run, so the views keep whatever the layout or code
     * using the fields gave them.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
