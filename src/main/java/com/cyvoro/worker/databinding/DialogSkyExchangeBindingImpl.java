/*
 * Keeps the sky-exchange dialog's views in step with five bound values: a SkyExchangeModel, a list
 * of order pictures, an extension number string, an OrderModel and an integer mode. Each setter
 * stores its value, sets one bit in mDirtyFlags and asks for a rebind. executeBindings later takes
 * and clears those bits, works out derived values only for the branches whose bits are set, and
 * writes them to the views. The two included layouts, the camera item and the confirm/cancel bar,
 * receive the mode and picture slots and are then bound in the same pass. Text typed into
 * etExtendNumb flows back through an inverse listener into setExtendNumb.
 */
package com.cyvoro.worker.databinding;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.cyvoro.worker.R;
import com.cyvoro.worker.model.FinishOrderModel;
import com.cyvoro.worker.model.MachineTypeModel;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.model.SkyExchangeModel;

import java.util.List;

public class DialogSkyExchangeBindingImpl extends DialogSkyExchangeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 25 is the total slot count passed to mapBindings. The root view (slot 0) includes
        // confirm_cancel_layout as slot 18, and view 1 includes sky_camera_item as slot 17.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(
            0, new String[]{"confirm_cancel_layout"}, new int[]{18}, new int[]{R.layout.confirm_cancel_layout});
        sIncludes.setIncludes(
            1, new String[]{"sky_camera_item"}, new int[]{17}, new int[]{R.layout.sky_camera_item});
        // Views that have ids but no bound expressions take the last slots, 19 to 24, so the
        // constructor can still hand them to the base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mac_mark_tv, 19);
        sViewsWithIds.put(R.id.fix_type_group, 20);
        sViewsWithIds.put(R.id.fix_extend_group, 21);
        sViewsWithIds.put(R.id.insurance_is, 22);
        sViewsWithIds.put(R.id.insurance_no, 23);
        sViewsWithIds.put(R.id.ll_extend_numb, 24);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.LinearLayout mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    // Writes the edited text of etExtendNumb back into extendNumb
    private InverseBindingListener etExtendNumbandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text edit of etExtendNumb. setExtendNumb then sets bit 0x10 and requests a
        // rebind, which writes the same text back. The adapter's setText leaves the view untouched
        // when its text already matches, so the round trip ends there.
        @Override
        public void onChange() {
            // Inverse of extendNumb
            String androidTextOfEtExtendNumb = TextViewBindingAdapter.getTextString(etExtendNumb);

            final String extendNumb = mExtendNumb;
            if (DialogSkyExchangeBindingImpl.this != null) {
                DialogSkyExchangeBindingImpl.this.setExtendNumb(androidTextOfEtExtendNumb);
            }
        }
    };
    // Bits mark which variables and derived values need rebinding
    private long mDirtyFlags = -1L;


    /**
     * mapBindings walks the inflated tree and fills a 25-element array using sIncludes and
     * sViewsWithIds; the private constructor then picks each view out by its slot.
     */
    public DialogSkyExchangeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private DialogSkyExchangeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: btnLayout is field 0 and skyCameraLayout is
        // field 1, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.cyvoro.worker.databinding.ConfirmCancelLayoutBinding) bindings[18]
            , (android.widget.EditText) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RadioGroup) bindings[21]
            , (android.widget.RadioGroup) bindings[20]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[22]
            , (android.widget.RadioButton) bindings[23]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[12]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[7]
            , (com.cyvoro.worker.databinding.SkyCameraItemBinding) bindings[17]
            );
        // Makes this binding the container of btnLayout, so a rebind requested by the included
        // layout is routed through this one.
        setContainedBinding(this.btnLayout);
        // Clears the tags that mapBindings used to locate each bound view.
        this.etExtendNumb.setTag(null);
        this.finishMarkTv.setTag(null);
        this.insuranceIn.setTag(null);
        this.insuranceOut.setTag(null);
        this.macLayout.setTag(null);
        this.macNoEt.setTag(null);
        this.machineNameEt.setTag(null);
        this.machineSnEt.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.noteEt.setTag(null);
        this.saomaIv.setTag(null);
        this.saomiaoMac.setTag(null);
        setContainedBinding(this.skyCameraLayout);
        // Tags the root with this binding so DataBindingUtil can find the binding from the view.
        setRootTag(root);
        // Schedules the first full bind; until it runs, no bound values appear in the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-rebind bit. Every branch mask in executeBindings includes it,
                // so this one bit recomputes and rewrites all views. Bits 0x4 to 0x40 mark model,
                // urls, extendNumb, order and mode, and 0x1 and 0x2 mark the included layouts.
                mDirtyFlags = 0x80L;
        }
        skyCameraLayout.invalidateAll();
        btnLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work counts here or in either included layout; the own flags are read under the
        // same lock the setters use.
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
        // Dispatches a generic variable by its generated id, and unknown ids return false. setMode
        // unboxes its argument, so a null value for id 20 throws a NullPointerException.
        boolean variableSet = true;
        if (21 == variableId) {
            setModel((com.cyvoro.worker.model.SkyExchangeModel) variable);
        }
        else if (39 == variableId) {
            setUrls((List<com.cyvoro.worker.model.FinishOrderModel.OrderPic>) variable);
        }
        else if (6 == variableId) {
            setExtendNumb((String) variable);
        }
        else if (23 == variableId) {
            setOrder((com.cyvoro.worker.model.OrderModel) variable);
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
    public void setModel(@Nullable com.cyvoro.worker.model.SkyExchangeModel Model) {
        // Every setter follows the same pattern: store the value, set its dirty bit under the
        // lock, notify observers of the property id, then request a rebind. executeBindings reads
        // the stored field later.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setUrls(@Nullable List<com.cyvoro.worker.model.FinishOrderModel.OrderPic> Urls) {
        this.mUrls = Urls;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Override
    public void setExtendNumb(@Nullable String ExtendNumb) {
        this.mExtendNumb = ExtendNumb;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setOrder(@Nullable com.cyvoro.worker.model.OrderModel Order) {
        this.mOrder = Order;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setMode(int Mode) {
        this.mMode = Mode;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the owner down so the included layouts observe with the same lifecycle owner as
        // this binding.
        super.setLifecycleOwner(lifecycleOwner);
        skyCameraLayout.setLifecycleOwner(lifecycleOwner);
        btnLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the order given to the base constructor: 0 is btnLayout and 1 is
        // skyCameraLayout. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeBtnLayout((com.cyvoro.worker.databinding.ConfirmCancelLayoutBinding) object, fieldId);
            case 1 :
                return onChangeSkyCameraLayout((com.cyvoro.worker.databinding.SkyCameraItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBtnLayout(com.cyvoro.worker.databinding.ConfirmCancelLayoutBinding BtnLayout, int fieldId) {
        // Field id 0 is the catch-all property id. A whole-object change sets bit 0x1, and
        // returning true makes the base class request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSkyCameraLayout(com.cyvoro.worker.databinding.SkyCameraItemBinding SkyCameraLayout, int fieldId) {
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
        // Taking and clearing the flags under the lock means setters called during this pass set
        // bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String modelInnerstatusname = null;
        String modelReason = null;
        SkyExchangeModel model = mModel;
        boolean modelNotNull = false;
        boolean modelIsNull = false;
        boolean modeEq0 = false;
        boolean booleanInsuranceModelTypeEq1 = false;
        String modelMac = null;
        List<FinishOrderModel.OrderPic> urls = mUrls;
        FinishOrderModel.OrderPic castUrls0ModelUrl = null;
        int mode = mMode;
        String modelNopassreason = null;
        int mboundView13ModeEq0GoneVisible = 0;
        String modelStatus = null;
        String modelMachineModelContent = null;
        int mboundView15ModeEq0OrNotStatus3GoneVisible = 0;
        boolean booleanInsuranceModelTypeEq2 = false;
        FinishOrderModel.OrderPic castUrls2ModelUrl2 = null;
        boolean booleanNotStatus3 = false;
        String modelType = null;
        MachineTypeModel modelMachineModel = null;
        String extendNumb = mExtendNumb;
        OrderModel order = mOrder;
        int btnLayoutModeEq0VisibleGone = 0;
        String modelSn = null;
        FinishOrderModel.OrderPic castUrlsModelUrl = null;
        int macLayoutOrderString1432EqualOrderMachinetypeVisibleGone = 0;
        String orderMachinetype = null;
        String androidRString1432 = null;
        boolean orderString1432EqualOrderMachinetype = false;
        boolean modeEq0OrNotStatus3 = false;
        boolean insuranceInChecked = false;
        boolean insuranceOutChecked = false;

        // 0x84 is the model bit or the full-rebind bit. The model's null state becomes extra bits:
        // both 0x800 and 0x4000 mean non-null, while 0x400 and 0x8000 mean null. These bits later
        // decide whether model.type is read.
        if ((dirtyFlags & 0x84L) != 0) {

                // read model != null
                modelNotNull = (model) != (null);
                // read model == null
                modelIsNull = (model) == (null);
            if((dirtyFlags & 0x84L) != 0) {
                if(modelNotNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x84L) != 0) {
                if(modelIsNull) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }

                // With a null model every field here stays null, so the bound text views are
                // cleared.
                if (model != null) {
                    // read model.innerstatusname
                    modelInnerstatusname = model.innerstatusname;
                    // read model.reason
                    modelReason = model.reason;
                    // read model.machineModel
                    modelMachineModel = model.getMachineModel();
                    // read model.nopassreason
                    modelNopassreason = model.nopassreason;
                    // read model.mac
                    modelMac = model.mac;
                    // read model.sn
                    modelSn = model.sn;
                }


                // machineModel can be null even when a model is present; its content then stays
                // null.
                if (modelMachineModel != null) {
                    // read model.machineModel.content
                    modelMachineModelContent = modelMachineModel.getContent();
                }
        }
        // getFromList returns null for an index past the end. For example, a list with one picture
        // fills url0 and leaves url1 and url2 null.
        if ((dirtyFlags & 0x88L) != 0) {

                if (urls != null) {
                    // read urls[0]
                    castUrls0ModelUrl = ViewDataBinding.getFromList(urls, 0);
                    // read urls[1]
                    castUrlsModelUrl = ViewDataBinding.getFromList(urls, 1);
                    // read urls[2]
                    castUrls2ModelUrl2 = ViewDataBinding.getFromList(urls, 2);
                }
        }
        // 0xa0 is the order bit or full rebind. macLayout is shown only when the order's machine
        // type equals the string resource. A null order gives a null machine type, equals(null) is
        // false, and macLayout becomes GONE.
        if ((dirtyFlags & 0xa0L) != 0) {


                if (order != null) {
                    // read order.machinetype
                    orderMachinetype = order.getMachinetype();
                }


                // read @string/batch_format_string_1432
                androidRString1432 = macLayout.getResources().getString(R.string.batch_format_string_1432);


                // read androidRString1432.equals(order.machinetype)
                orderString1432EqualOrderMachinetype = androidRString1432.equals(orderMachinetype);
            if((dirtyFlags & 0xa0L) != 0) {
                if(orderString1432EqualOrderMachinetype) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read androidRString1432.equals(order.machinetype) ? View.VISIBLE : View.GONE
                macLayoutOrderString1432EqualOrderMachinetypeVisibleGone = ((orderString1432EqualOrderMachinetype) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0xc4 adds the model bit to the mode bit because the mode-or-status result below depends
        // on both. The visibility values in the inner 0xc0 branch depend on mode alone.
        if ((dirtyFlags & 0xc4L) != 0) {

                // read mode == 0
                modeEq0 = (mode) == (0);
            if((dirtyFlags & 0xc0L) != 0) {
                if(modeEq0) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x100000L;
                }
            }
            // 0x10000 (mode not 0) is the only case in which model.status is read, since with mode
            // 0 the status cannot change the result.
            if((dirtyFlags & 0xc4L) != 0) {
                if(modeEq0) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0xc0L) != 0) {

                // read mode == 0 ? View.GONE : View.VISIBLE
                mboundView13ModeEq0GoneVisible = ((modeEq0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read mode == 0 ? View.VISIBLE : View.GONE
                btnLayoutModeEq0VisibleGone = ((modeEq0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // The bits set above choose which model fields are read: type only for a non-null model,
        // and status only when mode is not 0.
        if ((dirtyFlags & 0x14800L) != 0) {

            if ((dirtyFlags & 0x4800L) != 0) {

                if (model != null) {
                    // read model.type
                    modelType = model.type;
                }

                if ((dirtyFlags & 0x800L) != 0) {
                    // read "2".equals(model.type)
                    booleanInsuranceModelTypeEq2 = "2".equals(modelType);
                }
                if ((dirtyFlags & 0x4000L) != 0) {
                    // read "1".equals(model.type)
                    booleanInsuranceModelTypeEq1 = "1".equals(modelType);
                }
            }
            if ((dirtyFlags & 0x10000L) != 0) {

                if (model != null) {
                    // read model.status
                    modelStatus = model.status;
                }

                // read !"3".equals(model.status)
                booleanNotStatus3 = !"3".equals(modelStatus);
            }
        }
        // Example: a null model checks insuranceIn and not insuranceOut. A model with type "1"
        // checks only insuranceIn, type "2" checks only insuranceOut, and any other type checks
        // neither.
        if ((dirtyFlags & 0x84L) != 0) {

                // read model != null ? "2".equals(model.type) : false
                insuranceOutChecked = ((modelNotNull) ? (booleanInsuranceModelTypeEq2) : (false));
                // read model == null ? true : "1".equals(model.type)
                insuranceInChecked = ((modelIsNull) ? (true) : (booleanInsuranceModelTypeEq1));
        }
        // Example: mode 0 hides mboundView15, and so does mode 1 with a null model or a status
        // other than "3". Mode 1 with status "3" shows it.
        if ((dirtyFlags & 0xc4L) != 0) {

                // read mode == 0 ? true : !"3".equals(model.status)
                modeEq0OrNotStatus3 = ((modeEq0) ? (true) : (booleanNotStatus3));
            if((dirtyFlags & 0xc4L) != 0) {
                if(modeEq0OrNotStatus3) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }


                // read modeEq0OrNotStatus3 ? View.GONE : View.VISIBLE
                mboundView15ModeEq0OrNotStatus3GoneVisible = ((modeEq0OrNotStatus3) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // 0x90 is the extendNumb bit or full rebind.
        if ((dirtyFlags & 0x90L) != 0) {

            TextViewBindingAdapter.setText(this.etExtendNumb, extendNumb);
        }
        // The text watcher and the fixed label depend on no variable, so they are set only on a
        // full rebind.
        if ((dirtyFlags & 0x80L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.etExtendNumb, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etExtendNumbandroidTextAttrChanged);
            TextViewBindingAdapter.setText(this.finishMarkTv, finishMarkTv.getResources().getString(R.string.mark_old_sn_name));
        }
        if ((dirtyFlags & 0x84L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.insuranceIn, insuranceInChecked);
            CompoundButtonBindingAdapter.setChecked(this.insuranceOut, insuranceOutChecked);
            TextViewBindingAdapter.setText(this.macNoEt, modelMac);
            TextViewBindingAdapter.setText(this.machineNameEt, modelMachineModelContent);
            TextViewBindingAdapter.setText(this.machineSnEt, modelSn);
            TextViewBindingAdapter.setText(this.mboundView14, modelInnerstatusname);
            TextViewBindingAdapter.setText(this.mboundView16, modelNopassreason);
            TextViewBindingAdapter.setText(this.noteEt, modelReason);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            this.macLayout.setVisibility(macLayoutOrderString1432EqualOrderMachinetypeVisibleGone);
        }
        // Mode 0 is the editable state: it shows the confirm/cancel bar and scan controls, enables
        // the input views and hides mboundView13. Any other mode reverses each of these. The
        // camera item also receives the mode.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.btnLayout.getRoot().setVisibility(btnLayoutModeEq0VisibleGone);
            this.etExtendNumb.setEnabled(modeEq0);
            this.insuranceIn.setEnabled(modeEq0);
            this.insuranceOut.setEnabled(modeEq0);
            this.macNoEt.setEnabled(modeEq0);
            this.machineNameEt.setEnabled(modeEq0);
            this.machineSnEt.setEnabled(modeEq0);
            this.mboundView13.setVisibility(mboundView13ModeEq0GoneVisible);
            this.mboundView14.setEnabled(modeEq0);
            this.mboundView16.setEnabled(modeEq0);
            this.noteEt.setEnabled(modeEq0);
            this.saomaIv.setVisibility(btnLayoutModeEq0VisibleGone);
            this.saomiaoMac.setVisibility(btnLayoutModeEq0VisibleGone);
            this.skyCameraLayout.setMode(mode);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            this.mboundView15.setVisibility(mboundView15ModeEq0OrNotStatus3GoneVisible);
        }
        if ((dirtyFlags & 0x88L) != 0) {

            this.skyCameraLayout.setUrl0(castUrls0ModelUrl);
            this.skyCameraLayout.setUrl1(castUrlsModelUrl);
            this.skyCameraLayout.setUrl2(castUrls2ModelUrl2);
        }
        // The included layouts bind last, so they use the mode and picture values handed to them
        // earlier in this pass.
        executeBindingsOn(skyCameraLayout);
        executeBindingsOn(btnLayout);
    }
}
