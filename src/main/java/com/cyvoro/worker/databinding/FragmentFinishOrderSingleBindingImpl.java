/*
 * Binds a single-order finish form to two inputs: an AppSetting and an integer mode. setSetting
 * and setMode record a dirty bit under the object's lock (0x2 for setting, 0x8 for mode) and
 * request a rebind; invalidateAll records 0x20, which means refresh everything. executeBindings
 * later takes and clears those bits and reruns only the matching part. The setting decides which
 * sections are visible, what each label says and whether it carries a required-field asterisk.
 * Mode 0 enables the inputs with editable backgrounds and shows the scan and material sections;
 * any other mode disables them and hides those sections.
 */
package com.cyvoro.worker.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.ui.response.AppSetting;

import androidx.appcompat.content.res.AppCompatResources;

/**
 * Concrete binding for the finish-order layout. The superclass holds the named view fields and the
 * variable fields (mSetting, mMode and others); this class fills them from the bindings array and
 * writes computed values into the views.
 */
public class FragmentFinishOrderSingleBindingImpl extends FragmentFinishOrderSingleBinding  {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array, so mapBindings can place views that it locates
     * by id rather than by binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 50 to 66 are filled from this table and slots 0 to 49 by tag, which is why
        // mapBindings is asked for 67 slots. The slot numbers must match the indexes the
        // constructor reads: pay_btn goes to 62 and is cast to TextView there, and
        // pay_order_detail goes to 66 and is cast to Button.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.finish_scrollview, 50);
        sViewsWithIds.put(R.id.finish_container, 51);
        sViewsWithIds.put(R.id.mac_layout_container, 52);
        sViewsWithIds.put(R.id.machine_name_et, 53);
        sViewsWithIds.put(R.id.stuff_tv, 54);
        sViewsWithIds.put(R.id.accessory_recyclerview, 55);
        sViewsWithIds.put(R.id.sky_parts_tv, 56);
        sViewsWithIds.put(R.id.stuff_recyclerview, 57);
        sViewsWithIds.put(R.id.sale_tv, 58);
        sViewsWithIds.put(R.id.sale_recyclerview, 59);
        sViewsWithIds.put(R.id.finish_container_extra, 60);
        sViewsWithIds.put(R.id.buy_place, 61);
        sViewsWithIds.put(R.id.pay_btn, 62);
        sViewsWithIds.put(R.id.price_container, 63);
        sViewsWithIds.put(R.id.ticket_layout, 64);
        sViewsWithIds.put(R.id.pay_this_order, 65);
        sViewsWithIds.put(R.id.pay_order_detail, 66);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Bound views that the superclass does not expose by name, kept here because executeBindings
     * writes to them. mboundView31, 36, 40 and 43 are labels that get text and an asterisk;
     * mboundView30, 32, 35 and 46 are containers whose visibility follows the setting.
     */
    @NonNull
    private final LinearLayout mboundView30;
    @NonNull
    private final TextView mboundView31;
    @NonNull
    private final LinearLayout mboundView32;
    @NonNull
    private final LinearLayout mboundView35;
    @NonNull
    private final TextView mboundView36;
    @NonNull
    private final TextView mboundView40;
    @NonNull
    private final TextView mboundView43;
    @NonNull
    private final LinearLayout mboundView46;
    /**
     * Starts with every bit set, but the constructor ends by calling invalidateAll, which replaces
     * this with 0x20 before any binding pass runs.
     */
    private long mDirtyFlags = -1L;
    /**
     * Second flag word. It is cleared by invalidateAll and executeBindings and checked by
     * hasPendingBindings.
     */
    private long mDirtyFlagsExtra = -1L;

