/*
 * Concrete binding for mine_header. It uses mapBindings to collect the ten id-bearing views plus
 * the root FrameLayout, passes them to the parent constructor and tracks pending work with a
 * dirty-flag word. The listener variable arrives through setVariable or setListener and is stored.
 * executeBindings applies nothing to the views and only clears the flags.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public class MineHeaderBindingImpl extends MineHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The id-bearing views take indices 1 to 10 and the root takes 0, which makes the 11 slots
        // requested from mapBindings.
        sViewsWithIds.put(R.id.mine_bg, 1);
        sViewsWithIds.put(R.id.mine_head, 2);
        sViewsWithIds.put(R.id.userinfo_ll, 3);
        sViewsWithIds.put(R.id.chehu, 4);
        sViewsWithIds.put(R.id.mobile_tv, 5);
        sViewsWithIds.put(R.id.my_score, 6);
        sViewsWithIds.put(R.id.card, 7);
        sViewsWithIds.put(R.id.mine_logistics, 8);
        sViewsWithIds.put(R.id.mine_cash, 9);
        sViewsWithIds.put(R.id.mine_sign, 10);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    /**
     * All bits are set at first. The constructor's invalidateAll replaces this with 0x2, and the
     * value stays nonzero until executeBindings runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public MineHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private MineHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (com.cyvoro.worker.widget.CircleImageView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // setListener never sets a bit, so this method is the only source of pending work
                // for this binding.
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
        // Variable id 17 is the listener, and any other id returns false.
        if (17 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        // This only stores the listener. It sets no dirty bit and makes no requestRebind call, so
        // no binding pass follows from it.
        this.mListener = Listener;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags here is what makes hasPendingBindings return false after the first
        // pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
