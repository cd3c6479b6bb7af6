package com.cyvoro.worker;

import android.util.SparseArray;
import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

/*
 * Lookup holders of the binding mapper: one maps binding variable ids to their names,
 * the other maps layout resource names to layout ids.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  
  /**
   * Holder for the table from variable id to variable name. Because it is a nested static class,
   * its static block runs the first time sKeys is read, not when DataBinderMapperImpl loads. The
   * JVM runs that block once, under the class initialization lock. Every thread that reads the
   * table after that sees all 40 entries. Later writes to the array get no such guarantee, since
   * SparseArray does no locking of its own.
   */
  public static class InnerBrLookup {
    /**
     * The field is final, but the array behind it is not fixed. A put from anywhere changes what
     * every later reader sees. The capacity of 40 covers ids 0 through 39, one slot per entry, so
     * the array is not regrown while the static block fills it. SparseArray.get returns null for
     * an id with no entry, so an unknown id gives no name rather than an exception.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(40);

    static {
      // Id 0 is "_all", the name data binding uses for a change that touches every property at
      // once. The variable names proper start at id 1. Each id must match the variable id of the
      // same name used by the bindings, or a change notice is reported under the wrong name.
      sKeys.put(0, "_all");
      // Ids rise by one as the names go on in sorted order. SparseArray keeps its keys sorted, so
      // putting them in ascending order adds each one at the end instead of shifting earlier
      // entries. Putting an id that is already present replaces its name, so the size stays at 40
      // rather than growing.
      sKeys.put(1, "cancel");
      sKeys.put(2, "confirm");
      sKeys.put(3, "content");
      sKeys.put(4, "data");
      sKeys.put(5, "datemodel");
      sKeys.put(6, "extendNumb");
      sKeys.put(7, "factory");
      sKeys.put(8, "inputtype");
      sKeys.put(9, "isInner");
      sKeys.put(10, "isSky");
      sKeys.put(11, "isTmall");
      sKeys.put(12, "isTrack");
      // Names are ordered by character code, so uppercase letters sort before lowercase ones. That
      // is why isInner, isSky, isTmall and isTrack take ids 9 to 12, and isold, ispay and
      // isrecycle follow with 13 to 15. By the same rule "extendNumb" falls between "datemodel"
      // and "factory".
      sKeys.put(13, "isold");
      sKeys.put(14, "ispay");
      sKeys.put(15, "isrecycle");
      sKeys.put(16, "itemData");
      sKeys.put(17, "listener");
      sKeys.put(18, "mac");
      sKeys.put(19, "mark");
      sKeys.put(20, "mode");
      sKeys.put(21, "model");
      sKeys.put(22, "opertype");
      sKeys.put(23, "order");
      sKeys.put(24, "paycash");
      sKeys.put(25, "piclist");
      sKeys.put(26, "scan");
      sKeys.put(27, "setting");
      sKeys.put(28, "sn");
      sKeys.put(29, "style");
      sKeys.put(30, "test");
      sKeys.put(31, "title");
      sKeys.put(32, "type");
      sKeys.put(33, "url");
      // url, url0 to url4 and urls are seven distinct names with ids 33 to 39. They sort by
      // character code: the bare "url" comes first, then the digit suffixes, because '0' to '4'
      // come before 's'. Each is a separate key. Looking up one name never returns the id of
      // another.
      sKeys.put(34, "url0");
      sKeys.put(35, "url1");
      sKeys.put(36, "url2");
      sKeys.put(37, "url3");
      sKeys.put(38, "url4");
      sKeys.put(39, "urls");
    }

    /**
     * Private constructor. The class only carries the static table above, so no instances are
     * created and there is no per-instance state. All access goes through the static sKeys field.
     */
    private InnerBrLookup() {}
  }

  /**
   * Holder for the table from layout key to layout id. Like InnerBrLookup, it is filled lazily and
   * only once, the first time sKeys is read. Values are stored as boxed Integer. A missed lookup
   * therefore returns null, not 0. Unboxing that null into an int throws NullPointerException, so
   * callers that need an int must test for null first.
   */
  public static class InnerLayoutIdLookup {
    /**
     * The requested capacity of 387 equals the number of entries put below, but HashMap rounds it
     * up to a table of 512 buckets. The resize threshold is then 0.75 × 512 = 384. The 385th put
     * therefore doubles the table to 1024 buckets, once, while the static block runs. After that
     * the table does not grow unless more entries are added. Changing the entry count or this
     * capacity only moves that resize point. It affects the cost of loading, never the result of a
     * lookup.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(387);

    static {
      // Every key has the form "layout/" + layout resource name + "_0", and its value is the
      // R.layout id of that same name. For example, "layout/activity_binding_0" maps to
      // R.layout.activity_binding. HashMap.get returns null for any string that does not match a
      // key exactly, including one with different case, without the "layout/" prefix or with
      // another suffix. A lookup succeeds only when the text is spelled exactly this way.
      sKeys.put("layout/activity_binding_0", com.cyvoro.worker.R.layout.activity_binding);
      sKeys.put("layout/activity_binding_alipay_0", com.cyvoro.worker.R.layout.activity_binding_alipay);
      sKeys.put("layout/activity_help_0", com.cyvoro.worker.R.layout.activity_help);
      sKeys.put("layout/activity_martial_0", com.cyvoro.worker.R.layout.activity_martial);
      sKeys.put("layout/activity_nfc_0", com.cyvoro.worker.R.layout.activity_nfc);
      sKeys.put("layout/activity_request_0", com.cyvoro.worker.R.layout.activity_request);
      sKeys.put("layout/activity_request_old_0", com.cyvoro.worker.R.layout.activity_request_old);
      sKeys.put("layout/activity_select_good_0", com.cyvoro.worker.R.layout.activity_select_good);
      sKeys.put("layout/activity_simple_list_0", com.cyvoro.worker.R.layout.activity_simple_list);
      sKeys.put("layout/activity_simple_list_with_bar_0", com.cyvoro.worker.R.layout.activity_simple_list_with_bar);
      sKeys.put("layout/activity_simple_list_with_checkbox_0", com.cyvoro.worker.R.layout.activity_simple_list_with_checkbox);
      sKeys.put("layout/aima_action_bar_layout_0", com.cyvoro.worker.R.layout.aima_action_bar_layout);
      sKeys.put("layout/blank_data_fragment_0", com.cyvoro.worker.R.layout.blank_data_fragment);
      sKeys.put("layout/cash_fragment_0", com.cyvoro.worker.R.layout.cash_fragment);
      sKeys.put("layout/cash_list_fragment_0", com.cyvoro.worker.R.layout.cash_list_fragment);
      sKeys.put("layout/cash_new_fragment_0", com.cyvoro.worker.R.layout.cash_new_fragment);
      sKeys.put("layout/cash_page_fragment_0", com.cyvoro.worker.R.layout.cash_page_fragment);
      sKeys.put("layout/change_order_0", com.cyvoro.worker.R.layout.change_order);
      sKeys.put("layout/confirm_cancel_layout_0", com.cyvoro.worker.R.layout.confirm_cancel_layout);
      sKeys.put("layout/confirm_cash_0", com.cyvoro.worker.R.layout.confirm_cash);
      sKeys.put("layout/confirm_msg_0", com.cyvoro.worker.R.layout.confirm_msg);
      sKeys.put("layout/content_help_0", com.cyvoro.worker.R.layout.content_help);
      sKeys.put("layout/content_item_0", com.cyvoro.worker.R.layout.content_item);
      sKeys.put("layout/content_item_date_0", com.cyvoro.worker.R.layout.content_item_date);
      sKeys.put("layout/content_item_identify_0", com.cyvoro.worker.R.layout.content_item_identify);
      sKeys.put("layout/content_item_identify_view_0", com.cyvoro.worker.R.layout.content_item_identify_view);
      sKeys.put("layout/content_item_view_0", com.cyvoro.worker.R.layout.content_item_view);
      sKeys.put("layout/content_radiogroup_0", com.cyvoro.worker.R.layout.content_radiogroup);
      sKeys.put("layout/coupon_dialog_0", com.cyvoro.worker.R.layout.coupon_dialog);
      sKeys.put("layout/dialog_abnormal_use_0", com.cyvoro.worker.R.layout.dialog_abnormal_use);
      sKeys.put("layout/dialog_accessory_layout_0", com.cyvoro.worker.R.layout.dialog_accessory_layout);
      sKeys.put("layout/dialog_action_layout_0", com.cyvoro.worker.R.layout.dialog_action_layout);
      sKeys.put("layout/dialog_add_part_0", com.cyvoro.worker.R.layout.dialog_add_part);
      sKeys.put("layout/dialog_address_dialog_0", com.cyvoro.worker.R.layout.dialog_address_dialog);
      sKeys.put("layout/dialog_ads_0", com.cyvoro.worker.R.layout.dialog_ads);
      sKeys.put("layout/dialog_bottom_goods_layout_0", com.cyvoro.worker.R.layout.dialog_bottom_goods_layout);
      sKeys.put("layout/dialog_brand_0", com.cyvoro.worker.R.layout.dialog_brand);
      sKeys.put("layout/dialog_change_store_0", com.cyvoro.worker.R.layout.dialog_change_store);
      sKeys.put("layout/dialog_check_aima_0", com.cyvoro.worker.R.layout.dialog_check_aima);
      sKeys.put("layout/dialog_check_order_0", com.cyvoro.worker.R.layout.dialog_check_order);
      sKeys.put("layout/dialog_depo_detail_0", com.cyvoro.worker.R.layout.dialog_depo_detail);
      sKeys.put("layout/dialog_depot_in_0", com.cyvoro.worker.R.layout.dialog_depot_in);
      sKeys.put("layout/dialog_depot_out_0", com.cyvoro.worker.R.layout.dialog_depot_out);
      sKeys.put("layout/dialog_dispatch_order_0", com.cyvoro.worker.R.layout.dialog_dispatch_order);
      sKeys.put("layout/dialog_downloading_0", com.cyvoro.worker.R.layout.dialog_downloading);
      sKeys.put("layout/dialog_edit_pan_0", com.cyvoro.worker.R.layout.dialog_edit_pan);
      sKeys.put("layout/dialog_edit_text_0", com.cyvoro.worker.R.layout.dialog_edit_text);
      sKeys.put("layout/dialog_goods_layout_0", com.cyvoro.worker.R.layout.dialog_goods_layout);
      sKeys.put("layout/dialog_history_0", com.cyvoro.worker.R.layout.dialog_history);
      sKeys.put("layout/dialog_inventory_filter_0", com.cyvoro.worker.R.layout.dialog_inventory_filter);
      sKeys.put("layout/dialog_inventory_revert_0", com.cyvoro.worker.R.layout.dialog_inventory_revert);
      sKeys.put("layout/dialog_machine_layout_0", com.cyvoro.worker.R.layout.dialog_machine_layout);
      sKeys.put("layout/dialog_machine_mail_0", com.cyvoro.worker.R.layout.dialog_machine_mail);
      sKeys.put("layout/dialog_mail_layout_0", com.cyvoro.worker.R.layout.dialog_mail_layout);
      sKeys.put("layout/dialog_nearby_name_0", com.cyvoro.worker.R.layout.dialog_nearby_name);
      sKeys.put("layout/dialog_notice_0", com.cyvoro.worker.R.layout.dialog_notice);
      sKeys.put("layout/dialog_outter_finish_0", com.cyvoro.worker.R.layout.dialog_outter_finish);
      sKeys.put("layout/dialog_parts_layout_0", com.cyvoro.worker.R.layout.dialog_parts_layout);
      sKeys.put("layout/dialog_pay_price_0", com.cyvoro.worker.R.layout.dialog_pay_price);
      sKeys.put("layout/dialog_price_detail_0", com.cyvoro.worker.R.layout.dialog_price_detail);
      sKeys.put("layout/dialog_progress_0", com.cyvoro.worker.R.layout.dialog_progress);
      sKeys.put("layout/dialog_remark_0", com.cyvoro.worker.R.layout.dialog_remark);
      sKeys.put("layout/dialog_result_0", com.cyvoro.worker.R.layout.dialog_result);
      sKeys.put("layout/dialog_return_part_0", com.cyvoro.worker.R.layout.dialog_return_part);
      sKeys.put("layout/dialog_sale_geli_goods_0", com.cyvoro.worker.R.layout.dialog_sale_geli_goods);
      sKeys.put("layout/dialog_sale_goods_layout_0", com.cyvoro.worker.R.layout.dialog_sale_goods_layout);
      sKeys.put("layout/dialog_scancode_0", com.cyvoro.worker.R.layout.dialog_scancode);
      sKeys.put("layout/dialog_select_class_and_type_0", com.cyvoro.worker.R.layout.dialog_select_class_and_type);
      sKeys.put("layout/dialog_select_master_0", com.cyvoro.worker.R.layout.dialog_select_master);
      sKeys.put("layout/dialog_sendback_0", com.cyvoro.worker.R.layout.dialog_sendback);
      sKeys.put("layout/dialog_sign_0", com.cyvoro.worker.R.layout.dialog_sign);
      sKeys.put("layout/dialog_sign_no_0", com.cyvoro.worker.R.layout.dialog_sign_no);
      sKeys.put("layout/dialog_sign_yes_0", com.cyvoro.worker.R.layout.dialog_sign_yes);
      sKeys.put("layout/dialog_sky_0", com.cyvoro.worker.R.layout.dialog_sky);
      sKeys.put("layout/dialog_sky_add_note_0", com.cyvoro.worker.R.layout.dialog_sky_add_note);
      sKeys.put("layout/dialog_sky_bill_0", com.cyvoro.worker.R.layout.dialog_sky_bill);
      sKeys.put("layout/dialog_sky_claim_0", com.cyvoro.worker.R.layout.dialog_sky_claim);
      sKeys.put("layout/dialog_sky_exchange_0", com.cyvoro.worker.R.layout.dialog_sky_exchange);
      sKeys.put("layout/dialog_sky_inventory_0", com.cyvoro.worker.R.layout.dialog_sky_inventory);
      sKeys.put("layout/dialog_sky_item_edittext_0", com.cyvoro.worker.R.layout.dialog_sky_item_edittext);
      sKeys.put("layout/dialog_sky_need_help_0", com.cyvoro.worker.R.layout.dialog_sky_need_help);
      sKeys.put("layout/dialog_sky_new_exchange_0", com.cyvoro.worker.R.layout.dialog_sky_new_exchange);
      sKeys.put("layout/dialog_sky_scan_code_0", com.cyvoro.worker.R.layout.dialog_sky_scan_code);
      sKeys.put("layout/dialog_sky_sendparts_0", com.cyvoro.worker.R.layout.dialog_sky_sendparts);
      sKeys.put("layout/dialog_special_template_download_0", com.cyvoro.worker.R.layout.dialog_special_template_download);
      sKeys.put("layout/dialog_test_0", com.cyvoro.worker.R.layout.dialog_test);
      sKeys.put("layout/dialog_update_new_0", com.cyvoro.worker.R.layout.dialog_update_new);
      sKeys.put("layout/dialog_weixin_pay_0", com.cyvoro.worker.R.layout.dialog_weixin_pay);
      sKeys.put("layout/dialog_yunmi_exchange_0", com.cyvoro.worker.R.layout.dialog_yunmi_exchange);
      // The key string and the R.layout field carry the same resource name character for
      // character, as diglog_sub does here. Renaming only the field stops the code from compiling.
      // Renaming only the string still compiles, but a lookup with the real name then returns
      // null.
      sKeys.put("layout/diglog_sub_0", com.cyvoro.worker.R.layout.diglog_sub);
      sKeys.put("layout/diglog_sub_project_0", com.cyvoro.worker.R.layout.diglog_sub_project);
      sKeys.put("layout/empty_view_0", com.cyvoro.worker.R.layout.empty_view);
      sKeys.put("layout/finance_total_item_0", com.cyvoro.worker.R.layout.finance_total_item);
      sKeys.put("layout/finish_machine_fix_0", com.cyvoro.worker.R.layout.finish_machine_fix);
      sKeys.put("layout/finish_machine_fix_sky_0", com.cyvoro.worker.R.layout.finish_machine_fix_sky);
      sKeys.put("layout/finish_machine_msg_0", com.cyvoro.worker.R.layout.finish_machine_msg);
      sKeys.put("layout/fragment_abnormal_use_0", com.cyvoro.worker.R.layout.fragment_abnormal_use);
      sKeys.put("layout/fragment_aboutus_0", com.cyvoro.worker.R.layout.fragment_aboutus);
      sKeys.put("layout/fragment_add_address_0", com.cyvoro.worker.R.layout.fragment_add_address);
      sKeys.put("layout/fragment_add_card_0", com.cyvoro.worker.R.layout.fragment_add_card);
      sKeys.put("layout/fragment_add_card2_0", com.cyvoro.worker.R.layout.fragment_add_card2);
      sKeys.put("layout/fragment_add_multi_machine_0", com.cyvoro.worker.R.layout.fragment_add_multi_machine);
      sKeys.put("layout/fragment_add_part_0", com.cyvoro.worker.R.layout.fragment_add_part);
      sKeys.put("layout/fragment_add_project_order_0", com.cyvoro.worker.R.layout.fragment_add_project_order);
      sKeys.put("layout/fragment_add_quality_0", com.cyvoro.worker.R.layout.fragment_add_quality);
      sKeys.put("layout/fragment_add_wind_0", com.cyvoro.worker.R.layout.fragment_add_wind);
      sKeys.put("layout/fragment_address_0", com.cyvoro.worker.R.layout.fragment_address);
      sKeys.put("layout/fragment_address_list_0", com.cyvoro.worker.R.layout.fragment_address_list);
      sKeys.put("layout/fragment_all_right_0", com.cyvoro.worker.R.layout.fragment_all_right);
      sKeys.put("layout/fragment_appeal_detail_0", com.cyvoro.worker.R.layout.fragment_appeal_detail);
      sKeys.put("layout/fragment_approval_detail_0", com.cyvoro.worker.R.layout.fragment_approval_detail);
      sKeys.put("layout/fragment_auth_detail_0", com.cyvoro.worker.R.layout.fragment_auth_detail);
      sKeys.put("layout/fragment_base_paging_0", com.cyvoro.worker.R.layout.fragment_base_paging);
      sKeys.put("layout/fragment_belong_0", com.cyvoro.worker.R.layout.fragment_belong);
      sKeys.put("layout/fragment_bill_0", com.cyvoro.worker.R.layout.fragment_bill);
      sKeys.put("layout/fragment_bindbicycle_0", com.cyvoro.worker.R.layout.fragment_bindbicycle);
      sKeys.put("layout/fragment_bj_cash_detail_0", com.cyvoro.worker.R.layout.fragment_bj_cash_detail);
      sKeys.put("layout/fragment_blank_0", com.cyvoro.worker.R.layout.fragment_blank);
      sKeys.put("layout/fragment_brand_layout_0", com.cyvoro.worker.R.layout.fragment_brand_layout);
      sKeys.put("layout/fragment_caigou_in_0", com.cyvoro.worker.R.layout.fragment_caigou_in);
      sKeys.put("layout/fragment_cancelation_0", com.cyvoro.worker.R.layout.fragment_cancelation);
      sKeys.put("layout/fragment_card_list_0", com.cyvoro.worker.R.layout.fragment_card_list);
      sKeys.put("layout/fragment_cart_0", com.cyvoro.worker.R.layout.fragment_cart);
      sKeys.put("layout/fragment_cash_appeal_0", com.cyvoro.worker.R.layout.fragment_cash_appeal);
      sKeys.put("layout/fragment_cash_detail_0", com.cyvoro.worker.R.layout.fragment_cash_detail);
      sKeys.put("layout/fragment_cash_draw_0", com.cyvoro.worker.R.layout.fragment_cash_draw);
      sKeys.put("layout/fragment_cash_filter_0", com.cyvoro.worker.R.layout.fragment_cash_filter);
      sKeys.put("layout/fragment_cash_total_0", com.cyvoro.worker.R.layout.fragment_cash_total);
      sKeys.put("layout/fragment_change_pwd_0", com.cyvoro.worker.R.layout.fragment_change_pwd);
      sKeys.put("layout/fragment_charge_list_0", com.cyvoro.worker.R.layout.fragment_charge_list);
      sKeys.put("layout/fragment_charge_user_list_0", com.cyvoro.worker.R.layout.fragment_charge_user_list);
      sKeys.put("layout/fragment_chat_0", com.cyvoro.worker.R.layout.fragment_chat);
      sKeys.put("layout/fragment_confirm_cash_0", com.cyvoro.worker.R.layout.fragment_confirm_cash);
      sKeys.put("layout/fragment_contract_0", com.cyvoro.worker.R.layout.fragment_contract);
      sKeys.put("layout/fragment_contract_msg_0", com.cyvoro.worker.R.layout.fragment_contract_msg);
      sKeys.put("layout/fragment_contract_state_0", com.cyvoro.worker.R.layout.fragment_contract_state);
      sKeys.put("layout/fragment_coocaa_0", com.cyvoro.worker.R.layout.fragment_coocaa);
      sKeys.put("layout/fragment_depo_list_0", com.cyvoro.worker.R.layout.fragment_depo_list);
      sKeys.put("layout/fragment_depot_0", com.cyvoro.worker.R.layout.fragment_depot);
      sKeys.put("layout/fragment_dispatch_list_0", com.cyvoro.worker.R.layout.fragment_dispatch_list);
      sKeys.put("layout/fragment_edit_address_0", com.cyvoro.worker.R.layout.fragment_edit_address);
      sKeys.put("layout/fragment_error_0", com.cyvoro.worker.R.layout.fragment_error);
      sKeys.put("layout/fragment_eshop_0", com.cyvoro.worker.R.layout.fragment_eshop);
      sKeys.put("layout/fragment_eshop_detail_0", com.cyvoro.worker.R.layout.fragment_eshop_detail);
      sKeys.put("layout/fragment_evaluate_0", com.cyvoro.worker.R.layout.fragment_evaluate);
      sKeys.put("layout/fragment_exchange_0", com.cyvoro.worker.R.layout.fragment_exchange);
      sKeys.put("layout/fragment_face_0", com.cyvoro.worker.R.layout.fragment_face);
      sKeys.put("layout/fragment_fanchang_0", com.cyvoro.worker.R.layout.fragment_fanchang);
      sKeys.put("layout/fragment_file_view_0", com.cyvoro.worker.R.layout.fragment_file_view);
      sKeys.put("layout/fragment_filter_0", com.cyvoro.worker.R.layout.fragment_filter);
      sKeys.put("layout/fragment_filter_order_0", com.cyvoro.worker.R.layout.fragment_filter_order);
      sKeys.put("layout/fragment_filter_part_0", com.cyvoro.worker.R.layout.fragment_filter_part);
      sKeys.put("layout/fragment_filter_part_new_0", com.cyvoro.worker.R.layout.fragment_filter_part_new);
      sKeys.put("layout/fragment_finish_0", com.cyvoro.worker.R.layout.fragment_finish);
      sKeys.put("layout/fragment_finish_dakong_order_0", com.cyvoro.worker.R.layout.fragment_finish_dakong_order);
      sKeys.put("layout/fragment_finish_driver_0", com.cyvoro.worker.R.layout.fragment_finish_driver);
      sKeys.put("layout/fragment_finish_inner_0", com.cyvoro.worker.R.layout.fragment_finish_inner);
      sKeys.put("layout/fragment_finish_inner_master_0", com.cyvoro.worker.R.layout.fragment_finish_inner_master);
      sKeys.put("layout/fragment_finish_innerboard_0", com.cyvoro.worker.R.layout.fragment_finish_innerboard);
      sKeys.put("layout/fragment_finish_order_0", com.cyvoro.worker.R.layout.fragment_finish_order);
      sKeys.put("layout/fragment_finish_order_multi_0", com.cyvoro.worker.R.layout.fragment_finish_order_multi);
      sKeys.put("layout/fragment_finish_order_single_0", com.cyvoro.worker.R.layout.fragment_finish_order_single);
      sKeys.put("layout/fragment_finish_sale_0", com.cyvoro.worker.R.layout.fragment_finish_sale);
      sKeys.put("layout/fragment_finish_stuff_0", com.cyvoro.worker.R.layout.fragment_finish_stuff);
      sKeys.put("layout/fragment_get_money_0", com.cyvoro.worker.R.layout.fragment_get_money);
      sKeys.put("layout/fragment_goods_filter_0", com.cyvoro.worker.R.layout.fragment_goods_filter);
      sKeys.put("layout/fragment_goods_list_0", com.cyvoro.worker.R.layout.fragment_goods_list);
      sKeys.put("layout/fragment_gree_order_0", com.cyvoro.worker.R.layout.fragment_gree_order);
      sKeys.put("layout/fragment_gree_order_detail_0", com.cyvoro.worker.R.layout.fragment_gree_order_detail);
      sKeys.put("layout/fragment_gree_parts_0", com.cyvoro.worker.R.layout.fragment_gree_parts);
      sKeys.put("layout/fragment_has_added_0", com.cyvoro.worker.R.layout.fragment_has_added);
      sKeys.put("layout/fragment_has_wicked_0", com.cyvoro.worker.R.layout.fragment_has_wicked);
      sKeys.put("layout/fragment_has_wicked_child_0", com.cyvoro.worker.R.layout.fragment_has_wicked_child);
      sKeys.put("layout/fragment_has_wicked_show_0", com.cyvoro.worker.R.layout.fragment_has_wicked_show);
      sKeys.put("layout/fragment_help_settings_0", com.cyvoro.worker.R.layout.fragment_help_settings);
      sKeys.put("layout/fragment_hw_info_0", com.cyvoro.worker.R.layout.fragment_hw_info);
      sKeys.put("layout/fragment_identify_0", com.cyvoro.worker.R.layout.fragment_identify);
      sKeys.put("layout/fragment_identify_pic_0", com.cyvoro.worker.R.layout.fragment_identify_pic);
      sKeys.put("layout/fragment_image_0", com.cyvoro.worker.R.layout.fragment_image);
      sKeys.put("layout/fragment_item_statistics_0", com.cyvoro.worker.R.layout.fragment_item_statistics);
      sKeys.put("layout/fragment_jinxiao_shang_0", com.cyvoro.worker.R.layout.fragment_jinxiao_shang);
      sKeys.put("layout/fragment_list_base_0", com.cyvoro.worker.R.layout.fragment_list_base);
      sKeys.put("layout/fragment_login_0", com.cyvoro.worker.R.layout.fragment_login);
      sKeys.put("layout/fragment_machine_dialog_0", com.cyvoro.worker.R.layout.fragment_machine_dialog);
      sKeys.put("layout/fragment_machine_list_0", com.cyvoro.worker.R.layout.fragment_machine_list);
      sKeys.put("layout/fragment_machine_name_0", com.cyvoro.worker.R.layout.fragment_machine_name);
      sKeys.put("layout/fragment_main_cash_0", com.cyvoro.worker.R.layout.fragment_main_cash);
      sKeys.put("layout/fragment_manager_dialog_0", com.cyvoro.worker.R.layout.fragment_manager_dialog);
      sKeys.put("layout/fragment_master_0", com.cyvoro.worker.R.layout.fragment_master);
      sKeys.put("layout/fragment_mat_commit_0", com.cyvoro.worker.R.layout.fragment_mat_commit);
      sKeys.put("layout/fragment_mat_writeoff_0", com.cyvoro.worker.R.layout.fragment_mat_writeoff);
      sKeys.put("layout/fragment_mine_0", com.cyvoro.worker.R.layout.fragment_mine);
      sKeys.put("layout/fragment_new_list_0", com.cyvoro.worker.R.layout.fragment_new_list);
      sKeys.put("layout/fragment_new_photo_view_0", com.cyvoro.worker.R.layout.fragment_new_photo_view);
      sKeys.put("layout/fragment_new_setting_0", com.cyvoro.worker.R.layout.fragment_new_setting);
      sKeys.put("layout/fragment_now_receive_0", com.cyvoro.worker.R.layout.fragment_now_receive);
      sKeys.put("layout/fragment_now_receive2_0", com.cyvoro.worker.R.layout.fragment_now_receive2);
      sKeys.put("layout/fragment_now_return_0", com.cyvoro.worker.R.layout.fragment_now_return);
      sKeys.put("layout/fragment_now_revert_0", com.cyvoro.worker.R.layout.fragment_now_revert);
      sKeys.put("layout/fragment_now_send_0", com.cyvoro.worker.R.layout.fragment_now_send);
      sKeys.put("layout/fragment_old_old_verify_list_0", com.cyvoro.worker.R.layout.fragment_old_old_verify_list);
      sKeys.put("layout/fragment_old_revert_0", com.cyvoro.worker.R.layout.fragment_old_revert);
      sKeys.put("layout/fragment_old_verify_list_0", com.cyvoro.worker.R.layout.fragment_old_verify_list);
      sKeys.put("layout/fragment_order_count_0", com.cyvoro.worker.R.layout.fragment_order_count);
      sKeys.put("layout/fragment_order_detail_0", com.cyvoro.worker.R.layout.fragment_order_detail);
      sKeys.put("layout/fragment_order_detail_inner_0", com.cyvoro.worker.R.layout.fragment_order_detail_inner);
      sKeys.put("layout/fragment_order_pager_0", com.cyvoro.worker.R.layout.fragment_order_pager);
      sKeys.put("layout/fragment_order_track_0", com.cyvoro.worker.R.layout.fragment_order_track);
      sKeys.put("layout/fragment_paint_0", com.cyvoro.worker.R.layout.fragment_paint);
      sKeys.put("layout/fragment_paint_url_0", com.cyvoro.worker.R.layout.fragment_paint_url);
      sKeys.put("layout/fragment_pan_list_0", com.cyvoro.worker.R.layout.fragment_pan_list);
      sKeys.put("layout/fragment_part_search_0", com.cyvoro.worker.R.layout.fragment_part_search);
      sKeys.put("layout/fragment_part_trans_0", com.cyvoro.worker.R.layout.fragment_part_trans);
      sKeys.put("layout/fragment_parts_detail_0", com.cyvoro.worker.R.layout.fragment_parts_detail);
      sKeys.put("layout/fragment_parts_filter_0", com.cyvoro.worker.R.layout.fragment_parts_filter);
      sKeys.put("layout/fragment_pay_cash_0", com.cyvoro.worker.R.layout.fragment_pay_cash);
      sKeys.put("layout/fragment_pay_order_0", com.cyvoro.worker.R.layout.fragment_pay_order);
      sKeys.put("layout/fragment_payurl_guomei_0", com.cyvoro.worker.R.layout.fragment_payurl_guomei);
      sKeys.put("layout/fragment_pickup_0", com.cyvoro.worker.R.layout.fragment_pickup);
      sKeys.put("layout/fragment_picture_0", com.cyvoro.worker.R.layout.fragment_picture);
      sKeys.put("layout/fragment_price_0", com.cyvoro.worker.R.layout.fragment_price);
      sKeys.put("layout/fragment_queryfix_0", com.cyvoro.worker.R.layout.fragment_queryfix);
      // The "_0" suffix is added even when the resource name already ends in a digit. So
      // fragment_reason0 is keyed "layout/fragment_reason0_0", and fragment_reason1 on the next
      // line is keyed "layout/fragment_reason1_0". Only the final "_0" is the suffix. To turn a
      // key back into a resource name, drop the "layout/" prefix and exactly the last two
      // characters, not every trailing digit.
      sKeys.put("layout/fragment_reason0_0", com.cyvoro.worker.R.layout.fragment_reason0);
      sKeys.put("layout/fragment_reason1_0", com.cyvoro.worker.R.layout.fragment_reason1);
      sKeys.put("layout/fragment_reason_inner_0", com.cyvoro.worker.R.layout.fragment_reason_inner);
      sKeys.put("layout/fragment_reason_outter_0", com.cyvoro.worker.R.layout.fragment_reason_outter);
      sKeys.put("layout/fragment_recede_0", com.cyvoro.worker.R.layout.fragment_recede);
      sKeys.put("layout/fragment_recede_confirm_0", com.cyvoro.worker.R.layout.fragment_recede_confirm);
      sKeys.put("layout/fragment_regesiter_0", com.cyvoro.worker.R.layout.fragment_regesiter);
      sKeys.put("layout/fragment_return_0", com.cyvoro.worker.R.layout.fragment_return);
      sKeys.put("layout/fragment_return_wait_0", com.cyvoro.worker.R.layout.fragment_return_wait);
      sKeys.put("layout/fragment_right_list_0", com.cyvoro.worker.R.layout.fragment_right_list);
      sKeys.put("layout/fragment_run_state_list_0", com.cyvoro.worker.R.layout.fragment_run_state_list);
      sKeys.put("layout/fragment_s_check_0", com.cyvoro.worker.R.layout.fragment_s_check);
      sKeys.put("layout/fragment_sale_0", com.cyvoro.worker.R.layout.fragment_sale);
      sKeys.put("layout/fragment_sale_class_0", com.cyvoro.worker.R.layout.fragment_sale_class);
      sKeys.put("layout/fragment_sale_filter_0", com.cyvoro.worker.R.layout.fragment_sale_filter);
      sKeys.put("layout/fragment_sales_new_0", com.cyvoro.worker.R.layout.fragment_sales_new);
      sKeys.put("layout/fragment_scan_pan_0", com.cyvoro.worker.R.layout.fragment_scan_pan);
      sKeys.put("layout/fragment_scrap_0", com.cyvoro.worker.R.layout.fragment_scrap);
      sKeys.put("layout/fragment_search_history_0", com.cyvoro.worker.R.layout.fragment_search_history);
      sKeys.put("layout/fragment_search_list_0", com.cyvoro.worker.R.layout.fragment_search_list);
      sKeys.put("layout/fragment_select_date_0", com.cyvoro.worker.R.layout.fragment_select_date);
      sKeys.put("layout/fragment_service_bill_detail_0", com.cyvoro.worker.R.layout.fragment_service_bill_detail);
      sKeys.put("layout/fragment_service_info_0", com.cyvoro.worker.R.layout.fragment_service_info);
      sKeys.put("layout/fragment_setting_0", com.cyvoro.worker.R.layout.fragment_setting);
      sKeys.put("layout/fragment_sign_0", com.cyvoro.worker.R.layout.fragment_sign);
      sKeys.put("layout/fragment_sign_after_receive_0", com.cyvoro.worker.R.layout.fragment_sign_after_receive);
      sKeys.put("layout/fragment_sign_in_0", com.cyvoro.worker.R.layout.fragment_sign_in);
      sKeys.put("layout/fragment_single_wicked_0", com.cyvoro.worker.R.layout.fragment_single_wicked);
      sKeys.put("layout/fragment_single_wicked_detail_0", com.cyvoro.worker.R.layout.fragment_single_wicked_detail);
      sKeys.put("layout/fragment_skill_0", com.cyvoro.worker.R.layout.fragment_skill);
      sKeys.put("layout/fragment_sky_add_visit_0", com.cyvoro.worker.R.layout.fragment_sky_add_visit);
      sKeys.put("layout/fragment_sky_add_visit_2_0", com.cyvoro.worker.R.layout.fragment_sky_add_visit_2);
      sKeys.put("layout/fragment_sky_add_visit_show_0", com.cyvoro.worker.R.layout.fragment_sky_add_visit_show);
      sKeys.put("layout/fragment_sky_add_visit_show_2_0", com.cyvoro.worker.R.layout.fragment_sky_add_visit_show_2);
      sKeys.put("layout/fragment_sky_class_0", com.cyvoro.worker.R.layout.fragment_sky_class);
      sKeys.put("layout/fragment_sky_return_wait_0", com.cyvoro.worker.R.layout.fragment_sky_return_wait);
      sKeys.put("layout/fragment_sky_track_0", com.cyvoro.worker.R.layout.fragment_sky_track);
      sKeys.put("layout/fragment_start_project_0", com.cyvoro.worker.R.layout.fragment_start_project);
      sKeys.put("layout/fragment_statistics_0", com.cyvoro.worker.R.layout.fragment_statistics);
      sKeys.put("layout/fragment_test_0", com.cyvoro.worker.R.layout.fragment_test);
      // Here a digit sits inside the name: fragment_test_2 is keyed "layout/fragment_test_2_0",
      // while fragment_test above is keyed "layout/fragment_test_0". The two keys differ only by
      // the "_2" segment, and both must stay as separate entries pointing at their own layout ids.
      sKeys.put("layout/fragment_test_2_0", com.cyvoro.worker.R.layout.fragment_test_2);
      sKeys.put("layout/fragment_test_barcode_0", com.cyvoro.worker.R.layout.fragment_test_barcode);
      sKeys.put("layout/fragment_toolbar_0", com.cyvoro.worker.R.layout.fragment_toolbar);
      sKeys.put("layout/fragment_tracker_0", com.cyvoro.worker.R.layout.fragment_tracker);
      sKeys.put("layout/fragment_tree_0", com.cyvoro.worker.R.layout.fragment_tree);
      sKeys.put("layout/fragment_tuihuo_in_0", com.cyvoro.worker.R.layout.fragment_tuihuo_in);
      sKeys.put("layout/fragment_upload_image_0", com.cyvoro.worker.R.layout.fragment_upload_image);
      sKeys.put("layout/fragment_upload_image_multi_0", com.cyvoro.worker.R.layout.fragment_upload_image_multi);
      sKeys.put("layout/fragment_verify_project_0", com.cyvoro.worker.R.layout.fragment_verify_project);
      sKeys.put("layout/fragment_vp_0", com.cyvoro.worker.R.layout.fragment_vp);
      sKeys.put("layout/fragment_wicked_0", com.cyvoro.worker.R.layout.fragment_wicked);
      sKeys.put("layout/fragment_wicked_left_0", com.cyvoro.worker.R.layout.fragment_wicked_left);
      sKeys.put("layout/fragment_wicked_show_0", com.cyvoro.worker.R.layout.fragment_wicked_show);
      sKeys.put("layout/fragment_yanbao_0", com.cyvoro.worker.R.layout.fragment_yanbao);
      sKeys.put("layout/inner_result_layout_0", com.cyvoro.worker.R.layout.inner_result_layout);
      sKeys.put("layout/inventory_action_layout_0", com.cyvoro.worker.R.layout.inventory_action_layout);
      sKeys.put("layout/item_aima_charge_0", com.cyvoro.worker.R.layout.item_aima_charge);
      sKeys.put("layout/item_cancellation_0", com.cyvoro.worker.R.layout.item_cancellation);
      sKeys.put("layout/item_cart_0", com.cyvoro.worker.R.layout.item_cart);
      sKeys.put("layout/item_cash_list_0", com.cyvoro.worker.R.layout.item_cash_list);
      sKeys.put("layout/item_content_layout_0", com.cyvoro.worker.R.layout.item_content_layout);
      sKeys.put("layout/item_dealing_list_cancellation_0", com.cyvoro.worker.R.layout.item_dealing_list_cancellation);
      sKeys.put("layout/item_dealing_list_revert_0", com.cyvoro.worker.R.layout.item_dealing_list_revert);
      sKeys.put("layout/item_dealing_list_sign_0", com.cyvoro.worker.R.layout.item_dealing_list_sign);
      sKeys.put("layout/item_mac_layout_0", com.cyvoro.worker.R.layout.item_mac_layout);
      sKeys.put("layout/item_old_dealing_list_revert_0", com.cyvoro.worker.R.layout.item_old_dealing_list_revert);
      sKeys.put("layout/item_parts_list_0", com.cyvoro.worker.R.layout.item_parts_list);
      sKeys.put("layout/item_scan_depot_0", com.cyvoro.worker.R.layout.item_scan_depot);
      sKeys.put("layout/item_sn_layout_0", com.cyvoro.worker.R.layout.item_sn_layout);
      sKeys.put("layout/item_view_0", com.cyvoro.worker.R.layout.item_view);
      sKeys.put("layout/layout_yanbao_0", com.cyvoro.worker.R.layout.layout_yanbao);
      sKeys.put("layout/manager_item_0", com.cyvoro.worker.R.layout.manager_item);
      sKeys.put("layout/manager_item_new_0", com.cyvoro.worker.R.layout.manager_item_new);
      sKeys.put("layout/manager_item_title_0", com.cyvoro.worker.R.layout.manager_item_title);
      sKeys.put("layout/master_fault_layout_0", com.cyvoro.worker.R.layout.master_fault_layout);
      sKeys.put("layout/mine_header_0", com.cyvoro.worker.R.layout.mine_header);
      sKeys.put("layout/minus_pus_layout_0", com.cyvoro.worker.R.layout.minus_pus_layout);
      sKeys.put("layout/network_failure_list_item_0", com.cyvoro.worker.R.layout.network_failure_list_item);
      sKeys.put("layout/order_action_layout_0", com.cyvoro.worker.R.layout.order_action_layout);
      sKeys.put("layout/order_fragment_0", com.cyvoro.worker.R.layout.order_fragment);
      sKeys.put("layout/order_fragment2_0", com.cyvoro.worker.R.layout.order_fragment2);
      sKeys.put("layout/order_list_fragment_0", com.cyvoro.worker.R.layout.order_list_fragment);
      sKeys.put("layout/policy_item_0", com.cyvoro.worker.R.layout.policy_item);
      sKeys.put("layout/recy_address_0", com.cyvoro.worker.R.layout.recy_address);
      sKeys.put("layout/recy_approval_0", com.cyvoro.worker.R.layout.recy_approval);
      sKeys.put("layout/recy_belong_0", com.cyvoro.worker.R.layout.recy_belong);
      sKeys.put("layout/recy_bind_part_0", com.cyvoro.worker.R.layout.recy_bind_part);
      sKeys.put("layout/recy_box_0", com.cyvoro.worker.R.layout.recy_box);
      sKeys.put("layout/recy_bw_sale_check_item_0", com.cyvoro.worker.R.layout.recy_bw_sale_check_item);
      sKeys.put("layout/recy_bw_sale_item_0", com.cyvoro.worker.R.layout.recy_bw_sale_item);
      sKeys.put("layout/recy_cancellation_0", com.cyvoro.worker.R.layout.recy_cancellation);
      sKeys.put("layout/recy_card_string_0", com.cyvoro.worker.R.layout.recy_card_string);
      sKeys.put("layout/recy_cash_list_0", com.cyvoro.worker.R.layout.recy_cash_list);
      sKeys.put("layout/recy_child_scan_layout_0", com.cyvoro.worker.R.layout.recy_child_scan_layout);
      sKeys.put("layout/recy_coupon_0", com.cyvoro.worker.R.layout.recy_coupon);
      sKeys.put("layout/recy_coupon_right_0", com.cyvoro.worker.R.layout.recy_coupon_right);
      sKeys.put("layout/recy_depo_item_0", com.cyvoro.worker.R.layout.recy_depo_item);
      sKeys.put("layout/recy_download_item_0", com.cyvoro.worker.R.layout.recy_download_item);
      sKeys.put("layout/recy_edittext_item_0", com.cyvoro.worker.R.layout.recy_edittext_item);
      sKeys.put("layout/recy_fucker_item_0", com.cyvoro.worker.R.layout.recy_fucker_item);
      sKeys.put("layout/recy_goods_send_snap_0", com.cyvoro.worker.R.layout.recy_goods_send_snap);
      sKeys.put("layout/recy_grab_0", com.cyvoro.worker.R.layout.recy_grab);
      sKeys.put("layout/recy_kilo_child_0", com.cyvoro.worker.R.layout.recy_kilo_child);
      sKeys.put("layout/recy_machine_brand_0", com.cyvoro.worker.R.layout.recy_machine_brand);
      sKeys.put("layout/recy_machine_list_0", com.cyvoro.worker.R.layout.recy_machine_list);
      sKeys.put("layout/recy_new_cash_0", com.cyvoro.worker.R.layout.recy_new_cash);
      sKeys.put("layout/recy_new_fucker_item_0", com.cyvoro.worker.R.layout.recy_new_fucker_item);
      sKeys.put("layout/recy_new_return_part_0", com.cyvoro.worker.R.layout.recy_new_return_part);
      sKeys.put("layout/recy_new_sale_check_0", com.cyvoro.worker.R.layout.recy_new_sale_check);
      sKeys.put("layout/recy_night_child_0", com.cyvoro.worker.R.layout.recy_night_child);
      sKeys.put("layout/recy_old_part_0", com.cyvoro.worker.R.layout.recy_old_part);
      sKeys.put("layout/recy_order_count_0", com.cyvoro.worker.R.layout.recy_order_count);
      sKeys.put("layout/recy_order_item_0", com.cyvoro.worker.R.layout.recy_order_item);
      sKeys.put("layout/recy_organ_item_taiyangyu_0", com.cyvoro.worker.R.layout.recy_organ_item_taiyangyu);
      sKeys.put("layout/recy_pan_0", com.cyvoro.worker.R.layout.recy_pan);
      sKeys.put("layout/recy_pan_right_0", com.cyvoro.worker.R.layout.recy_pan_right);
      sKeys.put("layout/recy_part_adapter_0", com.cyvoro.worker.R.layout.recy_part_adapter);
      sKeys.put("layout/recy_part_price_child_0", com.cyvoro.worker.R.layout.recy_part_price_child);
      sKeys.put("layout/recy_part_search_0", com.cyvoro.worker.R.layout.recy_part_search);
      sKeys.put("layout/recy_photo_item_0", com.cyvoro.worker.R.layout.recy_photo_item);
      sKeys.put("layout/recy_policy_item_taiyangyu_0", com.cyvoro.worker.R.layout.recy_policy_item_taiyangyu);
      sKeys.put("layout/recy_price_grand_child_0", com.cyvoro.worker.R.layout.recy_price_grand_child);
      sKeys.put("layout/recy_quality_0", com.cyvoro.worker.R.layout.recy_quality);
      sKeys.put("layout/recy_repair_history_0", com.cyvoro.worker.R.layout.recy_repair_history);
      sKeys.put("layout/recy_request_cancel_0", com.cyvoro.worker.R.layout.recy_request_cancel);
      sKeys.put("layout/recy_request_return_0", com.cyvoro.worker.R.layout.recy_request_return);
      sKeys.put("layout/recy_return_hitory_0", com.cyvoro.worker.R.layout.recy_return_hitory);
      sKeys.put("layout/recy_return_part_adapter_0", com.cyvoro.worker.R.layout.recy_return_part_adapter);
      sKeys.put("layout/recy_revert_snap_0", com.cyvoro.worker.R.layout.recy_revert_snap);
      sKeys.put("layout/recy_run_state_0", com.cyvoro.worker.R.layout.recy_run_state);
      sKeys.put("layout/recy_sale_item_0", com.cyvoro.worker.R.layout.recy_sale_item);
      sKeys.put("layout/recy_scan_pan_0", com.cyvoro.worker.R.layout.recy_scan_pan);
      sKeys.put("layout/recy_scan_pan_child_0", com.cyvoro.worker.R.layout.recy_scan_pan_child);
      sKeys.put("layout/recy_single_line_text_0", com.cyvoro.worker.R.layout.recy_single_line_text);
      sKeys.put("layout/recy_sky_view_history_0", com.cyvoro.worker.R.layout.recy_sky_view_history);
      sKeys.put("layout/recy_spinner_item_0", com.cyvoro.worker.R.layout.recy_spinner_item);
      sKeys.put("layout/recy_string_0", com.cyvoro.worker.R.layout.recy_string);
      sKeys.put("layout/recy_textview_item_0", com.cyvoro.worker.R.layout.recy_textview_item);
      sKeys.put("layout/recy_track_0", com.cyvoro.worker.R.layout.recy_track);
      sKeys.put("layout/recy_tree_0", com.cyvoro.worker.R.layout.recy_tree);
      sKeys.put("layout/recy_wicked_0", com.cyvoro.worker.R.layout.recy_wicked);
      sKeys.put("layout/recy_wicked_box_0", com.cyvoro.worker.R.layout.recy_wicked_box);
      sKeys.put("layout/recy_wicked_detail_adapter_0", com.cyvoro.worker.R.layout.recy_wicked_detail_adapter);
      sKeys.put("layout/recy_wicked_long_detail_adapter_0", com.cyvoro.worker.R.layout.recy_wicked_long_detail_adapter);
      sKeys.put("layout/sale_list_item_0", com.cyvoro.worker.R.layout.sale_list_item);
      sKeys.put("layout/sale_list_item_new_0", com.cyvoro.worker.R.layout.sale_list_item_new);
      sKeys.put("layout/search_header_0", com.cyvoro.worker.R.layout.search_header);
      sKeys.put("layout/search_layout_0", com.cyvoro.worker.R.layout.search_layout);
      sKeys.put("layout/search_sky_header_0", com.cyvoro.worker.R.layout.search_sky_header);
      sKeys.put("layout/sendback_order_0", com.cyvoro.worker.R.layout.sendback_order);
      sKeys.put("layout/settle_master_item_0", com.cyvoro.worker.R.layout.settle_master_item);
      sKeys.put("layout/sign_order_0", com.cyvoro.worker.R.layout.sign_order);
      sKeys.put("layout/sky_accept_dialog_0", com.cyvoro.worker.R.layout.sky_accept_dialog);
      sKeys.put("layout/sky_camera_item_0", com.cyvoro.worker.R.layout.sky_camera_item);
      sKeys.put("layout/sky_camera_item_full_0", com.cyvoro.worker.R.layout.sky_camera_item_full);
      sKeys.put("layout/sky_dialog_getparts_0", com.cyvoro.worker.R.layout.sky_dialog_getparts);
      sKeys.put("layout/sky_screen_layout_0", com.cyvoro.worker.R.layout.sky_screen_layout);
      sKeys.put("layout/sky_stuff_layout_0", com.cyvoro.worker.R.layout.sky_stuff_layout);
      sKeys.put("layout/sky_stuff_layout2_0", com.cyvoro.worker.R.layout.sky_stuff_layout2);
      sKeys.put("layout/sky_yunmi_invoice_item_0", com.cyvoro.worker.R.layout.sky_yunmi_invoice_item);
      sKeys.put("layout/test_sunmi_0", com.cyvoro.worker.R.layout.test_sunmi);
      sKeys.put("layout/title_bar_0", com.cyvoro.worker.R.layout.title_bar);
      sKeys.put("layout/toolbar_layout_0", com.cyvoro.worker.R.layout.toolbar_layout);
      sKeys.put("layout/webview_layout_0", com.cyvoro.worker.R.layout.webview_layout);
      // This is the 387th entry, the count the map capacity above was sized for. Keys appear in
      // alphabetical order of resource name, though HashMap does not depend on that order. A put
      // whose key is already present replaces the earlier layout id and does not raise the entry
      // count. The table then holds fewer distinct layouts than puts written.
      sKeys.put("layout/yanbao_dialog_0", com.cyvoro.worker.R.layout.yanbao_dialog);
    }

    /**
     * Private constructor, for the same reason as in InnerBrLookup. Only the static sKeys map is
     * used, and it is shared by every caller in the process.
     */
    private InnerLayoutIdLookup() {}
  }
}
