package com.cyvoro.worker;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.e_2;
import androidx.databinding.f_2;
import com.cyvoro.worker.databinding.OrderActionLayoutBindingImpl;
import com.cyvoro.worker.databinding.OrderFragment2BindingImpl;
import com.cyvoro.worker.databinding.OrderFragmentBindingImpl;
import com.cyvoro.worker.databinding.OrderListFragmentBindingImpl;
import com.cyvoro.worker.databinding.PolicyItemBindingImpl;
import com.cyvoro.worker.databinding.RecyAddressBindingImpl;
import com.cyvoro.worker.databinding.RecyApprovalBindingImpl;
import com.cyvoro.worker.databinding.RecyBelongBindingImpl;
import com.cyvoro.worker.databinding.RecyBindPartBindingImpl;
import com.cyvoro.worker.databinding.RecyBoxBindingImpl;
import com.cyvoro.worker.databinding.RecyBwSaleCheckItemBindingImpl;
import com.cyvoro.worker.databinding.RecyBwSaleItemBindingImpl;
import com.cyvoro.worker.databinding.RecyCancellationBindingImpl;
import com.cyvoro.worker.databinding.RecyCardStringBindingImpl;
import com.cyvoro.worker.databinding.RecyCashListBindingImpl;
import com.cyvoro.worker.databinding.RecyChildScanLayoutBindingImpl;
import com.cyvoro.worker.databinding.RecyCouponBindingImpl;
import com.cyvoro.worker.databinding.RecyCouponRightBindingImpl;
import com.cyvoro.worker.databinding.RecyDepoItemBindingImpl;
import com.cyvoro.worker.databinding.RecyDownloadItemBindingImpl;
import com.cyvoro.worker.databinding.RecyEdittextItemBindingImpl;
import com.cyvoro.worker.databinding.RecyFuckerItemBindingImpl;
import com.cyvoro.worker.databinding.RecyGoodsSendSnapBindingImpl;
import com.cyvoro.worker.databinding.RecyGrabBindingImpl;
import com.cyvoro.worker.databinding.RecyKiloChildBindingImpl;
import com.cyvoro.worker.databinding.RecyMachineBrandBindingImpl;
import com.cyvoro.worker.databinding.RecyMachineListBindingImpl;
import com.cyvoro.worker.databinding.RecyNewCashBindingImpl;
import com.cyvoro.worker.databinding.RecyNewFuckerItemBindingImpl;
import com.cyvoro.worker.databinding.RecyNewReturnPartBindingImpl;
import com.cyvoro.worker.databinding.RecyNewSaleCheckBindingImpl;
import com.cyvoro.worker.databinding.RecyNightChildBindingImpl;
import com.cyvoro.worker.databinding.RecyOldPartBindingImpl;
import com.cyvoro.worker.databinding.RecyOrderCountBindingImpl;
import com.cyvoro.worker.databinding.RecyOrderItemBindingImpl;
import com.cyvoro.worker.databinding.RecyOrganItemTaiyangyuBindingImpl;
import com.cyvoro.worker.databinding.RecyPanBindingImpl;
import com.cyvoro.worker.databinding.RecyPanRightBindingImpl;
import com.cyvoro.worker.databinding.RecyPartAdapterBindingImpl;
import com.cyvoro.worker.databinding.RecyPartPriceChildBindingImpl;
import com.cyvoro.worker.databinding.RecyPartSearchBindingImpl;
import com.cyvoro.worker.databinding.RecyPhotoItemBindingImpl;
import com.cyvoro.worker.databinding.RecyPolicyItemTaiyangyuBindingImpl;
import com.cyvoro.worker.databinding.RecyPriceGrandChildBindingImpl;
import com.cyvoro.worker.databinding.RecyQualityBindingImpl;
import com.cyvoro.worker.databinding.RecyRepairHistoryBindingImpl;
import com.cyvoro.worker.databinding.RecyRequestCancelBindingImpl;
import com.cyvoro.worker.databinding.RecyRequestReturnBindingImpl;
import com.cyvoro.worker.databinding.RecyReturnHitoryBindingImpl;
import com.cyvoro.worker.databinding.RecyReturnPartAdapterBindingImpl;

/**
 * Maps a local layout id together with the root view's tag to the binding class for that layout.
 * Each id accepts exactly one tag string, and a mismatch is an error rather than a fallback.
 */
public class DataBinderMapperImpl extends e_2 {

