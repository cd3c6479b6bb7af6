/*
 * Completes the cash-draw binding: it resolves the layout's views into the base class fields,
 * tracks pending work in a bit set and, on each pass, maps mMode onto enablement and visibility.
 * setMode, setVariable and invalidateAll each set a dirty bit and request a rebind;
 * executeBindings later takes the bits and updates the views. The included binding actionLl is
 * handled as a child: invalidation, pending checks, lifecycle owner and execution are all
 * forwarded to it. Mode 0 shows actionLl's root and mboundView1, hides mboundView2 and enables the
 * five input fields; any other mode reverses all of that.
 */
package com.cyvoro.worker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.cyvoro.worker.R;

public class FragmentCashDrawBindingImpl extends FragmentCashDrawBinding  {

    /**
     * Declares that slot 0, the root, holds one include of confirm_cancel_layout, and that its
     * binding lands in slot 8 of the 23-slot array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(0, 
            new String[] {"confirm_cancel_layout"},
            new int[] {8},
            new int[] {R.layout.confirm_cancel_layout});
        // Maps views that are located by id to their slot index. Slots 0 to 7 are matched by
        // binding tag rather than by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tixian_jine_tv, 9);
        sViewsWithIds.put(R.id.get_total_tv, 10);
        sViewsWithIds.put(R.id.cash_most_tv, 11);
        sViewsWithIds.put(R.id.top_price, 12);
        sViewsWithIds.put(R.id.next_price, 13);
        sViewsWithIds.put(R.id.cash_total_tv, 14);
        sViewsWithIds.put(R.id.fapiao_jine, 15);
        sViewsWithIds.put(R.id.cash_ticketprice_tv, 16);
        sViewsWithIds.put(R.id.cash_num_layout, 17);
        sViewsWithIds.put(R.id.saomiao_num, 18);
        sViewsWithIds.put(R.id.label_picture, 19);
        sViewsWithIds.put(R.id.picture_container, 20);
        sViewsWithIds.put(R.id.watch_out_origin, 21);
        sViewsWithIds.put(R.id.watch_out_skyworth, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * This section is visible only in mode 0.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * This section is visible only in modes other than 0.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    /**
     * mapBindings walks the root once and fills a 23-entry array, one slot per indexed view. The
     * private constructor then unpacks that array.
     */
    public FragmentCashDrawBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 1 as the local field count because actionLl is observed as local field 0. Each slot
     * is cast to the type of the base class field it fills, in declaration order.
     */
    private FragmentCashDrawBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.cyvoro.worker.databinding.ConfirmCancelLayoutBinding) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[3]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (com.cyvoro.worker.widget.AutoCompleteEditText) bindings[6]
            , (android.widget.EditText) bindings[5]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[13]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.Button) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[22]
            );
        // Registers actionLl as a contained binding, so that its rebind requests are routed
        // through this binding.
        setContainedBinding(this.actionLl);
        // Clears the tags that marked these views for lookup once they have been resolved.
        this.cashNoteTv.setTag(null);
        this.cashNum.setTag(null);
        this.cashTicketnoTv.setTag(null);
        this.cashTrackcompanySp.setTag(null);
        this.cashTracknoTv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root, so that DataBindingUtil.getBinding can find it later.
        setRootTag(root);
        // Runs last, after every field is assigned, because the pass it schedules touches those
        // fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them: 0x4 is the full-refresh bit. A
                // pending 0x2 is covered because executeBindings treats 0x2 and 0x4 alike through
                // the mask 0x6.
                mDirtyFlags = 0x4L;
        }
        // Forwards the refresh so the included views are rebound too.
        actionLl.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the writers use.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in actionLl counts as pending work here.
        if (actionLl.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 20 is recognised, and it is mapped to setMode; other ids return false. The value
        // is cast to Integer and unboxed, so it must be a non-null Integer.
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
        // Writes the field before setting flag 0x2, so the pass requested below reads the new
        // mode.
        this.mMode = Mode;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies property-change listeners with id 20, the same id that setVariable accepts.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Keeps actionLl on the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        actionLl.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, actionLl, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeActionLl((com.cyvoro.worker.databinding.ConfirmCancelLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 sets bit 0x1 and returns true, which tells the base class a rebind is needed;
     * other field ids return false.
     */
    private boolean onChangeActionLl(com.cyvoro.worker.databinding.ConfirmCancelLayoutBinding ActionLl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags together under the lock, so a change that arrives mid-pass
        // sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int mode = mMode;
        boolean boolMode0 = false;
        int boolMode0VarMboundView1Androi = 0;
        int boolMode0VarMboundView2Androi = 0;

        // The mask 0x6 covers a mode change (0x2) and a full refresh (0x4); bit 0x1 alone goes
        // straight to the child pass. For example, setMode(3) leaves the flags at 0x2, so
        // boolMode0 is false, actionLl's root and mboundView1 get GONE, and mboundView2 gets
        // VISIBLE.
        if ((dirtyFlags & 0x6L) != 0) {
                if (mode == 0) {
                    // Mode == 0
                    boolMode0 = true;
                } else {
                    // Mode != 0
                    boolMode0 = false;
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(boolMode0) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
                if (boolMode0) {
                    boolMode0VarMboundView1Androi = android.view.View.VISIBLE;
                } else {
                    boolMode0VarMboundView1Androi = android.view.View.GONE;
                }
                if (boolMode0) {
                    boolMode0VarMboundView2Androi = android.view.View.GONE;
                } else {
                    boolMode0VarMboundView2Androi = android.view.View.VISIBLE;
                }
        }
        // Uses the same mask, so the setters run only when the values above were computed and
        // never apply the locals' defaults.
        if ((dirtyFlags & 0x6L) != 0) {
            this.actionLl.getRoot().setVisibility(boolMode0VarMboundView1Androi);
            // The five input fields share one enabled state, so they are editable only in mode 0.
            this.cashNoteTv.setEnabled(boolMode0);
            this.cashNum.setEnabled(boolMode0);
            this.cashTicketnoTv.setEnabled(boolMode0);
            this.cashTrackcompanySp.setEnabled(boolMode0);
            this.cashTracknoTv.setEnabled(boolMode0);
            this.mboundView1.setVisibility(boolMode0VarMboundView1Androi);
            this.mboundView2.setVisibility(boolMode0VarMboundView2Androi);
        }
        // Always runs, so the included binding applies its own pending changes even when nothing
        // here was dirty.
        executeBindingsOn(actionLl);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
