/*
 * Binds an IdentifyModel record and an integer mode onto a form made of a swipe-refresh root,
 * sixteen included row bindings, several radio groups and a commit button. The constructor maps
 * the inflated views into an index array, clears their lookup tags and schedules a first full
 * bind. Setters and child-change callbacks only OR bits into mDirtyFlags under a lock and request
 * a rebind. executeBindings later takes and clears those bits and pushes model text,
 * mode-dependent state and fixed row labels into the views. Bits 0x1 to 0x8000 track the sixteen
 * children, 0x10000 the model, 0x20000 the mode and 0x40000 a full invalidation.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.cyvoro.worker.R;
import com.cyvoro.worker.model.IdentifyModel;

/**
 * The child bindings, radio views and the mModel and mMode fields are declared in
 * FragmentIdentifyBinding. This class adds the static index tables, the dirty bits and the two
 * LinearLayouts that host the included rows.
 */
public class FragmentIdentifyBindingImpl extends FragmentIdentifyBinding {

    /**
     * Records which include layouts sit inside which parent view, keyed by slot in the 39-entry
     * bindings array, so mapBindings can place each include's binding object in the right slot.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 32 to 38 for views that are found by id rather than by a binding tag.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        // 39 is the same array size that the public constructor passes to mapBindings, so every
        // slot number used in this class must be below 39.
        sIncludes = new ViewDataBinding.IncludedLayouts(39);
        // The layout in slot 1 holds a single include, whose binding lands in slot 31 and reaches
        // the superclass in the twentieth constructor argument.
        sIncludes.setIncludes(
            1,
            new String[] {"content_item_identify_view"},
            new int[] {31},
            new int[] {R.layout.content_item_identify_view});
        // The layout in slot 2 holds fifteen includes bound to slots 16 to 30 in order. The three
        // parallel arrays must keep the same length and order; for example the sixth entry pairs
        // content_item_date with slot 21, which the constructor casts to ContentItemDateBinding.
        sIncludes.setIncludes(2,
            new String[] {"content_item_identify_view", "content_item_identify_view", "content_item_identify_view", "content_item_identify_view", "content_item_identify_view", "content_item_date", "content_item_identify", "content_item_identify", "content_item_date", "content_item_identify_view", "content_item_date", "content_item_identify_view", "content_item_identify_view", "content_item_identify_view", "content_item_identify_view"}, new int[] {16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27, 28, 29, 30},
            new int[] {R.layout.content_item_identify_view, R.layout.content_item_identify_view, R.layout.content_item_identify_view, R.layout.content_item_identify_view, R.layout.content_item_identify_view, R.layout.content_item_date, R.layout.content_item_identify, R.layout.content_item_identify, R.layout.content_item_date, R.layout.content_item_identify_view, R.layout.content_item_date, R.layout.content_item_identify_view, R.layout.content_item_identify_view, R.layout.content_item_identify_view, R.layout.content_item_identify_view});
        // For example identify_container goes to slot 37, which the constructor casts to
        // FrameLayout; a slot number reused here would hand two views the same entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.isfloor_group, 32);
        sViewsWithIds.put(R.id.roomstructure, 33);
        sViewsWithIds.put(R.id.roomstructure_other, 34);
        sViewsWithIds.put(R.id.runmodel, 35);
        sViewsWithIds.put(R.id.ordertype, 36);
        sViewsWithIds.put(R.id.identify_container, 37);
        sViewsWithIds.put(R.id.paint_container, 38);
    }
    /**
     * Pending-work bit set, read and written only inside synchronized(this) blocks in this class.
     * The constructor's invalidateAll replaces the -1 start value with 0x40000 before any bind
     * runs.
     */
    private long mDirtyFlags = -1L;
    /**
     * Both layouts are kept only so their binding tags can be cleared; executeBindings never
     * writes to them.
     */
    private final LinearLayout mboundView1;
    private final LinearLayout mboundView2;

