/*
 * Keeps a row of up to five camera photo slots in step with its bound values: five picture
 * records, a mode number, a factory text and a click listener. Each setter stores its value, ORs
 * its own bit into mDirtyFlags and asks for a rebind. executeBindings later takes and clears those
 * bits under the lock and updates only the views whose inputs changed. Pictures drive the
 * visibility of each slot's frame, mode drives the delete buttons and photo labels, and factory
 * drives the fifth item. Each delete button's click goes through a numbered callback back into
 * this object, which hands slot index 0–4 to the current listener.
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

/**
 * Implements the callback Listener so the five numbered OnClickListener objects can call back into
 * _internalCallbackOnClick with their source id.
 */
public class SkyCameraItemFullBindingImpl extends SkyCameraItemFullBinding implements com.cyvoro.worker.generated.callback.OnClickListener.Listener {

    /**
     * The layout has no included sub-layouts, so mapBindings receives null for includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to binding slots 17–35, which are the views found by id; slots 0–16 are not
     * listed here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each camera group repeats the order item, mark, item, image, so camera k's group starts
        // at slot 17 + 4·(k−1); for example camera 3 starts at 25.
        sViewsWithIds.put(R.id.sky_camera_item_1, 17);
        sViewsWithIds.put(R.id.camera_mark_1, 18);
        sViewsWithIds.put(R.id.camera_item_1, 19);
        sViewsWithIds.put(R.id.camera_iv_1, 20);
        sViewsWithIds.put(R.id.sky_camera_item_2, 21);
        sViewsWithIds.put(R.id.camera_mark_2, 22);
        sViewsWithIds.put(R.id.camera_item_2, 23);
        sViewsWithIds.put(R.id.camera_iv_2, 24);
        sViewsWithIds.put(R.id.sky_camera_item_3, 25);
        sViewsWithIds.put(R.id.camera_mark_3, 26);
        sViewsWithIds.put(R.id.camera_item_3, 27);
        sViewsWithIds.put(R.id.camera_iv_3, 28);
        sViewsWithIds.put(R.id.sky_camera_item_4, 29);
        sViewsWithIds.put(R.id.camera_mark_4, 30);
        sViewsWithIds.put(R.id.camera_item_4, 31);
        sViewsWithIds.put(R.id.camera_iv_4, 32);
        // The fifth group has no sky_camera_item_5 entry, so its ids start at 33 and that view's
        // slot is not among the id-mapped ones.
        sViewsWithIds.put(R.id.camera_mark_5, 33);
        sViewsWithIds.put(R.id.camera_item_5, 34);
        sViewsWithIds.put(R.id.camera_iv_5, 35);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Frames for the picture slots: mboundView2, 5, 8, 11 and 15 show url0 to url4 in that order,
     * each only when its picture has a non-empty picurl.
     */
    @NonNull
    private final FrameLayout mboundView11;
    @NonNull
    private final FrameLayout mboundView15;
    @NonNull
    private final FrameLayout mboundView2;
    @NonNull
    private final FrameLayout mboundView5;
    @NonNull
    private final FrameLayout mboundView8;
    // click callbacks for the five delete buttons
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    /**
     * Field names run 3–7 while source ids run 1–5: mCallback3 carries id 1 for cameraDelete1, up
     * to mCallback7 with id 5 for cameraDelete5.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    /**
     * mapBindings walks the root and fills a 36-element array, indices 0 to 35, which the private
     * constructor then unpacks by index.
     */
    public SkyCameraItemFullBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private SkyCameraItemFullBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, since no observable fields are tracked; the remaining
        // arguments are slot casts handed to the base class's view fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[13]
            );
        // Every bound view has its tag cleared here, so after setup these views carry no tag.
        this.cameraDelete1.setTag(null);
        this.cameraDelete2.setTag(null);
        this.cameraDelete3.setTag(null);
        this.cameraDelete4.setTag(null);
        this.cameraDelete5.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.FrameLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView15 = (android.widget.FrameLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (android.widget.FrameLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.photoTv1.setTag(null);
        this.photoTv2.setTag(null);
        this.photoTv3.setTag(null);
        this.photoTv4.setTag(null);
        this.photoTv5.setTag(null);
        this.skyCameraItem5.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback6 = new OnClickListener(this, 4);
        mCallback5 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 2);
        mCallback7 = new OnClickListener(this, 5);
        // Each callback gets this object and a fixed source id, which _internalCallbackOnClick
        // turns into a slot index.
        mCallback3 = new OnClickListener(this, 1);
        // Replaces the all-ones initial mDirtyFlags with the single full-rebind bit 0x100 and
        // schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs 0x100: every top-level block in executeBindings tests a mask
        // containing 0x100, such as 0x101 or 0x110, so this bit alone forces every view update.
        synchronized(this) {
                mDirtyFlags = 256L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is still set, meaning a setter or invalidateAll ran after the last
        // executeBindings cleared the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sends a variable id to its typed setter and returns false for ids this layout does not use;
     * a value of the wrong type throws ClassCastException, and null for the mode id throws
     * NullPointerException when unboxed to int.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (38 == variableId) {
            setUrl4((FinishOrderModel.OrderPic) variable);
        }
        else if (7 == variableId) {
            setFactory((String) variable);
        }
        else if (17 == variableId) {
            setListener((IndexClickListener) variable);
        }
        else if (34 == variableId) {
            setUrl0((FinishOrderModel.OrderPic) variable);
        }
        else if (20 == variableId) {
            setMode((Integer) variable);
        }
        else if (35 == variableId) {
            setUrl1((FinishOrderModel.OrderPic) variable);
        }
        else if (37 == variableId) {
            setUrl3((FinishOrderModel.OrderPic) variable);
        }
        else if (36 == variableId) {
            setUrl2((FinishOrderModel.OrderPic) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same steps: store the field, OR one bit into mDirtyFlags under the
     * lock, notify the property id, request a rebind. Bits: url4 0x1, factory 0x2, listener 0x4,
     * url0 0x8, mode 0x10, url1 0x20, url3 0x40, url2 0x80.
     */
    @Override
    public void setUrl4(@Nullable FinishOrderModel.OrderPic Url4) {
        this.mUrl4 = Url4;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setFactory(@Nullable String Factory) {
        this.mFactory = Factory;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable IndexClickListener Listener) {
        // No block in executeBindings tests 0x4; the click handler reads mListener when a click
        // happens, so a new listener applies from the next click.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setUrl0(@Nullable FinishOrderModel.OrderPic Url0) {
        this.mUrl0 = Url0;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setMode(int Mode) {
        this.mMode = Mode;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setUrl1(@Nullable FinishOrderModel.OrderPic Url1) {
        this.mUrl1 = Url1;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setUrl3(@Nullable FinishOrderModel.OrderPic Url3) {
        this.mUrl3 = Url3;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setUrl2(@Nullable FinishOrderModel.OrderPic Url2) {
        this.mUrl2 = Url2;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    /**
     * Returns false because the binding observes no fields; the constructor registered zero local
     * fields.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Works on a local copy of the flags: top-level blocks OR in extra branch bits that later
     * blocks test, so a picurl is read only when its picture was found non-null, and each view is
     * touched only when its mask bits are set.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing inside the lock means a setter that runs during this pass sets fresh bits
            // and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read into locals once so every view in this pass sees the same values even if
        // a setter runs meanwhile.
        FinishOrderModel.OrderPic url4 = mUrl4;
        String factory = mFactory;
        FinishOrderModel.OrderPic url0 = mUrl0;
        int mode = mMode;
        FinishOrderModel.OrderPic url1 = mUrl1;
        FinishOrderModel.OrderPic url3 = mUrl3;
        FinishOrderModel.OrderPic url2 = mUrl2;
        boolean urlUrl4IsNull = false;
        boolean factoryEqualsName = false;
        int factoryVisibilityVISIBLEGONE = 0;
        boolean urlUrl0IsNull = false;
        boolean modeEquals0 = false;
        int modeVisibilityGONEVISIBLE = 0;
        boolean urlUrl1IsNull = false;
        boolean urlUrl3IsNull = false;
        boolean urlUrl2IsNull = false;
        String urlUrl0Picurl = null;
        String urlUrl1Picurl = null;
        String urlUrl2Picurl = null;
        String urlUrl3Picurl = null;
        String urlUrl4Picurl = null;
        boolean urlUrl0PicurlIsEmpty = false;
        boolean urlUrl1PicurlIsEmpty = false;
        boolean urlUrl2PicurlIsEmpty = false;
        boolean urlUrl3PicurlIsEmpty = false;
        boolean urlUrl4PicurlIsEmpty = false;
        boolean urlUrl0Hidden = false;
        boolean urlUrl1Hidden = false;
        boolean urlUrl2Hidden = false;
        boolean urlUrl3Hidden = false;
        boolean urlUrl4Hidden = false;
        int urlUrl0Visible = 0;
        int urlUrl1Visible = 0;
        int urlUrl2Visible = 0;
        int urlUrl3Visible = 0;
        int urlUrl4Visible = 0;

        // Each picture's null check sets one of two branch bits in the local copy; for url4 that
        // is 0x400000 when null and 0x200000 when present, and only the present bit admits the
        // picurl read further down.
        if ((dirtyFlags & 0x101L) != 0) {
                // read url4 == null
                urlUrl4IsNull = url4 == null;
            if((dirtyFlags & 0x101L) != 0) {
                if(urlUrl4IsNull) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
        }
        // equals is called on the literal, so a null factory simply gives false and therefore
        // GONE.
        if ((dirtyFlags & 0x102L) != 0) {
                // read "腐蚀".equals(factory)
                factoryEqualsName = ("腐蚀").equals(factory);
            if((dirtyFlags & 0x102L) != 0) {
                if(factoryEqualsName) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }

                // read ("腐蚀".equals(factory)) ? View.VISIBLE : View.GONE
                factoryVisibilityVISIBLEGONE = ((factoryEqualsName) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x108L) != 0) {
                // read url0 == null
                urlUrl0IsNull = url0 == null;
            if((dirtyFlags & 0x108L) != 0) {
                if(urlUrl0IsNull) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
        }
        // Mode 0 gives VISIBLE for the delete buttons and photo labels; any other value, such as 1
        // or -1, gives GONE.
        if ((dirtyFlags & 0x110L) != 0) {
                // read (mode) == (0)
                modeEquals0 = (mode) == (0);
            if((dirtyFlags & 0x110L) != 0) {
                if(modeEquals0) {
                        dirtyFlags |= 0x100000000L;
                }
                else {
                        dirtyFlags |= 0x80000000L;
                }
            }

                // read ((mode) == (0)) ? View.VISIBLE : View.GONE
                modeVisibilityGONEVISIBLE = ((modeEquals0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x120L) != 0) {
                // read url1 == null
                urlUrl1IsNull = url1 == null;
            if((dirtyFlags & 0x120L) != 0) {
                if(urlUrl1IsNull) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
        }
        if ((dirtyFlags & 0x140L) != 0) {
                // read url3 == null
                urlUrl3IsNull = url3 == null;
            if((dirtyFlags & 0x140L) != 0) {
                if(urlUrl3IsNull) {
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                }
            }
        }
        if ((dirtyFlags & 0x180L) != 0) {
                // read url2 == null
                urlUrl2IsNull = url2 == null;
            if((dirtyFlags & 0x180L) != 0) {
                if(urlUrl2IsNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }

        // picurl is only read for pictures that are not null
        if ((dirtyFlags & 0x80000L) != 0) {
                // TextUtils.isEmpty is true for both null and zero-length text, so a picture with
                // a null picurl counts the same as one with an empty picurl.
                if (url0 != null) {
                    // read url0.picurl
                    urlUrl0Picurl = url0.picurl;
                }
                urlUrl0PicurlIsEmpty = TextUtils.isEmpty(urlUrl0Picurl);
        }
        if ((dirtyFlags & 0x200L) != 0) {
                if (url2 != null) {
                    // read url2.picurl
                    urlUrl2Picurl = url2.picurl;
                }
                urlUrl2PicurlIsEmpty = TextUtils.isEmpty(urlUrl2Picurl);
        }
        if ((dirtyFlags & 0x8000L) != 0) {
                if (url1 != null) {
                    // read url1.picurl
                    urlUrl1Picurl = url1.picurl;
                }
                urlUrl1PicurlIsEmpty = TextUtils.isEmpty(urlUrl1Picurl);
        }
        if ((dirtyFlags & 0x200000L) != 0) {
                if (url4 != null) {
                    // read url4.picurl
                    urlUrl4Picurl = url4.picurl;
                }
                urlUrl4PicurlIsEmpty = TextUtils.isEmpty(urlUrl4Picurl);
        }
        if ((dirtyFlags & 0x20000000L) != 0) {
                if (url3 != null) {
                    // read url3.picurl
                    urlUrl3Picurl = url3.picurl;
                }
                urlUrl3PicurlIsEmpty = TextUtils.isEmpty(urlUrl3Picurl);
        }

        // When the picture is null the picurl block was skipped and its empty flag stayed false,
        // so the null test must decide first. Example: url2 present with picurl "" gives hidden
        // true, which makes mboundView8 GONE.
        if ((dirtyFlags & 0x180L) != 0) {
                // read (url2 == null || TextUtils.isEmpty(url2.picurl))
                urlUrl2Hidden = urlUrl2IsNull ? true : urlUrl2PicurlIsEmpty;
            if((dirtyFlags & 0x180L) != 0) {
                if(urlUrl2Hidden) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
                urlUrl2Visible = ((urlUrl2Hidden) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x120L) != 0) {
                // read (url1 == null || TextUtils.isEmpty(url1.picurl))
                urlUrl1Hidden = urlUrl1IsNull ? true : urlUrl1PicurlIsEmpty;
            if((dirtyFlags & 0x120L) != 0) {
                if(urlUrl1Hidden) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
                urlUrl1Visible = ((urlUrl1Hidden) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Example: url0 present with picurl "a.jpg" set 0x80000, so the text was read, isEmpty is
        // false, hidden is false and mboundView2 becomes VISIBLE.
        if ((dirtyFlags & 0x108L) != 0) {
                // read (url0 == null || TextUtils.isEmpty(url0.picurl))
                urlUrl0Hidden = urlUrl0IsNull ? true : urlUrl0PicurlIsEmpty;
            if((dirtyFlags & 0x108L) != 0) {
                if(urlUrl0Hidden) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }
                urlUrl0Visible = ((urlUrl0Hidden) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x101L) != 0) {
                // read (url4 == null || TextUtils.isEmpty(url4.picurl))
                urlUrl4Hidden = urlUrl4IsNull ? true : urlUrl4PicurlIsEmpty;
            if((dirtyFlags & 0x101L) != 0) {
                if(urlUrl4Hidden) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
                urlUrl4Visible = ((urlUrl4Hidden) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x140L) != 0) {
                // read (url3 == null || TextUtils.isEmpty(url3.picurl))
                urlUrl3Hidden = urlUrl3IsNull ? true : urlUrl3PicurlIsEmpty;
            if((dirtyFlags & 0x140L) != 0) {
                if(urlUrl3Hidden) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
                urlUrl3Visible = ((urlUrl3Hidden) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // Listeners are attached only on a full rebind, bit 0x100, which the constructor triggers;
        // the callback fields are final, so later passes need not reattach them.
        if ((dirtyFlags & 0x100L) != 0) {
            this.cameraDelete1.setOnClickListener(mCallback3);
            this.cameraDelete2.setOnClickListener(mCallback4);
            this.cameraDelete3.setOnClickListener(mCallback5);
            this.cameraDelete4.setOnClickListener(mCallback6);
            this.cameraDelete5.setOnClickListener(mCallback7);
        }
        // One mode value drives all ten views, so delete buttons and photo labels are always shown
        // or hidden together.
        if ((dirtyFlags & 0x110L) != 0) {
            this.cameraDelete1.setVisibility(modeVisibilityGONEVISIBLE);
            this.cameraDelete2.setVisibility(modeVisibilityGONEVISIBLE);
            this.cameraDelete3.setVisibility(modeVisibilityGONEVISIBLE);
            this.cameraDelete4.setVisibility(modeVisibilityGONEVISIBLE);
            this.cameraDelete5.setVisibility(modeVisibilityGONEVISIBLE);
            this.photoTv1.setVisibility(modeVisibilityGONEVISIBLE);
            this.photoTv2.setVisibility(modeVisibilityGONEVISIBLE);
            this.photoTv3.setVisibility(modeVisibilityGONEVISIBLE);
            this.photoTv4.setVisibility(modeVisibilityGONEVISIBLE);
            this.photoTv5.setVisibility(modeVisibilityGONEVISIBLE);
        }
        // Each frame updates only when its own picture's bit or the full-rebind bit is set; each
        // call touches a different view, so their order does not matter.
        if ((dirtyFlags & 0x140L) != 0) {
            this.mboundView11.setVisibility(urlUrl3Visible);
        }
        if ((dirtyFlags & 0x101L) != 0) {
            this.mboundView15.setVisibility(urlUrl4Visible);
        }
        if ((dirtyFlags & 0x108L) != 0) {
            this.mboundView2.setVisibility(urlUrl0Visible);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            this.mboundView5.setVisibility(urlUrl1Visible);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            this.mboundView8.setVisibility(urlUrl2Visible);
        }
        // Only skyCameraItem5 among the item containers has its visibility set here, and only from
        // the factory comparison.
        if ((dirtyFlags & 0x102L) != 0) {
            this.skyCameraItem5.setVisibility(factoryVisibilityVISIBLEGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mListener is read at click time, not bind time; each case null-checks its copy, so a
        // click with no listener set does nothing.
        boolean listenerNotNull0 = false;
        // listener
        boolean listenerNotNull1 = false;
        com.cyvoro.worker.callback.IndexClickListener listener = mListener;
        // listener
        boolean listenerNotNull2 = false;
        com.cyvoro.worker.callback.IndexClickListener listener1 = mListener;
        // listener
        boolean listenerNotNull3 = false;
        com.cyvoro.worker.callback.IndexClickListener listener2 = mListener;
        // listener
        boolean listenerNotNull4 = false;
        com.cyvoro.worker.callback.IndexClickListener listener3 = mListener;
        // listener
        com.cyvoro.worker.callback.IndexClickListener listener4 = mListener;


        // Source id maps to index minus one: a click on cameraDelete3 (mCallback5, id 3) calls
        // onIndexClicked(view, 2). An id outside 1–5 matches no case and is ignored.
        switch(sourceId) {
            case 1: {
                // listener is not null
                listenerNotNull0 = listener4 != null;
                if (listenerNotNull0) {
                    listener4.onIndexClicked(callbackArg_0, 0);
                }
                break;
            }
            case 2: {
                // listener is not null
                listenerNotNull1 = listener3 != null;
                if (listenerNotNull1) {
                    listener3.onIndexClicked(callbackArg_0, 1);
                }
                break;
            }
            case 3: {
                // listener is not null
                listenerNotNull2 = listener2 != null;
                if (listenerNotNull2) {
                    listener2.onIndexClicked(callbackArg_0, 2);
                }
                break;
            }
            case 4: {
                // listener is not null
                listenerNotNull3 = listener1 != null;
                if (listenerNotNull3) {
                    listener1.onIndexClicked(callbackArg_0, 3);
                }
                break;
            }
            case 5: {
                // listener is not null
                listenerNotNull4 = listener != null;
                if (listenerNotNull4) {
                    listener.onIndexClicked(callbackArg_0, 4);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
