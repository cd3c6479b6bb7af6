/*
 * Concrete binding for the order detail layout: it finds the layout's views once, hands them to
 * the parent's fields, and keeps a dirty flag that the data binding library checks before it
 * rebinds. The public constructor has mapBindings walk the view tree and fill an array whose slots
 * come from the id table, and the private constructor casts each slot to its field type. The
 * layout binds no variables or expressions, so setVariable stores nothing, onFieldChange never
 * reports a change, and executeBindings only clears the flag that invalidateAll set.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public class FragmentGreeOrderDetailBindingImpl extends FragmentGreeOrderDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot. For example, action_left maps to 34, so mapBindings
        // stores that view in bindings[34], and the private constructor passes it as actionLeft.
        // Slot 0 holds the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.top_parent, 2);
        sViewsWithIds.put(R.id.header, 3);
        sViewsWithIds.put(R.id.header_mobile, 4);
        sViewsWithIds.put(R.id.address, 5);
        sViewsWithIds.put(R.id.project_no, 6);
        sViewsWithIds.put(R.id.order_origin, 7);
        sViewsWithIds.put(R.id.service_xiangmu, 8);
        sViewsWithIds.put(R.id.order_state, 9);
        sViewsWithIds.put(R.id.order_creator, 10);
        sViewsWithIds.put(R.id.order_creator_phone, 11);
        sViewsWithIds.put(R.id.manage_name, 12);
        sViewsWithIds.put(R.id.manage_mobile, 13);
        sViewsWithIds.put(R.id.zuoye_name, 14);
        sViewsWithIds.put(R.id.zuoye_mobile, 15);
        sViewsWithIds.put(R.id.dakong_name, 16);
        sViewsWithIds.put(R.id.dakong_mobile, 17);
        sViewsWithIds.put(R.id.sale_no, 18);
        sViewsWithIds.put(R.id.problem_description, 19);
        sViewsWithIds.put(R.id.total_price, 20);
        sViewsWithIds.put(R.id.edit_remark, 21);
        sViewsWithIds.put(R.id.note_line, 22);
        sViewsWithIds.put(R.id.input_note, 23);
        sViewsWithIds.put(R.id.item_note, 24);
        sViewsWithIds.put(R.id.arrive_time, 25);
        sViewsWithIds.put(R.id.part_linear, 26);
        sViewsWithIds.put(R.id.create_linear, 27);
        sViewsWithIds.put(R.id.service_linear, 28);
        sViewsWithIds.put(R.id.sale_linear, 29);
        sViewsWithIds.put(R.id.file_linear_parent, 30);
        sViewsWithIds.put(R.id.file_linear, 31);
        sViewsWithIds.put(R.id.pic_layout, 32);
        sViewsWithIds.put(R.id.bottom_linear, 33);
        sViewsWithIds.put(R.id.action_left, 34);
        sViewsWithIds.put(R.id.action_right, 35);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentGreeOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 36 slots cover indices 0 through 35: the root plus the 35 ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private FragmentGreeOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields and the views in the parent's alphabetical parameter order; a cast
        // throws ClassCastException if the layout gives that id a different view type.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[25]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (com.cyvoro.worker.widget.ChildClickableLinearLayout) bindings[2]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag; setRootTag then records this binding on the root, so
        // DataBindingUtil.getBinding can find it from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a first pass, so hasPendingBindings reports true
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Each method here reads or writes mDirtyFlags inside synchronized(this), so a reset here
        // and a rebind on another thread see one consistent value.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings for later rather than running it now;
        // executePendingBindings forces it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is pending, and there are no included bindings to check
            // as well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variable id without storing the value; this binding has no variable
        // fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, because the local field count is 0.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is the whole rebind: there are no view properties to update.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
