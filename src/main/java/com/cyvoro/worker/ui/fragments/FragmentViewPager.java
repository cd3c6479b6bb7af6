/*
 * Builds a tabbed screen whose pages, tab titles and toolbar title are all chosen by the
 * "dataType" string in the launch bundle. initActivityBundle fills mFragments, mTitles and
 * mToolbarTitle. initView then picks toolbar menus, buttons and tab listeners by comparing
 * mToolbarTitle, not the original dataType, so both must already be set when the view is built.
 * onActivityCreated hands the lists to a ViewPagerModel; its LiveData observer builds the pager
 * adapter and binds the tabs. Channel events, option-menu clicks and updateTab later move the
 * pager or change tab text.
 */
package com.cyvoro.worker.ui.fragments;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.helper.PrefHelper;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.network.Constant;
import com.cyvoro.worker.ui.Dev;
import com.cyvoro.worker.ui.RightName;
import com.cyvoro.worker.ui.activities.SingleFragmentActivity;
import com.cyvoro.worker.ui.activities.ViewPagerActivty;
import com.cyvoro.worker.ui.dialogs.FilterDialog;
import com.cyvoro.worker.ui.response.Channel;
import com.cyvoro.worker.ui.response.SunrainGood;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.LogUtils;
import com.cyvoro.worker.viewmodel.ViewPagerModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FragmentViewPager extends BaseFragment {

    private ViewPager mViewPager;
    /**
     * Tab titles parallel to the page list: getPageTitle and updateTab index this array by page
     * position, so it needs at least as many entries as there are pages.
     */
    private String[] mTitles;
    private TabLayout mTabLayout;
    /**
     * Text shown in the toolbar. Several branches set it to something other than the dataType (for
     * example the 2747, 2757 and 2765 pages), and every menu decision in initView,
     * onOptionsItemSelected and onPrepareOptionsMenu is keyed on this value.
     */
    private String mToolbarTitle;
    /**
     * 用于存放fragment的数据类
     */
    private List<BaseFragment> mFragments;
    /**
     * Fragment-scoped ViewModel holding the page list, so an existing list is reused instead of
     * rebuilt when the model outlives the view.
     */
    private ViewPagerModel mViewPagerModel;
    /**
     * Passed to the FilterDialog that the filter menu opens; it starts empty until setFlowType is
     * called.
     */
    private String flowType = "";
    private String keyword = "";
    /**
     * Last stored parts-tab choice, read from the "parts_extra" preferences in initView and used
     * by the adapter observer to reopen tab 1.
     */
    private boolean savedStatus;
    private SharedPreferences preferences;

    /**
     * The getters below return the live fields without copying, so callers see later changes and
     * can alter the same list or array.
     */
    public List<BaseFragment> getFragments() {
        return mFragments;
    }

    public String getKeyword() {
        return keyword;
    }

    public String[] getTitles() {
        return mTitles;
    }

    public ViewPager getViewPager() {
        return mViewPager;
    }

    /**
     * Takes no arguments; the page set is decided later from the bundle passed to
     * initActivityBundle.
     */
    public static FragmentViewPager newInstance() {
        FragmentViewPager fragment = new FragmentViewPager();
        return fragment;
    }


    @Override
    public boolean eventBusEnable() {
        return true;
    }

    @Override
    public void getFirstData() {

    }

    @Override
    public void getNextData() {

    }

    /**
     * Chooses the page set through a chain of equality checks of the dataType against string
     * resources and literal texts. Each branch adds pages and titles in the same order, so page i
     * gets title i. If nothing matches, mFragments stays empty and mTitles and mToolbarTitle keep
     * their previous values, which are null on a new instance.
     */
    @Override
    public void initActivityBundle(Bundle bundle) {
        // Bundle.getString returns null for a missing key, and the first equals call below would
        // then throw, so callers must always supply "dataType".
        String pageTitle = bundle.getString("dataType");
        // 依次将title和Fragment放入数组中
        mFragments = new ArrayList<>();

        if (pageTitle.equals(YXGApp.getIdString(R.string.batch_format_string_2701))) {
            // Both pages get the same type code "3" and the same title text and differ only in
            // their index, 0 or 1; the other FragmentCheckSaleList branches follow the same
            // pattern with codes "1", "2" and "0".
            mFragments.add(FragmentCheckSaleList.newInstance(0, "3", YXGApp.getIdString(R.string.batch_format_string_2701)));
            mFragments.add(FragmentCheckSaleList.newInstance(1, "3", YXGApp.getIdString(R.string.batch_format_string_2701)));
            mTitles = new String[]{YXGApp.getIdString(R.string.batch_format_string_2704), YXGApp.getIdString(R.string.batch_format_string_2705)};
            mToolbarTitle = pageTitle;
        } else if (pageTitle.equals(YXGApp.getIdString(R.string.batch_format_string_2706))) {
            // Three FragmentBlank placeholders stand in for the three tab titles set below.
            mFragments.add(new FragmentBlank());
            mFragments.add(new FragmentBlank());
            mFragments.add(new FragmentBlank());
            mTitles = new String[]{YXGApp.getIdString(R.string.batch_format_string_2707), YXGApp.getIdString(R.string.batch_format_string_2708), YXGApp.getIdString(R.string.batch_format_string_2709)};
            mToolbarTitle = pageTitle;
        } else if (pageTitle.equals(YXGApp.getIdString(R.string.batch_format_string_2710))) {
            mFragments.add(FragmentCheckSaleList.newInstance(0, "1", YXGApp.getIdString(R.string.batch_format_string_2710)));
            mFragments.add(FragmentCheckSaleList.newInstance(1, "1", YXGApp.getIdString(R.string.batch_format_string_2710)));
            mFragments.add(FragmentCheckSaleList.newInstance(2, "1", YXGApp.getIdString(R.string.batch_format_string_2710)));
            mTitles = new String[]{YXGApp.getIdString(R.string.batch_format_string_2707), YXGApp.getIdString(R.string.batch_format_string_2708), YXGApp.getIdString(R.string.batch_format_string_2709)};
            mToolbarTitle = pageTitle;
        } else if (pageTitle.equals(YXGApp.getIdString(R.string.batch_format_string_2679))) {
            // Four list pages with indices 0 to 3; in initView this toolbar title is one of the
            // two that turn on the options menu with the add button.
            mFragments.add(FragmentSaleList.newInstance(0));
            mFragments.add(FragmentSaleList.newInstance(1));
            mFragments.add(FragmentSaleList.newInstance(2));
            mFragments.add(FragmentSaleList.newInstance(3));
            mTitles = new String[]{YXGApp.getIdString(R.string.batch_format_string_2718), YXGApp.getIdString(R.string.batch_format_string_2719), YXGApp.getIdString(R.string.batch_format_string_2720), YXGApp.getIdString(R.string.batch_format_string_2709)};
            mToolbarTitle = pageTitle;
        } else if (pageTitle.equals(YXGApp.getIdString(R.string.batch_format_string_2722))) {
            mFragments.add(FragmentOpenSend.newInstance(0, "4"));
            mFragments.add(FragmentOpenSend.newInstance(1, "4"));
            mTitles = new String[]{YXGApp.getIdString(R.string.batch_format_string_2723), YXGApp.getIdString(R.string.batch_format_string_2724)};
            mToolbarTitle = pageTitle;
        } else if (pageTitle.equals(YXGApp.getIdString(R.string.batch_format_string_2725))) {
            mFragments.add(FragmentCheckSaleList.newInstance(0, "2", YXGApp.getIdString(R.string.batch_format_string_2725)));
            mFragments.add(FragmentCheckSaleList.newInstance(1, "2", YXGApp.getIdString(R.string.batch_format_string_2725)));
            mTitles = new String[]{YXGApp.getIdString(R.string.batch_format_string_2704), YXGApp.getIdString(R.string.batch_format_string_2705)};
            mToolbarTitle = pageTitle;
        } else if (pageTitle.equals(YXGApp.getIdString(R.string.batch_format_string_2730))) {
            mFragments.add(FragmentCheckSaleList.newInstance(0, "0", YXGApp.getIdString(R.string.batch_format_string_2730)));
            mFragments.add(FragmentCheckSaleList.newInstance(1, "0", YXGApp.getIdString(R.string.batch_format_string_2730)));
            mFragments.add(FragmentCheckSaleList.newInstance(2, "0", YXGApp.getIdString(R.string.batch_format_string_2730)));
            mTitles = new String[]{YXGApp.getIdString(R.string.batch_format_string_2707), YXGApp.getIdString(R.string.batch_format_string_2708), YXGApp.getIdString(R.string.batch_format_string_2709)};
            mToolbarTitle = pageTitle;
        } else if (pageTitle.equals(YXGApp.getIdString(R.string.title_select_parts))){
            // Uses the same four tab titles as the 2679 branch and also enables the options menu;
            // onPrepareOptionsMenu renames its add button.
            mFragments.add(FragmentCaigou.newInstance(0));
            mFragments.add(FragmentCaigou.newInstance(1));
            mFragments.add(FragmentCaigou.newInstance(2));
            mFragments.add(FragmentCaigou.newInstance(3));
            mTitles = new String[]{YXGApp.getIdString(R.string.batch_format_string_2718), YXGApp.getIdString(R.string.batch_format_string_2719), YXGApp.getIdString(R.string.batch_format_string_2720), YXGApp.getIdString(R.string.batch_format_string_2709)};
            mToolbarTitle = pageTitle;
        } else if (pageTitle.equals(YXGApp.getIdString(R.string.sale_order))) {
            // Pages take string codes "0" to "3"; on this screen initView adds the filter menu,
            // which opens another screen with dataType 2684.
            mFragments.add(FragmentGreeSaleList.newInstance("0"));
            mFragments.add(FragmentGreeSaleList.newInstance("1"));
            mFragments.add(FragmentGreeSaleList.newInstance("2"));
            mFragments.add(FragmentGreeSaleList.newInstance("3"));
            mTitles = new String[]{YXGApp.getIdString(R.string.batch_format_string_2743), YXGApp.getIdString(R.string.batch_format_string_2707), YXGApp.getIdString(R.string.batch_format_string_2708), YXGApp.getIdString(R.string.batch_format_string_2709)};
            mToolbarTitle = pageTitle;
        } else if (pageTitle.equals(YXGApp.getIdString(R.string.batch_format_string_2747))) {
            mFragments.add(FragmentBwCheckList.newInstance(0, YXGApp.getIdString(R.string.batch_format_string_2747)));
            mFragments.add(FragmentBwCheckList.newInstance(1, YXGApp.getIdString(R.string.batch_format_string_2747)));
            mTitles = new String[]{YXGApp.getIdString(R.string.batch_format_string_2707), YXGApp.getIdString(R.string.batch_format_string_2708)};
            // The toolbar title is 2685, not the page title, so initView attaches the FilterDialog
            // menu to this screen; the 2757 branch does the same.
            mToolbarTitle = YXGApp.getIdString(R.string.batch_format_string_2685);
        } else if (pageTitle.equals(YXGApp.getIdString(R.string.batch_format_string_2753))) {
            // Unchecked raw list from the "item" extra; both pages get the same list reference and
            // differ only by index. The 2681 toolbar title makes initView show the submit button
            // that reads data back from these pages.
            List sunrainGoods = (List) bundle.getSerializable("item");
            mFragments.add(FragmentSunrainGoods.newInstance(sunrainGoods, 0));
            mFragments.add(FragmentSunrainGoods.newInstance(sunrainGoods, 1));
            mTitles = new String[]{YXGApp.getIdString(R.string.batch_format_string_2754), YXGApp.getIdString(R.string.batch_format_string_2755)};
            mToolbarTitle = YXGApp.getIdString(R.string.batch_format_string_2681);
        } else if (pageTitle.equals(YXGApp.getIdString(R.string.batch_format_string_2757))) {
            mFragments.add(FragmentApprovalList.newInstance("0"));
            mFragments.add(FragmentApprovalList.newInstance("1"));
            mTitles = new String[]{YXGApp.getIdString(R.string.batch_format_string_2704), YXGApp.getIdString(R.string.batch_format_string_2705)};
            mToolbarTitle = YXGApp.getIdString(R.string.batch_format_string_2685);
        } else if (pageTitle.equals(YXGApp.getIdString(R.string.batch_format_string_2761))) {
            mFragments.add(FragmentCouponList.newInstance(0));
            // Mixes two page classes: a coupon list at index 0 and FragmentCouponRight at index 1.
            mFragments.add(FragmentCouponRight.newInstance(1));
            mTitles = new String[]{YXGApp.getIdString(R.string.batch_format_string_2762), YXGApp.getIdString(R.string.batch_format_string_2763)};
            mToolbarTitle = YXGApp.getIdString(R.string.batch_format_string_2761);
        }  else if (pageTitle.equals(YXGApp.getIdString(R.string.batch_format_string_2765))) {
            // The page style is read from the preference "aima_new_revert" plus the user id and
            // kept in the static Dev.aima_new_revert_page. Only the default differs: true when
            // Common.isAima() holds, false otherwise. The tab-reselect dialog in initView writes
            // this same key.
            if(Common.isAima()){
            Dev.aima_new_revert_page =PrefHelper.getBoolean("aima_new_revert"+mUserModel.getUserid(),true);
            }else {
                Dev.aima_new_revert_page=PrefHelper.getBoolean("aima_new_revert"+mUserModel.getUserid(),false);
            }
            // Style and user level pick the pages. Level "1" gets three tabs (codes 0, 2 and 3),
            // and levels "2" and "3" get four (codes 0 to 3). With any other level nothing is
            // added and mTitles is left unchanged.
            if(Dev.aima_new_revert_page){
                if ("1".equals(mUserModel.level)) {
                    mFragments.add(FragmentVerify.newInstance("0",true));
                    mFragments.add(FragmentVerify.newInstance("2",true));
                    mFragments.add(FragmentVerify.newInstance("3",true));
                    mTitles = new String[]{YXGApp.getIdString(R.string.batch_format_string_2766),
                            YXGApp.getIdString(R.string.batch_format_string_2720), YXGApp.getIdString(R.string.batch_format_string_2709)};

                } else  if ("2".equals(mUserModel.level)) {
                    mFragments.add(FragmentVerify.newInstance("0",true));
                    mFragments.add(FragmentVerify.newInstance("1",false));
                    mFragments.add(FragmentVerify.newInstance("2",false));
                    mFragments.add(FragmentVerify.newInstance("3",false));
                    mTitles = new String[]{YXGApp.getIdString(R.string.batch_format_string_2766),
                            YXGApp.getIdString(R.string.batch_format_string_2770),
                            YXGApp.getIdString(R.string.batch_format_string_2771),
                            YXGApp.getIdString(R.string.batch_format_string_2709)};
                } else  if ("3".equals(mUserModel.level)) {
                    // In the new style, level "3" still uses the old page class for its first tab,
                    // while level "2" uses FragmentVerify with true there; the boolean is false on
                    // every later tab for these two levels.
                    mFragments.add(FragmentOldVerify.newInstance("0"));
                    mFragments.add(FragmentVerify.newInstance("1",false));
                    mFragments.add(FragmentVerify.newInstance("2",false));
                    mFragments.add(FragmentVerify.newInstance("3",false));
                    mTitles = new String[]{YXGApp.getIdString(R.string.batch_format_string_2766),
                            YXGApp.getIdString(R.string.batch_format_string_2770),
                            YXGApp.getIdString(R.string.batch_format_string_2771),
                            YXGApp.getIdString(R.string.batch_format_string_2709)};
                }
            }else {
                if ("1".equals(mUserModel.level)) {
                    // In the old style every tab uses FragmentOldVerify, with the same codes and
                    // titles per level as in the new style.
                    mFragments.add(FragmentOldVerify.newInstance("0"));
                    mFragments.add(FragmentOldVerify.newInstance("2"));
                    mFragments.add(FragmentOldVerify.newInstance("3"));
                    mTitles = new String[]{YXGApp.getIdString(R.string.batch_format_string_2766),
                            YXGApp.getIdString(R.string.batch_format_string_2720),
                            YXGApp.getIdString(R.string.batch_format_string_2709)};

                } else  if ("2".equals(mUserModel.level)) {
                    mFragments.add(FragmentOldVerify.newInstance("0"));
                    mFragments.add(FragmentOldVerify.newInstance("1"));
                    mFragments.add(FragmentOldVerify.newInstance("2"));
                    mFragments.add(FragmentOldVerify.newInstance("3"));
                    mTitles = new String[]{YXGApp.getIdString(R.string.batch_format_string_2766),
                            YXGApp.getIdString(R.string.batch_format_string_2770),
                            YXGApp.getIdString(R.string.batch_format_string_2771),
                            YXGApp.getIdString(R.string.batch_format_string_2709)};
                } else  if ("3".equals(mUserModel.level)) {
                    mFragments.add(FragmentOldVerify.newInstance("0"));
                    mFragments.add(FragmentOldVerify.newInstance("1"));
                    mFragments.add(FragmentOldVerify.newInstance("2"));
                    mFragments.add(FragmentOldVerify.newInstance("3"));
                    mTitles = new String[]{YXGApp.getIdString(R.string.batch_format_string_2766),
                            YXGApp.getIdString(R.string.batch_format_string_2770),
                            YXGApp.getIdString(R.string.batch_format_string_2771),
                            YXGApp.getIdString(R.string.batch_format_string_2709)};
                }
            }

            // Set no matter which style or level was chosen; initView shows the revert menu and
            // the reselect dialog only when this text equals string resource 2686.
            mToolbarTitle = RightName.RIGHT_43;
        } else if (pageTitle.equals(YXGApp.getIdString(R.string.batch_format_string_2773))){
            // Indices here start at 1 rather than 0, and the toolbar text is the 2710 resource
            // rather than this page's title.
            mFragments.add(FragmentSaleCheck.newInstance(1));
            mFragments.add(FragmentSaleCheck.newInstance(2));
            mFragments.add(FragmentSaleCheck.newInstance(3));
            mTitles = new String[]{YXGApp.getIdString(R.string.batch_format_string_2707), YXGApp.getIdString(R.string.batch_format_string_2708), YXGApp.getIdString(R.string.batch_format_string_2709)};
            mToolbarTitle = YXGApp.getIdString(R.string.batch_format_string_2710);

        }else if (pageTitle.equals("退换货记录")) {
            // Seven pages with status codes "21", "22", "23", "25", "27", "28" and "29", matched
            // one-to-one with the seven literal titles below; initView makes these tabs
            // scrollable.
            mFragments.add(FragmentReturnHistory.newInstance("21"));
            mFragments.add(FragmentReturnHistory.newInstance("22"));
            mFragments.add(FragmentReturnHistory.newInstance("23"));
            mFragments.add(FragmentReturnHistory.newInstance("25"));
            mFragments.add(FragmentReturnHistory.newInstance("27"));
            mFragments.add(FragmentReturnHistory.newInstance("28"));
            mFragments.add(FragmentReturnHistory.newInstance("29"));
            mTitles = new String[]{"待审核", "待用户寄回", "待仓库收货", "退货中","已完成","关闭单","已驳回"};
            mToolbarTitle = "退换货记录";
        }  else if (pageTitle.equals("爱玛盘点")) {
            // The first two pages are FragmentPan and the last is FragmentRightPan. The toolbar
            // text "盘点" differs from the dataType "爱玛盘点", and initView's scan menu branch matches
            // "盘点".
            mFragments.add(FragmentPan.newInstance(0));
            mFragments.add(FragmentPan.newInstance(1));
            mFragments.add(FragmentRightPan.newInstance(2));
            mTitles = new String[]{"待盘点", "盘点中", "已盘点"};
            mToolbarTitle = "盘点";
        }else if (pageTitle.equals("品质反馈")) {
            mFragments.add(FragmentQuality.newInstance(1));
            mFragments.add(FragmentQuality.newInstance(2));
            mTitles = new String[]{"待处理", "已处理"};
            mToolbarTitle = "品质反馈";
        } else if (pageTitle.equals(YXGApp.getIdString(R.string.action_parts)) || pageTitle.equals(YXGApp.getIdString(R.string.title_get_parts))) {
            // Serves two entry titles. The second page gets 1 when opened as action_parts and 0
            // otherwise, e.g. a title_get_parts entry passes 0. The tab the user last picked is
            // stored in initView and restored in the adapter observer.
            mFragments.add(new FragmentFilterPart());
            mFragments.add(FragmentPartsNew.newInstance(pageTitle.equals(YXGApp.getIdString(R.string.action_parts))?1:0));
            mTitles = new String[]{YXGApp.getIdString(R.string.filter_machine), YXGApp.getIdString(R.string.filter_parts)};
            mToolbarTitle = pageTitle;
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void initLayout() {
        // Only sets the layout id. That layout must contain the toolbar, view_pager, tab_layout,
        // base_appbar and submit views that initView looks up.
        mLayoutID = R.layout.fragment_view_pager;
    }

    @Override
    public View initView(View view) {

        // Reads the stored parts style before any listener is attached; the parts tab listener
        // below writes the same "isold_style" key.
        preferences = requireActivity().getSharedPreferences("parts_extra", FragmentActivity.MODE_PRIVATE);
        savedStatus = preferences.getBoolean("isold_style", false);

        Toolbar toolbar = view.findViewById(R.id.toolbar);
        toolbar.setTitle(mToolbarTitle);
        mViewPager = view.findViewById(R.id.view_pager);
        mTabLayout = view.findViewById(R.id.tab_layout);
        appBarLayout = view.findViewById(R.id.base_appbar);
        // Keeps up to four pages on each side of the current one alive. In the seven-page return
        // history, pages more than four positions away can still be released.
        mViewPager.setOffscreenPageLimit(4);
        // Only the 2679 and select_parts screens set this, and at the end it controls both
        // setHasOptionsMenu and whether the toolbar becomes the support action bar.
        boolean hasOptionsMenu = false;
        if (mToolbarTitle.equals(YXGApp.getIdString(R.string.batch_format_string_2679)) || mToolbarTitle.equals(YXGApp.getIdString(R.string.title_select_parts))) {
            hasOptionsMenu = true;
        } else if (mToolbarTitle.equals(YXGApp.getIdString(R.string.batch_format_string_2681))) {
            // Checks that the first page really is a FragmentSunrainGoods before the click
            // listener casts the current page to that class.
            if (mFragments.size() != 0 && mFragments.get(0) instanceof FragmentSunrainGoods) {
                TextView submit = view.findViewById(R.id.submit);
                submit.setVisibility(View.VISIBLE);
                submit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // FragmentPagerAdapter.instantiateItem returns the fragment already
                        // attached for that position, or creates it, so this gets the page the
                        // user is looking at.
                        FragmentSunrainGoods currentFragment = (FragmentSunrainGoods) mViewPager.getAdapter().instantiateItem(mViewPager, mViewPager.getCurrentItem());
                        // An empty selection shows a toast and leaves the screen open; otherwise
                        // the selection, page index and recharge amount are returned.
                        if (currentFragment.getData().size() != 0) {
                            Intent it = new Intent();
                            it.putExtra("policy list", (Serializable) currentFragment.getData());
                            it.putExtra("item type", mViewPager.getCurrentItem());
                            it.putExtra("item recharge", currentFragment.getRecharge());//充值金额
                            // Only page 1 adds discount and class name, both taken from the first
                            // presentData element, so that list must be non-empty whenever page 1
                            // has data.
                            if (mViewPager.getCurrentItem() == 1) {
                                it.putExtra("discount", ((SunrainGood.MaizengBean) currentFragment.presentData().get(0)).getDiscount());//折扣
                                it.putExtra("className", ((SunrainGood.MaizengBean) currentFragment.presentData().get(0)).getClassname());
                            }
                            // Hands the Intent back to whoever started this activity for a result,
                            // then closes it.
                            mActivity.setResult(Activity.RESULT_OK, it);
                            mActivity.finish();
                        } else Common.showToast(YXGApp.getIdString(R.string.batch_format_string_2682));
                    }
                });
            }
        } else if (mToolbarTitle.equals(YXGApp.getIdString(R.string.sale_order))) {
            toolbar.inflateMenu(R.menu.filter_menu);
            toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    if (item.getItemId() == R.id.action_1) {
                        Intent intent = new Intent(mContext, SingleFragmentActivity.class);
                        intent.putExtra("dataType", YXGApp.getIdString(R.string.batch_format_string_2684));
                        startActivity(intent);
                    }
                    // Returns false even after starting the screen, leaving the click unconsumed.
                    return false;
                }
            });
        }
        //盘点
        else if ("盘点".equals(mToolbarTitle)) {
            // The scan menu exists only while page 1 is selected. Selecting page 1 inflates it,
            // and any other page clears the menu, so page 0 shows no menu until the user first
            // moves to page 1.
            mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i1) {

                }

                @Override
                public void onPageSelected(int i) {
                    if (i == 1) {
                        toolbar.inflateMenu(R.menu.pan_menu);
                    } else {
                        toolbar.getMenu().clear();
                    }
                }

                @Override
                public void onPageScrollStateChanged(int i) {

                }
            });

            // Set once for the whole screen; it acts on whichever menu is currently inflated, so
            // action_1 works only while page 1's menu is shown.
            toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    if (item.getItemId() == R.id.action_1) {
                        Intent intent = new Intent(mContext, SingleFragmentActivity.class);
                        intent.putExtra("dataType", "扫码盘点");
                        startActivity(intent);
                    }

                    return false;
                }
            });
        }
        else if (mToolbarTitle.equals(YXGApp.getIdString(R.string.batch_format_string_2685))) {

            toolbar.inflateMenu(R.menu.filter_menu);
            toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    if (item.getItemId() == R.id.action_1) {
                        // Gives the dialog the current flowType, so a value set earlier through
                        // setFlowType is what the filter opens with.
                        FilterDialog filterDialog = new FilterDialog(flowType);
                        filterDialog.show(getChildFragmentManager(), "FilterDialog");
                    }
                    return false;
                }
            });
        } else if (mToolbarTitle.equals("品质反馈")) {
            toolbar.inflateMenu(R.menu.quelity_menu);
            LogUtils.LOGD(className, "品质反馈 加载menu");
            toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    if (item.getItemId() == R.id.action_1) {
                        Intent intent = new Intent(mContext, SingleFragmentActivity.class);
                        intent.putExtra("dataType", "添加品质反馈");
                        startActivity(intent);
                        // Returns true here to consume the click, unlike the sale_order and filter
                        // menus, which return false.
                        return true;
                    }

                    return false;
                }
            });
        } else if (mToolbarTitle.equals(YXGApp.getIdString(R.string.batch_format_string_2686))) {
            // This branch runs only when the 2765 page's RightName.RIGHT_43 title equals resource
            // 2686; it adds the menu and the style-switch dialog together.
            toolbar.inflateMenu(R.menu.revert_menu);
            toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    if (item.getItemId() == R.id.action_1) {
                        Intent intent = new Intent(mContext, SingleFragmentActivity.class);
                        intent.putExtra("dataType", YXGApp.getIdString(R.string.batch_format_string_2687));
                        startActivity(intent);
                        return true;
                    }
                    return false;
                }
            });
            // Only a tap on the already selected tab opens the style choice. Item 0 stores true
            // and item 1 stores false under the key read in initActivityBundle; a new
            // ViewPagerActivty is then started with dataType 5998 and this one is closed, so the
            // pages are rebuilt with the new style. Dismissing the dialog without a choice changes
            // nothing.
            mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener(){

                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                    AlertDialog.Builder builder=new AlertDialog.Builder(mContext);
                    builder.setItems(new String[]{"批次", "单个"}, new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            /**
                             *  批次
                             */
                            if(which==0){
                                PrefHelper.set("aima_new_revert"+mUserModel.getUserid(),true);
                            }
                            /**
                             * 单个
                             */
                            else  if(which==1){
                                PrefHelper.set("aima_new_revert"+mUserModel.getUserid(),false);
                            }
                            /**
                             * 切换了页面 重新加载
                             */
                            Intent it=new Intent(mContext, ViewPagerActivty.class);
                            it.putExtra("dataType", YXGApp.getIdString(R.string.batch_format_string_5998));
                            startActivity(it);
                            finish();
                        }
                    });
                    AlertDialog select_type =builder.create();
                    select_type.show();
                }
            });
        }  else if (mToolbarTitle.equals("退换货记录")) {
            // Seven tabs would be squeezed into fixed-width slots, so the tab bar scrolls instead.
            mTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
            toolbar.inflateMenu(R.menu.add_return);
            toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    if (item.getItemId() == R.id.action_1) {
                        Intent intent = new Intent(mContext, SingleFragmentActivity.class);
                        intent.putExtra("dataType", RightName.RIGHT_54);
                        startActivity(intent);
                        return true;
                    }
                    return false;

                }
            });
        } else if (mToolbarTitle.equals(YXGApp.getIdString(R.string.action_parts)) || mToolbarTitle.equals(YXGApp.getIdString(R.string.title_get_parts))) {
            // Selecting tab 1 stores true and any other tab stores false. The observer reads the
            // stored value through savedStatus the next time the screen opens and restores tab 1.
            mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    LogUtils.LOGD(className, "onTabSelected" + " tabindex = " + tab.getPosition());
                    preferences.edit().putBoolean("isold_style", tab.getPosition() == 1).apply();
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {

                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });
        }
        // When enabled, the toolbar becomes the support action bar, so the sale_add menu from
        // onCreateOptionsMenu appears on it. Other screens keep their menus inflated directly on
        // the toolbar.
        setHasOptionsMenu(hasOptionsMenu);
        if (hasOptionsMenu && requireActivity() instanceof AppCompatActivity) {
            ((AppCompatActivity) requireActivity()).setSupportActionBar(toolbar);
        }
        // The navigation icon closes the hosting activity rather than popping this fragment.
        toolbar.setNavigationOnClickListener(v -> mActivity.finish());
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoped to this fragment, so the model and its fragment list can outlive a recreated
        // view; the size check below decides whether to fill it.
        mViewPagerModel = new ViewModelProvider(this).get(ViewPagerModel.class);
        // Observed with the view lifecycle so the adapter is rebuilt for each new view. Each new
        // list value replaces the adapter, but tab titles still come from the mTitles field, not
        // from the model.
        mViewPagerModel.getContent().observe(getViewLifecycleOwner(), new Observer<List<BaseFragment>>() {
            @Override
            public void onChanged(List<BaseFragment> fragments) {
                Common.showLog(className + YXGApp.getIdString(R.string.batch_format_string_2688));
                // BEHAVIOR_SET_USER_VISIBLE_HINT keeps the older behaviour, in which pages are
                // told about visibility through setUserVisibleHint rather than through lifecycle
                // state.
                mViewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT) {

                    @Override
                    public int getCount() {
                        return fragments.size();
                    }

                    @Override
                    public Fragment getItem(int position) {
                        return fragments.get(position);
                    }

                    //重写这个方法，将设置每个Tab的标题
                    @Override
                    public CharSequence getPageTitle(int position) {
                        return mTitles[position];
                    }
                });

                // Must follow setAdapter: it rebuilds the tabs from getPageTitle, which also
                // discards any counts added earlier by updateTab.
                mTabLayout.setupWithViewPager(mViewPager);

                // 零件页面恢复上次选中的样式
                if (mToolbarTitle.equals(YXGApp.getIdString(R.string.action_parts)) || mToolbarTitle.equals(YXGApp.getIdString(R.string.title_get_parts))) {
                    // Restores tab 1 only when the last stored choice was tab 1 and a second page
                    // exists.
                    if (savedStatus && mFragments.size() > 1) {
                        mViewPager.setCurrentItem(1);
                    }
                }
            }
        });

        // An empty list means nothing has been stored yet. Titles, type and pages are pushed, and
        // setting the content fires the observer above. Otherwise the observer, once active,
        // receives the list the model already holds, as LiveData delivers its latest value to new
        // observers.
        if (mViewPagerModel.getContent().getValue().size() == 0) {
            Common.showLog(className + "用新建的，");
            mViewPagerModel.getTitles().setValue(mTitles);
            mViewPagerModel.getDataType().setValue(mToolbarTitle);
            mViewPagerModel.getContent().setValue(mFragments);
        } else {
            Common.showLog(className + "用已有的，" + mViewPagerModel.getContent().getValue().size());
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Always inflates sale_add, but the framework calls this only for the two screens that
        // enabled the options menu in initView.
        inflater.inflate(R.menu.sale_add, menu);
    }

    @Override
    public void onMessage(Channel event) {
        if ("blink".equals(event.hands)) {
            if ("1".equals(mUserModel.level)) {
                mViewPager.setCurrentItem(1);
            } else {
                mViewPager.setCurrentItem(1);
            }
        } else if ("parts".equals(event.hands)) {
            mViewPager.setCurrentItem(1);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // On the 2679 screen, add opens a browser login-check page with the user id as account:
        // debug builds use a fixed test host, other builds build the host from the user's saleurl.
        // On the select_parts screen it starts a part request with a fresh OrderModel.
        if (item.getItemId() == R.id.add_btn) {
            UserModel userModel = CommonUtils.getUserInfo(mContext);
            if (mToolbarTitle.equals(YXGApp.getIdString(R.string.batch_format_string_2679))) {
                if (Constant.DEBUG_MODE) {
                    String url = "http://test.sales.example:10000/appwap/Login/check?account=" + userModel.getUserid();
                    HelpUtils.startBrowser(mContext, url, YXGApp.getIdString(R.string.batch_format_string_2690));
                } else {
                    Common.showLog(" Constant sitUrl " + Constant.sitUrl);
                    // A null or empty saleurl leaves no host to build the URL from, so a toast is
                    // shown instead of opening the browser.
                    if (userModel.saleurl == null || userModel.saleurl.length() == 0) {
                        Common.showToast(YXGApp.getIdString(R.string.batch_format_string_2695));
                    } else {
                        String url = "http://" + userModel.saleurl + "/appwap/login/check?account=" + userModel.getUserid();
                        HelpUtils.startBrowser(mContext, url, YXGApp.getIdString(R.string.batch_format_string_2690));
                    }
                }
            } else if (mToolbarTitle.equals(YXGApp.getIdString(R.string.title_select_parts))) {
                HelpUtils.startRequestPart((FragmentActivity) mContext, new OrderModel(), true);
            }

        }
        // Always defers to the superclass result, even after handling add_btn itself.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // Reuses the sale_add button on the select_parts screen and only changes its label to the
        // action_parts text.
        if (mToolbarTitle.equals(YXGApp.getIdString(R.string.title_select_parts))){
            final MenuItem addMenuItem = menu.findItem(R.id.add_btn);
            if(addMenuItem != null) {
                addMenuItem.setTitle(YXGApp.getIdString(R.string.action_parts));
            }
        }
    }

    /**
     * Affects only FilterDialogs opened after this call; a dialog already showing keeps the value
     * it got.
     */
    public void setFlowType(String flowType) {
        this.flowType = flowType;
    }

    /**
     * Only replaces the field. The adapter reads the list observed from the ViewModel, so the
     * pages shown do not change until new content is posted.
     */
    public void setFragments(List<BaseFragment> fragments) {
        mFragments = fragments;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    /**
     * The adapter reads mTitles each time it asks for a title, so new titles appear the next time
     * tabs are rebuilt, for example by setupWithViewPager.
     */
    public void setTitles(String[] titles) {
        mTitles = titles;
    }

    public void setViewPager(ViewPager viewPager) {
        mViewPager = viewPager;
    }

    /**
     * Writes the base title plus a count in brackets, e.g. index 0 with base "A" and title "5"
     * shows "A(5)". Because it always starts from mTitles, repeated calls replace the count
     * instead of stacking it. It does nothing before the view exists, and getTabAt returns null
     * for an index with no tab.
     */
    public void updateTab(int index, String title) {
        if(mTabLayout != null) {
            final TabLayout.Tab tab = mTabLayout.getTabAt(index);
            if(tab != null) {
                tab.setText(mTitles[index] + "(" + title + ")");
            }
        }
    }

}
