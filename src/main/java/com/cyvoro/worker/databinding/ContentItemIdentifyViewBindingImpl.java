/*
 * Keeps a row's content field and name/mark label in step with four of its eight bindable
 * variables: content, mode, mark and inputtype. Those setters store the value, set a bit in
 * mDirtyFlags under the object lock, notify observers and request a rebind. The setters for
 * listener, style, scan and item data only store values that executeBindings never reads.
 * executeBindings takes and clears the flags, then sets the texts, the background and enabled
 * state chosen by mode, and the input type chosen by inputtype.
 */
package com.cyvoro.worker.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;
import com.cyvoro.worker.callback.IndexClickListener;
import com.cyvoro.worker.model.ItemModel;
import com.cyvoro.worker.widget.XEditText;

import androidx.appcompat.content.res.AppCompatResources;

public class ContentItemIdentifyViewBindingImpl extends ContentItemIdentifyViewBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private final LinearLayout mboundView0;

    public ContentItemIdentifyViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three mapped views: slot 0 is the root LinearLayout, slot 1 nameMarkTv and slot 2 the
        // content field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ContentItemIdentifyViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (XEditText) bindings[2]
            , (TextView) bindings[1]
            );
        this.content.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameMarkTv.setTag(null);
        setRootTag(root);
        // The first pass must fill every view, so all bindings are marked dirty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 lies inside every mask executeBindings tests (0x102, 0x120, 0x101, 0x108),
                // so this one bit reapplies every binding; it also replaces the all-ones start
                // value.
                mDirtyFlags = 0x100L;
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
        // Unknown ids return false, and id 8 sets inputtype here. A null for any int variable
        // throws NullPointerException on unboxing.
        boolean variableSet = true;
        if (3 == variableId) {
            setContent((String) variable);
        }
        else if (20 == variableId) {
            setMode((int) variable);
        }
        else if (16 == variableId) {
            setItemData((ItemModel) variable);
        }
        else if (19 == variableId) {
            setMark((String) variable);
        }
        else if (17 == variableId) {
            setListener((IndexClickListener) variable);
        }
        else if (8 == variableId) {
            setInputtype((int) variable);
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
    public void setContent(String Content) {
        this.mContent = Content;
        synchronized(this) {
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
    public void setItemData(ItemModel ItemData) {
        this.mItemData = ItemData;
    }
    @Override
    public void setMark(String Mark) {
        this.mMark = Mark;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setListener(IndexClickListener Listener) {
        // Stored only, like setItemData above and setStyle and setScan below. No flag bit,
        // notification or rebind follows, so changing any of these four alters no view.
        this.mListener = Listener;
    }
    @Override
    public void setInputtype(int Inputtype) {
        this.mInputtype = Inputtype;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setStyle(int Style) {
        this.mStyle = Style;
    }
    @Override
    public void setScan(int Scan) {
        this.mScan = Scan;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear in one locked step, so a setter running during this pass marks its
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String content = mContent;
        int mode = mMode;
        String nameMark = mMark;
        int inputtype = mInputtype;
        boolean modeEq1 = false;
        int androidxDatabindingViewDataBindingSafeUnboxInputtypeInt65536Int16386 = 0;
        boolean inputtypeEq0 = false;
        Drawable androidxDatabindingViewDataBindingSafeUnboxModeContentItemIdentifyViewBindingImpl1 = null;

        if ((dirtyFlags & 0x102L) != 0) {


                // read mode == 0
                modeEq1 = (mode) == (0);
            // The 0x1000 or 0x800 bit only records which branch was taken and is not read again.
            if((dirtyFlags & 0x102L) != 0) {
                if(modeEq1) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }
        if ((dirtyFlags & 0x120L) != 0) {

                // read inputtype == 0
                inputtypeEq0 = (inputtype) == (0);
            // Likewise 0x400 or 0x200 only records the branch for inputtype.
            if((dirtyFlags & 0x120L) != 0) {
                if(inputtypeEq0) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }

        if ((dirtyFlags & 0x102L) != 0) {

                // read mode == 0 ? @drawable/shape_white_stroke : @drawable/shape_round_gray2
                androidxDatabindingViewDataBindingSafeUnboxModeContentItemIdentifyViewBindingImpl1 = (modeEq1) ? (AppCompatResources.getDrawable(this.content.getContext(), R.drawable.shape_white_stroke)) : (AppCompatResources.getDrawable(this.content.getContext(), R.drawable.shape_round_gray2));
        }
        if ((dirtyFlags & 0x120L) != 0) {

                // read inputtype == 0 ? (int) 131073 : (int) 8194
                androidxDatabindingViewDataBindingSafeUnboxInputtypeInt65536Int16386 = ((inputtypeEq0) ? (131073) : (8194));
        }

        if ((dirtyFlags & 0x101L) != 0) {

            TextViewBindingAdapter.setText(this.content, content);
        }
        if ((dirtyFlags & 0x102L) != 0) {

            ViewBindingAdapter.setBackground(this.content, androidxDatabindingViewDataBindingSafeUnboxModeContentItemIdentifyViewBindingImpl1);
            // Edits are possible only while mode is 0; any other mode disables the field and gives
            // it the shape_round_gray2 background.
            this.content.setEnabled(modeEq1);
        }
        if ((dirtyFlags & 0x120L) != 0) {
                // The input type is applied only when getBuildSdkInt() reports 3 or higher; below
                // that the field keeps its existing input type.
                if(getBuildSdkInt() >= 3) {
                    // api target 3

                    this.content.setInputType(androidxDatabindingViewDataBindingSafeUnboxInputtypeInt65536Int16386);
                }
        }
        if ((dirtyFlags & 0x108L) != 0) {

            TextViewBindingAdapter.setText(this.nameMarkTv, nameMark);
        }
    }
    // dirty flag bits: 0x1 content, 0x2 mode, 0x8 mark, 0x20 inputtype, 0x100 rebind all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
