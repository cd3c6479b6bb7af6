/*
 * Fills three text views of a charge list item from a ChargeBean. setData stores the bean, sets
 * dirty bit 0x1 and requests a rebind, while invalidateAll sets 0x2. executeBindings acts when
 * either bit is present. It reads the id, real name and mobile from the bean and writes them to
 * the title, description and name text views, and a null bean writes null to all three.
 */
package com.cyvoro.worker.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public class ItemAimaChargeBindingImpl extends ItemAimaChargeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The id views get slots 4 to 8. Slots 0 to 3 hold the root card and the three bound text
        // views, as the constructor's casts show.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottom_line, 4);
        sViewsWithIds.put(R.id.bottom_action_ll, 5);
        sViewsWithIds.put(R.id.action_left, 6);
        sViewsWithIds.put(R.id.action_right, 7);
        sViewsWithIds.put(R.id.status_top_tv, 8);
    }
    /**
     * All bits are set at first, and the constructor's invalidateAll narrows the value to 0x2, so
     * the binding reports pending work from the start.
     */
    private long mDirtyFlags = -1L;

    public ItemAimaChargeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemAimaChargeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.view.View) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Only the root card and the three bound text views have their tags cleared once they are
        // mapped.
        this.cvItem.setTag(null);
        this.tvDes.setTag(null);
        this.tvNameData.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Id 4 is the only variable; any other id is ignored and false is returned.
        if (4 == variableId) {
            setData((com.cyvoro.worker.ui.fragment.aima.bindbicycle.ChargeBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.cyvoro.worker.ui.fragment.aima.bindbicycle.ChargeBean Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copied and reset under the lock, so a setData call during this pass sets a new bit
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cyvoro.worker.ui.fragment.aima.bindbicycle.ChargeBean data = mData;
        java.lang.String dataMobile = null;
        java.lang.String dataRealname = null;
        java.lang.String dataId = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // When data is null, all three strings stay null and the texts are cleared below.
                if (data != null) {
                    // read data.mobile
                    dataMobile = data.getMobile();
                    // read data.realname
                    dataRealname = data.getRealname();
                    // read data.id
                    dataId = data.getId();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // realname goes to tvDes, mobile to tvNameData and id to tvTitle.
            TextViewBindingAdapter.setText(this.tvDes, dataRealname);
            TextViewBindingAdapter.setText(this.tvNameData, dataMobile);
            TextViewBindingAdapter.setText(this.tvTitle, dataId);
        }
    }

}
