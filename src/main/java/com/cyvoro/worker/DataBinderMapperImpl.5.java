package com.cyvoro.worker;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.e_2;
import androidx.databinding.f_2;
import com.cyvoro.worker.databinding.FragmentAddCard2BindingImpl;
import com.cyvoro.worker.databinding.FragmentAddMultiMachineBindingImpl;
import com.cyvoro.worker.databinding.FragmentAddPartBindingImpl;
import com.cyvoro.worker.databinding.FragmentAddProjectOrderBindingImpl;
import com.cyvoro.worker.databinding.FragmentAddQualityBindingImpl;
import com.cyvoro.worker.databinding.FragmentAddWindBindingImpl;
import com.cyvoro.worker.databinding.FragmentAddressBindingImpl;
import com.cyvoro.worker.databinding.FragmentAddressListBindingImpl;
import com.cyvoro.worker.databinding.FragmentAllRightBindingImpl;
import com.cyvoro.worker.databinding.FragmentAppealDetailBindingImpl;
import com.cyvoro.worker.databinding.FragmentApprovalDetailBindingImpl;
import com.cyvoro.worker.databinding.FragmentAuthDetailBindingImpl;
import com.cyvoro.worker.databinding.FragmentBasePagingBindingImpl;
import com.cyvoro.worker.databinding.FragmentBelongBindingImpl;
import com.cyvoro.worker.databinding.FragmentBillBindingImpl;
import com.cyvoro.worker.databinding.FragmentBindbicycleBindingImpl;
import com.cyvoro.worker.databinding.FragmentBjCashDetailBindingImpl;
import com.cyvoro.worker.databinding.FragmentBlankBindingImpl;
import com.cyvoro.worker.databinding.FragmentBrandLayoutBindingImpl;
import com.cyvoro.worker.databinding.FragmentCaigouInBindingImpl;
import com.cyvoro.worker.databinding.FragmentCancelationBindingImpl;
import com.cyvoro.worker.databinding.FragmentCardListBindingImpl;
import com.cyvoro.worker.databinding.FragmentCartBindingImpl;
import com.cyvoro.worker.databinding.FragmentCashAppealBindingImpl;
import com.cyvoro.worker.databinding.FragmentCashDetailBindingImpl;
import com.cyvoro.worker.databinding.FragmentCashDrawBindingImpl;
import com.cyvoro.worker.databinding.FragmentCashFilterBindingImpl;
import com.cyvoro.worker.databinding.FragmentCashTotalBindingImpl;
import com.cyvoro.worker.databinding.FragmentChangePwdBindingImpl;
import com.cyvoro.worker.databinding.FragmentChargeListBindingImpl;
import com.cyvoro.worker.databinding.FragmentChargeUserListBindingImpl;
import com.cyvoro.worker.databinding.FragmentChatBindingImpl;
import com.cyvoro.worker.databinding.FragmentConfirmCashBindingImpl;
import com.cyvoro.worker.databinding.FragmentContractBindingImpl;
import com.cyvoro.worker.databinding.FragmentContractMsgBindingImpl;
import com.cyvoro.worker.databinding.FragmentContractStateBindingImpl;
import com.cyvoro.worker.databinding.FragmentCoocaaBindingImpl;
import com.cyvoro.worker.databinding.FragmentDepoListBindingImpl;
import com.cyvoro.worker.databinding.FragmentDepotBindingImpl;
import com.cyvoro.worker.databinding.FragmentDispatchListBindingImpl;
import com.cyvoro.worker.databinding.FragmentEditAddressBindingImpl;
import com.cyvoro.worker.databinding.FragmentErrorBindingImpl;
import com.cyvoro.worker.databinding.FragmentEshopBindingImpl;
import com.cyvoro.worker.databinding.FragmentEshopDetailBindingImpl;
import com.cyvoro.worker.databinding.FragmentEvaluateBindingImpl;
import com.cyvoro.worker.databinding.FragmentExchangeBindingImpl;
import com.cyvoro.worker.databinding.FragmentFaceBindingImpl;
import com.cyvoro.worker.databinding.FragmentFanchangBindingImpl;
import com.cyvoro.worker.databinding.FragmentFileViewBindingImpl;
import com.cyvoro.worker.databinding.FragmentFilterBindingImpl;

/**
 * Each case below ties one numeric layout id to one exact tag string and one binding class. The
 * three have to stay in step: the id picks the case, the tag is checked against the view, and the
 * class is what gets built. Adding, renaming or renumbering a layout means changing all three
 * together, or every view of that layout hits the exception branch.
 */
