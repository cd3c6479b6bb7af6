/*
 * Renders a content_item_date row. Mode picks the background drawable and enabled state of the
 * content view, style picks its horizontal gravity, and content and mark set the two texts.
 * Setters for content, mode, mark and style store the value, OR a bit into mDirtyFlags under the
 * lock, notify the property id and request a rebind. executeBindings takes and clears those bits
 * and touches only the affected views, with 0x40 standing for a full refresh in every mask.
 */
package com.cyvoro.worker.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;
import com.cyvoro.worker.model.ItemModel;

import androidx.appcompat.content.res.AppCompatResources;

public class ContentItemDateBindingImpl extends ContentItemDateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is located by id alone; mapBindings finds all three through the binding tags in
        // the layout.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ContentItemDateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers three views, indexes 0 to 2, before delegating to the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ContentItemDateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root LinearLayout, slot 1 the mark label and slot 2 the content view; a
        // local field count of zero means nothing observable is watched.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the binding tags that were used to find the views, then tags the root so the
        // binding can be found from it.
        this.content.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameMarkTv.setTag(null);
        setRootTag(root);
        // Schedules the first pass with every view dirty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x40 rather than ORing it, since that bit is part of every mask and
                // covers any bits already pending.
                mDirtyFlags = 0x40L;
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setMode(int Mode) {
        this.mMode = Mode;
        synchronized(this) {
            // Bit 0x2 selects both the background and the enabled state of the content view.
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
            // Bit 0x10 only changes the gravity of the content view.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setScan(int Scan) {
        this.mScan = Scan;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to rebind for.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Take and reset under the lock, so a setter that runs during the pass queues its bits for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String content = mContent;
        int mode = mMode;
        java.lang.String mark = mMark;
        int style = mStyle;
        boolean modeEq0 = false;
        boolean styleEq0 = false;
        int modeEq0ShapeWhiteStrokeShapeRoundGray2 = 0;
        Drawable contentItemGetDrawableModeEq0ContentItemGetDrawableShape_white_strokeContentItemGetDrawableShape_round_gray2 = null;
        int contentContentItemGravityCENTER_VERTICALContentItemGravityLEFTCENTER_VERTICALContentItemGravityRIGHTCENTER_VERTICAL = 0;

        // Mask 0x42 means mode or full refresh, and both the drawable and the enabled state depend
        // on mode alone.
        if ((dirtyFlags & 0x42L) != 0) {



                // read mode == 0
                modeEq0 = (mode) == (0);
            if((dirtyFlags & 0x42L) != 0) {
                if(modeEq0) {
                        // Bit 0x100 marks mode == 0 and 0x80 marks any other mode, such as 1.
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read (mode==0) ? @drawable/shape_white_stroke : @drawable/shape_round_gray2
                modeEq0ShapeWhiteStrokeShapeRoundGray2 = ((modeEq0) ? (R.drawable.shape_white_stroke) : (R.drawable.shape_round_gray2));
                // read getDrawable(content.getContext(),(mode==0) ? @drawable/shape_white_stroke : @drawable/shape_round_gray2)
                contentItemGetDrawableModeEq0ContentItemGetDrawableShape_white_strokeContentItemGetDrawableShape_round_gray2 = AppCompatResources.getDrawable(this.content.getContext(), modeEq0ShapeWhiteStrokeShapeRoundGray2);
        }
        if ((dirtyFlags & 0x50L) != 0) {



                // read style == 0
                styleEq0 = (style) == (0);
            if((dirtyFlags & 0x50L) != 0) {
                if(styleEq0) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read style == 0 ? left : right, vertically centered either way
                contentContentItemGravityCENTER_VERTICALContentItemGravityLEFTCENTER_VERTICALContentItemGravityRIGHTCENTER_VERTICAL = ((styleEq0) ? (Gravity.CENTER_VERTICAL | Gravity.LEFT) : (Gravity.CENTER_VERTICAL | Gravity.RIGHT));
        }
        if ((dirtyFlags & 0x41L) != 0) {

            TextViewBindingAdapter.setText(this.content, content);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            ViewBindingAdapter.setBackground(this.content, contentItemGetDrawableModeEq0ContentItemGetDrawableShape_white_strokeContentItemGetDrawableShape_round_gray2);
            // The white-stroke background and the enabled state go together: both apply only in
            // mode 0.
            this.content.setEnabled(modeEq0);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            this.content.setGravity(contentContentItemGravityCENTER_VERTICALContentItemGravityLEFTCENTER_VERTICALContentItemGravityRIGHTCENTER_VERTICAL);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            TextViewBindingAdapter.setText(this.nameMarkTv, mark);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): mode
        flag 3 (0x8L): mark
        flag 4 (0x10L): style
        flag 6 (0x40L): invalidate all
        flag 7 (0x80L): mode==0?@drawable/shape_white_stroke:@drawable/shape_round_gray2
        flag 8 (0x100L): mode==0?@drawable/shape_white_stroke:@drawable/shape_round_gray2
        flag 9 (0x200L): style == 0 ? left : right
        flag 10 (0x400L): style == 0 ? left : right
    flag mapping end*/
}
