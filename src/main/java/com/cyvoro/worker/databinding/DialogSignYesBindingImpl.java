/*
 * Concrete binding for dialog_sign_yes. A static table assigns 37 view ids to slots 1–37, and the
 * public constructor has mapBindings fill a 38-slot array with the RelativeLayout root in slot 0.
 * The private constructor casts those slots into the base class fields in alphabetical order.
 * Because the layout declares no variables, the dirty flag only tracks whether a rebind has been
 * requested, and executeBindings merely clears it.
 */
package com.cyvoro.worker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvoro.worker.R;

public class DialogSignYesBindingImpl extends DialogSignYesBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers run from 1 to 37 without gaps. Slot 0 is reserved for the root, which has
        // no entry here.
        sViewsWithIds.put(R.id.rela_1, 1);
        sViewsWithIds.put(R.id.content, 2);
        sViewsWithIds.put(R.id.close, 3);
        sViewsWithIds.put(R.id.divider_1, 4);
        sViewsWithIds.put(R.id.scroll_view, 5);
        sViewsWithIds.put(R.id.sn_mark, 6);
        sViewsWithIds.put(R.id.machine_sn, 7);
        sViewsWithIds.put(R.id.saoma_iv, 8);
        sViewsWithIds.put(R.id.ll_confirm_margin_no, 9);
        sViewsWithIds.put(R.id.machine_sn_confirm, 10);
        sViewsWithIds.put(R.id.saoma_iv_confirm, 11);
        sViewsWithIds.put(R.id.ll_scan_mac, 12);
        sViewsWithIds.put(R.id.out_sn_mark, 13);
        sViewsWithIds.put(R.id.out_machine_sn, 14);
        sViewsWithIds.put(R.id.out_saoma_iv, 15);
        sViewsWithIds.put(R.id.out_machine_sn_confirm, 16);
        sViewsWithIds.put(R.id.btn_scan_mac, 17);
        sViewsWithIds.put(R.id.install_ll, 18);
        sViewsWithIds.put(R.id.install_way, 19);
        sViewsWithIds.put(R.id.revert_reason_ll, 20);
        sViewsWithIds.put(R.id.revert_reason_sp, 21);
        // The four picture groups occupy consecutive triples, 22–24, 25–27, 28–30 and 31–33, each
        // in linear, mark, container order.
        sViewsWithIds.put(R.id.pic_linear_1, 22);
        sViewsWithIds.put(R.id.pic_mark_1, 23);
        sViewsWithIds.put(R.id.picture_container_1, 24);
        sViewsWithIds.put(R.id.pic_linear_2, 25);
        sViewsWithIds.put(R.id.pic_mark_2, 26);
        sViewsWithIds.put(R.id.picture_container_2, 27);
        sViewsWithIds.put(R.id.pic_linear_3, 28);
        sViewsWithIds.put(R.id.pic_mark_3, 29);
        sViewsWithIds.put(R.id.picture_container_3, 30);
        sViewsWithIds.put(R.id.pic_linear_4, 31);
        sViewsWithIds.put(R.id.pic_mark_4, 32);
        sViewsWithIds.put(R.id.picture_container_4, 33);
        sViewsWithIds.put(R.id.shouhuo_note, 34);
        sViewsWithIds.put(R.id.bottom_linear, 35);
        sViewsWithIds.put(R.id.cancel, 36);
        sViewsWithIds.put(R.id.sure, 37);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public DialogSignYesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 38 is the 37 mapped ids plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private DialogSignYesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments must match the base constructor's alphabetical order, not slot order. For
        // example, bottomLinear comes first and reads bindings[35], while sure comes last and
        // reads bindings[37]. A swapped index either fails the cast at runtime or quietly binds
        // the wrong view of the same type.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.Button) bindings[17]
            , (android.widget.Button) bindings[36]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[4]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.Spinner) bindings[19]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[16]
            , (android.widget.Button) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[32]
            , (android.widget.FrameLayout) bindings[24]
            , (android.widget.FrameLayout) bindings[27]
            , (android.widget.FrameLayout) bindings[30]
            , (android.widget.FrameLayout) bindings[33]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.Spinner) bindings[21]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.widget.EditText) bindings[34]
            , (android.widget.TextView) bindings[6]
            , (android.widget.Button) bindings[37]
            );
        // Slot 0 holds the root, typed RelativeLayout here, unlike the LinearLayout roots of the
        // other two dialogs.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's plain tag, and setRootTag then attaches this binding to the root so it
        // can be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0 and schedules a rebind, so hasPendingBindings stays true until
        // executeBindings runs.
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
        // True whenever any dirty bit is set, including the all-ones starting value.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // With no variables declared, every id is reported as set and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        // Only clears the dirty flag, since there are no expressions to evaluate and no views to
        // update.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Initialised to all ones, then replaced with 0x1 by the constructor's invalidateAll before
     * the instance is returned.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
