/*
 * Renders the three-slot photo row: each setter records its value, sets one dirty bit and asks for
 * a rebind, and executeBindings later applies only the view updates whose bits are set. The bits
 * are 0x1 listener, 0x2 url0, 0x4 mode, 0x8 url1, 0x10 url2 and 0x20 for a full invalidation.
 * Every view update also fires on 0x20, so the first pass after construction covers all views.
 * Delete clicks go through three callbacks created with source ids 1 to 3, which
 * _internalCallbackOnClick turns into picture indices 0 to 2 for the current listener.
 */
package com.cyvoro.worker.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;
import com.cyvoro.worker.callback.IndexClickListener;
import com.cyvoro.worker.generated.callback.OnClickListener;
import com.cyvoro.worker.model.FinishOrderModel;

public class SkyCameraItemBindingImpl extends SkyCameraItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only views that take no bound values get id-based slots, numbered 10 to 21; slots 0 to 9
        // are found through the layout's binding tags, which is why mapBindings is asked for 22
        // slots.
        sViewsWithIds.put(R.id.sky_camera_item_1, 10);
        sViewsWithIds.put(R.id.camera_mark_1, 11);
        sViewsWithIds.put(R.id.camera_item_1, 12);
        sViewsWithIds.put(R.id.camera_iv_1, 13);
        sViewsWithIds.put(R.id.sky_camera_item_2, 14);
        sViewsWithIds.put(R.id.camera_mark_2, 15);
        sViewsWithIds.put(R.id.camera_item_2, 16);
        sViewsWithIds.put(R.id.camera_iv_2, 17);
        sViewsWithIds.put(R.id.sky_camera_item_3, 18);
        sViewsWithIds.put(R.id.camera_mark_3, 19);
        sViewsWithIds.put(R.id.camera_item_3, 20);
        sViewsWithIds.put(R.id.camera_iv_3, 21);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final FrameLayout mboundView2;
    @NonNull
    private final FrameLayout mboundView5;
    @NonNull
    private final FrameLayout mboundView8;
    // listeners
    private final View.OnClickListener mCallback11;
    private final View.OnClickListener mCallback9;
    private final View.OnClickListener mCallback10;

    public SkyCameraItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private SkyCameraItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order (delete icons, items, images,
        // marks, photo labels, outer items), not slot order: for example, slots 3, 6 and 9 are the
        // delete icons and slots 1, 4 and 7 are the photo labels.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[18]
            );
        // Each of slots 0 to 9 has its binding tag cleared once mapping is done.
        this.cameraDelete1.setTag(null);
        this.cameraDelete2.setTag(null);
        this.cameraDelete3.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The frames in slots 2, 5 and 8 wrap pictures 0, 1 and 2; executeBindings shows or hides
        // them.
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (android.widget.FrameLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.photoTv1.setTag(null);
        this.photoTv2.setTag(null);
        this.photoTv3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new OnClickListener(this, 3);
        mCallback9 = new OnClickListener(this, 1);
        mCallback10 = new OnClickListener(this, 2);
        // Must run after the callbacks exist, because the 0x20 pass attaches them to the delete
        // icons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed: every mask in executeBindings includes 0x20, so this
                // single bit is enough for a full pass.
                mDirtyFlags = 0x20L;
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
        // Each id matches the one its setter passes to notifyPropertyChanged; an unknown id
        // changes nothing and returns false.
        if (17 == variableId) {
            setListener((com.cyvoro.worker.callback.IndexClickListener) variable);
        }
        else if (34 == variableId) {
            setUrl0((com.cyvoro.worker.model.FinishOrderModel.OrderPic) variable);
        }
        else if (20 == variableId) {
            // Unboxes an Integer, so a null or non-Integer value throws instead of setting the
            // mode.
            setMode((int) variable);
        }
        else if (35 == variableId) {
            setUrl1((com.cyvoro.worker.model.FinishOrderModel.OrderPic) variable);
        }
        else if (36 == variableId) {
            setUrl2((com.cyvoro.worker.model.FinishOrderModel.OrderPic) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable IndexClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // No mask in executeBindings tests 0x1, so a new listener changes no view; it still
            // takes effect because the click handler reads mListener at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setMode(int Mode) {
        this.mMode = Mode;
        synchronized(this) {
            // 0x4 is tested only through the 0x24 mask, which updates the delete icons and photo
            // labels.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setUrl0(@Nullable FinishOrderModel.OrderPic Url0) {
        this.mUrl0 = Url0;
        synchronized(this) {
            // Bits 0x2, 0x8 and 0x10 each drive a single frame, so changing one picture leaves the
            // other frames untouched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setUrl1(@Nullable FinishOrderModel.OrderPic Url1) {
        this.mUrl1 = Url1;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setUrl2(@Nullable FinishOrderModel.OrderPic Url2) {
        this.mUrl2 = Url2;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is registered and this never requests
        // a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a setter that runs during this
            // pass sets a fresh bit, which stays for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once into locals, so all computed visibilities in this pass use the
        // same values.
        FinishOrderModel.OrderPic url0 = mUrl0;
        int mode = mMode;
        FinishOrderModel.OrderPic url1 = mUrl1;
        FinishOrderModel.OrderPic url2 = mUrl2;
        int deleteVisibility = 0;
        int picture0Visibility = 0;
        int picture1Visibility = 0;
        int picture2Visibility = 0;

        // delete buttons and photo labels are only shown in mode 0
        if ((dirtyFlags & 0x24L) != 0) {
            // 0 and 8 are View.VISIBLE and View.GONE; for example, setMode(2) sets 0x4, the 0x24
            // test passes, and all six views become GONE.
            deleteVisibility = mode == 0 ? 0 : 8;
        }
        // a picture frame is hidden when its picture or its url is missing
        if ((dirtyFlags & 0x22L) != 0) {
            // For example, an OrderPic whose picurl is null or empty gives hidden true and
            // visibility 8; the default of 0 is written to a frame only when its bit was set.
            boolean hidden = url0 == null || TextUtils.isEmpty(url0.picurl);
            picture0Visibility = hidden ? 8 : 0;
        }
        if ((dirtyFlags & 0x28L) != 0) {
            boolean hidden = url1 == null || TextUtils.isEmpty(url1.picurl);
            picture1Visibility = hidden ? 8 : 0;
        }
        if ((dirtyFlags & 0x30L) != 0) {
            boolean hidden = url2 == null || TextUtils.isEmpty(url2.picurl);
            picture2Visibility = hidden ? 8 : 0;
        }

        if ((dirtyFlags & 0x24L) != 0) {
            this.cameraDelete1.setVisibility(deleteVisibility);
            this.cameraDelete2.setVisibility(deleteVisibility);
            this.cameraDelete3.setVisibility(deleteVisibility);
            this.photoTv1.setVisibility(deleteVisibility);
            this.photoTv2.setVisibility(deleteVisibility);
            this.photoTv3.setVisibility(deleteVisibility);
        }
        // Click listeners are attached only on a full invalidation; they never need replacing
        // because each one reads mListener when clicked.
        if ((dirtyFlags & 0x20L) != 0) {
            this.cameraDelete1.setOnClickListener(mCallback9);
            this.cameraDelete2.setOnClickListener(mCallback10);
            this.cameraDelete3.setOnClickListener(mCallback11);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            this.mboundView2.setVisibility(picture0Visibility);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.mboundView5.setVisibility(picture1Visibility);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.mboundView8.setVisibility(picture2Visibility);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // the source id picks the picture index; the listener is read once for thread safety
        switch(sourceId) {
            // Any sourceId other than 1 to 3 falls through without calling the listener.
            case 1: {
                IndexClickListener listener = mListener;
                if (listener != null) {
                    // Reports the clicked delete icon's view with picture index 0; a null listener
                    // makes the click do nothing.
                    listener.onIndexClicked(callbackArg_0, 0);
                }
                break;
            }
            case 2: {
                IndexClickListener listener = mListener;
                if (listener != null) {
                    listener.onIndexClicked(callbackArg_0, 1);
                }
                break;
            }
            case 3: {
                IndexClickListener listener = mListener;
                if (listener != null) {
                    listener.onIndexClicked(callbackArg_0, 2);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
