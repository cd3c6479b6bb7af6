/*
 * Shows a three-page ViewPager of cash lists whose tab titles carry money totals, set up for the
 * state code passed in the fragment arguments. onCreate reads that state and optional selected
 * ids, then builds the base tab labels. onActivityCreated picks the child pages for the state,
 * wires the drop-down tab menus and starts loadData. loadData requests totals, stores them in the
 * static CashFragment.mTotalCash and YXGApp.sTotalCash, and refreshes the first and third tabs.
 * Filter choices reach the child lists as local "refresh_cash_action" broadcasts, and
 * TotalCountModel events from the EventBus rewrite single tab titles.
 */
package com.cyvoro.worker.ui.cash;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.reflect.TypeToken;
import com.cyvoro.worker.ExtensionsKt;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.BaseListAdapter;
import com.cyvoro.worker.adapter.OrderPagerAdapter;
import com.cyvoro.worker.callback.FragmentModel;
import com.cyvoro.worker.callback.StringCallback;
import com.cyvoro.worker.callback.SwipeRefreshListener;
import com.cyvoro.worker.callback.TopBarActionModel;
import com.cyvoro.worker.model.Base;
import com.cyvoro.worker.model.TotalCashModel;
import com.cyvoro.worker.model.TotalCountModel;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.network.Network;
import com.cyvoro.worker.network.Parse;
import com.cyvoro.worker.ui.fragment.MonthBillFragment;
import com.cyvoro.worker.ui.myorder.OrderListFragment;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.LogUtils;
import com.cyvoro.worker.widget.DropDownTabLayout;
import com.cyvoro.worker.widget.dialog.SelectDialogHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * Also serves as a SwipeRefreshListener by passing the enabled flag on to whichever child page is
 * showing.
 */
