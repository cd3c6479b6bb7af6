/*
 * Connects the views of one layout to the typed fields of ActivityMartialBinding, with no data
 * expressions behind them. The public constructor walks the inflated tree once through
 * mapBindings, which uses the static id table to drop each view into a fixed slot of a 38-entry
 * array. The private constructor then casts those slots into the superclass fields and tags the
 * root. Since the layout declares no variables or observables, the rebind cycle tracks a single
 * dirty bit: invalidateAll sets it and executeBindings clears it.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public class ActivityMartialBindingImpl extends ActivityMartialBinding  {

    /**
     * No included layouts are recorded, so mapBindings gets no include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slots run from 1 to 37, and slot 0
     * holds the root RelativeLayout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sparseIntArray.put(R.id.toolbar, 1);
        sparseIntArray.put(R.id.recy_list, 2);
        sparseIntArray.put(R.id.total, 3);
        sparseIntArray.put(R.id.price_layout, 4);
        sparseIntArray.put(R.id.price_mark, 5);
        sparseIntArray.put(R.id.price_tv, 6);
        sparseIntArray.put(R.id.return_depot_ll, 7);
        sparseIntArray.put(R.id.return_depot_mark, 8);
        sparseIntArray.put(R.id.return_depot_et, 9);
        sparseIntArray.put(R.id.track_layout, 10);
        sparseIntArray.put(R.id.note_s, 11);
        sparseIntArray.put(R.id.track_note, 12);
        sparseIntArray.put(R.id.send_layout, 13);
        sparseIntArray.put(R.id.send_org, 14);
        sparseIntArray.put(R.id.detail, 15);
        sparseIntArray.put(R.id.input_box, 16);
        sparseIntArray.put(R.id.new_photo, 17);
        sparseIntArray.put(R.id.new_pic_mark, 18);
        sparseIntArray.put(R.id.new_pic_container, 19);
        sparseIntArray.put(R.id.origin_photo, 20);
        sparseIntArray.put(R.id.photo, 21);
        sparseIntArray.put(R.id.selected_photo, 22);
        sparseIntArray.put(R.id.taiyangyu_linear, 23);
        sparseIntArray.put(R.id.send_way, 24);
        sparseIntArray.put(R.id.way_no, 25);
        sparseIntArray.put(R.id.send_factory, 26);
        sparseIntArray.put(R.id.salermobile, 27);
        sparseIntArray.put(R.id.wuliao_policy_rela, 28);
        sparseIntArray.put(R.id.policy_ll, 29);
        sparseIntArray.put(R.id.pic_mark, 30);
        sparseIntArray.put(R.id.pic_container, 31);
        sparseIntArray.put(R.id.sanbao_linear, 32);
        sparseIntArray.put(R.id.shop_type_sp, 33);
        sparseIntArray.put(R.id.zhanghu_jine, 34);
        sparseIntArray.put(R.id.yinshou_jine, 35);
        sparseIntArray.put(R.id.zhehou_jine, 36);
        sparseIntArray.put(R.id.next, 37);
        sViewsWithIds = sparseIntArray;
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityMartialBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 38 is the array size: the root plus the 37 ids in the table. If a new id is added to the
        // table without raising this count, that id's slot falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private ActivityMartialBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order. For
        // example, the first one, bindings[15], is the view with id detail, cast to TextView. Each
        // cast throws ClassCastException if the layout holds a different view type under that id.
        // The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[15]
            , (android.widget.EditText) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.FrameLayout) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.cyvoro.worker.widget.MaxHeightRecyclerView) bindings[2]
            , (com.cyvoro.worker.widget.AutoCompleteEditText) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.EditText) bindings[27]
            , (android.widget.LinearLayout) bindings[32]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.Spinner) bindings[26]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.Spinner) bindings[14]
            , (android.widget.Spinner) bindings[24]
            , (android.widget.Spinner) bindings[33]
            , (android.widget.LinearLayout) bindings[23]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[25]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[34]
            , (android.widget.EditText) bindings[36]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Drops the root's plain tag. The binding is stored next by setRootTag under a keyed tag,
        // which is how DataBindingUtil.getBinding finds it from the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks a first binding pass as due, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, because there are no variables needing bits of their own.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules the pass instead of running executeBindings inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, the all-ones starting value included. There are no
            // child bindings to check as well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so the value is dropped and every id, known or not, gets
        // true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, since no view property is bound to an
            // expression.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
