/*
 * Builds a tabbed screen whose pages, titles, layout and toolbar menu are all chosen by the
 * dataType extra of the launching Intent. initLayout reads the extras and picks a layout. initView
 * matches dataType against string resources to fill a title array and a parallel fragment list,
 * which a FragmentPagerAdapter serves to the ViewPager and TabLayout. The menu methods branch on
 * the same value, so action_new_order starts NowReceiveActivty or AddBuyActivity depending on the
 * type. onDestroy resets the shared parts filter.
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
import com.cyvoro.worker.SharedData;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.ui.fragment.LogisticsListFragment;
import com.cyvoro.worker.ui.fragment.LogisticsWaitListFragment;
import com.cyvoro.worker.ui.fragments.Filter;
import com.cyvoro.worker.ui.fragments.FragmentBranckStock;
import com.cyvoro.worker.ui.fragments.FragmentBuyOrder;
import com.cyvoro.worker.ui.fragments.FragmentBuyVerifed;
import com.cyvoro.worker.ui.fragments.FragmentBuyVerifying;
import com.cyvoro.worker.ui.fragments.FragmentHandled;
import com.cyvoro.worker.ui.fragments.FragmentLocalStock;
import com.cyvoro.worker.ui.fragments.FragmentNiceGoods;
import com.cyvoro.worker.ui.fragments.FragmentReceive;
import com.cyvoro.worker.ui.fragments.FragmentSendOrder;
import com.cyvoro.worker.ui.response.CtrlResponse;

import java.util.ArrayList;
import java.util.List;

public class StoreCtrlNewActivity extends RBaseActivity {
    private ViewPager mViewPager;
    private TabLayout mTabLayout;

    private List<Fragment> mBaseFragmentList = new ArrayList<>();

    private CtrlResponse mCtrlResponse;
    private String[] datas = null;

    private String dataType;
    private String code;

    private static final String[] TITLES0 = new String[]{
            YXGApp.getIdString(R.string.batch_format_string_5151),
            YXGApp.getIdString(R.string.batch_format_string_5152)};

    private static final String[] TITLES3 = new String[]{
            YXGApp.getIdString(R.string.batch_format_string_5151),
            YXGApp.getIdString(R.string.batch_format_string_5154),
            YXGApp.getIdString(R.string.batch_format_string_5152),};


    private static final String[] TITLES1 = new String[]{
            YXGApp.getIdString(R.string.batch_format_string_5148),
            YXGApp.getIdString(R.string.batch_format_string_5149),
            YXGApp.getIdString(R.string.batch_format_string_5150)};

    private static final String[] TITLES2 = new String[]{
            YXGApp.getIdString(R.string.batch_format_string_5159),
            YXGApp.getIdString(R.string.batch_format_string_5160),
            YXGApp.getIdString(R.string.batch_format_string_5161),};

    private static final String[] TITLES4 = new String[]{
            YXGApp.getIdString(R.string.batch_format_string_5162),
            YXGApp.getIdString(R.string.batch_format_string_5163),
            YXGApp.getIdString(R.string.batch_format_string_5164),};

    @Override
    public void initLayout() {
        mCtrlResponse = (CtrlResponse) getIntent().getSerializableExtra("ctrl response");
        dataType = getIntent().getStringExtra("dataType");
        code = getIntent().getStringExtra("data");
        // Only type 5165 gets the non-scrolling tab layout. Every other value, including unmatched
        // ones, gets the scrollable layout.
        if (dataType.equals(YXGApp.getIdString(R.string.batch_format_string_5165))) {
            mLayoutID = R.layout.activity_store_ctrl_tab_no_scroll;
        } else {
            mLayoutID = R.layout.activity_store_ctrl_tab_with_scroll;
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
        // This keeps one page on each side of the current one alive. With three tabs, standing on
        // the middle tab holds all three pages.
        mViewPager.setOffscreenPageLimit(1);
        // Each branch assigns a title array and adds its fragments in matching order, because
        // getPageTitle(i) labels getItem(i). A type that matches no branch leaves datas null and
        // the pager empty.
        if (dataType.equals(YXGApp.getIdString(R.string.batch_format_string_5166))) {
            datas = TITLES0;
            // The loop runs over TITLES0, which has length 2. At i = 0 it adds
            // FragmentSendOrder.getInstance(0), and at i = 1 it adds a FragmentHandled built with
            // the same type string, giving the same two pages that two direct adds would.
            for (int i = 0; i < TITLES0.length; i++) {
                if (i == 0) {
                    mBaseFragmentList.add(FragmentSendOrder.getInstance(0));
                } else if (i == 1) {
                    mBaseFragmentList.add(FragmentHandled.newInstance(YXGApp.getIdString(R.string.batch_format_string_5166)));
                }
            }
        } else if (dataType.equals(YXGApp.getIdString(R.string.batch_format_string_5168))) {
            datas = TITLES0;
            // Both list fragments get the same first, third and fourth arguments and differ only
            // in the second: 1 for the first tab and 2 for the second.
            mBaseFragmentList.add(LogisticsWaitListFragment.newInstance(1, 1, true, null));
            mBaseFragmentList.add(LogisticsListFragment.newInstance(1, 2, true, null));

        } else if (dataType.equals(YXGApp.getIdString(R.string.batch_format_string_5169))) {
            datas = TITLES0;
            mBaseFragmentList.add(new FragmentReceive());
            // FragmentHandled gets this branch's own type string, just as the 5166 branch passes
            // 5166.
            mBaseFragmentList.add(FragmentHandled.newInstance(YXGApp.getIdString(R.string.batch_format_string_5169)));

        } else if (dataType.equals(YXGApp.getIdString(R.string.batch_format_string_5171))) {
            datas = TITLES1;
            mBaseFragmentList.add(new FragmentNiceGoods());
            mBaseFragmentList.add(new FragmentLocalStock());
            mBaseFragmentList.add(new FragmentBranckStock());

        } else if (dataType.equals(YXGApp.getIdString(R.string.batch_format_string_5172))) {
            datas = TITLES2;
            mBaseFragmentList.add(new FragmentBuyOrder());
            mBaseFragmentList.add(new FragmentBuyVerifying());
            mBaseFragmentList.add(new FragmentBuyVerifed());
        } else if (dataType.equals(YXGApp.getIdString(R.string.batch_format_string_5173))) {
            //采购
            datas = TITLES0;
            // Each tab gets its own FragmentBuyOrder instance, told apart only by the int passed
            // to newInstance. Type 5173 passes 0 and 1, and type 5174 passes 2, 3 and 9.
            mBaseFragmentList.add(FragmentBuyOrder.newInstance(0));
            mBaseFragmentList.add(FragmentBuyOrder.newInstance(1));
        } else if (dataType.equals(YXGApp.getIdString(R.string.batch_format_string_5174))) {
            //采购单
            datas = TITLES3;
            mBaseFragmentList.add(FragmentBuyOrder.newInstance(2));
            mBaseFragmentList.add(FragmentBuyOrder.newInstance(3));
            mBaseFragmentList.add(FragmentBuyOrder.newInstance(9));
        }
        // Fragments are built once in the list above, and getItem hands out those same instances
        // whenever the adapter needs a page it has not already attached.
        mViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                // Null datas gives zero pages, so neither list is indexed for an unmatched type.
                return datas == null ? 0 : datas.length;
            }

            @Override
            public Fragment getItem(int position) {
                return mBaseFragmentList.get(position);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return datas[position];
            }
        });
        mTabLayout.setupWithViewPager(mViewPager);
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
    public boolean onCreateOptionsMenu(Menu menu) {

        // Types 5166 and 5953 get the scan menu, and types 5173 and 5174 get the buy menu. Any
        // other type returns false, so no options menu is shown.
        if (dataType.equals(YXGApp.getIdString(R.string.batch_format_string_5166)) || dataType.equals(YXGApp.getIdString(R.string.batch_format_string_5953))) {
            getMenuInflater().inflate(R.menu.option_menu_scan_depot, menu);
            return true;
        } else if (dataType.equals(YXGApp.getIdString(R.string.batch_format_string_5173)) || dataType.equals(YXGApp.getIdString(R.string.batch_format_string_5174))) {
            getMenuInflater().inflate(R.menu.option_menu_store_buy, menu);
            return true;
        }
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After the superclass teardown, a fresh Filter replaces the value held by the shared
        // parts filter, so later readers of that shared holder start from a new Filter.
        SharedData.Companion.getInstance().getPartsFilter().setValue(new Filter());

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // For the scan-menu types, action_new_order opens NowReceiveActivty with "is scan" set to
        // true. The operate extra is string 2929 for type 5953 and string 2629 for type 5166.
        if (dataType.equals(YXGApp.getIdString(R.string.batch_format_string_5166)) || dataType.equals(YXGApp.getIdString(R.string.batch_format_string_5953))) {
            if (id == R.id.action_new_order) {
                Intent intent = new Intent(mContext, NowReceiveActivty.class);
                if (dataType.equals(YXGApp.getIdString(R.string.batch_format_string_5953))) {
                    intent.putExtra("operate", YXGApp.getIdString(R.string.batch_format_string_2929));

                } else {
                    intent.putExtra("operate", YXGApp.getIdString(R.string.batch_format_string_2629));

                }
                intent.putExtra("is scan", true);
                startActivity(intent);
            }

        } else if (dataType.equals(YXGApp.getIdString(R.string.batch_format_string_5173)) || dataType.equals(YXGApp.getIdString(R.string.batch_format_string_5174))) {
            if (id == R.id.action_new_order) {
                startActivity(new Intent(mContext, AddBuyActivity.class));
            }
        }

        // Every selection, handled above or not, is still passed to the superclass, and its result
        // is returned.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // findItem returns null when the inflated menu has no action_new_order item or when no
        // menu was inflated, which is why the null check is needed.
        MenuItem item = menu.findItem(R.id.action_new_order);
        if (item != null) {
            // Only type 5166 gets the first title. Any other type whose menu has this item,
            // including 5953 and the buy types, gets the second title.
            if (dataType.equals(YXGApp.getIdString(R.string.batch_format_string_5166))) {
                item.setTitle("添加出库");
            } else {
                item.setTitle("添加入库");

            }

        }
        return super.onPrepareOptionsMenu(menu);
    }
}
