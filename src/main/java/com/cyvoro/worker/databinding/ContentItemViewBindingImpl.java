/*
 * Binds the views of a list-item layout to five variables held in the ContentItemViewBinding base:
 * content, mode, mark, style and scan. Each setter stores its value, ORs one bit into mDirtyFlags
 * under the object lock, announces the property and requests a rebind. executeBindings later takes
 * and clears the flags in one locked step and updates only the views whose inputs changed. mode
 * shows or hides moreIv and, together with scan, actionIv; style sets the gravity of username;
 * content and mark become text. The constructor ends with invalidateAll, so the first pass updates
 * every bound view.
 */
package com.cyvoro.worker.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;
import com.cyvoro.worker.model.ItemModel;

public class ContentItemViewBindingImpl extends ContentItemViewBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // action_tv is found by its id and placed in slot 5; the other slots are filled from the
        // views' binding tags, which the constructor clears with setTag(null).
        sViewsWithIds.put(R.id.action_tv, 5);
    }
    @androidx.annotation.NonNull
    private final LinearLayout mboundView0;

    public ContentItemViewBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings walks the view tree under root and fills a 6-slot array, one slot per bound
        // view, which the private constructor casts and passes to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ContentItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type mapBindings put in that slot, or construction fails
        // with ClassCastException; 0 is the count of observable fields, so onFieldChange never has
        // work.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.actionIv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.moreIv.setTag(null);
        this.nameMarkTv.setTag(null);
        this.username.setTag(null);
        setRootTag(root);
        // Invalidating here makes the first executeBindings push the current values, including the
        // defaults 0 and null, into every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x40 is included in every mask that
                // executeBindings tests, so this one bit refreshes all views.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while a setter or invalidateAll has marked work that executeBindings
            // has not yet taken.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // These ids match those each setter passes to notifyPropertyChanged, and an unknown id
        // returns false; a null value for mode, style or scan throws NullPointerException when the
        // Integer is unboxed.
        if (3 == variableId) {
            setContent((String) variable);
        }
        else if (20 == variableId) {
            setMode((Integer) variable);
        }
        else if (16 == variableId) {
            setItemData((ItemModel) variable);
        }
        else if (19 == variableId) {
            setMark((String) variable);
        }
        else if (29 == variableId) {
            setStyle((Integer) variable);
        }
        else if (26 == variableId) {
            setScan((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContent(@androidx.annotation.Nullable String Content) {
        this.mContent = Content;
        synchronized(this) {
            // Bit 0x1 appears only in the 0x41 mask, so a new content value updates username's
            // text and nothing else.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setMode(int Mode) {
        this.mMode = Mode;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setItemData(@androidx.annotation.Nullable ItemModel ItemData) {
        // The value is only stored: no dirty bit is set, no rebind is requested, and
        // executeBindings never reads mItemData.
        this.mItemData = ItemData;
    }
    @Override
    public void setMark(@androidx.annotation.Nullable String Mark) {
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
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copy-and-clear under the lock, so that bits a setter sets on another thread during the
        // pass stay set for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String content = mContent;
        int mode = mMode;
        java.lang.String mark = mMark;
        int style = mStyle;
        int scan = mScan;
        boolean modePositionOne = false;
        int modePositionOneViewVISIBLEViewGONE = 0;
        boolean styleIntZero = false;
        int styleInt10 = 0;
        boolean scanIntOne = false;
        int scanIntOneViewVISIBLEViewGONE = 0;

        // 0x62 means mode, scan or invalidate-all; both actionIv and moreIv depend on mode, so it
        // is evaluated whenever either of them needs refreshing.
        if ((dirtyFlags & 0x62L) != 0) {



                if (mode == 0) {
                    modePositionOne = true;
                } else {
                    modePositionOne = false;
                }
            // Bits 0x200/0x400 and 0x2000/0x4000 exist only in the local copy and record which
            // side of mode == 0 was taken; 0x400 then decides below whether scan is read.
            if ((dirtyFlags & 0x62L) != 0) {
                if(modePositionOne) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                if ((dirtyFlags & 0x42L) != 0) {
                    if(modePositionOne) {
                                dirtyFlags |= 0x4000L;
                            } else {
                                dirtyFlags |= 0x2000L;
                            }
                }

            // If only scan changed (0x20), the 0x42 test fails and this stays 0, but moreIv is
            // left alone because its update uses the same mask.
            modePositionOneViewVISIBLEViewGONE = ((dirtyFlags & 0x42L) != 0) ? modePositionOne ? android.view.View.VISIBLE : android.view.View.GONE : 0;
        }
        if ((dirtyFlags & 0x50L) != 0) {



                // style 0 gives gravity 19 and any other value gives 21; bits 0x100 and 0x80 only
                // record the branch locally.
                if (style == 0) {
                    styleIntZero = true;
                } else {
                    styleIntZero = false;
                }
            if ((dirtyFlags & 0x50L) != 0) {
                if(styleIntZero) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

            // gravity: left or right, centered vertically
            styleInt10 = ((dirtyFlags & 0x50L) != 0) ? styleIntZero ? 19 : 21 : 0;
        }
        // scan is read only when mode is 0. Example: mode 0, scan 1 sets 0x400, so scanIntOne is
        // true and actionIv becomes VISIBLE; mode 2, scan 1 sets 0x200 instead, scanIntOne stays
        // false and actionIv becomes GONE.
        if ((dirtyFlags & 0x400L) != 0) {



                if (scan == 1) {
                    scanIntOne = true;
                } else {
                    scanIntOne = false;
                }
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // the scan action is shown only in mode 0
            if (!modePositionOne) {
                scanIntOne = false;
            }
            if(scanIntOne) {
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x800L;
            }

            scanIntOneViewVISIBLEViewGONE = scanIntOne ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.actionIv.setVisibility(scanIntOneViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            this.moreIv.setVisibility(modePositionOneViewVISIBLEViewGONE);
        }
        // 0x48 means mark or invalidate-all; a null mark is passed to the adapter unchanged.
        if ((dirtyFlags & 0x48L) != 0) {

            TextViewBindingAdapter.setText(this.nameMarkTv, mark);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            this.username.setGravity(styleInt10);
        }
        // 0x41 means content or invalidate-all, so username's text is rewritten only when content
        // changed or on a full refresh.
        if ((dirtyFlags & 0x41L) != 0) {

            TextViewBindingAdapter.setText(this.username, content);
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
    flag mapping end*/
}
