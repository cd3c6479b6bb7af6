/*
 * Connects a large form layout to FragmentAddMultiMachineBinding. mapBindings collects the root,
 * one included confirm_cancel_layout and 81 id'd views into an 83-slot array, and the constructor
 * casts each slot to its widget type for the superclass. Four variables, mode, isInner, order and
 * isrecycle, arrive through their setters or setVariable; each setter records the value, sets its
 * own dirty bit, notifies listeners and requests a rebind. The child binding actionLl is kept in
 * step throughout: invalidation, pending checks, lifecycle owner and executeBindings all forward
 * to it.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public class FragmentAddMultiMachineBindingImpl extends FragmentAddMultiMachineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 83 to match the bindings array; setIncludes says the root (slot 0) contains one
        // confirm_cancel_layout include, whose binding goes in slot 1 and is cast to
        // ConfirmCancelLayoutBinding in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(83);
        sIncludes.setIncludes(0,
            new String[] {"confirm_cancel_layout"},
            new int[] {1},
            new int[] {R.layout.confirm_cancel_layout});
        // Slots 2 to 82 follow this id list in order; with slot 0 for the root and slot 1 for the
        // include that is 1 + 1 + 81 = 83 entries, the count passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.build_date, 2);
        sViewsWithIds.put(R.id.buy_address_ll, 3);
        sViewsWithIds.put(R.id.buy_date_ll, 4);
        sViewsWithIds.put(R.id.buy_machine_msg, 5);
        sViewsWithIds.put(R.id.buy_price_group, 6);
        sViewsWithIds.put(R.id.buy_price_little, 7);
        sViewsWithIds.put(R.id.buy_price_more, 8);
        sViewsWithIds.put(R.id.celiang_no_et, 9);
        sViewsWithIds.put(R.id.celiang_no_ll, 10);
        sViewsWithIds.put(R.id.compensate_ll, 11);
        sViewsWithIds.put(R.id.compensate_price_et, 12);
        sViewsWithIds.put(R.id.et_reject_note, 13);
        sViewsWithIds.put(R.id.finish_container_msg, 14);
        sViewsWithIds.put(R.id.finish_scrollview, 15);
        sViewsWithIds.put(R.id.finish_yanbao_sp, 16);
        sViewsWithIds.put(R.id.fix_container, 17);
        sViewsWithIds.put(R.id.flawlevel_sp, 18);
        sViewsWithIds.put(R.id.fucking_root, 19);
        sViewsWithIds.put(R.id.in_repair, 20);
        sViewsWithIds.put(R.id.in_repair_sp, 21);
        sViewsWithIds.put(R.id.inactive_result_et, 22);
        sViewsWithIds.put(R.id.install_desc, 23);
        sViewsWithIds.put(R.id.install_note, 24);
        sViewsWithIds.put(R.id.install_time, 25);
        sViewsWithIds.put(R.id.install_used_time, 26);
        sViewsWithIds.put(R.id.insurance_out_ll, 27);
        sViewsWithIds.put(R.id.jiandin_info, 28);
        sViewsWithIds.put(R.id.jiandin_s, 29);
        sViewsWithIds.put(R.id.label_picture, 30);
        sViewsWithIds.put(R.id.letv_result_layout, 31);
        sViewsWithIds.put(R.id.letv_status_layout, 32);
        sViewsWithIds.put(R.id.ll_user_refuse_accept, 33);
        sViewsWithIds.put(R.id.mac_container, 34);
        sViewsWithIds.put(R.id.machine_buyaddress, 35);
        sViewsWithIds.put(R.id.machine_buyaddress_mark, 36);
        sViewsWithIds.put(R.id.machine_buydate, 37);
        sViewsWithIds.put(R.id.machine_buydate_s, 38);
        sViewsWithIds.put(R.id.machine_buyprice, 39);
        sViewsWithIds.put(R.id.machine_core_sp, 40);
        sViewsWithIds.put(R.id.machine_date_et, 41);
        sViewsWithIds.put(R.id.machine_date_s, 42);
        sViewsWithIds.put(R.id.machine_name_et, 43);
        sViewsWithIds.put(R.id.machine_price, 44);
        sViewsWithIds.put(R.id.machine_type_btn, 45);
        sViewsWithIds.put(R.id.machine_version_mark, 46);
        sViewsWithIds.put(R.id.machine_watergage, 47);
        sViewsWithIds.put(R.id.make_up_group, 48);
        sViewsWithIds.put(R.id.makeup_no, 49);
        sViewsWithIds.put(R.id.makeup_yes, 50);
        sViewsWithIds.put(R.id.mark_yanbao_duration_tv, 51);
        sViewsWithIds.put(R.id.mark_yanbao_start_tv, 52);
        sViewsWithIds.put(R.id.new_photo_view, 53);
        sViewsWithIds.put(R.id.out_price_et, 54);
        sViewsWithIds.put(R.id.parts_pictures, 55);
        sViewsWithIds.put(R.id.people_price, 56);
        sViewsWithIds.put(R.id.pic_layout, 57);
        sViewsWithIds.put(R.id.radio_button_after, 58);
        sViewsWithIds.put(R.id.radio_button_before, 59);
        sViewsWithIds.put(R.id.radioGroup, 60);
        sViewsWithIds.put(R.id.radio_group_isopen, 61);
        sViewsWithIds.put(R.id.radiobtn_no, 62);
        sViewsWithIds.put(R.id.radiobtn_yes, 63);
        sViewsWithIds.put(R.id.result_sp, 64);
        sViewsWithIds.put(R.id.service_no, 65);
        sViewsWithIds.put(R.id.show_jiandin_info, 66);
        sViewsWithIds.put(R.id.skyworth_water_ll, 67);
        sViewsWithIds.put(R.id.sn_container, 68);
        sViewsWithIds.put(R.id.sp_reason, 69);
        sViewsWithIds.put(R.id.textView, 70);
        sViewsWithIds.put(R.id.ticket_no, 71);
        sViewsWithIds.put(R.id.water_et1, 72);
        sViewsWithIds.put(R.id.water_et2, 73);
        sViewsWithIds.put(R.id.water_et3, 74);
        sViewsWithIds.put(R.id.water_et4, 75);
        sViewsWithIds.put(R.id.water_et5, 76);
        sViewsWithIds.put(R.id.yanbao_duration_date, 77);
        sViewsWithIds.put(R.id.yanbao_duration_date_ll, 78);
        sViewsWithIds.put(R.id.yanbao_no_et, 79);
        sViewsWithIds.put(R.id.yanbao_no_ll, 80);
        sViewsWithIds.put(R.id.yanbao_start_date_et, 81);
        sViewsWithIds.put(R.id.yanbao_start_date_ll, 82);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    public FragmentAddMultiMachineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 83 here must equal the highest slot used, 82, plus one, or mapBindings would write
        // past the end of its array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 83, sIncludes, sViewsWithIds));
    }
    private FragmentAddMultiMachineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count handed to ViewDataBinding, and onFieldChange below
        // reports no change for it. Each cast must match the widget type found at that slot's id,
        // otherwise construction fails with ClassCastException.
        super(bindingComponent, root, 1
            , (com.cyvoro.worker.databinding.ConfirmCancelLayoutBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RadioGroup) bindings[6]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.core.widget.NestedScrollView) bindings[15]
            , (android.widget.Spinner) bindings[16]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.Spinner) bindings[18]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.Spinner) bindings[21]
            , (android.widget.EditText) bindings[22]
            , (android.widget.EditText) bindings[23]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.EditText) bindings[25]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[34]
            , (com.cyvoro.worker.widget.AutoCompleteEditText) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.EditText) bindings[39]
            , (android.widget.Spinner) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (com.cyvoro.worker.widget.XEditText) bindings[43]
            , (android.widget.EditText) bindings[44]
            , (android.widget.Button) bindings[45]
            , (android.widget.TextView) bindings[46]
            , (android.widget.EditText) bindings[47]
            , (android.widget.RadioGroup) bindings[48]
            , (android.widget.RadioButton) bindings[49]
            , (android.widget.RadioButton) bindings[50]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[52]
            , (android.widget.FrameLayout) bindings[53]
            , (android.widget.EditText) bindings[54]
            , (androidx.gridlayout.widget.GridLayout) bindings[55]
            , (android.widget.TextView) bindings[56]
            , (android.widget.LinearLayout) bindings[57]
            , (android.widget.RadioButton) bindings[58]
            , (android.widget.RadioButton) bindings[59]
            , (android.widget.RadioGroup) bindings[60]
            , (android.widget.RadioGroup) bindings[61]
            , (android.widget.RadioButton) bindings[62]
            , (android.widget.RadioButton) bindings[63]
            , (android.widget.Spinner) bindings[64]
            , (android.widget.EditText) bindings[65]
            , (android.widget.TextView) bindings[66]
            , (android.widget.LinearLayout) bindings[67]
            , (android.widget.LinearLayout) bindings[68]
            , (android.widget.Spinner) bindings[69]
            , (android.widget.TextView) bindings[70]
            , (android.widget.EditText) bindings[71]
            , (android.widget.Spinner) bindings[72]
            , (android.widget.EditText) bindings[73]
            , (android.widget.EditText) bindings[74]
            , (android.widget.EditText) bindings[75]
            , (android.widget.EditText) bindings[76]
            , (android.widget.EditText) bindings[77]
            , (android.widget.LinearLayout) bindings[78]
            , (android.widget.EditText) bindings[79]
            , (android.widget.LinearLayout) bindings[80]
            , (android.widget.TextView) bindings[81]
            , (android.widget.LinearLayout) bindings[82]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        // Clears the tag mapBindings relied on to find the root, so the view's tag is free again.
        this.mboundView0.setTag(null);
        // Makes actionLl a contained binding of this one, so a rebind the child requests is routed
        // through this binding; the methods below also forward invalidation, pending checks,
        // lifecycle and execution to it explicitly.
        setContainedBinding(this.actionLl);
        setRootTag(root);
        // Leaves mDirtyFlags at 0x20 and the child invalidated, so the first executeBindings does
        // a full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x20 is the whole-binding bit and replaces any variable
                // bits, which are 0x2, 0x4, 0x8 and 0x10 below.
                mDirtyFlags = 0x20L;
        }
        // The child is invalidated before this binding asks for a rebind, so when executeBindings
        // reaches executeBindingsOn(actionLl) the child also has work pending.
        actionLl.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked only once this binding's own flags are zero; a pending change in actionLl alone
        // still makes the answer true.
        if (actionLl.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Starts true and drops to false only when variableId matches none of the four BR ids, so
        // the return value tells the caller whether this binding owns that variable.
        boolean variableSet = true;
        if (com.cyvoro.worker.BR.mode == variableId) {
            // mode, isInner and isrecycle are unboxed into setters taking primitives, so their
            // values must be non-null and of the right wrapper type, while order may be null.
            setMode((java.lang.Integer) variable);
        }
        else if (com.cyvoro.worker.BR.isInner == variableId) {
            setIsInner((java.lang.Boolean) variable);
        }
        else if (com.cyvoro.worker.BR.order == variableId) {
            // Any object that is not an OrderModel makes this cast throw ClassCastException before
            // setOrder runs.
            setOrder((com.cyvoro.worker.model.OrderModel) variable);
        }
        else if (com.cyvoro.worker.BR.isrecycle == variableId) {
            setIsrecycle((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same steps: store the value, OR in its own bit under the lock,
     * notify listeners for that BR id, then request a rebind. For example, starting from zero
     * flags, setIsInner then setMode leaves 0x4 | 0x2 = 0x6 until executeBindings clears it.
     */
    public void setMode(int mode) {
        this.mMode = mode;
        synchronized(this) {
            // Setting the bit before requestRebind means hasPendingBindings already reports true
            // by the time the rebind is scheduled.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.cyvoro.worker.BR.mode);
        super.requestRebind();
    }

    public void setIsInner(boolean isInner) {
        this.mIsInner = isInner;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.cyvoro.worker.BR.isInner);
        super.requestRebind();
    }

    public void setOrder(@Nullable com.cyvoro.worker.model.OrderModel order) {
        this.mOrder = order;
        synchronized(this) {
            // 0x8 marks order; storing null is allowed and still sets the bit and notifies.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.cyvoro.worker.BR.order);
        super.requestRebind();
    }

    public void setIsrecycle(boolean isrecycle) {
        this.mIsrecycle = isrecycle;
        synchronized(this) {
            // 0x10 is the highest variable bit; 0x20 above it is set only by invalidateAll.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(com.cyvoro.worker.BR.isrecycle);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the same owner to actionLl keeps the child's lifecycle-driven updates tied to
        // the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        actionLl.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are watched by this binding, so no field change ever triggers a
        // rebind from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before any work, so a setter called during the pass
            // sets a fresh bit and schedules another rebind rather than being wiped.
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings as part of this pass, which is why invalidateAll
        // dirties the child first.
        executeBindingsOn(actionLl);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
