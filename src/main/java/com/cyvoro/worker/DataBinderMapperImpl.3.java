package com.cyvoro.worker;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.e_2;
import androidx.databinding.f_2;

import com.cyvoro.worker.databinding.ActivityBindingAlipayBindingImpl;
import com.cyvoro.worker.databinding.ActivityBindingBindingImpl;
import com.cyvoro.worker.databinding.ActivityHelpBindingImpl;
import com.cyvoro.worker.databinding.ActivityMartialBindingImpl;
import com.cyvoro.worker.databinding.ActivityNfcBindingImpl;
import com.cyvoro.worker.databinding.ActivityRequestBindingImpl;
import com.cyvoro.worker.databinding.ActivityRequestOldBindingImpl;
import com.cyvoro.worker.databinding.ActivitySelectGoodBindingImpl;
import com.cyvoro.worker.databinding.ActivitySimpleListBindingImpl;
import com.cyvoro.worker.databinding.ActivitySimpleListWithBarBindingImpl;
import com.cyvoro.worker.databinding.ActivitySimpleListWithCheckboxBindingImpl;
import com.cyvoro.worker.databinding.AimaActionBarLayoutBindingImpl;
import com.cyvoro.worker.databinding.BlankDataFragmentBindingImpl;
import com.cyvoro.worker.databinding.CashFragmentBindingImpl;
import com.cyvoro.worker.databinding.CashListFragmentBindingImpl;
import com.cyvoro.worker.databinding.CashNewFragmentBindingImpl;
import com.cyvoro.worker.databinding.CashPageFragmentBindingImpl;
import com.cyvoro.worker.databinding.ChangeOrderBindingImpl;
import com.cyvoro.worker.databinding.ConfirmCancelLayoutBindingImpl;
import com.cyvoro.worker.databinding.ConfirmCashBindingImpl;
import com.cyvoro.worker.databinding.ConfirmMsgBindingImpl;
import com.cyvoro.worker.databinding.ContentHelpBindingImpl;
import com.cyvoro.worker.databinding.ContentItemBindingImpl;
import com.cyvoro.worker.databinding.ContentItemDateBindingImpl;
import com.cyvoro.worker.databinding.ContentItemIdentifyBindingImpl;
import com.cyvoro.worker.databinding.ContentItemIdentifyViewBindingImpl;
import com.cyvoro.worker.databinding.ContentItemViewBindingImpl;
import com.cyvoro.worker.databinding.ContentRadiogroupBindingImpl;
import com.cyvoro.worker.databinding.CouponDialogBindingImpl;
import com.cyvoro.worker.databinding.DialogAbnormalUseBindingImpl;
import com.cyvoro.worker.databinding.DialogAccessoryLayoutBindingImpl;
import com.cyvoro.worker.databinding.DialogActionLayoutBindingImpl;
import com.cyvoro.worker.databinding.DialogAddPartBindingImpl;
import com.cyvoro.worker.databinding.DialogAddressDialogBindingImpl;
import com.cyvoro.worker.databinding.DialogAdsBindingImpl;
import com.cyvoro.worker.databinding.DialogBottomGoodsLayoutBindingImpl;
import com.cyvoro.worker.databinding.DialogBrandBindingImpl;
import com.cyvoro.worker.databinding.DialogChangeStoreBindingImpl;
import com.cyvoro.worker.databinding.DialogCheckAimaBindingImpl;
import com.cyvoro.worker.databinding.DialogCheckOrderBindingImpl;
import com.cyvoro.worker.databinding.DialogDepoDetailBindingImpl;
import com.cyvoro.worker.databinding.DialogDepotInBindingImpl;
import com.cyvoro.worker.databinding.DialogDepotOutBindingImpl;
import com.cyvoro.worker.databinding.DialogDispatchOrderBindingImpl;
import com.cyvoro.worker.databinding.DialogDownloadingBindingImpl;
import com.cyvoro.worker.databinding.DialogEditPanBindingImpl;
import com.cyvoro.worker.databinding.DialogEditTextBindingImpl;
import com.cyvoro.worker.databinding.DialogGoodsLayoutBindingImpl;
import com.cyvoro.worker.databinding.DialogHistoryBindingImpl;
import com.cyvoro.worker.databinding.DialogInventoryFilterBindingImpl;

/**
 * Maps a layout number and a root view's tag to one of the generated binding classes in
 * com.cyvoro.worker.databinding. Each supported layout has exactly one case, and nothing is cached or
 * looked up elsewhere in this class.
 */
public class DataBinderMapperImpl extends e_2 {

