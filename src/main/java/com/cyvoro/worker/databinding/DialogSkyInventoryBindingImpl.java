/*
 * Binds an InventoryModel and an integer mode onto the inventory dialog. The dialog is built from
 * thirteen included item_content_layout rows and one included inventory_action_layout. setModel
 * and setMode store the value, raise a bit in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the object lock, copies model fields into the rows'
 * content, passes mode and model to the action binding, and sets the row labels from string
 * resources only on a full invalidation. Every child binding is registered in the constructor, and
 * each invalidate, pending check, lifecycle and execute call is forwarded to it, so the dialog
 * counts as bound only when all children are.
 */
package com.cyvoro.worker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.cyvoro.worker.R;
import com.cyvoro.worker.model.InventoryModel;
import com.cyvoro.worker.utils.DateUtil;

public class DialogSkyInventoryBindingImpl extends DialogSkyInventoryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The binding array has twenty slots: 0-3 are the root and three LinearLayouts, 4-16 are
        // the item rows, 17 is the action layout and 18-19 are the two views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        // The root (slot 0) holds the action include, which lands in slot 17 and becomes actionLl.
        sIncludes.setIncludes(
            0, new String[] {"inventory_action_layout"},
            new int[] {17}, new int[] {R.layout.inventory_action_layout});
        // LinearLayout slot 1 holds nine rows: slot 4 becomes orderNoLl, and slots 9 to 16 become
        // mboundView11 to mboundView18 in that order.
        sIncludes.setIncludes(
            1, new String[] {"item_content_layout", "item_content_layout", "item_content_layout", "item_content_layout", "item_content_layout", "item_content_layout", "item_content_layout", "item_content_layout", "item_content_layout"},
            new int[] {4, 9, 10, 11, 12, 13, 14, 15, 16},
            new int[] {R.layout.item_content_layout, R.layout.item_content_layout, R.layout.item_content_layout, R.layout.item_content_layout, R.layout.item_content_layout, R.layout.item_content_layout, R.layout.item_content_layout, R.layout.item_content_layout, R.layout.item_content_layout});
        // LinearLayout slot 2 holds two rows, slots 5 and 6, which become mboundView21 and
        // mboundView22.
        sIncludes.setIncludes(
            2, new String[] {"item_content_layout", "item_content_layout"},
            new int[] {5, 6},
            new int[] {R.layout.item_content_layout, R.layout.item_content_layout});
        // LinearLayout slot 3 holds two rows, slots 7 and 8, which become mboundView31 and
        // mboundView32.
        sIncludes.setIncludes(
            3, new String[] {"item_content_layout", "item_content_layout"},
            new int[] {7, 8},
            new int[] {R.layout.item_content_layout, R.layout.item_content_layout});
        // Views that have an id but are not includes are given fixed slots here so the constructor
        // can cast them by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.label_picture, 18);
        sViewsWithIds.put(R.id.picture_view, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.cyvoro.worker.databinding.ItemContentLayoutBinding mboundView11;
    @NonNull
    private final com.cyvoro.worker.databinding.ItemContentLayoutBinding mboundView12;
    @NonNull
    private final com.cyvoro.worker.databinding.ItemContentLayoutBinding mboundView13;
    @NonNull
    private final com.cyvoro.worker.databinding.ItemContentLayoutBinding mboundView14;
    @NonNull
    private final com.cyvoro.worker.databinding.ItemContentLayoutBinding mboundView15;
    @NonNull
    private final com.cyvoro.worker.databinding.ItemContentLayoutBinding mboundView16;
    @NonNull
    private final com.cyvoro.worker.databinding.ItemContentLayoutBinding mboundView17;
    @NonNull
    private final com.cyvoro.worker.databinding.ItemContentLayoutBinding mboundView18;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final com.cyvoro.worker.databinding.ItemContentLayoutBinding mboundView21;
    @NonNull
    private final com.cyvoro.worker.databinding.ItemContentLayoutBinding mboundView22;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final com.cyvoro.worker.databinding.ItemContentLayoutBinding mboundView31;
    @NonNull
    private final com.cyvoro.worker.databinding.ItemContentLayoutBinding mboundView32;

    // StateFields
    private long mDirtyFlags = -1L;

    public DialogSkyInventoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the 20-slot array, which the private
        // constructor then reads purely by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private DialogSkyInventoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 gives onFieldChange the ids 0 (actionLl) and 1 (orderNoLl).
        // Slot 18 is the label_picture TextView and slot 19 the picture_view FrameLayout.
        super(bindingComponent, root, 2
            , (com.cyvoro.worker.databinding.InventoryActionLayoutBinding) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (com.cyvoro.worker.databinding.ItemContentLayoutBinding) bindings[4]
            , (android.widget.FrameLayout) bindings[19]
            );
        // Registering an included binding as contained routes the child's rebind requests through
        // this binding.
        setContainedBinding(this.actionLl);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag that located this view during mapping is cleared once the view is held in a
        // field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.cyvoro.worker.databinding.ItemContentLayoutBinding) bindings[9];
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (com.cyvoro.worker.databinding.ItemContentLayoutBinding) bindings[10];
        setContainedBinding(this.mboundView12);
        this.mboundView13 = (com.cyvoro.worker.databinding.ItemContentLayoutBinding) bindings[11];
        setContainedBinding(this.mboundView13);
        this.mboundView14 = (com.cyvoro.worker.databinding.ItemContentLayoutBinding) bindings[12];
        setContainedBinding(this.mboundView14);
        this.mboundView15 = (com.cyvoro.worker.databinding.ItemContentLayoutBinding) bindings[13];
        setContainedBinding(this.mboundView15);
        this.mboundView16 = (com.cyvoro.worker.databinding.ItemContentLayoutBinding) bindings[14];
        setContainedBinding(this.mboundView16);
        this.mboundView17 = (com.cyvoro.worker.databinding.ItemContentLayoutBinding) bindings[15];
        setContainedBinding(this.mboundView17);
        this.mboundView18 = (com.cyvoro.worker.databinding.ItemContentLayoutBinding) bindings[16];
        setContainedBinding(this.mboundView18);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.cyvoro.worker.databinding.ItemContentLayoutBinding) bindings[5];
        setContainedBinding(this.mboundView21);
        this.mboundView22 = (com.cyvoro.worker.databinding.ItemContentLayoutBinding) bindings[6];
        setContainedBinding(this.mboundView22);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (com.cyvoro.worker.databinding.ItemContentLayoutBinding) bindings[7];
        setContainedBinding(this.mboundView31);
        this.mboundView32 = (com.cyvoro.worker.databinding.ItemContentLayoutBinding) bindings[8];
        setContainedBinding(this.mboundView32);
        setContainedBinding(this.orderNoLl);
        // Stores this binding on the root view so that looking up the binding for that view
        // returns this object.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills the contents, the mode and the
        // labels.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than ORed, so any pending 0x4 or 0x8 bits are
                // dropped. 0x10 alone still passes both the 0x14 and the 0x18 tests in
                // executeBindings, so every block runs.
                mDirtyFlags = 0x10L;
        }
        // Each child is invalidated as well, so its own next pass re-evaluates all of its
        // expressions.
        orderNoLl.invalidateAll();
        mboundView21.invalidateAll();
        mboundView22.invalidateAll();
        mboundView31.invalidateAll();
        mboundView32.invalidateAll();
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView13.invalidateAll();
        mboundView14.invalidateAll();
        mboundView15.invalidateAll();
        mboundView16.invalidateAll();
        mboundView17.invalidateAll();
        mboundView18.invalidateAll();
        actionLl.invalidateAll();
        // Schedules executeBindings for later rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only the read of this object's flags is locked. If those flags are clear, the result
            // falls through to the children in turn and is true as soon as any child still has
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (orderNoLl.hasPendingBindings()) {
            return true;
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        if (mboundView22.hasPendingBindings()) {
            return true;
        }
        if (mboundView31.hasPendingBindings()) {
            return true;
        }
        if (mboundView32.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        if (mboundView13.hasPendingBindings()) {
            return true;
        }
        if (mboundView14.hasPendingBindings()) {
            return true;
        }
        if (mboundView15.hasPendingBindings()) {
            return true;
        }
        if (mboundView16.hasPendingBindings()) {
            return true;
        }
        if (mboundView17.hasPendingBindings()) {
            return true;
        }
        if (mboundView18.hasPendingBindings()) {
            return true;
        }
        if (actionLl.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 21 carries the model and id 20 the mode. Any other id leaves state untouched and
        // returns false.
        if (21 == variableId) {
            // A value that is not an InventoryModel throws ClassCastException here.
            setModel((InventoryModel) variable);
        }
        else if (20 == variableId) {
            // The Integer is unboxed into setMode's int parameter, so a null value throws
            // NullPointerException.
            setMode((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable InventoryModel Model) {
        // Null is accepted. executeBindings then leaves every row's content null and passes null
        // to the action layout.
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x4 passes only the 0x14 test, so a model change refreshes the action model and
            // all thirteen row contents but neither the mode nor the labels.
            mDirtyFlags |= 0x4L;
        }
        // Observers of this binding are told that property 21 changed before the rebind is
        // scheduled.
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setMode(int Mode) {
        this.mMode = Mode;
        synchronized(this) {
            // Bit 0x8 passes only the 0x18 test, so a mode change re-sends the mode to the action
            // layout and touches nothing else.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 means actionLl and 1 means orderNoLl. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeActionLl((com.cyvoro.worker.databinding.InventoryActionLayoutBinding) object, fieldId);
            case 1 :
                return onChangeOrderNoLl((com.cyvoro.worker.databinding.ItemContentLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionLl(com.cyvoro.worker.databinding.InventoryActionLayoutBinding ActionLl, int fieldId) {
        // Only fieldId 0 sets bit 0x1. Returning true reports the change to the caller, while any
        // other fieldId is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOrderNoLl(com.cyvoro.worker.databinding.ItemContentLayoutBinding OrderNoLl, int fieldId) {
        // Same rule for orderNoLl, which uses bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The owner is forwarded to each of the fourteen included bindings as well as to this one.
        super.setLifecycleOwner(lifecycleOwner);
        orderNoLl.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
        mboundView22.setLifecycleOwner(lifecycleOwner);
        mboundView31.setLifecycleOwner(lifecycleOwner);
        mboundView32.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        mboundView13.setLifecycleOwner(lifecycleOwner);
        mboundView14.setLifecycleOwner(lifecycleOwner);
        mboundView15.setLifecycleOwner(lifecycleOwner);
        mboundView16.setLifecycleOwner(lifecycleOwner);
        mboundView17.setLifecycleOwner(lifecycleOwner);
        mboundView18.setLifecycleOwner(lifecycleOwner);
        actionLl.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and then zeroing the flags inside one lock means a setter running during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelOrderno = null;
        java.lang.String modelOrderState = null;
        java.lang.String modelUsername = null;
        java.lang.String modelOffice = null;
        java.lang.String modelTrackno = null;
        java.lang.String modelClassname = null;
        java.lang.String modelAmount = null;
        java.lang.String modelNote = null;
        java.lang.String modelPartname = null;
        java.lang.String modelTrackcompany = null;
        java.lang.String modelLatesttime = null;
        java.lang.String modelOpertime = null;
        java.lang.String modelSn = null;
        // Reading mModel and mMode once gives the whole pass a single consistent snapshot.
        com.cyvoro.worker.model.InventoryModel model = mModel;
        int mode = mMode;
        java.lang.String dateUtilGetRelativeTimeStrModelOpertime = null;
        java.lang.String modelSnNullEmptyModelSn = null;
        boolean modelSnNull = false;

        // Mask 0x14 means model changed (0x4) or full invalidation (0x10). For example, after only
        // setModel the flags are 0x4: this block runs, while the mode block (0x18) and the label
        // block (0x10) are skipped.
        if ((dirtyFlags & 0x14L) != 0) {
            // With a null model every string local stays null.
            if (model != null) {
                // read model.orderno
                modelOrderno = model.orderno;
                // read model.getOrderState()
                modelOrderState = model.getOrderState();
                // read model.username
                modelUsername = model.username;
                // read model.office
                modelOffice = model.office;
                // read model.trackno
                modelTrackno = model.trackno;
                // read model.classname
                modelClassname = model.classname;
                // read model.amount
                modelAmount = model.amount;
                // read model.note
                modelNote = model.note;
                // read model.partname
                modelPartname = model.partname;
                // read model.trackcompany
                modelTrackcompany = model.trackcompany;
                // read model.latesttime
                modelLatesttime = model.latesttime;
                // read model.opertime
                modelOpertime = model.opertime;
                // read model.sn
                modelSn = model.sn;
            }


            // read DateUtil.getRelativeTimeStr(model.opertime)
            dateUtilGetRelativeTimeStrModelOpertime = DateUtil.getRelativeTimeStr(modelOpertime);
            // read model.sn == null
            modelSnNull = modelSn == null;
            if((dirtyFlags & 0x14L) != 0) {
                if(modelSnNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }

        // A null model.sn is shown as the empty string. The other fields are passed through
        // unchanged, nulls included.
        if ((dirtyFlags & 0x14L) != 0) {
            // read model.sn == null ? "" : model.sn
            modelSnNullEmptyModelSn = ((modelSnNull) ? ("") : (modelSn));
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {
            // Mask 0x18 means mode changed (0x8) or full invalidation, so a change of mode alone
            // still reaches the action layout.
            this.actionLl.setMode(mode);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // The action layout receives the whole model, while each row receives a single field.
            // opertime goes through DateUtil.getRelativeTimeStr instead of being shown raw.
            this.actionLl.setModel(model);
            this.mboundView11.setContent(modelSnNullEmptyModelSn);
            this.mboundView12.setContent(modelClassname);
            this.mboundView13.setContent(modelAmount);
            this.mboundView14.setContent(modelPartname);
            this.mboundView15.setContent(modelLatesttime);
            this.mboundView16.setContent(modelTrackcompany);
            this.mboundView17.setContent(modelTrackno);
            this.mboundView18.setContent(modelNote);
            this.mboundView21.setContent(modelOffice);
            this.mboundView22.setContent(modelUsername);
            this.mboundView31.setContent(modelOrderState);
            this.mboundView32.setContent(dateUtilGetRelativeTimeStrModelOpertime);
            this.orderNoLl.setContent(modelOrderno);
        }
        // The labels come from string resources and depend on no variable, so they are set only on
        // a full invalidation, such as the first pass after construction.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView11.setMark(getRoot().getResources().getString(R.string.batch_format_string_922));
            this.mboundView12.setMark(getRoot().getResources().getString(R.string.batch_format_string_923));
            this.mboundView13.setMark(getRoot().getResources().getString(R.string.batch_format_string_924));
            this.mboundView14.setMark(getRoot().getResources().getString(R.string.batch_format_string_925));
            this.mboundView15.setMark(getRoot().getResources().getString(R.string.batch_format_string_926));
            this.mboundView16.setMark(getRoot().getResources().getString(R.string.batch_format_string_927));
            this.mboundView17.setMark(getRoot().getResources().getString(R.string.batch_format_string_928));
            this.mboundView18.setMark(getRoot().getResources().getString(R.string.batch_format_string_929));
            this.mboundView21.setMark(getRoot().getResources().getString(R.string.batch_format_string_918));
            this.mboundView22.setMark(getRoot().getResources().getString(R.string.batch_format_string_919));
            this.mboundView31.setMark(getRoot().getResources().getString(R.string.batch_format_string_920));
            this.mboundView32.setMark(getRoot().getResources().getString(R.string.batch_format_string_921));
            this.orderNoLl.setMark(getRoot().getResources().getString(R.string.batch_format_string_917));
        }
        // Runs each child's pending bindings now, after its content and mark were set above, so
        // the whole dialog is updated within this one pass.
        executeBindingsOn(orderNoLl);
        executeBindingsOn(mboundView21);
        executeBindingsOn(mboundView22);
        executeBindingsOn(mboundView31);
        executeBindingsOn(mboundView32);
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(mboundView13);
        executeBindingsOn(mboundView14);
        executeBindingsOn(mboundView15);
        executeBindingsOn(mboundView16);
        executeBindingsOn(mboundView17);
        executeBindingsOn(mboundView18);
        executeBindingsOn(actionLl);
    }
}
