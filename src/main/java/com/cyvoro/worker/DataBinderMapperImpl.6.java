package com.cyvoro.worker;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.e_2;
import androidx.databinding.f_2;
import com.cyvoro.worker.databinding.FragmentFilterOrderBindingImpl;
import com.cyvoro.worker.databinding.FragmentFilterPartBindingImpl;
import com.cyvoro.worker.databinding.FragmentFilterPartNewBindingImpl;
import com.cyvoro.worker.databinding.FragmentFinishBindingImpl;
import com.cyvoro.worker.databinding.FragmentFinishDakongOrderBindingImpl;
import com.cyvoro.worker.databinding.FragmentFinishDriverBindingImpl;
import com.cyvoro.worker.databinding.FragmentFinishInnerBindingImpl;
import com.cyvoro.worker.databinding.FragmentFinishInnerMasterBindingImpl;
import com.cyvoro.worker.databinding.FragmentFinishInnerboardBindingImpl;
import com.cyvoro.worker.databinding.FragmentFinishOrderBindingImpl;
import com.cyvoro.worker.databinding.FragmentFinishOrderMultiBindingImpl;
import com.cyvoro.worker.databinding.FragmentFinishOrderSingleBindingImpl;
import com.cyvoro.worker.databinding.FragmentFinishSaleBindingImpl;
import com.cyvoro.worker.databinding.FragmentFinishStuffBindingImpl;
import com.cyvoro.worker.databinding.FragmentGetMoneyBindingImpl;
import com.cyvoro.worker.databinding.FragmentGoodsFilterBindingImpl;
import com.cyvoro.worker.databinding.FragmentGoodsListBindingImpl;
import com.cyvoro.worker.databinding.FragmentGreeOrderBindingImpl;
import com.cyvoro.worker.databinding.FragmentGreeOrderDetailBindingImpl;
import com.cyvoro.worker.databinding.FragmentGreePartsBindingImpl;
import com.cyvoro.worker.databinding.FragmentHasAddedBindingImpl;
import com.cyvoro.worker.databinding.FragmentHasWickedBindingImpl;
import com.cyvoro.worker.databinding.FragmentHasWickedChildBindingImpl;
import com.cyvoro.worker.databinding.FragmentHasWickedShowBindingImpl;
import com.cyvoro.worker.databinding.FragmentHelpSettingsBindingImpl;
import com.cyvoro.worker.databinding.FragmentHwInfoBindingImpl;
import com.cyvoro.worker.databinding.FragmentIdentifyBindingImpl;
import com.cyvoro.worker.databinding.FragmentIdentifyPicBindingImpl;
import com.cyvoro.worker.databinding.FragmentImageBindingImpl;
import com.cyvoro.worker.databinding.FragmentItemStatisticsBindingImpl;
import com.cyvoro.worker.databinding.FragmentJinxiaoShangBindingImpl;
import com.cyvoro.worker.databinding.FragmentListBaseBindingImpl;
import com.cyvoro.worker.databinding.FragmentLoginBindingImpl;
import com.cyvoro.worker.databinding.FragmentMachineDialogBindingImpl;
import com.cyvoro.worker.databinding.FragmentMachineListBindingImpl;
import com.cyvoro.worker.databinding.FragmentMachineNameBindingImpl;
import com.cyvoro.worker.databinding.FragmentMainCashBindingImpl;
import com.cyvoro.worker.databinding.FragmentManagerDialogBindingImpl;
import com.cyvoro.worker.databinding.FragmentMasterBindingImpl;
import com.cyvoro.worker.databinding.FragmentMatCommitBindingImpl;
import com.cyvoro.worker.databinding.FragmentMatWriteoffBindingImpl;
import com.cyvoro.worker.databinding.FragmentMineBindingImpl;
import com.cyvoro.worker.databinding.FragmentNewListBindingImpl;
import com.cyvoro.worker.databinding.FragmentNewPhotoViewBindingImpl;
import com.cyvoro.worker.databinding.FragmentNewSettingBindingImpl;
import com.cyvoro.worker.databinding.FragmentNowReceive2BindingImpl;
import com.cyvoro.worker.databinding.FragmentNowReceiveBindingImpl;
import com.cyvoro.worker.databinding.FragmentNowReturnBindingImpl;
import com.cyvoro.worker.databinding.FragmentNowRevertBindingImpl;
import com.cyvoro.worker.databinding.FragmentNowSendBindingImpl;

/**
 * Maps layout ids to their generated binding implementations, checking
 * the supplied tag for each layout before creating the binding.
 */
public class DataBinderMapperImpl extends e_2 {

