/*
 * Applies the isInner and mode inputs to the fragment_finish_innerboard views, using a bit set of
 * dirty flags. Each setter records its bit and requests a rebind. executeBindings later takes and
 * clears the flags under a lock and updates only the views tied to the bits it found. isInner
 * switches two label texts and a hint, and decides whether seven containers are shown. mode
 * decides whether thirteen input views are enabled and whether skyPartsLayout is visible, while
 * order is stored but changes no view here.
 */
package com.cyvoro.worker.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;
import com.cyvoro.worker.model.OrderModel;

public class FragmentFinishInnerboardBindingImpl extends FragmentFinishInnerboardBinding  {

    /**
     * There are no included layouts, so no include table is needed.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that are found by id to slots 25 to 31 of the bindings array. executeBindings
     * never updates these views; they only fill public fields.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.finish_container, 25);
        sViewsWithIds.put(R.id.stuff_recyclerview, 26);
        sViewsWithIds.put(R.id.fix_fault_container, 27);
        sViewsWithIds.put(R.id.type_sp, 28);
        sViewsWithIds.put(R.id.insurance_out_ll, 29);
        sViewsWithIds.put(R.id.finish_note_et, 30);
        sViewsWithIds.put(R.id.paint_container, 31);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    @NonNull
    private final android.widget.LinearLayout mboundView18;
    @NonNull
    private final android.widget.LinearLayout mboundView20;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView9;

    /**
     * Allocates 32 slots in the bindings array. Index 0 is the root NestedScrollView, and indices
     * 25 to 31 are the id-mapped views.
     */
    public FragmentFinishInnerboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private FragmentFinishInnerboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, so no observable object is watched. Each index must line up with
        // the parameter order of the base constructor.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (android.widget.Spinner) bindings[10]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.EditText) bindings[30]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.Spinner) bindings[21]
            , (android.widget.EditText) bindings[19]
            , (android.widget.FrameLayout) bindings[27]
            , (android.widget.RadioGroup) bindings[2]
            , (android.widget.RadioGroup) bindings[15]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.RadioButton) bindings[17]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[22]
            , (android.widget.FrameLayout) bindings[31]
            , (android.widget.EditText) bindings[24]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.Spinner) bindings[8]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (android.widget.Spinner) bindings[28]
            );
        // Clears each captured view's tag once mapBindings has used it to locate the view.
        this.accessoryMarktv.setTag(null);
        this.faultSp.setTag(null);
        this.finishScrollview.setTag(null);
        this.finishYanbaoSp.setTag(null);
        this.fixComponent.setTag(null);
        this.fixResultGroup.setTag(null);
        this.fixTypeGroup.setTag(null);
        this.insuranceIn.setTag(null);
        this.insuranceNoLl.setTag(null);
        this.insuranceOut.setTag(null);
        this.machineDateEt.setTag(null);
        // The mboundView fields have no public counterpart. They are kept only so executeBindings
        // can change their visibility or text.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView18 = (android.widget.LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView20 = (android.widget.LinearLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.outPriceEt.setTag(null);
        this.priceNoEt.setTag(null);
        this.resultIn.setTag(null);
        this.resultOut.setTag(null);
        this.resultSp.setTag(null);
        this.skyPartsLayout.setTag(null);
        this.skyPartsTv.setTag(null);
        // Marks the root as belonging to this binding, so a later lookup on the same view can find
        // it.
        setRootTag(root);
        // Makes the first pass refresh every bound view, even if no setter is ever called.
        invalidateAll();
    }

    /**
     * Overwrites pending flags with 0x8, a bit included in both masks (0x9 and 0xc) in
     * executeBindings. One pass therefore refreshes both the isInner group and the mode group.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Returns true while a setter or invalidateAll has marked work that executeBindings has not
     * yet taken.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes id 9 to setIsInner, 23 to setOrder and 20 to setMode; 9 and 20 match the ids the
     * setters notify. The casts unbox the value, so a null or wrongly typed value for 9 or 20
     * throws instead of returning false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            setIsInner((boolean) variable);
        }
        else if (23 == variableId) {
            setOrder((com.cyvoro.worker.model.OrderModel) variable);
        }
        else if (20 == variableId) {
            setMode((int) variable);
        }
        else {
            // Returns false for any other id, telling the caller that this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value, sets bit 0x1 under the lock, notifies listeners of id 9, then schedules a
     * rebind. Because the bit is set before requestRebind, the scheduled pass sees it.
     */
    @Override
    public void setIsInner(boolean IsInner) {
        this.mIsInner = IsInner;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    /**
     * Only stores the order: it sets no dirty bit, sends no notification and schedules no rebind.
     * Changing the order alone leaves every view as it was.
     */
    @Override
    public void setOrder(@Nullable OrderModel Order) {
        this.mOrder = Order;
    }
    /**
     * Follows the same steps as setIsInner, using bit 0x4 and id 20.
     */
    @Override
    public void setMode(int Mode) {
        this.mMode = Mode;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    /**
     * Returns false for every change, since no observable fields were registered.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and zeroes mDirtyFlags inside the lock. A setter called while views are being updated
     * then sets a fresh bit and gets its own later pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int isInnerViewGONEViewVISIBLE = 0;
        java.lang.String skyPartsTvAndroidStringHintFixWuliaoSkyPartsTvAndroidStringHintSaleWuliao = null;
        boolean modeIntForMode = false;
        java.lang.String accessoryMarktvAndroidStringSaleWuliaoAccessoryMarktvAndroidStringMarkFixWuliao = null;
        java.lang.String mboundView5AndroidStringMarkFinishdateMboundView5AndroidStringMarkFixdate = null;
        // Reads the inputs after the lock is released, so a pass may already use a value whose bit
        // belongs to the next batch.
        boolean isInner = mIsInner;
        int mode = mMode;
        int modeIntForModeViewVISIBLEViewGONE = 0;

        // Mask 0x9 matches setIsInner (0x1) or invalidateAll (0x8). With isInner true, the code
        // picks hint_fix_wuliao, mark_fix_wuliao, mark_fixdate and VISIBLE. With false, it picks
        // hint_sale_wuliao, mark_sale_wuliao, mark_finishdate and GONE.
        if ((dirtyFlags & 0x9L) != 0) {

                if (isInner) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x800L;
                }
                else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
                }

                skyPartsTvAndroidStringHintFixWuliaoSkyPartsTvAndroidStringHintSaleWuliao = (isInner) ? skyPartsTv.getResources().getString(R.string.hint_fix_wuliao) : skyPartsTv.getResources().getString(R.string.hint_sale_wuliao);
                accessoryMarktvAndroidStringSaleWuliaoAccessoryMarktvAndroidStringMarkFixWuliao = (isInner) ? accessoryMarktv.getResources().getString(R.string.mark_fix_wuliao) : accessoryMarktv.getResources().getString(R.string.mark_sale_wuliao);
                isInnerViewGONEViewVISIBLE = (isInner) ? View.VISIBLE : android.view.View.GONE;
                mboundView5AndroidStringMarkFinishdateMboundView5AndroidStringMarkFixdate = (isInner) ? mboundView5.getResources().getString(R.string.mark_fixdate) : mboundView5.getResources().getString(R.string.mark_finishdate);
        }
        // Mask 0xc matches setMode (0x4) or invalidateAll. For example, mode 0 enables the inputs
        // and shows skyPartsLayout, while mode 2 or -1 disables every input and hides
        // skyPartsLayout.
        if ((dirtyFlags & 0xcL) != 0) {

                    // read (mode) == (0)
                    modeIntForMode = (mode) == (0);
            if((dirtyFlags & 0xcL) != 0) {
                if(modeIntForMode) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


                // read (mode) == (0) ? View.VISIBLE : View.GONE
                modeIntForModeViewVISIBLEViewGONE = ((modeIntForMode) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Views are touched only after all values are computed, in one block per input. A change
        // to mode alone therefore leaves the texts and container visibility untouched.
        if ((dirtyFlags & 0x9L) != 0) {

            TextViewBindingAdapter.setText(this.accessoryMarktv, accessoryMarktvAndroidStringSaleWuliaoAccessoryMarktvAndroidStringMarkFixWuliao);
            this.insuranceNoLl.setVisibility(isInnerViewGONEViewVISIBLE);
            this.mboundView1.setVisibility(isInnerViewGONEViewVISIBLE);
            this.mboundView14.setVisibility(isInnerViewGONEViewVISIBLE);
            this.mboundView18.setVisibility(isInnerViewGONEViewVISIBLE);
            this.mboundView20.setVisibility(isInnerViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.mboundView5, mboundView5AndroidStringMarkFinishdateMboundView5AndroidStringMarkFixdate);
            this.mboundView7.setVisibility(isInnerViewGONEViewVISIBLE);
            this.mboundView9.setVisibility(isInnerViewGONEViewVISIBLE);
            this.skyPartsTv.setHint(skyPartsTvAndroidStringHintFixWuliaoSkyPartsTvAndroidStringHintSaleWuliao);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Every input in this block shares one state: editable only when mode is 0.
            this.faultSp.setEnabled(modeIntForMode);
            this.finishYanbaoSp.setEnabled(modeIntForMode);
            this.fixComponent.setEnabled(modeIntForMode);
            this.fixResultGroup.setEnabled(modeIntForMode);
            this.fixTypeGroup.setEnabled(modeIntForMode);
            this.insuranceIn.setEnabled(modeIntForMode);
            this.insuranceOut.setEnabled(modeIntForMode);
            this.machineDateEt.setEnabled(modeIntForMode);
            this.outPriceEt.setEnabled(modeIntForMode);
            this.priceNoEt.setEnabled(modeIntForMode);
            this.resultIn.setEnabled(modeIntForMode);
            this.resultOut.setEnabled(modeIntForMode);
            this.resultSp.setEnabled(modeIntForMode);
            // skyPartsLayout is the only view whose visibility, rather than its enabled state,
            // follows mode.
            this.skyPartsLayout.setVisibility(modeIntForModeViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
