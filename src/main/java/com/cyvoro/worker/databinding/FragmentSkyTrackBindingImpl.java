/*
 * Binds a fragment's form views to six inputs and to an included camera-item binding: a
 * SkyTrackModel, an OrderModel, a list of order pictures, an int mode, and the isInner and isTrack
 * booleans. Every setter stores its value, sets one bit in a shared dirty mask under the object
 * lock and asks for a rebind. executeBindings then takes and clears that mask. It derives texts,
 * check states, enabled states and visibilities only for the inputs whose bits are set, and writes
 * them into the views. Mode 0 makes the form editable and shows its scan, search and save
 * controls; the order's sky, tv and fix flags, together with isInner and isTrack, decide which
 * sub-rows appear. The included camera binding gets the mode and the first three pictures, and it
 * is run at the end of every pass.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;
import com.cyvoro.worker.model.FinishOrderModel;
import com.cyvoro.worker.model.MachineTypeModel;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.model.SkyTrackModel;

import java.util.List;

public class FragmentSkyTrackBindingImpl extends FragmentSkyTrackBinding  {

    /**
     * Describes the include: the view in slot 19 holds a sky_camera_item layout, and that layout's
     * binding is stored in slot 32.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 48 is the total number of slots, and it must match the count passed to mapBindings in
        // the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(48);
        sIncludes.setIncludes(19, 
            new String[] {"sky_camera_item"},
            new int[] {32},
            new int[] {R.layout.sky_camera_item});
        // Views that have ids but are touched by no expression are placed into slots 33 through
        // 47, so mapBindings can hand them to the superclass as plain references.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sky_track_sv, 33);
        sViewsWithIds.put(R.id.sky_track_ll, 34);
        sViewsWithIds.put(R.id.finish_mark_tv, 35);
        sViewsWithIds.put(R.id.machine_date_et, 36);
        sViewsWithIds.put(R.id.fix_type_group, 37);
        sViewsWithIds.put(R.id.insurance_in, 38);
        sViewsWithIds.put(R.id.insurance_out, 39);
        sViewsWithIds.put(R.id.parts_name_ll, 40);
        sViewsWithIds.put(R.id.insurance_out_ll, 41);
        sViewsWithIds.put(R.id.fix_inner_group, 42);
        sViewsWithIds.put(R.id.rework_group, 43);
        sViewsWithIds.put(R.id.screen_ll, 44);
        sViewsWithIds.put(R.id.track_mark_tv, 45);
        sViewsWithIds.put(R.id.track_type_group, 46);
        sViewsWithIds.put(R.id.mail_layout, 47);
    }
    /**
     * These views are filled by slot number from the mapped array in the constructor; apart from
     * the root frame, each one has its visibility or text set in executeBindings.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView12;
    @NonNull
    private final LinearLayout mboundView14;
    @NonNull
    private final LinearLayout mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final LinearLayout mboundView6;

    /**
     * Maps the whole view tree under root into a 48-slot array, using the two static tables, and
     * passes that array to the private constructor.
     */
    public FragmentSkyTrackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    private FragmentSkyTrackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, which is the included camera binding with local
        // id 0. The slots are cast one by one in the order the superclass constructor takes them,
        // so a view of a different type at a slot fails here with ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[15]
            , (android.widget.TextView) bindings[35]
            , (android.widget.RadioGroup) bindings[42]
            , (android.widget.RadioGroup) bindings[37]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.RadioButton) bindings[18]
            , (android.widget.RadioButton) bindings[17]
            , (android.widget.RadioButton) bindings[38]
            , (android.widget.RadioButton) bindings[39]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.Spinner) bindings[7]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[1]
            , (com.cyvoro.worker.widget.AutoCompleteEditText) bindings[29]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.RadioButton) bindings[25]
            , (android.widget.EditText) bindings[27]
            , (android.widget.RadioButton) bindings[26]
            , (android.widget.RadioButton) bindings[24]
            , (android.widget.TextView) bindings[10]
            , (android.widget.EditText) bindings[30]
            , (android.widget.EditText) bindings[16]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.RadioGroup) bindings[43]
            , (android.widget.RadioButton) bindings[21]
            , (android.widget.RadioButton) bindings[20]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[31]
            , (android.widget.Button) bindings[28]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.TextView) bindings[22]
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[23]
            , (com.cyvoro.worker.databinding.SkyCameraItemBinding) bindings[32]
            , (android.widget.LinearLayout) bindings[34]
            , (androidx.core.widget.NestedScrollView) bindings[33]
            , (android.widget.TextView) bindings[45]
            , (android.widget.RadioGroup) bindings[46]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.Spinner) bindings[9]
            );
        // Clears the marker tags that mapBindings used to find these views, so no binding marker
        // stays on them.
        this.cashedEt.setTag(null);
        this.cashingEt.setTag(null);
        this.innerFixLayout.setTag(null);
        this.innerNo.setTag(null);
        this.innerYes.setTag(null);
        this.machineCoreSp.setTag(null);
        this.machineNameEt.setTag(null);
        this.machineNoEt.setTag(null);
        this.mailCompanyEt.setTag(null);
        this.mailNo.setTag(null);
        this.mailNoEt.setTag(null);
        this.mailNone.setTag(null);
        this.mailYes.setTag(null);
        this.materialNameEt.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.noteEt.setTag(null);
        this.outPriceEt.setTag(null);
        this.reworkNo.setTag(null);
        this.reworkYes.setTag(null);
        this.saomaIv.setTag(null);
        this.saveBtn.setTag(null);
        this.scanMailIv.setTag(null);
        this.screenNameEt.setTag(null);
        this.searchMaterialBtn.setTag(null);
        this.searchScreenBtn.setTag(null);
        // Registers the include as contained, so changes to it come back through onFieldChange
        // with local id 0.
        setContainedBinding(this.skyCameraLayout);
        this.trailerReasonLl.setTag(null);
        this.trailerReasonSp.setTag(null);
        // Ties this binding to the root view, so the binding can be found from that view later.
        setRootTag(root);
        // Marks everything dirty for the first pass; this call has to come after every view field
        // above is assigned, because executeBindings reads all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-invalidate bit, and every input mask tested in executeBindings
                // includes it, so the next pass recomputes every view.
                mDirtyFlags = 0x80L;
        }
        // The included binding is invalidated as well, so its own views refresh and not only the
        // values this binding passes into it.
        skyCameraLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Work is pending when this binding's mask is nonzero or when the include has pending work;
     * the lock guards only the read of this binding's own mask.
     */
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
        return false;
    }

    /**
     * Dispatches on the integer variable id. For example, id 20 with the value 1 calls setMode(1)
     * and returns true, while an unmatched id stores nothing and returns false. The boolean and
     * int casts unbox the value, so a null passed for ids 9, 12 or 20 throws NullPointerException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            setIsInner((boolean) variable);
        }
        else if (21 == variableId) {
            setModel((com.cyvoro.worker.model.SkyTrackModel) variable);
        }
        else if (39 == variableId) {
            setUrls((java.util.List<com.cyvoro.worker.model.FinishOrderModel.OrderPic>) variable);
        }
        else if (23 == variableId) {
            setOrder((com.cyvoro.worker.model.OrderModel) variable);
        }
        else if (20 == variableId) {
            setMode((int) variable);
        }
        else if (12 == variableId) {
            setIsTrack((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * All six setters follow the same pattern: store the field, set that input's bit, notify
     * property listeners, then request a rebind. The bits are isInner 0x2, model 0x4, urls 0x8,
     * order 0x10, mode 0x20 and isTrack 0x40.
     */
    @Override
    public void setIsInner(@Nullable boolean IsInner) {
        this.mIsInner = IsInner;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        // requestRebind schedules executeBindings instead of updating views right away, so several
        // setters called in a row lead to one combined pass.
        super.requestRebind();
    }
    @Override
    public void setModel(@Nullable com.cyvoro.worker.model.SkyTrackModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setUrls(@Nullable java.util.List<com.cyvoro.worker.model.FinishOrderModel.OrderPic> Urls) {
        this.mUrls = Urls;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Override
    public void setOrder(@Nullable com.cyvoro.worker.model.OrderModel Order) {
        this.mOrder = Order;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(23);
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
    public void setIsTrack(boolean IsTrack) {
        this.mIsTrack = IsTrack;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    /**
     * Forwards the same lifecycle owner to the include, so both bindings observe one lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        skyCameraLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local id 0 is the included camera binding registered in the constructor. Any other id is
     * ignored and returns false, which means no rebind is requested.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSkyCameraLayout((com.cyvoro.worker.databinding.SkyCameraItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSkyCameraLayout(com.cyvoro.worker.databinding.SkyCameraItemBinding SkyCameraLayout, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 is tested by no mask in executeBindings, so its only effect is a
                    // pending pass, which ends by running the include's own bindings.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the mask under the lock, so a setter that runs on another thread during
        // this pass leaves its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the inputs into locals, so the rest of the pass works from one snapshot even if a
        // field is reassigned partway through.
        boolean isInner = mIsInner;
        SkyTrackModel model = mModel;
        List<FinishOrderModel.OrderPic> urls = mUrls;
        OrderModel order = mOrder;
        int mode = mMode;
        boolean isTrack = mIsTrack;
        boolean notInner = false;
        boolean modelEqualsNull = false;
        boolean modelNotNull = false;
        boolean modelPriceJavaLangObjectNull = false;
        boolean modelHelppriceJavaLangObjectNull = false;
        String mModelHelpprice = null;
        String mMachineModelContent = null;
        String mModelScreenversion = null;
        String mModelPrice = null;
        String mModelNote = null;
        String mModelTrackno = null;
        String mModelMaterialversion = null;
        String mModelTrackcompany = null;
        String mModelSn = null;
        MachineTypeModel mMachineModel = null;
        FinishOrderModel.OrderPic urlsUrls0 = null;
        FinishOrderModel.OrderPic urlsUrls1 = null;
        FinishOrderModel.OrderPic urlsUrls2 = null;
        String orderMachinetype = null;
        boolean machinetypeEqualBatchFormatString1233 = false;
        boolean isSky = false;
        int modeEqualZeroViewVISIBLEViewGONE = 0;
        boolean mModeEqualZeroFlag = false;
        String helppriceOrZero = null;
        String priceOrZero = null;
        boolean trailertypeEquals1 = false;
        boolean trailertypeEquals2 = false;
        boolean trailertypeEquals3 = false;
        boolean isTv = false;
        boolean modelIsInner1Boolean1 = false;
        boolean modelIsInnerNot1 = false;
        String androidStringHintSkyVersion = null;
        boolean innerYesChecked = false;
        boolean mailNoneChecked = false;
        int innerFixLayoutVisibility = 0;
        boolean isFix = false;
        boolean innerEnabled = false;
        int mboundView6Visibility = 0;
        int trailerReasonLlVisibility = 0;

        // Each mask joins input bits with 0x80; 0xa2 covers invalidate, mode and isInner, which
        // are the inputs that use !isInner. The higher bits ORed into the local copy record which
        // branch was taken, and later blocks test them to skip values no view needs.
        if ((dirtyFlags & 0xa2L) != 0) {
                // read !isInner
                notInner = !isInner;
            if((dirtyFlags & 0xa2L) != 0) {
                if(notInner) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
        }
        // Runs when the model or everything is dirty. A null model leaves all model texts null,
        // which clears those fields in the views, and sets the null-branch bits that the
        // check-state logic below relies on.
        if ((dirtyFlags & 0x84L) != 0) {
                // read model == null
                modelEqualsNull = (model) == (null);
                // read model != null
                modelNotNull = (model) != (null);
            if((dirtyFlags & 0x84L) != 0) {
                if(modelEqualsNull) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000000L;
                }
            }
            if((dirtyFlags & 0x84L) != 0) {
                if(modelNotNull) {
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x10000000L;
                }
            }
                // Every plain model field is read together here, and only for a non-null model.
                if (model != null) {
                    mModelScreenversion = model.screenversion;
                    mMachineModel = model.getMachineModel();
                    mModelPrice = model.price;
                    mModelTrackcompany = model.trackcompany;
                    mModelHelpprice = model.helpprice;
                    mModelTrackno = model.trackno;
                    mModelNote = model.note;
                    mModelMaterialversion = model.materialversion;
                    mModelSn = model.sn;
                }
                // The machine model can be null even when the model is not; its content then stays
                // null, and machineNameEt is cleared.
                if (mMachineModel != null) {
                    // read model.machineModel.content
                    mMachineModelContent = mMachineModel.getContent();
                }
                // read model.price == null
                modelPriceJavaLangObjectNull = (mModelPrice) == (null);
                // read model.helpprice == null
                modelHelppriceJavaLangObjectNull = (mModelHelpprice) == (null);
            if((dirtyFlags & 0x84L) != 0) {
                if(modelPriceJavaLangObjectNull) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x84L) != 0) {
                if(modelHelppriceJavaLangObjectNull) {
                        dirtyFlags |= 0x8000000000L;
                }
                else {
                        dirtyFlags |= 0x4000000000L;
                }
            }
        }
        // Picture slots are read only for a non-null list, and getFromList gives null for an index
        // past the end; for example, a list of two pictures leaves urlsUrls2 null.
        if ((dirtyFlags & 0x88L) != 0) {
                if (urls != null) {
                    // read urls.get(0)
                    urlsUrls0 = getFromList(urls, 0);
                    // read urls.get(1)
                    urlsUrls1 = getFromList(urls, 1);
                    // read urls.get(2)
                    urlsUrls2 = getFromList(urls, 2);
                }
        }
        // 0xd2 covers invalidate, isTrack, order and isInner, which are all the inputs whose views
        // depend on order.isSky.
        if ((dirtyFlags & 0xd2L) != 0) {
            if ((dirtyFlags & 0x90L) != 0) {
                if (order != null) {
                    // read order.machinetype
                    orderMachinetype = order.getMachinetype();
                }
                // Compares the batch_format_string_1233 resource text with the machine type. A
                // null order leaves the machine type null, so equals returns false; a mismatch
                // sets 0x400, which enables the second comparison further down.
                machinetypeEqualBatchFormatString1233 = mboundView4.getResources().getString(R.string.batch_format_string_1233).equals(orderMachinetype);
                if((dirtyFlags & 0x90L) != 0) {
                    if(machinetypeEqualBatchFormatString1233) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
            }
                // A null order leaves isSky false, so every view below that depends on sky is
                // hidden.
                if (order != null) {
                    // read order.sky
                    isSky = order.isSky();
                }
            // When the order is sky, 0x2000 is set, and that bit triggers a second read of
            // !isInner below.
            if((dirtyFlags & 0x92L) != 0) {
                if(isSky) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            // When the order is sky, 0x200000 is set, so order.tv is read only for sky orders.
            if((dirtyFlags & 0xd0L) != 0) {
                if(isSky) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
        }
        // Example: mode 0 gives VISIBLE and enables the form fields; mode 2 gives GONE and
        // disables them.
        if ((dirtyFlags & 0xa0L) != 0) {
                // read mode == 0
                mModeEqualZeroFlag = (mode) == (0);
            if((dirtyFlags & 0xa0L) != 0) {
                if(mModeEqualZeroFlag) {
                        dirtyFlags |= 0x20000000000L;
                }
                else {
                        dirtyFlags |= 0x10000000000L;
                }
            }
                modeEqualZeroViewVISIBLEViewGONE = ((mModeEqualZeroFlag) ? (View.VISIBLE) : (View.GONE));
        }
        // Covers a pass in which only the order changed (0x10): 0xa2 was not set, so notInner
        // still holds false, and for a sky order the inner-fix visibility needs its real value.
        if ((dirtyFlags & 0x2000L) != 0) {
                // read !isInner
                notInner = !isInner;
            if((dirtyFlags & 0xa2L) != 0) {
                if(notInner) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
        }
        // Example: a null price shows "0" in cashedEt, and a price of "150" shows "150"; helpprice
        // works the same way for cashingEt.
        if ((dirtyFlags & 0x84L) != 0) {
                // read model.helpprice == null ? "0" : model.helpprice
                helppriceOrZero = ((modelHelppriceJavaLangObjectNull) ? ("0") : (mModelHelpprice));
                // read model.price == null ? "0" : model.price
                priceOrZero = ((modelPriceJavaLangObjectNull) ? ("0") : (mModelPrice));
        }
        // The bits 0x100, 0x80000 and 0x20000000 are set only for a non-null model, so trailertype
        // is read only then. Each comparison runs only when its own bit is set: "1" checks
        // mailYes, "2" checks mailNo, and "3" checks mailNone.
        if ((dirtyFlags & 0x20080100L) != 0) {
                String mModelTrailertype = null;
                if (model != null) {
                    // read model.trailertype
                    mModelTrailertype = model.trailertype;
                }
            if((dirtyFlags & 0x100L) != 0) {
                        // read ("1").equals(model.trailertype)
                        trailertypeEquals1 = ("1").equals(mModelTrailertype);
            }
            if((dirtyFlags & 0x20000000L) != 0) {
                        // read ("3").equals(model.trailertype)
                        trailertypeEquals3 = ("3").equals(mModelTrailertype);
            }
            if((dirtyFlags & 0x80000L) != 0) {
                        // read ("2").equals(model.trailertype)
                        trailertypeEquals2 = ("2").equals(mModelTrailertype);
            }
        }
        // The tv flag is read only when 0x200000 marks a sky order.
        if ((dirtyFlags & 0x200000L) != 0) {
                if (order != null) {
                    // read order.tv
                    isTv = order.isTv();
                }
        }
        // isInner is read only for a non-null model. Example: isInner 1 checks innerYes and
        // unchecks innerNo, while isInner 0 does the reverse.
        if ((dirtyFlags & 0x1800000L) != 0) {
                int mModelIsInner = 0;
                if (model != null) {
                    // read model.isInner
                    mModelIsInner = model.isInner;
                }
                // read model.isInner == 1
                modelIsInner1Boolean1 = (dirtyFlags & 0x1000000L) != 0 && (1) == (mModelIsInner);
                // read model.isInner != 1
                modelIsInnerNot1 = (dirtyFlags & 0x800000L) != 0 && (1) != (mModelIsInner);
        }
        // Runs only when the machine type did not match the 1233 resource text. It picks the air
        // hint if the type equals the literal text "@string/batch_format_string_1234", and the tv
        // hint otherwise.
        if ((dirtyFlags & 0x400L) != 0) {
                boolean isMachinetypeBatchFormatString1234 = ("@string/batch_format_string_1234").equals(orderMachinetype);
            if((dirtyFlags & 0x400L) != 0) {
                if(isMachinetypeBatchFormatString1234) {
                        dirtyFlags |= 0x80000000000L;
                }
                else {
                        dirtyFlags |= 0x40000000000L;
                }
            }
                androidStringHintSkyVersion = ((isMachinetypeBatchFormatString1234) ? (mboundView4.getResources().getString(R.string.hint_sky_version_air)) : (mboundView4.getResources().getString(R.string.hint_sky_version_tv)));
        }
        // With a null model, mailYes and innerYes come out checked and the other radios unchecked.
        // With a model, each check state follows its comparison above.
        if ((dirtyFlags & 0x84L) != 0) {
            if(modelEqualsNull) {
                trailertypeEquals1 = true;
            }
            if(!modelNotNull) {
                trailertypeEquals2 = false;
            }
            if(!modelNotNull) {
                modelIsInnerNot1 = false;
            }
            // read model == null ? true : model.isInner == 1
            innerYesChecked = ((modelEqualsNull) ? (true) : (modelIsInner1Boolean1));
            // read model != null ? ("3").equals(model.trailertype) : false
            mailNoneChecked = ((modelNotNull) ? (trailertypeEquals3) : (false));
        }
        else {
            // These defaults apply when the model is not dirty; they are never written, because
            // check states are set only under 0x84.
            mailNoneChecked = false;
            modelIsInnerNot1 = false;
            innerYesChecked = false;
            trailertypeEquals2 = false;
            trailertypeEquals1 = false;
        }
        // A machine type that matches the 1233 resource text replaces the hint with the wash text;
        // otherwise the air or tv choice made above stays.
        if ((dirtyFlags & 0x90L) != 0) {
            if(machinetypeEqualBatchFormatString1233) {
                androidStringHintSkyVersion = mboundView4.getResources().getString(R.string.hint_sky_version_wash);
            }
        }
        else {
            // This null never reaches the view, because mboundView4's text is written only under
            // 0x90.
            androidStringHintSkyVersion = null;
        }
        // Example: a sky order with isInner false gives VISIBLE; a sky order with isInner true
        // gives GONE; a non-sky order gives GONE whatever isInner is.
        if ((dirtyFlags & 0x92L) != 0) {
                // read order.sky ? !isInner : false
                boolean innerFixVisible = ((isSky) ? (notInner) : (false));
            if((dirtyFlags & 0x92L) != 0) {
                if(innerFixVisible) {
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                }
            }
                innerFixLayoutVisibility = ((innerFixVisible) ? (View.VISIBLE) : (View.GONE));
        }
        // The tv flag counts only for sky orders, so a non-sky order forces it to false. 0x8000000
        // marks tv as true while order or invalidate is dirty, which allows the read of fix.
        if ((dirtyFlags & 0xd0L) != 0) {
                // read order.sky && order.tv
                if (!isSky) {
                    isTv = false;
                }
            if((dirtyFlags & 0x90L) != 0) {
                if(isTv) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }
            if((dirtyFlags & 0xd0L) != 0) {
                if(isTv) {
                        dirtyFlags |= 0x800000000L;
                }
                else {
                        dirtyFlags |= 0x400000000L;
                }
            }
        }
        else {
            isTv = false;
        }
        // The fix flag is read only when that tv bit is set, so a non-tv order leaves isFix false.
        if ((dirtyFlags & 0x8000000L) != 0) {
                if (order != null) {
                    // read order.fix
                    isFix = order.isFix();
                }
        }
        // Bit 0x20000 means !isInner is true. This block computes mode == 0 even when mode was not
        // dirty in this pass, for example when only isInner changed, so innerEnabled sees the real
        // mode.
        if ((dirtyFlags & 0x20000L) != 0) {
                // read mode == 0
                mModeEqualZeroFlag = (mode) == (0);
            if((dirtyFlags & 0xa0L) != 0) {
                if(mModeEqualZeroFlag) {
                        dirtyFlags |= 0x20000000000L;
                }
                else {
                        dirtyFlags |= 0x10000000000L;
                }
            }
        }
        // The inner radios are enabled only when isInner is false and mode is 0; isInner true, or
        // mode 1, disables both.
        if ((dirtyFlags & 0xa2L) != 0) {
                // read !isInner && (mode == 0)
                innerEnabled = (notInner) && (mModeEqualZeroFlag);
        }
        // The row in mboundView6 shows only when the order is sky, tv and fix all at once.
        if ((dirtyFlags & 0x90L) != 0) {
                // read tv && isFix
                boolean tvIsFix = isTv && isFix;
            if((dirtyFlags & 0x90L) != 0) {
                if(tvIsFix) {
                        dirtyFlags |= 0x2000000000L;
                }
                else {
                        dirtyFlags |= 0x1000000000L;
                }
            }
                mboundView6Visibility = ((tvIsFix) ? (View.VISIBLE) : (View.GONE));
        }
        // The trailer reason row shows only for a sky, tv order while isTrack is true.
        if ((dirtyFlags & 0xd0L) != 0) {
                // read tv && isTrack
                boolean tvIsTrack = isTv && isTrack;
            if((dirtyFlags & 0xd0L) != 0) {
                if(tvIsTrack) {
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x100000000L;
                }
            }
                trailerReasonLlVisibility = ((tvIsTrack) ? (View.VISIBLE) : (View.GONE));
        }
        // Writes everything that depends on mode: fields become enabled and action controls
        // visible at mode 0. The include also receives the raw mode value.
        if ((dirtyFlags & 0xa0L) != 0) {
            this.cashedEt.setEnabled(mModeEqualZeroFlag);
            this.cashingEt.setEnabled(mModeEqualZeroFlag);
            this.machineCoreSp.setEnabled(mModeEqualZeroFlag);
            this.machineNameEt.setEnabled(mModeEqualZeroFlag);
            this.machineNoEt.setEnabled(mModeEqualZeroFlag);
            this.mailCompanyEt.setEnabled(mModeEqualZeroFlag);
            this.mailNo.setEnabled(mModeEqualZeroFlag);
            this.mailNoEt.setEnabled(mModeEqualZeroFlag);
            this.mailNone.setEnabled(mModeEqualZeroFlag);
            this.mailYes.setEnabled(mModeEqualZeroFlag);
            this.materialNameEt.setEnabled(mModeEqualZeroFlag);
            this.mboundView3.setVisibility(modeEqualZeroViewVISIBLEViewGONE);
            this.noteEt.setEnabled(mModeEqualZeroFlag);
            this.outPriceEt.setEnabled(mModeEqualZeroFlag);
            this.reworkNo.setEnabled(mModeEqualZeroFlag);
            this.reworkYes.setEnabled(mModeEqualZeroFlag);
            this.saomaIv.setVisibility(modeEqualZeroViewVISIBLEViewGONE);
            this.saveBtn.setEnabled(mModeEqualZeroFlag);
            this.saveBtn.setVisibility(modeEqualZeroViewVISIBLEViewGONE);
            this.scanMailIv.setVisibility(modeEqualZeroViewVISIBLEViewGONE);
            this.searchMaterialBtn.setVisibility(modeEqualZeroViewVISIBLEViewGONE);
            this.searchScreenBtn.setVisibility(modeEqualZeroViewVISIBLEViewGONE);
            this.skyCameraLayout.setMode(mode);
            this.trailerReasonSp.setEnabled(mModeEqualZeroFlag);
        }
        // Writes everything that depends on the model. outPriceEt gets the raw price, so a null
        // price clears it, while cashedEt gets the "0" fallback.
        if ((dirtyFlags & 0x84L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cashedEt, priceOrZero);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cashingEt, helppriceOrZero);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.innerNo, modelIsInnerNot1);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.innerYes, innerYesChecked);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.machineNameEt, mMachineModelContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.machineNoEt, mModelSn);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mailCompanyEt, mModelTrackcompany);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mailNo, trailertypeEquals2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mailNoEt, mModelTrackno);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mailNone, mailNoneChecked);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mailYes, trailertypeEquals1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.materialNameEt, mModelMaterialversion);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noteEt, mModelNote);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.outPriceEt, mModelPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.screenNameEt, mModelScreenversion);
        }
        // The three containers share one visibility, decided by a sky order and isInner being
        // false.
        if ((dirtyFlags & 0x92L) != 0) {
            this.innerFixLayout.setVisibility(innerFixLayoutVisibility);
            this.mboundView12.setVisibility(innerFixLayoutVisibility);
            this.mboundView14.setVisibility(innerFixLayoutVisibility);
        }
        if ((dirtyFlags & 0xa2L) != 0) {
            this.innerNo.setEnabled(innerEnabled);
            this.innerYes.setEnabled(innerEnabled);
        }
        // The version hint text and the fix row both depend only on the order.
        if ((dirtyFlags & 0x90L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, androidStringHintSkyVersion);
            this.mboundView6.setVisibility(mboundView6Visibility);
        }
        // Passes the first three pictures to the include; slots with no picture receive null.
        if ((dirtyFlags & 0x88L) != 0) {
            this.skyCameraLayout.setUrl0(urlsUrls0);
            this.skyCameraLayout.setUrl1(urlsUrls1);
            this.skyCameraLayout.setUrl2(urlsUrls2);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            this.trailerReasonLl.setVisibility(trailerReasonLlVisibility);
        }
        // Runs the include's pending bindings at the end of every pass, after its inputs were set
        // above, so it shows them in this same pass.
        executeBindingsOn(skyCameraLayout);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x80 before
     * the first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
