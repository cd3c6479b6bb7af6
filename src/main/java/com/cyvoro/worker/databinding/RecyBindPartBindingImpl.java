/*
 * Concrete binding for the recy_bind_part layout: it locates all 28 views in one pass and hands
 * them to RecyBindPartBinding in a fixed order. The static sViewsWithIds table gives each view id
 * a slot in the array returned by mapBindings, and slot 0 holds the tagged root card. After
 * construction the binding keeps one long of dirty bits under its own lock. invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it, and no view content is written along
 * that path.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public class RecyBindPartBindingImpl extends RecyBindPartBinding {
/**
 * Resource ids are copied into constants so the static table below can refer to them; if an id is
 * absent from the inflated layout its slot in the array is left null.
 */
private static final int VIEWID_DEALING_BG_LAYOUT=R.id.dealing_bg_layout;
private static final int VIEWID_PRICE_ACTION=R.id.price_action;
private static final int VIEWID_ITEM_PRICE=R.id.item_price;
private static final int VIEWID_ITEM_HANDLE=R.id.item_handle;
private static final int VIEWID_TITLE_LL=R.id.title_ll;
private static final int VIEWID_ITEM_TITLE=R.id.item_title;
private static final int VIEWID_ITEM_PHONE=R.id.item_phone;
private static final int VIEWID_ITEM_PHONE_STATE=R.id.item_phone_state;
private static final int VIEWID_ITEM_DATE=R.id.item_date;
private static final int VIEWID_TITLE_LINE=R.id.title_line;
private static final int VIEWID_CASH_ITEM_CONTENT=R.id.cash_item_content;
private static final int VIEWID_ITEM_MASTER_LL=R.id.item_master_ll;
private static final int VIEWID_ITEM_MASTER_NAME=R.id.item_master_name;
private static final int VIEWID_ORDERTIME_LL=R.id.ordertime_ll;
private static final int VIEWID_ITEM_NAME=R.id.item_name;
private static final int VIEWID_ITEM_ORDER_TIME=R.id.item_order_time;
private static final int VIEWID_BOX_NAME=R.id.box_name;
private static final int VIEWID_PICI_LINEAR=R.id.pici_linear;
private static final int VIEWID_PICI_MARK=R.id.pici_mark;
private static final int VIEWID_PICI_NAME=R.id.pici_name;
private static final int VIEWID_ADDRESS_LL=R.id.address_ll;
private static final int VIEWID_ITEM_ADDRESS_MARK=R.id.item_address_mark;
private static final int VIEWID_ITEM_ADDRESS=R.id.item_address;
private static final int VIEWID_ADD_BAR_LINEAR=R.id.add_bar_linear;
private static final int VIEWID_ADD_BAR_S=R.id.add_bar_s;
private static final int VIEWID_NOW_ADD=R.id.now_add;
private static final int VIEWID_ITEM_REMARK=R.id.item_remark;
  /**
   * There are no included sub-layouts, so mapBindings is given null here and looks only at the
   * tagged root and the id-bearing views.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  // maps view ids to their index in the bindings array
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slots 1 to 27 are assigned in the order of these puts, and slot 0 is left for the root. That
    // is why the array size passed to mapBindings is 28, one more than the highest index.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(VIEWID_DEALING_BG_LAYOUT, 1);
    sViewsWithIds.put(VIEWID_PRICE_ACTION, 2);
    sViewsWithIds.put(VIEWID_ITEM_PRICE,3);
    sViewsWithIds.put(VIEWID_ITEM_HANDLE,4);
    sViewsWithIds.put(VIEWID_TITLE_LL,5);
    sViewsWithIds.put(VIEWID_ITEM_TITLE,6);
    sViewsWithIds.put(VIEWID_ITEM_PHONE,7);
    sViewsWithIds.put(VIEWID_ITEM_PHONE_STATE,8);
    sViewsWithIds.put(VIEWID_ITEM_DATE,9);
    sViewsWithIds.put(VIEWID_TITLE_LINE,10);
    sViewsWithIds.put(VIEWID_CASH_ITEM_CONTENT,11);
    sViewsWithIds.put(VIEWID_ITEM_MASTER_LL,12);
    sViewsWithIds.put(VIEWID_ITEM_MASTER_NAME,13);
    sViewsWithIds.put(VIEWID_ORDERTIME_LL,14);
    sViewsWithIds.put(VIEWID_ITEM_NAME,15);
    sViewsWithIds.put(VIEWID_ITEM_ORDER_TIME,16);
    sViewsWithIds.put(VIEWID_BOX_NAME,17);
    sViewsWithIds.put(VIEWID_PICI_LINEAR,18);
    sViewsWithIds.put(VIEWID_PICI_MARK,19);
    sViewsWithIds.put(VIEWID_PICI_NAME,20);
    sViewsWithIds.put(VIEWID_ADDRESS_LL,21);
    sViewsWithIds.put(VIEWID_ITEM_ADDRESS_MARK,22);
    sViewsWithIds.put(VIEWID_ITEM_ADDRESS,23);
    sViewsWithIds.put(VIEWID_ADD_BAR_LINEAR,24);
    sViewsWithIds.put(VIEWID_ADD_BAR_S,25);
    sViewsWithIds.put(VIEWID_NOW_ADD,26);
    sViewsWithIds.put(VIEWID_ITEM_REMARK,27);
  }

  public RecyBindPartBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the tree under root and fills an Object[28]; for example, the view with
    // R.id.item_price lands in bindings[3], which the private constructor then passes on as
    // itemPrice.
    this(bindingComponent, root,mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
  }

  private RecyBindPartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument order follows the parameter order of RecyBindPartBinding, not slot order: the first
    // argument is bindings[24] for addBarLinear, and bindings[0], the root, arrives sixth as
    // cvItem. The 0 means no observable fields are tracked, which agrees with onFieldChange
    // returning false.
    super(bindingComponent, root, 0
      , (LinearLayout) bindings[24]
      , (TextView) bindings[25]
      , (LinearLayout) bindings[21]
      , (TextView) bindings[17]
      , (LinearLayout) bindings[11]
      , (CardView) bindings[0]
      , (FrameLayout) bindings[1]
      , (TextView) bindings[23]
      , (TextView) bindings[22]
      , (TextView) bindings[9]
      , (TextView) bindings[4]
      , (LinearLayout) bindings[12]
      , (TextView) bindings[13]
      , (TextView) bindings[15]
      , (TextView) bindings[16]
      , (TextView) bindings[7]
      , (TextView) bindings[8]
      , (TextView) bindings[3]
      , (TextView) bindings[27]
      , (TextView) bindings[6]
      , (TextView) bindings[26]
      , (LinearLayout) bindings[14]
      , (LinearLayout) bindings[18]
      , (TextView) bindings[19]
      , (TextView) bindings[20]
      , (FrameLayout) bindings[2]
      , (View) bindings[10]
      , (LinearLayout) bindings[5]
      );
    // Clears the root card's layout tag now that mapBindings has used it to recognise the root.
    this.cvItem.setTag(null);
    // Stores this binding on the root view so library lookups such as DataBindingUtil.getBinding
    // can find it from the view later.
    setRootTag(root);
    // By this point the field initializer has set mDirtyFlags to all ones; this call narrows the
    // value to 0x1 and schedules a rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The lock guards mDirtyFlags against a concurrent executeBindings; 0x1 is the single bit this
    // binding uses to mean everything is dirty.
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Any nonzero value means a rebind is pending; once executeBindings has reset the field, this
    // returns false.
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
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Clearing the flag under the lock is the whole rebind. No view is written, so text and
    // visibility that callers set through the public fields are not overwritten.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