  // Handles the local layout ids 301 to 350.
  private final ViewDataBinding internalGetViewDataBinding6(f_2 component, View view, int localizedLayoutId,  Object tag) {
    // Each case ties one id to one layout name, and the tag string and the binding class both
    // carry that name. If an id and its tag string fall out of step, that layout throws on every
    // inflation. Ids in this block run from 301 to 350 with no gaps.
    switch(localizedLayoutId) {
      case  301: {
        // The literal is the receiver of equals, so a null tag is just unequal and reaches the
        // throw below instead of causing a NullPointerException. The match is exact: only the
        // plain "layout/" prefix with the "_0" suffix passes.
        if ("layout/order_action_layout_0".equals(tag)) {
          // A new binding object is built on every matching call. Nothing is cached or reused
          // here.
          return new OrderActionLayoutBindingImpl(component, view);
        }
        // The message includes whatever tag arrived, including "null", so a wrong or missing tag
        // can be traced to this layout. For example, "layout/order_action_layout_1" or
        // "layout-land/order_action_layout_0" would both end up here.
        throw new IllegalArgumentException("The tag for order_action_layout is invalid. Received: " + tag);
      }
      case  302: {
        if ("layout/order_fragment_0".equals(tag)) {
          return new OrderFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_fragment is invalid. Received: " + tag);
      }
      case  303: {
        // Exact equality keeps the two similar names apart. The tag "layout/order_fragment_0" does
        // not satisfy case 303, and "layout/order_fragment2_0" does not satisfy case 302.
        if ("layout/order_fragment2_0".equals(tag)) {
          return new OrderFragment2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_fragment2 is invalid. Received: " + tag);
      }
      case  304: {
        if ("layout/order_list_fragment_0".equals(tag)) {
          return new OrderListFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_list_fragment is invalid. Received: " + tag);
      }
      case  305: {
        if ("layout/policy_item_0".equals(tag)) {
          return new PolicyItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for policy_item is invalid. Received: " + tag);
      }
      case  306: {
        if ("layout/recy_address_0".equals(tag)) {
          return new RecyAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recy_address is invalid. Received: " + tag);
      }
      case  307: {
        if ("layout/recy_approval_0".equals(tag)) {
          return new RecyApprovalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recy_approval is invalid. Received: " + tag);
      }
      case  308: {
        if ("layout/recy_belong_0".equals(tag)) {
          return new RecyBelongBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recy_belong is invalid. Received: " + tag);
      }
      case  309: {
        if ("layout/recy_bind_part_0".equals(tag)) {
          return new RecyBindPartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recy_bind_part is invalid. Received: " + tag);
      }
      case  310: {
        if ("layout/recy_box_0".equals(tag)) {
          return new RecyBoxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recy_box is invalid. Received: " + tag);
      }
      case  311: {
        if ("layout/recy_bw_sale_check_item_0".equals(tag)) {
          return new RecyBwSaleCheckItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recy_bw_sale_check_item is invalid. Received: " + tag);
      }
      case  312: {
        if ("layout/recy_bw_sale_item_0".equals(tag)) {
          return new RecyBwSaleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recy_bw_sale_item is invalid. Received: " + tag);
      }
      case  313: {
        if ("layout/recy_cancellation_0".equals(tag)) {
          return new RecyCancellationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recy_cancellation is invalid. Received: " + tag);
      }
      case  314: {
        if ("layout/recy_card_string_0".equals(tag)) {
          return new RecyCardStringBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recy_card_string is invalid. Received: " + tag);
      }
      case  315: {
        if ("layout/recy_cash_list_0".equals(tag)) {
          return new RecyCashListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recy_cash_list is invalid. Received: " + tag);
      }
      case  316: {
        if ("layout/recy_child_scan_layout_0".equals(tag)) {
          return new RecyChildScanLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recy_child_scan_layout is invalid. Received: " + tag);
      }
      case  317: {
        // The coupon, pan and new_* layouts each have a sibling with a longer name
        // (recy_coupon_right, recy_pan_right, recy_new_fucker_item). The ids differ, so the
        // shorter tag never matches the longer layout's case, and the reverse is also true.
        if ("layout/recy_coupon_0".equals(tag)) {
          return new RecyCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recy_coupon is invalid. Received: " + tag);
      }
      case  318: {
        if ("layout/recy_coupon_right_0".equals(tag)) {
          return new RecyCouponRightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recy_coupon_right is invalid. Received: " + tag);
      }
      case  319: {
        if ("layout/recy_depo_item_0".equals(tag)) {
          return new RecyDepoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recy_depo_item is invalid. Received: " + tag);
      }
      case  320: {
        if ("layout/recy_download_item_0".equals(tag)) {
          return new RecyDownloadItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recy_download_item is invalid. Received: " + tag);
      }
      case  321: {
        if ("layout/recy_edittext_item_0".equals(tag)) {
          return new RecyEdittextItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recy_edittext_item is invalid. Received: " + tag);
      }
      case  322: {
        if ("layout/recy_fucker_item_0".equals(tag)) {
          return new RecyFuckerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recy_fucker_item is invalid. Received: " + tag);
      }
      case  323: {
        if ("layout/recy_goods_send_snap_0".equals(tag)) {
          return new RecyGoodsSendSnapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recy_goods_send_snap is invalid. Received: " + tag);
      }
      case  324: {
        if ("layout/recy_grab_0".equals(tag)) {
          return new RecyGrabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recy_grab is invalid. Received: " + tag);
      }
      case  325: {
        if ("layout/recy_kilo_child_0".equals(tag)) {
          return new RecyKiloChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recy_kilo_child is invalid. Received: " + tag);
      }
      case  326: {
        if ("layout/recy_machine_brand_0".equals(tag)) {
          return new RecyMachineBrandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recy_machine_brand is invalid. Received: " + tag);
      }
      case  327: {
        if ("layout/recy_machine_list_0".equals(tag)) {
          return new RecyMachineListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recy_machine_list is invalid. Received: " + tag);
      }
      case  328: {
        if ("layout/recy_new_cash_0".equals(tag)) {
          return new RecyNewCashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recy_new_cash is invalid. Received: " + tag);
      }
      case  329: {
        // The tag and the class keep the layout's own name segment unchanged. Renaming one of them
        // without the others would break this match.
        if ("layout/recy_new_fucker_item_0".equals(tag)) {
          return new RecyNewFuckerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recy_new_fucker_item is invalid. Received: " + tag);
      }
      case  330: {
        if ("layout/recy_new_return_part_0".equals(tag)) {
          return new RecyNewReturnPartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recy_new_return_part is invalid. Received: " + tag);
      }
      case  331: {
        if ("layout/recy_new_sale_check_0".equals(tag)) {
          return new RecyNewSaleCheckBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recy_new_sale_check is invalid. Received: " + tag);
      }
      case  332: {
        if ("layout/recy_night_child_0".equals(tag)) {
          return new RecyNightChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recy_night_child is invalid. Received: " + tag);
      }
      case  333: {
        if ("layout/recy_old_part_0".equals(tag)) {
          return new RecyOldPartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recy_old_part is invalid. Received: " + tag);
      }
      case  334: {
        if ("layout/recy_order_count_0".equals(tag)) {
          return new RecyOrderCountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recy_order_count is invalid. Received: " + tag);
      }
      case  335: {
        if ("layout/recy_order_item_0".equals(tag)) {
          return new RecyOrderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recy_order_item is invalid. Received: " + tag);
      }
      case  336: {
        // The name segment taiyangyu appears in the layout name, the tag and the class alike. All
        // three must stay identical for this case to return a binding.
        if ("layout/recy_organ_item_taiyangyu_0".equals(tag)) {
          return new RecyOrganItemTaiyangyuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recy_organ_item_taiyangyu is invalid. Received: " + tag);
      }
      case  337: {
        if ("layout/recy_pan_0".equals(tag)) {
          return new RecyPanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recy_pan is invalid. Received: " + tag);
      }
      case  338: {
        if ("layout/recy_pan_right_0".equals(tag)) {
          return new RecyPanRightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recy_pan_right is invalid. Received: " + tag);
      }
      case  339: {
        if ("layout/recy_part_adapter_0".equals(tag)) {
          return new RecyPartAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recy_part_adapter is invalid. Received: " + tag);
      }
      case  340: {
        if ("layout/recy_part_price_child_0".equals(tag)) {
          return new RecyPartPriceChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recy_part_price_child is invalid. Received: " + tag);
      }
      case  341: {
        if ("layout/recy_part_search_0".equals(tag)) {
          return new RecyPartSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recy_part_search is invalid. Received: " + tag);
      }
      case  342: {
        if ("layout/recy_photo_item_0".equals(tag)) {
          return new RecyPhotoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recy_photo_item is invalid. Received: " + tag);
      }
      case  343: {
        if ("layout/recy_policy_item_taiyangyu_0".equals(tag)) {
          return new RecyPolicyItemTaiyangyuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recy_policy_item_taiyangyu is invalid. Received: " + tag);
      }
      case  344: {
        if ("layout/recy_price_grand_child_0".equals(tag)) {
          return new RecyPriceGrandChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recy_price_grand_child is invalid. Received: " + tag);
      }
      case  345: {
        if ("layout/recy_quality_0".equals(tag)) {
          return new RecyQualityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recy_quality is invalid. Received: " + tag);
      }
      case  346: {
        if ("layout/recy_repair_history_0".equals(tag)) {
          return new RecyRepairHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recy_repair_history is invalid. Received: " + tag);
      }
      case  347: {
        if ("layout/recy_request_cancel_0".equals(tag)) {
          return new RecyRequestCancelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recy_request_cancel is invalid. Received: " + tag);
      }
      case  348: {
        if ("layout/recy_request_return_0".equals(tag)) {
          return new RecyRequestReturnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recy_request_return is invalid. Received: " + tag);
      }
      case  349: {
        // The tag must carry the exact spelling "hitory" used by the layout and class names. A tag
        // spelled any other way falls through to the throw.
        if ("layout/recy_return_hitory_0".equals(tag)) {
          return new RecyReturnHitoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recy_return_hitory is invalid. Received: " + tag);
      }
      case  350: {
        // This is the last id handled in this block. Any id above 350 does not reach a case here.
        if ("layout/recy_return_part_adapter_0".equals(tag)) {
          return new RecyReturnPartAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recy_return_part_adapter is invalid. Received: " + tag);
      }
    }
    // An id outside 301 to 350 returns null instead of throwing. Only an in-range id with a wrong
    // tag raises an exception, so a null result always means the id is not handled in this block.
    return null;
  }

}
