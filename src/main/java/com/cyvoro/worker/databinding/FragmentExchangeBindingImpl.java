/*
 * Concrete binding for fragment_exchange that only locates views; it has no variables and no
 * binding expressions. The constructor collects 30 views, with slot 0 as the root and slots 1 to
 * 29 looked up through sViewsWithIds. It passes them to FragmentExchangeBinding in that
 * constructor's parameter order. Dirty tracking has the same shape as in the other bindings, but
 * executeBindings has nothing to write and only clears the flag.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public class FragmentExchangeBindingImpl extends FragmentExchangeBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Each id maps to a fixed slot: R.id.connect_way maps to 25, and the constructor reads
     * bindings[25] for connectWay. Adding a view needs a new slot here, a larger count in
     * mapBindings and a matching constructor argument.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.finish_scrollview, 2);
        sViewsWithIds.put(R.id.shop_type_sp, 3);
        sViewsWithIds.put(R.id.sn_mark_tv, 4);
        sViewsWithIds.put(R.id.mac_no_et, 5);
        sViewsWithIds.put(R.id.saoma_iv, 6);
        sViewsWithIds.put(R.id.sn_mac_tv, 7);
        sViewsWithIds.put(R.id.old_mac_no_et, 8);
        sViewsWithIds.put(R.id.old_saoma_iv, 9);
        sViewsWithIds.put(R.id.machine_name_et, 10);
        sViewsWithIds.put(R.id.machine_type_btn, 11);
        sViewsWithIds.put(R.id.single_price, 12);
        sViewsWithIds.put(R.id.new_layout, 13);
        sViewsWithIds.put(R.id.mac_layout, 14);
        sViewsWithIds.put(R.id.mac_mark_tv, 15);
        sViewsWithIds.put(R.id.new_mac_no_et, 16);
        sViewsWithIds.put(R.id.saomiao_mac, 17);
        sViewsWithIds.put(R.id.new_mac_layout, 18);
        sViewsWithIds.put(R.id.new_mac_mark_tv, 19);
        sViewsWithIds.put(R.id.new_new_mac_no_et, 20);
        sViewsWithIds.put(R.id.new_saomiao_mac, 21);
        sViewsWithIds.put(R.id.new_machine_name_et, 22);
        sViewsWithIds.put(R.id.new_machine_type_btn, 23);
        sViewsWithIds.put(R.id.new_single_price, 24);
        sViewsWithIds.put(R.id.connect_way, 25);
        sViewsWithIds.put(R.id.result_sp, 26);
        sViewsWithIds.put(R.id.new_photo_view, 27);
        sViewsWithIds.put(R.id.submit_note, 28);
        sViewsWithIds.put(R.id.submit, 29);
    }

    /**
     * All bits stay set until the constructor's invalidateAll replaces them with 0x1.
     */
    private long mDirtyFlags = -1L;

    public FragmentExchangeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 30 covers slots 0 to 29, so it must stay above the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private FragmentExchangeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type in the layout. Slot 0 is cast to RelativeLayout and
        // becomes fuckingRoot.
        super(bindingComponent, root, 0
            , (android.widget.Spinner) bindings[25]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.Button) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.EditText) bindings[16]
            , (android.widget.TextView) bindings[22]
            , (android.widget.Button) bindings[23]
            , (android.widget.EditText) bindings[20]
            , (android.widget.FrameLayout) bindings[27]
            , (android.widget.Button) bindings[21]
            , (android.widget.EditText) bindings[24]
            , (android.widget.EditText) bindings[8]
            , (android.widget.Button) bindings[9]
            , (android.widget.Spinner) bindings[26]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[17]
            , (android.widget.Spinner) bindings[3]
            , (android.widget.EditText) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[29]
            , (android.widget.EditText) bindings[28]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        // Clears the tag that mapBindings used to find the root.
        this.fuckingRoot.setTag(null);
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
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any id, even one this layout never declares, because no variable is
        // checked.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags makes hasPendingBindings return false after the first pass; no view
        // is touched.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