public final class CashPagerFragment extends Fragment implements View.OnClickListener, OrderListFragment.TotalCountCallback, FragmentModel, SwipeRefreshListener {
    /**
     * Bundle key for the int state code; newInstance writes it and onCreate reads it, defaulting
     * to 0.
     */
    public static final String NAME_ARGS = "cashfragment_state";
    /**
     * Action the payReceiver is registered for in onCreateView.
     */
    public static final String PAY_ACTION = "pay_notification_ACTION";
    /**
     * State codes carried under NAME_ARGS. Several methods compare raw numbers such as 3, 9, 1, 5,
     * 6 and 8 instead of these constants, so renumbering a constant means editing those literals
     * as well.
     */
    public static final int STATE_APPEAL = 3;
    public static final int STATE_APPEAL_DETAIL = 9;
    public static final int STATE_APPEAL_HISTORY = 4;
    public static final int STATE_CANCASH = 8;
    public static final int STATE_CASH = 2;
    public static final int STATE_CASHED = 6;
    public static final int STATE_CASHING = 5;
    public static final int STATE_COMFIRM = 1;
    /**
     * The pay state: it chooses the pay labels and titles, and it is the only state whose first
     * page receives selectedIds.
     */
    public static final int STATE_PAY_CASH = 10086;
    public static final int STATE_UNCASH = 7;
    private OrderPagerAdapter adapter;
    private View cashBillView;
    /**
     * Sent as the data-type argument of getCash. The filter menu and onItemSelected set it to "0"
     * for the first choice and "1" for any other choice.
     */
    private String datatype = "0";
    /**
     * 0 means the tab menu shows sAccepts and filters by datatype; 1 means it shows sFilter and
     * broadcasts a "checkorder" position. Only a master user in the pay state gets 1.
     */
    private int filterType;
    /**
     * Kept in step by the page-change listener; onItemSelected acts only while it is 0.
     */
    private int mCurrentIndex;
    /**
     * Tab titles, shared by reference with OrderPagerAdapter and edited in place at indexes 0 to 2
     * as totals arrive.
     */
    private final List<String> mTitles = new ArrayList();
    private DropDownTabLayout mTabLayout;
    /**
     * Base labels without amounts, always three entries; titles are built as label plus an amount
     * in parentheses.
     */
    private String[] mStatusStrings = new String[3];
    // Logs pay notifications delivered through the local broadcast
    private BroadcastReceiver payReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.hasExtra("receive_pay_notification_data")) {
                String notificationData = intent.getStringExtra("receive_pay_notification_data");
                if (TextUtils.isEmpty(notificationData)) {
                    return;
                }
                LogUtils.LOGD(TAG, "payReceiver onReceive msg=" + notificationData);
            }
        }
    };
    /**
     * Taken from the "selected_ids" argument and given only to the first page in the pay state;
     * newInstance never sets it.
     */
    private String[] selectedIds;
    private int state;
    private UserModel userModel;
    private ViewPager viewPager;
    public static final Companion Companion = new Companion();
    private static final String TAG = LogUtils.makeLogTag(CashPagerFragment.class);
    /**
     * Menu entries resolved once, when the class loads. sAccepts has two entries and sFilter has
     * three, matching the positions the menu listener can report.
     */
    private static final String[] sAccepts = {YXGApp.Companion.getIdString(R.string.batch_format_string_3557), YXGApp.Companion.getIdString(R.string.batch_format_string_3558)};
    private static final String[] sFilter = {YXGApp.Companion.getIdString(R.string.batch_format_string_3559), YXGApp.Companion.getIdString(R.string.batch_format_string_3560), YXGApp.Companion.getIdString(R.string.batch_format_string_3561)};

    /**
     * Does nothing until the fragment is added and onActivityCreated has created the adapter, and
     * it affects only the current page.
     */
    public void setSwipeToRefreshEnabled(boolean enabled) {
        if (isAdded()) {
            if (null != this.viewPager && null != this.adapter) {
                Fragment item = this.adapter.getItem(this.viewPager.getCurrentItem());
                if (item instanceof SwipeRefreshListener) {
                    ((SwipeRefreshListener) item).setSwipeToRefreshEnabled(enabled);
                }
            }
        }
    }

    /**
     * State 9 takes the appeal labels, the pay state takes the pay labels, and any other state
     * takes the default set. The labels are appended to mTitles instead of replacing them, so
     * mTitles holds three entries only if this runs once. Appending a copy means later changes to
     * mStatusStrings leave mTitles alone.
     */
    private final void initTitle() {
        if (9 == this.state) {
            this.mStatusStrings[0] = YXGApp.Companion.getIdString(R.string.batch_format_string_3567);
            this.mStatusStrings[1] = YXGApp.Companion.getIdString(R.string.batch_format_string_3571);
            this.mStatusStrings[2] = YXGApp.Companion.getIdString(R.string.batch_format_string_3573);
        } else {
            this.mStatusStrings[0] = YXGApp.Companion.getIdString(this.state == 10086 ? R.string.batch_format_string_3575 : R.string.batch_format_string_3576);
            this.mStatusStrings[1] = YXGApp.Companion.getIdString(this.state == 10086 ? R.string.batch_format_string_3570 : R.string.batch_format_string_3578);
            this.mStatusStrings[2] = YXGApp.Companion.getIdString(this.state == 10086 ? R.string.batch_format_string_3579 : R.string.batch_format_string_3580);
        }
        this.mTitles.addAll(Arrays.asList(Arrays.copyOf(this.mStatusStrings, this.mStatusStrings.length)));
    }

    /**
     * Returns the position of the first entry equal to arg, or 0 when arg is null, empty or not
     * found. For example, arg equal to sFilter's second entry gives 1.
     */
    private final int getCheckedIndex(String[] filterArray, String arg) {
        if (TextUtils.isEmpty(arg)) {
            return 0;
        }
        int index = -1;
        for (String a : filterArray) {
            index++;
            if (index >= 0 && arg.equals(a)) {
                return index;
            }
        }
        return 0;
    }

    public void onCreate(Bundle savedInstanceState) {
        // The arguments must be read before initTitle, because the state decides which labels
        // initTitle picks.
        Bundle args = getArguments();
        this.userModel = CommonUtils.getUserInfo(getContext());
        if (args != null) {
            this.state =  args.getInt(NAME_ARGS, 0);
            this.selectedIds =  args.getStringArray("selected_ids");
        }
        initTitle();
        super.onCreate(savedInstanceState);
        // Registers recordCustomerChange with the EventBus; onDestroy unregisters it.
        CommonUtils.getEventBus().register(this);
        // Keeps this instance, and so its fields, across configuration changes of the host
        // activity.
        setRetainInstance(true);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated with no parent, so the container's layout params are not applied
        // to its root.
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.cash_page_fragment, (ViewGroup) null);
        this.viewPager = (ViewPager) contentView.findViewById(R.id.cash_pager);
        this.mTabLayout = (DropDownTabLayout) contentView.findViewById(R.id.sliding_tablayout);
        IntentFilter filter = new IntentFilter();
        filter.addAction(PAY_ACTION);
        // The receiver goes to the app-wide LocalBroadcastManager. onDestroyView unregisters it.
        LocalBroadcastManager.getInstance(YXGApp.Companion.getSInstance()).registerReceiver(Objects.requireNonNull(this.payReceiver), filter);
        return contentView;
    }

    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        List fragmentList = new ArrayList();
        // Pay state: three CashListFragment pages, and only the first one gets the preselected
        // ids.
        if (STATE_PAY_CASH == this.state) {
            fragmentList.add(CashListFragment.getInstance(0, this.state, this.selectedIds));
            fragmentList.add(CashListFragment.getInstance(1, this.state));
            fragmentList.add(CashListFragment.getInstance(2, this.state));
        } else if (9 == this.state) {
            fragmentList.add(CashListFragment.getInstance(0, this.state));
            fragmentList.add(CashListFragment.getInstance(-1, this.state));
            fragmentList.add(CashListFragment.getInstance(1, this.state));
        } else {
            fragmentList.add(CashListFragment.getInstance(0, this.state));
            // In other states the middle and last pages depend on HelpUtils.isSky(): a cash list
            // and a MonthBillFragment, or otherwise a WithdrawListFragment and a cash list.
            if (HelpUtils.isSky()) {
                fragmentList.add(CashListFragment.getInstance(1, this.state));
                MonthBillFragment billFragment = MonthBillFragment.getInstance(2, this.state);
                fragmentList.add(billFragment);
            } else {
                fragmentList.add(WithdrawListFragment.getInstance(1, this.state));
                fragmentList.add(CashListFragment.getInstance(2, this.state));
            }
        }
        this.adapter = new OrderPagerAdapter(getChildFragmentManager(), fragmentList, this.mTitles);
        this.viewPager.setAdapter(this.adapter);
        // With three pages and a limit of 3, no page is destroyed while the user swipes between
        // them.
        this.viewPager.setOffscreenPageLimit(3);
        this.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            public void onPageSelected(int position) {
                CashPagerFragment.this.mCurrentIndex = position;
            }

            public void onPageScrollStateChanged(int state) {
            }
        });
        // loadData returns before its request finishes, so the title below uses whatever
        // CashFragment.mTotalCash already holds, for example 12.5 giving "label(12.50)". The
        // network callback later overwrites it.
        loadData();
        // States 3 and 9 never link the tab layout to the pager or get an amount in the first
        // title.
        if (!(3 == this.state || 9 == this.state)) {
            this.mTitles.set(0, String.format(Locale.getDefault(), "%1$s(%2$.2f)", Arrays.copyOf(new Object[]{this.mStatusStrings[0], Float.valueOf(CashFragment.mTotalCash)}, 2)));
            this.mTabLayout.setupWithViewPager(this.viewPager);
        }
        // The sFilter menu and filterType 1 apply only when Common.isMaster() is true and the
        // state is the pay state; every other case gets sAccepts.
        if (!Common.isMaster() || STATE_PAY_CASH != this.state) {
            this.filterType = 0;
            if (this.mTabLayout != null) {
                this.mTabLayout.setmMenuItems(sAccepts, 0, 0);
            }
        } else {
            this.filterType = 1;
            if (this.mTabLayout != null) {
                this.mTabLayout.setmMenuItems(sFilter, 0, 0);
            }
        }
        this.mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            public void onTabReselected(@androidx.annotation.NonNull TabLayout.Tab tab) {
                tab.getPosition();
            }

            public void onTabSelected(@androidx.annotation.NonNull TabLayout.Tab tab) {
            }

            public void onTabUnselected(@androidx.annotation.NonNull TabLayout.Tab tab) {
            }
        });
        if (this.mTabLayout != null) {
            // Only choices made under tab 0 have an effect. In checkorder mode the menu position
            // is broadcast as is. In datatype mode it is mapped to "0" or "1", broadcast, and
            // followed by a reload of the totals.
            this.mTabLayout.setMenuSelectedListener(new DropDownTabLayout.OnMenuSelectedListener<String>() {
                public void onSelected(View view, int menuPosition, int tabPosition, String paramT) {
                    if (tabPosition != 0) {
                    } else if (CashPagerFragment.this.filterType == 1) {
                        LocalBroadcastManager.getInstance(YXGApp.Companion.getSInstance()).sendBroadcast(new Intent("com.cyvoro.worker.refresh_cash_action").putExtra("checkorder", menuPosition));
                    } else if (CashPagerFragment.this.filterType == 0) {
                        CashPagerFragment.this.datatype = menuPosition == 0 ? "0" : "1";
                        LocalBroadcastManager.getInstance(YXGApp.Companion.getSInstance()).sendBroadcast(new Intent("com.cyvoro.worker.refresh_cash_action").putExtra("datatype", menuPosition));
                        CashPagerFragment.this.loadData();
                    }
                }
            });
        }
    }

    /**
     * Returns the receiver that onCreateView registers and onDestroyView unregisters.
     */
    public final BroadcastReceiver getPayReceiver() {
        return this.payReceiver;
    }

    /**
     * Call this before onCreateView: both registration and unregistration read this field, so
     * swapping it in between unregisters a different receiver than the one registered.
     */
    public final void setPayReceiver(BroadcastReceiver broadcastReceiver) {
        this.payReceiver = broadcastReceiver;
    }

    public void onDestroyView() {
        super.onDestroyView();
        // The null check skips unregistering when no receiver is set.
        if (this.payReceiver != null) {
            LocalBroadcastManager.getInstance(YXGApp.Companion.getSInstance()).unregisterReceiver(this.payReceiver);
        }
    }

    public TopBarActionModel getTitle() {
        // State 9 gets an empty first text. The second text is the pay, appeal or list title,
        // chosen by state.
        return new TopBarActionModel(9 == this.state ? "" : YXGApp.Companion.getIdString(R.string.batch_format_string_3581), STATE_PAY_CASH == this.state ? getString(R.string.cash_pay_title) : getString(9 == this.state ? R.string.cash_appeal_title : R.string.cash_list_title), 0);
    }

    /**
     * Skipped entirely in state 9. Otherwise it requests totals with no DateModel and a fixed "1"
     * argument, using the current datatype.
     */
    private final void loadData() {
        if (9 != this.state) {
            Network.getInstance().getCash(this.userModel, (com.cyvoro.worker.model.DateModel) null, "1", this.datatype, new StringCallback() {
                @Override
                public void onFailure(int code, String strMsg) {
                    Toast.makeText(YXGApp.Companion.getSInstance(), strMsg, Toast.LENGTH_LONG).show();
                }

                @Override
                public void onSuccess(String t) {
                    LogUtils.LOGD(TAG, "getCash result=" + t);
                    Base base = Parse.parse(t, new TypeToken<Base<TotalCashModel>>() {
                    }.getType());
                    // A response that fails to parse is dropped without any message; a non-zero
                    // ret shows the server's message as a toast.
                    if (base != null) {
                        if (base.getRet() == 0) {
                            TotalCashModel element = (TotalCashModel) base.getElement();
                            float nosure = ExtensionsKt.getFloat(element.nosure);
                            float issure = ExtensionsKt.getFloat(element.issure);
                            // The total is totalamount when HelpUtils.isSky() is false; otherwise
                            // it is nosure plus issure, for example 30.5 + 20 = 50.5.
                            if (!HelpUtils.isSky()) {
                                CashFragment.mTotalCash = ExtensionsKt.getFloat(element.totalamount);
                            } else {
                                CashFragment.mTotalCash = nosure + issure;
                            }
                            // Only state 0 posts the total as unformatted text through the
                            // EventBus, for example "50.5".
                            if (CashPagerFragment.this.state == 0) {
                                CommonUtils.postEvent(new TotalCountModel(0, 0, 10002, 10002, "" + CashFragment.mTotalCash));
                            }
                            // The cast drops the fraction, so 50.99 becomes 50.
                            YXGApp.sTotalCash = (int) CashFragment.mTotalCash;
                            // Only in the non-isSky case are the first and third titles rebuilt
                            // with two decimals in the default locale, for example income 8 giving
                            // "label(8.00)". In the isSky case the calls below resend the titles
                            // already held.
                            if (!HelpUtils.isSky()) {
                                float income = ExtensionsKt.getFloat(element.income);
                                String totalTitle = String.format(Locale.getDefault(), "%1$s(%2$.2f)", Arrays.copyOf(new Object[]{CashPagerFragment.this.mStatusStrings[0], Float.valueOf(CashFragment.mTotalCash)}, 2));
                                CashPagerFragment.this.mTitles.set(0, totalTitle);
                                String incomeTitle = String.format(Locale.getDefault(), "%1$s(%2$.2f)", Arrays.copyOf(new Object[]{CashPagerFragment.this.mStatusStrings[2], Float.valueOf(income)}, 2));
                                CashPagerFragment.this.mTitles.set(2, incomeTitle);
                            }
                            DropDownTabLayout layout = CashPagerFragment.this.mTabLayout;
                            String firstTitle = CashPagerFragment.this.mTitles.get(0);
                            // updateTab is given an empty string in place of a null title.
                            layout.updateTab(0, firstTitle == null ? "" : firstTitle, false);
                            String thirdTitle = CashPagerFragment.this.mTitles.get(2);
                            layout.updateTab(2, thirdTitle == null ? "" : thirdTitle, false);
                        } else {
                            Toast.makeText(YXGApp.Companion.getSInstance(), base.getMsg(), Toast.LENGTH_LONG).show();
                        }
                    }
                }

                @Override
                public void onRequestFinish() {
                }

                @Override
                public void onRequestStart() {
                }
            });
        }
    }

    /**
     * Offers two items with ids "19" and "18"; only the chosen position reaches onItemSelected.
     */
    private final void showDialog() {
        List<BaseListAdapter.IdNameItem> menus = new ArrayList<>();
        menus.add(new BaseListAdapter.IdNameItem("19", YXGApp.Companion.getIdString(R.string.batch_format_string_4579)));
        menus.add(new BaseListAdapter.IdNameItem("18", YXGApp.Companion.getIdString(R.string.batch_format_string_4578)));
        SelectDialogHelper.showItemSelect(getActivity(), menus, (item, type) -> onItemSelected(type));
    }

    /**
     * Acts only while the first page is showing. In checkorder mode, types 0, 1 and 2 are
     * broadcast as the same checkorder value and any other type is ignored. In datatype mode, 0
     * selects "0" and any other type selects "1", followed by a reload of the totals.
     */
    private final void onItemSelected(int type) {
        if (this.mCurrentIndex == 0) {
            if (this.filterType == 1) {
                if (type != 0) {
                    if (type != 1) {
                        if (type == 2) {
                            LocalBroadcastManager.getInstance(YXGApp.Companion.getSInstance()).sendBroadcast(new Intent("com.cyvoro.worker.refresh_cash_action").putExtra("checkorder", 2));
                        }
                    } else {
                        LocalBroadcastManager.getInstance(YXGApp.Companion.getSInstance()).sendBroadcast(new Intent("com.cyvoro.worker.refresh_cash_action").putExtra("checkorder", 1));
                    }
                } else {
                    LocalBroadcastManager.getInstance(YXGApp.Companion.getSInstance()).sendBroadcast(new Intent("com.cyvoro.worker.refresh_cash_action").putExtra("checkorder", 0));
                }
            } else if (this.filterType == 0) {
                if (type == 0) {
                    this.datatype = "0";
                    LocalBroadcastManager.getInstance(YXGApp.Companion.getSInstance()).sendBroadcast(new Intent("com.cyvoro.worker.refresh_cash_action").putExtra("datatype", 0));
                } else {
                    this.datatype = "1";
                    LocalBroadcastManager.getInstance(YXGApp.Companion.getSInstance()).sendBroadcast(new Intent("com.cyvoro.worker.refresh_cash_action").putExtra("datatype", 1));
                }
                loadData();
            }
        }
    }

    public void onDestroy() {
        super.onDestroy();
        // Pairs with the EventBus registration made in onCreate.
        CommonUtils.getEventBus().unregister(this);
    }

    public void onResume() {
        super.onResume();
    }

    public void onClick(View view) {
        view.getId();
    }

    /**
     * Counts from OrderListFragment are ignored here; the tabs are updated by loadData and
     * recordCustomerChange instead.
     */
    public void setTotalCount(int count, String totalMoney) {
    }

    /**
     * Handles only events whose state is 10002. Both branches build the same title: the label for
     * tabIndex modulo 3 plus the message, with "0.00" given to Common.checkEmpty as the fallback.
     * tabIndex must be 0 to 2, because mTitles.set and updateTab use it without wrapping.
     */
    @org.greenrobot.eventbus.Subscribe
    public final void recordCustomerChange(TotalCountModel event) {
        if (10002 == event.state) {
            if (event.count <= 0) {
                int tabIndex = event.tabIndex;
                Object[] formatArgs = {this.mStatusStrings[tabIndex % this.mStatusStrings.length], Common.checkEmpty(event.message, "0.00")};
                String title = String.format("%1$s(%2$s)", Arrays.copyOf(formatArgs, 2));
                this.mTitles.set(tabIndex, title);
            } else {
                int tabIndex = event.tabIndex;
                Object[] formatArgs = {this.mStatusStrings[tabIndex % this.mStatusStrings.length], Common.checkEmpty(event.message, "0.00")};
                String title = String.format("%1$s(%2$s)", Arrays.copyOf(formatArgs, 2));
                this.mTitles.set(tabIndex, title);
            }
            int tabIndex = event.tabIndex;
            String title = this.mTitles.get(tabIndex);
            if (title == null) {
                title = "";
            }
            this.mTabLayout.updateTab(tabIndex, title, false);
        }
    }

    /**
     * Static shortcut to Companion.getTitleStr.
     */
    public static final String getTitleStr(int state) {
        return Companion.getTitleStr(state);
    }

    public static final class Companion {
        private Companion() {
        }

        public final String getTAG() {
            return CashPagerFragment.TAG;
        }

        /**
         * Stores only the state; a caller that needs preselected ids has to add "selected_ids" to
         * the arguments itself.
         */
        public final CashPagerFragment newInstance(int state) {
            CashPagerFragment cashPagerFragment = new CashPagerFragment();
            Bundle bundle = new Bundle();
            bundle.putInt(CashPagerFragment.NAME_ARGS, state);
            cashPagerFragment.setArguments(bundle);
            Common.showLog("CashPagerFragment newInstance");
            return cashPagerFragment;
        }

        /**
         * Starts from a default title, and each matching state check (1, 8, 5, 6, 3, 9) replaces
         * it; other states keep the default. When the Common check on the last line holds, a fixed
         * parenthesised suffix is appended.
         */
        public final String getTitleStr(int state) {
            String title = YXGApp.Companion.getIdString(R.string.batch_format_string_3562);
            if (1 == state) {
                title = YXGApp.Companion.getIdString(R.string.batch_format_string_3563);
            }
            if (8 == state) {
                title = YXGApp.Companion.getIdString(R.string.batch_format_string_3564);
            }
            if (5 == state) {
                title = YXGApp.Companion.getIdString(R.string.batch_format_string_3565);
            }
            if (6 == state) {
                title = YXGApp.Companion.getIdString(R.string.batch_format_string_3566);
            }
            if (3 == state) {
                title = YXGApp.Companion.getIdString(R.string.batch_format_string_3567);
            }
            if (9 == state) {
                title = YXGApp.Companion.getIdString(R.string.batch_format_string_3568);
            }
            return Common.isSkyworth() ? title + "(不含税)" : title;
        }

        /**
         * Returns the static arrays themselves, so writing into them changes the menu entries for
         * every instance.
         */
        public final String[] getSAccepts() {
            return CashPagerFragment.sAccepts;
        }

        public final String[] getSFilter() {
            return CashPagerFragment.sFilter;
        }
    }
}
