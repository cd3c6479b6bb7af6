/*
 * Turns the dialog's variables into view state. Setters store a value, OR a bit into mDirtyFlags
 * under a lock and request a rebind. executeBindings then takes and clears the flags in one step
 * and derives extra bits for the branches it needs, such as model null or not and mode zero or
 * not. It computes texts, checked, enabled and visibility states, and writes only the views whose
 * inputs changed. The two included layouts share this cycle: invalidation and lifecycle owner are
 * passed down, and their bindings run at the end of each pass.
 */
package com.cyvoro.worker.databinding;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public class DialogSkyNewExchangeBindingImpl extends DialogSkyNewExchangeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sets up 27 binding slots. Indexes 0 to 14 are views tagged by the layout, 15 and 16 are
        // the two includes, and 17 to 26 are views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        // The root, in slot 0, holds confirm_cancel_layout, whose binding lands in slot 16. The
        // view in slot 1 holds sky_camera_item, which lands in slot 15.
        sIncludes.setIncludes(0, 
            new String[] {"confirm_cancel_layout"},
            new int[] {16},
            new int[] {R.layout.confirm_cancel_layout});
        sIncludes.setIncludes(1, 
            new String[] {"sky_camera_item"},
            new int[] {15},
            new int[] {R.layout.sky_camera_item});
        // Views that carry an id but no binding expression are mapped to the remaining slots so
        // the constructor can still hand them to the base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mac_layout, 17);
        sViewsWithIds.put(R.id.mac_mark_tv, 18);
        sViewsWithIds.put(R.id.fix_type_group, 19);
        sViewsWithIds.put(R.id.radio_group, 20);
        sViewsWithIds.put(R.id.success, 21);
        sViewsWithIds.put(R.id.failed, 22);
        sViewsWithIds.put(R.id.refuse_reason, 23);
        sViewsWithIds.put(R.id.reason_spinner, 24);
        sViewsWithIds.put(R.id.refuse_solve, 25);
        sViewsWithIds.put(R.id.solve_spinner, 26);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final LinearLayout mboundView11;
    @NonNull
    private final TextView mboundView12;
    @NonNull
    private final LinearLayout mboundView13;
    @NonNull
    private final TextView mboundView14;

    public DialogSkyNewExchangeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the 27-slot array that the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private DialogSkyNewExchangeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of local observed fields, matching onFieldChange's cases 0 and 1.
        // Each cast must agree with the slot layout set up in the static block.
        super(bindingComponent, root, 2
            , (com.cyvoro.worker.databinding.ConfirmCancelLayoutBinding) bindings[16]
            , (android.widget.RadioButton) bindings[22]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RadioGroup) bindings[19]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[10]
            , (android.widget.RadioGroup) bindings[20]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[24]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[6]
            , (com.cyvoro.worker.databinding.SkyCameraItemBinding) bindings[15]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[26]
            , (android.widget.RadioButton) bindings[21]
            );
        // Makes this binding the container of the include, so the include's rebind requests are
        // routed here.
        setContainedBinding(this.btnLayout);
        // Drops the tags that mapBindings used to locate these views.
        this.finishMarkTv.setTag(null);
        this.insuranceIn.setTag(null);
        this.insuranceOut.setTag(null);
        this.macNoEt.setTag(null);
        this.machineNameEt.setTag(null);
        this.machineSnEt.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.noteEt.setTag(null);
        this.saomaIv.setTag(null);
        this.saomiaoMac.setTag(null);
        setContainedBinding(this.skyCameraLayout);
        // Stores this binding on the root view so the static bind methods can find it again.
        setRootTag(root);
        // Called last, after every field is assigned, because a pass reads all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags. 0x40 alone passes every block test in
                // executeBindings, since each mask includes that bit.
                mDirtyFlags = 0x40L;
        }
        // The includes are invalidated too, so their own bindings rerun when executeBindingsOn is
        // called for them.
        skyCameraLayout.invalidateAll();
        btnLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock the setters use.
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
        // Maps variable ids to setters. Any id other than 21, 39, 23 or 20 is ignored and reported
        // with false.
        if (21 == variableId) {
            setModel((com.cyvoro.worker.model.SkyExchangeModel) variable);
        }
        else if (39 == variableId) {
            setUrls((java.util.List<com.cyvoro.worker.model.FinishOrderModel.OrderPic>) variable);
        }
        else if (23 == variableId) {
            setOrder((com.cyvoro.worker.model.OrderModel) variable);
        }
        else if (20 == variableId) {
            setMode((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.cyvoro.worker.model.SkyExchangeModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x4 makes executeBindings recompute every model-derived text and radio state,
            // and also the mboundView13 visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    public void setUrls(@Nullable java.util.List<com.cyvoro.worker.model.FinishOrderModel.OrderPic> Urls) {
        this.mUrls = Urls;
        synchronized(this) {
            // Bit 0x8 affects only the three picture slots of the camera sub-layout.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    public void setOrder(@Nullable com.cyvoro.worker.model.OrderModel Order) {
        this.mOrder = Order;
    }
    public void setMode(int Mode) {
        this.mMode = Mode;
        synchronized(this) {
            // Bit 0x20 drives the enabled states, visibilities, the camera layout's mode and,
            // together with status, mboundView13.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner to both includes as well, so all three bindings observe under the same
        // owner.
        super.setLifecycleOwner(lifecycleOwner);
        skyCameraLayout.setLifecycleOwner(lifecycleOwner);
        btnLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is btnLayout and 1 is skyCameraLayout; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeBtnLayout((com.cyvoro.worker.databinding.ConfirmCancelLayoutBinding) object, fieldId);
            case 1 :
                return onChangeSkyCameraLayout((com.cyvoro.worker.databinding.SkyCameraItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBtnLayout(com.cyvoro.worker.databinding.ConfirmCancelLayoutBinding BtnLayout, int fieldId) {
        // Only fieldId 0, a change to the whole object, sets bit 0x1; other field ids return
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSkyCameraLayout(com.cyvoro.worker.databinding.SkyCameraItemBinding SkyCameraLayout, int fieldId) {
        // Same rule as onChangeBtnLayout, using bit 0x2.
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
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock. A setter called while binding therefore
        // sets its bit again for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Works on local copies, so one pass sees consistent values even if a setter runs
        // meanwhile.
        com.cyvoro.worker.model.SkyExchangeModel model = mModel;
        java.util.List<com.cyvoro.worker.model.FinishOrderModel.OrderPic> urls = mUrls;
        int mode = mMode;
        boolean modelNotNull = false;
        boolean modelIsNull = false;
        java.lang.String modelInnerstatusname = null;
        java.lang.String modelReason = null;
        java.lang.String modelNopassreason = null;
        java.lang.String modelMac = null;
        java.lang.String modelSn = null;
        com.cyvoro.worker.model.MachineTypeModel modelMachineModel = null;
        java.lang.String modelMachineModelContent = null;
        com.cyvoro.worker.model.FinishOrderModel.OrderPic urlsGet0 = null;
        com.cyvoro.worker.model.FinishOrderModel.OrderPic urlsGet1 = null;
        com.cyvoro.worker.model.FinishOrderModel.OrderPic urlsGet2 = null;
        boolean modeEqualsZero = false;
        int modeEqualsZeroGoneVisible = 0;
        int modeEqualsZeroVisibleGone = 0;
        java.lang.String modelType = null;
        boolean modelTypeEqualsString2 = false;
        boolean modelTypeEqualsString1 = false;
        java.lang.String modelStatus = null;
        boolean modelStatusNotString3 = false;
        boolean insuranceInChecked = false;
        boolean insuranceOutChecked = false;
        boolean hideMboundView13 = false;
        int mboundView13Visibility = 0;

        // Model block, entered for a new model (0x4) or a full refresh (0x40). It records a null
        // model as 0x80/0x1000 and a present one as 0x100/0x800, so later code reads model.type
        // only when a model exists.
        if ((dirtyFlags & 0x44L) != 0) {
                // read model != null
                modelNotNull = (model != null);
                // read model == null
                modelIsNull = (model == null);
            if((dirtyFlags & 0x44L) != 0) {
                if(modelNotNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x44L) != 0) {
                if(modelIsNull) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
                if (model != null) {
                    modelInnerstatusname = model.innerstatusname;
                    modelReason = model.reason;
                    modelMachineModel = model.getMachineModel();
                    modelNopassreason = model.nopassreason;
                    modelMac = model.mac;
                    modelSn = model.sn;
                }
                // getMachineModel may return null even when a model is present; the machine name
                // text then stays null.
                if (modelMachineModel != null) {
                    // read model.getMachineModel().getContent()
                    modelMachineModelContent = modelMachineModel.getContent();
                }
        }
        if ((dirtyFlags & 0x48L) != 0) {
            // Positions beyond the list give null. With urls of size 2, urlsGet2 is null and the
            // third camera slot is cleared.
            if(urls != null) {
                    // read urls[0], urls[1], urls[2]
                    urlsGet0 = getFromList(urls, 0);
                    urlsGet1 = getFromList(urls, 1);
                    urlsGet2 = getFromList(urls, 2);
            }
        }
        // Also runs on a model change (0x4), because the status check needs the mode result. It
        // must set 0x2000 (mode nonzero) before the block at 518 reads it.
        if ((dirtyFlags & 0x64L) != 0) {
                // read mode == 0
                modeEqualsZero = (mode == 0);
            if((dirtyFlags & 0x60L) != 0) {
                if(modeEqualsZero) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x20000L;
                }
            }
            if((dirtyFlags & 0x64L) != 0) {
                if(modeEqualsZero) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if ((dirtyFlags & 0x60L) != 0) {
                    // Example: mode 0 yields GONE for the first value and VISIBLE for the second;
                    // mode 1 swaps them.
                    modeEqualsZeroGoneVisible = ((modeEqualsZero) ? (View.GONE) : (View.VISIBLE));
                    modeEqualsZeroVisibleGone = ((modeEqualsZero) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // Entered only when a model exists or mode is nonzero. Type is read only for a present
        // model, and status only for a nonzero mode.
        if ((dirtyFlags & 0x2900L) != 0) {
            if ((dirtyFlags & 0x900L) != 0) {
                if (model != null) {
                    // read model.type
                    modelType = model.type;
                }
                if ((dirtyFlags & 0x100L) != 0) {
                    // read "2".equals(model.type)
                    modelTypeEqualsString2 = "2".equals(modelType);
                }
                if ((dirtyFlags & 0x800L) != 0) {
                    // read "1".equals(model.type)
                    modelTypeEqualsString1 = "1".equals(modelType);
                }
            }
            if ((dirtyFlags & 0x2000L) != 0) {
                if (model != null) {
                    // read model.status
                    modelStatus = model.status;
                }
                // read !("3".equals(model.status))
                modelStatusNotString3 = !"3".equals(modelStatus);
            }
        }
        if ((dirtyFlags & 0x44L) != 0) {
                // Worked cases: a null model checks insuranceIn and clears insuranceOut. Type "2"
                // checks only insuranceOut, type "1" checks only insuranceIn, and any other type,
                // such as "3", leaves both unchecked.
                insuranceOutChecked = ((modelNotNull) ? (modelTypeEqualsString2) : (false));
                insuranceInChecked = ((modelIsNull) ? (true) : (modelTypeEqualsString1));
        }
        if ((dirtyFlags & 0x64L) != 0) {
                // mboundView13 shows only when mode is nonzero and status equals "3". Mode 1 with
                // status "3" gives VISIBLE; mode 0, or status "4", gives GONE.
                hideMboundView13 = ((modeEqualsZero) ? (true) : (modelStatusNotString3));
            if((dirtyFlags & 0x64L) != 0) {
                if(hideMboundView13) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
                mboundView13Visibility = ((hideMboundView13) ? (View.GONE) : (View.VISIBLE));
        }
        // Mode 0 is the editing state: inputs are enabled, the scan buttons and confirm row are
        // visible, and mboundView11 is hidden. Any other mode reverses all of this.
        if ((dirtyFlags & 0x60L) != 0) {
            this.btnLayout.getRoot().setVisibility(modeEqualsZeroVisibleGone);
            this.insuranceIn.setEnabled(modeEqualsZero);
            this.insuranceOut.setEnabled(modeEqualsZero);
            this.macNoEt.setEnabled(modeEqualsZero);
            this.machineNameEt.setEnabled(modeEqualsZero);
            this.machineSnEt.setEnabled(modeEqualsZero);
            this.mboundView11.setVisibility(modeEqualsZeroGoneVisible);
            this.mboundView12.setEnabled(modeEqualsZero);
            this.mboundView14.setEnabled(modeEqualsZero);
            this.noteEt.setEnabled(modeEqualsZero);
            this.saomaIv.setVisibility(modeEqualsZeroVisibleGone);
            this.saomiaoMac.setVisibility(modeEqualsZeroVisibleGone);
            this.skyCameraLayout.setMode(mode);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Constant text, written only on a full refresh.
            TextViewBindingAdapter.setText(this.finishMarkTv, this.finishMarkTv.getResources().getString(R.string.mark_old_sn_name));
        }
        // A null model sends null strings here, which the adapters write as the texts.
        if ((dirtyFlags & 0x44L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.insuranceIn, insuranceInChecked);
            CompoundButtonBindingAdapter.setChecked(this.insuranceOut, insuranceOutChecked);
            TextViewBindingAdapter.setText(this.macNoEt, modelMac);
            TextViewBindingAdapter.setText(this.machineNameEt, modelMachineModelContent);
            TextViewBindingAdapter.setText(this.machineSnEt, modelSn);
            TextViewBindingAdapter.setText(this.mboundView12, modelInnerstatusname);
            TextViewBindingAdapter.setText(this.mboundView14, modelNopassreason);
            TextViewBindingAdapter.setText(this.noteEt, modelReason);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            this.mboundView13.setVisibility(mboundView13Visibility);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            this.skyCameraLayout.setUrl0(urlsGet0);
            this.skyCameraLayout.setUrl1(urlsGet1);
            this.skyCameraLayout.setUrl2(urlsGet2);
        }
        // The includes run last, so they see the mode and urls just handed to skyCameraLayout.
        executeBindingsOn(skyCameraLayout);
        executeBindingsOn(btnLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
