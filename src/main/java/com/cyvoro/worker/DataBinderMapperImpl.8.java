package com.cyvoro.worker;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.e_2;
import androidx.databinding.f_2;
import com.cyvoro.worker.databinding.FragmentSingleWickedDetailBindingImpl;
import com.cyvoro.worker.databinding.FragmentSkillBindingImpl;
import com.cyvoro.worker.databinding.FragmentSkyAddVisit2BindingImpl;
import com.cyvoro.worker.databinding.FragmentSkyAddVisitBindingImpl;
import com.cyvoro.worker.databinding.FragmentSkyAddVisitShow2BindingImpl;
import com.cyvoro.worker.databinding.FragmentSkyAddVisitShowBindingImpl;
import com.cyvoro.worker.databinding.FragmentSkyClassBindingImpl;
import com.cyvoro.worker.databinding.FragmentSkyReturnWaitBindingImpl;
import com.cyvoro.worker.databinding.FragmentSkyTrackBindingImpl;
import com.cyvoro.worker.databinding.FragmentStartProjectBindingImpl;
import com.cyvoro.worker.databinding.FragmentStatisticsBindingImpl;
import com.cyvoro.worker.databinding.FragmentTest2BindingImpl;
import com.cyvoro.worker.databinding.FragmentTestBarcodeBindingImpl;
import com.cyvoro.worker.databinding.FragmentTestBindingImpl;
import com.cyvoro.worker.databinding.FragmentToolbarBindingImpl;
import com.cyvoro.worker.databinding.FragmentTrackerBindingImpl;
import com.cyvoro.worker.databinding.FragmentTreeBindingImpl;
import com.cyvoro.worker.databinding.FragmentTuihuoInBindingImpl;
import com.cyvoro.worker.databinding.FragmentUploadImageBindingImpl;
import com.cyvoro.worker.databinding.FragmentUploadImageMultiBindingImpl;
import com.cyvoro.worker.databinding.FragmentVerifyProjectBindingImpl;
import com.cyvoro.worker.databinding.FragmentVpBindingImpl;
import com.cyvoro.worker.databinding.FragmentWickedBindingImpl;
import com.cyvoro.worker.databinding.FragmentWickedLeftBindingImpl;
import com.cyvoro.worker.databinding.FragmentWickedShowBindingImpl;
import com.cyvoro.worker.databinding.FragmentYanbaoBindingImpl;
import com.cyvoro.worker.databinding.InnerResultLayoutBindingImpl;
import com.cyvoro.worker.databinding.InventoryActionLayoutBindingImpl;
import com.cyvoro.worker.databinding.ItemAimaChargeBindingImpl;
import com.cyvoro.worker.databinding.ItemCancellationBindingImpl;
import com.cyvoro.worker.databinding.ItemCartBindingImpl;
import com.cyvoro.worker.databinding.ItemCashListBindingImpl;
import com.cyvoro.worker.databinding.ItemContentLayoutBindingImpl;
import com.cyvoro.worker.databinding.ItemDealingListCancellationBindingImpl;
import com.cyvoro.worker.databinding.ItemDealingListRevertBindingImpl;
import com.cyvoro.worker.databinding.ItemDealingListSignBindingImpl;
import com.cyvoro.worker.databinding.ItemMacLayoutBindingImpl;
import com.cyvoro.worker.databinding.ItemOldDealingListRevertBindingImpl;
import com.cyvoro.worker.databinding.ItemPartsListBindingImpl;
import com.cyvoro.worker.databinding.ItemScanDepotBindingImpl;
import com.cyvoro.worker.databinding.ItemSnLayoutBindingImpl;
import com.cyvoro.worker.databinding.ItemViewBindingImpl;
import com.cyvoro.worker.databinding.LayoutYanbaoBindingImpl;
import com.cyvoro.worker.databinding.ManagerItemBindingImpl;
import com.cyvoro.worker.databinding.ManagerItemNewBindingImpl;
import com.cyvoro.worker.databinding.ManagerItemTitleBindingImpl;
import com.cyvoro.worker.databinding.MasterFaultLayoutBindingImpl;
import com.cyvoro.worker.databinding.MineHeaderBindingImpl;
import com.cyvoro.worker.databinding.MinusPusLayoutBindingImpl;
import com.cyvoro.worker.databinding.NetworkFailureListItemBindingImpl;

