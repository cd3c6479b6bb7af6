/*
 * Gives the data binding library typed handles to the views of a form layout: a toolbar, text
 * fields, two tappable images and a container for pictures. The static table assigns each view id
 * a slot number. The public constructor has mapBindings fill a 37-slot array from the root view,
 * and the private constructor casts each slot into the matching superclass field. No variables or
 * observed fields exist, so the dirty flag only records whether a rebind is pending, and
 * executeBindings just clears it.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;
import com.cyvoro.worker.widget.ChildClickableLinearLayout;

public class FragmentAddQualityBindingImpl extends FragmentAddQualityBinding  {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 to 36 with no gaps; slot 0 is kept for the root view, which has no
        // entry here. Every slot the private constructor reads must be listed, or that slot stays
        // null and the superclass receives a null view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.toolbar_title, 2);
        sViewsWithIds.put(R.id.child_click, 3);
        sViewsWithIds.put(R.id.lianxi_fangshi_ll, 4);
        sViewsWithIds.put(R.id.lianxi_fangshi_s, 5);
        sViewsWithIds.put(R.id.lianxi_fangshi, 6);
        sViewsWithIds.put(R.id.bianhao_s, 7);
        sViewsWithIds.put(R.id.bianhao, 8);
        sViewsWithIds.put(R.id.go_scan, 9);
        sViewsWithIds.put(R.id.chejia_hao_s, 10);
        sViewsWithIds.put(R.id.chejia_hao, 11);
        sViewsWithIds.put(R.id.go_scan_chejia, 12);
        sViewsWithIds.put(R.id.xiaoshou_s, 13);
        sViewsWithIds.put(R.id.xiaoshou, 14);
        sViewsWithIds.put(R.id.chexin_s, 15);
        sViewsWithIds.put(R.id.chexin, 16);
        sViewsWithIds.put(R.id.shenchan_riqi_s, 17);
        sViewsWithIds.put(R.id.shenchan_riqi, 18);
        sViewsWithIds.put(R.id.linjianmin_s, 19);
        sViewsWithIds.put(R.id.linjianmin, 20);
        sViewsWithIds.put(R.id.gouche_riqi_s, 21);
        sViewsWithIds.put(R.id.gouche_riqi, 22);
        sViewsWithIds.put(R.id.guzhang_fashen_s, 23);
        sViewsWithIds.put(R.id.guzhang_fashen, 24);
        sViewsWithIds.put(R.id.xinshi_lichen_s, 25);
        sViewsWithIds.put(R.id.xinshi_lichen, 26);
        sViewsWithIds.put(R.id.guzhang_taishu_s, 27);
        sViewsWithIds.put(R.id.guzhang_taishu, 28);
        sViewsWithIds.put(R.id.guzhang_miaoshu_s, 29);
        sViewsWithIds.put(R.id.guzhang_miaoshu, 30);
        sViewsWithIds.put(R.id.chuli_jieguo_ll, 31);
        sViewsWithIds.put(R.id.chuli_jieguo_s, 32);
        sViewsWithIds.put(R.id.chuli_jieguo, 33);
        sViewsWithIds.put(R.id.new_photo, 34);
        sViewsWithIds.put(R.id.new_pic_container, 35);
        sViewsWithIds.put(R.id.save_part, 36);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public FragmentAddQualityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 37 is the 36 mapped slots plus the root slot 0. Any id given a slot of 37 or
        // more needs a larger size, or that slot falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private FragmentAddQualityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked. The casts must follow the superclass
        // constructor's parameter order, and each cast type must match the view in the layout. For
        // example, bianhao maps to slot 8, so bindings[8] is the first EditText passed; a wrong
        // type throws ClassCastException here.
        super(bindingComponent, root, 0
            , (EditText) bindings[8]
            , (TextView) bindings[7]
            , (EditText) bindings[11]
            , (TextView) bindings[10]
            , (TextView) bindings[16]
            , (TextView) bindings[15]
            , (ChildClickableLinearLayout) bindings[3]
            , (EditText) bindings[33]
            , (RelativeLayout) bindings[31]
            , (TextView) bindings[32]
            , (ImageView) bindings[9]
            , (ImageView) bindings[12]
            , (TextView) bindings[22]
            , (TextView) bindings[21]
            , (TextView) bindings[24]
            , (TextView) bindings[23]
            , (EditText) bindings[30]
            , (TextView) bindings[29]
            , (EditText) bindings[28]
            , (TextView) bindings[27]
            , (TextView) bindings[6]
            , (RelativeLayout) bindings[4]
            , (TextView) bindings[5]
            , (EditText) bindings[20]
            , (TextView) bindings[19]
            , (LinearLayout) bindings[34]
            , (FrameLayout) bindings[35]
            , (TextView) bindings[36]
            , (TextView) bindings[18]
            , (TextView) bindings[17]
            , (Toolbar) bindings[1]
            , (TextView) bindings[2]
            , (EditText) bindings[14]
            , (TextView) bindings[13]
            , (EditText) bindings[26]
            , (TextView) bindings[25]
            );
        // Slot 0 is always the root view, filled by mapBindings even though it has no id entry.
        this.mboundView0 = (RelativeLayout) bindings[0];
        // mapBindings reads view tags to find views; once the array is filled, the root's tag is
        // not needed and is reset to null.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so a later lookup from that view returns this same
        // instance.
        setRootTag(root);
        // Called last so that every field is assigned before a rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is read and written only under this instance's lock, so this write and the
        // clear in executeBindings cannot interleave.
        synchronized(this) {
                // Bit 0x1 is the only flag used, because the layout binds no variables.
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
        // No variable exists, so the value is ignored and true is returned for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so nothing is observed and a field change never triggers a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // With no expressions there is nothing to write to the views; clearing the flag makes
        // hasPendingBindings return false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
