package com.cyvoro.worker;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.e_2;
import androidx.databinding.f_2;
import com.cyvoro.worker.databinding.FragmentOldOldVerifyListBindingImpl;
import com.cyvoro.worker.databinding.FragmentOldRevertBindingImpl;
import com.cyvoro.worker.databinding.FragmentOldVerifyListBindingImpl;
import com.cyvoro.worker.databinding.FragmentOrderCountBindingImpl;
import com.cyvoro.worker.databinding.FragmentOrderDetailBindingImpl;
import com.cyvoro.worker.databinding.FragmentOrderDetailInnerBindingImpl;
import com.cyvoro.worker.databinding.FragmentOrderPagerBindingImpl;
import com.cyvoro.worker.databinding.FragmentOrderTrackBindingImpl;
import com.cyvoro.worker.databinding.FragmentPaintBindingImpl;
import com.cyvoro.worker.databinding.FragmentPaintUrlBindingImpl;
import com.cyvoro.worker.databinding.FragmentPanListBindingImpl;
import com.cyvoro.worker.databinding.FragmentPartSearchBindingImpl;
import com.cyvoro.worker.databinding.FragmentPartTransBindingImpl;
import com.cyvoro.worker.databinding.FragmentPartsDetailBindingImpl;
import com.cyvoro.worker.databinding.FragmentPartsFilterBindingImpl;
import com.cyvoro.worker.databinding.FragmentPayCashBindingImpl;
import com.cyvoro.worker.databinding.FragmentPayOrderBindingImpl;
import com.cyvoro.worker.databinding.FragmentPayurlGuomeiBindingImpl;
import com.cyvoro.worker.databinding.FragmentPickupBindingImpl;
import com.cyvoro.worker.databinding.FragmentPictureBindingImpl;
import com.cyvoro.worker.databinding.FragmentPriceBindingImpl;
import com.cyvoro.worker.databinding.FragmentQueryfixBindingImpl;
import com.cyvoro.worker.databinding.FragmentReason0BindingImpl;
import com.cyvoro.worker.databinding.FragmentReason1BindingImpl;
import com.cyvoro.worker.databinding.FragmentReasonInnerBindingImpl;
import com.cyvoro.worker.databinding.FragmentReasonOutterBindingImpl;
import com.cyvoro.worker.databinding.FragmentRecedeBindingImpl;
import com.cyvoro.worker.databinding.FragmentRecedeConfirmBindingImpl;
import com.cyvoro.worker.databinding.FragmentRegesiterBindingImpl;
import com.cyvoro.worker.databinding.FragmentReturnBindingImpl;
import com.cyvoro.worker.databinding.FragmentReturnWaitBindingImpl;
import com.cyvoro.worker.databinding.FragmentRightListBindingImpl;
import com.cyvoro.worker.databinding.FragmentRunStateListBindingImpl;
import com.cyvoro.worker.databinding.FragmentSCheckBindingImpl;
import com.cyvoro.worker.databinding.FragmentSaleBindingImpl;
import com.cyvoro.worker.databinding.FragmentSaleClassBindingImpl;
import com.cyvoro.worker.databinding.FragmentSaleFilterBindingImpl;
import com.cyvoro.worker.databinding.FragmentSalesNewBindingImpl;
import com.cyvoro.worker.databinding.FragmentScanPanBindingImpl;
import com.cyvoro.worker.databinding.FragmentScrapBindingImpl;
import com.cyvoro.worker.databinding.FragmentSearchHistoryBindingImpl;
import com.cyvoro.worker.databinding.FragmentSearchListBindingImpl;
import com.cyvoro.worker.databinding.FragmentSelectDateBindingImpl;
import com.cyvoro.worker.databinding.FragmentServiceBillDetailBindingImpl;
import com.cyvoro.worker.databinding.FragmentServiceInfoBindingImpl;
import com.cyvoro.worker.databinding.FragmentSettingBindingImpl;
import com.cyvoro.worker.databinding.FragmentSignAfterReceiveBindingImpl;
import com.cyvoro.worker.databinding.FragmentSignBindingImpl;
import com.cyvoro.worker.databinding.FragmentSignInBindingImpl;
import com.cyvoro.worker.databinding.FragmentSingleWickedBindingImpl;

/**
 * Maps numeric layout ids to their binding classes. Each id is tied to exactly one layout name and
 * one binding class, and the tag string checked in each case confirms that pairing at runtime.
 */
public class DataBinderMapperImpl extends e_2 {

