/*
 * Finds the approval detail screen's views in one pass and runs a binding cycle that writes
 * nothing. The public constructor asks mapBindings to fill a 39-slot array, placing the root in
 * slot 0 and each id in sViewsWithIds at its listed slot. The private constructor then casts those
 * slots in field-name order for the superclass. There are no variables and no observed fields, so
 * invalidateAll, hasPendingBindings and executeBindings only set, test and clear one dirty bit.
 */
package com.cyvoro.worker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvoro.worker.R;

public class FragmentApprovalDetailBindingImpl extends FragmentApprovalDetailBinding {

    /**
     * The layout has no include tags, so there are no nested bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.refreshLayout, 2);
        sViewsWithIds.put(R.id.shouhuo_parent, 3);
        sViewsWithIds.put(R.id.shenqin_ren, 4);
        sViewsWithIds.put(R.id.mobile, 5);
        sViewsWithIds.put(R.id.address, 6);
        sViewsWithIds.put(R.id.belong_to, 7);
        sViewsWithIds.put(R.id.operate_type, 8);
        sViewsWithIds.put(R.id.shouhuo_note, 9);
        sViewsWithIds.put(R.id.xiaoshou_parent, 10);
        sViewsWithIds.put(R.id.order_origin, 11);
        sViewsWithIds.put(R.id.user_name, 12);
        sViewsWithIds.put(R.id.other_mobile, 13);
        sViewsWithIds.put(R.id.province, 14);
        sViewsWithIds.put(R.id.city, 15);
        sViewsWithIds.put(R.id.county, 16);
        sViewsWithIds.put(R.id.town, 17);
        sViewsWithIds.put(R.id.user_address, 18);
        sViewsWithIds.put(R.id.buy_date, 19);
        sViewsWithIds.put(R.id.send_date, 20);
        sViewsWithIds.put(R.id.hand_people, 21);
        sViewsWithIds.put(R.id.note, 22);
        sViewsWithIds.put(R.id.shangpin_parent, 23);
        sViewsWithIds.put(R.id.machine_type_parent, 24);
        sViewsWithIds.put(R.id.machine_type, 25);
        sViewsWithIds.put(R.id.shangpin_linear, 26);
        sViewsWithIds.put(R.id.shoukuan_parent, 27);
        sViewsWithIds.put(R.id.zhendan_zhekou, 28);
        sViewsWithIds.put(R.id.zhehou_jine, 29);
        sViewsWithIds.put(R.id.benci_shoukuan, 30);
        sViewsWithIds.put(R.id.shoukuan_zonge, 31);
        sViewsWithIds.put(R.id.shenyu_yinshou, 32);
        sViewsWithIds.put(R.id.history_parent, 33);
        sViewsWithIds.put(R.id.history_linear, 34);
        sViewsWithIds.put(R.id.remark, 35);
        sViewsWithIds.put(R.id.submit_rela, 36);
        sViewsWithIds.put(R.id.revert, 37);
        sViewsWithIds.put(R.id.submit, 38);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentApprovalDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 39 slots: slot 0 for the root plus the 38 listed ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private FragmentApprovalDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow field-name order while slots follow the map above, so the indices jump:
        // address is slot 6, belongTo 7, benciShoukuan 30. A new id needs both a map entry and an
        // argument at the matching position.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.TextView) bindings[25]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[22]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (android.widget.EditText) bindings[35]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[32]
            , (android.widget.EditText) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[38]
            , (android.widget.LinearLayout) bindings[36]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[28]
            );
        // The root RelativeLayout is not a superclass field, so it is kept here, and its tag is
        // cleared once mapBindings has placed it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so it can be looked up from the view.
        setRootTag(root);
        // Sets the dirty bit and schedules a first pass.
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
            // Any set bit counts as pending, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // No variable id is handled, and the value passed in is not stored.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so there is no field to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        // There is nothing to write to the views; the pass only clears the flag so that
        // hasPendingBindings turns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
