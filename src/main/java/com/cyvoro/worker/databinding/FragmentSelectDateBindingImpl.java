/*
 * Binds a DateModel to the date selection layout, switching between a single-month view and a
 * start/end range view by datemodel.type. setDatemodel stores the model, sets flag 0x2 and
 * requests a rebind; invalidateAll sets flag 0x4. executeBindings takes and clears the flags under
 * the lock, then, when either bit of 0x6 is set, reads type, end, and either start or month, and
 * writes text, hint and visibility to the header, fromTv, endTv and toTv. setMode only stores its
 * value and sets no flag.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;
import com.cyvoro.worker.model.DateModel;

public class FragmentSelectDateBindingImpl extends FragmentSelectDateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only swapTv and dpPicker have ids; slots 1 to 4 are views found through their binding
        // tags.
        sViewsWithIds.put(R.id.swap_tv, 5);
        sViewsWithIds.put(R.id.dpPicker, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public FragmentSelectDateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 slots cover indexes 0 to 6 used below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSelectDateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.DatePicker) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags that located these bound views during mapping, leaving the tags free.
        this.endTv.setTag(null);
        this.fromTv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.toTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4L is the invalidate-all bit; it sits next to the datemodel bit 0x2L in the
                // mask 0x6L.
                mDirtyFlags = 0x4L;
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
        // 5 and 20 are the ids for datemodel and mode; any other id returns false, meaning this
        // binding has no such variable.
        if (5 == variableId) {
            setDatemodel((DateModel) variable);
        }
        else if (20 == variableId) {
            // Unboxes an Integer, so passing null here throws a NullPointerException.
            setMode((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDatemodel(@Nullable DateModel Datemodel) {
        this.mDatemodel = Datemodel;
        synchronized(this) {
            // Sets under the lock the bit that executeBindings checks with the mask 0x6L.
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners on this binding that property 5, datemodel, changed.
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setMode(int Mode) {
        this.mMode = Mode;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Takes the flags into a local copy and clears them under the lock, so bits set by a
        // setter during the pass wait for the next pass and are not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DateModel datemodel = mDatemodel;
        String datemodelMonth = null;
        String datemodelStart = null;
        int datemodelTypeInt0 = 0;
        boolean datemodelTypeNot0 = false;
        int datemodelTypeVisibility = 0;
        java.lang.String mboundView1Text = null;
        java.lang.String fromTvHint = null;
        java.lang.String fromTvText = null;
        java.lang.String datemodelEnd = null;

        // Runs when the model was replaced or everything was invalidated.
        if ((dirtyFlags & 0x6L) != 0) {

                // A null model leaves type at 0 and end at null. For example, with no model set
                // the header and hint take their month values, endTv and toTv become GONE, and
                // fromTv gets null text.
                if (datemodel != null) {
                    // read datemodel.type
                    datemodelTypeInt0 = datemodel.type;
                    // read datemodel.getEnd()
                    datemodelEnd = datemodel.getEnd();
                }

                    // read (datemodel.type) != (0)
                    datemodelTypeNot0 = (datemodelTypeInt0) != (0);
                // Adds branch bits to the local flags only: the type != 0 branch sets 0x400 to
                // read getStart, and the type 0 branch sets 0x200 to read getMonth; the other bits
                // are never tested.
                if((dirtyFlags & 0x6L) != 0) {
                    if(datemodelTypeNot0) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }

                    // read (datemodel.type) != (0) ? @string/batch_format_string_2426 : @string/batch_format_string_2427
                    mboundView1Text = mboundView1.getResources().getString(datemodelTypeNot0 ? R.string.batch_format_string_2426 : R.string.batch_format_string_2427);
                    // read (datemodel.type) != (0) ? @string/hint_start : @string/hint_select_month
                    fromTvHint = datemodelTypeNot0 ? fromTv.getResources().getString(R.string.hint_start) : fromTv.getResources().getString(R.string.hint_select_month);
                    // read (datemodel.type) != (0) ? View.VISIBLE : View.GONE
                    datemodelTypeVisibility = datemodelTypeNot0 ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        // 0x400 is set only when type is not 0. For example, with type 2, getStart is called and
        // month stays null.
        if ((dirtyFlags & 0x400L) != 0) {

                if (datemodel != null) {
                    // read datemodel.getStart()
                    datemodelStart = datemodel.getStart();
                }
        }if ((dirtyFlags & 0x200L) != 0) {

                // Reached only when type is 0, so getMonth is called only in month mode.
                if (datemodel != null) {
                    // read datemodel.getMonth()
                    datemodelMonth = datemodel.getMonth();
                }
        }

        if ((dirtyFlags & 0x6L) != 0) {

                // read (datemodel.type != 0) ? datemodel.getStart() : datemodel.getMonth()
                fromTvText = datemodelTypeNot0 ? (datemodelStart) : (datemodelMonth);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The text adapter skips the update when the new text equals the current one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endTv, datemodelEnd);
            // endTv and toTv share one visibility, VISIBLE in range mode and GONE in month mode,
            // so in month mode both leave the layout.
            this.endTv.setVisibility(datemodelTypeVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fromTv, fromTvText);
            this.fromTv.setHint(fromTvHint);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mboundView1Text);
            this.toTv.setVisibility(datemodelTypeVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
