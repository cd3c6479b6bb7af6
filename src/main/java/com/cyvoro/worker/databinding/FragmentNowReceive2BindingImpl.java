/*
 * Binds a receive screen whose layout has two int variables, type and opertype, which decide which
 * of five untagged LinearLayout sections are shown. A setter stores the value, sets a dirty bit
 * (0x1 for type, 0x2 for opertype, 0x4 for a full refresh) and asks for a rebind. executeBindings
 * later copies and clears those bits under the object's lock, derives the visibility values and
 * applies them. Views with ids are found once by mapBindings in the constructor and handed to the
 * base class, so the rest of the code only changes visibility.
 */
package com.cyvoro.worker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvoro.worker.R;

public class FragmentNowReceive2BindingImpl extends FragmentNowReceive2Binding {

    /**
     * There are no included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Maps each view id to its slot in the bindings array. Slots 0 to 5 are the root and the
        // five untagged sections, so ids use slots 6 to 38, which is why the array size passed
        // below is 39.
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.order_layout, 7);
        sViewsWithIds.put(R.id.machine_date_s, 8);
        sViewsWithIds.put(R.id.order_no, 9);
        sViewsWithIds.put(R.id.opertype_sp, 10);
        sViewsWithIds.put(R.id.supply_ll, 11);
        sViewsWithIds.put(R.id.supply_sp, 12);
        sViewsWithIds.put(R.id.receive_depot_s, 13);
        sViewsWithIds.put(R.id.depot_repo, 14);
        sViewsWithIds.put(R.id.new_part_name, 15);
        sViewsWithIds.put(R.id.receive_user_et, 16);
        sViewsWithIds.put(R.id.username_et, 17);
        sViewsWithIds.put(R.id.mobile_et, 18);
        sViewsWithIds.put(R.id.address_et, 19);
        sViewsWithIds.put(R.id.select_address, 20);
        sViewsWithIds.put(R.id.kuaidi_gongsi_spinner, 21);
        sViewsWithIds.put(R.id.mac_layout, 22);
        sViewsWithIds.put(R.id.mac_mark_tv, 23);
        sViewsWithIds.put(R.id.express_no, 24);
        sViewsWithIds.put(R.id.go_scan, 25);
        sViewsWithIds.put(R.id.count_s, 26);
        sViewsWithIds.put(R.id.count, 27);
        sViewsWithIds.put(R.id.scanadd_ll, 28);
        sViewsWithIds.put(R.id.scan_btn, 29);
        sViewsWithIds.put(R.id.add_btn, 30);
        sViewsWithIds.put(R.id.inputcode_ll, 31);
        sViewsWithIds.put(R.id.add_code_et, 32);
        sViewsWithIds.put(R.id.code_confirm, 33);
        sViewsWithIds.put(R.id.recyclerview, 34);
        sViewsWithIds.put(R.id.fix_desc_mark, 35);
        sViewsWithIds.put(R.id.input_box, 36);
        sViewsWithIds.put(R.id.submit, 37);
        sViewsWithIds.put(R.id.progress, 38);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * mboundView1 to mboundView5 are the sections whose visibility executeBindings sets; they have
     * no id, so these fields are the only way this class reaches them.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;

    /**
     * This is the entry used after the layout is inflated: mapBindings walks the view tree once
     * and fills a 39-slot array, which the private constructor then unpacks.
     */
    public FragmentNowReceive2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private FragmentNowReceive2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, so nothing is observed. The casts pick slots from
        // sViewsWithIds, and their order must match the base class constructor's parameter order
        // rather than slot order.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[30]
            , (com.cyvoro.worker.widget.XEditText) bindings[32]
            , (com.cyvoro.worker.widget.XEditText) bindings[19]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (com.cyvoro.worker.widget.AutoCompleteEditText) bindings[14]
            , (android.widget.EditText) bindings[24]
            , (android.widget.TextView) bindings[35]
            , (android.widget.Button) bindings[25]
            , (android.widget.EditText) bindings[36]
            , (androidx.cardview.widget.CardView) bindings[31]
            , (android.widget.Spinner) bindings[21]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[8]
            , (android.widget.EditText) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.Spinner) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ProgressBar) bindings[38]
            , (android.widget.TextView) bindings[13]
            , (com.cyvoro.worker.widget.AutoCompleteEditText) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (android.widget.FrameLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.Button) bindings[20]
            , (android.widget.TextView) bindings[37]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.Spinner) bindings[12]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[6]
            , (android.widget.EditText) bindings[17]
            );
        // Slots 0 to 5 hold the layout's untagged views; each one's tag is cleared once the view
        // has been found.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        // Tags the root with this binding, then invalidateAll makes the first executeBindings
        // compute every visibility instead of waiting for a setter.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. It passes both the 0x7 and the 0x6 masks in
                // executeBindings, so all five sections are updated.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any bit not yet applied means the views still show old values.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable id to its setter: 32 is type and 22 is opertype, matching the ids the
     * setters pass to notifyPropertyChanged. The value is unboxed to int, so it must be an
     * Integer. Any other id returns false and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (32 == variableId) {
            setType((int) variable);
        }
        else if (22 == variableId) {
            setOpertype((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setType(int Type) {
        this.mType = Type;
        synchronized(this) {
            // Only the type bit is set here; the views change later in executeBindings, so several
            // setter calls before a rebind fold into one pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setOpertype(int Opertype) {
        this.mOpertype = Opertype;
        synchronized(this) {
            // Bit 0x2 is what makes executeBindings reapply mboundView2, which depends on opertype
            // alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    /**
     * Returns false because no observable fields are registered (the local field count is 0), so
     * no field change can dirty this binding.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked step means a setter that runs during this
        // pass sets fresh bits and causes another pass, rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int type = mType;
        int opertype = mOpertype;
        boolean typeIs1 = false;
        boolean opertypeIs1 = false;
        boolean typeIs1OrOpertypeIs1 = true;
        boolean typeIs1AndOpertypeNot1 = false;
        int opertypeIs1ViewVisibleViewGone = 0;
        int typeIs1OrOpertypeIs1ViewGoneViewVisible = 0;
        int typeIs1AndOpertypeNot1ViewVisibleViewGone = 0;

        // Runs on any of the type, opertype or full-refresh bits. It computes type == 1 and
        // records the branch taken: 0x10 and 0x1000 for true, 0x8 and 0x800 for false. Later
        // blocks test these bits to choose which sub-expression to evaluate.
        if ((dirtyFlags & 0x7L) != 0) {

                // read type == 1
                typeIs1 = (type) == (1);

            if ((dirtyFlags & 0x7L) != 0) {
                if(typeIs1) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x800L;
                }
            }
        }

        // Only an opertype change or a full refresh (mask 0x6) reaches here. A type-only change
        // skips this block, so in that case opertypeIs1 is still false at this point.
        if ((dirtyFlags & 0x6L) != 0) {

                // read opertype == 1
                opertypeIs1 = (opertype) == (1);

            if((dirtyFlags & 0x6L) != 0) {
                if(opertypeIs1) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                // read opertype == 1 ? View.VISIBLE : View.GONE
                opertypeIs1ViewVisibleViewGone = (opertypeIs1) ? (View.VISIBLE) : (View.GONE);
        }
        // batch finished

        if ((dirtyFlags & 0x1008L) != 0) {

            // 0x1000 means type == 1, so the AND part needs opertype != 1. 0x8 means type != 1, so
            // the OR part needs opertype == 1.
            if ((dirtyFlags & 0x1000L) != 0) {
                // read opertype != 1
                typeIs1AndOpertypeNot1 = (opertype) != (1);
            }

            // Recomputes opertypeIs1 on the type != 1 branch. Example: type goes from 1 to 0 while
            // opertype stays 1, so only bit 0x1 is set. This line yields true and mboundView1
            // stays hidden; reading the default false would show it.
            if ((dirtyFlags & 0x8L) != 0) {
                // read opertype == 1
                opertypeIs1 = (opertype) == (1);

                if((dirtyFlags & 0x6L) != 0) {
                    if(opertypeIs1) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }
        }

        // Combines the parts. With type == 1, the OR is true and the AND is opertype != 1;
        // otherwise the OR is opertype == 1 and the AND is false. Example: type 1 and opertype 2
        // give OR true and AND true, so mboundView1 is hidden and mboundView3 to 5 are shown. Type
        // 0 and opertype 0 give both false, which shows only mboundView1.
        if ((dirtyFlags & 0x7L) != 0) {

                // read type == 1 ? true : opertype == 1
                typeIs1OrOpertypeIs1 = ((typeIs1) ? (true) : (opertypeIs1));
                // read type == 1 ? opertype != 1 : false
                typeIs1AndOpertypeNot1 = ((typeIs1) ? (typeIs1AndOpertypeNot1) : (false));

            if ((dirtyFlags & 0x7L) != 0) {
                if(typeIs1OrOpertypeIs1) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

            if ((dirtyFlags & 0x7L) != 0) {
                if(typeIs1AndOpertypeNot1) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // read type == 1 || opertype == 1 ? View.GONE : View.VISIBLE
                typeIs1OrOpertypeIs1ViewGoneViewVisible = (typeIs1OrOpertypeIs1) ? (View.GONE) : (View.VISIBLE);
                // read type == 1 && opertype != 1 ? View.VISIBLE : View.GONE
                typeIs1AndOpertypeNot1ViewVisibleViewGone = (typeIs1AndOpertypeNot1) ? (View.VISIBLE) : (View.GONE);
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Applied on any change. mboundView1 is GONE when type or opertype is 1. mboundView3,
            // 4 and 5 share one value, which is VISIBLE only for type 1 with opertype not 1.
            this.mboundView1.setVisibility(typeIs1OrOpertypeIs1ViewGoneViewVisible);
            this.mboundView3.setVisibility(typeIs1AndOpertypeNot1ViewVisibleViewGone);
            this.mboundView4.setVisibility(typeIs1AndOpertypeNot1ViewVisibleViewGone);
            this.mboundView5.setVisibility(typeIs1AndOpertypeNot1ViewVisibleViewGone);
        }
        // mboundView2 depends only on opertype, so a type-only change (0x1) leaves it as it was.
        // It is VISIBLE exactly when opertype is 1.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView2.setVisibility(opertypeIs1ViewVisibleViewGone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