/**
 * Maps layout ids to their generated binding classes. Each layout id pairs with exactly one tag
 * string and one binding class, and all three must change together.
 */
public class DataBinderMapperImpl extends e_2 {
    /*
     * Creates the view binding for a layout id, checking the layout tag and
     * returning the matching generated binding.
     */
    private final ViewDataBinding internalGetViewDataBinding5(f_2 component, View view, int localizedLayoutId, Object tag) {
          // Only ids 251 to 300 inclusive are handled here, 50 cases in all. They run in the
          // alphabetical order of the layout names, so the id next to a tag is not arbitrary.
          // Moving a tag or constructor to another case without its id would build the wrong
          // binding class for a view.
          switch(localizedLayoutId) {
                  // 251 is the lowest id handled in this switch. Any smaller id falls through to
                  // the null return at the end.
                  case  251: {
                    // The literal is the receiver of equals, so a null tag does not raise a
                    // NullPointerException here. It compares false and reaches the throw below,
                    // whose message then reads "Received: null". The match is exact and
                    // case-sensitive, so extra text or different casing also fails.
                    if ("layout/fragment_single_wicked_detail_0".equals(tag)) {
                      return new FragmentSingleWickedDetailBindingImpl(component, view);
                    }
                    // A known id with a wrong tag is an error rather than a null return. Returning
                    // null here would look the same as "id not handled", and the view would go
                    // unbound without notice.
                    throw new IllegalArgumentException("The tag for fragment_single_wicked_detail is invalid. Received: " + tag);
                  }
                  case  252: {
                    if ("layout/fragment_skill_0".equals(tag)) {
                      return new FragmentSkillBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_skill is invalid. Received: " + tag);
                  }
                  case  253: {
                    if ("layout/fragment_sky_add_visit_0".equals(tag)) {
                      return new FragmentSkyAddVisitBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_sky_add_visit is invalid. Received: " + tag);
                  }
                  case  254: {
                    // This tag differs from case 253's only by the "_2" before the final suffix.
                    // Each id accepts only its own string. With id 253, the tag
                    // "layout/fragment_sky_add_visit_2_0" throws rather than building
                    // FragmentSkyAddVisit2BindingImpl.
                    if ("layout/fragment_sky_add_visit_2_0".equals(tag)) {
                      return new FragmentSkyAddVisit2BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_sky_add_visit_2 is invalid. Received: " + tag);
                  }
                  case  255: {
                    if ("layout/fragment_sky_add_visit_show_0".equals(tag)) {
                      return new FragmentSkyAddVisitShowBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_sky_add_visit_show is invalid. Received: " + tag);
                  }
                  case  256: {
                    // This pairs with case 255 the same way as 254 pairs with 253. The "_2"
                    // variant has its own id, 256, and its own binding class.
                    if ("layout/fragment_sky_add_visit_show_2_0".equals(tag)) {
                      return new FragmentSkyAddVisitShow2BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_sky_add_visit_show_2 is invalid. Received: " + tag);
                  }
                  case  257: {
                    if ("layout/fragment_sky_class_0".equals(tag)) {
                      return new FragmentSkyClassBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_sky_class is invalid. Received: " + tag);
                  }
                  case  258: {
                    if ("layout/fragment_sky_return_wait_0".equals(tag)) {
                      return new FragmentSkyReturnWaitBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_sky_return_wait is invalid. Received: " + tag);
                  }
                  case  259: {
                    if ("layout/fragment_sky_track_0".equals(tag)) {
                      return new FragmentSkyTrackBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_sky_track is invalid. Received: " + tag);
                  }
                  case  260: {
                    if ("layout/fragment_start_project_0".equals(tag)) {
                      return new FragmentStartProjectBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_start_project is invalid. Received: " + tag);
                  }
                  case  261: {
                    if ("layout/fragment_statistics_0".equals(tag)) {
                      return new FragmentStatisticsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_statistics is invalid. Received: " + tag);
                  }
                  case  262: {
                    // Example: id 262 with tag "layout/fragment_test_0" returns
                    // FragmentTestBindingImpl. Id 262 with "layout/fragment_test_2_0" throws, even
                    // though that tag is valid for id 263.
                    if ("layout/fragment_test_0".equals(tag)) {
                      return new FragmentTestBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_test is invalid. Received: " + tag);
                  }
                  case  263: {
                    if ("layout/fragment_test_2_0".equals(tag)) {
                      return new FragmentTest2BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_test_2 is invalid. Received: " + tag);
                  }
                  case  264: {
                    // In alphabetical order, fragment_test_barcode sorts after fragment_test_2, so
                    // it takes 264, the next id after 263.
                    if ("layout/fragment_test_barcode_0".equals(tag)) {
                      return new FragmentTestBarcodeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_test_barcode is invalid. Received: " + tag);
                  }
                  case  265: {
                    if ("layout/fragment_toolbar_0".equals(tag)) {
                      return new FragmentToolbarBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_toolbar is invalid. Received: " + tag);
                  }
                  case  266: {
                    if ("layout/fragment_tracker_0".equals(tag)) {
                      return new FragmentTrackerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_tracker is invalid. Received: " + tag);
                  }
                  case  267: {
                    if ("layout/fragment_tree_0".equals(tag)) {
                      return new FragmentTreeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_tree is invalid. Received: " + tag);
                  }
                  case  268: {
                    if ("layout/fragment_tuihuo_in_0".equals(tag)) {
                      return new FragmentTuihuoInBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_tuihuo_in is invalid. Received: " + tag);
                  }
                  case  269: {
                    if ("layout/fragment_upload_image_0".equals(tag)) {
                      return new FragmentUploadImageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_upload_image is invalid. Received: " + tag);
                  }
                  case  270: {
                    if ("layout/fragment_upload_image_multi_0".equals(tag)) {
                      return new FragmentUploadImageMultiBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_upload_image_multi is invalid. Received: " + tag);
                  }
                  case  271: {
                    if ("layout/fragment_verify_project_0".equals(tag)) {
                      return new FragmentVerifyProjectBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_verify_project is invalid. Received: " + tag);
                  }
                  case  272: {
                    if ("layout/fragment_vp_0".equals(tag)) {
                      return new FragmentVpBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_vp is invalid. Received: " + tag);
                  }
                  case  273: {
                    if ("layout/fragment_wicked_0".equals(tag)) {
                      return new FragmentWickedBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_wicked is invalid. Received: " + tag);
                  }
                  case  274: {
                    if ("layout/fragment_wicked_left_0".equals(tag)) {
                      return new FragmentWickedLeftBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_wicked_left is invalid. Received: " + tag);
                  }
                  case  275: {
                    if ("layout/fragment_wicked_show_0".equals(tag)) {
                      return new FragmentWickedShowBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_wicked_show is invalid. Received: " + tag);
                  }
                  case  276: {
                    if ("layout/fragment_yanbao_0".equals(tag)) {
                      return new FragmentYanbaoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_yanbao is invalid. Received: " + tag);
                  }
                  case  277: {
                    // At 277 the names move past the fragment_ prefix to inner_, inventory_,
                    // item_, layout_ and so on. The ids stay consecutive with no gap.
                    if ("layout/inner_result_layout_0".equals(tag)) {
                      return new InnerResultLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for inner_result_layout is invalid. Received: " + tag);
                  }
                  case  278: {
                    if ("layout/inventory_action_layout_0".equals(tag)) {
                      return new InventoryActionLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for inventory_action_layout is invalid. Received: " + tag);
                  }
                  case  279: {
                    if ("layout/item_aima_charge_0".equals(tag)) {
                      return new ItemAimaChargeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_aima_charge is invalid. Received: " + tag);
                  }
                  case  280: {
                    if ("layout/item_cancellation_0".equals(tag)) {
                      return new ItemCancellationBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_cancellation is invalid. Received: " + tag);
                  }
                  case  281: {
                    if ("layout/item_cart_0".equals(tag)) {
                      return new ItemCartBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_cart is invalid. Received: " + tag);
                  }
                  case  282: {
                    if ("layout/item_cash_list_0".equals(tag)) {
                      return new ItemCashListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_cash_list is invalid. Received: " + tag);
                  }
                  case  283: {
                    if ("layout/item_content_layout_0".equals(tag)) {
                      return new ItemContentLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_content_layout is invalid. Received: " + tag);
                  }
                  case  284: {
                    if ("layout/item_dealing_list_cancellation_0".equals(tag)) {
                      return new ItemDealingListCancellationBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_dealing_list_cancellation is invalid. Received: " + tag);
                  }
                  case  285: {
                    if ("layout/item_dealing_list_revert_0".equals(tag)) {
                      return new ItemDealingListRevertBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_dealing_list_revert is invalid. Received: " + tag);
                  }
                  case  286: {
                    if ("layout/item_dealing_list_sign_0".equals(tag)) {
                      return new ItemDealingListSignBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_dealing_list_sign is invalid. Received: " + tag);
                  }
                  case  287: {
                    if ("layout/item_mac_layout_0".equals(tag)) {
                      return new ItemMacLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_mac_layout is invalid. Received: " + tag);
                  }
                  case  288: {
                    if ("layout/item_old_dealing_list_revert_0".equals(tag)) {
                      return new ItemOldDealingListRevertBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_old_dealing_list_revert is invalid. Received: " + tag);
                  }
                  case  289: {
                    // In alphabetical order, manager_item, manager_item_new and manager_item_title
                    // share a prefix and take three neighbouring ids, 294 to 296. Each id is still
                    // checked against its full tag.
                    if ("layout/item_parts_list_0".equals(tag)) {
                      return new ItemPartsListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_parts_list is invalid. Received: " + tag);
                  }
                  case  290: {
                    if ("layout/item_scan_depot_0".equals(tag)) {
                      return new ItemScanDepotBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_scan_depot is invalid. Received: " + tag);
                  }
                  case  291: {
                    if ("layout/item_sn_layout_0".equals(tag)) {
                      return new ItemSnLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_sn_layout is invalid. Received: " + tag);
                  }
                  case  292: {
                    if ("layout/item_view_0".equals(tag)) {
                      return new ItemViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_view is invalid. Received: " + tag);
                  }
                  case  293: {
                    if ("layout/layout_yanbao_0".equals(tag)) {
                      return new LayoutYanbaoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_yanbao is invalid. Received: " + tag);
                  }
                  case  294: {
                    if ("layout/manager_item_0".equals(tag)) {
                      return new ManagerItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for manager_item is invalid. Received: " + tag);
                  }
                  case  295: {
                    if ("layout/manager_item_new_0".equals(tag)) {
                      return new ManagerItemNewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for manager_item_new is invalid. Received: " + tag);
                  }
                  case  296: {
                    if ("layout/manager_item_title_0".equals(tag)) {
                      return new ManagerItemTitleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for manager_item_title is invalid. Received: " + tag);
                  }
                  case  297: {
                    if ("layout/master_fault_layout_0".equals(tag)) {
                      return new MasterFaultLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for master_fault_layout is invalid. Received: " + tag);
                  }
                  case  298: {
                    if ("layout/mine_header_0".equals(tag)) {
                      return new MineHeaderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for mine_header is invalid. Received: " + tag);
                  }
                  case  299: {
                    if ("layout/minus_pus_layout_0".equals(tag)) {
                      return new MinusPusLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for minus_pus_layout is invalid. Received: " + tag);
                  }
                  case  300: {
                    // 300 is the highest id handled in this switch. Any larger id falls through to
                    // the null return below.
                    if ("layout/network_failure_list_item_0".equals(tag)) {
                      return new NetworkFailureListItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for network_failure_list_item is invalid. Received: " + tag);
                  }
          }
          // A null return means the id is outside 251 to 300. The tag is never examined on this
          // path, so it is neither checked nor reported.
          return null;
    }

}
