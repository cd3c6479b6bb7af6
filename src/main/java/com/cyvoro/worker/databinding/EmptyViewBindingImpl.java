/*
 * Concrete binding for empty_view, where the root is the text view itself, so mapBindings fills a
 * one-slot array. One fixed OnClickListener callback is attached in executeBindings, and each
 * click forwards to whatever listener is stored at that moment. Clicks are ignored while no
 * listener is set. On the first full binding pass, tracked by dirty flag 0x2, the text is set to
 * the order_none string resource.
 */
package com.cyvoro.worker.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;
import com.cyvoro.worker.generated.callback.OnClickListener;

public class EmptyViewBindingImpl extends EmptyViewBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // variables
    private final View.OnClickListener mCallback2;

    public EmptyViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // No id table is needed because the only bound view is the root, at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private EmptyViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[0]
            );
        this.emptyTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-rebind flag, and it triggers the one-time listener and text setup in
            // executeBindings.
            mDirtyFlags = 0x2L;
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
        // 17 is the id for listener, the same id that setListener reports through
        // notifyPropertyChanged. Any other id returns false, so callers know the variable does not
        // belong to this layout.
        if (17 == variableId) {
            setListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Flag 0x1 marks the listener as changed, but executeBindings acts only on 0x2. A new
            // listener is therefore picked up by the click callback, not by rebinding.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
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
            // The flags are copied and reset under the lock, so a setter running at the same time
            // sets bits for the next pass instead of having them lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.emptyTv.setOnClickListener(mCallback2);
            TextViewBindingAdapter.setText(this.emptyTv, emptyTv.getResources().getString(R.string.order_none));
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        final View.OnClickListener listenerListener = mListener;
        boolean listenerListenerJavaLangObjectNull = false;
        // listener.onClick(callbackArg_0)
        listenerListenerJavaLangObjectNull = (listenerListener) != (null);
        // This null check means a click before setListener, or after setting null, does nothing.
        if (listenerListenerJavaLangObjectNull) {
            listenerListener.onClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
}
