package com.cyvoro.worker;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.e_2;
import androidx.databinding.f_2;
import com.cyvoro.worker.databinding.DialogInventoryRevertBindingImpl;
import com.cyvoro.worker.databinding.DialogMachineLayoutBindingImpl;
import com.cyvoro.worker.databinding.DialogMachineMailBindingImpl;
import com.cyvoro.worker.databinding.DialogMailLayoutBindingImpl;
import com.cyvoro.worker.databinding.DialogNearbyNameBindingImpl;
import com.cyvoro.worker.databinding.DialogNoticeBindingImpl;
import com.cyvoro.worker.databinding.DialogOutterFinishBindingImpl;
import com.cyvoro.worker.databinding.DialogPartsLayoutBindingImpl;
import com.cyvoro.worker.databinding.DialogPayPriceBindingImpl;
import com.cyvoro.worker.databinding.DialogPriceDetailBindingImpl;
import com.cyvoro.worker.databinding.DialogProgressBindingImpl;
import com.cyvoro.worker.databinding.DialogRemarkBindingImpl;
import com.cyvoro.worker.databinding.DialogResultBindingImpl;
import com.cyvoro.worker.databinding.DialogReturnPartBindingImpl;
import com.cyvoro.worker.databinding.DialogSaleGeliGoodsBindingImpl;
import com.cyvoro.worker.databinding.DialogSaleGoodsLayoutBindingImpl;
import com.cyvoro.worker.databinding.DialogScancodeBindingImpl;
import com.cyvoro.worker.databinding.DialogSelectClassAndTypeBindingImpl;
import com.cyvoro.worker.databinding.DialogSelectMasterBindingImpl;
import com.cyvoro.worker.databinding.DialogSendbackBindingImpl;
import com.cyvoro.worker.databinding.DialogSignBindingImpl;
import com.cyvoro.worker.databinding.DialogSignNoBindingImpl;
import com.cyvoro.worker.databinding.DialogSignYesBindingImpl;
import com.cyvoro.worker.databinding.DialogSkyAddNoteBindingImpl;
import com.cyvoro.worker.databinding.DialogSkyBillBindingImpl;
import com.cyvoro.worker.databinding.DialogSkyBindingImpl;
import com.cyvoro.worker.databinding.DialogSkyClaimBindingImpl;
import com.cyvoro.worker.databinding.DialogSkyExchangeBindingImpl;
import com.cyvoro.worker.databinding.DialogSkyInventoryBindingImpl;
import com.cyvoro.worker.databinding.DialogSkyItemEdittextBindingImpl;
import com.cyvoro.worker.databinding.DialogSkyNeedHelpBindingImpl;
import com.cyvoro.worker.databinding.DialogSkyNewExchangeBindingImpl;
import com.cyvoro.worker.databinding.DialogSkyScanCodeBindingImpl;
import com.cyvoro.worker.databinding.DialogSkySendpartsBindingImpl;
import com.cyvoro.worker.databinding.DialogSpecialTemplateDownloadBindingImpl;
import com.cyvoro.worker.databinding.DialogTestBindingImpl;
import com.cyvoro.worker.databinding.DialogUpdateNewBindingImpl;
import com.cyvoro.worker.databinding.DialogWeixinPayBindingImpl;
import com.cyvoro.worker.databinding.DialogYunmiExchangeBindingImpl;
import com.cyvoro.worker.databinding.DiglogSubBindingImpl;
import com.cyvoro.worker.databinding.DiglogSubProjectBindingImpl;
import com.cyvoro.worker.databinding.EmptyViewBindingImpl;
import com.cyvoro.worker.databinding.FinanceTotalItemBindingImpl;
import com.cyvoro.worker.databinding.FinishMachineFixBindingImpl;
import com.cyvoro.worker.databinding.FinishMachineFixSkyBindingImpl;
import com.cyvoro.worker.databinding.FinishMachineMsgBindingImpl;
import com.cyvoro.worker.databinding.FragmentAbnormalUseBindingImpl;
import com.cyvoro.worker.databinding.FragmentAboutusBindingImpl;
import com.cyvoro.worker.databinding.FragmentAddAddressBindingImpl;
import com.cyvoro.worker.databinding.FragmentAddCardBindingImpl;

