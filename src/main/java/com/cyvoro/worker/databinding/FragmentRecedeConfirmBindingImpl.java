/*
 * Binds the recede confirmation layout to a RecedeVM model. The title goes to an included action
 * bar, and the mobile, charge and buy-date strings go to three text views. Each of the four
 * observable fields has its own listener slot and dirty bit; setModel sets a whole-model bit and
 * invalidateAll sets a full-refresh bit. executeBindings snapshots the bits, re-reads and
 * re-registers only the fields whose mask matches, updates only those views, then runs the
 * included binding's pass.
 */
package com.cyvoro.worker.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvoro.worker.R;

public class FragmentRecedeConfirmBindingImpl extends FragmentRecedeConfirmBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 and 1 are the frame and linear layouts, 2 to 4 the text views, and 5 the
        // action-bar include nested in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"aima_action_bar_layout"},
            new int[] {5},
            new int[] {R.layout.aima_action_bar_layout});
        // The views found by id take slots 6 and 7 and become recedeReasonEt and commitBtn in the
        // superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recede_reason_et, 6);
        sViewsWithIds.put(R.id.commit_btn, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.cyvoro.worker.databinding.AimaActionBarLayoutBinding mboundView11;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public FragmentRecedeConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentRecedeConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots, one per model field: 0 recedeCharge, 1 title, 2 recedeMobile and
        // 3 buyDate.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[7]
            , (android.widget.EditText) bindings[6]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.cyvoro.worker.databinding.AimaActionBarLayoutBinding) bindings[5];
        setContainedBinding(this.mboundView11);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // The initial full invalidation makes the first pass read every field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in each of the four masks 0x31, 0x32, 0x34 and 0x38, so a full
                // invalidation refreshes every view.
                mDirtyFlags = 0x20L;
        }
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 21, the id setModel notifies, is refused with false.
        if (21 == variableId) {
            setModel((com.cyvoro.worker.ui.fragment.aima.recede.RecedeVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.cyvoro.worker.ui.fragment.aima.recede.RecedeVM Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x10 is also in every per-field mask, so a new model re-reads all four fields and
            // moves all four listeners.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, so these case
        // numbers must stay in step with those calls.
        switch (localFieldId) {
            case 0 :
                return onChangeModelRecedeCharge((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelRecedeMobile((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModelBuyDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelRecedeCharge(androidx.databinding.ObservableField<java.lang.String> ModelRecedeCharge, int fieldId) {
        // Field id 0 is what ObservableField sends when its value is set; any other id leaves the
        // flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTitle(androidx.databinding.ObservableField<java.lang.String> ModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelRecedeMobile(androidx.databinding.ObservableField<java.lang.String> ModelRecedeMobile, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelBuyDate(androidx.databinding.ObservableField<java.lang.String> ModelBuyDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so changes that arrive mid-pass raise new bits
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelTitleGet = null;
        java.lang.String modelRecedeChargeGet = null;
        java.lang.String modelBuyDateGet = null;
        com.cyvoro.worker.ui.fragment.aima.recede.RecedeVM model = mModel;
        java.lang.String modelRecedeMobileGet = null;

        // 0x3f is the union of all six bits; with none set, the pass only forwards to the included
        // binding.
        if ((dirtyFlags & 0x3fL) != 0) {

            // Each block pairs one field bit with the model bit 0x10 and the reset bit 0x20. For
            // example, if only buyDate changed, dirtyFlags is 0x8: 0x8 & 0x31, 0x32 and 0x34 are
            // all 0 while 0x8 & 0x38 is 0x8, so only the buy-date block and the mboundView4 update
            // run.
            if ((dirtyFlags & 0x31L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> modelRecedeCharge = null;

                    if (model != null) {
                        // read Model.recedeCharge
                        modelRecedeCharge = model.getRecedeCharge();
                    }
                    // Re-pointing slot 0 at the current field, or at null when the model is null,
                    // keeps onFieldChange tied to the model now bound.
                    updateRegistration(0, modelRecedeCharge);

                    if (modelRecedeCharge != null) {
                        modelRecedeChargeGet = modelRecedeCharge.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> modelTitle = null;

                    if (model != null) {
                        // read Model.title
                        modelTitle = model.getTitle();
                    }
                    updateRegistration(1, modelTitle);

                    if (modelTitle != null) {
                        modelTitleGet = modelTitle.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> modelRecedeMobile = null;

                    if (model != null) {
                        // read Model.recedeMobile
                        modelRecedeMobile = model.getRecedeMobile();
                    }
                    updateRegistration(2, modelRecedeMobile);

                    if (modelRecedeMobile != null) {
                        modelRecedeMobileGet = modelRecedeMobile.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> modelBuyDate = null;

                    if (model != null) {
                        // read Model.buyDate
                        modelBuyDate = model.getBuyDate();
                    }
                    updateRegistration(3, modelBuyDate);

                    if (modelBuyDate != null) {
                        modelBuyDateGet = modelBuyDate.get();
                    }
            }
        }
        // The view updates reuse the read masks, so a view is written only when its value was read
        // in this pass; values not read stay null and must not reach the views.
        if ((dirtyFlags & 0x32L) != 0) {
            this.mboundView11.setTitle(modelTitleGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, modelRecedeMobileGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, modelRecedeChargeGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, modelBuyDateGet);
        }
        // Runs the included action bar's pending work, so the title set above reaches its views
        // during this pass.
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.recedeCharge
        flag 1 (0x2L): model.title
        flag 2 (0x4L): model.recedeMobile
        flag 3 (0x8L): model.buyDate
        flag 4 (0x10L): model
        flag 5 (0x20L): null
    flag mapping end*/
}
