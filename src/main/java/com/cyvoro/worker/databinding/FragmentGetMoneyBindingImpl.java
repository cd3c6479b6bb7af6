/*
 * Builds a binding for a layout that has no variables or expressions. A static table gives each
 * view id a slot, and mapBindings fills a 13-slot array with the root in slot 0. The private
 * constructor casts those slots and hands them to the superclass constructor. One dirty-flag word,
 * read and written under the instance lock, is raised by invalidateAll and cleared by
 * executeBindings, so hasPendingBindings reports true only between those two calls.
 */
package com.cyvoro.worker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public class FragmentGetMoneyBindingImpl extends FragmentGetMoneyBinding  {

    // Included layouts
    private static final  ViewDataBinding.IncludedLayouts sIncludes;

    static {
        // Null tells mapBindings there are no included layouts to bind.
        sIncludes = null;
    }

        // Views
    private static final  android.util.SparseIntArray sViewsWithIds;

    static {
    // Slot 0 is kept for the root, so the highest slot here, 12, needs an array of 13.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.get_total_tv, 2);
    sViewsWithIds.put(R.id.cash_most_tv, 3);
    sViewsWithIds.put(R.id.cash_total_tv, 4);
    sViewsWithIds.put(R.id.cash_ticketprice_tv, 5);
    sViewsWithIds.put(R.id.cash_ticketno_tv, 6);
    sViewsWithIds.put(R.id.cash_trackno_tv, 7);
    sViewsWithIds.put(R.id.cash_trackcompany_sp, 8);
    sViewsWithIds.put(R.id.label_picture, 9);
    sViewsWithIds.put(R.id.picture_container, 10);
    sViewsWithIds.put(R.id.cash_note_tv, 11);
    sViewsWithIds.put(R.id.commit_finish, 12);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public FragmentGetMoneyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once. For example, the view with R.id.cash_trackcompany_sp lands
        // in slot 8 and is cast to AutoCompleteEditText below, so a view of another type there
        // throws ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentGetMoneyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.cyvoro.worker.widget.AutoCompleteEditText) bindings[8]
            , (android.widget.EditText) bindings[7]
            , (android.widget.Button) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.FrameLayout) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's plain tag is cleared once the views are mapped, then setRootTag links this
        // binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only bit 0 is used; requestRebind then schedules executeBindings.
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
        // Accepts any id and value without storing them and returns true every time.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a pass only resets the flags, which makes
            // hasPendingBindings false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
