/*
 * Hosts five FragmentOrderList tabs in a ViewPager for one CountOrder. Each tab is created with
 * one of the order-type codes in STATES and with its toolbar hidden. A countNode request fills the
 * tab labels with per-state counts, and any Channel event repeats that request. The search button
 * forwards the typed keyword to whichever list is visible.
 */
package com.cyvoro.worker.ui.fragments;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.databinding.FragmentOrderPagerBinding;
import com.cyvoro.worker.model.NodeCount;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.response.Channel;
import com.cyvoro.worker.ui.response.CountOrder;
import com.cyvoro.worker.ui.response.ObjectCtrl;
import com.cyvoro.worker.utils.Common;


import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

public class FragmentOrderPager extends BaseBindFragment<FragmentOrderPagerBinding > {
    private CountOrder mCountOrder;
    /**
     * TITLES, STATES and contents are index-aligned, so tab i shows TITLES[i] and filters by
     * STATES[i]; all three must keep length 5 together.
     */
    private static final String[] TITLES = { YXGApp.getIdString(R.string.batch_format_string_2918),  YXGApp.getIdString(R.string.batch_format_string_2919),  YXGApp.getIdString(R.string.batch_format_string_2920),  YXGApp.getIdString(R.string.batch_format_string_2921),  YXGApp.getIdString(R.string.batch_format_string_2922)};
    private static final String[] STATES = { "", "0", "1", "2", "9"};

    /**
     * Holds the fragment the pager actually shows at each position and is filled by getItem and
     * instantiateItem, so entries stay null until a page is created.
     */
    private FragmentOrderList[] contents = new FragmentOrderList[5];

    @Override
    public void initBundle(Bundle bundle) {
        mCountOrder = (CountOrder) bundle.getSerializable("content");
    }

    @Override
    public void initData() {
        // Only the tab counts are fetched here; each list tab loads its own orders.
        getNodeCount();
    }

    private void getNodeCount () {
        Retro.get().countNode( mUserModel.getToken(), mUserModel.getUserid(), mCountOrder.getType())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObjectCtrl<NodeCount>() {
                    @Override
                    public void success(NodeCount nodeCount) {
                        // The order must match TITLES: all, then the three waiting or in-service
                        // states, then the check state. updateTable pairs them by index.
                        String[] states = {
                                nodeCount.getAll(),
                                nodeCount.getStaydispatch(),
                                nodeCount.getStayappoint(),
                                nodeCount.getService(),
                                nodeCount.getStaycheck()
                        };
                        updateTable(states);
                    }
                });
    }
    @Override
    public boolean eventBusEnable() {
        return true;
    }


    @Override
    public void initLayout() {
        mLayoutID = R.layout.fragment_order_pager;
    }

    @Override
    public void initView() {
        baseBind.toolbar.setTitle(mCountOrder.getTitle());
        // The back arrow closes the whole host activity, not just this fragment.
        baseBind.toolbar.setNavigationOnClickListener(v -> mActivity.finish());
        baseBind.btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int page = baseBind.viewPager.getCurrentItem();
                // Reads the search box through Common.checkEmpty before passing the text on.
                String key = Common.checkEmpty(baseBind.inputBox);
                // getCurrentItem is the index of the visible page, whose fragment is recorded in
                // instantiateItem.
                contents[page].search(key);
            }
        });
        // BEHAVIOR_SET_USER_VISIBLE_HINT keeps the older visibility-hint lifecycle for the child
        // lists rather than resuming only the current page.
        baseBind.viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT) {
            @Override
            public int getCount() {
                return TITLES.length;
            }

            @Override
            public Fragment getItem(int position) {
                // Creates each list once and caches it, so the adapter never builds two fragments
                // for the same position.
                if (contents[position] == null) {
                    contents[position] = FragmentOrderList.newInstance(mCountOrder, STATES[position], false);
                }

                return contents[position];
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // The FragmentManager may return a fragment restored from saved state instead of
                // calling getItem; storing that instance keeps contents pointing at the page on
                // screen.
                FragmentOrderList fragment = (FragmentOrderList) super.instantiateItem(container, position);
                contents[position] = fragment;
                return fragment;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return TITLES[position];
            }
        });
        // setupWithViewPager builds one tab per page from getPageTitle. updateTable later replaces
        // those plain titles with titles carrying counts.
        baseBind.tabLayout.setupWithViewPager(baseBind.viewPager);
    }


    public static FragmentOrderPager newInstance(CountOrder countOrder) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("content", countOrder);
        FragmentOrderPager fragmentOrderList = new FragmentOrderPager();
        fragmentOrderList.setArguments(bundle);
        return fragmentOrderList;
    }

    /**
     * Appends each count in brackets to its title. If countNode returns staydispatch "4", tab 1
     * reads TITLES[1] + "(4)". Missing tabs are skipped because getTabAt can return null.
     */
    private void updateTable(String[] countList) {
        for (int i = 0; i < baseBind.tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = baseBind.tabLayout.getTabAt(i);
            if (tab != null) {
                tab.setText(TITLES[i] + "("+countList[i] +")");
            }
        }
    }

    @Override
    public void onMessage(Channel channel) {
        getNodeCount();
    }
}
