/*
 * Binds the fragment_sky_class layout to the eighteen view fields of its superclass. mapBindings
 * walks the root view and fills a slot array from sViewsWithIds. The private constructor hands
 * those slots to the superclass, keeps the root RelativeLayout, tags root with this binding and
 * marks it dirty. The layout has no variables or observable fields, so the dirty flag is the only
 * mutable state and executeBindings simply resets it.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.cyvoro.worker.R;

public class FragmentSkyClassBindingImpl extends FragmentSkyClassBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 18 hold the id-bearing views and slot 0 the root. The two RecyclerViews are
        // told apart only here: recy_snap is slot 10 and recyclerView slot 7.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.input_box, 2);
        sViewsWithIds.put(R.id.now_scan, 3);
        sViewsWithIds.put(R.id.btn_search, 4);
        sViewsWithIds.put(R.id.filter, 5);
        sViewsWithIds.put(R.id.refreshLayout, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
        sViewsWithIds.put(R.id.bottom_card, 8);
        sViewsWithIds.put(R.id.bottom_select, 9);
        sViewsWithIds.put(R.id.recy_snap, 10);
        sViewsWithIds.put(R.id.divider, 11);
        sViewsWithIds.put(R.id.chart, 12);
        sViewsWithIds.put(R.id.cart, 13);
        sViewsWithIds.put(R.id.now_count, 14);
        sViewsWithIds.put(R.id.total, 15);
        sViewsWithIds.put(R.id.next, 16);
        sViewsWithIds.put(R.id.no_data, 17);
        sViewsWithIds.put(R.id.progress, 18);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public FragmentSkyClassBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots: the root plus the eighteen ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentSkyClassBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor order, not slot order. For example,
        // bottomCard is bindings[8] because R.id.bottom_card maps to 8, and recySnap is
        // bindings[10]. A wrong index here compiles when the types agree, so changes must keep
        // both tables in step. The 0 means no observable local fields.
        super(bindingComponent, root, 0
            , (CardView) bindings[8]
            , (LinearLayout) bindings[9]
            , (TextView) bindings[4]
            , (ImageView) bindings[13]
            , (RelativeLayout) bindings[12]
            , (View) bindings[11]
            , (TextView) bindings[5]
            , (EditText) bindings[2]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[14]
            , (ImageView) bindings[3]
            , (ProgressBar) bindings[18]
            , (RecyclerView) bindings[10]
            , (RecyclerView) bindings[7]
            , (SmartRefreshLayout) bindings[6]
            , (Toolbar) bindings[1]
            , (TextView) bindings[15]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on root so a later bind call on that view can find it instead of
        // building another.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means a rebind is pending, since hasPendingBindings only tests
                // against 0.
                mDirtyFlags = 1L;
        }
        // Schedules executeBindings rather than running it on the spot.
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change can ask for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resets the flag so hasPendingBindings turns false; there are no view values to
            // write.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
