/*
 * Binds two variables, an int mode and an OrderModel, onto the views of one layout. Each setter
 * stores its value, ORs one bit into mDirtyFlags and requests a rebind. executeBindings later
 * takes and clears those bits under the object lock, and recomputes only the view values whose
 * inputs changed. Mode 0 enables the input views and shows the fix layout and record button. The
 * order's oks flag shows or hides one container and chooses that container's label text.
 */
package com.cyvoro.worker.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.cyvoro.worker.R;
import com.cyvoro.worker.model.OrderModel;

public class FinishMachineFixBindingImpl extends FinishMachineFixBinding  {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views reached only by id, and not by a binding expression, take slots 10 to 25 of the
        // bindings array. Slots 0 to 9 hold the views that the constructor casts and untags below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.cyvoro.worker.R.id.textView, 10);
        sViewsWithIds.put(com.cyvoro.worker.R.id.textView2, 11);
        sViewsWithIds.put(com.cyvoro.worker.R.id.more_container_ll, 12);
        sViewsWithIds.put(com.cyvoro.worker.R.id.kilo_meter_layout, 13);
        sViewsWithIds.put(com.cyvoro.worker.R.id.master_fault_container, 14);
        sViewsWithIds.put(com.cyvoro.worker.R.id.stuff_tv, 15);
        sViewsWithIds.put(com.cyvoro.worker.R.id.fix_recyclerview, 16);
        sViewsWithIds.put(com.cyvoro.worker.R.id.sound_ll, 17);
        sViewsWithIds.put(com.cyvoro.worker.R.id.play_record_view, 18);
        sViewsWithIds.put(com.cyvoro.worker.R.id.upload_record, 19);
        sViewsWithIds.put(com.cyvoro.worker.R.id.fix_desc_ll, 20);
        sViewsWithIds.put(com.cyvoro.worker.R.id.fix_desc_mark, 21);
        sViewsWithIds.put(com.cyvoro.worker.R.id.textView14, 22);
        sViewsWithIds.put(com.cyvoro.worker.R.id.fix_hint_text, 23);
        sViewsWithIds.put(com.cyvoro.worker.R.id.more, 24);
        sViewsWithIds.put(com.cyvoro.worker.R.id.hide_layout, 25);
    }
    /**
     * Slot 0 is the root view. Slots 5 and 6 are bound views with no public field: the order shows
     * or hides 5, and 6 shows the order-dependent text.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView5;
    @NonNull
    private final TextView mboundView6;
    /**
     * Bit 0x1 marks a mode change, 0x2 an order change and 0x4 everything. The starting -1 is
     * replaced by 0x4 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FinishMachineFixBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the size of the slot array, one more than the highest index used (25).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FinishMachineFixBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class there are no observable fields to track, which is why
        // onFieldChange has nothing to do. The views are passed by position, so each cast and slot
        // must stay in step with the base constructor's parameter list.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[2]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[3]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[1]
            , (android.widget.EditText) bindings[9]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.view.View) bindings[25]
            , (android.widget.EditText) bindings[4]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.TextView) bindings[24]
            , (android.widget.LinearLayout) bindings[12]
            , (com.hfut235.master.audiolibrary.PlayRecordView) bindings[18]
            , (com.hfut235.master.audiolibrary.AudioRecordButton) bindings[8]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[19]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.finishFixLayout.setTag(null);
        this.finishFixSp.setTag(null);
        this.finishGoSp.setTag(null);
        this.finishYanbaoSp.setTag(null);
        this.fixDesc.setTag(null);
        this.kiloMeterEt.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.recordBtn.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings pass apply every expression.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned rather than OR-ed. 0x4 overlaps both masks 0x5 and 0x6, so
                // this bit alone makes both halves of executeBindings run.
                mDirtyFlags = 0x4L;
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
        if (20 == variableId) {
            // The cast unboxes the value, so the variable must be a non-null Integer.
            setMode((int) variable);
        }
        else if (23 == variableId) {
            setOrder((OrderModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The rebind is scheduled here, not performed. Several setter calls before the pass runs are
     * merged through the OR-ed bits into a single executeBindings.
     */
    public void setMode(int Mode) {
        this.mMode = Mode;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    public void setOrder(@Nullable OrderModel Order) {
        this.mOrder = Order;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the bits under the lock means a setter that runs during this pass
        // sets fresh bits. Those bits get their own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int mode = this.mMode;
        OrderModel order = this.mOrder;
        boolean modeIntEquals0 = false;
        java.lang.String orderOkstr = null;
        int RoleTypeOrderModelOksViewVISIBLEViewGONE = 0;
        int modeIntEquals0ViewVISIBLEViewGONE = 0;
        boolean orderOks = false;

        // Example: after only setMode(1) the bits are 0x1. 0x1 & 0x5 is nonzero, so this block
        // runs. 0x1 & 0x6 is zero, so the order block is skipped and its views keep their values.
        if ((dirtyFlags & 0x5L) != 0) {

                // read mode == 0
                modeIntEquals0 = mode == 0;
            if((dirtyFlags & 0x5L) != 0) {
                if(modeIntEquals0) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                if(modeIntEquals0) {
                        modeIntEquals0ViewVISIBLEViewGONE = android.view.View.VISIBLE;
                }
                else {
                        modeIntEquals0ViewVISIBLEViewGONE = android.view.View.GONE;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // A null order leaves orderOks false, so the container is hidden and the text
                // falls back to mark_fix_wuliao.
                if (order != null) {
                    // read order.oks
                    orderOks = order.isOks();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(orderOks) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
                if(orderOks) {
                        RoleTypeOrderModelOksViewVISIBLEViewGONE = android.view.View.VISIBLE;
                }
                else {
                        RoleTypeOrderModelOksViewVISIBLEViewGONE = android.view.View.GONE;
                }
                // read com.cyvoro.worker.R.string.mark_fix_detail : com.cyvoro.worker.R.string.mark_fix_wuliao
                orderOkstr = (orderOks) ? mboundView6.getResources().getString(R.string.mark_fix_detail) : mboundView6.getResources().getString(R.string.mark_fix_wuliao);
        }

        // Mode 0 enables all seven input views and shows the fix layout and record button. Any
        // other mode, for example 2, disables them and sets both of those views to GONE.
        if ((dirtyFlags & 0x5L) != 0) {

            this.finishFixLayout.setEnabled(modeIntEquals0);
            this.finishFixLayout.setVisibility(modeIntEquals0ViewVISIBLEViewGONE);
            this.finishFixSp.setEnabled(modeIntEquals0);
            this.finishGoSp.setEnabled(modeIntEquals0);
            this.finishYanbaoSp.setEnabled(modeIntEquals0);
            this.fixDesc.setEnabled(modeIntEquals0);
            this.kiloMeterEt.setEnabled(modeIntEquals0);
            this.recordBtn.setVisibility(modeIntEquals0ViewVISIBLEViewGONE);
            this.recordBtn.setEnabled(modeIntEquals0);
        }
        // This block runs only when the order changed or everything was invalidated, so a mode
        // change alone never rewrites these two views.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView5.setVisibility(RoleTypeOrderModelOksViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.mboundView6, orderOkstr);
        }
    }
}