  // Handles layout ids 201..250; any other id yields null.
  private final ViewDataBinding internalGetViewDataBinding4(f_2 component, View view, int layoutId,
      Object tag) {
    // Every case ends in either a return or a throw, so no case falls through into the next one.
    // For an id that has a case, the final return below is never reached.
    switch(layoutId) {
      // Ids in this range follow the alphabetical order of the layout names, from
      // fragment_old_old_verify_list at 201 to fragment_single_wicked at 250. An id, its tag
      // string and its binding class must all name the same layout. If one of the three is changed
      // alone, the tag check throws instead of building a binding.
      case  201: {
        // The literal is the receiver of equals, so a null tag gives false rather than a
        // NullPointerException and reaches the throw below. The match is exact and case-sensitive:
        // both the "layout/" prefix and the "_0" suffix must be present.
        if ("layout/fragment_old_old_verify_list_0".equals(tag)) {
          // A new binding is built on every call; nothing is cached or shared between views.
          return new FragmentOldOldVerifyListBindingImpl(component, view);
        }
        // A known id with a wrong or missing tag is an error, not a miss. It throws instead of
        // returning null, so a view is never bound to a class built for another layout. When the
        // tag is null, string concatenation makes the message end in "Received: null".
        throw new IllegalArgumentException("The tag for fragment_old_old_verify_list is invalid. Received: " + tag);
      }
      case  202: {
        if ("layout/fragment_old_revert_0".equals(tag)) {
          return new FragmentOldRevertBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_old_revert is invalid. Received: " + tag);
      }
      case  203: {
        if ("layout/fragment_old_verify_list_0".equals(tag)) {
          return new FragmentOldVerifyListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_old_verify_list is invalid. Received: " + tag);
      }
      case  204: {
        if ("layout/fragment_order_count_0".equals(tag)) {
          return new FragmentOrderCountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_count is invalid. Received: " + tag);
      }
      case  205: {
        if ("layout/fragment_order_detail_0".equals(tag)) {
          return new FragmentOrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_detail is invalid. Received: " + tag);
      }
      case  206: {
        if ("layout/fragment_order_detail_inner_0".equals(tag)) {
          return new FragmentOrderDetailInnerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_detail_inner is invalid. Received: " + tag);
      }
      case  207: {
        if ("layout/fragment_order_pager_0".equals(tag)) {
          return new FragmentOrderPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_pager is invalid. Received: " + tag);
      }
      case  208: {
        if ("layout/fragment_order_track_0".equals(tag)) {
          return new FragmentOrderTrackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_track is invalid. Received: " + tag);
      }
      case  209: {
        if ("layout/fragment_paint_0".equals(tag)) {
          return new FragmentPaintBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_paint is invalid. Received: " + tag);
      }
      case  210: {
        if ("layout/fragment_paint_url_0".equals(tag)) {
          return new FragmentPaintUrlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_paint_url is invalid. Received: " + tag);
      }
      case  211: {
        if ("layout/fragment_pan_list_0".equals(tag)) {
          return new FragmentPanListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pan_list is invalid. Received: " + tag);
      }
      case  212: {
        if ("layout/fragment_part_search_0".equals(tag)) {
          return new FragmentPartSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_part_search is invalid. Received: " + tag);
      }
      case  213: {
        if ("layout/fragment_part_trans_0".equals(tag)) {
          return new FragmentPartTransBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_part_trans is invalid. Received: " + tag);
      }
      case  214: {
        if ("layout/fragment_parts_detail_0".equals(tag)) {
          return new FragmentPartsDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_parts_detail is invalid. Received: " + tag);
      }
      case  215: {
        if ("layout/fragment_parts_filter_0".equals(tag)) {
          return new FragmentPartsFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_parts_filter is invalid. Received: " + tag);
      }
      case  216: {
        if ("layout/fragment_pay_cash_0".equals(tag)) {
          return new FragmentPayCashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pay_cash is invalid. Received: " + tag);
      }
      case  217: {
        if ("layout/fragment_pay_order_0".equals(tag)) {
          return new FragmentPayOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pay_order is invalid. Received: " + tag);
      }
      case  218: {
        if ("layout/fragment_payurl_guomei_0".equals(tag)) {
          return new FragmentPayurlGuomeiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payurl_guomei is invalid. Received: " + tag);
      }
      case  219: {
        if ("layout/fragment_pickup_0".equals(tag)) {
          return new FragmentPickupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pickup is invalid. Received: " + tag);
      }
      case  220: {
        if ("layout/fragment_picture_0".equals(tag)) {
          return new FragmentPictureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_picture is invalid. Received: " + tag);
      }
      case  221: {
        if ("layout/fragment_price_0".equals(tag)) {
          return new FragmentPriceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_price is invalid. Received: " + tag);
      }
      case  222: {
        if ("layout/fragment_queryfix_0".equals(tag)) {
          return new FragmentQueryfixBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_queryfix is invalid. Received: " + tag);
      }
      case  223: {
        if ("layout/fragment_reason0_0".equals(tag)) {
          return new FragmentReason0BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reason0 is invalid. Received: " + tag);
      }
      case  224: {
        if ("layout/fragment_reason1_0".equals(tag)) {
          return new FragmentReason1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reason1 is invalid. Received: " + tag);
      }
      case  225: {
        if ("layout/fragment_reason_inner_0".equals(tag)) {
          return new FragmentReasonInnerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reason_inner is invalid. Received: " + tag);
      }
      case  226: {
        if ("layout/fragment_reason_outter_0".equals(tag)) {
          return new FragmentReasonOutterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reason_outter is invalid. Received: " + tag);
      }
      case  227: {
        if ("layout/fragment_recede_0".equals(tag)) {
          // The digit is part of the layout name. fragment_reason0 and fragment_reason1 are
          // separate layouts with separate ids, and each tag still ends in its own "_0" suffix.
          return new FragmentRecedeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recede is invalid. Received: " + tag);
      }
      case  228: {
        if ("layout/fragment_recede_confirm_0".equals(tag)) {
          return new FragmentRecedeConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recede_confirm is invalid. Received: " + tag);
      }
      case  229: {
        if ("layout/fragment_regesiter_0".equals(tag)) {
          return new FragmentRegesiterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_regesiter is invalid. Received: " + tag);
      }
      case  230: {
        if ("layout/fragment_return_0".equals(tag)) {
          return new FragmentReturnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_return is invalid. Received: " + tag);
      }
      case  231: {
        if ("layout/fragment_return_wait_0".equals(tag)) {
          // Alphabetical order puts fragment_sign before fragment_sign_after_receive and
          // fragment_sign_in, even though the imports list the classes in another order. Import
          // order has no effect on the mapping; only the case id, the tag and the constructed
          // class matter.
          return new FragmentReturnWaitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_return_wait is invalid. Received: " + tag);
      }
      case  232: {
        if ("layout/fragment_right_list_0".equals(tag)) {
          return new FragmentRightListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_right_list is invalid. Received: " + tag);
      }
      case  233: {
        if ("layout/fragment_run_state_list_0".equals(tag)) {
          return new FragmentRunStateListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_run_state_list is invalid. Received: " + tag);
      }
      case  234: {
        if ("layout/fragment_s_check_0".equals(tag)) {
          return new FragmentSCheckBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_s_check is invalid. Received: " + tag);
      }
      case  235: {
        if ("layout/fragment_sale_0".equals(tag)) {
          return new FragmentSaleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sale is invalid. Received: " + tag);
      }
      case  236: {
        if ("layout/fragment_sale_class_0".equals(tag)) {
          return new FragmentSaleClassBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sale_class is invalid. Received: " + tag);
      }
      case  237: {
        if ("layout/fragment_sale_filter_0".equals(tag)) {
          return new FragmentSaleFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sale_filter is invalid. Received: " + tag);
      }
      case  238: {
        if ("layout/fragment_sales_new_0".equals(tag)) {
          return new FragmentSalesNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sales_new is invalid. Received: " + tag);
      }
      case  239: {
        if ("layout/fragment_scan_pan_0".equals(tag)) {
          return new FragmentScanPanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_scan_pan is invalid. Received: " + tag);
      }
      case  240: {
        if ("layout/fragment_scrap_0".equals(tag)) {
          return new FragmentScrapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_scrap is invalid. Received: " + tag);
      }
      case  241: {
        if ("layout/fragment_search_history_0".equals(tag)) {
          return new FragmentSearchHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_history is invalid. Received: " + tag);
      }
      case  242: {
        if ("layout/fragment_search_list_0".equals(tag)) {
          return new FragmentSearchListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_list is invalid. Received: " + tag);
      }
      case  243: {
        if ("layout/fragment_select_date_0".equals(tag)) {
          return new FragmentSelectDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_date is invalid. Received: " + tag);
      }
      case  244: {
        if ("layout/fragment_service_bill_detail_0".equals(tag)) {
          return new FragmentServiceBillDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_service_bill_detail is invalid. Received: " + tag);
      }
      case  245: {
        if ("layout/fragment_service_info_0".equals(tag)) {
          return new FragmentServiceInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_service_info is invalid. Received: " + tag);
      }
      case  246: {
        if ("layout/fragment_setting_0".equals(tag)) {
          return new FragmentSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
      }
      case  247: {
        if ("layout/fragment_sign_0".equals(tag)) {
          return new FragmentSignBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sign is invalid. Received: " + tag);
      }
      case  248: {
        if ("layout/fragment_sign_after_receive_0".equals(tag)) {
          return new FragmentSignAfterReceiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sign_after_receive is invalid. Received: " + tag);
      }
      case  249: {
        if ("layout/fragment_sign_in_0".equals(tag)) {
          return new FragmentSignInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sign_in is invalid. Received: " + tag);
      }
      case  250: {
        if ("layout/fragment_single_wicked_0".equals(tag)) {
          return new FragmentSingleWickedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_single_wicked is invalid. Received: " + tag);
      }
    }
    // Reached only for ids that have no case above. It is the only way this method returns null,
    // so a null result never means a bad tag.
    return null;
  }
}