  /**
   * Resolves one layout id in the range 151 to 200 to its binding. The id picks the binding class
   * and the tag must name that same layout; if the two disagree the call fails rather than
   * building a binding of the wrong type. component and view are passed to the constructor
   * unchanged.
   */
  private final ViewDataBinding internalGetViewDataBinding3(f_2 component,
      View view, int internalId, Object tag) {
    // Every case ends in either a return or a throw, so no case falls into the next. A case added
    // here needs the same ending, or control would continue into the following layout's tag check.
    switch(internalId) {
      // The ids run consecutively and the cases follow the layout names in alphabetical order. The
      // id alone selects which tag is accepted, so a layout's case number and its tag string must
      // be changed together.
      case  151: {
        // The literal is the receiver of equals, so a null or non-String tag fails the match and
        // reaches the throw below, with the message reading "Received: null". Matching is exact
        // and case-sensitive. For id 183, "layout/fragment_login_0" builds the binding, while
        // "layout-land/fragment_login_0" or "layout/fragment_login_1" is rejected.
        if ("layout/fragment_filter_order_0".equals(tag)) {
          return new FragmentFilterOrderBindingImpl(component, view);
        }
        // Throwing here keeps a view whose tag does not match from being bound with this class.
        // The received tag is placed in the message so the offending layout can be identified from
        // the log.
        throw new IllegalArgumentException("The tag for fragment_filter_order is invalid. Received: " + tag);
      }
      case  152: {
        if ("layout/fragment_filter_part_0".equals(tag)) {
          return new FragmentFilterPartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_filter_part is invalid. Received: " + tag);
      }
      case  153: {
        if ("layout/fragment_filter_part_new_0".equals(tag)) {
          return new FragmentFilterPartNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_filter_part_new is invalid. Received: " + tag);
      }
      case  154: {
        if ("layout/fragment_finish_0".equals(tag)) {
          return new FragmentFinishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_finish is invalid. Received: " + tag);
      }
      case  155: {
        if ("layout/fragment_finish_dakong_order_0".equals(tag)) {
          return new FragmentFinishDakongOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_finish_dakong_order is invalid. Received: " + tag);
      }
      case  156: {
        if ("layout/fragment_finish_driver_0".equals(tag)) {
          return new FragmentFinishDriverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_finish_driver is invalid. Received: " + tag);
      }
      case  157: {
        if ("layout/fragment_finish_inner_0".equals(tag)) {
          return new FragmentFinishInnerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_finish_inner is invalid. Received: " + tag);
      }
      case  158: {
        if ("layout/fragment_finish_inner_master_0".equals(tag)) {
          return new FragmentFinishInnerMasterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_finish_inner_master is invalid. Received: " + tag);
      }
      case  159: {
        if ("layout/fragment_finish_innerboard_0".equals(tag)) {
          return new FragmentFinishInnerboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_finish_innerboard is invalid. Received: " + tag);
      }
      case  160: {
        if ("layout/fragment_finish_order_0".equals(tag)) {
          return new FragmentFinishOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_finish_order is invalid. Received: " + tag);
      }
      case  161: {
        if ("layout/fragment_finish_order_multi_0".equals(tag)) {
          return new FragmentFinishOrderMultiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_finish_order_multi is invalid. Received: " + tag);
      }
      case  162: {
        if ("layout/fragment_finish_order_single_0".equals(tag)) {
          return new FragmentFinishOrderSingleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_finish_order_single is invalid. Received: " + tag);
      }
      case  163: {
        if ("layout/fragment_finish_sale_0".equals(tag)) {
          return new FragmentFinishSaleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_finish_sale is invalid. Received: " + tag);
      }
      case  164: {
        if ("layout/fragment_finish_stuff_0".equals(tag)) {
          return new FragmentFinishStuffBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_finish_stuff is invalid. Received: " + tag);
      }
      case  165: {
        if ("layout/fragment_get_money_0".equals(tag)) {
          return new FragmentGetMoneyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_get_money is invalid. Received: " + tag);
      }
      case  166: {
        if ("layout/fragment_goods_filter_0".equals(tag)) {
          return new FragmentGoodsFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_goods_filter is invalid. Received: " + tag);
      }
      case  167: {
        if ("layout/fragment_goods_list_0".equals(tag)) {
          return new FragmentGoodsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_goods_list is invalid. Received: " + tag);
      }
      case  168: {
        if ("layout/fragment_gree_order_0".equals(tag)) {
          return new FragmentGreeOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gree_order is invalid. Received: " + tag);
      }
      case  169: {
        if ("layout/fragment_gree_order_detail_0".equals(tag)) {
          return new FragmentGreeOrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gree_order_detail is invalid. Received: " + tag);
      }
      case  170: {
        if ("layout/fragment_gree_parts_0".equals(tag)) {
          return new FragmentGreePartsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gree_parts is invalid. Received: " + tag);
      }
      case  171: {
        if ("layout/fragment_has_added_0".equals(tag)) {
          return new FragmentHasAddedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_has_added is invalid. Received: " + tag);
      }
      case  172: {
        if ("layout/fragment_has_wicked_0".equals(tag)) {
          return new FragmentHasWickedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_has_wicked is invalid. Received: " + tag);
      }
      case  173: {
        if ("layout/fragment_has_wicked_child_0".equals(tag)) {
          return new FragmentHasWickedChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_has_wicked_child is invalid. Received: " + tag);
      }
      case  174: {
        if ("layout/fragment_has_wicked_show_0".equals(tag)) {
          return new FragmentHasWickedShowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_has_wicked_show is invalid. Received: " + tag);
      }
      case  175: {
        if ("layout/fragment_help_settings_0".equals(tag)) {
          return new FragmentHelpSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_help_settings is invalid. Received: " + tag);
      }
      case  176: {
        if ("layout/fragment_hw_info_0".equals(tag)) {
          return new FragmentHwInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_hw_info is invalid. Received: " + tag);
      }
      case  177: {
        if ("layout/fragment_identify_0".equals(tag)) {
          return new FragmentIdentifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_identify is invalid. Received: " + tag);
      }
      case  178: {
        if ("layout/fragment_identify_pic_0".equals(tag)) {
          return new FragmentIdentifyPicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_identify_pic is invalid. Received: " + tag);
      }
      case  179: {
        if ("layout/fragment_image_0".equals(tag)) {
          return new FragmentImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_image is invalid. Received: " + tag);
      }
      case  180: {
        if ("layout/fragment_item_statistics_0".equals(tag)) {
          return new FragmentItemStatisticsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_item_statistics is invalid. Received: " + tag);
      }
      case  181: {
        if ("layout/fragment_jinxiao_shang_0".equals(tag)) {
          return new FragmentJinxiaoShangBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_jinxiao_shang is invalid. Received: " + tag);
      }
      case  182: {
        if ("layout/fragment_list_base_0".equals(tag)) {
          return new FragmentListBaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_list_base is invalid. Received: " + tag);
      }
      case  183: {
        if ("layout/fragment_login_0".equals(tag)) {
          return new FragmentLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
      }
      case  184: {
        if ("layout/fragment_machine_dialog_0".equals(tag)) {
          return new FragmentMachineDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_machine_dialog is invalid. Received: " + tag);
      }
      case  185: {
        if ("layout/fragment_machine_list_0".equals(tag)) {
          return new FragmentMachineListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_machine_list is invalid. Received: " + tag);
      }
      case  186: {
        if ("layout/fragment_machine_name_0".equals(tag)) {
          return new FragmentMachineNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_machine_name is invalid. Received: " + tag);
      }
      case  187: {
        if ("layout/fragment_main_cash_0".equals(tag)) {
          return new FragmentMainCashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_cash is invalid. Received: " + tag);
      }
      case  188: {
        if ("layout/fragment_manager_dialog_0".equals(tag)) {
          return new FragmentManagerDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_manager_dialog is invalid. Received: " + tag);
      }
      case  189: {
        if ("layout/fragment_master_0".equals(tag)) {
          return new FragmentMasterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_master is invalid. Received: " + tag);
      }
      case  190: {
        if ("layout/fragment_mat_commit_0".equals(tag)) {
          return new FragmentMatCommitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mat_commit is invalid. Received: " + tag);
      }
      case  191: {
        if ("layout/fragment_mat_writeoff_0".equals(tag)) {
          return new FragmentMatWriteoffBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mat_writeoff is invalid. Received: " + tag);
      }
      case  192: {
        if ("layout/fragment_mine_0".equals(tag)) {
          return new FragmentMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
      }
      case  193: {
        if ("layout/fragment_new_list_0".equals(tag)) {
          return new FragmentNewListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_list is invalid. Received: " + tag);
      }
      case  194: {
        if ("layout/fragment_new_photo_view_0".equals(tag)) {
          return new FragmentNewPhotoViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_photo_view is invalid. Received: " + tag);
      }
      case  195: {
        if ("layout/fragment_new_setting_0".equals(tag)) {
          return new FragmentNewSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_setting is invalid. Received: " + tag);
      }
      case  196: {
        if ("layout/fragment_now_receive_0".equals(tag)) {
          return new FragmentNowReceiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_now_receive is invalid. Received: " + tag);
      }
      case  197: {
        // This tag differs from the one in case 196 only by the "2". Because the comparison is
        // exact, neither case accepts the other's tag, even though the layout names share a
        // prefix.
        if ("layout/fragment_now_receive2_0".equals(tag)) {
          return new FragmentNowReceive2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_now_receive2 is invalid. Received: " + tag);
      }
      case  198: {
        if ("layout/fragment_now_return_0".equals(tag)) {
          return new FragmentNowReturnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_now_return is invalid. Received: " + tag);
      }
      case  199: {
        if ("layout/fragment_now_revert_0".equals(tag)) {
          return new FragmentNowRevertBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_now_revert is invalid. Received: " + tag);
      }
      case  200: {
        if ("layout/fragment_now_send_0".equals(tag)) {
          return new FragmentNowSendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_now_send is invalid. Received: " + tag);
      }
    }
    // Ids outside 151 to 200 fall through the switch and yield null instead of throwing. A caller
    // holding an id from another range must therefore treat null as "not handled here", not as a
    // failed binding. Only a known id paired with a wrong tag raises an exception.
    return null;
  }

}
