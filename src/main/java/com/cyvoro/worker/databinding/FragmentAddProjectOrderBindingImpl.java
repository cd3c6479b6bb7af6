/*
 * Binds the fragment_add_project_order layout. sViewsWithIds gives each of 33 view ids a slot from
 * 1 to 33, the public constructor has mapBindings fill a 34-slot array from the inflated tree, and
 * the private constructor casts those views in the superclass's parameter order so they become its
 * final fields. Nothing is bound from variables or observed fields, so the rest only manages one
 * dirty flag: invalidateAll sets it and schedules a rebind, executeBindings clears it, and
 * hasPendingBindings reports it.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;
import com.cyvoro.worker.widget.AutoCompleteEditText;
import com.cyvoro.worker.widget.ChildClickableLinearLayout;

public class FragmentAddProjectOrderBindingImpl extends FragmentAddProjectOrderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is kept for the root, so ids run from 1 to 33. A new id would take 34, the array size
     * would rise to 35, and a cast would be added in the private constructor at the matching
     * parameter position.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.top_parent, 2);
        sViewsWithIds.put(R.id.gongchen_xm, 3);
        sViewsWithIds.put(R.id.project_order, 4);
        sViewsWithIds.put(R.id.select_project_order, 5);
        sViewsWithIds.put(R.id.order_origin, 6);
        sViewsWithIds.put(R.id.machine_name, 7);
        sViewsWithIds.put(R.id.user_name, 8);
        sViewsWithIds.put(R.id.user_phone, 9);
        sViewsWithIds.put(R.id.other_phone, 10);
        sViewsWithIds.put(R.id.province, 11);
        sViewsWithIds.put(R.id.city, 12);
        sViewsWithIds.put(R.id.field, 13);
        sViewsWithIds.put(R.id.town, 14);
        sViewsWithIds.put(R.id.detail_address, 15);
        sViewsWithIds.put(R.id.room_condition_s, 16);
        sViewsWithIds.put(R.id.room_condition, 17);
        sViewsWithIds.put(R.id.select_room_condition, 18);
        sViewsWithIds.put(R.id.room_type_s, 19);
        sViewsWithIds.put(R.id.room_type, 20);
        sViewsWithIds.put(R.id.select_room_type, 21);
        sViewsWithIds.put(R.id.room_area, 22);
        sViewsWithIds.put(R.id.machine_type, 23);
        sViewsWithIds.put(R.id.create_linear, 24);
        sViewsWithIds.put(R.id.yuji_time, 25);
        sViewsWithIds.put(R.id.arrive_time, 26);
        sViewsWithIds.put(R.id.select_yuji_time, 27);
        sViewsWithIds.put(R.id.add_file, 28);
        sViewsWithIds.put(R.id.file_linear, 29);
        sViewsWithIds.put(R.id.submit_note, 30);
        sViewsWithIds.put(R.id.pic_mark, 31);
        sViewsWithIds.put(R.id.picture_container, 32);
        sViewsWithIds.put(R.id.submit, 33);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public FragmentAddProjectOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 is the root at 0 plus 33 ids, the highest being submit at 33.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private FragmentAddProjectOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass constructor's alphabetical parameter list, not slot order:
        // slot 28 (add_file) comes first, then 26 (arrive_time), then 12 (city). A cast that
        // disagrees with the layout's view type throws ClassCastException here, and a swapped
        // position assigns the wrong view to a field.
        super(bindingComponent, root, 0
            , (TextView) bindings[28]
            , (TextView) bindings[26]
            , (AutoCompleteEditText) bindings[12]
            , (LinearLayout) bindings[24]
            , (EditText) bindings[15]
            , (AutoCompleteEditText) bindings[13]
            , (LinearLayout) bindings[29]
            , (TextView) bindings[3]
            , (EditText) bindings[7]
            , (TextView) bindings[23]
            , (Spinner) bindings[6]
            , (EditText) bindings[10]
            , (TextView) bindings[31]
            , (FrameLayout) bindings[32]
            , (TextView) bindings[4]
            , (AutoCompleteEditText) bindings[11]
            , (EditText) bindings[22]
            , (TextView) bindings[17]
            , (TextView) bindings[16]
            , (TextView) bindings[20]
            , (TextView) bindings[19]
            , (TextView) bindings[5]
            , (TextView) bindings[18]
            , (TextView) bindings[21]
            , (TextView) bindings[27]
            , (TextView) bindings[33]
            , (EditText) bindings[30]
            , (Toolbar) bindings[1]
            , (ChildClickableLinearLayout) bindings[2]
            , (AutoCompleteEditText) bindings[14]
            , (EditText) bindings[8]
            , (EditText) bindings[9]
            , (TextView) bindings[25]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's tag after mapping; setRootTag then stores this binding on the root so
        // it can be looked up from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves a rebind pending, so hasPendingBindings is true until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock on this is shared with hasPendingBindings and executeBindings, so a flag write
        // and a flag read on different threads do not interleave.
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    public void executeBindings() {
        // No view needs updating, so a rebind only clears the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
