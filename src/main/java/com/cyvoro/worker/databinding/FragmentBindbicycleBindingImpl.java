/*
 * Keeps the bind-bicycle views in step with a BindBicycleVM. setModel stores the model and sets
 * the model flag. Each of the model's three ObservableField<String> values (view count, waiting
 * count, QR URL) sets its own flag when it changes. executeBindings takes and clears the flags
 * under the lock, rereads only the fields whose masks match, and re-registers listeners on the
 * current observables. It then passes the strings to BindAdapter: the QR URL goes to generateQrc
 * for the image, and each count goes to showCount for its text view. The invalidate flag 0x10
 * forces every branch to run on the first pass.
 */
package com.cyvoro.worker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;
import com.cyvoro.worker.ui.fragment.aima.bindbicycle.BindAdapter;

public class FragmentBindbicycleBindingImpl extends FragmentBindbicycleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4 to 7 hold views that only get ids. Slots 1 to 3 are the bound views, located
        // through their binding tags rather than this table, and slot 0 is the root.
        sViewsWithIds.put(R.id.aima_bind_qr_bg, 4);
        sViewsWithIds.put(R.id.top_bg, 5);
        sViewsWithIds.put(R.id.wait_bind_count_ll, 6);
        sViewsWithIds.put(R.id.wait_view_ll, 7);
    }

    public FragmentBindbicycleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root, three bound views and four id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentBindbicycleBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // 3 local fields, one per model observable; indices 0 to 2 are the ones used by
        // updateRegistration and onFieldChange. The root in slot 0 is the SmartRefreshLayout.
        super(bindingComponent, root, 3
                , (android.widget.FrameLayout) bindings[4]
                , (android.widget.ImageView) bindings[1]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.TextView) bindings[2]
                , (android.widget.LinearLayout) bindings[7]
        );
        // The binding tags on the bound views are only needed while mapping, so they are cleared
        // here; the root's tag is then reset by setRootTag.
        this.bindQrcIv.setTag(null);
        // The text view in slot 3 has no id, so it is kept privately instead of in the parent.
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.smartRefresh.setTag(null);
        this.waitBindCountTv.setTag(null);
        setRootTag(root);
        // Sets the invalidate flag so the first pass reads everything.
        invalidateAll();
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is the invalidate-all bit. Every mask in executeBindings includes it, so one
            // pass refreshes all three outputs.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 21 is the same variable id that setModel reports through notifyPropertyChanged. Any
        // other id is rejected with false.
        if (21 == variableId) {
            setModel((com.cyvoro.worker.ui.fragment.aima.bindbicycle.BindBicycleVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.cyvoro.worker.ui.fragment.aima.bindbicycle.BindBicycleVM Model) {
        this.mModel = Model;
        synchronized (this) {
            // 0x8 is the model bit and is in all three masks, so a new model causes every field to
            // be reread and moves the listeners to the new observables.
            mDirtyFlags |= 0x8L;
        }
        // Tells listeners on this binding that variable 21 changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration: 0 for view count, 1 for waiting
        // count, 2 for QR URL. Unknown indices return false and trigger nothing.
        switch (localFieldId) {
            case 0:
                return onChangeModelViewCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeModelWatingCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeModelQrcUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModelViewCount(androidx.databinding.ObservableField<java.lang.String> ModelViewCount, int fieldId) {
        // A fieldId of 0 means the whole ObservableField value changed. Other ids return false, so
        // no rebind follows.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelWatingCount(androidx.databinding.ObservableField<java.lang.String> ModelWatingCount, int fieldId) {
        // Same rule as the view count, but it sets bit 0x2.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelQrcUrl(androidx.databinding.ObservableField<java.lang.String> ModelQrcUrl, int fieldId) {
        // Same rule again, setting bit 0x4 for the QR URL.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying the flags and then clearing them inside the lock means a change that arrives
            // during the pass sets fresh flags and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cyvoro.worker.ui.fragment.aima.bindbicycle.BindBicycleVM Model = mModel;
        java.lang.String ModelViewCountGet = null;
        java.lang.String ModelWatingCountGet = null;
        androidx.databinding.ObservableField<java.lang.String> ModelViewCount = null;
        androidx.databinding.ObservableField<java.lang.String> ModelWatingCount = null;
        java.lang.String ModelQrcUrlGet = null;
        androidx.databinding.ObservableField<java.lang.String> ModelQrcUrl = null;

        // 0x1f covers all five bits, so when nothing is dirty the model is not read at all.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 combines view count (0x1), model (0x8) and invalidate (0x10). For example,
            // after only setModel, dirtyFlags is 0x8; 0x8 & 0x19 is nonzero, so the view count is
            // reread.
            if ((dirtyFlags & 0x19L) != 0) {

                if (Model != null) {
                    // read model.viewCount
                    ModelViewCount = Model.getViewCount();
                }
                // Attaches the listener for local field 0 to the current ObservableField, dropping
                // it from any previous one. With no model it is given null.
                updateRegistration(0, ModelViewCount);


                // A null model or null field leaves the string null, and that null is still passed
                // to showCount below.
                if (ModelViewCount != null) {
                    // read model.viewCount.get()
                    ModelViewCountGet = ModelViewCount.get();
                }
            }
            // 0x1a combines waiting count (0x2), model and invalidate, so a change to the view
            // count alone (0x1) skips this block.
            if ((dirtyFlags & 0x1aL) != 0) {

                if (Model != null) {
                    // read model.watingCount
                    ModelWatingCount = Model.getWatingCount();
                }
                updateRegistration(1, ModelWatingCount);


                if (ModelWatingCount != null) {
                    // read model.watingCount.get()
                    ModelWatingCountGet = ModelWatingCount.get();
                }
            }
            // 0x1c combines QR URL (0x4), model and invalidate.
            if ((dirtyFlags & 0x1cL) != 0) {

                if (Model != null) {
                    // read model.qrcUrl
                    ModelQrcUrl = Model.getQrcUrl();
                }
                updateRegistration(2, ModelQrcUrl);


                if (ModelQrcUrl != null) {
                    // read model.qrcUrl.get()
                    ModelQrcUrlGet = ModelQrcUrl.get();
                }
            }
        }
        // Uses the same mask as the read, so generateQrc runs only when the URL may have changed.
        // A null URL is passed through unchanged.
        if ((dirtyFlags & 0x1cL) != 0) {
            BindAdapter.generateQrc(this.bindQrcIv, ModelQrcUrlGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // mboundView3 shows the view count, while waitBindCountTv below shows the waiting
            // count.
            BindAdapter.showCount(this.mboundView3, ModelViewCountGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            BindAdapter.showCount(this.waitBindCountTv, ModelWatingCountGet);
        }
    }

    /* flag mapping
        flag 0 (0x1L): model.viewCount
        flag 1 (0x2L): model.watingCount
        flag 2 (0x4L): model.qrcUrl
        flag 3 (0x8L): model
        flag 4 (0x10L): null
    flag mapping end*/
    @NonNull
    private final android.widget.TextView mboundView3;

}
