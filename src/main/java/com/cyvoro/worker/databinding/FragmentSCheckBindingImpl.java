/*
 * Implements FragmentSCheckBinding by locating the layout's views and turning the int mode into
 * the start drawable of payType, payType2 and payType3. setMode, or setVariable with id 20,
 * records a change as bit 0x1 in mDirtyFlags and asks for a rebind, while invalidateAll sets bit
 * 0x2. executeBindings later copies and clears those bits under the object's lock and applies
 * drawables only when 0x1 or 0x2 was set. The constructor ends with invalidateAll, so the first
 * pass always sets all three drawables. No observable fields are watched, so onFieldChange never
 * causes work.
 */
package com.cyvoro.worker.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public class FragmentSCheckBindingImpl extends FragmentSCheckBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array that mapBindings fills. Slots 0 to 3 are
     * absent: slot 0 is the root and slots 1 to 3 are payType, payType2 and payType3, which
     * mapBindings matches by their tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings creates no nested bindings.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.top_parent, 5);
        sViewsWithIds.put(R.id.go_to_logistic, 6);
        sViewsWithIds.put(R.id.car_icon, 7);
        sViewsWithIds.put(R.id.courier, 8);
        sViewsWithIds.put(R.id.courier_time, 9);
        sViewsWithIds.put(R.id.receive_name, 10);
        sViewsWithIds.put(R.id.receive_phone, 11);
        sViewsWithIds.put(R.id.address, 12);
        sViewsWithIds.put(R.id.end_btn, 13);
        sViewsWithIds.put(R.id.location, 14);
        sViewsWithIds.put(R.id.item_size, 15);
        sViewsWithIds.put(R.id.object_list, 16);
        sViewsWithIds.put(R.id.child_click, 17);
        sViewsWithIds.put(R.id.zenpin_tv, 18);
        sViewsWithIds.put(R.id.zenpin_list, 19);
        sViewsWithIds.put(R.id.biaozhun_kong_s, 20);
        sViewsWithIds.put(R.id.biaozhun_kong_1, 21);
        sViewsWithIds.put(R.id.pay_type_4, 22);
        sViewsWithIds.put(R.id.coupon_mark, 23);
        sViewsWithIds.put(R.id.coupon_tv, 24);
        sViewsWithIds.put(R.id.pay_type_5, 25);
        sViewsWithIds.put(R.id.biaozhun_kong_2, 26);
        sViewsWithIds.put(R.id.pay_type_6, 27);
        sViewsWithIds.put(R.id.pay_type_7, 28);
        sViewsWithIds.put(R.id.pay_type_8, 29);
        sViewsWithIds.put(R.id.check_number, 30);
        sViewsWithIds.put(R.id.order_number, 31);
        sViewsWithIds.put(R.id.order_time, 32);
        sViewsWithIds.put(R.id.peisong_time, 33);
        sViewsWithIds.put(R.id.order_from, 34);
        sViewsWithIds.put(R.id.buy_mendian, 35);
        sViewsWithIds.put(R.id.operate_name, 36);
        sViewsWithIds.put(R.id.detail, 37);
        sViewsWithIds.put(R.id.input_box, 38);
        sViewsWithIds.put(R.id.pic_mark, 39);
        sViewsWithIds.put(R.id.picture_container, 40);
        sViewsWithIds.put(R.id.bottom_linear, 41);
        sViewsWithIds.put(R.id.submit, 42);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * mapBindings walks the view tree from root and fills a 43-slot array (the root plus one slot
     * per view field), which the private constructor then distributes.
     */
    public FragmentSCheckBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast into the parent constructor parameter at the same position, and the index
     * must agree with sViewsWithIds; for example, address takes slot 12 because R.id.address maps
     * to 12. The 0 for local fields means no observables are registered.
     */
    private FragmentSCheckBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.TextView) bindings[35]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[30]
            , (com.cyvoro.worker.widget.ChildClickableLinearLayout) bindings[17]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[37]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.EditText) bindings[38]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[25]
            , (android.widget.EditText) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[39]
            , (android.widget.FrameLayout) bindings[40]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[42]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[18]
            );
        // Slot 0 is the layout's root RelativeLayout, which has no public field.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Resets the plain view tag of the root and of the three bound views to null once mapping
        // is done.
        this.mboundView0.setTag(null);
        this.payType.setTag(null);
        this.payType2.setTag(null);
        this.payType3.setTag(null);
        // Attaches this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // mDirtyFlags starts with every bit set, and this call replaces that with 0x2 and
        // schedules the first pass; with mMode still 0 that pass gives all three views the arrow
        // icon even if setMode is never called.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x2; a pending 0x1 is dropped, but 0x2 alone passes the 0x3 test in
     * executeBindings, so no update is lost.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True from a setMode or invalidateAll until the next executeBindings clears the bits.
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
     * Only id 20 is recognised and routed to setMode; any other id returns false to report the
     * variable was not taken. The cast unboxes, so a null variable throws NullPointerException and
     * a non-Integer throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (20 == variableId) {
            setMode((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value, raises bit 0x1 under the lock, notifies listeners of property 20 and
     * requests a rebind; the views themselves change only later, in executeBindings.
     */
    @Override
    public void setMode(int Mode) {
        this.mMode = Mode;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    /**
     * Registered with zero local fields, so there is never a field change to handle.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copying and clearing the bits inside the lock means a setMode arriving during this pass sets
     * fresh bits and leads to another pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mMode once so all three views get drawables for the same value.
        int mode = mMode;
        android.graphics.drawable.Drawable android$content$Context$getDrawable2HomeAsUp = null;
        android.graphics.drawable.Drawable android$content$Context$getDrawable1HomeAsUp = null;
        android.graphics.drawable.Drawable AndroidContentContextGetDrawableHomeAsUp = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // modeString holds mode == 0, so setMode(2) makes it false and setMode(0) makes it
            // true.
            boolean modeString = mode == 0;


            if((dirtyFlags & 0x3L) != 0) {
                if(modeString) {
                        dirtyFlags |= 0x8L;
                                dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L;
                                dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                }
            }


                // mode 0 shows the arrow icon, any other mode an empty one
                android$content$Context$getDrawable2HomeAsUp = ((modeString) ? (AppCompatResources.getDrawable(payType2.getContext(), R.drawable.ic_keyboard_arrow_right_black_24dp)) : (AppCompatResources.getDrawable(payType2.getContext(), R.drawable.ic_empty)));
                // Each drawable is loaded through AppCompatResources with the target view's own
                // context, so it resolves against that view's theme.
                android$content$Context$getDrawable1HomeAsUp = ((modeString) ? (AppCompatResources.getDrawable(payType.getContext(), R.drawable.ic_keyboard_arrow_right_black_24dp)) : (AppCompatResources.getDrawable(payType.getContext(), R.drawable.ic_empty)));
                AndroidContentContextGetDrawableHomeAsUp = ((modeString) ? (AppCompatResources.getDrawable(payType3.getContext(), R.drawable.ic_keyboard_arrow_right_black_24dp)) : (AppCompatResources.getDrawable(payType3.getContext(), R.drawable.ic_empty)));
        }
        // Uses the same 0x3 test as the lookups above, so the drawables are written only when they
        // were just computed and never with their null initial values.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setDrawableStart(this.payType, android$content$Context$getDrawable1HomeAsUp);
            TextViewBindingAdapter.setDrawableStart(this.payType2, android$content$Context$getDrawable2HomeAsUp);
            TextViewBindingAdapter.setDrawableStart(this.payType3, AndroidContentContextGetDrawableHomeAsUp);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
