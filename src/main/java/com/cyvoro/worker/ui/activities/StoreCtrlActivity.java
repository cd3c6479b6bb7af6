/*
 * Shows a store-control screen whose layout, tabs, toolbar menu and menu actions all depend on the
 * dataType string read from the launching Intent. initLayout reads the extras and picks mLayoutID
 * by comparing dataType with resolved string resources. initView then uses the same dataType to
 * title the toolbar, fill a title array and a parallel fragment list, and hand both to a ViewPager
 * adapter linked to the TabLayout. onCreateOptionsMenu and onOptionsItemSelected switch on
 * dataType again, so they rely on initLayout having set it.
 */
package com.cyvoro.worker.ui.activities;

import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.ui.dialogs.SelectServiceDialog;
import com.cyvoro.worker.ui.fragments.BaseFragment;
import com.cyvoro.worker.ui.fragments.FragmentBranckStock;
import com.cyvoro.worker.ui.fragments.FragmentBuyOrder;
import com.cyvoro.worker.ui.fragments.FragmentBuyVerifed;
import com.cyvoro.worker.ui.fragments.FragmentBuyVerifying;
import com.cyvoro.worker.ui.fragments.FragmentLocalStock;
import com.cyvoro.worker.ui.response.CtrlResponse;

import java.util.ArrayList;
import java.util.List;

public class StoreCtrlActivity extends RBaseActivity {
    private ViewPager mViewPager;
    private TabLayout mTabLayout;

    private List<BaseFragment> mBaseFragmentList = new ArrayList<>();

    private CtrlResponse mCtrlResponse;
    /**
     * Tab titles for the pager. They stay null unless initView matches a type that has tabs, and
     * getCount treats null as zero pages.
     */
    private String[] datas = null;

    private String dataType;

    private static final String[] TITLES0 = new String[]{
            YXGApp.getIdString(R.string.batch_format_string_5101),
            YXGApp.getIdString(R.string.batch_format_string_5102),
            YXGApp.getIdString(R.string.batch_format_string_5103),
            YXGApp.getIdString(R.string.batch_format_string_5104),
            YXGApp.getIdString(R.string.batch_format_string_5105),
            YXGApp.getIdString(R.string.batch_format_string_5106),
            YXGApp.getIdString(R.string.batch_format_string_5107)};

    private static final String[] TITLES1 = new String[]{
            YXGApp.getIdString(R.string.batch_format_string_5108),
            YXGApp.getIdString(R.string.batch_format_string_5100)};

    private static final String[] TITLES2 = new String[]{
            YXGApp.getIdString(R.string.batch_format_string_5110),
            YXGApp.getIdString(R.string.batch_format_string_5111),
            YXGApp.getIdString(R.string.batch_format_string_5112),};

    @Override
    public void initLayout() {
        // dataType is compared with resolved string text, not resource IDs, so the extra must
        // carry the exact text of one of those resources.
        mCtrlResponse = (CtrlResponse) getIntent().getSerializableExtra("ctrl response");
        dataType = getIntent().getStringExtra("dataType");
        // Types 5101 and 5102 share the full store layout, while 5115 and 5116 both use the
        // non-scrolling tab layout. No other value sets mLayoutID here.
        if (dataType.equals(YXGApp.getIdString(R.string.batch_format_string_5101))
                || dataType.equals(YXGApp.getIdString(R.string.batch_format_string_5102))) {
            mLayoutID = R.layout.activity_store_ctrl;

        } else if (dataType.equals(YXGApp.getIdString(R.string.batch_format_string_5115))) {
            mLayoutID = R.layout.activity_store_ctrl_tab_no_scroll;
        } else if (dataType.equals(YXGApp.getIdString(R.string.batch_format_string_5116))) {
            mLayoutID = R.layout.activity_store_ctrl_tab_no_scroll;
        }
    }

    @Override
    public void initView() {
        // A missing or empty type returns before any view lookup, leaving the toolbar, pager and
        // tabs unset.
        if (dataType == null || dataType.length() == 0) {
            return;
        }
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(dataType);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(v -> finish());
        mViewPager = (ViewPager) findViewById(R.id.view_pager);

        mTabLayout = (TabLayout) findViewById(R.id.tab_layout);

        // datas and mBaseFragmentList must match in length and order, since title i labels
        // fragment i. Only these two types fill them; any other type leaves datas null and the
        // pager empty.
        if (dataType.equals(YXGApp.getIdString(R.string.batch_format_string_5115))) {
            datas = TITLES1;
            mBaseFragmentList.add(new FragmentLocalStock());
            mBaseFragmentList.add(new FragmentBranckStock());
        } else if (dataType.equals(YXGApp.getIdString(R.string.batch_format_string_5116))) {
            datas = TITLES2;
            mBaseFragmentList.add(new FragmentBuyOrder());
            mBaseFragmentList.add(new FragmentBuyVerifying());
            mBaseFragmentList.add(new FragmentBuyVerifed());
        }
        // FragmentPagerAdapter calls getItem only when no fragment for that position is already
        // attached, so returning the prebuilt list entries keeps one instance per tab.
        mViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                // Null datas gives zero pages, so neither getItem nor getPageTitle is asked for a
                // position and neither list is indexed.
                return datas == null ? 0 : datas.length;
            }

            @Override
            public Fragment getItem(int position) {
                return mBaseFragmentList.get(position);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // setupWithViewPager reads these titles to create one tab per page, in the same
                // order as the pages.
                return datas[position];
            }
        });
        mTabLayout.setupWithViewPager(mViewPager);

        // For type 5102 the pager is asked to show position 1, the second page, instead of the
        // first.
        if (dataType.equals(YXGApp.getIdString(R.string.batch_format_string_5102))) {
            mViewPager.setCurrentItem(1);
        }

    }

    /**
     * The activity fetches no data itself, and its pages come only from the fragments added in
     * initView.
     */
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
    public boolean onCreateOptionsMenu(Menu menu) {

        // Only types 5101 and 5116 inflate a menu. Returning false for any other type leaves the
        // toolbar without an options menu.
        if (dataType.equals(YXGApp.getIdString(R.string.batch_format_string_5101))) {
            getMenuInflater().inflate(R.menu.option_menu_store_ctrl, menu);
            return true;
        } else if (dataType.equals(YXGApp.getIdString(R.string.batch_format_string_5116))) {
            getMenuInflater().inflate(R.menu.option_menu_store_buy, menu);
            return true;
        }
        return false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The same action_new_order item acts per type: for 5101 it shows a SelectServiceDialog,
        // and for 5116 it starts AddBuyActivity.
        if (dataType.equals(YXGApp.getIdString(R.string.batch_format_string_5101))) {
            if (id == R.id.action_new_order) {
                SelectServiceDialog mSelectServiceDialog = new SelectServiceDialog();
                mSelectServiceDialog.show(getSupportFragmentManager(), "SelectServiceDialog");
            }
        } else if (dataType.equals(YXGApp.getIdString(R.string.batch_format_string_5116))) {
            if (id == R.id.action_new_order) {
                startActivity(new Intent(mContext, AddBuyActivity.class));
            }
        }

        // Every selection, handled above or not, is still passed to the superclass, and its result
        // is returned.
        return super.onOptionsItemSelected(item);
    }
}
