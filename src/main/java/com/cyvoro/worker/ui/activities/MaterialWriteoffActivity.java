/*
 * Shows write-off records on two tabbed pages, not written off and written off, in a ViewPager
 * with the dataType extra as its title. initLayout reads the intent extras before initView uses
 * them, and without a dataType the view setup is skipped. Each page is a FragmentMatWriteoff
 * created with "0" or "1", and TITLES0 supplies the titles by position. Destroying the screen
 * resets the shared parts filter.
 */
package com.cyvoro.worker.ui.activities;

import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.cyvoro.worker.R;
import com.cyvoro.worker.SharedData;
import com.cyvoro.worker.ui.fragments.Filter;
import com.cyvoro.worker.ui.fragments.FragmentMatWriteoff;
import com.cyvoro.worker.ui.response.Channel;
import com.cyvoro.worker.ui.response.CtrlResponse;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MaterialWriteoffActivity extends RBaseActivity {

    private static final String[] TITLES0 = new String[]{"未核销", "已核销"};

    private ViewPager mViewPager;
    private TabLayout mTabLayout;
    private List<Fragment> mBaseFragmentList = new ArrayList<>();
    private String[] datas = null;
    private CtrlResponse mCtrlResponse;
    private String dataType;
    private String code;

    /**
     * EventBus delivers Channel events on the main thread; only those whose receiver is
     * "FragmentMatWriteoff" call getFirstData.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvent(Channel msg) {
        if (msg.getReceiver().equals("FragmentMatWriteoff")) {
            getFirstData();
        }
    }

    @Override
    public void initData() {
    }

    @Override
    public void initLayout() {
        // Runs before initView, which relies on the dataType read here.
        mCtrlResponse = (CtrlResponse) getIntent().getSerializableExtra("ctrl response");
        dataType = getIntent().getStringExtra("dataType");
        code = getIntent().getStringExtra("data");
        mLayoutID = R.layout.activity_store_ctrl_tab_with_scroll;
    }

    @Override
    public void initView() {
        // A missing or empty dataType returns before the toolbar, pager and tabs are set up.
        if (dataType == null || dataType.length() == 0) {
            return;
        }
        Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar);
        mToolbar.setTitle(dataType);
        setSupportActionBar(mToolbar);
        mToolbar.setNavigationOnClickListener(view -> finish());
        mViewPager = (ViewPager) findViewById(R.id.view_pager);
        mTabLayout = (TabLayout) findViewById(R.id.tab_layout);
        // With two pages and a limit of 1, the page next to the visible one is also kept alive, so
        // both fragments stay alive.
        mViewPager.setOffscreenPageLimit(1);
        // The page count comes from datas, so TITLES0 and mBaseFragmentList must have the same
        // length and order: index 0 is the "0" fragment with the first title.
        datas = TITLES0;
        mBaseFragmentList.add(FragmentMatWriteoff.newInstance("0"));
        mBaseFragmentList.add(FragmentMatWriteoff.newInstance("1"));
        mViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return datas.length;
            }

            @Override
            public Fragment getItem(int position) {
                return mBaseFragmentList.get(position);
            }

            /**
             * 重写了此方法,在这个方法定义得tabLayout的title
             */
            @Override
            public CharSequence getPageTitle(int position) {
                return datas[position];
            }
        });
        // Creates one tab per adapter page and labels each with getPageTitle.
        mTabLayout.setupWithViewPager(mViewPager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Replaces the shared parts filter with a new default Filter when this screen is
        // destroyed.
        SharedData.Companion.getInstance().getPartsFilter().setValue(new Filter());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without inflating any items, so the options menu gets no entries from this
        // activity.
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        return super.onPrepareOptionsMenu(menu);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void getFirstData() {
    }

    @Override
    public void getNextData() {

    }
}
