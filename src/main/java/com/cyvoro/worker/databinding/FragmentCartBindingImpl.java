/*
 * Binds the fragment_cart layout, which has no variables of its own and nests a fragment_list_base
 * layout whose binding it drives. The static tables tell mapBindings where to place each view in a
 * 15-slot array. The constructor casts those slots into typed fields, registers the nested binding
 * and requests the first bind. After that, invalidateAll, hasPendingBindings, setLifecycleOwner
 * and executeBindings each act on this binding and then pass the call on to the nested one.
 * mDirtyFlags is only read or written under this object's lock.
 */
package com.cyvoro.worker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public class FragmentCartBindingImpl extends FragmentCartBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the LinearLayout, contains an included fragment_list_base layout, and that
        // layout's binding is stored in slot 2 of the bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, 
            new String[] {"fragment_list_base"},
            new int[] {2},
            new int[] {R.layout.fragment_list_base});
        // Views located by id rather than by binding tag, each mapped to its slot. Slot 0 is the
        // root, and slots 1 and 2 come from the include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.divider, 3);
        sViewsWithIds.put(R.id.bottom_card, 4);
        sViewsWithIds.put(R.id.chart, 5);
        sViewsWithIds.put(R.id.check_box, 6);
        sViewsWithIds.put(R.id.cart, 7);
        sViewsWithIds.put(R.id.now_count, 8);
        sViewsWithIds.put(R.id.total, 9);
        sViewsWithIds.put(R.id.next, 10);
        sViewsWithIds.put(R.id.cart_empty_ll, 11);
        sViewsWithIds.put(R.id.cart_empty_tv, 12);
        sViewsWithIds.put(R.id.go_sales_btn, 13);
        sViewsWithIds.put(R.id.progress, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.cyvoro.worker.databinding.FragmentListBaseBinding mboundView11;

    public FragmentCartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 15-element array indexed by the slot
        // numbers above; the private constructor then unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentCartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.CheckBox) bindings[6]
            , (android.view.View) bindings[3]
            , (android.widget.Button) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ProgressBar) bindings[14]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.cyvoro.worker.databinding.FragmentListBaseBinding) bindings[2];
        // Marks the nested binding as contained in this one, so its bind passes are driven from
        // this binding's executeBindings.
        setContainedBinding(this.mboundView11);
        setRootTag(root);
        // Must run last so that every field above is assigned before the first bind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Leaves only flag 0x1, replacing the all-ones start value, so hasPendingBindings
                // stays true until executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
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
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on so the nested layout observes with the same lifecycle as this
        // one.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // this layout has no variables; only the included layout is bound
        executeBindingsOn(mboundView11);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
