/*
 * Concrete pickup binding that switches the form between an editable look and a read-only look
 * based on the mode variable. mapBindings fills 20 slots: the root LinearLayout at 0, fourteen
 * views tagged by layout expressions at 1 to 14, and five views with ids at 15 to 19. setMode
 * stores the value, sets dirty bit 0x1, notifies listeners and requests a rebind. executeBindings
 * then takes and clears the dirty bits under the lock and, when the mode bit or the invalidate-all
 * bit is set, applies visibility and enabled state. The order variable is stored but never read
 * here.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public class FragmentPickupBindingImpl extends FragmentPickupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only views without layout expressions need ids here; slots 1 to 14 carry binding tags
        // instead, and the constructor clears those tags.
        sViewsWithIds.put(R.id.finish_scrollview, 15);
        sViewsWithIds.put(R.id.sn_mark_tv, 16);
        sViewsWithIds.put(R.id.scan_fl, 17);
        sViewsWithIds.put(R.id.sky_container, 18);
        sViewsWithIds.put(R.id.check_ll, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentPickupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentPickupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[14]
            , (android.widget.EditText) bindings[4]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.core.widget.NestedScrollView) bindings[15]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[12]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[9]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.EditText) bindings[8]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.TextView) bindings[16]
            );
        // Clears the binding tag on the fourteen tagged views and on the root once mapping has
        // used them.
        this.actionBtn.setTag(null);
        this.boardEt.setTag(null);
        this.glassEt.setTag(null);
        this.machineNoEt.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.newBoardEt.setTag(null);
        this.ordernoTv.setTag(null);
        this.powerEt.setTag(null);
        this.saomaBoardIv.setTag(null);
        this.saomaGlassIv.setTag(null);
        this.saomaIv.setTag(null);
        this.saomaNewBoardIv.setTag(null);
        this.saomaPowerIv.setTag(null);
        this.saomaScreenIv.setTag(null);
        this.screenEt.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit and falls inside the 0x5 mask in executeBindings,
                // so the first pass applies the mode even if setMode was never called, with mMode
                // at its default of 0.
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
        // For id 20, a null value throws NullPointerException when it is unboxed to int; ids other
        // than 20 and 23 return false.
        if (20 == variableId) {
            setMode((int) variable);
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
    public void setMode(int Mode) {
        this.mMode = Mode;
        synchronized(this) {
            // Set under the lock because executeBindings reads and clears mDirtyFlags there.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setOrder(@Nullable com.cyvoro.worker.model.OrderModel Order) {
        // Sets no dirty bit and requests no rebind; executeBindings does not read the order.
        this.mOrder = Order;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock means a setMode call made during this pass
            // marks a fresh rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modeInt0ViewVISIBLEViewGONE = 0;
        boolean modelMode0 = false;
        int mode = mMode;

        // 0x5 covers the mode bit and the invalidate-all bit.
        if ((dirtyFlags & 0x5L) != 0) {

                // read mode == 0
                modelMode0 = (mode) == (0);
            if((dirtyFlags & 0x5L) != 0) {
                if(modelMode0) {
                        // These extra bits go only into the local copy and are not read again in
                        // this pass.
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read mode == 0 ? View.VISIBLE : View.GONE
                modeInt0ViewVISIBLEViewGONE = ((modelMode0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0x5L) != 0) {
            // Example: mode 0 makes the action text and all six scan buttons VISIBLE and enables
            // the seven text fields, ordernoTv among them; mode 1, or any other non-zero value,
            // hides them with GONE and disables the fields. checkLl, scanFl, skyContainer,
            // snMarkTv and finishScrollview are left untouched.
            this.actionBtn.setVisibility(modeInt0ViewVISIBLEViewGONE);
            this.boardEt.setEnabled(modelMode0);
            this.glassEt.setEnabled(modelMode0);
            this.machineNoEt.setEnabled(modelMode0);
            this.newBoardEt.setEnabled(modelMode0);
            this.ordernoTv.setEnabled(modelMode0);
            this.powerEt.setEnabled(modelMode0);
            this.saomaBoardIv.setVisibility(modeInt0ViewVISIBLEViewGONE);
            this.saomaGlassIv.setVisibility(modeInt0ViewVISIBLEViewGONE);
            this.saomaIv.setVisibility(modeInt0ViewVISIBLEViewGONE);
            this.saomaNewBoardIv.setVisibility(modeInt0ViewVISIBLEViewGONE);
            this.saomaPowerIv.setVisibility(modeInt0ViewVISIBLEViewGONE);
            this.saomaScreenIv.setVisibility(modeInt0ViewVISIBLEViewGONE);
            this.screenEt.setEnabled(modelMode0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mode
        flag 1 (0x2L): order
        flag 2 (0x4L): null
        flag 3 (0x8L): mode == 0 ? View.VISIBLE : View.GONE
        flag 4 (0x10L): mode == 0 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
