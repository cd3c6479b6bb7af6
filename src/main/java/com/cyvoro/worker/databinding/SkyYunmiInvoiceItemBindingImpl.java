/*
 * Binds one picture item of a list to its views. The setters store a mode number, a click listener
 * and an order picture, OR their own dirty bit into mDirtyFlags and request a rebind.
 * executeBindings later turns the pending bits into visibility changes on the delete button, the
 * label and the picture frame. Clicks on the delete button go through mCallback1 to whatever
 * IndexClickListener is stored at click time. The flags are read and written only while holding
 * the object's lock.
 */
package com.cyvoro.worker.databinding;

import android.view.View;

import com.cyvoro.worker.R;

public class SkyYunmiInvoiceItemBindingImpl extends SkyYunmiInvoiceItemBinding implements com.cyvoro.worker.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps each view id to its slot in the bindings array; mapBindings fills slots 4 to 7 by
        // id, and the other slots come from the layout itself.
        sViewsWithIds.put(R.id.sky_camera_item_4, 4);
        sViewsWithIds.put(R.id.camera_mark_4, 5);
        sViewsWithIds.put(R.id.camera_item_4, 6);
        sViewsWithIds.put(R.id.camera_iv_4, 7);
    }
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.FrameLayout mboundView2;
    /**
     * Wraps this object with source id 1, so a click reaches _internalCallbackOnClick, which reads
     * mListener at that moment rather than when the view was bound.
     */
    private final android.view.View.OnClickListener mCallback1;

    public SkyYunmiInvoiceItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 8 is the total slot count: slots 0 to 3 plus the four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SkyYunmiInvoiceItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            );
        // Clearing these tags stops the views from being taken for unbound views after the binding
        // has claimed them.
        this.cameraDelete4.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.photoTv4.setTag(null);
        setRootTag(root);
        mCallback1 = new com.cyvoro.worker.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings sets visibilities and attaches the
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit; every mask in executeBindings (0x9, 0xc, 0x8)
                // includes it, so each view is refreshed.
                mDirtyFlags = 0x8L;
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
        boolean variableSet = true;
        // Each id routes the value to its setter; an unknown id returns false and stores nothing.
        // A null passed for id 20 would fail when unboxed to int.
        if (20 == variableId) {
            setMode((int) variable);
        }
        else if (17 == variableId) {
            setListener((com.cyvoro.worker.callback.IndexClickListener) variable);
        }
        else if (37 == variableId) {
            setUrl3((com.cyvoro.worker.model.FinishOrderModel.OrderPic) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMode(int Mode) {
        this.mMode = Mode;
        synchronized(this) {
            // Bit 0x1 belongs to mode; executeBindings reacts to it through mask 0x9.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setListener(com.cyvoro.worker.callback.IndexClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x2 belongs to the listener; no branch in executeBindings tests it, because the
            // click callback reads mListener directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setUrl3(com.cyvoro.worker.model.FinishOrderModel.OrderPic Url3) {
        this.mUrl3 = Url3;
        synchronized(this) {
            // Bit 0x4 belongs to the picture; executeBindings reacts to it through mask 0xc.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Mode 0 shows the delete button and label; a missing picture URL hides the picture frame.
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means setters called during the rest of
            // this method mark a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int mode = mMode;
        com.cyvoro.worker.model.FinishOrderModel.OrderPic url3 = mUrl3;
        int modeVisibility = 0;
        boolean urlNull = false;
        boolean modeEqual0 = false;
        java.lang.String urlPic = null;
        int urlVisibility = 0;
        boolean urlEmpty = false;
        boolean urlPicIsEmpty = false;

        if ((dirtyFlags & 0x9L) != 0) {
                modeEqual0 = (mode) == (0);
            if((dirtyFlags & 0x9L) != 0) {
                if(modeEqual0) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                // Example: mode 3 gives modeEqual0 false, so the button and label become GONE;
                // mode 0 makes both VISIBLE.
                modeVisibility = ((modeEqual0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xcL) != 0) {
                if (url3 == null) {
                    // urlNull stays false unless url3 is null, and bit 0x40 below is set only for
                    // a non-null picture, so picurl is read only then.
                    urlNull = (url3) == (null);
                }
            if((dirtyFlags & 0xcL) != 0) {
                if(urlNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // Bit 0x40 is set only when the 0xc block ran with a non-null picture, so an unchanged
        // picture skips this read.
        if ((dirtyFlags & 0x40L) != 0) {
                if (url3 != null) {
                    urlPic = url3.picurl;
                }
                urlPicIsEmpty = android.text.TextUtils.isEmpty(urlPic);
        }
        if ((dirtyFlags & 0xcL) != 0) {
                // Example: a picture whose picurl is "" gives urlPicIsEmpty true, so urlEmpty is
                // true and the frame becomes GONE; a null picture also hides it.
                urlEmpty = ((urlNull) ? (true) : (urlPicIsEmpty));
            if((dirtyFlags & 0xcL) != 0) {
                if(urlEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                urlVisibility = ((urlEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.cameraDelete4.setVisibility(modeVisibility);
            this.photoTv4.setVisibility(modeVisibility);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The listener is attached only on a full rebind (bit 0x8), since mCallback1 never
            // changes.
            this.cameraDelete4.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView2.setVisibility(urlVisibility);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.cyvoro.worker.callback.IndexClickListener listener = mListener;
        boolean listenerJavaLangObjectNull = false;
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {
            // sourceId is ignored and index 2 is always passed; with no listener set, the click
            // does nothing.
            listener.onIndexClicked(callbackArg_0, 2);
        }
    }
    /**
     * All bits set until the constructor's invalidateAll replaces them with 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
