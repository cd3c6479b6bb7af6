/*
 * Hosts a tabbed order screen whose pages, tab titles and filter bar depend on an integer state
 * read from the fragment arguments: 0 gives accept/dealing/finished pages (plus a fourth for some
 * users), 10 gives two management pages, and any other value gives three dispatch pages. onCreate
 * reads the arguments and builds the titles, initView wires the tab layout, its drop-down menus
 * and an EventBus subscriber, and onActivityCreated builds the pages and attaches the adapter on a
 * later handler message. Events then update tab counts, the filter model and the current page,
 * while touch, swipe-refresh and filter calls are forwarded to the visible page.
 */
package com.cyvoro.worker.ui.myorder;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.MotionEventCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.DealingFilterAdapter;
import com.cyvoro.worker.adapter.OrderPagerAdapter;
import com.cyvoro.worker.callback.SwipeRefreshListener;
import com.cyvoro.worker.model.AimaCheck;
import com.cyvoro.worker.model.DealingModel;
import com.cyvoro.worker.model.TotalCountModel;
import com.cyvoro.worker.network.Constant;
import com.cyvoro.worker.ui.BaseFragment;
import com.cyvoro.worker.ui.SearchActivity;
import com.cyvoro.worker.ui.dialogs.FilterCompleteDialog;
import com.cyvoro.worker.ui.dialogs.FilterDoingDialog;
import com.cyvoro.worker.ui.fragment.DispatchFragment;
import com.cyvoro.worker.ui.fragment.FilterFragment;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.utils.FilterOrderHelper;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.LogUtils;
import com.cyvoro.worker.utils.PrefHelper;
import com.cyvoro.worker.widget.DropDownTabLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;

/**
 * Acts as the filter listener and swipe-refresh forwarder for its pages, so those calls all end up
 * at whichever page the ViewPager currently shows.
 */