    public FragmentIdentifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree and fills a 39-entry Object array using sIncludes
        // and sViewsWithIds. The private constructor then casts each slot to its typed field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private FragmentIdentifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 16 is the count of observable local fields and matches the sixteen cases of
        // onFieldChange. Each argument position must match the superclass constructor, since a
        // slot cast to the wrong type throws ClassCastException during inflation.
        super(bindingComponent, root, 16
            , (com.cyvoro.worker.databinding.ContentItemIdentifyViewBinding) bindings[19]
            , (com.cyvoro.worker.databinding.ContentItemIdentifyViewBinding) bindings[16]
            , (com.cyvoro.worker.databinding.ContentItemIdentifyViewBinding) bindings[25]
            , (com.cyvoro.worker.databinding.ContentItemDateBinding) bindings[21]
            , (android.widget.Button) bindings[15]
            , (com.cyvoro.worker.databinding.ContentItemIdentifyViewBinding) bindings[27]
            , (com.cyvoro.worker.databinding.ContentItemIdentifyViewBinding) bindings[30]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[37]
            , (com.cyvoro.worker.databinding.ContentItemIdentifyViewBinding) bindings[28]
            , (android.widget.RadioGroup) bindings[32]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[3]
            , (com.cyvoro.worker.databinding.ContentItemIdentifyBinding) bindings[23]
            , (com.cyvoro.worker.databinding.ContentItemDateBinding) bindings[26]
            , (com.cyvoro.worker.databinding.ContentItemIdentifyViewBinding) bindings[20]
            , (com.cyvoro.worker.databinding.ContentItemIdentifyViewBinding) bindings[18]
            , (android.widget.RadioGroup) bindings[36]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioButton) bindings[14]
            , (com.cyvoro.worker.databinding.ContentItemIdentifyViewBinding) bindings[31]
            , (android.widget.FrameLayout) bindings[38]
            , (com.cyvoro.worker.databinding.ContentItemIdentifyViewBinding) bindings[29]
            , (com.cyvoro.worker.databinding.ContentItemDateBinding) bindings[24]
            , (android.widget.RadioGroup) bindings[33]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.EditText) bindings[34]
            , (android.widget.RadioGroup) bindings[35]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[12]
            , (com.cyvoro.worker.databinding.ContentItemIdentifyBinding) bindings[22]
            , (com.cyvoro.worker.databinding.ContentItemIdentifyViewBinding) bindings[17]
            );
        // Clearing a tag removes the marker that mapBindings used to locate the view, so these
        // views end up with no tag at all.
        this.commitBtn.setTag(null);
        this.idSwiperefreshlayout.setTag(null);
        this.isfloorNo.setTag(null);
        this.isfloorYes.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // The radio buttons get fixed letter tags instead, and these letters are what getTag()
        // returns on each button afterwards. runmodel and roomstructure reuse the same letters A
        // to D, so a tag alone does not tell which group a button belongs to.
        this.ordertype0.setTag("E");
        this.ordertype1.setTag("N");
        this.roomstructure0.setTag("A");
        this.roomstructure1.setTag("B");
        this.roomstructure2.setTag("C");
        this.roomstructure3.setTag("D");
        this.runmodel0.setTag("A");
        this.runmodel1.setTag("B");
        this.runmodel2.setTag("C");
        this.runmodel3.setTag("D");
        // Stores this binding on the root view so the library can look it up from the view later.
        setRootTag(root);
        // Requests the first bind with only the full bit set. If no model has been set by then,
        // every text row receives its null fallback value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The assignment replaces any bits already pending, because 0x40000 alone selects all
        // three update blocks in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x40000L;
        }
        // Each child is invalidated as well, since its dirty state is kept apart from this one and
        // executeBindingsOn only rebinds what the child itself has pending.
        applynoLl.invalidateAll();
        usernameLl.invalidateAll();
        mobileLl.invalidateAll();
        addressLl.invalidateAll();
        machineversionLl.invalidateAll();
        buydateLl.invalidateAll();
        snLl.invalidateAll();
        macLl.invalidateAll();
        roomdirectionLl.invalidateAll();
        areaLl.invalidateAll();
        machinedirectionLl.invalidateAll();
        height.invalidateAll();
        innerheight.invalidateAll();
        pipewidth.invalidateAll();
        heightdiff.invalidateAll();
        outtemperature.invalidateAll();
        // Queues the pass rather than running it, so bits set by later setters before the pass
        // runs are handled in the same executeBindings call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The own bits are checked under the lock first. After that each child is asked in turn,
        // and the first child with pending work ends the search with true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (applynoLl.hasPendingBindings()) {
            return true;
        }
        if (usernameLl.hasPendingBindings()) {
            return true;
        }
        if (mobileLl.hasPendingBindings()) {
            return true;
        }
        if (addressLl.hasPendingBindings()) {
            return true;
        }
        if (machineversionLl.hasPendingBindings()) {
            return true;
        }
        if (buydateLl.hasPendingBindings()) {
            return true;
        }
        if (snLl.hasPendingBindings()) {
            return true;
        }
        if (macLl.hasPendingBindings()) {
            return true;
        }
        if (roomdirectionLl.hasPendingBindings()) {
            return true;
        }
        if (areaLl.hasPendingBindings()) {
            return true;
        }
        if (machinedirectionLl.hasPendingBindings()) {
            return true;
        }
        if (height.hasPendingBindings()) {
            return true;
        }
        if (innerheight.hasPendingBindings()) {
            return true;
        }
        if (pipewidth.hasPendingBindings()) {
            return true;
        }
        if (heightdiff.hasPendingBindings()) {
            return true;
        }
        if (outtemperature.hasPendingBindings()) {
            return true;
        }
        // Reached only when this binding and all sixteen children report nothing pending.
        return false;
    }

    /**
     * The variable ids here must match those passed to notifyPropertyChanged in the setters, 21
     * for the model and 20 for the mode.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Defaults to handled, so only the final else branch reports an unknown id.
        boolean variableSet = true;
        if (21 == variableId) {
            // A variable of any other type throws ClassCastException at this cast.
            setModel((IdentifyModel) variable);
        }
        else if (20 == variableId) {
            // The Integer is unboxed for setMode, so a null variable passed with id 20 throws
            // NullPointerException.
            setMode((Integer) variable);
        }
        else {
            // Unknown ids change no state and are reported back as not handled.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(IdentifyModel Model) {
        // The field is written before the bit is set, and executeBindings reads mModel only after
        // taking and releasing the same lock.
        this.mModel = Model;
        synchronized(this) {
            // 0x10000 lies inside the text mask 0x50000 but not the mode mask 0x60000 (0x10000 &
            // 0x60000 is 0), so a new model rewrites the row texts and leaves mode-driven state
            // alone.
            mDirtyFlags |= 0x10000L;
        }
        // Notifies any callbacks registered on this binding before the rebind is queued.
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setMode(int Mode) {
        this.mMode = Mode;
        synchronized(this) {
            // 0x20000 lies only inside the mask 0x60000, so a mode change alone leaves row texts
            // and labels untouched.
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Every included row gets the same owner as this binding, so lifecycle-aware observers
        // inside the rows follow that one owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.applynoLl.setLifecycleOwner(lifecycleOwner);
        this.usernameLl.setLifecycleOwner(lifecycleOwner);
        this.mobileLl.setLifecycleOwner(lifecycleOwner);
        this.addressLl.setLifecycleOwner(lifecycleOwner);
        this.machineversionLl.setLifecycleOwner(lifecycleOwner);
        this.buydateLl.setLifecycleOwner(lifecycleOwner);
        this.snLl.setLifecycleOwner(lifecycleOwner);
        this.macLl.setLifecycleOwner(lifecycleOwner);
        this.roomdirectionLl.setLifecycleOwner(lifecycleOwner);
        this.areaLl.setLifecycleOwner(lifecycleOwner);
        this.machinedirectionLl.setLifecycleOwner(lifecycleOwner);
        this.height.setLifecycleOwner(lifecycleOwner);
        this.innerheight.setLifecycleOwner(lifecycleOwner);
        this.pipewidth.setLifecycleOwner(lifecycleOwner);
        this.heightdiff.setLifecycleOwner(lifecycleOwner);
        this.outtemperature.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index the base class gave each observed child, and id n maps to bit
        // 1 << n; for example id 11 for snLl sets 0x800.
        switch (localFieldId) {
            case 0 :
                return onChangeMacLl((com.cyvoro.worker.databinding.ContentItemIdentifyBinding) object, fieldId);
            case 1 :
                return onChangeRoomdirectionLl((com.cyvoro.worker.databinding.ContentItemDateBinding) object, fieldId);
            case 2 :
                return onChangeUsernameLl((com.cyvoro.worker.databinding.ContentItemIdentifyViewBinding) object, fieldId);
            case 3 :
                return onChangeHeightdiff((com.cyvoro.worker.databinding.ContentItemIdentifyViewBinding) object, fieldId);
            case 4 :
                return onChangeInnerheight((com.cyvoro.worker.databinding.ContentItemIdentifyViewBinding) object, fieldId);
            case 5 :
                return onChangeMachineversionLl((com.cyvoro.worker.databinding.ContentItemIdentifyViewBinding) object, fieldId);
            case 6 :
                return onChangeBuydateLl((com.cyvoro.worker.databinding.ContentItemDateBinding) object, fieldId);
            case 7 :
                return onChangeMachinedirectionLl((com.cyvoro.worker.databinding.ContentItemDateBinding) object, fieldId);
            case 8 :
                return onChangePipewidth((com.cyvoro.worker.databinding.ContentItemIdentifyViewBinding) object, fieldId);
            case 9 :
                return onChangeAddressLl((com.cyvoro.worker.databinding.ContentItemIdentifyViewBinding) object, fieldId);
            case 10 :
                return onChangeAreaLl((com.cyvoro.worker.databinding.ContentItemIdentifyViewBinding) object, fieldId);
            case 11 :
                return onChangeSnLl((com.cyvoro.worker.databinding.ContentItemIdentifyBinding) object, fieldId);
            case 12 :
                return onChangeHeight((com.cyvoro.worker.databinding.ContentItemIdentifyViewBinding) object, fieldId);
            case 13 :
                return onChangeApplynoLl((com.cyvoro.worker.databinding.ContentItemIdentifyViewBinding) object, fieldId);
            case 14 :
                return onChangeMobileLl((com.cyvoro.worker.databinding.ContentItemIdentifyViewBinding) object, fieldId);
            case 15 :
                return onChangeOuttemperature((com.cyvoro.worker.databinding.ContentItemIdentifyViewBinding) object, fieldId);
        }
        // Ids outside 0 to 15 are not observed by this binding and never lead to a rebind.
        return false;
    }
    private boolean onChangeMacLl(com.cyvoro.worker.databinding.ContentItemIdentifyBinding MacLl, int fieldId) {
        // Only field id 0 marks the row dirty; any other field id returns false, so the base class
        // schedules no rebind for it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class that the change matters, and the base class then
            // requests a rebind.
            return true;
        }
        return false;
    }
    /**
     * Same pattern as onChangeMacLl with bit 0x2. The row type is ContentItemDateBinding, but the
     * handling does not depend on the type.
     */
    private boolean onChangeRoomdirectionLl(com.cyvoro.worker.databinding.ContentItemDateBinding RoomdirectionLl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUsernameLl(com.cyvoro.worker.databinding.ContentItemIdentifyViewBinding UsernameLl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeightdiff(com.cyvoro.worker.databinding.ContentItemIdentifyViewBinding Heightdiff, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInnerheight(com.cyvoro.worker.databinding.ContentItemIdentifyViewBinding Innerheight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMachineversionLl(com.cyvoro.worker.databinding.ContentItemIdentifyViewBinding MachineversionLl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBuydateLl(com.cyvoro.worker.databinding.ContentItemDateBinding BuydateLl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMachinedirectionLl(com.cyvoro.worker.databinding.ContentItemDateBinding MachinedirectionLl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePipewidth(com.cyvoro.worker.databinding.ContentItemIdentifyViewBinding Pipewidth, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddressLl(com.cyvoro.worker.databinding.ContentItemIdentifyViewBinding AddressLl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAreaLl(com.cyvoro.worker.databinding.ContentItemIdentifyViewBinding AreaLl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * snLl is the second of the two ContentItemIdentifyBinding children and uses bit 0x800 for
     * local field 11.
     */
    private boolean onChangeSnLl(com.cyvoro.worker.databinding.ContentItemIdentifyBinding SnLl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeight(com.cyvoro.worker.databinding.ContentItemIdentifyViewBinding Height, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeApplynoLl(com.cyvoro.worker.databinding.ContentItemIdentifyViewBinding ApplynoLl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMobileLl(com.cyvoro.worker.databinding.ContentItemIdentifyViewBinding MobileLl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * This is the highest child bit, 0x8000 for local field 15. The next bit up, 0x10000, already
     * belongs to the model, so one more observed child would force the model, mode and full bits
     * to be renumbered.
     */
    private boolean onChangeOuttemperature(com.cyvoro.worker.databinding.ContentItemIdentifyViewBinding Outtemperature, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared in one locked step, so a change that arrives while views
        // are being written sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both values are read once into locals, so the whole pass works on one model and one mode
        // even if a setter runs meanwhile.
        com.cyvoro.worker.model.IdentifyModel model = mModel;
        int mode = mMode;
        java.lang.String innerheight = null;
        java.lang.String outtemperature = null;
        java.lang.String factorynumber = null;
        java.lang.String mac = null;
        java.lang.String area = null;
        java.lang.String pipewidth = null;
        java.lang.String sn = null;
        java.lang.String machinedirection = null;
        java.lang.String heightdiff = null;
        java.lang.String height = null;
        java.lang.String username = null;
        java.lang.String address = null;
        java.lang.String roomdirection = null;
        java.lang.String machineversion = null;
        java.lang.String buydate = null;
        java.lang.String mobile = null;
        boolean innerheightIsNull = false;
        boolean outtemperatureIsNull = false;
        boolean factorynumberIsNull = false;
        boolean macIsNull = false;
        boolean areaIsNull = false;
        boolean pipewidthIsNull = false;
        boolean snIsNull = false;
        boolean machinedirectionIsNull = false;
        boolean heightdiffIsNull = false;
        boolean heightIsNull = false;
        boolean usernameIsNull = false;
        boolean addressIsNull = false;
        boolean roomdirectionIsNull = false;
        boolean machineversionIsNull = false;
        boolean buydateIsNull = false;
        boolean mobileIsNull = false;
        boolean modeIsZero = false;
        int commitBtnVisibility = 0;

        // Runs when the model bit 0x10000 or the full bit 0x40000 is set, because mask 0x50000 is
        // their union.
        if ((dirtyFlags & 0x50000L) != 0) {

                // With a null model every string stays null, so each row later receives its
                // fallback value.
                if (model != null) {
                    // read model.innerheight
                    innerheight = model.innerheight;
                    // read model.outtemperature
                    outtemperature = model.outtemperature;
                    // read model.factorynumber
                    factorynumber = model.factorynumber;
                    // read model.mac
                    mac = model.mac;
                    // read model.area
                    area = model.area;
                    // read model.pipewidth
                    pipewidth = model.pipewidth;
                    // read model.sn
                    sn = model.sn;
                    // read model.machinedirection
                    machinedirection = model.machinedirection;
                    // read model.heightdiff
                    heightdiff = model.heightdiff;
                    // read model.height
                    height = model.height;
                    // read model.username
                    username = model.username;
                    // read model.address
                    address = model.address;
                    // read model.roomdirection
                    roomdirection = model.roomdirection;
                    // read model.machineversion
                    machineversion = model.machineversion;
                    // read model.buydate
                    buydate = model.buydate;
                    // read model.mobile
                    mobile = model.mobile;
                }

                // read model.innerheight == null
                innerheightIsNull = (innerheight) == (null);
                // read model.outtemperature == null
                outtemperatureIsNull = (outtemperature) == (null);
                // read model.factorynumber == null
                factorynumberIsNull = (factorynumber) == (null);
                // read model.mac == null
                macIsNull = (mac) == (null);
                // read model.area == null
                areaIsNull = (area) == (null);
                // read model.pipewidth == null
                pipewidthIsNull = (pipewidth) == (null);
                // read model.sn == null
                snIsNull = (sn) == (null);
                // read model.machinedirection == null
                machinedirectionIsNull = (machinedirection) == (null);
                // read model.heightdiff == null
                heightdiffIsNull = (heightdiff) == (null);
                // read model.height == null
                heightIsNull = (height) == (null);
                // read model.username == null
                usernameIsNull = (username) == (null);
                // read model.address == null
                addressIsNull = (address) == (null);
                // read model.roomdirection == null
                roomdirectionIsNull = (roomdirection) == (null);
                // read model.machineversion == null
                machineversionIsNull = (machineversion) == (null);
                // read model.buydate == null
                buydateIsNull = (buydate) == (null);
                // read model.mobile == null
                mobileIsNull = (mobile) == (null);

                // Each null check ORs one of two higher bits into the local dirtyFlags copy.
                // mDirtyFlags itself is not touched, so these bits last only until this call
                // returns.
                if((dirtyFlags & 0x50000L) != 0) {
                    if(innerheightIsNull) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }
                if((dirtyFlags & 0x50000L) != 0) {
                    if(outtemperatureIsNull) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                if((dirtyFlags & 0x50000L) != 0) {
                    if(factorynumberIsNull) {
                            dirtyFlags |= 0x100000000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000000L;
                    }
                }
                if((dirtyFlags & 0x50000L) != 0) {
                    if(macIsNull) {
                            dirtyFlags |= 0x10000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000L;
                    }
                }
                if((dirtyFlags & 0x50000L) != 0) {
                    if(areaIsNull) {
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }
                }
                if((dirtyFlags & 0x50000L) != 0) {
                    if(pipewidthIsNull) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                if((dirtyFlags & 0x50000L) != 0) {
                    if(snIsNull) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                if((dirtyFlags & 0x50000L) != 0) {
                    if(machinedirectionIsNull) {
                            dirtyFlags |= 0x1000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000000L;
                    }
                }
                if((dirtyFlags & 0x50000L) != 0) {
                    if(heightdiffIsNull) {
                            dirtyFlags |= 0x400000000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000000L;
                    }
                }
                if((dirtyFlags & 0x50000L) != 0) {
                    if(heightIsNull) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
                if((dirtyFlags & 0x50000L) != 0) {
                    if(usernameIsNull) {
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000L;
                    }
                }
                if((dirtyFlags & 0x50000L) != 0) {
                    if(addressIsNull) {
                            dirtyFlags |= 0x4000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000000L;
                    }
                }
                if((dirtyFlags & 0x50000L) != 0) {
                    if(roomdirectionIsNull) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
                if((dirtyFlags & 0x50000L) != 0) {
                    if(machineversionIsNull) {
                            dirtyFlags |= 0x40000000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000000L;
                    }
                }
                if((dirtyFlags & 0x50000L) != 0) {
                    if(buydateIsNull) {
                            dirtyFlags |= 0x4000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000L;
                    }
                }
                if((dirtyFlags & 0x50000L) != 0) {
                    if(mobileIsNull) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }
        }
        // Mask 0x60000 combines the mode bit 0x20000 with the full bit 0x40000, so both a mode
        // change and invalidateAll recompute modeIsZero.
        if ((dirtyFlags & 0x60000L) != 0) {

                // read mMode == 0
                modeIsZero = (mode) == (0);
            if((dirtyFlags & 0x60000L) != 0) {
                if(modeIsZero) {
                        dirtyFlags |= 0x10000000000000L;
                }
                else {
                        dirtyFlags |= 0x8000000000000L;
                }
            }

            // the commit button is only shown while editing
            commitBtnVisibility = (modeIsZero) ? 0 : 8;
        }

        // Null strings are swapped for a fallback, so setContent never receives null. For example,
        // model.mac null gives macIsNull true, mac becomes "" and macLl.setContent("") follows.
        if ((dirtyFlags & 0x50000L) != 0) {
                // read model.x == null ? "" : model.x
                innerheight = ((innerheightIsNull) ? ("") : (innerheight));
                outtemperature = ((outtemperatureIsNull) ? ("") : (outtemperature));
                factorynumber = ((factorynumberIsNull) ? ("") : (factorynumber));
                mac = ((macIsNull) ? ("") : (mac));
                area = ((areaIsNull) ? ("") : (area));
                pipewidth = ((pipewidthIsNull) ? ("") : (pipewidth));
                sn = ((snIsNull) ? ("") : (sn));
                machinedirection = ((machinedirectionIsNull) ? ("") : (machinedirection));
                heightdiff = ((heightdiffIsNull) ? ("") : (heightdiff));
                height = ((heightIsNull) ? ("") : (height));
                username = ((usernameIsNull) ? ("") : (username));
                address = ((addressIsNull) ? ("") : (address));
                roomdirection = ((roomdirectionIsNull) ? ("") : (roomdirection));
                // machineversion is the only field whose null fallback is a fixed non-empty text
                // instead of the empty string.
                machineversion = ((machineversionIsNull) ? ("\u65e0\u9700\u586b\u5199") : (machineversion));
                buydate = ((buydateIsNull) ? ("") : (buydate));
                mobile = ((mobileIsNull) ? ("") : (mobile));

            addressLl.setContent(address);
            // applynoLl is fed from model.factorynumber. It is the only row whose source field
            // name differs from the row's own name.
            applynoLl.setContent(factorynumber);
            areaLl.setContent(area);
            buydateLl.setContent(buydate);
            this.height.setContent(height);
            this.heightdiff.setContent(heightdiff);
            this.innerheight.setContent(innerheight);
            macLl.setContent(mac);
            machinedirectionLl.setContent(machinedirection);
            machineversionLl.setContent(machineversion);
            mobileLl.setContent(mobile);
            this.outtemperature.setContent(outtemperature);
            this.pipewidth.setContent(pipewidth);
            roomdirectionLl.setContent(roomdirection);
            snLl.setContent(sn);
            usernameLl.setContent(username);
        }
        if ((dirtyFlags & 0x60000L) != 0) {

            // Eleven rows follow the mode here. applynoLl, usernameLl, mobileLl, addressLl and
            // machineversionLl are absent and get a fixed setMode(1) in the full-invalidation
            // block instead.
            areaLl.setMode(mode);
            // Visibility 0 is View.VISIBLE and 8 is View.GONE, so for any mode other than 0 the
            // button takes no space in the layout.
            this.commitBtn.setVisibility(commitBtnVisibility);
            buydateLl.setMode(mode);
            this.height.setMode(mode);
            this.heightdiff.setMode(mode);
            this.innerheight.setMode(mode);
            // All twelve radio buttons are enabled only when mode equals 0; any other value,
            // negative ones included, disables them.
            this.isfloorNo.setEnabled(modeIsZero);
            this.isfloorYes.setEnabled(modeIsZero);
            macLl.setMode(mode);
            machinedirectionLl.setMode(mode);
            this.ordertype0.setEnabled(modeIsZero);
            this.ordertype1.setEnabled(modeIsZero);
            this.outtemperature.setMode(mode);
            this.pipewidth.setMode(mode);
            roomdirectionLl.setMode(mode);
            this.roomstructure0.setEnabled(modeIsZero);
            this.roomstructure1.setEnabled(modeIsZero);
            this.roomstructure2.setEnabled(modeIsZero);
            this.roomstructure3.setEnabled(modeIsZero);
            this.runmodel0.setEnabled(modeIsZero);
            this.runmodel1.setEnabled(modeIsZero);
            this.runmodel2.setEnabled(modeIsZero);
            this.runmodel3.setEnabled(modeIsZero);
            snLl.setMode(mode);
        }
        // Runs only on full invalidation, that is from the constructor and from each invalidateAll
        // call. Labels, input types and scan values are constants, so model and mode changes do
        // not need to repeat them.
        if ((dirtyFlags & 0x40000L) != 0) {

            // The first five rows are pinned to mode 1 and scan 0 whatever mMode holds.
            applynoLl.setMark("工单编号:");
            applynoLl.setMode(1);
            applynoLl.setScan(0);
            usernameLl.setMark("用户姓名:");
            usernameLl.setMode(1);
            usernameLl.setScan(0);
            mobileLl.setMark("联系电话:");
            mobileLl.setMode(1);
            mobileLl.setScan(0);
            addressLl.setMark("联系地址:");
            addressLl.setMode(1);
            addressLl.setScan(0);
            machineversionLl.setMark("产品型号:");
            machineversionLl.setMode(1);
            machineversionLl.setScan(0);
            // buydateLl gets a label and scan value here but no mode, because its mode comes from
            // the mode block above.
            buydateLl.setMark("购买日期:");
            buydateLl.setScan(0);
            // snLl and macLl are the only rows with non-zero scan values, 1 and 2 respectively.
            snLl.setMark("内机编号:");
            snLl.setScan(1);
            macLl.setMark("外机编号:");
            macLl.setScan(2);
            roomdirectionLl.setMark("房间朝向:");
            roomdirectionLl.setScan(0);
            areaLl.setMark("使用面积(长*宽(㎡)):");
            // Input type 1 is set only on areaLl, height, innerheight, pipewidth, heightdiff and
            // outtemperature; no other row gets setInputtype in this class.
            areaLl.setInputtype(1);
            areaLl.setScan(0);
            machinedirectionLl.setMark("空调朝向:");
            machinedirectionLl.setScan(0);
            this.height.setMark("房间高度(m):");
            this.height.setInputtype(1);
            this.height.setScan(0);
            this.innerheight.setMark("内机高度(离地):");
            this.innerheight.setInputtype(1);
            this.innerheight.setScan(0);
            this.pipewidth.setMark("连接管长度(m):");
            this.pipewidth.setInputtype(1);
            this.pipewidth.setScan(0);
            this.heightdiff.setMark("内外机高度差(m):");
            this.heightdiff.setInputtype(1);
            this.heightdiff.setScan(0);
            this.outtemperature.setMark("室外环境温度(℃):");
            this.outtemperature.setInputtype(1);
            this.outtemperature.setScan(0);
        }
        // Every child runs its own pending bindings at the end of each pass, whatever bits were
        // set. Child changes flagged by bits 0x1 to 0x8000 are applied here, and the values pushed
        // above reach the child views in this same pass.
        executeBindingsOn(applynoLl);
        executeBindingsOn(usernameLl);
        executeBindingsOn(mobileLl);
        executeBindingsOn(addressLl);
        executeBindingsOn(machineversionLl);
        executeBindingsOn(buydateLl);
        executeBindingsOn(snLl);
        executeBindingsOn(macLl);
        executeBindingsOn(roomdirectionLl);
        executeBindingsOn(areaLl);
        executeBindingsOn(machinedirectionLl);
        executeBindingsOn(this.height);
        executeBindingsOn(this.innerheight);
        executeBindingsOn(this.pipewidth);
        executeBindingsOn(this.heightdiff);
        executeBindingsOn(this.outtemperature);
    }
}
