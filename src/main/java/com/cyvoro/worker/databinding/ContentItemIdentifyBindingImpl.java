/*
 * Keeps the views of one row (an editable content field, a name/mark label, an action text and an
 * action image) in step with seven bindable variables. Each setter stores its value, sets a bit in
 * mDirtyFlags under the object lock and asks for a rebind. executeBindings later takes and clears
 * those bits and updates only the views whose bits are set. Mode picks the backgrounds and the
 * enabled state, and together with scan it decides whether the action image shows. Style picks the
 * text alignment. Clicks on the action image go to the current listener along with the current
 * scan value.
 */
package com.cyvoro.worker.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;
import com.cyvoro.worker.callback.IndexClickListener;
import com.cyvoro.worker.generated.callback.OnClickListener;
import com.cyvoro.worker.model.ItemModel;
import com.cyvoro.worker.widget.XEditText;

import androidx.appcompat.content.res.AppCompatResources;

public class ContentItemIdentifyBindingImpl extends ContentItemIdentifyBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Root layout of the row, kept only so its tag can be cleared; no variable drives it.
     */
    private final LinearLayout mboundView0;
    /**
     * Single click callback created once in the constructor and attached to actionIv. It reads
     * listener and scan only when a click happens, so changing them never needs the callback to be
     * attached again.
     */
    private final View.OnClickListener mCallback12;

    public ContentItemIdentifyBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five is the number of views mapBindings collects into the array that the private
        // constructor below unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ContentItemIdentifyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 4 feed the superclass view fields in the order actionIv, actionTv, content,
        // nameMarkTv; slot 0 is the root LinearLayout kept here.
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (TextView) bindings[3]
            , (XEditText) bindings[2]
            , (TextView) bindings[1]
            );
        // Clears each mapped view's tag once the bindings array has been built.
        this.actionIv.setTag(null);
        this.actionTv.setTag(null);
        this.content.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameMarkTv.setTag(null);
        setRootTag(root);
        mCallback12 = new OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings fills every view, including
        // attaching the click callback.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x80 lies inside every mask executeBindings tests
                // (0xc2, 0x82, 0xa0, 0x81, 0x88, 0x80), so this one bit forces every view update;
                // it also replaces the all-ones start value of mDirtyFlags.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a setter or from invalidateAll, means executeBindings
            // still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Each id maps to one setter, and an unknown id returns false. A value of the wrong type
        // throws ClassCastException at the cast, and a null for mode, style or scan throws
        // NullPointerException on unboxing.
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
        // Every setter below except setItemData follows the same order: store the field, set its
        // bit under the lock, notify observers with the variable's id, then schedule a rebind.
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
        // Only stores the value. No flag bit or rebind follows, and executeBindings never reads
        // mItemData, so no view changes.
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
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setStyle(int Style) {
        this.mStyle = Style;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setScan(int Scan) {
        this.mScan = Scan;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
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
        synchronized(this) {
            // Flags are copied and cleared in one locked step, so a setter running during this
            // pass marks its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String content = mContent;
        int mode = mMode;
        String nameMark = mMark;
        int style = mStyle;
        int scan = mScan;
        boolean modeEq1 = false;
        Drawable androidxDatabindingViewDataBindingSafeUnboxModeContentItemIdentifyBindingImpl1 = null;
        boolean styleEq0 = false;
        boolean scanEq0 = false;
        boolean modeEq1ScanNotEq0 = false;
        Drawable ContentItemIdentifyBindingModeContentAndroidGraphicsDrawableDrawable18198 = null;
        Drawable androidxDatabindingViewDataBindingSafeUnboxModeContentItemIdentifyBindingImpl2 = null;
        int ContentItemIdentifyBindingModeContentViewVISIBLEViewGONE0 = 0;

        // The mode test runs when mode (0x2), scan (0x40) or a full rebind (0x80) is dirty,
        // because the backgrounds and the action image visibility both depend on it.
        if ((dirtyFlags & 0xc2L) != 0) {


                // read mode == 0
                modeEq1 = (mode) == (0);
            if((dirtyFlags & 0x82L) != 0) {
                if(modeEq1) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x40000L;
                }
            }
            // The high bits set here and above only record which branch was taken. Only 0x20000,
            // set when mode is 0, is tested later, to decide whether scan has to be read.
            if((dirtyFlags & 0xc2L) != 0) {
                if(modeEq1) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
        }

        if ((dirtyFlags & 0xc2L) != 0) {
            if((dirtyFlags & 0x82L) != 0) {

                // read mode == 0 ? @drawable/shape_white_stroke : @drawable/shape_round_gray2, once per view context
                androidxDatabindingViewDataBindingSafeUnboxModeContentItemIdentifyBindingImpl1 = (modeEq1) ? (AppCompatResources.getDrawable(this.content.getContext(), R.drawable.shape_white_stroke)) : (AppCompatResources.getDrawable(this.content.getContext(), R.drawable.shape_round_gray2));
                // Each of the three backgrounds is resolved from the context of the view it will
                // be set on.
                ContentItemIdentifyBindingModeContentAndroidGraphicsDrawableDrawable18198 = (modeEq1) ? (AppCompatResources.getDrawable(this.actionTv.getContext(), R.drawable.shape_white_stroke)) : (AppCompatResources.getDrawable(this.actionTv.getContext(), R.drawable.shape_round_gray2));
                androidxDatabindingViewDataBindingSafeUnboxModeContentItemIdentifyBindingImpl2 = (modeEq1) ? (AppCompatResources.getDrawable(this.actionIv.getContext(), R.drawable.shape_white_stroke)) : (AppCompatResources.getDrawable(this.actionIv.getContext(), R.drawable.shape_round_gray2));
            }
        }
        if ((dirtyFlags & 0xa0L) != 0) {

                // read style == 0
                styleEq0 = (style) == (0);
            if((dirtyFlags & 0xa0L) != 0) {
                if(styleEq0) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        // Scan is read only when mode is 0, because only then does the ternary below consult it;
        // otherwise scanEq0 stays false and goes unused.
        if ((dirtyFlags & 0x20000L) != 0) {

                // read scan == 0
                scanEq0 = (scan) == (0);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

                // read mode == 0 ? scan != 0 : false
                modeEq1ScanNotEq0 = ((modeEq1) ? (!scanEq0) : (false));
            if((dirtyFlags & 0xc2L) != 0) {
                if(modeEq1ScanNotEq0) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
                // Example: mode 0 with scan 3 gives true and so 0 (View.VISIBLE). Mode 0 with scan
                // 0, or any nonzero mode, gives 8 (View.GONE).
                ContentItemIdentifyBindingModeContentViewVISIBLEViewGONE0 = modeEq1ScanNotEq0 ? 0 : 8;
        }

        if ((dirtyFlags & 0x82L) != 0) {

            ViewBindingAdapter.setBackground(this.actionIv, androidxDatabindingViewDataBindingSafeUnboxModeContentItemIdentifyBindingImpl2);
            ViewBindingAdapter.setBackground(this.actionTv, ContentItemIdentifyBindingModeContentAndroidGraphicsDrawableDrawable18198);
            ViewBindingAdapter.setBackground(this.content, androidxDatabindingViewDataBindingSafeUnboxModeContentItemIdentifyBindingImpl1);
            // The content field accepts edits only while mode is 0.
            this.content.setEnabled(modeEq1);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // Attached only on a full rebind, which the constructor triggers; later setter calls
            // never reattach it.
            this.actionIv.setOnClickListener(mCallback12);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            this.actionIv.setVisibility(ContentItemIdentifyBindingModeContentViewVISIBLEViewGONE0);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            // Style 0 aligns the text to the left and any other value aligns it to the right; both
            // keep it centred vertically.
            this.content.setGravity(styleEq0 ? Gravity.LEFT|Gravity.CENTER_VERTICAL : Gravity.RIGHT|Gravity.CENTER_VERTICAL);
        }
        if ((dirtyFlags & 0x81L) != 0) {

            TextViewBindingAdapter.setText(this.content, content);
        }
        if ((dirtyFlags & 0x88L) != 0) {

            TextViewBindingAdapter.setText(this.nameMarkTv, nameMark);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        boolean listenerJavaLangObjectNull = false;
        IndexClickListener listener = mListener;
        int scan = mScan;



        // With a null listener the click does nothing.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {




            // Passes the clicked view and the scan value current at click time, not the value from
            // the last rebind.
            listener.onIndexClicked(callbackArg_0, scan);
        }
    }
    // dirty flag bits: 0x1 content, 0x2 mode, 0x8 mark, 0x10 listener, 0x20 style, 0x40 scan, 0x80 rebind all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
