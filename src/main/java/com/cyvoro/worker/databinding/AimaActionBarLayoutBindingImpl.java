/*
 * Concrete binding for the action bar layout that copies the title variable onto the toolbar.
 * setTitle stores the value, sets dirty bit 0x1 and requests a rebind; invalidateAll sets bit 0x2.
 * executeBindings takes and clears the flags under the lock, and when either of the two bits is
 * set it writes the title to the toolbar, or the app_name string if the title is null.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.cyvoro.worker.R;

public class AimaActionBarLayoutBindingImpl extends AimaActionBarLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There is no id table. Both views are found by their binding tags, so two slots are
        // enough: appbar in 0 and the toolbar in 1.
        sViewsWithIds = null;
    }

    public AimaActionBarLayoutBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AimaActionBarLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[0]
            , (MaterialToolbar) bindings[1]
            );
        // Clearing both tags removes the markers mapBindings used to find the views; setRootTag
        // then stores this binding on the root.
        this.appbar.setTag(null);
        this.toolbarActionbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. It falls inside the 0x3 mask, so the next pass
                // rewrites the title even if setTitle was never called.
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
        // Only variable id 31 is accepted. Any other id returns false so that the caller knows the
        // value was not applied.
        if (31 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 0x1 marks the title as changed. OR keeps any bits that are already pending, such
            // as 0x2.
            mDirtyFlags |= 0x1L;
        }
        // Listeners learn of the new value right away; the toolbar itself is updated only in the
        // later pass.
        notifyPropertyChanged(31);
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
            // Takes a snapshot of the flags and clears them under the lock. A setTitle that
            // arrives during the pass sets fresh bits and leads to another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        java.lang.String Title = null;
        boolean TitleIsNull = false;

        if ((dirtyFlags & 0x3L) != 0) {
            // Evaluated only when bit 0x1 or 0x2 is set, so a pass with no relevant changes leaves
            // the toolbar alone.
            TitleIsNull = (title) == (null);
            if ((dirtyFlags & 0x3L) != 0) {
                // Bits 0x8 and 0x4 in the local copy record whether the null branch or the
                // non-null branch was taken.
                dirtyFlags |= TitleIsNull ? 0x8L : 0x4L;
            }
        }
        // fall back to the app name when no title is set
        if ((dirtyFlags & 0x3L) != 0) {
            // For example, after setTitle(null) the flags are 0x1, TitleIsNull is true and the
            // toolbar shows the app_name string; after setTitle("Orders") it shows Orders.
            Title = TitleIsNull ? toolbarActionbar.getResources().getString(R.string.app_name) : title;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Written only when the title or the invalidate bit changed, so repeated passes do not
            // reset the toolbar text.
            this.toolbarActionbar.setTitle(Title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
