/*
 * Keeps the finish form's views in step with three inputs: a mode number, an isInner flag and an
 * order. Each setter stores its value, sets one dirty bit and asks for a rebind. executeBindings
 * later takes and clears those bits under the lock and updates only the views whose inputs
 * changed. Mode 0 enables machineDateEt and resultSp and shows signPaint, isInner true hides
 * customSignLayout, and an order whose isSky() is true shows mboundView2.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public class FragmentFinishDriverBindingImpl extends FragmentFinishDriverBinding {
  /**
   * No included layouts, so mapBindings receives null here.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Views found by id fill slots 6 to 12. Slots 0 to 5 are filled by mapBindings from the layout
    // itself, and the 13 passed to mapBindings is the total slot count.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.finish_container, 6);
    sViewsWithIds.put(R.id.machine_name_container, 7);
    sViewsWithIds.put(R.id.type_sp, 8);
    sViewsWithIds.put(R.id.insurance_out_ll, 9);
    sViewsWithIds.put(R.id.out_price_et, 10);
    sViewsWithIds.put(R.id.finish_note_et, 11);
    sViewsWithIds.put(R.id.sign_iv, 12);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView2;

  public FragmentFinishDriverBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the root once and returns the 13-slot view array, indexed as in
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private FragmentFinishDriverBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Passing 0 local fields means no observable objects are watched, which is why onFieldChange
    // returns false. Each slot is cast to the type of its base-class field, so a different view
    // type at a slot fails here with ClassCastException.
    super(bindingComponent, root, 0
      , (android.widget.FrameLayout) bindings[4]
      , (android.widget.LinearLayout) bindings[6]
      , (android.widget.EditText) bindings[11]
      , (androidx.core.widget.NestedScrollView) bindings[0]
      , (android.widget.LinearLayout) bindings[9]
      , (android.widget.TextView) bindings[3]
      , (android.widget.FrameLayout) bindings[7]
      , (android.widget.EditText) bindings[10]
      , (android.widget.Spinner) bindings[1]
      , (android.widget.ImageView) bindings[12]
      , (android.widget.TextView) bindings[5]
      , (android.widget.Spinner) bindings[8]
      );
    // Clears the binding tags on the bound views once mapping is done; setRootTag then records
    // this binding on the root view.
    this.customSignLayout.setTag(null);
    this.finishScrollview.setTag(null);
    this.machineDateEt.setTag(null);
    this.mboundView2 = (android.widget.LinearLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.resultSp.setTag(null);
    this.signPaint.setTag(null);
    setRootTag(root);
    // Forces a first full pass so every bound view gets its initial state.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs. 0x8 lies inside all three masks 0x9, 0xa and 0xc, so every view
        // is refreshed whatever bits were set before, and the all-ones start value is replaced.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit, including the all-ones start value, means a pass is still due.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      if (20 == variableId) {
        setMode((int) variable);
      }
      else if (9 == variableId) {
        setIsInner((boolean) variable);
      }
      else if (23 == variableId) {
        setOrder((com.cyvoro.worker.model.OrderModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setMode(int Mode) {
    // The field is written before the bit is set, so the next pass reads the new value. Bit 0x1
    // falls inside mask 0x9.
    this.mMode = Mode;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(20);
    super.requestRebind();
  }
  @Override
  public void setIsInner(boolean IsInner) {
    this.mIsInner = IsInner;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }
  @Override
  public void setOrder(@Nullable com.cyvoro.worker.model.OrderModel Order) {
    this.mOrder = Order;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(23);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Bits are copied and cleared under the lock, so a setter that runs during this pass sets a
    // fresh bit and schedules another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    int mode = mMode;
    boolean macFlag = false;
    int macLayoutVisibility = 0;
    boolean isInner = mIsInner;
    boolean macFlag1 = false;
    int innerLayer = 0;
    com.cyvoro.worker.model.OrderModel order = mOrder;
    boolean orderSky = false;
    int orderSkyViewVISIBLEViewGONE = 0;

    // 0x9 is the mode bit 0x1 or the full-refresh bit 0x8. For example, setMode(0) leaves 0x1, so
    // macFlag is true, signPaint becomes VISIBLE and both fields are enabled; setMode(3) gives
    // GONE and disabled.
    if ((dirtyFlags & 0x9L) != 0) {



            // read Mode == 0
            macFlag = (mode) == (0);
        if((dirtyFlags & 0x9L) != 0) {
            if(macFlag) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }


        // read Mode == 0 ? View.VISIBLE : View.GONE
        macLayoutVisibility = ((macFlag) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        // read Mode == 0 ? true : false
        macFlag1 = macFlag;
    }
    // 0xa is the isInner bit 0x2 or the full-refresh bit. isInner true gives GONE for
    // customSignLayout, and false gives VISIBLE.
    if ((dirtyFlags & 0xaL) != 0) {



            // read isInner
            isInner = mIsInner;
        if((dirtyFlags & 0xaL) != 0) {
            if(isInner) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }


        // read isInner ? View.GONE : View.VISIBLE
        innerLayer = ((isInner) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    }
    // 0xc is the order bit 0x4 or the full-refresh bit.
    if ((dirtyFlags & 0xcL) != 0) {



            // A null order leaves orderSky false, so mboundView2 ends up GONE.
            if (order != null) {
                // read order.isSky()
                orderSky = order.isSky();
            }
        if((dirtyFlags & 0xcL) != 0) {
            if(orderSky) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }


        // read order.isSky() ? View.VISIBLE : View.GONE
        orderSkyViewVISIBLEViewGONE = ((orderSky) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // Views are written only when their bit group is dirty, so a lone setOrder call touches just
    // mboundView2.
    if ((dirtyFlags & 0xaL) != 0) {

        this.customSignLayout.setVisibility(innerLayer);
    }
    if ((dirtyFlags & 0x9L) != 0) {

        this.machineDateEt.setEnabled(macFlag1);
        this.resultSp.setEnabled(macFlag1);
        this.signPaint.setVisibility(macLayoutVisibility);
    }
    if ((dirtyFlags & 0xcL) != 0) {

        this.mboundView2.setVisibility(orderSkyViewVISIBLEViewGONE);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
