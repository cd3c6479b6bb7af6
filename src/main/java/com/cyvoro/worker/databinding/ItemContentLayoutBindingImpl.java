/*
 * Pushes the three bound values into item_content_layout: the mark with a trailing colon into
 * nameMarkTv, the content into username, and the style as the gravity of username. Each setter
 * sets its own dirty bit, reports its variable id and requests a rebind. executeBindings then
 * updates only the views whose own bit, or the full-rebind bit, is set.
 */
package com.cyvoro.worker.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemContentLayoutBindingImpl extends ItemContentLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;

    public ItemContentLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemContentLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Tags are cleared on all three bound views before setRootTag(root) records this binding
        // on the root.
        this.mboundView0.setTag(null);
        this.nameMarkTv.setTag(null);
        this.username.setTag(null);
        setRootTag(root);
        // Sets only the full-rebind bit 0x8, which every mask in executeBindings includes, so the
        // first pass writes all three views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Ids 3, 19 and 29 route to content, mark and style. A null style fails Integer unboxing
        // with a NullPointerException, while null strings are stored as given.
        if (3 == variableId) {
            setContent((String) variable);
        }
        else if (19 == variableId) {
            setMark((String) variable);
        }
        else if (29 == variableId) {
            setStyle((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContent(@Nullable String Content) {
        this.mContent = Content;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setMark(@Nullable String Mark) {
        this.mMark = Mark;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setStyle(int Style) {
        this.mStyle = Style;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(29);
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
            // Copying and clearing under the lock keeps bits set by a setter during this pass for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String content = mContent;
        String mark = mMark;
        int style = mStyle;
        String nameMarkTvMarkColon = null;
        boolean styleEquals0 = false;
        int usernameAndroidGravityRightStyleEquals0Gravity3Gravity5 = 0;

        if ((dirtyFlags & 0xaL) != 0) {
            // Java string concatenation turns mark "Name" into "Name:" and a null mark into
            // "null:".
            nameMarkTvMarkColon = (mark) + (":");
        }
        // Mask 0xc joins the style bit 0x4 and the full bit 0x8. After setStyle(2) only 0x4 is
        // set, so this block and the gravity write run, while the 0xa and 0x9 blocks are skipped.
        if ((dirtyFlags & 0xcL) != 0) {
                styleEquals0 = (style) == (0);
            if((dirtyFlags & 0xcL) != 0) {
                if(styleEquals0) {
                        dirtyFlags |= 0x20L;
                    }
                    else {
                        dirtyFlags |= 0x10L;
                    }
            }

                // style 0 aligns left, any other style aligns right
                usernameAndroidGravityRightStyleEquals0Gravity3Gravity5 = ((styleEquals0) ? (android.view.Gravity.LEFT) : (android.view.Gravity.RIGHT));
        }
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.nameMarkTv, nameMarkTvMarkColon);
        }
        // Mask 0x9 passes on a content change or a full rebind. A call to setMark alone leaves
        // this text untouched.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.username, content);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.username.setGravity(usernameAndroidGravityRightStyleEquals0Gravity3Gravity5);
        }
    }
    // bits 0-2: content, mark, style changed; bit 3: full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
