/*
 * Concrete binding for fragment_sky_add_visit: mapBindings walks the inflated tree once and fills
 * an array of 20 slots. Slot 0 holds the root RelativeLayout and slots 1 to 19 hold the views
 * named in the static id table. The private constructor casts those slots into the base
 * constructor's fields, then tags the root and requests a first binding pass. The layout declares
 * no variables or observed fields, so executeBindings writes nothing. The long mDirtyFlags only
 * records whether a pass is still pending, and synchronized blocks on this binding guard it.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public class FragmentSkyAddVisitBindingImpl extends FragmentSkyAddVisitBinding {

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
        // The five check boxes take consecutive slots 8 to 12, which the constructor passes as
        // check11 through check15 in that order.
        sViewsWithIds.put(R.id.check1_1, 8);
        sViewsWithIds.put(R.id.check1_2, 9);
        sViewsWithIds.put(R.id.check1_3, 10);
        sViewsWithIds.put(R.id.check1_4, 11);
        sViewsWithIds.put(R.id.check1_5, 12);
        sViewsWithIds.put(R.id.visit_content, 13);
        sViewsWithIds.put(R.id.feedback, 14);
        sViewsWithIds.put(R.id.advice, 15);
        sViewsWithIds.put(R.id.related_people, 16);
        sViewsWithIds.put(R.id.pic_mark, 17);
        sViewsWithIds.put(R.id.picture_container, 18);
        sViewsWithIds.put(R.id.submit, 19);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentSkyAddVisitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty is the root's slot 0 plus the 19 ids above. Adding an id to the table means
        // raising this count to keep the array large enough.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentSkyAddVisitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[15]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.CheckBox) bindings[10]
            , (android.widget.CheckBox) bindings[11]
            , (android.widget.CheckBox) bindings[12]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.EditText) bindings[16]
            , (android.widget.Spinner) bindings[2]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[13]
            );
        // Slot 0 is the layout root, which mapBindings fills without a table entry; it is kept
        // here only to clear its tag.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is ever set. It replaces the all-ones starting value, so a freshly
                // built binding reports one pending pass until executeBindings runs.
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
