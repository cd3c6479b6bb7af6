/*
 * Binds an evaluation form: two rating bars, two comment text views and six check boxes are filled
 * from a SettleModel.EvaluateModel, and all of these views are enabled only while mode equals 0.
 * Each setter stores its value, sets a bit in mDirtyFlags and asks for a rebind. executeBindings
 * later takes and clears those bits under the object lock and refreshes only the views whose
 * inputs changed. Bit 0x1 marks the model, 0x2 the mode and 0x4 a full refresh; invalidateAll sets
 * 0x4 from the constructor, so the first pass writes every view.
 */
package com.cyvoro.worker.databinding;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.RatingBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public class FragmentEvaluateBindingImpl extends FragmentEvaluateBinding  {

    /**
     * There are no included layouts, so mapBindings gets null here and walks only this layout's
     * own views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression to slots in the bindings array. Only
     * installtype needs this, and it lands in slot 11; mapBindings fills the other slots from the
     * bound views themselves.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.installtype, 11);
    }
    // views
    private final LinearLayout mboundView0;

    /**
     * Starts with every bit set, so hasPendingBindings reports true before any pass. The
     * constructor's invalidateAll then narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    /**
     * Collects 12 views, in slots 0 to 11, from the inflated root and hands them to the private
     * constructor.
     */
    public FragmentEvaluateBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentEvaluateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order here must match the parameter order of the FragmentEvaluateBinding
        // constructor. Slots 1 and 9 are the two rating bars, 3 to 8 the check boxes and 11 the
        // installtype grid.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.GridLayout) bindings[11]
            , (android.widget.RatingBar) bindings[1]
            , (android.widget.RatingBar) bindings[9]
            );
        // Resets the tag that mapBindings used to find this view, so it no longer holds a binding
        // marker.
        this.customerTv.setTag(null);
        // The six check boxes get the letters A to F in order instead, so after construction
        // evaluate0.getTag() returns "A" and evaluate5.getTag() returns "F".
        this.evaluate0.setTag("A");
        this.evaluate1.setTag("B");
        this.evaluate2.setTag("C");
        this.evaluate3.setTag("D");
        this.evaluate4.setTag("E");
        this.evaluate5.setTag("F");
        this.factoryTv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ratingbarCustomer.setTag(null);
        this.ratingbarFactory.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view can find it.
        setRootTag(root);
        // Sets the full-refresh bit, so the first executeBindings writes all views even if no
        // variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags rather than ORing into them. 0x4 alone is enough because every
        // refresh check tests 0x4 together with the model or mode bit.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Schedules executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the all-ones starting value, means the views still hold stale
        // data.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // variable ids: 21 = model, 20 = mode
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for any id other than 21 and 20, so the caller can tell the variable does
        // not belong to this layout. A null mode passed here throws NullPointerException when it
        // is unboxed for setMode(int).
        boolean variableSet = true;
        if (21 == variableId) {
            setModel((com.cyvoro.worker.model.SettleModel.EvaluateModel) variable);
        }
        else if (20 == variableId) {
            setMode((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(com.cyvoro.worker.model.SettleModel.EvaluateModel Model) {
        // The field is written outside the lock; only the dirty bit is guarded.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 21 before the rebind runs, so the pass reads the new
        // model.
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setMode(int Mode) {
        // Any mode other than 0, for example 1 or -1, disables all editing views on the next pass.
        this.mMode = Mode;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    /**
     * Nothing is observed field by field, so a change inside the model shows only after setModel
     * or invalidateAll.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A setter called while this pass runs
        // sets fresh bits and gets its own rebind, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each variable once, so every view in this pass sees the same model and mode.
        com.cyvoro.worker.model.SettleModel.EvaluateModel model = mModel;
        int mode = mMode;
        java.lang.String modelServicecomment = null;
        float modelServiceScore = 0f;
        float modelFactoryScore = 0f;
        java.lang.String modelFactorycomment = null;
        java.lang.String modelIscredentials = null;
        java.lang.String modelIsstandard = null;
        java.lang.String modelIsclear = null;
        java.lang.String modelIsexplain = null;
        java.lang.String modelIssubscribe = null;
        java.lang.String modelIsworkers = null;
        boolean modelIsworkersY = false;
        boolean modelServicecommentEmpty = false;
        boolean modelIsstandardY = false;
        boolean modelFactorycommentEmpty = false;
        java.lang.String modelServicecommentModelEmptyServicecommentModelServicecommentModelServicecomment = null;
        boolean modelIscredentialsY = false;
        boolean modeMode0 = false;
        boolean modelIsexplainY = false;
        boolean modelIsclearY = false;
        boolean modelIssubscribeY = false;
        java.lang.String modelFactorycommentModelEmptyFactorycommentModelFactorycommentModelFactorycomment = null;

        // 0x5 is the model bit or the full-refresh bit. With a null model every string stays null
        // and both scores stay 0f, so the writes below clear both comments, uncheck all boxes and
        // set both ratings to 0.
        if ((dirtyFlags & 0x5L) != 0) {



                if (model != null) {
                    // read model.isclear
                    modelIsclear = model.isclear;
                    // read model.iscredentials
                    modelIscredentials = model.iscredentials;
                    // read model.issubscribe
                    modelIssubscribe = model.issubscribe;
                    // read model.isworkers
                    modelIsworkers = model.isworkers;
                    // read model.factorycomment
                    modelFactorycomment = model.factorycomment;
                    // read model.getServiceScore()
                    modelServiceScore = model.getServiceScore();
                    // read model.getFactoryScore()
                    modelFactoryScore = model.getFactoryScore();
                    // read model.servicecomment
                    modelServicecomment = model.servicecomment;
                    // read model.isstandard
                    modelIsstandard = model.isstandard;
                    // read model.isexplain
                    modelIsexplain = model.isexplain;
                }


                // read "1".equals(model.isclear)
                modelIsclearY = android.text.TextUtils.equals(modelIsclear, "1");
                // read "1".equals(model.iscredentials)
                modelIscredentialsY = android.text.TextUtils.equals(modelIscredentials, "1");
                // read "1".equals(model.issubscribe)
                modelIssubscribeY = android.text.TextUtils.equals(modelIssubscribe, "1");
                // read "1".equals(model.isworkers)
                modelIsworkersY = android.text.TextUtils.equals(modelIsworkers, "1");
                // read model.factorycomment == null
                modelFactorycommentEmpty = modelFactorycomment == null;
                // read model.servicecomment == null
                modelServicecommentEmpty = modelServicecomment == null;
                // read "1".equals(model.isstandard)
                modelIsstandardY = android.text.TextUtils.equals(modelIsstandard, "1");
                // read "1".equals(model.isexplain)
                modelIsexplainY = android.text.TextUtils.equals(modelIsexplain, "1");
            // The 0x8 to 0x40 bits mark, in the local copy only, which side of each null check was
            // taken. mDirtyFlags is already cleared and stays untouched.
            if((dirtyFlags & 0x5L) != 0) {
                if(modelFactorycommentEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(modelServicecommentEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read model.factorycomment == null ? "" : model.factorycomment
                modelFactorycommentModelEmptyFactorycommentModelFactorycommentModelFactorycomment = modelFactorycommentEmpty ? "" : modelFactorycomment;
                // read model.servicecomment == null ? "" : model.servicecomment
                modelServicecommentModelEmptyServicecommentModelServicecommentModelServicecomment = modelServicecommentEmpty ? "" : modelServicecomment;
        }

        // 0x6 is the mode bit or the full-refresh bit. For example, mode 0 gives modeMode0 true
        // and mode 2 gives false.
        if ((dirtyFlags & 0x6L) != 0) {

                // read mode == 0
                modeMode0 = mode == 0;
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Both comment views, all six boxes and both rating bars take their enabled state from
            // mode alone, not from the model.
            this.customerTv.setEnabled(modeMode0);
            this.evaluate0.setEnabled(modeMode0);
            this.evaluate1.setEnabled(modeMode0);
            this.evaluate2.setEnabled(modeMode0);
            this.evaluate3.setEnabled(modeMode0);
            this.evaluate4.setEnabled(modeMode0);
            this.evaluate5.setEnabled(modeMode0);
            this.ratingbarCustomer.setEnabled(modeMode0);
            this.ratingbarFactory.setEnabled(modeMode0);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // A box is checked only by a value of exactly "1": isclear "1" checks evaluate3, while
            // "0", "true" or null leaves it unchecked. A null comment shows as empty text.
            TextViewBindingAdapter.setText(this.customerTv, modelServicecommentModelEmptyServicecommentModelServicecommentModelServicecomment);
            CompoundButtonBindingAdapter.setChecked(this.evaluate0, modelIssubscribeY);
            CompoundButtonBindingAdapter.setChecked(this.evaluate1, modelIsstandardY);
            CompoundButtonBindingAdapter.setChecked(this.evaluate2, modelIsexplainY);
            CompoundButtonBindingAdapter.setChecked(this.evaluate3, modelIsclearY);
            CompoundButtonBindingAdapter.setChecked(this.evaluate4, modelIsworkersY);
            CompoundButtonBindingAdapter.setChecked(this.evaluate5, modelIscredentialsY);
            TextViewBindingAdapter.setText(this.factoryTv, modelFactorycommentModelEmptyFactorycommentModelFactorycommentModelFactorycomment);
            // The customer bar shows getServiceScore and the factory bar shows getFactoryScore,
            // with no rounding or clamping here.
            RatingBarBindingAdapter.setRating(this.ratingbarCustomer, modelServiceScore);
            RatingBarBindingAdapter.setRating(this.ratingbarFactory, modelFactoryScore);
        }
    }

    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): mode
        flag 2 (0x4L): null
    flag mapping end*/
}
