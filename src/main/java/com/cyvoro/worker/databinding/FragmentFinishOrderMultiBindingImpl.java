/*
 * Binds a finish-order form layout to an AppSetting and an integer mode by setting the visibility,
 * enabled state, label text, start drawables and backgrounds of its views. The constructor maps 61
 * view slots, stores them in fields, clears their tags and calls invalidateAll. setSetting and
 * setMode store their value, set a bit in mDirtyFlags under the instance lock and request a
 * rebind. executeBindings later takes and clears those bits, then refreshes the setting-driven
 * group when 0x2 or 0x20 is set and the mode-driven group when 0x8 or 0x20 is set. The other three
 * setters only store their value.
 */
package com.cyvoro.worker.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;
import com.cyvoro.worker.ui.response.AppSetting;

import androidx.appcompat.content.res.AppCompatResources;

/**
 * Holds the views that the base binding class has no field for, plus two words of dirty bits.
 * After construction, the dirty bits are read and written only inside blocks synchronized on this
 * instance.
 */
public class FragmentFinishOrderMultiBindingImpl extends FragmentFinishOrderMultiBinding  {

    /**
     * The layout has no included sub-layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 38 to 60 of the bindings array, one entry per slot (23 in all),
        // so mapBindings can find those views by id under the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.finish_scrollview, 38);
        sViewsWithIds.put(R.id.finish_container, 39);
        sViewsWithIds.put(R.id.machine_msg_ll, 40);
        sViewsWithIds.put(R.id.machine_tv, 41);
        sViewsWithIds.put(R.id.machine_recyclerview, 42);
        sViewsWithIds.put(R.id.sn_container, 43);
        sViewsWithIds.put(R.id.mac_container, 44);
        sViewsWithIds.put(R.id.machine_name_et, 45);
        sViewsWithIds.put(R.id.new_photo_view, 46);
        sViewsWithIds.put(R.id.new_photo_view_2, 47);
        sViewsWithIds.put(R.id.stuff_tv, 48);
        sViewsWithIds.put(R.id.accessory_recyclerview, 49);
        sViewsWithIds.put(R.id.sky_parts_tv, 50);
        sViewsWithIds.put(R.id.stuff_recyclerview, 51);
        sViewsWithIds.put(R.id.sale_tv, 52);
        sViewsWithIds.put(R.id.sale_recyclerview, 53);
        sViewsWithIds.put(R.id.finish_container_extra, 54);
        sViewsWithIds.put(R.id.buy_place, 55);
        sViewsWithIds.put(R.id.pay_btn, 56);
        sViewsWithIds.put(R.id.price_container, 57);
        sViewsWithIds.put(R.id.ticket_layout, 58);
        sViewsWithIds.put(R.id.pay_this_order, 59);
        sViewsWithIds.put(R.id.pay_order_detail, 60);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Plain layout views with no base-class field, kept so executeBindings can change their
     * visibility or label; the number in each name is its slot, e.g. mboundView21 is bindings[21].
     */
    @NonNull
    private final android.widget.LinearLayout mboundView21;
    @NonNull
    private final android.widget.TextView mboundView22;
    @NonNull
    private final android.widget.LinearLayout mboundView23;
    @NonNull
    private final android.widget.TextView mboundView27;
    @NonNull
    private final android.widget.TextView mboundView31;
    @NonNull
    private final android.widget.LinearLayout mboundView34;

