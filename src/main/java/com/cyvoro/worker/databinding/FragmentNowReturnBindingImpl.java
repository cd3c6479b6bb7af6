/*
 * Concrete binding for fragment_now_return: the constructor maps the view tree once into 20 slots
 * and hands the views with ids to the base class. There are no variables or observable fields, so
 * the dirty flag is the only state. invalidateAll sets it to 0x1, hasPendingBindings reports
 * whether it is nonzero, and executeBindings clears it without writing to any view.
 */
package com.cyvoro.worker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvoro.worker.R;

public class FragmentNowReturnBindingImpl extends FragmentNowReturnBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot 0 is the untagged root; ids fill slots 1 to 19, so the array size is 20.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.view_pager, 2);
        sViewsWithIds.put(R.id.percent_head, 3);
        sViewsWithIds.put(R.id.iname_mark, 4);
        sViewsWithIds.put(R.id.igood_mark, 5);
        sViewsWithIds.put(R.id.buliang, 6);
        sViewsWithIds.put(R.id.create_linear, 7);
        sViewsWithIds.put(R.id.wuliu_spinner, 8);
        sViewsWithIds.put(R.id.oper_type, 9);
        sViewsWithIds.put(R.id.wuliu_number, 10);
        sViewsWithIds.put(R.id.saoma_iv, 11);
        sViewsWithIds.put(R.id.return_note_s, 12);
        sViewsWithIds.put(R.id.return_note, 13);
        sViewsWithIds.put(R.id.new_photo, 14);
        sViewsWithIds.put(R.id.new_pic_container, 15);
        sViewsWithIds.put(R.id.old_image, 16);
        sViewsWithIds.put(R.id.part_image_s, 17);
        sViewsWithIds.put(R.id.parts_pictures, 18);
        sViewsWithIds.put(R.id.submit, 19);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentNowReturnBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes 20, one more than the largest slot listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentNowReturnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, so slot 6 comes first. A local
        // field count of 0 matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.Spinner) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (androidx.gridlayout.widget.GridLayout) bindings[18]
            , (androidx.percentlayout.widget.PercentRelativeLayout) bindings[3]
            , (android.widget.EditText) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.Button) bindings[11]
            , (android.widget.TextView) bindings[19]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.widget.EditText) bindings[10]
            , (android.widget.Spinner) bindings[8]
            );
        // The root is reached through slot 0, and its tag is cleared once it has been found.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Tags the root with this binding and schedules the first pass by marking the binding
        // dirty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
        // This binding holds no variables, so nothing is stored, and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Resetting the flag is the whole pass, so hasPendingBindings returns false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
