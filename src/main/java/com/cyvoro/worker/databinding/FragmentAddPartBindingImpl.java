/*
 * Binds the views of one layout whose root is a RelativeLayout. A static table gives each view id
 * a slot. The public constructor has mapBindings walk the inflated tree once to fill a 52-slot
 * array, and the private constructor casts those views and hands them to the superclass, where
 * they become final fields. Nothing is bound from variables or observed fields, so the rest only
 * tracks one dirty flag: invalidateAll sets it and schedules a rebind, executeBindings clears it,
 * and hasPendingBindings reports whether it is set.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;
import com.cyvoro.worker.widget.ChildClickableLinearLayout;

public class FragmentAddPartBindingImpl extends FragmentAddPartBinding  {

    /**
     * Null because no other binding layouts are pulled in through include tags, so mapBindings has
     * no included layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 is kept for the
     * root view, so ids take 1 through 51, one slot each. A new id needs the next free number, a
     * matching rise in the array size passed to mapBindings, and a matching cast in the private
     * constructor.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.child_click, 2);
        sViewsWithIds.put(R.id.leibie_s, 3);
        sViewsWithIds.put(R.id.select_leibie, 4);
        sViewsWithIds.put(R.id.pinpai_s, 5);
        sViewsWithIds.put(R.id.select_pinpai, 6);
        sViewsWithIds.put(R.id.pinlei_s, 7);
        sViewsWithIds.put(R.id.select_pinlei, 8);
        sViewsWithIds.put(R.id.factory_show, 9);
        sViewsWithIds.put(R.id.dalei_s, 10);
        sViewsWithIds.put(R.id.select_dalei, 11);
        sViewsWithIds.put(R.id.xiaolei_s, 12);
        sViewsWithIds.put(R.id.select_xiaolei, 13);
        sViewsWithIds.put(R.id.neima_s, 14);
        sViewsWithIds.put(R.id.neima, 15);
        sViewsWithIds.put(R.id.minchen_s, 16);
        sViewsWithIds.put(R.id.minchen, 17);
        sViewsWithIds.put(R.id.xinhao_s, 18);
        sViewsWithIds.put(R.id.xinhao, 19);
        sViewsWithIds.put(R.id.bianhao_s, 20);
        sViewsWithIds.put(R.id.bianhao, 21);
        sViewsWithIds.put(R.id.go_scan, 22);
        sViewsWithIds.put(R.id.xiaoshou_s, 23);
        sViewsWithIds.put(R.id.xiaoshou, 24);
        sViewsWithIds.put(R.id.erji_s, 25);
        sViewsWithIds.put(R.id.erji, 26);
        sViewsWithIds.put(R.id.jinhuo_s, 27);
        sViewsWithIds.put(R.id.jinhuo, 28);
        sViewsWithIds.put(R.id.xiaxian_rela, 29);
        sViewsWithIds.put(R.id.xiaxian_s, 30);
        sViewsWithIds.put(R.id.xiaxian, 31);
        sViewsWithIds.put(R.id.jiliang_s, 32);
        sViewsWithIds.put(R.id.jiliang, 33);
        sViewsWithIds.put(R.id.factory_hide, 34);
        sViewsWithIds.put(R.id.yujin_s, 35);
        sViewsWithIds.put(R.id.yujin, 36);
        sViewsWithIds.put(R.id.kuwei_s, 37);
        sViewsWithIds.put(R.id.kuwei, 38);
        sViewsWithIds.put(R.id.show_at_sale_s, 39);
        sViewsWithIds.put(R.id.show_at_sale, 40);
        sViewsWithIds.put(R.id.show_at_sale_yes, 41);
        sViewsWithIds.put(R.id.show_at_sale_no, 42);
        sViewsWithIds.put(R.id.show_at_app_s, 43);
        sViewsWithIds.put(R.id.show_at_app, 44);
        sViewsWithIds.put(R.id.show_at_app_yes, 45);
        sViewsWithIds.put(R.id.show_at_app_no, 46);
        sViewsWithIds.put(R.id.beizhu_s, 47);
        sViewsWithIds.put(R.id.beizhu, 48);
        sViewsWithIds.put(R.id.pic_liangdian_mark, 49);
        sViewsWithIds.put(R.id.liangdian_picture_container, 50);
        sViewsWithIds.put(R.id.save_part, 51);
    }
    /**
     * The root view, taken from slot 0, which is the one slot not listed in sViewsWithIds.
     */
    @NonNull
    private final RelativeLayout mboundView0;

    public FragmentAddPartBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 52 is the slot count: the root at 0 plus the 51 ids above, the highest being save_part
        // at 51; mapBindings walks the tree once and returns the views placed by that table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }
    private FragmentAddPartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count, since nothing observable is watched, then the views
        // in the order of the superclass constructor's parameters rather than slot order. Each
        // cast must match both the view type in the layout and that position, e.g. slot 48
        // (beizhu) goes first as an EditText; a type that disagrees throws ClassCastException
        // here.
        super(bindingComponent, root, 0
            , (EditText) bindings[48]
            , (TextView) bindings[47]
            , (EditText) bindings[21]
            , (TextView) bindings[20]
            , (ChildClickableLinearLayout) bindings[2]
            , (TextView) bindings[10]
            , (EditText) bindings[26]
            , (TextView) bindings[25]
            , (LinearLayout) bindings[34]
            , (LinearLayout) bindings[9]
            , (ImageView) bindings[22]
            , (EditText) bindings[33]
            , (TextView) bindings[32]
            , (EditText) bindings[28]
            , (TextView) bindings[27]
            , (EditText) bindings[38]
            , (TextView) bindings[37]
            , (TextView) bindings[3]
            , (FrameLayout) bindings[50]
            , (EditText) bindings[17]
            , (TextView) bindings[16]
            , (EditText) bindings[15]
            , (TextView) bindings[14]
            , (TextView) bindings[49]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[51]
            , (TextView) bindings[11]
            , (TextView) bindings[4]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[13]
            , (RadioGroup) bindings[44]
            , (RadioButton) bindings[46]
            , (TextView) bindings[43]
            , (RadioButton) bindings[45]
            , (RadioGroup) bindings[40]
            , (RadioButton) bindings[42]
            , (TextView) bindings[39]
            , (RadioButton) bindings[41]
            , (Toolbar) bindings[1]
            , (TextView) bindings[12]
            , (EditText) bindings[24]
            , (TextView) bindings[23]
            , (EditText) bindings[31]
            , (RelativeLayout) bindings[29]
            , (TextView) bindings[30]
            , (EditText) bindings[19]
            , (TextView) bindings[18]
            , (EditText) bindings[36]
            , (TextView) bindings[35]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the tag that mapBindings read from the root; setRootTag then stores this binding
        // on the root view so DataBindingUtil.getBinding can find it from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves a rebind pending, so hasPendingBindings is true from construction until
        // executeBindings runs.
        invalidateAll();
    }

    /**
     * Sets only bit 0, the one flag this binding uses, under the lock it shares with
     * hasPendingBindings and executeBindings, then asks the library to schedule executeBindings.
     */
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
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
