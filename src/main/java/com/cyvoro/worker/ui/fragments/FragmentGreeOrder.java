/*
 * Hosts three tabs in a ViewPager backed by a FragmentPagerAdapter, showing the accept, doing and
 * finished order fragments. Tab titles live in the static TITLES array. A Channel event addressed
 * to this fragment replaces one title with a count, and the TabLayout is then rebound to the pager
 * so it reads the titles again.
 */
package com.cyvoro.worker.ui.fragments;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.ui.response.Channel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FragmentGreeOrder extends BaseFragment {
    /**
     * Static, so titles rewritten by events outlive this fragment and are shown by any later
     * instance in the same process.
     */
    private static String TITLES[] = {YXGApp.getIdString(R.string.batch_format_string_2792), YXGApp.getIdString(R.string.batch_format_string_2793), YXGApp.getIdString(R.string.batch_format_string_2794)};
    private ViewPager mViewPager;
    private TabLayout tableLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        // Unregisters before super.onDestroy, matching the register in onCreate.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void getFirstData() {

    }

    @Override
    public void getNextData() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initLayout() {
        mLayoutID = R.layout.fragment_gree_order;
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvent(Channel channel) {
        if (className.contains(channel.getReceiver())) {
            // hands is split on "x" into a tab number and a count; e.g. "1x5" gives the second tab
            // a (5) suffix. A first part other than 0, 1 or 2 leaves every title unchanged.
            String[] hands = String.valueOf(channel.getHands()).split("x");
            if ("0".equals(hands[0])) {
                TITLES[0] = "待预约" + "(" + hands[1] + ")";
            } else if ("1".equals(hands[0])) {
                TITLES[1] = "处理中" + "(" + hands[1] + ")";
            } else if ("2".equals(hands[0])) {
                TITLES[2] = "已完单" + "(" + hands[1] + ")";
            }

            // setupWithViewPager rebuilds the tabs from getPageTitle, which makes the new count
            // visible.
            tableLayout.setupWithViewPager(mViewPager);
        }

    }

    @Override
    public View initView(View view) {
        tableLayout = (TabLayout) view.findViewById(R.id.sliding_tablayout);
        mViewPager = (ViewPager) view.findViewById(R.id.view_pager);
        mViewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {

            @Override
            public CharSequence getPageTitle(int position) {
                return TITLES[position];
            }

            @Override
            public int getCount() {
                return TITLES.length;
            }

            @Override
            public Fragment getItem(int position) {
                // Position 0 gives GreeOrderAcceptFragment and 2 gives GreeOrderFinishedFragment;
                // every other position, here only 1, gives GreeOrderDoingFragment.
                Fragment fragment;
                if (position == 0) {
                    fragment = new GreeOrderAcceptFragment();
                } else if (position == 2) {
                    fragment = new GreeOrderFinishedFragment();
                } else {
                    fragment = new GreeOrderDoingFragment();
                }
                return fragment;
            }
        });
        tableLayout.setupWithViewPager(mViewPager);
        return view;
    }
}
