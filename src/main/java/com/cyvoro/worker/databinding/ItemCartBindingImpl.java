/*
 * Binds the item_cart card, whose only bound content is the included minus_pus_layout held as
 * countLl. The included binding is registered as observed local field 0. When it reports a change
 * with field id 0, dirty bit 0x1 is set. invalidateAll, hasPendingBindings and setLifecycleOwner
 * each forward to countLl, and executeBindings clears this binding's flags and then runs the
 * child's bindings. No variables are held here.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public class ItemCartBindingImpl extends ItemCartBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are eleven slots. The include sits inside the FrameLayout in slot 1, and its
        // binding takes slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"minus_pus_layout"},
            new int[] {2},
            new int[] {com.cyvoro.worker.R.layout.minus_pus_layout});
        // The remaining id views take slots 3 to 10, and slot 0 is the root CardView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.check_box, 3);
        sViewsWithIds.put(R.id.title_img, 4);
        sViewsWithIds.put(R.id.title_tv1, 5);
        sViewsWithIds.put(R.id.item_code, 6);
        sViewsWithIds.put(R.id.stock_ll, 7);
        sViewsWithIds.put(R.id.nums_left, 8);
        sViewsWithIds.put(R.id.nums_sale, 9);
        sViewsWithIds.put(R.id.item_price, 10);
    }
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public ItemCartBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemCartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the one observed slot, which countLl uses as
        // localFieldId 0.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[3]
            , (com.cyvoro.worker.databinding.MinusPusLayoutBinding) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Registers countLl as a contained binding so that its changes reach onFieldChange here.
        setContainedBinding(this.countLl);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so a full refresh also redraws the included layout.
        countLl.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending only in the child still counts, so this reports true until both are bound.
        if (countLl.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts any id and stores nothing.
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included layout observes the same lifecycle owner as the card.
        countLl.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCountLl((com.cyvoro.worker.databinding.MinusPusLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCountLl(com.cyvoro.worker.databinding.MinusPusLayoutBinding CountLl, int fieldId) {
        // Only field id 0 counts; any other id from the child returns false and leaves the flags
        // unchanged.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The child's bindings run inside this pass, after this binding's own flags are cleared.
        executeBindingsOn(countLl);
    }

}
