/*
 * Binds the sky_stuff_layout views to the mode variable and keeps an included dialog_action_layout
 * binding in step with it. mapBindings fills a 44-slot array from sIncludes and sViewsWithIds, and
 * the constructor hands those views to the superclass. mDirtyFlags records pending work: setMode
 * sets bit 0x1 and invalidateAll sets 0x2. executeBindings reads and clears the flags under a
 * lock. In mode 0 it enables the input views and shows the plus and minus buttons; in any other
 * mode it disables them and hides the buttons. The included binding mboundView1 receives the same
 * mode, lifecycle owner and invalidation, and its own bindings run at the end of each pass.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.cyvoro.worker.R;

public class SkyStuffLayoutBindingImpl extends SkyStuffLayoutBinding  {

    /**
     * IncludedLayouts is sized for 44 slots; the include lives inside slot 1, the parent layout,
     * and occupies slot 20.
     */
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(44);
        sIncludes.setIncludes(
            1, new String[] {"dialog_action_layout"},
            new int[] {20},
            new int[] {R.layout.dialog_action_layout});
        // Views that have ids but no binding expressions map to slots 21 through 43.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dialog_title, 21);
        sViewsWithIds.put(R.id.parts_type, 22);
        sViewsWithIds.put(R.id.parts_origin_ll, 23);
        sViewsWithIds.put(R.id.parts_bigclass_ll, 24);
        sViewsWithIds.put(R.id.parts_class_ll, 25);
        sViewsWithIds.put(R.id.new_part_sn_ll, 26);
        sViewsWithIds.put(R.id.new_part_sn_s, 27);
        sViewsWithIds.put(R.id.go_scan_1, 28);
        sViewsWithIds.put(R.id.new_part_name, 29);
        sViewsWithIds.put(R.id.new_screen_ll, 30);
        sViewsWithIds.put(R.id.make_up_ll, 31);
        sViewsWithIds.put(R.id.old_part_sn_ll, 32);
        sViewsWithIds.put(R.id.old_part_sn_s, 33);
        sViewsWithIds.put(R.id.go_scan_2, 34);
        sViewsWithIds.put(R.id.old_parent, 35);
        sViewsWithIds.put(R.id.dialog_return_ll, 36);
        sViewsWithIds.put(R.id.old_part_name, 37);
        sViewsWithIds.put(R.id.old_part_sn_rela_new, 38);
        sViewsWithIds.put(R.id.old_part_sn_ll_new, 39);
        sViewsWithIds.put(R.id.old_part_sn_s_new, 40);
        sViewsWithIds.put(R.id.go_scan_3, 41);
        sViewsWithIds.put(R.id.old_screen_ll, 42);
        sViewsWithIds.put(R.id.part_price_ll, 43);
    }
    // views
    private final ScrollView mboundView0;
    private final DialogActionLayoutBinding mboundView1;

    public SkyStuffLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root view and returns 44 entries, which are indexed by the slot
        // numbers set up above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast picks a fixed slot; for example, bindings[3] is dialogOriginSp and bindings[20] is
     * the included binding. Changing the layout changes these indices.
     */
    private SkyStuffLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Spinner) bindings[3]
            , (android.widget.Spinner) bindings[2]
            , (android.widget.LinearLayout) bindings[36]
            , (com.cyvoro.worker.widget.AutoCompleteEditText) bindings[13]
            , (com.cyvoro.worker.widget.AutoCompleteEditText) bindings[7]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.Spinner) bindings[4]
            , (android.widget.Spinner) bindings[5]
            , (android.widget.RadioGroup) bindings[9]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.ImageButton) bindings[16]
            , (android.widget.TextView) bindings[29]
            , (com.cyvoro.worker.widget.AutoCompleteEditText) bindings[6]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.Spinner) bindings[8]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.TextView) bindings[37]
            , (com.cyvoro.worker.widget.AutoCompleteEditText) bindings[12]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[39]
            , (com.cyvoro.worker.widget.AutoCompleteEditText) bindings[14]
            , (android.widget.RelativeLayout) bindings[38]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[40]
            , (android.widget.Spinner) bindings[15]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.EditText) bindings[19]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.EditText) bindings[17]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.ImageButton) bindings[18]
            );
        // Clears the binding tags on all views in slots 0 through 19; the id-only views in slots
        // 21 through 43 are left untouched.
        this.dialogOriginSp.setTag(null);
        this.dialogPartsType.setTag(null);
        this.dialogReturnName.setTag(null);
        this.dialogStuffName.setTag(null);
        this.machineFactorySp.setTag(null);
        this.machineTypeSp.setTag(null);
        this.makeUpGroup.setTag(null);
        this.makeupNo.setTag(null);
        this.makeupYes.setTag(null);
        // The root ScrollView is kept privately and is not exposed as a public field.
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (DialogActionLayoutBinding) bindings[20];
        // Registers the include so that it shares this binding's rebind scheduling.
        setContainedBinding(this.mboundView1);
        this.minusIb.setTag(null);
        this.newPartSn.setTag(null);
        this.newScreen.setTag(null);
        this.oldPartSn.setTag(null);
        this.oldPartSnNew.setTag(null);
        this.oldScreen.setTag(null);
        this.parentLl.setTag(null);
        this.partPrice.setTag(null);
        this.partsCountTv.setTag(null);
        this.plusIb.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass, so the views reflect mMode (initially 0) before any
        // setMode call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones initial value with only the
                // invalidate bit, which the 0x3 mask in executeBindings still catches.
                mDirtyFlags = 0x2L;
        }
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if either this binding's flags or the included binding has
            // something left to apply.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variableId 20 is accepted and routed to setMode. Any other id returns false. A null
        // value would fail when unboxed to int.
        if (20 == variableId) {
            setMode((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMode(int Mode) {
        // The field is stored before the flag is set, so the next executeBindings reads the new
        // value.
        this.mMode = Mode;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are notified with the same id that setVariable accepts for mode.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include follows the same lifecycle owner as this binding.
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding observes no fields, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared together under the lock, so a setMode arriving
        // mid-pass sets fresh flags for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Mode is read once into a local, so all views in this pass see the same value.
        int Mode = mMode;
        boolean modeBoolean = false;
        int modeInt0Int80 = 0;

        // Either bit counts; for example, after setMode(2) the flags are 0x1, Mode is not 0,
        // modeBoolean stays false and modeInt0Int80 becomes View.GONE.
        if ((dirtyFlags & 0x3L) != 0) {
                if (Mode == 0) {
                    modeBoolean = true;
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    if (modeBoolean) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
            // inputs are editable and the +/- buttons shown only in mode 0
            if (modeBoolean) {
                modeInt0Int80 = View.VISIBLE;
            }
            else {
                modeInt0Int80 = View.GONE;
            }
        }
        // All enabled states and button visibilities are applied together from the one computed
        // pair, and only when mode changed or everything was invalidated.
        if ((dirtyFlags & 0x3L) != 0) {
            this.dialogOriginSp.setEnabled(modeBoolean);
            this.dialogPartsType.setEnabled(modeBoolean);
            this.dialogReturnName.setEnabled(modeBoolean);
            this.dialogStuffName.setEnabled(modeBoolean);
            this.machineFactorySp.setEnabled(modeBoolean);
            this.machineTypeSp.setEnabled(modeBoolean);
            this.makeUpGroup.setEnabled(modeBoolean);
            this.makeupNo.setEnabled(modeBoolean);
            this.makeupYes.setEnabled(modeBoolean);
            // The included action layout receives the raw mode value rather than the derived
            // boolean.
            this.mboundView1.setMode(Mode);
            this.minusIb.setVisibility(modeInt0Int80);
            this.newPartSn.setEnabled(modeBoolean);
            this.newScreen.setEnabled(modeBoolean);
            this.oldPartSn.setEnabled(modeBoolean);
            this.oldPartSnNew.setEnabled(modeBoolean);
            this.oldScreen.setEnabled(modeBoolean);
            this.partPrice.setEnabled(modeBoolean);
            this.partsCountTv.setEnabled(modeBoolean);
            this.plusIb.setVisibility(modeInt0Int80);
        }
        // Runs even when no flag was set, so pending changes inside the include are still applied.
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