    /**
     * Public entry point. mapBindings walks the root view hierarchy once and returns a 67-slot
     * array holding each bound or id-listed view at its index.
     */
    public FragmentFinishOrderSingleBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Delegates so the array produced by mapBindings can be consumed in a single constructor
        // body.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 67, sIncludes, sViewsWithIds));
    }
    /**
     * Splits the array into superclass fields and local mboundView fields, clears view tags, links
     * the binding to the root and schedules the first full bind.
     */
    private FragmentFinishOrderSingleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class there are no observable local fields to track; onFieldChange
        // returning false matches this. Each following cast must line up, in order, with the
        // superclass constructor's parameters. A wrong index or type here fails with
        // ClassCastException at inflation time.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[55]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.EditText) bindings[61]
            , (android.widget.FrameLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.LinearLayout) bindings[60]
            , (android.widget.TextView) bindings[47]
            , (android.widget.EditText) bindings[48]
            , (androidx.core.widget.NestedScrollView) bindings[50]
            , (android.widget.Spinner) bindings[34]
            , (android.widget.FrameLayout) bindings[38]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[52]
            , (android.widget.TextView) bindings[7]
            , (com.cyvoro.worker.widget.PasteEditText) bindings[8]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (com.cyvoro.worker.widget.XEditText) bindings[53]
            , (com.cyvoro.worker.widget.PasteEditText) bindings[4]
            , (android.widget.Button) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.EditText) bindings[44]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.TextView) bindings[62]
            , (android.widget.Button) bindings[66]
            , (android.widget.LinearLayout) bindings[65]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.Spinner) bindings[41]
            , (android.widget.FrameLayout) bindings[63]
            , (android.widget.Spinner) bindings[37]
            , (android.widget.FrameLayout) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[59]
            , (android.widget.TextView) bindings[58]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[9]
            , (android.widget.TextView) bindings[22]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[3]
            , (android.widget.FrameLayout) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[57]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[33]
            , (android.widget.LinearLayout) bindings[64]
            , (android.widget.EditText) bindings[45]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[15]
            );
        // Clearing each bound view's tag after mapping frees the tag slot, since the tag was
        // needed only for mapBindings to find the view.
        this.accessoryMarktv.setTag(null);
        this.buildDate.setTag(null);
        this.buyDateLl.setTag(null);
        this.customSignLayout.setTag(null);
        this.finishNote.setTag(null);
        this.finishNoteEt.setTag(null);
        this.finishYanbaoSp.setTag(null);
        this.fixContainer.setTag(null);
        this.fixwuliaoMarktv.setTag(null);
        this.iSnLayout.setTag(null);
        this.macLayout.setTag(null);
        this.macMarkTv.setTag(null);
        this.macNoEt.setTag(null);
        this.machineBrandContainer.setTag(null);
        this.machineBuydate.setTag(null);
        this.machineBuydateS.setTag(null);
        this.machineDateEt.setTag(null);
        this.machineDateS.setTag(null);
        this.machineNoEt.setTag(null);
        this.machineTypeBtn.setTag(null);
        this.machineVersionLl.setTag(null);
        this.machineVersionMark.setTag(null);
        // Slot 0 is the layout's root LinearLayout. Its tag is cleared like the others, but no
        // value is bound to it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView30 = (android.widget.LinearLayout) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (android.widget.TextView) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (android.widget.LinearLayout) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView35 = (android.widget.LinearLayout) bindings[35];
        this.mboundView35.setTag(null);
        this.mboundView36 = (android.widget.TextView) bindings[36];
        this.mboundView36.setTag(null);
        this.mboundView40 = (android.widget.TextView) bindings[40];
        this.mboundView40.setTag(null);
        this.mboundView43 = (android.widget.TextView) bindings[43];
        this.mboundView43.setTag(null);
        this.mboundView46 = (android.widget.LinearLayout) bindings[46];
        this.mboundView46.setTag(null);
        this.meterAmount.setTag(null);
        this.meterLayout.setTag(null);
        this.newPhotoView.setTag(null);
        this.newPhotoView2.setTag(null);
        this.paytypeLl.setTag(null);
        this.paytypeSp.setTag(null);
        this.resultSp.setTag(null);
        this.saleLayout.setTag(null);
        this.saomaIv.setTag(null);
        this.saomiaoMac.setTag(null);
        this.shoufeiMarktv.setTag(null);
        this.shoufeiXiangmu.setTag(null);
        this.skyPartsLayout.setTag(null);
        this.snMarkTv.setTag(null);
        this.stuffLayout.setTag(null);
        this.textView.setTag(null);
        this.ticketNoEt.setTag(null);
        this.wuliaoHaoyong.setTag(null);
        this.zenzhiXiaoshou.setTag(null);
        // Associates this binding with the root view so the binding can later be looked up from
        // that view.
        setRootTag(root);
        // Forces the first executeBindings to apply both the setting-driven and the mode-driven
        // parts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock pairs with the one in executeBindings, so a reset made here is not lost to a
        // concurrent snapshot-and-clear.
        synchronized(this) {
                // 0x20 is the refresh-all bit. It falls inside both masks executeBindings tests,
                // 0x22 for setting and 0x28 for mode, so both blocks run. For example, 0x20 & 0x22
                // = 0x20 and 0x20 & 0x28 = 0x20, both nonzero.
                mDirtyFlags = 0x20L;
                mDirtyFlagsExtra = 0x0L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work when either flag word has any bit left, for example 0x8 after
        // setMode until executeBindings clears it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlagsExtra != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The casts for ids 9, 20 and 11 unbox to boolean or int. A null passed for those ids
        // throws NullPointerException during the cast.
        if (9 == variableId) {
            setIsInner((boolean) variable);
        }
        else if (27 == variableId) {
            // Id 27 is also the id passed to notifyPropertyChanged inside setSetting.
            setSetting((AppSetting) variable);
        }
        else if (23 == variableId) {
            setOrder((OrderModel) variable);
        }
        else if (20 == variableId) {
            // Id 20 is also the id that setMode passes to notifyPropertyChanged.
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

    @Override
    public void setIsInner(@Nullable boolean IsInner) {
        this.mIsInner = IsInner;
    }
    /**
     * Stores the setting, marks only bit 0x2, notifies listeners of id 27 and asks for a rebind.
     * The next executeBindings recomputes visibility, labels and markers, but not the
     * mode-dependent enabled state.
     */
    @Override
    public void setSetting(@Nullable AppSetting Setting) {
        this.mSetting = Setting;
        synchronized(this) {
            // Or-ing keeps bits already pending. A setMode followed by setSetting leaves 0x8 | 0x2
            // = 0xA, so one pass handles both.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        // requestRebind schedules a single executeBindings pass, so several setters called in a
        // row are applied together.
        super.requestRebind();
    }
    @Override
    public void setOrder(@Nullable OrderModel Order) {
        this.mOrder = Order;
    }
    @Override
    public void setMode(@Nullable int Mode) {
        // Stores the mode and marks only bit 0x8, so the next pass reruns the enabled, background
        // and mode-driven visibility code and leaves the setting-driven views as they are.
        this.mMode = Mode;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setIsTmall(@Nullable boolean IsTmall) {
        this.mIsTmall = IsTmall;
    }

    /**
     * Applies pending changes to the views. It copies the flags and variables, computes every
     * derived value into locals, and then writes to views in two blocks gated by the same masks
     * used for computing.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed in one locked step. A setter running during this pass sets
        // fresh bits and requests another pass instead of being erased.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            mDirtyFlagsExtra = 0;
        }
        // localize variables for thread safety
        // setting
        AppSetting setting = mSetting;
        // mode
        int mode = mMode;
        // setting.isMust(25)
        boolean settingIsMust25 = false;
        // setting.isShow(7)
        boolean settingIsShow7 = false;
        // setting.isShow(25)
        boolean settingIsShow25 = false;
        // setting.isShow(17)
        boolean settingIsShow17 = false;
        // setting.isShow(1)
        boolean settingIsShow1 = false;
        // setting.markName(5)
        java.lang.String settingMarkName5 = null;
        // mode == 0
        boolean modeEq0 = false;
        // setting.isShow(3)
        boolean settingIsShow3 = false;
        // setting.isShow(5)
        boolean settingIsShow5 = false;
        // setting.markName(10)
        java.lang.String settingMarkName10 = null;
        // setting.markName(4)
        java.lang.String settingMarkName4 = null;
        // setting.isMust(6)
        boolean settingIsMust6 = false;
        // setting.isMust(9)
        boolean settingIsMust9 = false;
        // setting.markName(9)
        java.lang.String settingMarkName9 = null;
        // setting.isMust(17)
        boolean settingIsMust17 = false;
        // setting.isShow(16)
        boolean settingIsShow16 = false;
        // setting.isMust(15)
        boolean settingIsMust15 = false;
        // setting.isMust(7)
        boolean settingIsMust7 = false;
        // setting.isMust(3)
        boolean settingIsMust3 = false;
        // setting.markName(2)
        java.lang.String settingMarkName2 = null;
        // setting.isShow(15)
        boolean settingIsShow15 = false;
        // setting.isShow(10)
        boolean settingIsShow10 = false;
        // setting.isMust(18)
        boolean settingIsMust18 = false;
        // setting.markName(8)
        java.lang.String settingMarkName8 = null;
        // setting.isMust(14)
        boolean settingIsMust14 = false;
        // setting.isMust(8)
        boolean settingIsMust8 = false;
        // setting.isShow(9)
        boolean settingIsShow9 = false;
        // setting.isShow(6)
        boolean settingIsShow6 = false;
        // setting.markName(25)
        java.lang.String settingMarkName25 = null;
        // setting.isShow(2)
        boolean settingIsShow2 = false;
        // setting.markName(14)
        java.lang.String settingMarkName14 = null;
        // setting.isMust(10)
        boolean settingIsMust10 = false;
        // setting.isShow(14)
        boolean settingIsShow14 = false;
        // setting.needShowFix()
        boolean settingNeedShowFix = false;
        // setting.isMust(5)
        boolean settingIsMust5 = false;
        // setting.markName(6)
        java.lang.String settingMarkName6 = null;
        // setting.isShow(18)
        boolean settingIsShow18 = false;
        // setting.isMust(4)
        boolean settingIsMust4 = false;
        // setting.needShowPhoto()
        boolean settingNeedShowPhoto = false;
        // setting.markName(17)
        java.lang.String settingMarkName17 = null;
        // setting.isMust(2)
        boolean settingIsMust2 = false;
        // setting.isShow(4)
        boolean settingIsShow4 = false;
        // setting.markName(7)
        java.lang.String settingMarkName7 = null;
        // setting.markName(15)
        java.lang.String settingMarkName15 = null;
        // setting.isShow(8)
        boolean settingIsShow8 = false;
        // setting.markName(3)
        java.lang.String settingMarkName3 = null;
        // setting.markName(18)
        java.lang.String settingMarkName18 = null;
        // required-field markers: asterisk when required, transparent otherwise
        Drawable mboundView43Mark = null;
        Drawable machineDateSMark = null;
        Drawable textViewMark = null;
        Drawable shoufeiMarktvMark = null;
        Drawable finishNoteMark = null;
        Drawable machineBuydateSMark = null;
        Drawable macMarkTvMark = null;
        Drawable fixwuliaoMarktvMark = null;
        Drawable mboundView40Mark = null;
        Drawable mboundView31Mark = null;
        Drawable mboundView36Mark = null;
        Drawable accessoryMarktvMark = null;
        Drawable machineVersionMarkMark = null;
        Drawable snMarkTvMark = null;
        // backgrounds depending on whether the form is editable
        Drawable resultSpBackground = null;
        Drawable finishYanbaoSpBackground = null;
        Drawable machineBuydateBackground = null;
        Drawable macNoEtBackground = null;
        Drawable machineNoEtBackground = null;

        // Runs when the setting changed (0x2) or a full refresh is pending (0x20). For example,
        // after only setMode, dirtyFlags is 0x8, 0x8 & 0x22 = 0, and this whole block is skipped.
        if ((dirtyFlags & 0x22L) != 0) {

            // With a null setting every local keeps its default. All isShow and isMust values are
            // false and all markName values are null, so each section is hidden, each label text
            // is cleared and each marker is transparent.
            if (setting != null) {
                // read setting.isMust(25)
                settingIsMust25 = setting.isMust(25);
                // read setting.isShow(7)
                settingIsShow7 = setting.isShow(7);
                // read setting.isShow(25)
                settingIsShow25 = setting.isShow(25);
                // read setting.isShow(17)
                settingIsShow17 = setting.isShow(17);
                // read setting.isShow(1)
                settingIsShow1 = setting.isShow(1);
                // read setting.markName(5)
                settingMarkName5 = setting.markName(5);
                // read setting.isShow(3)
                settingIsShow3 = setting.isShow(3);
                // read setting.isShow(5)
                settingIsShow5 = setting.isShow(5);
                // read setting.markName(10)
                settingMarkName10 = setting.markName(10);
                // read setting.markName(4)
                settingMarkName4 = setting.markName(4);
                // read setting.isMust(6)
                settingIsMust6 = setting.isMust(6);
                // read setting.isMust(9)
                settingIsMust9 = setting.isMust(9);
                // read setting.markName(9)
                settingMarkName9 = setting.markName(9);
                // read setting.isMust(17)
                settingIsMust17 = setting.isMust(17);
                // read setting.isShow(16)
                settingIsShow16 = setting.isShow(16);
                // read setting.isMust(15)
                settingIsMust15 = setting.isMust(15);
                // read setting.isMust(7)
                settingIsMust7 = setting.isMust(7);
                // read setting.isMust(3)
                settingIsMust3 = setting.isMust(3);
                // read setting.markName(2)
                settingMarkName2 = setting.markName(2);
                // read setting.isShow(15)
                settingIsShow15 = setting.isShow(15);
                // read setting.isShow(10)
                settingIsShow10 = setting.isShow(10);
                // read setting.isMust(18)
                settingIsMust18 = setting.isMust(18);
                // read setting.markName(8)
                settingMarkName8 = setting.markName(8);
                // read setting.isMust(14)
                settingIsMust14 = setting.isMust(14);
                // read setting.isMust(8)
                settingIsMust8 = setting.isMust(8);
                // read setting.isShow(9)
                settingIsShow9 = setting.isShow(9);
                // read setting.isShow(6)
                settingIsShow6 = setting.isShow(6);
                // read setting.markName(25)
                settingMarkName25 = setting.markName(25);
                // read setting.isShow(2)
                settingIsShow2 = setting.isShow(2);
                // read setting.markName(14)
                settingMarkName14 = setting.markName(14);
                // read setting.isMust(10)
                settingIsMust10 = setting.isMust(10);
                // read setting.isShow(14)
                settingIsShow14 = setting.isShow(14);
                // read setting.needShowFix()
                settingNeedShowFix = setting.needShowFix();
                // read setting.isMust(5)
                settingIsMust5 = setting.isMust(5);
                // read setting.markName(6)
                settingMarkName6 = setting.markName(6);
                // read setting.isShow(18)
                settingIsShow18 = setting.isShow(18);
                // read setting.isMust(4)
                settingIsMust4 = setting.isMust(4);
                // read setting.needShowPhoto()
                settingNeedShowPhoto = setting.needShowPhoto();
                // read setting.markName(17)
                settingMarkName17 = setting.markName(17);
                // read setting.isMust(2)
                settingIsMust2 = setting.isMust(2);
                // read setting.isShow(4)
                settingIsShow4 = setting.isShow(4);
                // read setting.markName(7)
                settingMarkName7 = setting.markName(7);
                // read setting.markName(15)
                settingMarkName15 = setting.markName(15);
                // read setting.isShow(8)
                settingIsShow8 = setting.isShow(8);
                // read setting.markName(3)
                settingMarkName3 = setting.markName(3);
                // read setting.markName(18)
                settingMarkName18 = setting.markName(18);
            }
            // Each condition adds one of a pair of bits to the local copy of the flags, the upper
            // bit for true and the lower for false. For isMust(25), true adds 0x200000 and false
            // adds 0x100000. None of these bits fall inside 0x22 or 0x28, so the repeated mask
            // tests keep giving the same answer.
            if((dirtyFlags & 0x22L) != 0) {
                if(settingIsMust25) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            if((dirtyFlags & 0x22L) != 0) {
                if(settingIsShow7) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
            if((dirtyFlags & 0x22L) != 0) {
                if(settingIsShow17) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
            if((dirtyFlags & 0x22L) != 0) {
                if(settingIsShow1) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }
            if((dirtyFlags & 0x22L) != 0) {
                if(settingIsMust9) {
                        dirtyFlags |= 0x2000000000L;
                }
                else {
                        dirtyFlags |= 0x1000000000L;
                }
            }
            if((dirtyFlags & 0x22L) != 0) {
                if(settingIsMust17) {
                        dirtyFlags |= 0x20000000000000L;
                }
                else {
                        dirtyFlags |= 0x10000000000000L;
                }
            }
            if((dirtyFlags & 0x22L) != 0) {
                if(settingIsShow16) {
                        dirtyFlags |= 0x8000000000L;
                }
                else {
                        dirtyFlags |= 0x4000000000L;
                }
            }
            if((dirtyFlags & 0x22L) != 0) {
                if(settingIsMust15) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0x22L) != 0) {
                if(settingIsMust7) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }
            if((dirtyFlags & 0x22L) != 0) {
                if(settingIsMust3) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x22L) != 0) {
                if(settingIsShow15) {
                        dirtyFlags |= 0x2000000000000L;
                }
                else {
                        dirtyFlags |= 0x1000000000000L;
                }
            }
            if((dirtyFlags & 0x22L) != 0) {
                if(settingIsMust18) {
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                }
            }
            if((dirtyFlags & 0x22L) != 0) {
                if(settingIsMust14) {
                        dirtyFlags |= 0x200000000000L;
                }
                else {
                        dirtyFlags |= 0x100000000000L;
                }
            }
            if((dirtyFlags & 0x22L) != 0) {
                if(settingIsMust8) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x22L) != 0) {
                if(settingIsShow9) {
                        dirtyFlags |= 0x800000000L;
                }
                else {
                        dirtyFlags |= 0x400000000L;
                }
            }
            if((dirtyFlags & 0x22L) != 0) {
                if(settingIsShow2) {
                        dirtyFlags |= 0x80000000000L;
                }
                else {
                        dirtyFlags |= 0x40000000000L;
                }
            }
            if((dirtyFlags & 0x22L) != 0) {
                if(settingIsMust10) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if((dirtyFlags & 0x22L) != 0) {
                if(settingIsShow14) {
                        dirtyFlags |= 0x80000000000000L;
                }
                else {
                        dirtyFlags |= 0x40000000000000L;
                }
            }
            if((dirtyFlags & 0x22L) != 0) {
                if(settingNeedShowFix) {
                        dirtyFlags |= 0x800000000000L;
                }
                else {
                        dirtyFlags |= 0x400000000000L;
                }
            }
            if((dirtyFlags & 0x22L) != 0) {
                if(settingIsShow18) {
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x100000000L;
                }
            }
            if((dirtyFlags & 0x22L) != 0) {
                if(settingIsMust4) {
                        dirtyFlags |= 0x20000000000L;
                }
                else {
                        dirtyFlags |= 0x10000000000L;
                }
            }
            // 0x2000000000000000 and 0x1000000000000000 sit near the top of the 64-bit long. The
            // mode block's 0x8000000000000000 uses the sign bit itself, which still works because
            // only bitwise tests are applied.
            if((dirtyFlags & 0x22L) != 0) {
                if(settingNeedShowPhoto) {
                        dirtyFlags |= 0x2000000000000000L;
                }
                else {
                        dirtyFlags |= 0x1000000000000000L;
                }
            }
            if((dirtyFlags & 0x22L) != 0) {
                if(settingIsMust2) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x22L) != 0) {
                if(settingIsShow4) {
                        dirtyFlags |= 0x800000000000000L;
                }
                else {
                        dirtyFlags |= 0x400000000000000L;
                }
            }
            if((dirtyFlags & 0x22L) != 0) {
                if(settingIsShow8) {
                        dirtyFlags |= 0x8000000000000L;
                }
                else {
                        dirtyFlags |= 0x4000000000000L;
                }
            }

            // Markers are resolved even when setting is null, falling back to the transparent
            // drawable. The label therefore keeps a drawable of the same kind either way instead
            // of being left empty. For example, isMust(25) false gives R.drawable.transparent for
            // mboundView43.
            mboundView43Mark = AppCompatResources.getDrawable(this.mboundView43.getContext(), settingIsMust25 ? R.drawable.asterisk : R.drawable.transparent);
            machineDateSMark = AppCompatResources.getDrawable(this.machineDateS.getContext(), settingIsMust6 ? R.drawable.asterisk : R.drawable.transparent);
            textViewMark = AppCompatResources.getDrawable(this.textView.getContext(), settingIsMust9 ? R.drawable.asterisk : R.drawable.transparent);
            shoufeiMarktvMark = AppCompatResources.getDrawable(this.shoufeiMarktv.getContext(), settingIsMust17 ? R.drawable.asterisk : R.drawable.transparent);
            finishNoteMark = AppCompatResources.getDrawable(this.finishNote.getContext(), settingIsMust15 ? R.drawable.asterisk : R.drawable.transparent);
            machineBuydateSMark = AppCompatResources.getDrawable(this.machineBuydateS.getContext(), settingIsMust7 ? R.drawable.asterisk : R.drawable.transparent);
            macMarkTvMark = AppCompatResources.getDrawable(this.macMarkTv.getContext(), settingIsMust3 ? R.drawable.asterisk : R.drawable.transparent);
            fixwuliaoMarktvMark = AppCompatResources.getDrawable(this.fixwuliaoMarktv.getContext(), settingIsMust18 ? R.drawable.asterisk : R.drawable.transparent);
            mboundView40Mark = AppCompatResources.getDrawable(this.mboundView40.getContext(), settingIsMust14 ? R.drawable.asterisk : R.drawable.transparent);
            mboundView31Mark = AppCompatResources.getDrawable(this.mboundView31.getContext(), settingIsMust8 ? R.drawable.asterisk : R.drawable.transparent);
            mboundView36Mark = AppCompatResources.getDrawable(this.mboundView36.getContext(), settingIsMust10 ? R.drawable.asterisk : R.drawable.transparent);
            accessoryMarktvMark = AppCompatResources.getDrawable(this.accessoryMarktv.getContext(), settingIsMust5 ? R.drawable.asterisk : R.drawable.transparent);
            machineVersionMarkMark = AppCompatResources.getDrawable(this.machineVersionMark.getContext(), settingIsMust4 ? R.drawable.asterisk : R.drawable.transparent);
            snMarkTvMark = AppCompatResources.getDrawable(this.snMarkTv.getContext(), settingIsMust2 ? R.drawable.asterisk : R.drawable.transparent);
        }
        // Runs for a mode change (0x8) or a full refresh (0x20). Because modeEq0 is only computed
        // here, a setting-only pass never writes a default false into the enabled state.
        if ((dirtyFlags & 0x28L) != 0) {

            // read mode == 0
            modeEq0 = (mode) == (0);
        // As with the setting bits, one bit of each pair is added per branch. Mode 0 adds 0x200,
        // 0x8000, 0x200000000000000 and 0x8000000000000000; any other mode adds the matching lower
        // bits.
        if((dirtyFlags & 0x28L) != 0) {
            if(modeEq0) {
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x8000L;
                    dirtyFlags |= 0x200000000000000L;
                    dirtyFlags |= 0x8000000000000000L;
            }
            else {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x4000L;
                    dirtyFlags |= 0x100000000000000L;
                    dirtyFlags |= 0x4000000000000000L;
            }
        }

            // Example: mode 1 gives modeEq0 false, so the result spinner gets
            // shape_white_stroke_done and is later disabled. Mode 0 gives spinner_bg_selector and
            // an enabled spinner.
            resultSpBackground = AppCompatResources.getDrawable(this.resultSp.getContext(), modeEq0 ? R.drawable.spinner_bg_selector : R.drawable.shape_white_stroke_done);
            finishYanbaoSpBackground = AppCompatResources.getDrawable(this.finishYanbaoSp.getContext(), modeEq0 ? R.drawable.spinner_bg_selector : R.drawable.shape_white_stroke_done);
            // Text-style inputs use shape_white_stroke in mode 0, while the two spinners above use
            // spinner_bg_selector. All five share the same done background otherwise.
            machineBuydateBackground = AppCompatResources.getDrawable(this.machineBuydate.getContext(), modeEq0 ? R.drawable.shape_white_stroke : R.drawable.shape_white_stroke_done);
            macNoEtBackground = AppCompatResources.getDrawable(this.macNoEt.getContext(), modeEq0 ? R.drawable.shape_white_stroke : R.drawable.shape_white_stroke_done);
            machineNoEtBackground = AppCompatResources.getDrawable(this.machineNoEt.getContext(), modeEq0 ? R.drawable.shape_white_stroke : R.drawable.shape_white_stroke_done);
        }

        // Writes the setting-driven values. A single field number links each section's isShow, its
        // label's markName and its asterisk's isMust, so changing the number for one view without
        // the others splits a section across two setting entries.
        if ((dirtyFlags & 0x22L) != 0) {

            TextViewBindingAdapter.setDrawableStart(this.accessoryMarktv, accessoryMarktvMark);
            TextViewBindingAdapter.setText(this.accessoryMarktv, settingMarkName5);
            // Visibility uses GONE rather than INVISIBLE, so a hidden section takes no space and
            // the views below it move up.
            this.buildDate.setVisibility(settingIsShow6 ? android.view.View.VISIBLE : android.view.View.GONE);
            this.buyDateLl.setVisibility(settingIsShow7 ? android.view.View.VISIBLE : android.view.View.GONE);
            this.customSignLayout.setVisibility(settingIsShow16 ? android.view.View.VISIBLE : android.view.View.GONE);
            TextViewBindingAdapter.setText(this.finishNote, settingMarkName15);
            TextViewBindingAdapter.setDrawableStart(this.finishNote, finishNoteMark);
            this.fixContainer.setVisibility(settingNeedShowFix ? android.view.View.VISIBLE : android.view.View.GONE);
            TextViewBindingAdapter.setDrawableStart(this.fixwuliaoMarktv, fixwuliaoMarktvMark);
            TextViewBindingAdapter.setText(this.fixwuliaoMarktv, settingMarkName18);
            this.iSnLayout.setVisibility(settingIsShow2 ? android.view.View.VISIBLE : android.view.View.GONE);
            this.macLayout.setVisibility(settingIsShow3 ? android.view.View.VISIBLE : android.view.View.GONE);
            TextViewBindingAdapter.setDrawableStart(this.macMarkTv, macMarkTvMark);
            TextViewBindingAdapter.setText(this.macMarkTv, settingMarkName3);
            this.machineBrandContainer.setVisibility(settingIsShow1 ? android.view.View.VISIBLE : android.view.View.GONE);
            TextViewBindingAdapter.setDrawableStart(this.machineBuydateS, machineBuydateSMark);
            TextViewBindingAdapter.setText(this.machineBuydateS, settingMarkName7);
            TextViewBindingAdapter.setDrawableStart(this.machineDateS, machineDateSMark);
            TextViewBindingAdapter.setText(this.machineDateS, settingMarkName6);
            this.machineVersionLl.setVisibility(settingIsShow4 ? android.view.View.VISIBLE : android.view.View.GONE);
            TextViewBindingAdapter.setDrawableStart(this.machineVersionMark, machineVersionMarkMark);
            TextViewBindingAdapter.setText(this.machineVersionMark, settingMarkName4);
            // Field 8 as an example: isShow(8) toggles the container mboundView30, while
            // markName(8) and isMust(8) set the text and asterisk of the label mboundView31.
            this.mboundView30.setVisibility(settingIsShow8 ? android.view.View.VISIBLE : android.view.View.GONE);
            TextViewBindingAdapter.setDrawableStart(this.mboundView31, mboundView31Mark);
            TextViewBindingAdapter.setText(this.mboundView31, settingMarkName8);
            this.mboundView32.setVisibility(settingIsShow9 ? android.view.View.VISIBLE : android.view.View.GONE);
            this.mboundView35.setVisibility(settingIsShow10 ? android.view.View.VISIBLE : android.view.View.GONE);
            TextViewBindingAdapter.setDrawableStart(this.mboundView36, mboundView36Mark);
            TextViewBindingAdapter.setText(this.mboundView36, settingMarkName10);
            TextViewBindingAdapter.setDrawableStart(this.mboundView40, mboundView40Mark);
            TextViewBindingAdapter.setText(this.mboundView40, settingMarkName14);
            TextViewBindingAdapter.setDrawableStart(this.mboundView43, mboundView43Mark);
            TextViewBindingAdapter.setText(this.mboundView43, settingMarkName25);
            this.mboundView46.setVisibility(settingIsShow15 ? android.view.View.VISIBLE : android.view.View.GONE);
            this.meterLayout.setVisibility(settingIsShow25 ? android.view.View.VISIBLE : android.view.View.GONE);
            // Both photo views follow the single needShowPhoto flag and are always shown or hidden
            // together.
            this.newPhotoView.setVisibility(settingNeedShowPhoto ? android.view.View.VISIBLE : android.view.View.GONE);
            this.newPhotoView2.setVisibility(settingNeedShowPhoto ? android.view.View.VISIBLE : android.view.View.GONE);
            this.paytypeLl.setVisibility(settingIsShow14 ? android.view.View.VISIBLE : android.view.View.GONE);
            TextViewBindingAdapter.setDrawableStart(this.shoufeiMarktv, shoufeiMarktvMark);
            TextViewBindingAdapter.setText(this.shoufeiMarktv, settingMarkName17);
            this.shoufeiXiangmu.setVisibility(settingIsShow17 ? android.view.View.VISIBLE : android.view.View.GONE);
            TextViewBindingAdapter.setDrawableStart(this.snMarkTv, snMarkTvMark);
            TextViewBindingAdapter.setText(this.snMarkTv, settingMarkName2);
            TextViewBindingAdapter.setDrawableStart(this.textView, textViewMark);
            TextViewBindingAdapter.setText(this.textView, settingMarkName9);
            this.wuliaoHaoyong.setVisibility(settingIsShow18 ? android.view.View.VISIBLE : android.view.View.GONE);
            this.zenzhiXiaoshou.setVisibility(settingIsShow5 ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // Writes the mode-driven state. In mode 0 the inputs are enabled and the scan buttons,
        // type button and sale, part and material lists are visible. In any other mode the inputs
        // become read-only with done backgrounds, and those extras are removed with GONE.
        if ((dirtyFlags & 0x28L) != 0) {

            this.finishNoteEt.setEnabled(modeEq0);
            // Each background is set before its view's enabled state, so a selector drawable can
            // pick the state that matches the new enabled value.
            ViewBindingAdapter.setBackground(this.finishYanbaoSp, finishYanbaoSpBackground);
            this.finishYanbaoSp.setEnabled(modeEq0);
            ViewBindingAdapter.setBackground(this.macNoEt, macNoEtBackground);
            this.macNoEt.setEnabled(modeEq0);
            ViewBindingAdapter.setBackground(this.machineBuydate, machineBuydateBackground);
            this.machineBuydate.setEnabled(modeEq0);
            this.machineDateEt.setEnabled(modeEq0);
            ViewBindingAdapter.setBackground(this.machineNoEt, machineNoEtBackground);
            this.machineNoEt.setEnabled(modeEq0);
            // Buttons and lists are hidden rather than disabled, so in modes other than 0 they
            // take no space.
            this.machineTypeBtn.setVisibility(modeEq0 ? android.view.View.VISIBLE : android.view.View.GONE);
            this.meterAmount.setEnabled(modeEq0);
            this.paytypeSp.setEnabled(modeEq0);
            ViewBindingAdapter.setBackground(this.resultSp, resultSpBackground);
            this.resultSp.setEnabled(modeEq0);
            this.saleLayout.setVisibility(modeEq0 ? android.view.View.VISIBLE : android.view.View.GONE);
            this.saomaIv.setVisibility(modeEq0 ? android.view.View.VISIBLE : android.view.View.GONE);
            this.saomiaoMac.setVisibility(modeEq0 ? android.view.View.VISIBLE : android.view.View.GONE);
            this.skyPartsLayout.setVisibility(modeEq0 ? android.view.View.VISIBLE : android.view.View.GONE);
            this.stuffLayout.setVisibility(modeEq0 ? android.view.View.VISIBLE : android.view.View.GONE);
            this.ticketNoEt.setEnabled(modeEq0);
        }
    }

    /**
     * Always false because the constructor declared no observable local fields, so no field change
     * ever needs a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
