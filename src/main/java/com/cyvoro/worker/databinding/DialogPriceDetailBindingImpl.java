/*
 * Builds the binding for the price detail dialog layout. mapBindings walks the inflated tree once
 * and fills a 19-slot array. The private constructor then casts slots 1 to 18 to two Buttons, an
 * ImageView, three LinearLayouts and twelve TextViews and passes them to DialogPriceDetailBinding
 * in slot order, while slot 0 stays the root. The class holds no variables, so after construction
 * its only changing state is mDirtyFlags, which invalidateAll sets and executeBindings clears.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public class DialogPriceDetailBindingImpl extends DialogPriceDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow the id names in plain string order, not numeric order: text1 is 8, text10
        // is 9, text11 is 10 and text2 is only 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cancel, 1);
        sViewsWithIds.put(R.id.close, 2);
        sViewsWithIds.put(R.id.connect_linear, 3);
        sViewsWithIds.put(R.id.content, 4);
        sViewsWithIds.put(R.id.gas_origin_linear, 5);
        sViewsWithIds.put(R.id.install_ll, 6);
        sViewsWithIds.put(R.id.sure, 7);
        sViewsWithIds.put(R.id.text1, 8);
        sViewsWithIds.put(R.id.text10, 9);
        sViewsWithIds.put(R.id.text11, 10);
        sViewsWithIds.put(R.id.text2, 11);
        sViewsWithIds.put(R.id.text3, 12);
        sViewsWithIds.put(R.id.text4, 13);
        sViewsWithIds.put(R.id.text5, 14);
        sViewsWithIds.put(R.id.text6, 15);
        sViewsWithIds.put(R.id.text7, 16);
        sViewsWithIds.put(R.id.text8, 17);
        sViewsWithIds.put(R.id.text9, 18);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    public DialogPriceDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the root slot plus the 18 ids above, and the array must be large enough to hold
        // the highest slot, 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private DialogPriceDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in slot order, so the ninth view argument is bindings[9], the text10 view,
        // not text9. The parent constructor's parameter order has to agree with this.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that a first pass is scheduled even though there is nothing
        // to bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        boolean variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
