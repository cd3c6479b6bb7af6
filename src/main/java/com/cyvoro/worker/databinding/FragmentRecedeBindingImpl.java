/*
 * Binds the recede fragment layout to a RecedeVM model so that the model's observable title shows
 * in an included action-bar binding. The constructor maps the inflated views into a five-slot
 * array. It then calls invalidateAll, which marks everything dirty and schedules a rebind.
 * setModel and the field-change callbacks set bits in mDirtyFlags. executeBindings takes and
 * clears those bits under the object lock, re-reads title, re-registers its listener and pushes
 * the value into the action bar, then runs the included binding's own pass.
 */
package com.cyvoro.worker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvoro.worker.R;

public class FragmentRecedeBindingImpl extends FragmentRecedeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five binding slots in all: the action-bar include sits inside the view at slot 1, and
        // its binding takes slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"aima_action_bar_layout"},
            new int[] {2},
            new int[] {R.layout.aima_action_bar_layout});
        // The views found by id land in slots 3 and 4, which the private constructor passes to the
        // superclass as the button and the edit text.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.search_et, 3);
        sViewsWithIds.put(R.id.commit_btn, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.cyvoro.worker.databinding.AimaActionBarLayoutBinding mboundView11;

    public FragmentRecedeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills the five-slot array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentRecedeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used only for model.title at slot 0 by updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[4]
            , (android.widget.EditText) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.cyvoro.worker.databinding.AimaActionBarLayoutBinding) bindings[2];
        // Links the included action-bar binding to this one, so it is driven from this binding's
        // passes.
        setContainedBinding(this.mboundView11);
        setRootTag(root);
        // The flags start at all ones; invalidateAll narrows them to the full-refresh bit, so the
        // first pass always reads the model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone forces a full refresh because executeBindings tests the mask 0x7,
                // which covers it.
                mDirtyFlags = 0x4L;
        }
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true while this binding or the included action bar still has changes not yet
        // applied.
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
        // 21 is the same id that setModel passes to notifyPropertyChanged; any other id returns
        // false and leaves the model untouched.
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
            // Bit 0x2 marks the whole model as changed, and the 0x7 mask in executeBindings picks
            // it up, so title is read again from the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the title field registered in executeBindings; any other slot is
                // ignored and returns false.
                return onChangeModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelTitle(androidx.databinding.ObservableField<java.lang.String> ModelTitle, int fieldId) {
        // An ObservableField reports a set with field id 0, so only that id marks title dirty and
        // asks for a rebind by returning true.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes against the same lifecycle as this one.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so a change that arrives while this pass runs sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelTitleGet = null;
        com.cyvoro.worker.ui.fragment.aima.recede.RecedeVM model = mModel;

        // Any of the three bits leads to a re-read; for example, setModel leaves 0x2, and 0x2 &
        // 0x7 is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> modelTitle = null;

                if (model != null) {
                    // read Model.title
                    modelTitle = model.getTitle();
                }
                // Moves the slot-0 listener to the current title field, or drops it when the model
                // or field is null, so an old model's field no longer marks this binding dirty.
                updateRegistration(0, modelTitle);

                // A null model or field leaves modelTitleGet null, and the action bar then
                // receives null.
                if (modelTitle != null) {
                    modelTitleGet = modelTitle.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            mboundView11.setTitle(modelTitleGet);
        }
        // Runs the included binding's pending work now, so the title set above reaches its views
        // in this same pass.
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.title
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
