/*
 * Concrete binding for fragment_sky_add_visit_show_2 that resolves each view once when built.
 * mapBindings fills a 19-slot array using the static id table, with slot 0 being the root
 * RelativeLayout. The private constructor casts the slots into the base fields by type, so a
 * layout whose widget at some id had another type would fail at that cast. After that the root is
 * tagged with this binding and a first pass is requested. Since no variables are declared, every
 * pass only resets the dirty flag.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public class FragmentSkyAddVisitShow2BindingImpl extends FragmentSkyAddVisitShow2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.shop_type_sp, 2);
        sViewsWithIds.put(R.id.user_name, 3);
        sViewsWithIds.put(R.id.mobile, 4);
        sViewsWithIds.put(R.id.address, 5);
        sViewsWithIds.put(R.id.eight_linear, 6);
        sViewsWithIds.put(R.id.title1, 7);
        sViewsWithIds.put(R.id.check1_1, 8);
        sViewsWithIds.put(R.id.check1_2, 9);
        sViewsWithIds.put(R.id.check1_3, 10);
        sViewsWithIds.put(R.id.check1_4, 11);
        // Unlike fragment_sky_add_visit, only four check ids exist here, so the later slots start
        // at 12 and the submit slot ends at 18.
        sViewsWithIds.put(R.id.visit_content, 12);
        sViewsWithIds.put(R.id.feedback, 13);
        sViewsWithIds.put(R.id.advice, 14);
        sViewsWithIds.put(R.id.related_people, 15);
        sViewsWithIds.put(R.id.pic_mark, 16);
        sViewsWithIds.put(R.id.picture_container, 17);
        sViewsWithIds.put(R.id.submit, 18);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentSkyAddVisitShow2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nineteen equals slot 0 plus the 18 ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentSkyAddVisitShow2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base parameters are alphabetical, so slots are read out of order: address is slot 5,
        // advice slot 14, and the four check text views slots 8 to 11.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.EditText) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[12]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's plain view tag once the slots are filled.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        // Accepts any id and ignores the value, reporting success because the layout declares no
        // variables to set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
