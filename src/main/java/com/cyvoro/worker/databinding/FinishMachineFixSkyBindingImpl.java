/*
 * Binds three variables onto the views of one layout: an AppSetting, an OrderModel and an int
 * mode. Each setter records a bit in mDirtyFlags and requests a rebind. executeBindings snapshots
 * those bits, recomputes only the values whose inputs changed, then writes them to the views in
 * three groups. The setting decides whether the fault-tree and sound sections appear, whether
 * their labels carry an asterisk drawable, and which text the labels show. The order's newflag
 * hides the description block, and mode 0 gives the form its editable backgrounds and shows the
 * recording controls.
 */
package com.cyvoro.worker.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.cyvoro.worker.R;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.ui.response.AppSetting;

public class FinishMachineFixSkyBindingImpl extends FinishMachineFixSkyBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views referenced only by id take slots 13 to 21. Slots 0 to 12 hold the views that the
        // constructor casts and untags.
        sViewsWithIds.put(com.cyvoro.worker.R.id.fix_fault_container, 13);
        sViewsWithIds.put(com.cyvoro.worker.R.id.tree_layout, 14);
        sViewsWithIds.put(com.cyvoro.worker.R.id.new_fault_tree_tv, 15);
        sViewsWithIds.put(com.cyvoro.worker.R.id.tree_recy, 16);
        sViewsWithIds.put(com.cyvoro.worker.R.id.play_record_view, 17);
        sViewsWithIds.put(com.cyvoro.worker.R.id.fix_desc_mark, 18);
        sViewsWithIds.put(com.cyvoro.worker.R.id.textView14, 19);
        sViewsWithIds.put(com.cyvoro.worker.R.id.more, 20);
        sViewsWithIds.put(com.cyvoro.worker.R.id.hide_layout, 21);
    }
    /**
     * Slot 0 is the root. Slots 2 and 5 are the labels whose text and start drawable come from the
     * setting. Slots 9 and 11 are containers whose background follows the mode.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView11;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final LinearLayout mboundView9;
    /**
     * Bit 0x1 is the setting, 0x2 the order, 0x4 the mode and 0x8 everything. Higher bits are set
     * only on the local copy inside executeBindings and are never stored back here.
     */
    private long mDirtyFlags = -1L;

    public FinishMachineFixSkyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 slots, one past the highest index used (21).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FinishMachineFixSkyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which matches onFieldChange
        // returning false. The casts follow the base constructor's parameter order by position.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[18]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (com.hfut235.master.audiolibrary.PlayRecordView) bindings[17]
            , (com.hfut235.master.audiolibrary.AudioRecordButton) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[6]
            );
        this.fixDesc.setTag(null);
        this.fixDescLl.setTag(null);
        this.fixHintText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.newFaultTree.setTag(null);
        this.recordBtn.setTag(null);
        this.soundLl.setTag(null);
        this.stuffLayout.setTag(null);
        this.uploadRecord.setTag(null);
        setRootTag(root);
        // Starts the first pass with every group dirty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside all three masks 0x9, 0xa and 0xc, so after invalidateAll every
                // group is recomputed.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (27 == variableId) {
            setSetting((AppSetting) variable);
        }
        else if (23 == variableId) {
            setOrder((OrderModel) variable);
        }
        else if (20 == variableId) {
            // This is an unboxing cast, so the variable must be a non-null Integer.
            setMode((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks only its own bit and leaves all view work to the next executeBindings pass.
     */
    public void setSetting(@Nullable AppSetting Setting) {
        this.mSetting = Setting;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    public void setOrder(@Nullable OrderModel Order) {
        this.mOrder = Order;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    public void setMode(int Mode) {
        this.mMode = Mode;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock. A setter that runs during this pass adds
        // bits for a following pass rather than having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cyvoro.worker.ui.response.AppSetting setting = this.mSetting;
        com.cyvoro.worker.model.OrderModel order = this.mOrder;
        int mode = this.mMode;
        boolean SettingShow11 = false;
        boolean contentMust11 = false;
        boolean contentMust12 = false;
        boolean SettingShow12 = false;
        boolean Setting2 = false;
        boolean contentMust11Not = false;
        boolean SettingShow12Not = false;
        int SettingShow11ViewVISIBLEViewGONE = 0;
        int SettingShow12ViewGONEViewVISIBLE = 0;
        Drawable mboundView2Drawable = null;
        Drawable mboundView5Drawable = null;
        boolean orderNewflag = false;
        int orderNewflagViewGONEViewVISIBLE = 0;
        boolean modeIntEquals0 = false;
        int modeIntEquals0ViewVISIBLEViewGONE = 0;
        Drawable mboundView0Background = null;
        Drawable mboundView9Background = null;
        Drawable mboundView11Background = null;
        Drawable fixDescBackground = null;
        Drawable fixDescLlBackground = null;
        Drawable soundLlBackground = null;
        java.lang.String StringSettingMarkName11 = null;
        java.lang.String StringSettingMarkName12 = null;
        java.lang.String mboundView2Text = null;
        java.lang.String mboundView5Text = null;

        // The setting group runs for bit 0x1 or 0x8. Example: setSetting alone gives 0x1. 0x1 &
        // 0x9 is nonzero, while 0x1 & 0xa and 0x1 & 0xc are zero, so order and mode values are
        // neither read nor written.
        if ((dirtyFlags & 0x9L) != 0) {



                // With a null setting all four flags stay false. The fault-tree row and the sound
                // section are then hidden, and both labels get the transparent drawable.
                if (setting != null) {
                    // read setting.isShow(11)
                    SettingShow11 = setting.isShow(11);
                    // read setting.isMust(11)
                    contentMust11 = setting.isMust(11);
                    // read setting.isMust(12)
                    contentMust12 = setting.isMust(12);
                    // read setting.isShow(12)
                    SettingShow12 = setting.isShow(12);
                }
            if((dirtyFlags & 0x9L) != 0) {
                if(SettingShow11) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(contentMust12) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
                // read (setting) != (null)
                Setting2 = (setting) != (null);
            if((dirtyFlags & 0x9L) != 0) {
                // A non-null setting adds 0x200 and 0x80000000 to the local copy, and only these
                // bits unlock the markName(12) and markName(11) reads further down. A null setting
                // adds neither, so markName is never called on null.
                if(Setting2) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x40000000L;
                }
            }
                // isShow(11) true gives VISIBLE for newFaultTree; false gives GONE.
                SettingShow11ViewVISIBLEViewGONE = ((SettingShow11)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                // read !(setting.isMust(11))
                contentMust11Not = !(contentMust11);
                // read setting.isMust(12) ? @drawable/asterisk : @drawable/transparent
                mboundView5Drawable = (contentMust12)
                            ? (AppCompatResources.getDrawable(mboundView5.getContext(), R.drawable.asterisk))
                            : (AppCompatResources.getDrawable(mboundView5.getContext(), R.drawable.transparent));
                // read !(setting.isShow(12))
                SettingShow12Not = !(SettingShow12);
            if((dirtyFlags & 0x9L) != 0) {
                if(contentMust11Not) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(SettingShow12Not) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
                // read !(setting.isMust(11)) ? @drawable/transparent : @drawable/asterisk
                mboundView2Drawable = AppCompatResources.getDrawable(mboundView2.getContext(), (contentMust11Not) ? (R.drawable.transparent) : (R.drawable.asterisk));
                // isShow(12) false hides the sound section; true shows it.
                SettingShow12ViewGONEViewVISIBLE = ((SettingShow12Not)) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }
        if ((dirtyFlags & 0xaL) != 0) {



                // A null order reads as newflag false, which leaves the description block visible.
                if (order != null) {
                    // read order.newflag
                    orderNewflag = order.isNewflag();
                }
            if((dirtyFlags & 0xaL) != 0) {
                if(orderNewflag) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
                // read order.newflag ? View.GONE : View.VISIBLE
                orderNewflagViewGONEViewVISIBLE = ((orderNewflag)) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }
        // Mode group. Mode 0 gives containers 9 and 11, fixDescLl and soundLl
        // shape_white_stroke_origin, gives the description shape_white_stroke, and makes the root
        // transparent. Any other mode switches those to white_buttom_line, and the description to
        // shape_white_stroke_done.
        if ((dirtyFlags & 0xcL) != 0) {

                // read mode == 0
                modeIntEquals0 = mode == 0;
            if((dirtyFlags & 0xcL) != 0) {
                if(modeIntEquals0) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x8000000L;
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x4000000L;
                        dirtyFlags |= 0x10000000L;
                }
            }
                mboundView9Background = (modeIntEquals0)
                            ? (AppCompatResources.getDrawable(mboundView9.getContext(), R.drawable.shape_white_stroke_origin))
                            : (AppCompatResources.getDrawable(mboundView9.getContext(), R.drawable.white_buttom_line));
                fixDescLlBackground = (modeIntEquals0)
                            ? (AppCompatResources.getDrawable(fixDescLl.getContext(), R.drawable.shape_white_stroke_origin))
                            : (AppCompatResources.getDrawable(fixDescLl.getContext(), R.drawable.white_buttom_line));
                fixDescBackground = (modeIntEquals0)
                            ? (AppCompatResources.getDrawable(fixDesc.getContext(), R.drawable.shape_white_stroke))
                            : (AppCompatResources.getDrawable(fixDesc.getContext(), R.drawable.shape_white_stroke_done));
                soundLlBackground = (modeIntEquals0)
                            ? (AppCompatResources.getDrawable(soundLl.getContext(), R.drawable.shape_white_stroke_origin))
                            : (AppCompatResources.getDrawable(soundLl.getContext(), R.drawable.white_buttom_line));
                mboundView11Background = (modeIntEquals0)
                            ? (AppCompatResources.getDrawable(mboundView11.getContext(), R.drawable.shape_white_stroke_origin))
                            : (AppCompatResources.getDrawable(mboundView11.getContext(), R.drawable.white_buttom_line));
                mboundView0Background = AppCompatResources.getDrawable(mboundView0.getContext(), (modeIntEquals0) ? (R.drawable.transparent) : (R.drawable.white_buttom_line));
                // This one VISIBLE/GONE value is reused for the hint, the record button, the stuff
                // layout and the upload label.
                modeIntEquals0ViewVISIBLEViewGONE = ((modeIntEquals0)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }

        // Bit 0x200 is set only when the setting group ran in this pass with a non-null setting.
        // The slot 5 label text is refreshed only in that case.
        if ((dirtyFlags & 0x200L) != 0) {

                if (setting != null) {
                    // read setting.markName(12)
                    StringSettingMarkName12 = setting.markName(12);
                }
        }
        // The same gate, through bit 0x80000000, controls the text of the slot 2 label.
        if ((dirtyFlags & 0x80000000L) != 0) {

                if (setting != null) {
                    // read setting.markName(11)
                    StringSettingMarkName11 = setting.markName(11);
                }
        }

        // Both texts use values computed in this pass. Setting2 and the markName results exist
        // only if the setting group ran, and this mask guarantees that it did.
        if ((dirtyFlags & 0x9L) != 0) {

                // without a setting both labels fall back to fixed texts
                mboundView5Text = (Setting2) ? (StringSettingMarkName12) : (mboundView5.getResources().getString(R.string.mark_sound_record));
                mboundView2Text = (Setting2) ? (StringSettingMarkName11) : ("\u6545\u969c\u4ee3\u7801\n(\u8017\u7528\u7269\u6599):");
        }

        // Mode 0 makes the description editable and shows the hint, record button, stuff layout
        // and upload label; other modes disable and hide them. soundLl gets its background here
        // but its visibility in the setting group, so those two inputs act independently.
        if ((dirtyFlags & 0xcL) != 0) {

            this.fixDesc.setEnabled(modeIntEquals0);
            ViewBindingAdapter.setBackground(this.fixDesc, fixDescBackground);
            ViewBindingAdapter.setBackground(this.fixDescLl, fixDescLlBackground);
            this.fixHintText.setVisibility(modeIntEquals0ViewVISIBLEViewGONE);
            ViewBindingAdapter.setBackground(this.mboundView0, mboundView0Background);
            ViewBindingAdapter.setBackground(this.mboundView11, mboundView11Background);
            ViewBindingAdapter.setBackground(this.mboundView9, mboundView9Background);
            this.recordBtn.setVisibility(modeIntEquals0ViewVISIBLEViewGONE);
            this.recordBtn.setEnabled(modeIntEquals0);
            ViewBindingAdapter.setBackground(this.soundLl, soundLlBackground);
            this.stuffLayout.setVisibility(modeIntEquals0ViewVISIBLEViewGONE);
            this.uploadRecord.setVisibility(modeIntEquals0ViewVISIBLEViewGONE);
        }
        // Only the order decides fixDescLl's visibility; its background comes from the mode group.
        if ((dirtyFlags & 0xaL) != 0) {

            this.fixDescLl.setVisibility(orderNewflagViewGONEViewVISIBLE);
        }
        // Applies the setting results. A setting change on its own touches only these six calls.
        if ((dirtyFlags & 0x9L) != 0) {

            TextViewBindingAdapter.setDrawableStart(this.mboundView2, mboundView2Drawable);
            TextViewBindingAdapter.setText(this.mboundView2, mboundView2Text);
            TextViewBindingAdapter.setDrawableStart(this.mboundView5, mboundView5Drawable);
            TextViewBindingAdapter.setText(this.mboundView5, mboundView5Text);
            this.newFaultTree.setVisibility(SettingShow11ViewVISIBLEViewGONE);
            this.soundLl.setVisibility(SettingShow12ViewGONEViewVISIBLE);
        }
    }
}
