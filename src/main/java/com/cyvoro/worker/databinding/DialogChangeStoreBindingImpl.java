/*
 * Binds the change-store dialog and its embedded action layout so the two rebind together.
 * mapBindings fills five slots: the root in 0, the included DialogActionLayoutBinding in 1, and
 * the title, divider and edit text in 2 to 4. The child binding is registered as observed local
 * field 0. Invalidation, pending checks and the lifecycle owner are forwarded to it. On a full
 * rebind, executeBindings gives the child the R.string.ok text as its confirm value and then runs
 * the child's bindings.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.cyvoro.worker.BR;
import com.cyvoro.worker.R;

public class DialogChangeStoreBindingImpl extends DialogChangeStoreBinding   {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 5 to match the bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The root in slot 0 contains one include of dialog_action_layout. Its binding is placed
        // in slot 1 and skipped by sViewsWithIds, which starts at 2.
        sIncludes.setIncludes(0, 
            new String[] {"dialog_action_layout"},
            new int[] {1},
            new int[] {R.layout.dialog_action_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dialog_title, 2);
        sViewsWithIds.put(R.id.line, 3);
        sViewsWithIds.put(R.id.content_tv, 4);
    }
    // views
    private final LinearLayout mboundView0;

    public DialogChangeStoreBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogChangeStoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 because the included binding is the one observed local field, id 0, handled in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (DialogActionLayoutBinding) bindings[1]
            , (EditText) bindings[4]
            , (TextView) bindings[2]
            , (View) bindings[3]
            );
        // Links the child to this binding so its changes reach onFieldChange and mark this binding
        // dirty.
        setContainedBinding(this.actionLl);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit. 0x1 is left clear because no child change has been
                // seen yet.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the child as well, so both redraw in the next pass.
        actionLl.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The dialog also counts as pending while the included layout has unexecuted bindings of
        // its own.
        if (actionLl.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the child follows the same lifecycle as this binding.
        actionLl.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included actionLl. Any other id is ignored.
                return onChangeActionLl((DialogActionLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionLl(DialogActionLayoutBinding ActionLl, int fieldId) {
        // Only a whole-object change, BR._all, marks this binding dirty. Other field ids return
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }


    @Override
    public void executeBindings() {
        // Copies and clears the flags under the lock, so changes that arrive during execution set
        // fresh bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The confirm text is set only on a full rebind. After construction the flags are 0x2, so
        // 0x2 & 0x2 is non-zero and the text is set. A lone child change gives 0x1 & 0x2 = 0, so
        // the text is left as it is.
        if ((dirtyFlags & 0x2L) != 0) {
                this.actionLl.setConfirm(getRoot().getResources().getString(R.string.ok));
        }
        // Runs after the confirm text is set, so the child applies it in this same pass.
        executeBindingsOn(actionLl);
    }
    // dirty flag: 0x1L marks a change in actionLl, 0x2L a full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
