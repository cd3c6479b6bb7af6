/*
 * Binds a form layout (two included option grids, letter-tagged checkboxes and three text fields)
 * to an IdentifyModel and an integer mode. Setters record each change as a bit in mDirtyFlags and
 * ask for a rebind. executeBindings later takes and clears those bits, and pushes only the
 * affected values to the views. Mode 0 enables every input, and any other mode disables them. The
 * mode is also handed to both included bindings, which are flushed at the end of each pass. The
 * one model value read is runhz, which is written into the runhz field.
 */
package com.cyvoro.worker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentReason1BindingImpl extends FragmentReason1Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are fifteen binding slots: index 0 is the root, 1 to 9 are tagged views, 10 and 11
        // hold the two layouts included under the root, and 12 to 14 are views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"fragment_reason_inner", "fragment_reason_outter"},
            new int[] {10, 11},
            new int[] {com.cyvoro.worker.R.layout.fragment_reason_inner, com.cyvoro.worker.R.layout.fragment_reason_outter});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cyvoro.worker.R.id.installtype, 12);
        sViewsWithIds.put(com.cyvoro.worker.R.id.pic_container3, 13);
        sViewsWithIds.put(com.cyvoro.worker.R.id.result, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentReason1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 15-entry array, which the private
        // constructor then casts into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentReason1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields. The included bindings take ids 0
        // (reasonOutter) and 1 (reasonInner), which is what onFieldChange switches on. Each cast
        // relies on the slot order set up in the static block.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[3]
            , (android.widget.GridLayout) bindings[12]
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.FrameLayout) bindings[13]
            , (com.cyvoro.worker.databinding.FragmentReasonInnerBinding) bindings[10]
            , (com.cyvoro.worker.databinding.FragmentReasonOutterBinding) bindings[11]
            , (android.widget.GridLayout) bindings[14]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[4]
            );
        // A null tag clears the tag mapBindings used to find the view. Each option checkbox
        // instead gets a letter, so options in one group can be told apart by tag.
        this.installtypOther.setTag(null);
        this.installtype0.setTag("A");
        this.installtype1.setTag("B");
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registering the included bindings routes their change notices to onFieldChange and ties
        // them to this binding's rebind cycle.
        setContainedBinding(this.reasonInner);
        setContainedBinding(this.reasonOutter);
        this.result0.setTag("A");
        this.result1.setTag("B");
        this.result2.setTag("C");
        this.result3.setTag("D");
        this.resultOther.setTag(null);
        this.runhz.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll then queues the first
        // full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the invalidate-all bit. It is part of both masks executeBindings tests
                // (0x14 and 0x18), so the next pass rewrites the enabled states and the runhz text
                // even when neither variable changed.
                mDirtyFlags = 0x10L;
        }
        // The children are invalidated too, so a full refresh also reaches their checkboxes.
        reasonInner.invalidateAll();
        reasonOutter.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding or either included binding still has unapplied
        // changes.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (reasonInner.hasPendingBindings()) {
            return true;
        }
        if (reasonOutter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 21 is the id of the model variable, 20 the id of the mode variable
        if (21 == variableId) {
            // An unknown id changes nothing and returns false, so the caller learns the variable
            // is not part of this layout. For id 20 the value is unboxed to int, so a null or
            // non-Integer argument throws.
            setModel((com.cyvoro.worker.model.IdentifyModel) variable);
        }
        else if (20 == variableId) {
            setMode((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.cyvoro.worker.model.IdentifyModel Model) {
        // The model is stored first and its bit 0x4 is set under the same lock executeBindings
        // uses to read and clear the flags. A pass running at the same time either picks up the
        // bit or leaves it for the next pass.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setMode(int Mode) {
        // Bit 0x8 triggers the enabled-state updates and the push of the mode to both children.
        this.mMode = Mode;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the owner down keeps both included bindings on the same lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        reasonInner.setLifecycleOwner(lifecycleOwner);
        reasonOutter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any id other than 0 or 1 returns false, and no bit is marked.
        switch (localFieldId) {
            case 0 :
                return onChangeReasonOutter((com.cyvoro.worker.databinding.FragmentReasonOutterBinding) object, fieldId);
            case 1 :
                return onChangeReasonInner((com.cyvoro.worker.databinding.FragmentReasonInnerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeReasonOutter(com.cyvoro.worker.databinding.FragmentReasonOutterBinding ReasonOutter, int fieldId) {
        // field id 0 stands for a change of all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReasonInner(com.cyvoro.worker.databinding.FragmentReasonInnerBinding ReasonInner, int fieldId) {
        // field id 0 stands for a change of all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags in one locked step means a setter called while the views
        // are being updated sets a fresh bit and gets its own later pass, instead of being wiped
        // out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cyvoro.worker.model.IdentifyModel model = mModel;
        int mode = mMode;
        boolean isModelRunhzNull = false;
        boolean modeBoolean0 = false;
        java.lang.String modelRunhzString = null;

        // Mask 0x14 covers a model change or invalidate-all. With a null model, modelRunhzString
        // stays null and isModelRunhzNull becomes true, so the text set below is "".
        if ((dirtyFlags & 0x14L) != 0) {



                if (model != null) {
                    // read model.runhz
                    modelRunhzString = model.runhz;
                }


                // read model.runhz == null
                isModelRunhzNull = (modelRunhzString) == (null);
            if((dirtyFlags & 0x14L) != 0) {
                if(isModelRunhzNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // Mask 0x18 covers a mode change or invalidate-all. For example, mode 0 gives modeBoolean0
        // = true and every input below is enabled, while mode 1 or -1 gives false and all of them
        // are disabled.
        if ((dirtyFlags & 0x18L) != 0) {



                // read mode == 0
                modeBoolean0 = (mode) == (0);
        }

        if ((dirtyFlags & 0x18L) != 0) {

            this.installtypOther.setEnabled(modeBoolean0);
            this.installtype0.setEnabled(modeBoolean0);
            this.installtype1.setEnabled(modeBoolean0);
            // Handing the mode to the children marks their own dirty bit. The executeBindingsOn
            // calls at the end of this method apply it in the same pass.
            this.reasonInner.setMode(mode);
            this.reasonOutter.setMode(mode);
            this.result0.setEnabled(modeBoolean0);
            this.result1.setEnabled(modeBoolean0);
            this.result2.setEnabled(modeBoolean0);
            this.result3.setEnabled(modeBoolean0);
            this.resultOther.setEnabled(modeBoolean0);
            this.runhz.setEnabled(modeBoolean0);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // A null runhz is written as the empty string, so the field is cleared rather than
            // left holding old text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.runhz, ((isModelRunhzNull) ? ("") : (modelRunhzString)));
        }
        // The children are flushed after this binding's own views, so the mode passed down above
        // takes effect in this same pass.
        executeBindingsOn(reasonInner);
        executeBindingsOn(reasonOutter);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): reasonOutter
        flag 1 (0x2L): reasonInner
        flag 2 (0x4L): model
        flag 3 (0x8L): mode
        flag 4 (0x10L): null
        flag 5 (0x20L): model.runhz == null ? "" : model.runhz
        flag 6 (0x40L): model.runhz == null ? "" : model.runhz
    flag mapping end*/
}