    /**
     * Asks mapBindings to fill a 61-slot array (indices 0 to 60) from the root view, using
     * sViewsWithIds for slots 38 to 60, then hands the array to the private constructor.
     */
    public FragmentFinishOrderMultiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 61, sIncludes, sViewsWithIds));
    }
    /**
     * Passes slots to the base constructor in the order of its parameters, casting each to its
     * widget type; a slot holding a view of another type throws ClassCastException here. The 0 is
     * the number of observable local fields, which fits onFieldChange handling none.
     */
    private FragmentFinishOrderMultiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[49]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.EditText) bindings[55]
            , (android.widget.FrameLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[54]
            , (android.widget.TextView) bindings[35]
            , (android.widget.EditText) bindings[36]
            , (android.widget.LinearLayout) bindings[26]
            , (androidx.core.widget.NestedScrollView) bindings[38]
            , (android.widget.Spinner) bindings[25]
            , (android.widget.FrameLayout) bindings[29]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[40]
            , (com.cyvoro.worker.widget.XEditText) bindings[45]
            , (androidx.recyclerview.widget.RecyclerView) bindings[42]
            , (android.widget.TextView) bindings[41]
            , (android.widget.Button) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.FrameLayout) bindings[46]
            , (android.widget.FrameLayout) bindings[47]
            , (android.widget.TextView) bindings[56]
            , (android.widget.Button) bindings[60]
            , (android.widget.LinearLayout) bindings[59]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.Spinner) bindings[32]
            , (android.widget.FrameLayout) bindings[57]
            , (android.widget.Spinner) bindings[28]
            , (android.widget.FrameLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[53]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.TextView) bindings[50]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.FrameLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[51]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[24]
            , (android.widget.LinearLayout) bindings[58]
            , (android.widget.EditText) bindings[33]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            );
        // Clears the tags of the views this binding updates, now that each is held in a field.
        this.accessoryMarktv.setTag(null);
        this.buildDate.setTag(null);
        this.buyDateLl.setTag(null);
        this.customSignLayout.setTag(null);
        this.finishNote.setTag(null);
        this.finishNoteEt.setTag(null);
        this.finishResultLl.setTag(null);
        this.finishYanbaoSp.setTag(null);
        this.fixContainer.setTag(null);
        this.fixwuliaoMarktv.setTag(null);
        this.machineBrandContainer.setTag(null);
        this.machineBuydate.setTag(null);
        this.machineBuydateS.setTag(null);
        this.machineDateEt.setTag(null);
        this.machineDateS.setTag(null);
        this.machineLayout.setTag(null);
        this.machineTypeBtn.setTag(null);
        this.machineVersionLl.setTag(null);
        this.machineVersionMark.setTag(null);
        // Slots without a base-class field are read from the array directly and kept in the
        // mboundView fields.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView21 = (android.widget.LinearLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.LinearLayout) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView27 = (android.widget.TextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView31 = (android.widget.TextView) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView34 = (android.widget.LinearLayout) bindings[34];
        this.mboundView34.setTag(null);
        this.paytypeLl.setTag(null);
        this.paytypeSp.setTag(null);
        this.resultSp.setTag(null);
        this.saleLayout.setTag(null);
        this.shoufeiMarktv.setTag(null);
        this.shoufeiXiangmu.setTag(null);
        this.skyPartsLayout.setTag(null);
        this.stuffLayout.setTag(null);
        this.textView.setTag(null);
        this.ticketNoEt.setTag(null);
        this.wuliaoHaoyong.setTag(null);
        this.zenzhiXiaoshou.setTag(null);
        // Links the root view to this binding; invalidateAll then schedules the first full pass,
        // which applies whatever mSetting and mMode hold at that time.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Writes 0x20 instead of ORing it, replacing the all-ones start value. 0x20 lies in both
     * update masks (0x20 & 0x22 and 0x20 & 0x28 are both non-zero), so the next pass refreshes the
     * setting views and the mode views alike.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
                mDirtyFlags_1 = 0x0L;
        }
        // Only schedules a pass; the views change when executeBindings runs.
        requestRebind();
    }

    /**
     * True while either dirty word has any bit set; right after construction mDirtyFlags is 0x20,
     * so a bind stays pending until executeBindings clears it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0 || mDirtyFlags_1 != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable id to its setter and returns false for an unknown id. Each cast follows
     * the id, so a value of the wrong type throws ClassCastException, and a null for a boolean or
     * int id throws NullPointerException on unboxing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            setIsInner((boolean) variable);
        }
        else if (27 == variableId) {
            setSetting((com.cyvoro.worker.ui.response.AppSetting) variable);
        }
        else if (23 == variableId) {
            setOrder((com.cyvoro.worker.model.OrderModel) variable);
        }
        else if (20 == variableId) {
            setMode((int) variable);
        }
        else if (11 == variableId) {
            setIsTmall((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value only; unlike setSetting and setMode, it sets no dirty bit and requests no
     * rebind.
     */
    @Override
    public void setIsInner(boolean IsInner) {
        this.mIsInner = IsInner;
    }
    /**
     * Stores the setting, sets bit 0x2 under the lock, notifies observers of property id 27 and
     * requests a rebind. 0x2 lies in mask 0x22 but not 0x28 (0x2 & 0x28 is 0), so only the
     * setting-driven views are refreshed.
     */
    @Override
    public void setSetting(@Nullable AppSetting Setting) {
        this.mSetting = Setting;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    /**
     * Stores the order without setting a dirty bit or requesting a rebind.
     */
    @Override
    public void setOrder(@Nullable com.cyvoro.worker.model.OrderModel Order) {
        this.mOrder = Order;
    }
    /**
     * Bit 0x8 matches mask 0x28 only (0x8 & 0x22 is 0), so a mode change refreshes just the
     * editable-state views; property id 20 is the same id that setVariable routes here.
     */
    @Override
    public void setMode(int Mode) {
        this.mMode = Mode;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    /**
     * Stores the value without setting a dirty bit or requesting a rebind.
     */
    @Override
    public void setIsTmall(boolean IsTmall) {
        this.mIsTmall = IsTmall;
    }

    /**
     * No observable fields are registered, so a field change never triggers a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and clears the dirty bits under the lock before touching any view. A setter called
     * during the pass therefore sets fresh bits and requests another pass, and its change is not
     * lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            mDirtyFlags_1 = 0;
        }
        // Read after the lock is released, so a value stored by a concurrent setter may be applied
        // now, and its dirty bit still causes one more pass.
        final AppSetting setting = mSetting;
        final int mode = mMode;
        // Non-zero when setSetting (0x2) or invalidateAll (0x20) ran since the last pass.
        long settingDirty = dirtyFlags & 0x22L;

        // marker labels and the drawables shown beside them (asterisk when the field is required)
        String markName4 = null;
        String markName5 = null;
        String markName6 = null;
        String markName7 = null;
        String markName8 = null;
        String markName9 = null;
        String markName10 = null;
        String markName14 = null;
        String markName15 = null;
        String markName17 = null;
        String markName18 = null;
        Drawable mustDrawable4 = null;
        Drawable mustDrawable5 = null;
        Drawable mustDrawable6 = null;
        Drawable mustDrawable7 = null;
        Drawable mustDrawable8 = null;
        Drawable mustDrawable9 = null;
        Drawable mustDrawable10 = null;
        Drawable mustDrawable14 = null;
        Drawable mustDrawable15 = null;
        Drawable mustDrawable17 = null;
        Drawable mustDrawable18 = null;
        int visibility1 = 0;
        int visibility4 = 0;
        int visibility5 = 0;
        int visibility6 = 0;
        int visibility7 = 0;
        int visibility8 = 0;
        int visibility9 = 0;
        int visibility10 = 0;
        int visibility14 = 0;
        int visibility15 = 0;
        int visibility16 = 0;
        int visibility17 = 0;
        int visibility18 = 0;
        int fixVisibility = 0;

        if (settingDirty != 0) {
            boolean must4;
            boolean must5;
            boolean must6;
            boolean must7;
            boolean must8;
            boolean must9;
            boolean must10;
            boolean must14;
            boolean must15;
            boolean must17;
            boolean must18;
            boolean show1;
            boolean show4;
            boolean show5;
            boolean show6;
            boolean show7;
            boolean show8;
            boolean show9;
            boolean show10;
            boolean show14;
            boolean show15;
            boolean show16;
            boolean show17;
            boolean show18;
            boolean needShowFix;
            // Each index is asked whether its view is shown, whether its field is required, and
            // for its label text; indices 1 and 16 are only asked whether to show.
            if (setting != null) {
                must8 = setting.isMust(8);
                show7 = setting.isShow(7);
                show17 = setting.isShow(17);
                show9 = setting.isShow(9);
                show1 = setting.isShow(1);
                show6 = setting.isShow(6);
                markName5 = setting.markName(5);
                markName14 = setting.markName(14);
                show5 = setting.isShow(5);
                markName10 = setting.markName(10);
                must10 = setting.isMust(10);
                show14 = setting.isShow(14);
                markName4 = setting.markName(4);
                must6 = setting.isMust(6);
                needShowFix = setting.needShowFix();
                must5 = setting.isMust(5);
                must9 = setting.isMust(9);
                markName9 = setting.markName(9);
                must17 = setting.isMust(17);
                show16 = setting.isShow(16);
                markName6 = setting.markName(6);
                show18 = setting.isShow(18);
                must15 = setting.isMust(15);
                must4 = setting.isMust(4);
                must7 = setting.isMust(7);
                markName17 = setting.markName(17);
                show4 = setting.isShow(4);
                markName7 = setting.markName(7);
                markName15 = setting.markName(15);
                show8 = setting.isShow(8);
                show15 = setting.isShow(15);
                show10 = setting.isShow(10);
                must18 = setting.isMust(18);
                markName8 = setting.markName(8);
                must14 = setting.isMust(14);
                markName18 = setting.markName(18);
            }
            else {
                must4 = false;
                must5 = false;
                must6 = false;
                must7 = false;
                must8 = false;
                must9 = false;
                must10 = false;
                must14 = false;
                must15 = false;
                must17 = false;
                must18 = false;
                show1 = false;
                show4 = false;
                show5 = false;
                show6 = false;
                show7 = false;
                show8 = false;
                show9 = false;
                show10 = false;
                show14 = false;
                show15 = false;
                show16 = false;
                show17 = false;
                show18 = false;
                needShowFix = false;
            }
            // Each test ORs one of two bits into the local copy, chosen by one flag; e.g. must8
            // true adds 2048 (0x800) and false adds 1024 (0x400). The repeated 0x22 test stays
            // non-zero in this block because bits are only added, and no added bit overlaps 0x22
            // or 0x28.
            if (settingDirty != 0) {
                dirtyFlags |= must8 ? 2048L : 1024L;
            }
            if ((dirtyFlags & 0x22L) != 0) {
                dirtyFlags |= show7 ? 137438953472L : 68719476736L;
            }
            if ((dirtyFlags & 0x22L) != 0) {
                dirtyFlags |= show17 ? 2199023255552L : 1099511627776L;
            }
            if ((dirtyFlags & 0x22L) != 0) {
                dirtyFlags |= show9 ? 9007199254740992L : 4503599627370496L;
            }
            if ((dirtyFlags & 0x22L) != 0) {
                dirtyFlags |= show1 ? 8796093022208L : 4398046511104L;
            }
            if ((dirtyFlags & 0x22L) != 0) {
                dirtyFlags |= show6 ? 36028797018963968L : 18014398509481984L;
            }
            if ((dirtyFlags & 0x22L) != 0) {
                dirtyFlags |= show5 ? 2251799813685248L : 1125899906842624L;
            }
            if ((dirtyFlags & 0x22L) != 0) {
                dirtyFlags |= must10 ? 8192L : 4096L;
            }
            if ((dirtyFlags & 0x22L) != 0) {
                dirtyFlags |= show14 ? 8589934592L : 4294967296L;
            }
            if ((dirtyFlags & 0x22L) != 0) {
                dirtyFlags |= must6 ? 2305843009213693952L : 1152921504606846976L;
            }
            if ((dirtyFlags & 0x22L) != 0) {
                dirtyFlags |= needShowFix ? 8388608L : 4194304L;
            }
            if ((dirtyFlags & 0x22L) != 0) {
                dirtyFlags |= must5 ? 144115188075855872L : 72057594037927936L;
            }
            if ((dirtyFlags & 0x22L) != 0) {
                dirtyFlags |= must9 ? 32768L : 16384L;
            }
            if ((dirtyFlags & 0x22L) != 0) {
                dirtyFlags |= must17 ? 2147483648L : 1073741824L;
            }
            if ((dirtyFlags & 0x22L) != 0) {
                dirtyFlags |= show16 ? 131072L : 65536L;
            }
            if ((dirtyFlags & 0x22L) != 0) {
                dirtyFlags |= show18 ? 562949953421312L : 281474976710656L;
            }
            if ((dirtyFlags & 0x22L) != 0) {
                dirtyFlags |= must15 ? 33554432L : 16777216L;
            }
            if ((dirtyFlags & 0x22L) != 0) {
                dirtyFlags |= must4 ? 524288L : 262144L;
            }
            if ((dirtyFlags & 0x22L) != 0) {
                dirtyFlags |= must7 ? 35184372088832L : 17592186044416L;
            }
            if ((dirtyFlags & 0x22L) != 0) {
                dirtyFlags |= show4 ? 549755813888L : 274877906944L;
            }
            if ((dirtyFlags & 0x22L) != 0) {
                dirtyFlags |= show8 ? 536870912L : 268435456L;
            }
            if ((dirtyFlags & 0x22L) != 0) {
                dirtyFlags |= show15 ? 134217728L : 67108864L;
            }
            if ((dirtyFlags & 0x22L) != 0) {
                dirtyFlags |= show10 ? 576460752303423488L : 288230376151711744L;
            }
            if ((dirtyFlags & 0x22L) != 0) {
                dirtyFlags |= must18 ? 140737488355328L : 70368744177664L;
            }
            if ((dirtyFlags & 0x22L) != 0) {
                dirtyFlags |= must14 ? 128L : 64L;
            }
            // A required field gets the asterisk drawable and an optional one the transparent
            // drawable, each loaded with the context of the label it will sit on. Visibility is 0
            // (VISIBLE) when shown and 8 (GONE) otherwise, so show7 true makes buyDateLl visible.
            mustDrawable8 = AppCompatResources.getDrawable(mboundView22.getContext(), must8 ? R.drawable.asterisk : R.drawable.transparent);
            visibility7 = show7 ? 0 : 8;
            visibility17 = show17 ? 0 : 8;
            visibility9 = show9 ? 0 : 8;
            visibility1 = show1 ? 0 : 8;
            visibility6 = show6 ? 0 : 8;
            visibility5 = show5 ? 0 : 8;
            mustDrawable10 = AppCompatResources.getDrawable(mboundView27.getContext(), must10 ? R.drawable.asterisk : R.drawable.transparent);
            visibility14 = show14 ? 0 : 8;
            mustDrawable6 = AppCompatResources.getDrawable(machineDateS.getContext(), must6 ? R.drawable.asterisk : R.drawable.transparent);
            fixVisibility = needShowFix ? 0 : 8;
            mustDrawable5 = AppCompatResources.getDrawable(accessoryMarktv.getContext(), must5 ? R.drawable.asterisk : R.drawable.transparent);
            mustDrawable9 = AppCompatResources.getDrawable(textView.getContext(), must9 ? R.drawable.asterisk : R.drawable.transparent);
            mustDrawable17 = AppCompatResources.getDrawable(shoufeiMarktv.getContext(), must17 ? R.drawable.asterisk : R.drawable.transparent);
            visibility18 = show18 ? 0 : 8;
            visibility16 = show16 ? 0 : 8;
            mustDrawable15 = AppCompatResources.getDrawable(finishNote.getContext(), must15 ? R.drawable.asterisk : R.drawable.transparent);
            mustDrawable4 = AppCompatResources.getDrawable(machineVersionMark.getContext(), must4 ? R.drawable.asterisk : R.drawable.transparent);
            mustDrawable7 = AppCompatResources.getDrawable(machineBuydateS.getContext(), must7 ? R.drawable.asterisk : R.drawable.transparent);
            visibility4 = show4 ? 0 : 8;
            visibility8 = show8 ? 0 : 8;
            visibility15 = show15 ? 0 : 8;
            visibility10 = show10 ? 0 : 8;
            mustDrawable18 = AppCompatResources.getDrawable(fixwuliaoMarktv.getContext(), must18 ? R.drawable.asterisk : R.drawable.transparent);
            mustDrawable14 = AppCompatResources.getDrawable(mboundView31.getContext(), must14 ? R.drawable.asterisk : R.drawable.transparent);
        }

        // Non-zero when setMode (0x8) or invalidateAll (0x20) ran; a change to the setting alone
        // (0x2) leaves it zero.
        long modeDirty = dirtyFlags & 0x28L;
        // mode 0 means the order is still editable
        boolean editable;
        Drawable resultSpBackground;
        Drawable machineBuydateBackground;
        Drawable finishYanbaoSpBackground;
        int editVisibility;
        if (modeDirty != 0) {
            // Example: mode 0 gives spinner_bg_selector on both spinners, shape_white_stroke on
            // machineBuydate and visibility 0; any other mode, say 1, gives
            // shape_white_stroke_done on all three and visibility 8.
            editable = mode == 0;
            if (modeDirty != 0) {
                if (editable) {
                    // None of these bits lie in mask 0x28 (0x200 & 0x28 is 0, and Long.MIN_VALUE
                    // sets only the sign bit), so the mode test below still matches modeDirty.
                    dirtyFlags = dirtyFlags | 0x200L | 0x200000L | 0x800000000L | Long.MIN_VALUE;
                }
                else {
                    dirtyFlags = dirtyFlags | 0x100L | 0x100000L | 0x400000000L | 4611686018427387904L;
                }
            }
            resultSpBackground = AppCompatResources.getDrawable(resultSp.getContext(), editable ? R.drawable.spinner_bg_selector : R.drawable.shape_white_stroke_done);
            finishYanbaoSpBackground = AppCompatResources.getDrawable(finishYanbaoSp.getContext(), editable ? R.drawable.spinner_bg_selector : R.drawable.shape_white_stroke_done);
            machineBuydateBackground = AppCompatResources.getDrawable(machineBuydate.getContext(), editable ? R.drawable.shape_white_stroke : R.drawable.shape_white_stroke_done);
            editVisibility = editable ? 0 : 8;
        }
        else {
            // Placeholders only; the block that would use them tests the same 0x28 mask, so it is
            // skipped whenever this branch runs.
            finishYanbaoSpBackground = null;
            editable = false;
            machineBuydateBackground = null;
            resultSpBackground = null;
            editVisibility = 0;
        }
        // Labels are set through TextViewBindingAdapter, so the text and the start drawable are
        // applied by the adapter rather than directly on the TextView.
        if ((dirtyFlags & 0x22L) != 0) {
            TextViewBindingAdapter.setDrawableStart(this.accessoryMarktv, mustDrawable5);
            TextViewBindingAdapter.setText(this.accessoryMarktv, markName5);
            this.buildDate.setVisibility(visibility6);
            this.buyDateLl.setVisibility(visibility7);
            this.customSignLayout.setVisibility(visibility16);
            TextViewBindingAdapter.setText(this.finishNote, markName15);
            TextViewBindingAdapter.setDrawableStart(this.finishNote, mustDrawable15);
            this.finishResultLl.setVisibility(visibility10);
            this.fixContainer.setVisibility(fixVisibility);
            TextViewBindingAdapter.setDrawableStart(this.fixwuliaoMarktv, mustDrawable18);
            TextViewBindingAdapter.setText(this.fixwuliaoMarktv, markName18);
            this.machineBrandContainer.setVisibility(visibility1);
            TextViewBindingAdapter.setDrawableStart(this.machineBuydateS, mustDrawable7);
            TextViewBindingAdapter.setText(this.machineBuydateS, markName7);
            TextViewBindingAdapter.setDrawableStart(this.machineDateS, mustDrawable6);
            TextViewBindingAdapter.setText(this.machineDateS, markName6);
            this.machineVersionLl.setVisibility(visibility4);
            TextViewBindingAdapter.setDrawableStart(this.machineVersionMark, mustDrawable4);
            TextViewBindingAdapter.setText(this.machineVersionMark, markName4);
            this.mboundView21.setVisibility(visibility8);
            TextViewBindingAdapter.setDrawableStart(this.mboundView22, mustDrawable8);
            TextViewBindingAdapter.setText(this.mboundView22, markName8);
            this.mboundView23.setVisibility(visibility9);
            TextViewBindingAdapter.setDrawableStart(this.mboundView27, mustDrawable10);
            TextViewBindingAdapter.setText(this.mboundView27, markName10);
            TextViewBindingAdapter.setDrawableStart(this.mboundView31, mustDrawable14);
            TextViewBindingAdapter.setText(this.mboundView31, markName14);
            this.mboundView34.setVisibility(visibility15);
            this.paytypeLl.setVisibility(visibility14);
            TextViewBindingAdapter.setDrawableStart(this.shoufeiMarktv, mustDrawable17);
            TextViewBindingAdapter.setText(this.shoufeiMarktv, markName17);
            this.shoufeiXiangmu.setVisibility(visibility17);
            TextViewBindingAdapter.setDrawableStart(this.textView, mustDrawable9);
            TextViewBindingAdapter.setText(this.textView, markName9);
            this.wuliaoHaoyong.setVisibility(visibility18);
            this.zenzhiXiaoshou.setVisibility(visibility5);
        }
        // Applies the mode group. Inputs and spinners are enabled only when editable;
        // machineLayout, machineTypeBtn, saleLayout, skyPartsLayout and stuffLayout use
        // editVisibility, so they show only then. The three backgrounds switch between the
        // editable and done shapes.
        if ((dirtyFlags & 0x28L) != 0) {
            this.finishNoteEt.setEnabled(editable);
            ViewBindingAdapter.setBackground(this.finishYanbaoSp, finishYanbaoSpBackground);
            this.finishYanbaoSp.setEnabled(editable);
            ViewBindingAdapter.setBackground(this.machineBuydate, machineBuydateBackground);
            this.machineBuydate.setEnabled(editable);
            this.machineDateEt.setEnabled(editable);
            this.machineLayout.setVisibility(editVisibility);
            this.machineTypeBtn.setVisibility(editVisibility);
            this.paytypeSp.setEnabled(editable);
            ViewBindingAdapter.setBackground(this.resultSp, resultSpBackground);
            this.resultSp.setEnabled(editable);
            this.saleLayout.setVisibility(editVisibility);
            this.skyPartsLayout.setVisibility(editVisibility);
            this.stuffLayout.setVisibility(editVisibility);
            this.ticketNoEt.setEnabled(editable);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Both words start as all ones, so every bit reads dirty until the constructor's invalidateAll
     * sets them to 0x20 and 0. Only invalidateAll and executeBindings write this second word,
     * always to 0, and hasPendingBindings checks it with the first.
     */
    private  long mDirtyFlags_1 = 0xffffffffffffffffL;
}