  /**
   * Turns an internal layout number (1 to 50) and the view's tag into the matching
   * generated binding; throws when the tag does not match the layout, returns null
   * for numbers outside this range.
   */
  private final ViewDataBinding internalGetViewDataBinding0(f_2 component, View view, int layoutId,
      Object tag) {
    // Cases run from 1 to 50 with no gaps, in alphabetical order of layout name. The number a
    // caller passes must mean the same layout as the case here. If the pairing drifts, for example
    // 3 arriving for a view inflated from activity_nfc, the tag check fails and an
    // IllegalArgumentException is thrown rather than a wrong binding being built.
    switch(layoutId) {
      // Every case either returns or throws, so no case falls through into the next even though
      // none ends with break.
      case  1: {
        // The literal is the receiver of equals, so a null tag does not cause a
        // NullPointerException here. It just fails the match and reaches the throw, reporting
        // "Received: null". Only the exact string "layout/" + name + "_0" is accepted, so a tag
        // with any other suffix for the same layout is rejected.
        if ("layout/activity_binding_0".equals(tag)) {
          // A new binding object is created on every call. Passing the same view twice gives two
          // distinct bindings.
          return new ActivityBindingBindingImpl(component, view);
        }
        // A known number with a mismatched tag is an error, not a null result. This keeps it
        // distinct from an unknown number, which returns null below. The message uses the bare
        // layout name and appends the tag as received.
        throw new IllegalArgumentException("The tag for activity_binding is invalid. Received: " + tag);
      }
      case  2: {
        // Ordering is by the full name, so activity_binding_alipay sorts after activity_binding
        // and takes 2. A layout inserted between two existing names would shift every later number
        // by one, so the cases and whatever supplies layoutId have to change together.
        if ("layout/activity_binding_alipay_0".equals(tag)) {
          return new ActivityBindingAlipayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_binding_alipay is invalid. Received: " + tag);
      }
      case  3: {
        if ("layout/activity_help_0".equals(tag)) {
          return new ActivityHelpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_help is invalid. Received: " + tag);
      }
      case  4: {
        if ("layout/activity_martial_0".equals(tag)) {
          return new ActivityMartialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_martial is invalid. Received: " + tag);
      }
      case  5: {
        if ("layout/activity_nfc_0".equals(tag)) {
          return new ActivityNfcBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_nfc is invalid. Received: " + tag);
      }
      case  6: {
        if ("layout/activity_request_0".equals(tag)) {
          return new ActivityRequestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_request is invalid. Received: " + tag);
      }
      case  7: {
        if ("layout/activity_request_old_0".equals(tag)) {
          return new ActivityRequestOldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_request_old is invalid. Received: " + tag);
      }
      case  8: {
        if ("layout/activity_select_good_0".equals(tag)) {
          return new ActivitySelectGoodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_good is invalid. Received: " + tag);
      }
      case  9: {
        if ("layout/activity_simple_list_0".equals(tag)) {
          return new ActivitySimpleListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_simple_list is invalid. Received: " + tag);
      }
      case  10: {
        if ("layout/activity_simple_list_with_bar_0".equals(tag)) {
          return new ActivitySimpleListWithBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_simple_list_with_bar is invalid. Received: " + tag);
      }
      case  11: {
        if ("layout/activity_simple_list_with_checkbox_0".equals(tag)) {
          return new ActivitySimpleListWithCheckboxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_simple_list_with_checkbox is invalid. Received: " + tag);
      }
      case  12: {
        if ("layout/aima_action_bar_layout_0".equals(tag)) {
          return new AimaActionBarLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for aima_action_bar_layout is invalid. Received: " + tag);
      }
      case  13: {
        if ("layout/blank_data_fragment_0".equals(tag)) {
          return new BlankDataFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for blank_data_fragment is invalid. Received: " + tag);
      }
      case  14: {
        if ("layout/cash_fragment_0".equals(tag)) {
          return new CashFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cash_fragment is invalid. Received: " + tag);
      }
      case  15: {
        if ("layout/cash_list_fragment_0".equals(tag)) {
          return new CashListFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cash_list_fragment is invalid. Received: " + tag);
      }
      case  16: {
        if ("layout/cash_new_fragment_0".equals(tag)) {
          return new CashNewFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cash_new_fragment is invalid. Received: " + tag);
      }
      case  17: {
        if ("layout/cash_page_fragment_0".equals(tag)) {
          return new CashPageFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cash_page_fragment is invalid. Received: " + tag);
      }
      case  18: {
        if ("layout/change_order_0".equals(tag)) {
          return new ChangeOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for change_order is invalid. Received: " + tag);
      }
      case  19: {
        if ("layout/confirm_cancel_layout_0".equals(tag)) {
          return new ConfirmCancelLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for confirm_cancel_layout is invalid. Received: " + tag);
      }
      case  20: {
        if ("layout/confirm_cash_0".equals(tag)) {
          return new ConfirmCashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for confirm_cash is invalid. Received: " + tag);
      }
      case  21: {
        if ("layout/confirm_msg_0".equals(tag)) {
          return new ConfirmMsgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for confirm_msg is invalid. Received: " + tag);
      }
      case  22: {
        if ("layout/content_help_0".equals(tag)) {
          return new ContentHelpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_help is invalid. Received: " + tag);
      }
      case  23: {
        if ("layout/content_item_0".equals(tag)) {
          return new ContentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_item is invalid. Received: " + tag);
      }
      case  24: {
        if ("layout/content_item_date_0".equals(tag)) {
          return new ContentItemDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_item_date is invalid. Received: " + tag);
      }
      case  25: {
        if ("layout/content_item_identify_0".equals(tag)) {
          return new ContentItemIdentifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_item_identify is invalid. Received: " + tag);
      }
      case  26: {
        if ("layout/content_item_identify_view_0".equals(tag)) {
          return new ContentItemIdentifyViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_item_identify_view is invalid. Received: " + tag);
      }
      case  27: {
        if ("layout/content_item_view_0".equals(tag)) {
          return new ContentItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_item_view is invalid. Received: " + tag);
      }
      case  28: {
        if ("layout/content_radiogroup_0".equals(tag)) {
          return new ContentRadiogroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_radiogroup is invalid. Received: " + tag);
      }
      case  29: {
        if ("layout/coupon_dialog_0".equals(tag)) {
          return new CouponDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for coupon_dialog is invalid. Received: " + tag);
      }
      case  30: {
        if ("layout/dialog_abnormal_use_0".equals(tag)) {
          return new DialogAbnormalUseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_abnormal_use is invalid. Received: " + tag);
      }
      case  31: {
        if ("layout/dialog_accessory_layout_0".equals(tag)) {
          return new DialogAccessoryLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_accessory_layout is invalid. Received: " + tag);
      }
      case  32: {
        if ("layout/dialog_action_layout_0".equals(tag)) {
          return new DialogActionLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_action_layout is invalid. Received: " + tag);
      }
      case  33: {
        if ("layout/dialog_add_part_0".equals(tag)) {
          return new DialogAddPartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_add_part is invalid. Received: " + tag);
      }
      case  34: {
        if ("layout/dialog_address_dialog_0".equals(tag)) {
          return new DialogAddressDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_address_dialog is invalid. Received: " + tag);
      }
      case  35: {
        if ("layout/dialog_ads_0".equals(tag)) {
          return new DialogAdsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_ads is invalid. Received: " + tag);
      }
      case  36: {
        if ("layout/dialog_bottom_goods_layout_0".equals(tag)) {
          return new DialogBottomGoodsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bottom_goods_layout is invalid. Received: " + tag);
      }
      case  37: {
        if ("layout/dialog_brand_0".equals(tag)) {
          return new DialogBrandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_brand is invalid. Received: " + tag);
      }
      case  38: {
        if ("layout/dialog_change_store_0".equals(tag)) {
          return new DialogChangeStoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_change_store is invalid. Received: " + tag);
      }
      case  39: {
        if ("layout/dialog_check_aima_0".equals(tag)) {
          return new DialogCheckAimaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_check_aima is invalid. Received: " + tag);
      }
      case  40: {
        if ("layout/dialog_check_order_0".equals(tag)) {
          return new DialogCheckOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_check_order is invalid. Received: " + tag);
      }
      case  41: {
        if ("layout/dialog_depo_detail_0".equals(tag)) {
          return new DialogDepoDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_depo_detail is invalid. Received: " + tag);
      }
      case  42: {
        if ("layout/dialog_depot_in_0".equals(tag)) {
          return new DialogDepotInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_depot_in is invalid. Received: " + tag);
      }
      case  43: {
        if ("layout/dialog_depot_out_0".equals(tag)) {
          return new DialogDepotOutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_depot_out is invalid. Received: " + tag);
      }
      case  44: {
        if ("layout/dialog_dispatch_order_0".equals(tag)) {
          return new DialogDispatchOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_dispatch_order is invalid. Received: " + tag);
      }
      case  45: {
        if ("layout/dialog_downloading_0".equals(tag)) {
          return new DialogDownloadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_downloading is invalid. Received: " + tag);
      }
      case  46: {
        if ("layout/dialog_edit_pan_0".equals(tag)) {
          return new DialogEditPanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_edit_pan is invalid. Received: " + tag);
      }
      case  47: {
        if ("layout/dialog_edit_text_0".equals(tag)) {
          return new DialogEditTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_edit_text is invalid. Received: " + tag);
      }
      case  48: {
        if ("layout/dialog_goods_layout_0".equals(tag)) {
          return new DialogGoodsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_goods_layout is invalid. Received: " + tag);
      }
      case  49: {
        if ("layout/dialog_history_0".equals(tag)) {
          return new DialogHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_history is invalid. Received: " + tag);
      }
      // 50 is the highest number handled. Anything above it, zero or negative leaves the switch
      // without matching a case.
      case  50: {
        if ("layout/dialog_inventory_filter_0".equals(tag)) {
          return new DialogInventoryFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_inventory_filter is invalid. Received: " + tag);
      }
    }
    // Reached only for numbers outside 1 to 50, since every case inside that range returns or
    // throws. With no default branch, such numbers yield null rather than an exception, so a
    // caller has to check for null before using the result.
    return null;
  }

}
