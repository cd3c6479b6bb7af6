/*
 * Concrete binding for diglog_sub_project that maps the layout's views by id into the fields
 * declared by its parent. The static table gives each id a slot in a 13-element array that
 * mapBindings fills, with slot 0 holding the root LinearLayout. The private constructor then casts
 * each slot to its field's type. The layout binds no variables, so the dirty flags only track the
 * initial full pass, and executeBindings just clears them.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public class DiglogSubProjectBindingImpl extends DiglogSubProjectBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slot numbers here must match the indexes the private constructor reads. Index 0 is
        // absent because it belongs to the root view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content, 1);
        sViewsWithIds.put(R.id.close, 2);
        sViewsWithIds.put(R.id.last_yuyue_ll, 3);
        sViewsWithIds.put(R.id.last_yuyue_time, 4);
        sViewsWithIds.put(R.id.result_ll, 5);
        sViewsWithIds.put(R.id.result_spinner, 6);
        sViewsWithIds.put(R.id.install_ll, 7);
        sViewsWithIds.put(R.id.yuyue_hint, 8);
        sViewsWithIds.put(R.id.install_way, 9);
        sViewsWithIds.put(R.id.shouhuo_note, 10);
        sViewsWithIds.put(R.id.cancel, 11);
        sViewsWithIds.put(R.id.sure, 12);
    }
    // views
    private final LinearLayout mboundView0;

    public DiglogSubProjectBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 13 is the slot count: the root plus the twelve ids listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DiglogSubProjectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields. None are watched, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (Button) bindings[11]
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[9]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[4]
            , (LinearLayout) bindings[5]
            , (Spinner) bindings[6]
            , (EditText) bindings[10]
            , (Button) bindings[12]
            , (TextView) bindings[8]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only flag this layout defines, and it means a full rebind is due.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Any variable id is reported as set even though nothing is stored, because the layout
            // declares no variables.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No data is bound, so a pass only resets the flags, after which hasPendingBindings
            // returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