/**
 * Turns a layout id and a view tag into the matching ViewDataBinding subclass from
 * com.cyvoro.worker.databinding. This class covers one block of layout ids with one binding class per
 * id.
 */
public class DataBinderMapperImpl extends e_2{

  /**
   * Maps a layout id in the range 51 to 100 to a new binding object for that layout. The view's
   * tag must be exactly "layout/<layout name>_0" for the id given. For example, id 56 with tag
   * "layout/dialog_notice_0" returns a DialogNoticeBindingImpl, while id 56 with
   * "layout/dialog_notice_1" throws. A fresh binding is built on every call and nothing is cached,
   * so calling twice for the same view yields two distinct objects. bindingComponent and view are
   * passed to the constructor unchanged.
   */
  private final ViewDataBinding internalGetViewDataBinding1(f_2 bindingComponent,
      View view, int localizedLayoutId, Object tag) {
        // The id alone picks the case. Each case then checks the tag against one fixed layout
        // name. The cases run in alphabetical order of layout name with consecutive ids, from
        // dialog_inventory_revert at 51 to fragment_add_card at 100. If an id is moved or
        // renumbered, its tag string, binding class and error text must move with it. Otherwise a
        // valid view would be rejected or bound with the wrong class.
        switch(localizedLayoutId) {
          case  51: {
            // The string literal is the receiver of equals, so a null tag gives false rather than
            // a NullPointerException. It then reaches the throw below with the message ending in
            // "Received: null". The match is exact and case-sensitive, and only the "_0" suffix is
            // accepted.
            if ("layout/dialog_inventory_revert_0".equals(tag)) {
              return new DialogInventoryRevertBindingImpl(bindingComponent, view);
            }
            // A mismatched tag is an error, not a fallback to null. The id already chose the
            // layout, so no other case is tried for this view.
            throw new IllegalArgumentException("The tag for dialog_inventory_revert is invalid. Received: " + tag);
          }
          case  52: {
            if ("layout/dialog_machine_layout_0".equals(tag)) {
              return new DialogMachineLayoutBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_machine_layout is invalid. Received: " + tag);
          }
          case  53: {
            if ("layout/dialog_machine_mail_0".equals(tag)) {
              return new DialogMachineMailBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_machine_mail is invalid. Received: " + tag);
          }
          case  54: {
            if ("layout/dialog_mail_layout_0".equals(tag)) {
              return new DialogMailLayoutBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_mail_layout is invalid. Received: " + tag);
          }
          case  55: {
            if ("layout/dialog_nearby_name_0".equals(tag)) {
              return new DialogNearbyNameBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_nearby_name is invalid. Received: " + tag);
          }
          case  56: {
            if ("layout/dialog_notice_0".equals(tag)) {
              return new DialogNoticeBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_notice is invalid. Received: " + tag);
          }
          case  57: {
            if ("layout/dialog_outter_finish_0".equals(tag)) {
              return new DialogOutterFinishBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_outter_finish is invalid. Received: " + tag);
          }
          case  58: {
            if ("layout/dialog_parts_layout_0".equals(tag)) {
              return new DialogPartsLayoutBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_parts_layout is invalid. Received: " + tag);
          }
          case  59: {
            if ("layout/dialog_pay_price_0".equals(tag)) {
              return new DialogPayPriceBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_pay_price is invalid. Received: " + tag);
          }
          case  60: {
            if ("layout/dialog_price_detail_0".equals(tag)) {
              return new DialogPriceDetailBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_price_detail is invalid. Received: " + tag);
          }
          case  61: {
            if ("layout/dialog_progress_0".equals(tag)) {
              return new DialogProgressBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_progress is invalid. Received: " + tag);
          }
          case  62: {
            if ("layout/dialog_remark_0".equals(tag)) {
              return new DialogRemarkBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_remark is invalid. Received: " + tag);
          }
          case  63: {
            if ("layout/dialog_result_0".equals(tag)) {
              return new DialogResultBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_result is invalid. Received: " + tag);
          }
          case  64: {
            if ("layout/dialog_return_part_0".equals(tag)) {
              return new DialogReturnPartBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_return_part is invalid. Received: " + tag);
          }
          case  65: {
            if ("layout/dialog_sale_geli_goods_0".equals(tag)) {
              return new DialogSaleGeliGoodsBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_sale_geli_goods is invalid. Received: " + tag);
          }
          case  66: {
            if ("layout/dialog_sale_goods_layout_0".equals(tag)) {
              return new DialogSaleGoodsLayoutBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_sale_goods_layout is invalid. Received: " + tag);
          }
          case  67: {
            if ("layout/dialog_scancode_0".equals(tag)) {
              return new DialogScancodeBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_scancode is invalid. Received: " + tag);
          }
          case  68: {
            if ("layout/dialog_select_class_and_type_0".equals(tag)) {
              return new DialogSelectClassAndTypeBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_select_class_and_type is invalid. Received: " + tag);
          }
          case  69: {
            if ("layout/dialog_select_master_0".equals(tag)) {
              return new DialogSelectMasterBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_select_master is invalid. Received: " + tag);
          }
          case  70: {
            if ("layout/dialog_sendback_0".equals(tag)) {
              return new DialogSendbackBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_sendback is invalid. Received: " + tag);
          }
          case  71: {
            if ("layout/dialog_sign_0".equals(tag)) {
              return new DialogSignBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_sign is invalid. Received: " + tag);
          }
          case  72: {
            if ("layout/dialog_sign_no_0".equals(tag)) {
              return new DialogSignNoBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_sign_no is invalid. Received: " + tag);
          }
          case  73: {
            if ("layout/dialog_sign_yes_0".equals(tag)) {
              return new DialogSignYesBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_sign_yes is invalid. Received: " + tag);
          }
          case  74: {
            if ("layout/dialog_sky_0".equals(tag)) {
              return new DialogSkyBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_sky is invalid. Received: " + tag);
          }
          case  75: {
            if ("layout/dialog_sky_add_note_0".equals(tag)) {
              return new DialogSkyAddNoteBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_sky_add_note is invalid. Received: " + tag);
          }
          case  76: {
            if ("layout/dialog_sky_bill_0".equals(tag)) {
              return new DialogSkyBillBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_sky_bill is invalid. Received: " + tag);
          }
          case  77: {
            if ("layout/dialog_sky_claim_0".equals(tag)) {
              return new DialogSkyClaimBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_sky_claim is invalid. Received: " + tag);
          }
          case  78: {
            if ("layout/dialog_sky_exchange_0".equals(tag)) {
              return new DialogSkyExchangeBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_sky_exchange is invalid. Received: " + tag);
          }
          case  79: {
            if ("layout/dialog_sky_inventory_0".equals(tag)) {
              return new DialogSkyInventoryBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_sky_inventory is invalid. Received: " + tag);
          }
          case  80: {
            if ("layout/dialog_sky_item_edittext_0".equals(tag)) {
              return new DialogSkyItemEdittextBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_sky_item_edittext is invalid. Received: " + tag);
          }
          case  81: {
            if ("layout/dialog_sky_need_help_0".equals(tag)) {
              return new DialogSkyNeedHelpBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_sky_need_help is invalid. Received: " + tag);
          }
          case  82: {
            if ("layout/dialog_sky_new_exchange_0".equals(tag)) {
              return new DialogSkyNewExchangeBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_sky_new_exchange is invalid. Received: " + tag);
          }
          case  83: {
            if ("layout/dialog_sky_scan_code_0".equals(tag)) {
              return new DialogSkyScanCodeBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_sky_scan_code is invalid. Received: " + tag);
          }
          case  84: {
            if ("layout/dialog_sky_sendparts_0".equals(tag)) {
              return new DialogSkySendpartsBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_sky_sendparts is invalid. Received: " + tag);
          }
          case  85: {
            if ("layout/dialog_special_template_download_0".equals(tag)) {
              return new DialogSpecialTemplateDownloadBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_special_template_download is invalid. Received: " + tag);
          }
          case  86: {
            if ("layout/dialog_test_0".equals(tag)) {
              return new DialogTestBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_test is invalid. Received: " + tag);
          }
          case  87: {
            if ("layout/dialog_update_new_0".equals(tag)) {
              return new DialogUpdateNewBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_update_new is invalid. Received: " + tag);
          }
          case  88: {
            if ("layout/dialog_weixin_pay_0".equals(tag)) {
              return new DialogWeixinPayBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_weixin_pay is invalid. Received: " + tag);
          }
          case  89: {
            if ("layout/dialog_yunmi_exchange_0".equals(tag)) {
              return new DialogYunmiExchangeBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_yunmi_exchange is invalid. Received: " + tag);
          }
          // The "diglog" spelling must match the tag string exactly, so the literal cannot be
          // corrected without also changing the tag it is compared against.
          case  90: {
            if ("layout/diglog_sub_0".equals(tag)) {
              return new DiglogSubBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for diglog_sub is invalid. Received: " + tag);
          }
          case  91: {
            if ("layout/diglog_sub_project_0".equals(tag)) {
              return new DiglogSubProjectBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for diglog_sub_project is invalid. Received: " + tag);
          }
          case  92: {
            if ("layout/empty_view_0".equals(tag)) {
              return new EmptyViewBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for empty_view is invalid. Received: " + tag);
          }
          case  93: {
            if ("layout/finance_total_item_0".equals(tag)) {
              return new FinanceTotalItemBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for finance_total_item is invalid. Received: " + tag);
          }
          case  94: {
            if ("layout/finish_machine_fix_0".equals(tag)) {
              return new FinishMachineFixBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for finish_machine_fix is invalid. Received: " + tag);
          }
          case  95: {
            if ("layout/finish_machine_fix_sky_0".equals(tag)) {
              return new FinishMachineFixSkyBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for finish_machine_fix_sky is invalid. Received: " + tag);
          }
          case  96: {
            if ("layout/finish_machine_msg_0".equals(tag)) {
              return new FinishMachineMsgBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for finish_machine_msg is invalid. Received: " + tag);
          }
          case  97: {
            if ("layout/fragment_abnormal_use_0".equals(tag)) {
              return new FragmentAbnormalUseBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_abnormal_use is invalid. Received: " + tag);
          }
          case  98: {
            if ("layout/fragment_aboutus_0".equals(tag)) {
              return new FragmentAboutusBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_aboutus is invalid. Received: " + tag);
          }
          case  99: {
            if ("layout/fragment_add_address_0".equals(tag)) {
              return new FragmentAddAddressBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_add_address is invalid. Received: " + tag);
          }
          // This is the last id covered here. Ids above 100 reach the null return below rather
          // than an exception.
          case  100: {
            if ("layout/fragment_add_card_0".equals(tag)) {
              return new FragmentAddCardBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_add_card is invalid. Received: " + tag);
          }
      // Ids with no case here are not errors. The switch simply exits and the method returns null
      // below.
      default: {
      }
    }
    // Any id outside 51 to 100 falls through to here, so null means "no case for this id" (for
    // example 50 or 101). A known id with the wrong tag never reaches this line, because it throws
    // instead.
    return null;
  }

}
