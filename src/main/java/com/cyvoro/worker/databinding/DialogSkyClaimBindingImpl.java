/*
 * Implements the dialog_sky_claim binding by mapping the inflated tree into a 39-slot array,
 * copying those slots into the parent's view fields, and keeping a bitmask of the state that must
 * be re-applied. Each setter stores its value, ORs in its dirty bit and calls requestRebind;
 * invalidateAll marks everything at once. executeBindings snapshots and clears the mask, pushes
 * only the affected state into the views and the camera binding, then runs both nested bindings'
 * pending work. Every read or write of the mask is synchronized on this binding, so a setter
 * racing a rebind either lands in the snapshot or waits for the next pass.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.cyvoro.worker.R;
import com.cyvoro.worker.callback.IndexClickListener;
import com.cyvoro.worker.model.FinishOrderModel;

import java.util.List;

public class DialogSkyClaimBindingImpl extends DialogSkyClaimBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Index 0, the root LinearLayout, includes confirm_cancel_layout into slot 20, and index
        // 10, screenLl, includes sky_camera_item_full into slot 19, so the camera item sits inside
        // screenLl.
        sIncludes = new ViewDataBinding.IncludedLayouts(39);
        sIncludes.setIncludes(
            0, new String[] {"confirm_cancel_layout"},
            new int[] {20}, new int[] {R.layout.confirm_cancel_layout});
        sIncludes.setIncludes(
            10, new String[] {"sky_camera_item_full"},
            new int[] {19}, new int[] {R.layout.sky_camera_item_full});
        // Views listed here are found by id rather than by tag and land in slots 21 to 38; with
        // slots 0 to 20 this gives the 39 slots passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.broken_ll, 21);
        sViewsWithIds.put(R.id.radio_group, 22);
        sViewsWithIds.put(R.id.radio_yes, 23);
        sViewsWithIds.put(R.id.radio_no, 24);
        sViewsWithIds.put(R.id.isclaim_ll, 25);
        sViewsWithIds.put(R.id.claim_group, 26);
        sViewsWithIds.put(R.id.claim_yes, 27);
        sViewsWithIds.put(R.id.claim_no, 28);
        sViewsWithIds.put(R.id.reason_ll, 29);
        sViewsWithIds.put(R.id.claim_ll, 30);
        sViewsWithIds.put(R.id.factory_ll, 31);
        sViewsWithIds.put(R.id.claim_cycle_ll, 32);
        sViewsWithIds.put(R.id.screen_name_et, 33);
        sViewsWithIds.put(R.id.finish_mark_tv, 34);
        sViewsWithIds.put(R.id.insurance_out_ll, 35);
        sViewsWithIds.put(R.id.duty_reason_ll, 36);
        sViewsWithIds.put(R.id.add_name_tv, 37);
        sViewsWithIds.put(R.id.claim_fix_layout, 38);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // dirty flags: 0x1 btnLayout, 0x2 skyCameraLayout, 0x4 factory, 0x10 urls, 0x20 mode, 0x40 all
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root once and returns the slot array that the private constructor unpacks.
     */
    public DialogSkyClaimBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    /**
     * The count of 2 is one local field per nested binding, which is why onFieldChange knows only
     * ids 0 and 1; slot indices decide which view becomes which field, e.g. slot 10 becomes
     * screenLl and slot 19 the camera binding.
     */
    private DialogSkyClaimBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[37]
            , (android.widget.LinearLayout) bindings[21]
            , (com.cyvoro.worker.databinding.ConfirmCancelLayoutBinding) bindings[20]
            , (android.widget.Button) bindings[4]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.EditText) bindings[6]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.TextView) bindings[17]
            , (android.widget.RadioGroup) bindings[26]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.RadioButton) bindings[28]
            , (android.widget.RadioButton) bindings[27]
            , (android.widget.Spinner) bindings[12]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.Spinner) bindings[14]
            , (android.widget.Spinner) bindings[13]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.Spinner) bindings[2]
            , (android.widget.TextView) bindings[34]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[18]
            , (android.widget.Spinner) bindings[11]
            , (android.widget.Spinner) bindings[16]
            , (android.widget.RadioGroup) bindings[22]
            , (android.widget.RadioButton) bindings[24]
            , (android.widget.RadioButton) bindings[23]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.Spinner) bindings[1]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[33]
            , (android.widget.Button) bindings[7]
            , (com.cyvoro.worker.databinding.SkyCameraItemFullBinding) bindings[19]
            );
        this.addNameLl.setTag(null);
        // Registering the included binding routes any rebind it requests through this binding.
        setContainedBinding(this.btnLayout);
        this.checkSnBtn.setTag(null);
        this.claimCycledate.setTag(null);
        this.claimFixdate.setTag(null);
        this.descSp.setTag(null);
        this.dutyReasonSp.setTag(null);
        this.dutySp.setTag(null);
        this.factorySp.setTag(null);
        this.machineNoEt.setTag(null);
        this.machineSnEt.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noteEt.setTag(null);
        this.originSp.setTag(null);
        this.outterSp.setTag(null);
        this.reasonSp.setTag(null);
        this.saomaIv1.setTag(null);
        this.saomaIv2.setTag(null);
        this.screenLl.setTag(null);
        this.searchScreenBtn.setTag(null);
        setContainedBinding(this.skyCameraLayout);
        // The root tag lets DataBindingUtil.getBinding(root) return this instance later.
        setRootTag(root);
        // Marks everything dirty so the first pass applies mode, factory and urls even if no
        // setter is called; with mode still 0 the form starts editable.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        skyCameraLayout.invalidateAll();
        btnLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (skyCameraLayout.hasPendingBindings()) {
            return true;
        }
        if (btnLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setFactory((String) variable);
        }
        else if (17 == variableId) {
            setListener((IndexClickListener) variable);
        }
        else if (39 == variableId) {
            setUrls((List<FinishOrderModel.OrderPic>) variable);
        }
        else if (20 == variableId) {
            setMode((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFactory(@Nullable String Factory) {
        this.mFactory = Factory;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable IndexClickListener Listener) {
        this.mListener = Listener;
    }
    @Override
    public void setUrls(@Nullable List<FinishOrderModel.OrderPic> Urls) {
        this.mUrls = Urls;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Override
    public void setMode(int Mode) {
        this.mMode = Mode;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is forwarded to both nested bindings so their lifecycle-aware observers follow
        // this one.
        super.setLifecycleOwner(lifecycleOwner);
        skyCameraLayout.setLifecycleOwner(lifecycleOwner);
        btnLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBtnLayout((com.cyvoro.worker.databinding.ConfirmCancelLayoutBinding) object, fieldId);
            case 1 :
                return onChangeSkyCameraLayout((com.cyvoro.worker.databinding.SkyCameraItemFullBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 is acted on, recorded as bit 0x1; other ids return false and leave the mask
     * untouched.
     */
    private boolean onChangeBtnLayout(com.cyvoro.worker.databinding.ConfirmCancelLayoutBinding BtnLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSkyCameraLayout(com.cyvoro.worker.databinding.SkyCameraItemFullBinding SkyCameraLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Snapshot-and-clear under the lock makes each bit apply once; a setter firing during this
        // pass sets a fresh bit for the next pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String factory = mFactory;
        java.util.List<com.cyvoro.worker.model.FinishOrderModel.OrderPic> urls = mUrls;
        com.cyvoro.worker.model.FinishOrderModel.OrderPic urlsGet0 = null;
        int mode = mMode;
        com.cyvoro.worker.model.FinishOrderModel.OrderPic urlsGet3 = null;
        com.cyvoro.worker.model.FinishOrderModel.OrderPic urlsGet4 = null;
        com.cyvoro.worker.model.FinishOrderModel.OrderPic urlsGet1 = null;
        boolean modeInt0Mode = false;
        com.cyvoro.worker.model.FinishOrderModel.OrderPic urlsGet2 = null;

        // Mask 0x50 is urls or invalidateAll. getFromList yields null past the end, so a
        // two-element list binds entries 0 and 1 and null for 2 to 4; a null list leaves all five
        // null.
        if ((dirtyFlags & 0x50L) != 0) {



                if (urls != null) {
                    // read urls.get(3)
                    urlsGet3 = androidx.databinding.ViewDataBinding.getFromList(urls, 3);
                    // read urls.get(0)
                    urlsGet0 = androidx.databinding.ViewDataBinding.getFromList(urls, 0);
                    // read urls.get(4)
                    urlsGet4 = androidx.databinding.ViewDataBinding.getFromList(urls, 4);
                    // read urls.get(1)
                    urlsGet1 = androidx.databinding.ViewDataBinding.getFromList(urls, 1);
                    // read urls.get(2)
                    urlsGet2 = androidx.databinding.ViewDataBinding.getFromList(urls, 2);
                }
        }
        if ((dirtyFlags & 0x60L) != 0) {



                // read (mode) == (0)
                modeInt0Mode = (mode) == (0);
        }

        if ((dirtyFlags & 0x60L) != 0) {

                if (modeInt0Mode) {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
                }
                else {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                }
        }

        int addNameLlVisibility = 0;
        int checkSnBtnAndroidVisibilityVISIBLEAddNameLlVisibility = 0;
        // Mask 0x60 is mode or invalidateAll. Mode 0 hides addNameLl with GONE and shows the scan
        // and search buttons; any other mode swaps the two, and GONE also frees the space.
        if ((dirtyFlags & 0x60L) != 0) {

                // read (mode == 0) ? (View.GONE) : (View.VISIBLE)
                addNameLlVisibility = ((modeInt0Mode) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                // read (mode == 0) ? (View.VISIBLE) : (View.GONE)
                checkSnBtnAndroidVisibilityVISIBLEAddNameLlVisibility = ((modeInt0Mode) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Every input in the form shares the same enabled flag, and the raw mode value is also
        // passed to the camera binding's setMode.
        if ((dirtyFlags & 0x60L) != 0) {

                this.addNameLl.setVisibility(addNameLlVisibility);
                this.checkSnBtn.setVisibility(checkSnBtnAndroidVisibilityVISIBLEAddNameLlVisibility);
                this.claimCycledate.setEnabled(modeInt0Mode);
                this.claimFixdate.setEnabled(modeInt0Mode);
                this.descSp.setEnabled(modeInt0Mode);
                this.dutyReasonSp.setEnabled(modeInt0Mode);
                this.dutySp.setEnabled(modeInt0Mode);
                this.factorySp.setEnabled(modeInt0Mode);
                this.machineNoEt.setEnabled(modeInt0Mode);
                this.machineSnEt.setEnabled(modeInt0Mode);
                this.noteEt.setEnabled(modeInt0Mode);
                this.originSp.setEnabled(modeInt0Mode);
                this.outterSp.setEnabled(modeInt0Mode);
                this.reasonSp.setEnabled(modeInt0Mode);
                this.saomaIv1.setVisibility(checkSnBtnAndroidVisibilityVISIBLEAddNameLlVisibility);
                this.saomaIv2.setVisibility(checkSnBtnAndroidVisibilityVISIBLEAddNameLlVisibility);
                this.searchScreenBtn.setVisibility(checkSnBtnAndroidVisibilityVISIBLEAddNameLlVisibility);
                this.skyCameraLayout.setMode(mode);
        }
        // Mask 0x44 is factory or invalidateAll; the string, null included, goes to the camera
        // binding unchanged.
        if ((dirtyFlags & 0x44L) != 0) {

                this.skyCameraLayout.setFactory(factory);
        }
        // Uses the entries read in the 0x50 block above; both blocks test the same mask, so the
        // locals are always filled before they are pushed.
        if ((dirtyFlags & 0x50L) != 0) {

                this.skyCameraLayout.setUrl0(urlsGet0);
                this.skyCameraLayout.setUrl1(urlsGet1);
                this.skyCameraLayout.setUrl2(urlsGet2);
                this.skyCameraLayout.setUrl3(urlsGet3);
                this.skyCameraLayout.setUrl4(urlsGet4);
        }
        // The nested bindings run after their variables were set above, so they draw the new
        // values in this same pass.
        executeBindingsOn(skyCameraLayout);
        executeBindingsOn(btnLayout);
    }
}
