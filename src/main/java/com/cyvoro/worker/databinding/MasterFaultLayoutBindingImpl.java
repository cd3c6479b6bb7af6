/*
 * Concrete binding for master_fault_layout that turns the mode and order variables into view
 * state. Each setter stores its value, ORs a bit into mDirtyFlags (0x1 for mode, 0x2 for order)
 * and requests a rebind. executeBindings later takes and clears the flags under the lock,
 * recomputes only the values whose inputs changed and then writes them to the views. Mode drives
 * the enabled state of the spinners, one row's background and the parts frame's visibility, while
 * order.isFix() decides which rows are shown.
 */
package com.cyvoro.worker.databinding;

import androidx.databinding.adapters.ViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;
import com.cyvoro.worker.model.OrderModel;

import androidx.appcompat.content.res.AppCompatResources;

public class MasterFaultLayoutBindingImpl extends MasterFaultLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views that have ids but no bound expression take indices 9 to 13. The root and the
        // expression-bound views use 0 to 8, so mapBindings is asked for 14 slots.
        sViewsWithIds.put(R.id.fault_type_ll, 9);
        sViewsWithIds.put(R.id.fault_place_ll, 10);
        sViewsWithIds.put(R.id.accessory_marktv, 11);
        sViewsWithIds.put(R.id.sky_parts_tv, 12);
        sViewsWithIds.put(R.id.stuff_recyclerview, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView7;

    // 0x1: mode, 0x2: order, 0x4: invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;

    public MasterFaultLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private MasterFaultLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.Spinner) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.Spinner) bindings[4]
            , (android.widget.Spinner) bindings[2]
            , (android.widget.Spinner) bindings[6]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            );
        this.faultPlaceSp.setTag(null);
        this.faultTypeSp.setTag(null);
        this.fixResultSp.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.resultSp.setTag(null);
        this.skyPartsLayout.setTag(null);
        setRootTag(root);
        // This forces a first full pass before any setter runs. With mMode at 0 and mOrder null,
        // that pass enables the spinners, shows the parts frame with the stroked background, shows
        // mboundView1 and hides mboundView3 and mboundView7.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies outside the mode and order bits but inside both masks 0x5 and 0x6, so
                // this single value makes executeBindings recompute and rewrite everything.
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
        // Id 20 routes to setMode and id 23 to setOrder. Any other id returns false, which tells
        // the caller that this layout has no such variable.
        if (20 == variableId) {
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

    @Override
    public void setMode(int Mode) {
        // The field is written before the dirty bit is set. executeBindings reads mMode only after
        // taking the flags, so it sees the new value, and requestRebind schedules that pass rather
        // than running it here.
        this.mMode = Mode;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setOrder(@Nullable OrderModel Order) {
        // This works like setMode but uses bit 0x2 and property id 23.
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
        // The flags are copied and cleared in one locked step. A setter that runs during this pass
        // therefore sets a fresh bit and causes another pass, and its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int mode = mMode;
        boolean orderSpinnerOptionsModelIsFixBooleanTrueIntegerBooleanTruefalse = false;
        boolean modeIntegerZero = false;
        com.cyvoro.worker.model.OrderModel order = mOrder;
        boolean javaLangIntegerModeInt0 = false;
        android.graphics.drawable.Drawable mboundView7AndroidDrawableModeIntegerZeroMboundView7AndroidDrawableShapeWhiteStrokeOriginMboundView7AndroidDrawableWhiteButtomLine = null;
        int skyPartsLayoutAndroidBindingModeZeroIntegerVISIBLEIntegerGONE = 0;
        boolean modeIntegerZeroBooleanTruefalse = false;
        boolean orderSpinnerOptionsModelIsFixBooleanTruefalse = false;
        int orderSpinnerOptionsModelIsFixBooleanTrueIntegerBooleanTruefalseIntegerGONEIntegerVISIBLE = 0;
        int orderSpinnerOptionsModelIsFixAndroidViewViewVISIBLEAndroidViewViewGONE = 0;

        // This runs when the mode bit or the full-invalidate bit is set. For example, mode 3 gives
        // enabled false, a GONE parts frame and the white_buttom_line drawable, while mode 0 gives
        // the opposite of each.
        if ((dirtyFlags & 0x5L) != 0) {



                // read mode == 0
                javaLangIntegerModeInt0 = (mode) == (0);
                // read mode == 0
                modeIntegerZero = (mode == 0);
            if((dirtyFlags & 0x5L) != 0) {
                if(modeIntegerZero) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }


                // read mode == 0 ? true : false
                modeIntegerZeroBooleanTruefalse = ((modeIntegerZero) ? (true) : (false));
                // read mode == 0 ? View.VISIBLE : View.GONE
                skyPartsLayoutAndroidBindingModeZeroIntegerVISIBLEIntegerGONE = ((javaLangIntegerModeInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read mode == 0 ? R.drawable.shape_white_stroke_origin : R.drawable.white_buttom_line
                mboundView7AndroidDrawableModeIntegerZeroMboundView7AndroidDrawableShapeWhiteStrokeOriginMboundView7AndroidDrawableWhiteButtomLine = ((modeIntegerZero) ? (AppCompatResources.getDrawable(mboundView7.getContext(), R.drawable.shape_white_stroke_origin)) : (AppCompatResources.getDrawable(mboundView7.getContext(), R.drawable.white_buttom_line)));
        }
        // This runs when the order bit or the full-invalidate bit is set. A null order leaves the
        // fix value false, so it is treated like an order that is not fix.
        if ((dirtyFlags & 0x6L) != 0) {

                if (order != null) {
                    // read order.fix
                    orderSpinnerOptionsModelIsFixBooleanTrueIntegerBooleanTruefalse = order.isFix();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(orderSpinnerOptionsModelIsFixBooleanTrueIntegerBooleanTruefalse) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(!orderSpinnerOptionsModelIsFixBooleanTrueIntegerBooleanTruefalse) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read !order.fix
                orderSpinnerOptionsModelIsFixBooleanTruefalse = !orderSpinnerOptionsModelIsFixBooleanTrueIntegerBooleanTruefalse;
                // read order.fix ? View.GONE : View.VISIBLE
                orderSpinnerOptionsModelIsFixBooleanTrueIntegerBooleanTruefalseIntegerGONEIntegerVISIBLE = ((orderSpinnerOptionsModelIsFixBooleanTruefalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read order.fix ? View.VISIBLE : View.GONE
                orderSpinnerOptionsModelIsFixAndroidViewViewVISIBLEAndroidViewViewGONE = ((orderSpinnerOptionsModelIsFixBooleanTrueIntegerBooleanTruefalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The view writes use the same masks as the computations above. Views whose inputs did not
        // change keep their state, and nothing is written while values are still being derived.
        if ((dirtyFlags & 0x5L) != 0) {

            this.faultPlaceSp.setEnabled(modeIntegerZeroBooleanTruefalse);
            this.faultTypeSp.setEnabled(modeIntegerZeroBooleanTruefalse);
            this.fixResultSp.setEnabled(modeIntegerZeroBooleanTruefalse);
            // The drawable chosen from mode above is applied through
            // ViewBindingAdapter.setBackground.
            ViewBindingAdapter.setBackground(this.mboundView7, mboundView7AndroidDrawableModeIntegerZeroMboundView7AndroidDrawableShapeWhiteStrokeOriginMboundView7AndroidDrawableWhiteButtomLine);
            this.resultSp.setEnabled(modeIntegerZeroBooleanTruefalse);
            this.skyPartsLayout.setVisibility(skyPartsLayoutAndroidBindingModeZeroIntegerVISIBLEIntegerGONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The rows swap. When fix is true, mboundView1 is GONE and mboundView3 and mboundView7
            // are VISIBLE. When fix is false, the reverse holds.
            this.mboundView1.setVisibility(orderSpinnerOptionsModelIsFixBooleanTrueIntegerBooleanTruefalseIntegerGONEIntegerVISIBLE);
            this.mboundView3.setVisibility(orderSpinnerOptionsModelIsFixAndroidViewViewVISIBLEAndroidViewViewGONE);
            this.mboundView7.setVisibility(orderSpinnerOptionsModelIsFixAndroidViewViewVISIBLEAndroidViewViewGONE);
        }
    }
}