public class OrderFragment extends BaseFragment implements View.OnClickListener,
        OrderListFragment.TotalCountCallback, SwipeRefreshListener, DealingFilterAdapter.FilterListener {
    public static final String TAG = LogUtils.makeLogTag(OrderFragment.class);

    public static final String NAME_ARGS = "orderfragment_state";
    public static final String ARGS_INDEX = "orderfragment_index";
    public static final String ARGS_SKY = "orderfragment_issky";
    /**
     * Static and loaded once from preferences when the class loads, so the sort and accept choices
     * are shared by every instance and only change when a drop-down menu item is picked.
     */
    public static String sSortOrder = PrefHelper.getInstance(YXGApp.sInstance).getSort(Constant.sOrders[0]);
    public static String sAcceptType = PrefHelper.getInstance(YXGApp.sInstance)
            .getString("accept_type", Constant.sAccepts[0]);
    public DispatchFragment.OnListFragmentInteractionListener mListener;
    private List<String> mTitles = new ArrayList<>();
    private EventBusChangeRecorder recorder;
    private ViewPager viewPager;
    private DropDownTabLayout mTabLayout;
    private OrderPagerAdapter adapter;
    /**
     * Values taken from the arguments in onCreate; with the no-argument factory all three stay 0,
     * i.e. the order tabs starting on the first page.
     */
    private int state = 0;
    private int index = 0;
    private int skyRole = 0;
    private DealingModel mDealingModel;
    private String[] mStatusStrings;
    private String[] mTitleArray;
    private ViewGroup mFilterContainer;
    private FilterFragment filterFragment;
    public FilterOrderHelper filterHelper;

    @Override
    public int getLayout() {
        return R.layout.order_fragment;
    }

    /**
     * Returns the position of checked in array, so the drop-down shows the saved choice as
     * selected; an empty or unmatched value falls back to 0. Example: array {"a","b","c"} with
     * checked "b" returns 1, with "z" returns 0.
     */
    private int getCheckedIndex(String[] array, String checked) {
        if (TextUtils.isEmpty(checked)) {
            return 0;
        }
        int i = -1;
        for (String a : array) {
            i++;
            if(i<0){continue;}
            if (checked.equals(a)) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Builds the base tab titles for the current state; these plain titles stay in mStatusStrings
     * so count suffixes can be rebuilt from them later without piling up.
     */
    private void initTitle() {
        if (state == 0) {
            // A fourth title is added only for aux users, matching the extra identify page that
            // onActivityCreated adds for them, so titles and pages stay the same length.
            mStatusStrings = new String[userModel.isAux() ? 4 : 3];
            mTitleArray = new String[3];
            mStatusStrings[0] = YXGApp
                    .getIdString(userModel.isSky() ? R.string.batch_format_string_3838
                            : R.string.batch_format_string_3839);
            mStatusStrings[1] = YXGApp.getIdString(R.string.batch_format_string_3840);
            mStatusStrings[2] = YXGApp.getIdString(R.string.batch_format_string_3841);
            if (userModel.isAux()) {
                mStatusStrings[3] = YXGApp.getIdString(R.string.batch_format_string_3842);
            }
        } else if (state == 10) {
            mStatusStrings = new String[2];
            mTitleArray = new String[2];
            mStatusStrings[0] = YXGApp.getIdString(R.string.batch_format_string_3843);
            mStatusStrings[1] = YXGApp.getIdString(R.string.batch_format_string_3844);
        } else {
            mStatusStrings = new String[3];
            mTitleArray = new String[3];
            mStatusStrings[0] = YXGApp.sStates[0];
            mStatusStrings[1] = YXGApp.sStates[7];
            mStatusStrings[2] = YXGApp.sStates[13];
        }

        // mTitles is the same list later handed to the pager adapter, so it is refilled in place
        // rather than replaced.
        mTitles.clear();
        mTitles.addAll(Arrays.asList(mStatusStrings));
    }

    public static OrderFragment newInstance(int state, int index) {
        return newInstance(state, index, 0);
    }

    /**
     * The role is stored under ARGS_SKY; a non-zero role switches the first order page to
     * InnerAcceptFragment.
     */
    public static OrderFragment newInstance(int state, int index, int role) {
        OrderFragment fragment = new OrderFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(NAME_ARGS, state);
        bundle.putInt(ARGS_INDEX, index);
        bundle.putInt(ARGS_SKY, role);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void startSearchActivity(String query) {
        Intent intent = new Intent(getContext(), SearchActivity.class);
        Common.showLog("SearchActivity 这是order点进来000");
        intent.putExtra("query",query);
        startActivity(intent);
    }

    /**
     * 转发给当前界面
     */
    public void dispatchTouchEvent(MotionEvent ev, int defaultAction) {
        final int action = MotionEventCompat.getActionMasked(ev);
        switch (action) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (viewPager != null && viewPager.getAdapter() != null) {
                    // The pager adapter is fetched from the ViewPager rather than the field, so
                    // nothing happens before the posted setAdapter call has run.
                    Fragment fragment = ((OrderPagerAdapter) viewPager.getAdapter()).getItem(viewPager.getCurrentItem());
                    if (fragment != null && fragment instanceof SwipeRefreshListener) {
                        if (defaultAction == 0) {
                            ((SwipeRefreshListener) fragment).setSwipeToRefreshEnabled(true);
                        } else {
                            ((SwipeRefreshListener) fragment).setSwipeToRefreshEnabled(false);
                        }
                    }
                }
                break;
        }
    }

    @Override
    public void initView(View rootView) {
        viewPager = (ViewPager) rootView.findViewById(R.id.order_pager);
        mFilterContainer = (ViewGroup) rootView.findViewById(R.id.filter_containter);
        mTabLayout = (DropDownTabLayout) rootView.findViewById(R.id.sliding_tablayout);
        // Drop-down menus are attached only on the order tabs: position 0 holds the accept-type
        // menu and position 1 the sort menu. In the first branch the accept menu appears only when
        // the user's acceptflg is "1"; in the other branch the sort menu is always added and the
        // accept menu is skipped when HelpUtils.isSky() is true.
        if (state == 0) {
            if (!Common.isSkyworth()) {
                Common.showLog(YXGApp.getIdString(R.string.batch_format_string_3846));
                if ("1".equals(userModel.acceptflg)) {
                    mTabLayout.setmMenuItems(Constant.sAccepts, 0, getCheckedIndex(Constant.sAccepts, sAcceptType));
                }
            } else {
                mTabLayout.setmMenuItems(Constant.sOrders, 1, getCheckedIndex(Constant.sOrders, sSortOrder));
                if (!HelpUtils.isSky()) {
                    mTabLayout.setmMenuItems(Constant.sAccepts, 0, getCheckedIndex(Constant.sAccepts, sAcceptType));
                }
            }
        }
        // Menu choices update the shared static, persist it to preferences, then ask the matching
        // page to re-sort or re-filter, provided that page is of the expected type.
        mTabLayout.setMenuSelectedListener(new DropDownTabLayout.OnMenuSelectedListener() {
            @Override
            public void onSelected(View v, int which, int position, Object data) {
                if (position == 1) {
                    sSortOrder = Constant.sOrders[which];
                    PrefHelper.getInstance(YXGApp.sInstance).setSort(sSortOrder);
                    if (adapter.getItem(1) instanceof OrderDealingFragment) {
                        ((OrderDealingFragment) adapter.getItem(1)).sortOrder();
                    }
                } else if (position == 0) {
                    sAcceptType = Constant.sAccepts[which];
                    PrefHelper.getInstance(YXGApp.sInstance).storeString("accept_type", sAcceptType);
                    if (adapter.getItem(0) instanceof OrderAcceptFragment) {
                        ((OrderAcceptFragment) adapter.getItem(0)).filterAccept(which);
                    }
                }
            }
        });
        // Only in this branch, tapping an already selected tab opens a filter dialog: tab 2 gets
        // the finished-order filter, tab 1 the in-progress filter, and tab 0 does nothing.
        if (!Common.isSkyworth()) {
            mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {

                }
                @Override
                public void onTabUnselected(TabLayout.Tab tab) {

                }
                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                    int i = tab.getPosition();
                    if (i == 2) {
                        FilterCompleteDialog filterDialog = new FilterCompleteDialog();
                        filterDialog.show(getChildFragmentManager(), "FilterCompleteDialog");
                    } else if (i == 1) {
                        FilterDoingDialog filterDoingDialog = new FilterDoingDialog();
                        filterDoingDialog.show(getChildFragmentManager(), "FilterDoingDialog");
                    }
                }
            });

        }
        // Registered here and unregistered in onDestroyView, so the subscriber lives exactly as
        // long as this view.
        recorder = new EventBusChangeRecorder();
        CommonUtils.getEventBus().register(recorder);
        if (state != 0) {
            rootView.setPadding(0, 0, 0, 0);
        }
        // Deferred to a later message so it runs after initView returns, and skipped unless the
        // fragment is at least STARTED. The filter fragment goes into the activity's fragment
        // manager, not the child one, and is given the last received DealingModel, which may still
        // be null.
        mHandler.post(() -> {
            if (state == 0) {
                if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {// 只有UI可见时
                    filterFragment = FilterFragment.getInstance(null,mMode,OrderFragment.this);
                    getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.filter_containter,
                            filterFragment).commit();
                    filterFragment.setModel(mDealingModel);
                    // The filter bar starts hidden unless the fragment opens on page 1, the
                    // dealing page.
                    if (index!=1) mFilterContainer.setVisibility(View.GONE);
                }

            }
        });

    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        List<Fragment> fragments = new ArrayList<>();
        // Page order must match the titles built in initTitle, since the adapter pairs fragments
        // with titles by position.
        if (state == 0) {
            if (skyRole != 0) {
                fragments.add(InnerAcceptFragment.getInstance(0, 1, skyRole, false));// 接单
            } else {
                fragments.add(OrderAcceptFragment.getInstance(0, 1));
            }
            fragments.add(OrderDealingFragment.getInstance(1, 2));
            fragments.add(OrderFinishedFragment.getInstance(2, 3));
            if (userModel.isAux()) {
                fragments.add(IdentifyListFragment.getInstance(3, 4));// 待鉴定
            }
        } else if (state == 10) {
            fragments.add(ManageOrderFragment.getInstance(0, 110));
            fragments.add(ManageOrderFragment.getInstance(1, 10001));
        } else {
            fragments.add(DispatchFragment.newInstance(1, 0));
            fragments.add(DispatchFragment.newInstance(1, 1));
            fragments.add(DispatchFragment.newInstance(1, 2));
        }
        adapter = new OrderPagerAdapter(getChildFragmentManager(), fragments, mTitles);
        // The limit of 6 is above the largest page count here (4), so the ViewPager keeps every
        // page alive rather than rebuilding pages as the user swipes.
        viewPager.setOffscreenPageLimit(6);
        // Attaching the adapter, linking the tabs and selecting the start page are posted so they
        // run after view setup; until then the tab layout has no tabs and swipe-refresh forwarding
        // does nothing.
        mHandler.post(() -> {
            viewPager.setAdapter(adapter);
            mTabLayout.setupWithViewPager(viewPager);
            viewPager.setCurrentItem(index);
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // 待处理显示过滤布局判断 如果不是传统主题且我的订单是待处理
                if (state == 0 && position == 1 && !(HelpUtils.isTraditional())) {
                    if (mFilterContainer != null) mFilterContainer.setVisibility(View.VISIBLE);
                } else {
                    if (mFilterContainer != null) mFilterContainer.setVisibility(View.GONE);
                }
                // 待处理页且有开单权限时通知主界面
                if (position == 1 && state == 0) {
                    // The host is told only when the user has a non-zero groupid or a createright
                    // of "1".
                    if (mListener != null && (userModel.groupid != 0 || "1".equals(userModel.createright))) {
                        mListener.onScrolling(0);
                    }
                }
                // Returning to the first order page asks HelpUtils to refresh the orders with
                // argument 1.
                if (state == 0 && position == 0) {
                    HelpUtils.refreshOrder(YXGApp.sInstance,1);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Only the order tabs get a FilterOrderHelper; for other states filterHelper stays null.
        if (state == 0) {
            filterHelper = new FilterOrderHelper(getContext(), mFilterContainer, this);
        }
    }

    @Override
    public void setTotalCount(int total, String param) {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity is optional as a listener: when it does not implement the interface
        // only an error is logged and mListener stays null, which the page-change code checks.
        if (context instanceof DispatchFragment.OnListFragmentInteractionListener) {
            mListener = (DispatchFragment.OnListFragmentInteractionListener) context;
        } else {
            LogUtils.LOGE(TAG, context.toString() + " must implement OnListFragmentInteractionListener");
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.search_iv: // 查找
            case R.id.title_tv:
                startSearchActivity("");
                break;
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // These literal keys are the same strings as NAME_ARGS and ARGS_INDEX, so values
            // stored by newInstance are read back here.
            state = bundle.getInt("orderfragment_state", 0);
            index = bundle.getInt("orderfragment_index", 0);
            skyRole = bundle.getInt(ARGS_SKY, 0);
        }
        LogUtils.LOGD(TAG, "state=" + state + ",index=" + index);
        super.onCreate(savedInstanceState);
        // Must follow reading the arguments, because the titles depend on state and must exist
        // before onActivityCreated hands mTitles to the adapter.
        initTitle();
        // The instance is retained across configuration changes, so fields such as mDealingModel
        // and the static choices survive while views are rebuilt.
        setRetainInstance(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        CommonUtils.getEventBus().unregister(recorder);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 将下拉刷新开关转发给当前页
     */
    @Override
    public void setSwipeToRefreshEnabled(boolean enable) {
        // Does nothing until the fragment is added and both the pager and adapter exist.
        if (isAdded() && viewPager != null && adapter != null) {
            Fragment fragment = adapter.getItem(viewPager.getCurrentItem());
            if (fragment instanceof SwipeRefreshListener) {
                ((SwipeRefreshListener) fragment).setSwipeToRefreshEnabled(enable);
            }
        }
    }

    @Override
    public void onFilterChanged(DealingModel model) {
        // The adapter is null until onActivityCreated runs, so early filter changes are dropped;
        // otherwise only a visible OrderDealingFragment receives them.
        if (adapter == null) {
            return;
        }
        Fragment currentFragment = adapter.getFragments().get(viewPager.getCurrentItem());
        if (currentFragment instanceof OrderDealingFragment) {
            ((OrderDealingFragment) currentFragment).onFilterChanged(model);
        }
    }

    /**
     * EventBus subscriber kept as a separate object so it can be registered and unregistered with
     * the view lifecycle; its private constructor means only this fragment creates it.
     */
    public class EventBusChangeRecorder {
        private EventBusChangeRecorder() {}

        @Subscribe
        public void onDataChanged(final DealingModel event) {
            LogUtils.LOGD(TAG, "EventBusChangeRecorder onDataChanged event=" + event);
            // Events carry a type compared with this fragment's state, so each OrderFragment
            // instance reacts only to events meant for its own set of tabs.
            if (state == event.type) {
                mDealingModel = event;
                if (filterFragment != null) {
                    filterFragment.setModel(event);
                }
                // 待处理显示过滤布局判断 如果我的订单是待处理(viewPager Index = 1)
                if (state == 0 && viewPager != null && viewPager.getCurrentItem() == 1 && !(HelpUtils.isTraditional())) {
                    if (mFilterContainer != null) mFilterContainer.setVisibility(View.VISIBLE);
                } else {
                    if (mFilterContainer != null) mFilterContainer.setVisibility(View.GONE);
                }
            }
        }

        @Subscribe
        public void recordCustomerChange(final TotalCountModel event) {
            // Counts are matched by state, then the title is rebuilt from the plain base title.
            // Example: base "Done" and count 12 give "Done(12)"; a later count of 15 gives
            // "Done(15)" rather than "Done(12)(15)".
            if (state == event.state) {
                String title = String.format(Locale.getDefault(), "%1$s(%2$d)", mStatusStrings[event.tabIndex],
                        event.count);
                mTitles.set(event.tabIndex, title);
                LogUtils.LOGD(TAG, "EventBusChangeRecorder recordCustomerChange event=" + event);
                mTitleArray = mTitles.toArray(new String[0]);
                // The title is saved in mTitles first, so a tab created later by the adapter still
                // gets the count even though updateTabTitle skips tabs that do not exist yet.
                updateTabTitle(event.tabIndex, title);
            }
        }

        @Subscribe
        public void aimaCheckChanged(final AimaCheck event) {
            LogUtils.LOGD(TAG, "EventBusChangeRecorder aimaCheckChanged event=" + event);
            // Switches to page 1 whatever the state, with no check that this instance shows the
            // order tabs.
            viewPager.setCurrentItem(1);// 跳到待处理
        }
    }

    public void updateTabTitle(int index, String title) {
        // Guards against updates that arrive before setupWithViewPager has created the tabs, or
        // for a tab index beyond the tabs that exist.
        if (index < mTabLayout.getTabCount()) {
            mTabLayout.updateTab(index, title, false);
        }
    }

    /**
     * Without arguments, state and index keep their default 0, so this gives the order tabs
     * opening on the first page.
     */
    public static OrderFragment newInstance() {
        return new OrderFragment();
    }
}
