/*
 * Finds every view of dialog_sendback in a single pass over the inflated tree and attaches the
 * included dialog_action_layout as a child binding. Unlike the other dialogs here, slot 0 is a
 * NestedScrollView root. Slot 1 is the LinearLayout that holds the include, and the include's
 * binding lands in slot 2. The constructor casts all 25 slots into the parent's fields. Rebinding
 * works through mDirtyFlags: invalidateAll sets bit 0, and executeBindings clears the flags,
 * passes the batch_format_string_485 string to the child as its confirm value, and then runs the
 * child's pending work.
 */
package com.cyvoro.worker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvoro.worker.R;

public class DialogSendbackBindingImpl extends DialogSendbackBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Index 1 here names the LinearLayout that contains the include, not the root. The include
        // itself becomes slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(1, 
            new String[] {"dialog_action_layout"},
            new int[] {2},
            new int[] {R.layout.dialog_action_layout});
        // Slots 3 to 24 follow in table order. For example, R.id.parts_pictures maps to 24, which
        // the constructor passes on as partsPictures.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.radio_group, 3);
        sViewsWithIds.put(R.id.radiobtn_good, 4);
        sViewsWithIds.put(R.id.radiobtn_bad, 5);
        sViewsWithIds.put(R.id.dialog_type_sp, 6);
        sViewsWithIds.put(R.id.dialog_parts_name, 7);
        sViewsWithIds.put(R.id.oper_type, 8);
        sViewsWithIds.put(R.id.dialog_mark_3, 9);
        sViewsWithIds.put(R.id.minus_ib, 10);
        sViewsWithIds.put(R.id.dialog_count_tv, 11);
        sViewsWithIds.put(R.id.plus_ib, 12);
        sViewsWithIds.put(R.id.part_sn, 13);
        sViewsWithIds.put(R.id.saoma_iv, 14);
        sViewsWithIds.put(R.id.wuliu_spinner, 15);
        sViewsWithIds.put(R.id.track_no_tv, 16);
        sViewsWithIds.put(R.id.saoma_iv_2, 17);
        sViewsWithIds.put(R.id.ll_return_address, 18);
        sViewsWithIds.put(R.id.tv_return_address, 19);
        sViewsWithIds.put(R.id.track_note_tv, 20);
        sViewsWithIds.put(R.id.new_photo, 21);
        sViewsWithIds.put(R.id.new_pic_container, 22);
        sViewsWithIds.put(R.id.old_image, 23);
        sViewsWithIds.put(R.id.parts_pictures, 24);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * The scrolling root. It has no public field and is kept only so its mapping tag can be
     * cleared.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Binding of the included action layout, kept so that invalidation, lifecycle owner and
     * rebinding reach it too.
     */
    @NonNull
    private final com.cyvoro.worker.databinding.DialogActionLayoutBinding mboundView11;

    /**
     * All 64 bits start set, so a new binding counts as pending before invalidateAll narrows the
     * flags to 1.
     */
    private long mDirtyFlags = -1L;

    public DialogSendbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills a 25-element array from the two static tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private DialogSendbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parameter order of DialogSendbackBinding's constructor, so
        // reordering either side breaks the mapping. A view of the wrong class throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (com.cyvoro.worker.widget.AutoCompleteEditText) bindings[7]
            , (android.widget.Spinner) bindings[6]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.ImageButton) bindings[10]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.FrameLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.Spinner) bindings[8]
            , (android.widget.EditText) bindings[13]
            , (androidx.gridlayout.widget.GridLayout) bindings[24]
            , (android.widget.ImageButton) bindings[12]
            , (android.widget.RadioGroup) bindings[3]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[17]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.Spinner) bindings[15]
            );
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // Clears the mapping tag on the inner LinearLayout, as is done for the root just below.
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.cyvoro.worker.databinding.DialogActionLayoutBinding) bindings[2];
        // Makes this the containing binding of the included one, so that the child's rebind
        // requests go through this binding.
        setContainedBinding(this.mboundView11);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Tags root with this binding so that DataBindingUtil can find it again from that view.
        setRootTag(root);
        // Schedules the first pass, which sets the confirm string on the child.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Guarded by the same lock that executeBindings uses to read and reset the flags.
                mDirtyFlags = 1;
        }
        // The child is invalidated before the scheduled pass, so that one pass covers both
        // bindings.
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child's pending work also counts as pending here.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and true comes back for any variable id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on to the included binding.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the local field count is 0, so there are no observed fields.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means an invalidateAll arriving meanwhile is handled
        // now or in the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidStringBatchFormatString485 = null;
        android.content.res.Resources rootResources = null;
        android.view.View rootView = null;

        // When bit 0 is set, reads the string through the root view's resources and gives it to
        // the child.
        if ((dirtyFlags & 0x1L) != 0) {
                rootView = getRoot();
                rootResources = rootView.getResources();
                androidStringBatchFormatString485 = rootResources.getString(R.string.batch_format_string_485);
                mboundView11.setConfirm(androidStringBatchFormatString485);
        }
        // Runs the child's pending work every time, whether or not bit 0 was set.
        executeBindingsOn(mboundView11);
    }
}
