package com.cyvoro.worker;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.cyvoro.worker.databinding.RecyRevertSnapBindingImpl;
import com.cyvoro.worker.databinding.RecyRunStateBindingImpl;
import com.cyvoro.worker.databinding.RecySaleItemBindingImpl;
import com.cyvoro.worker.databinding.RecyScanPanBindingImpl;
import com.cyvoro.worker.databinding.RecyScanPanChildBindingImpl;
import com.cyvoro.worker.databinding.RecySingleLineTextBindingImpl;
import com.cyvoro.worker.databinding.RecySkyViewHistoryBindingImpl;
import com.cyvoro.worker.databinding.RecySpinnerItemBindingImpl;
import com.cyvoro.worker.databinding.RecyStringBindingImpl;
import com.cyvoro.worker.databinding.RecyTextviewItemBindingImpl;
import com.cyvoro.worker.databinding.RecyTrackBindingImpl;
import com.cyvoro.worker.databinding.RecyTreeBindingImpl;
import com.cyvoro.worker.databinding.RecyWickedBindingImpl;
import com.cyvoro.worker.databinding.RecyWickedBoxBindingImpl;
import com.cyvoro.worker.databinding.RecyWickedDetailAdapterBindingImpl;
import com.cyvoro.worker.databinding.RecyWickedLongDetailAdapterBindingImpl;
import com.cyvoro.worker.databinding.SaleListItemBindingImpl;
import com.cyvoro.worker.databinding.SaleListItemNewBindingImpl;
import com.cyvoro.worker.databinding.SearchHeaderBindingImpl;
import com.cyvoro.worker.databinding.SearchLayoutBindingImpl;
import com.cyvoro.worker.databinding.SearchSkyHeaderBindingImpl;
import com.cyvoro.worker.databinding.SendbackOrderBindingImpl;
import com.cyvoro.worker.databinding.SettleMasterItemBindingImpl;
import com.cyvoro.worker.databinding.SignOrderBindingImpl;
import com.cyvoro.worker.databinding.SkyAcceptDialogBindingImpl;
import com.cyvoro.worker.databinding.SkyCameraItemBindingImpl;
import com.cyvoro.worker.databinding.SkyCameraItemFullBindingImpl;
import com.cyvoro.worker.databinding.SkyDialogGetpartsBindingImpl;
import com.cyvoro.worker.databinding.SkyScreenLayoutBindingImpl;
import com.cyvoro.worker.databinding.SkyStuffLayout2BindingImpl;
import com.cyvoro.worker.databinding.SkyStuffLayoutBindingImpl;
import com.cyvoro.worker.databinding.SkyYunmiInvoiceItemBindingImpl;
import com.cyvoro.worker.databinding.TestSunmiBindingImpl;
import com.cyvoro.worker.databinding.TitleBarBindingImpl;
import com.cyvoro.worker.databinding.ToolbarLayoutBindingImpl;
import com.cyvoro.worker.databinding.WebviewLayoutBindingImpl;
import com.cyvoro.worker.databinding.YanbaoDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps layout ids to binding instances for this module's data-bound layouts. Each local id from
 * INTERNAL_LAYOUT_ID_LOOKUP must match one LAYOUT_ constant, and a constant's block, (id - 1) /
 * 50, decides which internalGetViewDataBinding method handles it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids 351 to 387 all fall in block 7, since (351 - 1) / 50 = 7 and (387 - 1) / 50 = 7. A
   * constant above 400 would land in block 8, which getDataBinder has no case for. It would
   * silently return null.
   */
  private static final int LAYOUT_RECYREVERTSNAP = 351;

  private static final int LAYOUT_RECYRUNSTATE = 352;

  private static final int LAYOUT_RECYSALEITEM = 353;

  private static final int LAYOUT_RECYSCANPAN = 354;

  private static final int LAYOUT_RECYSCANPANCHILD = 355;

  private static final int LAYOUT_RECYSINGLELINETEXT = 356;

  private static final int LAYOUT_RECYSKYVIEWHISTORY = 357;

  private static final int LAYOUT_RECYSPINNERITEM = 358;

  private static final int LAYOUT_RECYSTRING = 359;

  private static final int LAYOUT_RECYTEXTVIEWITEM = 360;

  private static final int LAYOUT_RECYTRACK = 361;

  private static final int LAYOUT_RECYTREE = 362;

  private static final int LAYOUT_RECYWICKED = 363;

  private static final int LAYOUT_RECYWICKEDBOX = 364;

  private static final int LAYOUT_RECYWICKEDDETAILADAPTER = 365;

  private static final int LAYOUT_RECYWICKEDLONGDETAILADAPTER = 366;

  private static final int LAYOUT_SALELISTITEM = 367;

  private static final int LAYOUT_SALELISTITEMNEW = 368;

  private static final int LAYOUT_SEARCHHEADER = 369;

  private static final int LAYOUT_SEARCHLAYOUT = 370;

  private static final int LAYOUT_SEARCHSKYHEADER = 371;

  private static final int LAYOUT_SENDBACKORDER = 372;

  private static final int LAYOUT_SETTLEMASTERITEM = 373;

  private static final int LAYOUT_SIGNORDER = 374;

  private static final int LAYOUT_SKYACCEPTDIALOG = 375;

  private static final int LAYOUT_SKYCAMERAITEM = 376;

  private static final int LAYOUT_SKYCAMERAITEMFULL = 377;

  private static final int LAYOUT_SKYDIALOGGETPARTS = 378;

  private static final int LAYOUT_SKYSCREENLAYOUT = 379;

  private static final int LAYOUT_SKYSTUFFLAYOUT = 380;

  private static final int LAYOUT_SKYSTUFFLAYOUT2 = 381;

  private static final int LAYOUT_SKYYUNMIINVOICEITEM = 382;

  private static final int LAYOUT_TESTSUNMI = 383;

  private static final int LAYOUT_TITLEBAR = 384;

  private static final int LAYOUT_TOOLBARLAYOUT = 385;

  private static final int LAYOUT_WEBVIEWLAYOUT = 386;

  private static final int LAYOUT_YANBAODIALOG = 387;

  /**
   * SparseIntArray.get returns 0 for a missing key, so 0 must never be used as a local id; the
   * callers treat it as "not our layout". The 387 is only an initial capacity and matches the
   * highest local id.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(387);

  /**
   * Handles local ids 351 to 387. Each layout accepts exactly one tag string, and any other tag
   * throws rather than binding the wrong layout. tag is non-null here because getDataBinder
   * rejects null first.
   */
  private final ViewDataBinding internalGetViewDataBinding7(DataBindingComponent bindingComponent, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  LAYOUT_RECYREVERTSNAP: {
        // The "_0" suffix is part of the expected tag. Renaming a layout means changing both this
        // string and the error message.
        if("layout/recy_revert_snap_0".equals(tag)) {
          return new RecyRevertSnapBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for recy_revert_snap is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYRUNSTATE: {
        if("layout/recy_run_state_0".equals(tag)) {
          return new RecyRunStateBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for recy_run_state is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYSALEITEM: {
        if("layout/recy_sale_item_0".equals(tag)) {
          return new RecySaleItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for recy_sale_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYSCANPAN: {
        if("layout/recy_scan_pan_0".equals(tag)) {
          return new RecyScanPanBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for recy_scan_pan is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYSCANPANCHILD: {
        if("layout/recy_scan_pan_child_0".equals(tag)) {
          return new RecyScanPanChildBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for recy_scan_pan_child is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYSINGLELINETEXT: {
        if("layout/recy_single_line_text_0".equals(tag)) {
          return new RecySingleLineTextBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for recy_single_line_text is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYSKYVIEWHISTORY: {
        if("layout/recy_sky_view_history_0".equals(tag)) {
          return new RecySkyViewHistoryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for recy_sky_view_history is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYSPINNERITEM: {
        if("layout/recy_spinner_item_0".equals(tag)) {
          return new RecySpinnerItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for recy_spinner_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYSTRING: {
        if("layout/recy_string_0".equals(tag)) {
          return new RecyStringBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for recy_string is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYTEXTVIEWITEM: {
        if("layout/recy_textview_item_0".equals(tag)) {
          return new RecyTextviewItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for recy_textview_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYTRACK: {
        if("layout/recy_track_0".equals(tag)) {
          return new RecyTrackBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for recy_track is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYTREE: {
        if("layout/recy_tree_0".equals(tag)) {
          return new RecyTreeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for recy_tree is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYWICKED: {
        if("layout/recy_wicked_0".equals(tag)) {
          return new RecyWickedBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for recy_wicked is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYWICKEDBOX: {
        if("layout/recy_wicked_box_0".equals(tag)) {
          return new RecyWickedBoxBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for recy_wicked_box is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYWICKEDDETAILADAPTER: {
        if("layout/recy_wicked_detail_adapter_0".equals(tag)) {
          return new RecyWickedDetailAdapterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for recy_wicked_detail_adapter is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYWICKEDLONGDETAILADAPTER: {
        if("layout/recy_wicked_long_detail_adapter_0".equals(tag)) {
          return new RecyWickedLongDetailAdapterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for recy_wicked_long_detail_adapter is invalid. Received: " + tag);
      }
      case  LAYOUT_SALELISTITEM: {
        if("layout/sale_list_item_0".equals(tag)) {
          return new SaleListItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for sale_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SALELISTITEMNEW: {
        if("layout/sale_list_item_new_0".equals(tag)) {
          return new SaleListItemNewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for sale_list_item_new is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHHEADER: {
        if("layout/search_header_0".equals(tag)) {
          return new SearchHeaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for search_header is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHLAYOUT: {
        if("layout/search_layout_0".equals(tag)) {
          return new SearchLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for search_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHSKYHEADER: {
        if("layout/search_sky_header_0".equals(tag)) {
          return new SearchSkyHeaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for search_sky_header is invalid. Received: " + tag);
      }
      case  LAYOUT_SENDBACKORDER: {
        if("layout/sendback_order_0".equals(tag)) {
          return new SendbackOrderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for sendback_order is invalid. Received: " + tag);
      }
      case  LAYOUT_SETTLEMASTERITEM: {
        if("layout/settle_master_item_0".equals(tag)) {
          return new SettleMasterItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for settle_master_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SIGNORDER: {
        if("layout/sign_order_0".equals(tag)) {
          return new SignOrderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for sign_order is invalid. Received: " + tag);
      }
      case  LAYOUT_SKYACCEPTDIALOG: {
        if("layout/sky_accept_dialog_0".equals(tag)) {
          return new SkyAcceptDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for sky_accept_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_SKYCAMERAITEM: {
        if("layout/sky_camera_item_0".equals(tag)) {
          return new SkyCameraItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for sky_camera_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SKYCAMERAITEMFULL: {
        if("layout/sky_camera_item_full_0".equals(tag)) {
          return new SkyCameraItemFullBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for sky_camera_item_full is invalid. Received: " + tag);
      }
      case  LAYOUT_SKYDIALOGGETPARTS: {
        if("layout/sky_dialog_getparts_0".equals(tag)) {
          return new SkyDialogGetpartsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for sky_dialog_getparts is invalid. Received: " + tag);
      }
      case  LAYOUT_SKYSCREENLAYOUT: {
        if("layout/sky_screen_layout_0".equals(tag)) {
          return new SkyScreenLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for sky_screen_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SKYSTUFFLAYOUT: {
        if("layout/sky_stuff_layout_0".equals(tag)) {
          return new SkyStuffLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for sky_stuff_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SKYSTUFFLAYOUT2: {
        if("layout/sky_stuff_layout2_0".equals(tag)) {
          return new SkyStuffLayout2BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for sky_stuff_layout2 is invalid. Received: " + tag);
      }
      case  LAYOUT_SKYYUNMIINVOICEITEM: {
        if("layout/sky_yunmi_invoice_item_0".equals(tag)) {
          return new SkyYunmiInvoiceItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for sky_yunmi_invoice_item is invalid. Received: " + tag);
      }
      case  LAYOUT_TESTSUNMI: {
        if("layout/test_sunmi_0".equals(tag)) {
          return new TestSunmiBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for test_sunmi is invalid. Received: " + tag);
      }
      case  LAYOUT_TITLEBAR: {
        if("layout/title_bar_0".equals(tag)) {
          // title_bar is built from a one-element View array. It is also the only layout the
          // View[] overload of getDataBinder accepts.
          return new TitleBarBindingImpl(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for title_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARLAYOUT: {
        if("layout/toolbar_layout_0".equals(tag)) {
          return new ToolbarLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_WEBVIEWLAYOUT: {
        if("layout/webview_layout_0".equals(tag)) {
          return new WebviewLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for webview_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_YANBAODIALOG: {
        if("layout/yanbao_dialog_0".equals(tag)) {
          return new YanbaoDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for yanbao_dialog is invalid. Received: " + tag);
      }
    }
    // Reached for an id in block 7 that has no case, such as 388 to 400. The result is null, not
    // an exception.
    return null;
  }

  /**
   * Single-view entry point. It returns null for layout ids this mapper does not know, and throws
   * when a known layout's root view has no tag or the wrong tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Translates the layout id into the local numbering. An unknown layoutId yields 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // 0 and negative values skip all tag checks, so a view without a tag is acceptable for layouts
    // not listed here.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are split into blocks of 50 ids, one lookup method per block.
      switch((localizedLayoutId - 1) / 50) {
        // Example: local id 1 gives block 0, id 50 gives block 0, id 51 gives block 1, and id 387
        // gives block 7.
        case 0:
          return internalGetViewDataBinding0(bindingComponent, view, localizedLayoutId, tag);
        case 1:
          return internalGetViewDataBinding1(bindingComponent, view, localizedLayoutId, tag);
        case 2:
          return internalGetViewDataBinding2(bindingComponent, view, localizedLayoutId, tag);
        case 3:
          return internalGetViewDataBinding3(bindingComponent, view, localizedLayoutId, tag);
        case 4:
          return internalGetViewDataBinding4(bindingComponent, view, localizedLayoutId, tag);
        case 5:
          return internalGetViewDataBinding5(bindingComponent, view, localizedLayoutId, tag);
        case 6:
          return internalGetViewDataBinding6(bindingComponent, view, localizedLayoutId, tag);
        case 7:
          return internalGetViewDataBinding7(bindingComponent, view, localizedLayoutId, tag);
      }
    }
    // Also reached when the block number has no case, for example a local id above 400.
    return null;
  }

  /**
   * Multi-root entry point. Only title_bar is handled; every other known layout falls through to
   * null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so the views[0] access below never
    // sees an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is checked. The remaining views are passed on to the binding as
      // they are.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Any layout other than title_bar reaching this switch gets null, even if its tag is
        // valid.
        case  LAYOUT_TITLEBAR: {
          if("layout/title_bar_0".equals(tag)) {
            return new TitleBarBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for title_bar is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string to a layout id. Both a null tag and an unregistered tag
   * return 0, the same "unknown" value getDataBinder tests with > 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check avoids unboxing a missing entry, which would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns whatever InnerBrLookup.sKeys holds for localId, with no null check or default applied
   * here.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of the libraries this module depends on. Every call builds new instances,
   * and the capacity of 4 matches the four entries added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.example.base_wa_library.DataBinderMapperImpl());
    result.add(new com.zs.base_library.DataBinderMapperImpl());
    result.add(new pl.rspective.pagerdatepicker.DataBinderMapperImpl());
    return result;
  }

  /**
   * sKeys is public, static and mutable. Any change to it affects getLayoutId for every caller.
   * The 387 is an initial capacity, not a limit on entries.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(387);
  }
}
