/*
 * Concrete binding for the payment-frame layout. mapBindings fills five slots: slot 0 is the root
 * LinearLayout, and slots 1 to 4 are the two frames and two images, which are cast and passed to
 * the base class. Nothing is bound to the views. invalidateAll sets the single dirty bit and
 * requests a rebind, and executeBindings only clears the flags, so hasPendingBindings reports true
 * only until that pass runs.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public class FragmentPayurlGuomeiBindingImpl extends FragmentPayurlGuomeiBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These slot numbers fix the indexes read in the private constructor, so adding a view
        // means changing both places and the count of 5.
        sViewsWithIds.put(R.id.alipay_fl, 1);
        sViewsWithIds.put(R.id.alipay_iv, 2);
        sViewsWithIds.put(R.id.wxpay_fl, 3);
        sViewsWithIds.put(R.id.wxpay_iv, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentPayurlGuomeiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentPayurlGuomeiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            );
        // The root is fetched from slot 0 and its tag cleared before setRootTag links this binding
        // to it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        // No variable is stored; the result is true for any id passed.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
