/*
 * Binds the sign-in screen's views. The public constructor walks the inflated tree once with
 * mapBindings and uses the id table to fill a 15-slot array. The private constructor casts those
 * slots to their widget types and hands them to the superclass. No variables or observable fields
 * are bound, so the only state is mDirtyFlags: invalidateAll sets it, executeBindings clears it
 * and hasPendingBindings reads it, each under the instance lock.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.percentlayout.widget.PercentRelativeLayout;

import com.cyvoro.worker.R;

public class FragmentSignInBindingImpl extends FragmentSignInBinding {

    /**
     * There are no included layouts, so mapBindings resolves views by id alone.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each view id gets its slot in the bindings array. Slot 0 is kept for the root, so ids
        // start at 1, and the highest slot, 14, fixes the array size at 15.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.map_layout, 1);
        sViewsWithIds.put(R.id.map_container, 2);
        sViewsWithIds.put(R.id.sign_place_tv, 3);
        sViewsWithIds.put(R.id.confirm_sign_btn, 4);
        sViewsWithIds.put(R.id.old_sign_layout, 5);
        sViewsWithIds.put(R.id.add_picture_iv, 6);
        sViewsWithIds.put(R.id.sign_picture_iv, 7);
        sViewsWithIds.put(R.id.delete_iv, 8);
        sViewsWithIds.put(R.id.new_sign_layout, 9);
        sViewsWithIds.put(R.id.pic_mark, 10);
        sViewsWithIds.put(R.id.pic_container, 11);
        sViewsWithIds.put(R.id.bottom_action_layout, 12);
        sViewsWithIds.put(R.id.sign_type_tv, 13);
        sViewsWithIds.put(R.id.sign_note_et, 14);
    }
    // views
    @NonNull
    private final PercentRelativeLayout rootLayout;

    public FragmentSignInBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 must stay one more than the largest slot in sViewsWithIds, so adding a view needs
        // both a new table entry and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentSignInBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's order, not slot order. For example, the
        // second view passed is bindings[12] because R.id.bottom_action_layout was given slot 12.
        // Passing 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.Button) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.EditText) bindings[14]
            , (com.github.chrisbanes.photoview.PhotoView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            );
        // Slot 0 is the root view. Its tag is cleared once mapping is done, and setRootTag then
        // attaches this binding to the root.
        this.rootLayout = (androidx.percentlayout.widget.PercentRelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Field initializers run right after the super call, so by now mDirtyFlags is all ones;
        // this sets it to 0x1 and requests a rebind.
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
        // Nothing is stored, and the call reports true for any variable id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // There are no expressions to evaluate, so executing bindings only clears the mask, after
        // which hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
