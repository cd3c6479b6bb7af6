/*
 * Turns the bindable values of a content_item row into view state: the visibility of both icons,
 * the enabled state, text and gravity of the username field, and the mark text. The setters for
 * content, mode, mark, style and scan store the value, OR a bit into mDirtyFlags under the object
 * lock, notify the property id and request a rebind. executeBindings later takes and clears those
 * bits and updates only the views whose inputs changed. Bit 0x40 means a full refresh and is part
 * of every mask, so invalidateAll, called from the constructor, makes the first pass set every
 * view.
 */
package com.cyvoro.worker.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;
import com.cyvoro.worker.model.ItemModel;

public class ContentItemBindingImpl extends ContentItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only action_tv is located by its id; mapBindings puts it at index 5 of the bindings
        // array, the slot the constructor casts to TextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.action_tv, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ContentItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects six views, indexes 0 to 5, from the inflated tree before delegating
        // to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ContentItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array slots map to views as follows: 0 is the root LinearLayout, 1 nameMarkTv, 2
        // username, 3 moreIv, 4 actionIv and 5 actionTv. A local field count of zero means no
        // observable object is watched.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[2]
            );
        // Clears the binding tags that mapBindings used to find the views, then tags the root so
        // the binding can be found from it.
        this.actionIv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.moreIv.setTag(null);
        this.nameMarkTv.setTag(null);
        this.username.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass with every view marked dirty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x40 is contained in every mask, so it already covers
                // any individual bits that were pending.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setContent((String) variable);
        }
        else if (20 == variableId) {
            setMode((int) variable);
        }
        else if (16 == variableId) {
            setItemData((com.cyvoro.worker.model.ItemModel) variable);
        }
        else if (19 == variableId) {
            setMark((String) variable);
        }
        else if (29 == variableId) {
            setStyle((int) variable);
        }
        else if (26 == variableId) {
            setScan((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContent(@Nullable String Content) {
        this.mContent = Content;
        synchronized(this) {
            // Bit 0x1 gates only the username text update.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setMode(int Mode) {
        this.mMode = Mode;
        synchronized(this) {
            // Bit 0x2 feeds both mode masks, 0x62 and 0x42.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setItemData(@Nullable ItemModel ItemData) {
        this.mItemData = ItemData;
    }
    @Override
    public void setMark(@Nullable String Mark) {
        this.mMark = Mark;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setStyle(int Style) {
        this.mStyle = Style;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setScan(int Scan) {
        this.mScan = Scan;
        synchronized(this) {
            // Bit 0x20 enters only mask 0x62, so a scan change touches actionIv visibility and
            // nothing else.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock: a setter that runs during this pass sets fresh bits
        // for the next pass instead of having them lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String content = mContent;
        int mode = mMode;
        java.lang.String mark = mMark;
        int style = mStyle;
        int scan = mScan;
        boolean modeEq0 = false;
        int modeEq0ViewVISIBLEViewGONE = 0;
        boolean styleEq0 = false;
        int styleEq0GravityLeftGravityRight = 0;
        boolean scanEq1 = false;
        boolean modeEq0ScanEq1 = false;
        int modeEq0ScanEq1ViewVISIBLEViewGONE = 0;

        // Mask 0x62 means mode, scan or full refresh, because the action icon depends on both mode
        // and scan.
        if ((dirtyFlags & 0x62L) != 0) {



                // read mode == 0
                modeEq0 = (mode) == (0);
            if((dirtyFlags & 0x62L) != 0) {
                if(modeEq0) {
                        // Bit 0x400 records the mode == 0 branch and is the only condition under
                        // which scan is read below.
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            // Mask 0x42 (mode or full refresh) drives the more icon and the enabled state, which
            // depend on mode alone.
            if((dirtyFlags & 0x42L) != 0) {
                if(modeEq0) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x42L) != 0) {

                // read mode == 0 ? View.VISIBLE : View.GONE
                modeEq0ViewVISIBLEViewGONE = (modeEq0) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
        }
        if ((dirtyFlags & 0x50L) != 0) {



                // read style == 0
                styleEq0 = (style) == (0);
            if((dirtyFlags & 0x50L) != 0) {
                if(styleEq0) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read style == 0 ? left : right, vertically centered either way
                styleEq0GravityLeftGravityRight = ((styleEq0) ? (Gravity.CENTER_VERTICAL | Gravity.LEFT) : (Gravity.CENTER_VERTICAL | Gravity.RIGHT));
        }
        // Because scan is compared only when mode is 0, a mode of 2 with a scan of 1 leaves
        // scanEq1 false.
        if ((dirtyFlags & 0x400L) != 0) {



                // read scan == 1
                scanEq1 = (scan) == (1);
        }
        if ((dirtyFlags & 0x62L) != 0) {



                // read mode == 0 && scan == 1
                modeEq0ScanEq1 = (modeEq0) && (scanEq1);
            if((dirtyFlags & 0x62L) != 0) {
                if(modeEq0ScanEq1) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // read (mode == 0 && scan == 1) ? View.VISIBLE : View.GONE
                modeEq0ScanEq1ViewVISIBLEViewGONE = ((modeEq0ScanEq1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.actionIv.setVisibility(modeEq0ScanEq1ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            this.moreIv.setVisibility(modeEq0ViewVISIBLEViewGONE);
            // The field is editable only in mode 0, the same case in which the more icon shows.
            this.username.setEnabled(modeEq0);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            // A mark or full-refresh bit (0x48) rewrites the label; a content or full-refresh bit
            // (0x41) below rewrites the field text.
            TextViewBindingAdapter.setText(this.nameMarkTv, mark);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            TextViewBindingAdapter.setText(this.username, content);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            this.username.setGravity(styleEq0GravityLeftGravityRight);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): mode
        flag 3 (0x8L): mark
        flag 4 (0x10L): style
        flag 5 (0x20L): scan
        flag 6 (0x40L): invalidate all
        flag 7 (0x80L): style == 0 ? left : right
        flag 8 (0x100L): style == 0 ? left : right
        flag 9 (0x200L): mode == 0 ? scan == 1 : false
        flag 10 (0x400L): mode == 0 ? scan == 1 : false
        flag 11 (0x800L): (mode == 0 && scan == 1) ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): (mode == 0 && scan == 1) ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): mode == 0 ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): mode == 0 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