public class DataBinderMapperImpl extends e_2 {
    // Creates the binding for layout ids 101..150 after checking the view's layout tag.
    private final ViewDataBinding internalGetViewDataBinding2(f_2 component, View view, int i, Object tag) {
        // Ids outside 101..150 go to the default branch without any error. Each matching call
        // builds a new binding object and nothing is cached, so calling twice for the same view
        // returns two separate instances.
        switch (i) {
            // Every case has the same shape: compare the tag, build on a match, throw otherwise.
            // Because each branch either returns or throws, no case falls through into the next
            // one, so no break is needed.
            case 101:
                // equals is called on the literal, not on tag, so a null tag gives false instead
                // of a NullPointerException and goes on to the exception below. The match is exact
                // and case-sensitive, and the trailing "_0" is part of it. For example,
                // "layout/fragment_add_card2_1" or "Layout/fragment_add_card2_0" is rejected even
                // though the layout name inside it matches.
                if ("layout/fragment_add_card2_0".equals(tag)) {
                    // The component and the view are passed to the constructor unchanged. This
                    // method does no other setup, so anything the binding needs must come from
                    // those two arguments.
                    return new FragmentAddCard2BindingImpl(component, view);
                }
                // An id that is handled here but arrives with the wrong tag throws. An id that is
                // not handled returns null at the default branch. The two cases are kept apart so
                // a caller can tell "wrong view for this layout" from "not in this range". Since
                // the tag is joined into the message with +, a null tag shows up as "Received:
                // null".
                throw new IllegalArgumentException("The tag for fragment_add_card2 is invalid. Received: " + tag);
            case 102:
                if ("layout/fragment_add_multi_machine_0".equals(tag)) {
                    return new FragmentAddMultiMachineBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_add_multi_machine is invalid. Received: " + tag);
            case 103:
                if ("layout/fragment_add_part_0".equals(tag)) {
                    return new FragmentAddPartBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_add_part is invalid. Received: " + tag);
            case 104:
                if ("layout/fragment_add_project_order_0".equals(tag)) {
                    return new FragmentAddProjectOrderBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_add_project_order is invalid. Received: " + tag);
            case 105:
                if ("layout/fragment_add_quality_0".equals(tag)) {
                    return new FragmentAddQualityBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_add_quality is invalid. Received: " + tag);
            case 106:
                if ("layout/fragment_add_wind_0".equals(tag)) {
                    return new FragmentAddWindBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_add_wind is invalid. Received: " + tag);
            case 107:
                if ("layout/fragment_address_0".equals(tag)) {
                    return new FragmentAddressBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_address is invalid. Received: " + tag);
            case 108:
                // This tag differs from the one in case 107 only by "_list". Only the exact
                // comparison keeps the two layouts apart, so a prefix or contains check here would
                // send list views to the wrong binding.
                if ("layout/fragment_address_list_0".equals(tag)) {
                    return new FragmentAddressListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_address_list is invalid. Received: " + tag);
            case 109:
                if ("layout/fragment_all_right_0".equals(tag)) {
                    return new FragmentAllRightBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_all_right is invalid. Received: " + tag);
            case 110:
                if ("layout/fragment_appeal_detail_0".equals(tag)) {
                    return new FragmentAppealDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_appeal_detail is invalid. Received: " + tag);
            case 111:
                if ("layout/fragment_approval_detail_0".equals(tag)) {
                    return new FragmentApprovalDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_approval_detail is invalid. Received: " + tag);
            case 112:
                if ("layout/fragment_auth_detail_0".equals(tag)) {
                    return new FragmentAuthDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_auth_detail is invalid. Received: " + tag);
            case 113:
                if ("layout/fragment_base_paging_0".equals(tag)) {
                    return new FragmentBasePagingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_base_paging is invalid. Received: " + tag);
            case 114:
                if ("layout/fragment_belong_0".equals(tag)) {
                    return new FragmentBelongBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_belong is invalid. Received: " + tag);
            case 115:
                if ("layout/fragment_bill_0".equals(tag)) {
                    return new FragmentBillBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_bill is invalid. Received: " + tag);
            case 116:
                if ("layout/fragment_bindbicycle_0".equals(tag)) {
                    return new FragmentBindbicycleBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_bindbicycle is invalid. Received: " + tag);
            case 117:
                if ("layout/fragment_bj_cash_detail_0".equals(tag)) {
                    return new FragmentBjCashDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_bj_cash_detail is invalid. Received: " + tag);
            case 118:
                if ("layout/fragment_blank_0".equals(tag)) {
                    return new FragmentBlankBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_blank is invalid. Received: " + tag);
            case 119:
                if ("layout/fragment_brand_layout_0".equals(tag)) {
                    return new FragmentBrandLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_brand_layout is invalid. Received: " + tag);
            case 120:
                if ("layout/fragment_caigou_in_0".equals(tag)) {
                    return new FragmentCaigouInBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_caigou_in is invalid. Received: " + tag);
            case 121:
                if ("layout/fragment_cancelation_0".equals(tag)) {
                    return new FragmentCancelationBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_cancelation is invalid. Received: " + tag);
            case 122:
                if ("layout/fragment_card_list_0".equals(tag)) {
                    return new FragmentCardListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_card_list is invalid. Received: " + tag);
            case 123:
                if ("layout/fragment_cart_0".equals(tag)) {
                    return new FragmentCartBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_cart is invalid. Received: " + tag);
            case 124:
                if ("layout/fragment_cash_appeal_0".equals(tag)) {
                    return new FragmentCashAppealBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_cash_appeal is invalid. Received: " + tag);
            case 125:
                if ("layout/fragment_cash_detail_0".equals(tag)) {
                    return new FragmentCashDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_cash_detail is invalid. Received: " + tag);
            case 126:
                if ("layout/fragment_cash_draw_0".equals(tag)) {
                    return new FragmentCashDrawBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_cash_draw is invalid. Received: " + tag);
            case 127:
                if ("layout/fragment_cash_filter_0".equals(tag)) {
                    return new FragmentCashFilterBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_cash_filter is invalid. Received: " + tag);
            case 128:
                if ("layout/fragment_cash_total_0".equals(tag)) {
                    return new FragmentCashTotalBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_cash_total is invalid. Received: " + tag);
            case 129:
                if ("layout/fragment_change_pwd_0".equals(tag)) {
                    return new FragmentChangePwdBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_change_pwd is invalid. Received: " + tag);
            case 130:
                if ("layout/fragment_charge_list_0".equals(tag)) {
                    return new FragmentChargeListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_charge_list is invalid. Received: " + tag);
            case 131:
                if ("layout/fragment_charge_user_list_0".equals(tag)) {
                    return new FragmentChargeUserListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_charge_user_list is invalid. Received: " + tag);
            case 132:
                if ("layout/fragment_chat_0".equals(tag)) {
                    return new FragmentChatBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_chat is invalid. Received: " + tag);
            case 133:
                if ("layout/fragment_confirm_cash_0".equals(tag)) {
                    return new FragmentConfirmCashBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_confirm_cash is invalid. Received: " + tag);
            case 134:
                if ("layout/fragment_contract_0".equals(tag)) {
                    return new FragmentContractBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_contract is invalid. Received: " + tag);
            case 135:
                if ("layout/fragment_contract_msg_0".equals(tag)) {
                    return new FragmentContractMsgBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_contract_msg is invalid. Received: " + tag);
            case 136:
                if ("layout/fragment_contract_state_0".equals(tag)) {
                    return new FragmentContractStateBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_contract_state is invalid. Received: " + tag);
            case 137:
                // This tag and the class name are used exactly as written. The class name is the
                // tag's layout name in camel case with "BindingImpl" added, and the other cases
                // follow the same pattern.
                if ("layout/fragment_coocaa_0".equals(tag)) {
                    return new FragmentCoocaaBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_coocaa is invalid. Received: " + tag);
            case 138:
                if ("layout/fragment_depo_list_0".equals(tag)) {
                    return new FragmentDepoListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_depo_list is invalid. Received: " + tag);
            case 139:
                if ("layout/fragment_depot_0".equals(tag)) {
                    return new FragmentDepotBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_depot is invalid. Received: " + tag);
            case 140:
                if ("layout/fragment_dispatch_list_0".equals(tag)) {
                    return new FragmentDispatchListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_dispatch_list is invalid. Received: " + tag);
            case 141:
                if ("layout/fragment_edit_address_0".equals(tag)) {
                    return new FragmentEditAddressBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_edit_address is invalid. Received: " + tag);
            case 142:
                if ("layout/fragment_error_0".equals(tag)) {
                    return new FragmentErrorBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_error is invalid. Received: " + tag);
            case 143:
                if ("layout/fragment_eshop_0".equals(tag)) {
                    return new FragmentEshopBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_eshop is invalid. Received: " + tag);
            case 144:
                if ("layout/fragment_eshop_detail_0".equals(tag)) {
                    return new FragmentEshopDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_eshop_detail is invalid. Received: " + tag);
            case 145:
                if ("layout/fragment_evaluate_0".equals(tag)) {
                    return new FragmentEvaluateBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_evaluate is invalid. Received: " + tag);
            case 146:
                if ("layout/fragment_exchange_0".equals(tag)) {
                    return new FragmentExchangeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_exchange is invalid. Received: " + tag);
            case 147:
                if ("layout/fragment_face_0".equals(tag)) {
                    return new FragmentFaceBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_face is invalid. Received: " + tag);
            case 148:
                if ("layout/fragment_fanchang_0".equals(tag)) {
                    return new FragmentFanchangBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_fanchang is invalid. Received: " + tag);
            case 149:
                if ("layout/fragment_file_view_0".equals(tag)) {
                    return new FragmentFileViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_file_view is invalid. Received: " + tag);
            // 150 is the highest id handled here. A layout numbered 151 or above gets null from
            // the default branch rather than an exception, so a missing case shows up only as a
            // null result.
            case 150:
                if ("layout/fragment_filter_0".equals(tag)) {
                    return new FragmentFilterBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_filter is invalid. Received: " + tag);
            // This branch returns null for any id below 101 or above 150, including zero and
            // negative values. A caller that uses the result without checking for null gets a
            // NullPointerException for such ids.
            default:
                return null;
        }
    }
}
