/*
 * Hosts two tabs over one list of RevertItem taken from the activity bundle. The list is stored in
 * DataHolder, where each child tab reads its own slice by tab index. Child tabs call updateTab to
 * show their item counts in the tab titles. Unless justShow is set, submit posts a Channel with no
 * object to "FragmentWicked" and closes.
 */
package com.cyvoro.worker.ui.fragments;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.cyvoro.worker.R;
import com.cyvoro.worker.databinding.FragmentHasWickedBinding;
import com.cyvoro.worker.ui.response.Channel;
import com.cyvoro.worker.ui.response.RevertItem;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class FragmentHasWicked extends BaseBindFragment<FragmentHasWickedBinding> {

    private boolean justShow = false;

    private String[] titles = {"签收", "作废"};

    @Override
    public void initData() {

    }

    @Override
    public void initActivityBundle(Bundle bundle) {
        List<RevertItem> added = (List<RevertItem>) bundle.getSerializable("has_added");
        justShow = bundle.getBoolean("justShow", false);
        // Has to happen before the child tabs build their lists, because they read their data from
        // DataHolder by position.
        DataHolder.get().setDatas(added);
    }

    @Override
    public void initLayout() {
        mLayoutID = R.layout.fragment_has_wicked;
    }

    @Override
    public void initView() {
        // In show-only mode submit is hidden, so the screen can only be closed through the
        // toolbar.
        if (justShow) {
            baseBind.submit.setVisibility(View.GONE);
        } else {
            baseBind.submit.setVisibility(View.VISIBLE);
            baseBind.submit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Channel channel = new Channel<>();
                    channel.setReceiver("FragmentWicked");
                    EventBus.getDefault().post(channel);
                    finish();
                }
            });
        }
        baseBind.toolbar.setNavigationOnClickListener(v -> finish());
        // Each page is created from its index, and the child uses that index both to pick its
        // slice in DataHolder and to address its tab.
        baseBind.viewpager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT) {

            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public Fragment getItem(int position) {
                return FragmentHasWickedChild.newInstance(position);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }

        });
        baseBind.tabLayout.setupWithViewPager(baseBind.viewpager);
    }

    public void updateTab(int position, int count) {
        // position must be 0 or 1; for example position 0 with count 3 shows "签收（3）".
        baseBind.tabLayout.getTabAt(position).setText(titles[position] + "（" + count + "）");
    }
}
