/*
 * Binds a dialog layout to two variables, isInner and order, and uses them to show or hide five
 * container views. The static id table tells mapBindings which views to collect into a 35-slot
 * array. The constructor passes most of them to the parent's fields, keeps containers 0 to 5
 * itself, and then invalidates everything. setIsInner and setOrder, or setVariable with ids 9 and
 * 23, store a value, set dirty bit 0x1 or 0x2 and request a rebind, while invalidateAll sets 0x4.
 * executeBindings later takes and clears those bits under the object lock. It then derives three
 * visibilities from order.isSky(), order.isTv() and isInner and applies them to containers 1 to 5.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public class SkyDialogGetpartsBindingImpl extends SkyDialogGetpartsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 to 5 are not listed here;
        // the constructor still reads those views from the array and clears their tags. The
        // highest slot, 34, fits the array size of 35 given to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container_ll, 6);
        sViewsWithIds.put(R.id.finish_mark_tv, 7);
        sViewsWithIds.put(R.id.machine_no_et, 8);
        sViewsWithIds.put(R.id.saoma_iv, 9);
        sViewsWithIds.put(R.id.machine_name_et, 10);
        sViewsWithIds.put(R.id.machine_core_sp, 11);
        sViewsWithIds.put(R.id.parts_origin_ll, 12);
        sViewsWithIds.put(R.id.dialog_origin_sp, 13);
        sViewsWithIds.put(R.id.dialog_dealtype_rg, 14);
        sViewsWithIds.put(R.id.radiobtn_yes, 15);
        sViewsWithIds.put(R.id.radiobtn_no, 16);
        sViewsWithIds.put(R.id.screen_name_et, 17);
        sViewsWithIds.put(R.id.search_screen_btn, 18);
        sViewsWithIds.put(R.id.parts_name_ll, 19);
        sViewsWithIds.put(R.id.material_name_et, 20);
        sViewsWithIds.put(R.id.search_material_btn, 21);
        sViewsWithIds.put(R.id.factory_ll, 22);
        sViewsWithIds.put(R.id.parts_type, 23);
        sViewsWithIds.put(R.id.parts_detail, 24);
        sViewsWithIds.put(R.id.dialog_parts_name, 25);
        sViewsWithIds.put(R.id.parts_recyclerview, 26);
        sViewsWithIds.put(R.id.note_layout, 27);
        sViewsWithIds.put(R.id.parts_note, 28);
        sViewsWithIds.put(R.id.track_note_tv, 29);
        sViewsWithIds.put(R.id.sky_image_ll, 30);
        sViewsWithIds.put(R.id.liangdian_picture_container, 31);
        sViewsWithIds.put(R.id.pic_layout, 32);
        sViewsWithIds.put(R.id.parts_pictures, 33);
        sViewsWithIds.put(R.id.dialog_action, 34);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Containers 1 to 5 are the only views whose visibility executeBindings sets; the root view 0
     * is kept only so its tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;

    public SkyDialogGetpartsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 35 must stay above the largest slot in sViewsWithIds, or the views in the
        // higher slots could not be stored in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private SkyDialogGetpartsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local observable fields, which is why onFieldChange has nothing to react to.
        // Each cast must match the view class actually inflated, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.Button) bindings[34]
            , (android.widget.RadioGroup) bindings[14]
            , (android.widget.Spinner) bindings[13]
            , (com.cyvoro.worker.widget.AutoCompleteEditText) bindings[25]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[7]
            , (android.widget.FrameLayout) bindings[31]
            , (android.widget.Spinner) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.EditText) bindings[8]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[27]
            , (com.cyvoro.worker.widget.AutoCompleteEditText) bindings[24]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[28]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.gridlayout.widget.GridLayout) bindings[33]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (com.cyvoro.worker.widget.AutoCompleteEditText) bindings[23]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.Button) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.widget.Button) bindings[21]
            , (android.widget.Button) bindings[18]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.EditText) bindings[29]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        // Stores this binding on the root view so later lookups on that view can find it.
        setRootTag(root);
        // Comes last so the first rebind sees every view field already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-invalidation bit. Because executeBindings tests the 0x7
                // mask, this bit alone forces all three visibilities to be recomputed, even before
                // any variable is set.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit remains set; executeBindings zeroes the field at the start of
            // each pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 9 is isInner and id 23 is order. A null value for id 9 makes the boolean unboxing
        // cast throw NullPointerException. Any other id changes nothing and returns false.
        if (9 == variableId) {
            setIsInner((boolean) variable);
        }
        else if (23 == variableId) {
            setOrder((com.cyvoro.worker.model.OrderModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsInner(boolean IsInner) {
        // The field is written outside the lock; only the dirty bit is set inside it, and
        // executeBindings reads the field after taking the bits.
        this.mIsInner = IsInner;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 9 are notified right away, while requestRebind only schedules
        // executeBindings for a later pass.
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setOrder(@Nullable com.cyvoro.worker.model.OrderModel Order) {
        // Order may be null. executeBindings then treats isSky and isTv as false, so all five
        // containers end up GONE.
        this.mOrder = Order;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a setter called during this pass
        // sets a fresh bit and gets its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean orderIsSky = false;
        boolean notInner = false;
        boolean orderIsTv = false;
        boolean skyAndNotInner = false;
        boolean skyAndTv = false;
        int skyNotInnerVisibility = 0;
        int tvVisibility = 0;
        int notInnerVisibility = 0;
        // Both variables are read once, so the whole pass works on one snapshot even if a setter
        // runs meanwhile.
        boolean isInner = mIsInner;
        com.cyvoro.worker.model.OrderModel order = mOrder;

        // All three visibilities depend on order, so any of the three dirty bits recomputes
        // everything.
        if ((dirtyFlags & 0x7L) != 0) {

                if (order != null) {
                    // read order.isSky
                    orderIsSky = order.isSky();
                }
            if ((dirtyFlags & 0x7L) != 0) {
                if(orderIsSky) {
                        // Bits from 0x8 upward live only in the local copy and record which branch
                        // was taken. 0x100 asks for !isInner and 0x4000 asks for order.isTv();
                        // they are never written back to mDirtyFlags.
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x2000L;
                }
            }
        }
        // Evaluated only on the isSky branch, matching the short-circuit in isSky ? !isInner :
        // false.
        if ((dirtyFlags & 0x100L) != 0) {
                // read !isInner
                notInner = !isInner;
        }
        // isTv is read only when isSky is true, so a non-sky order never has isTv called at this
        // step.
        if ((dirtyFlags & 0x4000L) != 0) {

                if (order != null) {
                    // read order.isTv
                    orderIsTv = order.isTv();
                }
        }

        // Example: isSky true and isInner false make skyAndNotInner true. If isTv is also true,
        // skyAndTv is true as well.
        if ((dirtyFlags & 0x7L) != 0) {

                // read order.isSky ? !isInner : false
                skyAndNotInner = orderIsSky ? notInner : false;
                // read order.isSky ? order.isTv() : false
                skyAndTv = orderIsSky ? orderIsTv : false;
            if ((dirtyFlags & 0x7L) != 0) {
                if(skyAndNotInner) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if(skyAndTv) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
                // read (order.isSky && !isInner) ? View.VISIBLE : View.GONE
                skyNotInnerVisibility = skyAndNotInner ? View.VISIBLE : View.GONE;
        }
        // When skyAndTv holds, !isInner feeds the third visibility, so it is read here under that
        // branch bit as well.
        if ((dirtyFlags & 0x1000L) != 0) {
                // read !isInner
                notInner = !isInner;
        }
        // When skyAndNotInner holds, isTv is needed for container 5 and is read again here.
        if ((dirtyFlags & 0x40L) != 0) {

                if (order != null) {
                    // read order.isTv
                    orderIsTv = order.isTv();
                }
        }

        // orderIsTv becomes isSky && !isInner && isTv, and notInner becomes isSky && isTv &&
        // !isInner. Example: isSky true, isInner false and isTv false make both false, so
        // containers 3 and 5 are GONE while 1, 2 and 4 are VISIBLE.
        if ((dirtyFlags & 0x7L) != 0) {

                // read (order.isSky && !isInner) ? order.isTv() : false
                orderIsTv = skyAndNotInner ? orderIsTv : false;
                // read (order.isSky && order.isTv()) ? !isInner : false
                notInner = skyAndTv ? notInner : false;
            if ((dirtyFlags & 0x7L) != 0) {
                if(orderIsTv) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if(notInner) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                tvVisibility = orderIsTv ? View.VISIBLE : View.GONE;
                // Given that isTv returns the same value on each call, notInnerVisibility and
                // tvVisibility always match, so containers 3 and 5 show or hide together.
                notInnerVisibility = notInner ? View.VISIBLE : View.GONE;
        }
        // Only containers 1 to 5 are changed; containers 1, 2 and 4 share one value.
        if ((dirtyFlags & 0x7L) != 0) {
            this.mboundView1.setVisibility(skyNotInnerVisibility);
            this.mboundView2.setVisibility(skyNotInnerVisibility);
            this.mboundView3.setVisibility(notInnerVisibility);
            this.mboundView4.setVisibility(skyNotInnerVisibility);
            this.mboundView5.setVisibility(tvVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
