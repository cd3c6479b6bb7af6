/*
 * Implements the bill dialog binding. Each setter stores its value, sets one bit in mDirtyFlags
 * and requests a rebind; executeBindings later consumes the bits and pushes only the affected
 * values into the views. The model's seven string fields become text, with null shown as empty;
 * mode 0 enables the inputs and shows the action controls; a non-empty url shows one frame. A
 * click on the delete image goes through mCallback8 to _internalCallbackOnClick, which forwards to
 * whatever listener is set at click time. Every read and write of mDirtyFlags happens under the
 * instance lock.
 */
package com.cyvoro.worker.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

/**
 * Implements the callback Listener so the OnClickListener built in the constructor can route
 * clicks back to _internalCallbackOnClick.
 */
public class DialogSkyBillBindingImpl extends DialogSkyBillBinding implements com.cyvoro.worker.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression; mapBindings stores each in the slot
        // given here, after slots 0–13, which hold the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bill_ordername, 14);
        sViewsWithIds.put(R.id.mail_layout, 15);
        sViewsWithIds.put(R.id.sky_camera_item_1, 16);
        sViewsWithIds.put(R.id.camera_mark_1, 17);
        sViewsWithIds.put(R.id.camera_item_1, 18);
        sViewsWithIds.put(R.id.camera_iv_1, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Frame whose visibility follows url; it has no public field, so only this class reaches it.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView10;
    /**
     * Single click handler for the delete image, created once so the same instance is attached on
     * every full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback8;

    public DialogSkyBillBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves all 20 view slots before the private constructor runs, since the super call
        // needs the views as arguments.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private DialogSkyBillBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast pairs a slot with the base constructor's fixed parameter order; a mismatched
        // slot would throw ClassCastException or bind the wrong view. The 0 means no observable
        // fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.EditText) bindings[4]
            , (com.cyvoro.worker.widget.AutoCompleteEditText) bindings[8]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[12]
            , (android.widget.Spinner) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[7]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.EditText) bindings[5]
            );
        // Clears the tags that mapBindings used to locate the bound views.
        this.billInvoicepoint.setTag(null);
        this.billTitle.setTag(null);
        this.cameraDelete1.setTag(null);
        this.invoiceprice.setTag(null);
        this.mailCompanyEt.setTag(null);
        this.mailNoEt.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.FrameLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.noteEt.setTag(null);
        this.ordernameSp.setTag(null);
        this.photoTv1.setTag(null);
        this.saveBtn.setTag(null);
        this.scanMailIv.setTag(null);
        this.ticketNo.setTag(null);
        // Stores this binding on the root so a later bind on that view returns this instance.
        setRootTag(root);
        // listeners
        mCallback8 = new com.cyvoro.worker.generated.callback.OnClickListener(this, 1);
        // Sets the full-rebind bit so the first executeBindings writes every view, including
        // installing the click handler.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 stands for everything: executeBindings tests it together with each
                // variable's bit, so it enters every branch. Plain assignment is enough because it
                // covers any pending bits.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a setter or invalidateAll has run since executeBindings last cleared
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Each id matches the one its setter reports through notifyPropertyChanged, and an unknown
        // id returns false and changes nothing. A value of the wrong type throws
        // ClassCastException, and null for mode throws NullPointerException on unboxing.
        boolean variableSet = true;
        if (21 == variableId) {
            setModel((com.cyvoro.worker.model.SkyBillItemModel) variable);
        }
        else if (17 == variableId) {
            setListener((com.cyvoro.worker.callback.IndexClickListener) variable);
        }
        else if (20 == variableId) {
            setMode((int) variable);
        }
        else if (33 == variableId) {
            setUrl((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.cyvoro.worker.model.SkyBillItemModel Model) {
        // Bit 0x1 makes the next pass reread all seven model strings. The strings are copied once,
        // so later changes inside the same model object appear only after setModel or
        // invalidateAll runs again.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.cyvoro.worker.callback.IndexClickListener Listener) {
        // No branch in executeBindings tests bit 0x2, because the click callback reads mListener
        // when clicked; setting it only marks the binding as pending.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setMode(int Mode) {
        // Bit 0x4, tested through mask 0x14, updates the enabled state and visibility of the
        // controls.
        this.mMode = Mode;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setUrl(@Nullable java.lang.String Url) {
        // Bit 0x8, tested through mask 0x18, updates only the frame's visibility.
        this.mUrl = Url;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered (the count passed up is 0), so
        // nothing can report a change here.
        return false;
    }

    @Override
    public void executeBindings() {
        // Takes and clears the flags under the lock, so a setter called while views are being
        // written sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local snapshots keep every view in this pass on the same values even if a setter runs
        // meanwhile.
        com.cyvoro.worker.model.SkyBillItemModel model = mModel;
        int mode = mMode;
        java.lang.String url = mUrl;

        java.lang.String modelExpress = null;
        boolean modelExpressEmpty = false;
        java.lang.String modelExpressnumber = null;
        boolean modelExpressnumberEmpty = false;
        java.lang.String modelInvoiceprice = null;
        boolean modelInvoicepriceEmpty = false;
        java.lang.String modelNote = null;
        boolean modelNoteEmpty = false;
        java.lang.String modelInvoicenumber = null;
        boolean modelInvoicenumberEmpty = false;
        java.lang.String modelInvoicepoint = null;
        boolean modelInvoicepointEmpty = false;
        java.lang.String modelStarttime = null;
        boolean modelStarttimeEmpty = false;
        boolean modeInt0 = false;
        boolean urlIsEmpty = false;

        // Mask 0x11 means the model changed or a full rebind is due. With a null model all seven
        // strings stay null and later show as empty.
        if ((dirtyFlags & 0x11L) != 0) {



                if (model != null) {
                    // read model.express
                    modelExpress = model.express;
                    // read model.expressnumber
                    modelExpressnumber = model.expressnumber;
                    // read model.invoiceprice
                    modelInvoiceprice = model.invoiceprice;
                    // read model.note
                    modelNote = model.note;
                    // read model.invoicenumber
                    modelInvoicenumber = model.invoicenumber;
                    // read model.invoicepoint
                    modelInvoicepoint = model.invoicepoint;
                    // read model.starttime
                    modelStarttime = model.starttime;
                }


                // read model.express == null
                modelExpressEmpty = (modelExpress) == (null);
                // read model.expressnumber == null
                modelExpressnumberEmpty = (modelExpressnumber) == (null);
                // read model.invoiceprice == null
                modelInvoicepriceEmpty = (modelInvoiceprice) == (null);
                // read model.note == null
                modelNoteEmpty = (modelNote) == (null);
                // read model.invoicenumber == null
                modelInvoicenumberEmpty = (modelInvoicenumber) == (null);
                // read model.invoicepoint == null
                modelInvoicepointEmpty = (modelInvoicepoint) == (null);
                // read model.starttime == null
                modelStarttimeEmpty = (modelStarttime) == (null);
            if((dirtyFlags & 0x11L) != 0) {
                if(modelExpressEmpty) {
                    dirtyFlags |= 0x400L;
                }
                else {
                    dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x11L) != 0) {
                if(modelExpressnumberEmpty) {
                    dirtyFlags |= 0x40000L;
                }
                else {
                    dirtyFlags |= 0x20000L;
                }
            }
            if((dirtyFlags & 0x11L) != 0) {
                if(modelInvoicepriceEmpty) {
                    dirtyFlags |= 0x4000L;
                }
                else {
                    dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x11L) != 0) {
                if(modelNoteEmpty) {
                    dirtyFlags |= 0x1000L;
                }
                else {
                    dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x11L) != 0) {
                if(modelInvoicenumberEmpty) {
                    dirtyFlags |= 0x100L;
                }
                else {
                    dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x11L) != 0) {
                if(modelInvoicepointEmpty) {
                    dirtyFlags |= 0x10000L;
                }
                else {
                    dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x11L) != 0) {
                if(modelStarttimeEmpty) {
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x20L;
                }
            }
        }
        java.lang.String modelExpressStr = "";
        java.lang.String modelExpressnumberStr = "";
        java.lang.String modelInvoicepriceStr = "";
        java.lang.String modelNoteStr = "";
        java.lang.String modelInvoicenumberStr = "";
        java.lang.String modelInvoicepointStr = "";
        java.lang.String modelStarttimeStr = "";
        int modeIntViewFOUR0 = 0;
        int urlViewGONEViewVISIBLE = 0;

        // Example: mode 0 gives modeInt0 true and VISIBLE; mode 1 or -1 gives false and GONE, so
        // those controls also give up their layout space.
        if ((dirtyFlags & 0x14L) != 0) {
                // read mode == 0
                modeInt0 = (mode) == (0);
            if((dirtyFlags & 0x14L) != 0) {
                if(modeInt0) {
                    dirtyFlags |= 0x400000L;
                }
                else {
                    dirtyFlags |= 0x200000L;
                }
            }
                // read mode == 0 ? View.VISIBLE : View.GONE
                modeIntViewFOUR0 = ((modeInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // TextUtils.isEmpty is true for null and for a zero-length string, so a url made only of
        // spaces still counts as present.
        if ((dirtyFlags & 0x18L) != 0) {
                // read TextUtils.isEmpty(url)
                urlIsEmpty = TextUtils.isEmpty(url);
            if((dirtyFlags & 0x18L) != 0) {
                if(urlIsEmpty) {
                    dirtyFlags |= 0x100000L;
                }
                else {
                    dirtyFlags |= 0x80000L;
                }
            }
                // read TextUtils.isEmpty(url) ? View.GONE : View.VISIBLE
                urlViewGONEViewVISIBLE = ((urlIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Null turns into an empty string so setText never receives null; for example, note null
        // shows "" while note "abc" shows abc.
        if ((dirtyFlags & 0x11L) != 0) {
                // read model.starttime == null ? "" : model.starttime
                modelStarttimeStr = ((modelStarttimeEmpty) ? ("") : (modelStarttime));
                // read model.invoicenumber == null ? "" : model.invoicenumber
                modelInvoicenumberStr = ((modelInvoicenumberEmpty) ? ("") : (modelInvoicenumber));
                // read model.express == null ? "" : model.express
                modelExpressStr = ((modelExpressEmpty) ? ("") : (modelExpress));
                // read model.invoiceprice == null ? "" : model.invoiceprice
                modelInvoicepriceStr = ((modelInvoicepriceEmpty) ? ("") : (modelInvoiceprice));
                // read model.expressnumber == null ? "" : model.expressnumber
                modelExpressnumberStr = ((modelExpressnumberEmpty) ? ("") : (modelExpressnumber));
                // read model.invoicepoint == null ? "" : model.invoicepoint
                modelInvoicepointStr = ((modelInvoicepointEmpty) ? ("") : (modelInvoicepoint));
                // read model.note == null ? "" : model.note
                modelNoteStr = ((modelNoteEmpty) ? ("") : (modelNote));
        }
        // The title shows starttime and ticketNo shows invoicenumber.
        // TextViewBindingAdapter.setText skips the write when the text is unchanged.
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.billInvoicepoint, modelInvoicepointStr);
            TextViewBindingAdapter.setText(this.billTitle, modelStarttimeStr);
            TextViewBindingAdapter.setText(this.invoiceprice, modelInvoicepriceStr);
            TextViewBindingAdapter.setText(this.mailCompanyEt, modelExpressStr);
            TextViewBindingAdapter.setText(this.mailNoEt, modelExpressnumberStr);
            TextViewBindingAdapter.setText(this.noteEt, modelNoteStr);
            TextViewBindingAdapter.setText(this.ticketNo, modelInvoicenumberStr);
        }
        // Only a full rebind attaches the handler; since it never changes, later passes need not
        // reattach it.
        if ((dirtyFlags & 0x10L) != 0) {
            this.cameraDelete1.setOnClickListener(mCallback8);
        }
        // One boolean drives all of these: mode 0 enables the seven inputs and save, and shows
        // delete, photo text, save and scan; other modes disable and hide them.
        if ((dirtyFlags & 0x14L) != 0) {
            this.billInvoicepoint.setEnabled(modeInt0);
            this.cameraDelete1.setVisibility(modeIntViewFOUR0);
            this.invoiceprice.setEnabled(modeInt0);
            this.mailCompanyEt.setEnabled(modeInt0);
            this.mailNoEt.setEnabled(modeInt0);
            this.noteEt.setEnabled(modeInt0);
            this.ordernameSp.setEnabled(modeInt0);
            this.photoTv1.setVisibility(modeIntViewFOUR0);
            this.saveBtn.setEnabled(modeInt0);
            this.saveBtn.setVisibility(modeIntViewFOUR0);
            this.scanMailIv.setVisibility(modeIntViewFOUR0);
            this.ticketNo.setEnabled(modeInt0);
        }
        // Example: url null or "" hides the frame; "a" shows it.
        if ((dirtyFlags & 0x18L) != 0) {
            this.mboundView10.setVisibility(urlViewGONEViewVISIBLE);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        com.cyvoro.worker.callback.IndexClickListener listener = mListener;



        // With no listener set the click is ignored.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {



            // Index is fixed at 0 and sourceId is not consulted; the clicked view is passed on as
            // given.
            listener.onIndexClicked(callbackArg_0, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
