/*
 * Binds fragment_new_photo_view and keeps its two container backgrounds in step with the int mode.
 * setMode, or setVariable with id 20, stores the mode, sets dirty bit 0x1, notifies property
 * listeners and requests a rebind; invalidateAll sets bit 0x2 instead. executeBindings takes and
 * clears the flags under the lock, and when either bit is set it picks a drawable pair from
 * whether mode equals 0 and applies both backgrounds together.
 */
package com.cyvoro.worker.databinding;

import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public class FragmentNewPhotoViewBindingImpl extends FragmentNewPhotoViewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the two RecyclerViews are found by ID, at slots 3 and 4; the containers in slots 1
        // and 2 are not in this table and are located through their tags.
        sViewsWithIds.put(R.id.recy_photo, 3);
        sViewsWithIds.put(R.id.recy_video, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentNewPhotoViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root, the two containers and the two lists.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentNewPhotoViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags that located the two containers, once the mapping has used them.
        this.photoLayout.setTag(null);
        this.videoLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; since executeBindings tests mask 0x3, this bit
                // alone makes it recompute both backgrounds from the current mode.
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
        if (20 == variableId) {
            // The unboxing cast throws NullPointerException for a null value and
            // ClassCastException for a value that is not an Integer.
            setMode((int) variable);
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
            // Setting the bit under the lock keeps it from being lost while executeBindings is
            // swapping the flags out.
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 20 hear of the change before the rebind is scheduled.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags in one locked step, so a setMode that arrives during the
        // rest of this pass sets a fresh bit and gets its own rebind instead of being wiped here.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so both backgrounds come from the same value even if setMode runs meanwhile.
        int Mode = mMode;
        boolean modeEquals0 = false;
        Drawable photoLayoutBackground = null;
        Drawable videoLayoutBackground = null;

        if ((dirtyFlags & 0x3L) != 0) {
                    // read mode == 0
                    modeEquals0 = (Mode) == (0);
            // Bits 0x4 to 0x20 record which branch was taken, and only in the local copy.
            if((dirtyFlags & 0x3L) != 0) {
                if(modeEquals0) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }
                // For mode 0, photoLayout gets shape_white_stroke_origin and videoLayout gets
                // white_buttom_line; for mode 1, or any other non-zero value, the two drawables
                // swap.
                Context context = photoLayout.getContext();
                // mode == 0 ? shape_white_stroke_origin : white_buttom_line
                photoLayoutBackground = modeEquals0 ? AppCompatResources.getDrawable(context, R.drawable.shape_white_stroke_origin) : AppCompatResources.getDrawable(context, R.drawable.white_buttom_line);
                videoLayoutBackground = modeEquals0 ? AppCompatResources.getDrawable(videoLayout.getContext(), R.drawable.white_buttom_line) : AppCompatResources.getDrawable(videoLayout.getContext(), R.drawable.shape_white_stroke_origin);
        }
        // Both backgrounds are applied together from the same mode, so the two layouts always
        // show opposite styles.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapter.setBackground(this.photoLayout, photoLayoutBackground);
            ViewBindingAdapter.setBackground(this.videoLayout, videoLayoutBackground);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
