/*
 * A fragment that shows one tab and one StatisticsItemFragment page for each of five fixed
 * categories, all built up front in initTab, with the pager and the tab strip kept in sync.
 * Changing page or tab runs selectPage, which stores the current TabEntity and its numeric type in
 * mType and switches the search hint. A search, typed or filled in from the scanner result for
 * request 3000, packs mType, role, roleType and the tab title into an intent that opens
 * InnerAcceptFragment. The role and roleType values come from the arguments given to getInstance
 * and are copied into every page model and search.
 */
package com.cyvoro.worker.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.cyvoro.worker.R;
import com.cyvoro.worker.adapter.CarouselDateAdapter;
import com.cyvoro.worker.adapter.OrderPagerAdapter;
import com.cyvoro.worker.databinding.FragmentDepotBinding;
import com.cyvoro.worker.model.StatisticsModel;
import com.cyvoro.worker.ui.BaseFragment;
import com.cyvoro.worker.ui.CustomScannerActivity;
import com.cyvoro.worker.ui.myorder.InnerAcceptFragment;
import com.cyvoro.worker.utils.DatePickerCompat;
import com.cyvoro.worker.utils.DateUtil;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.LogUtils;
import com.cyvoro.worker.widget.TabEntity;
import com.cyvoro.worker.widget.carousel.CarouselLayoutManager;
import com.cyvoro.worker.widget.carousel.CarouselZoomPostLayoutListener;
import com.cyvoro.worker.widget.carousel.CenterScrollListener;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import pl.rspective.pagerdatepicker.view.DateRecyclerView;

/**
 * Receives scanner results through onActivityResult and picked dates through processDateSet.
 */
public class DepotPartsFragment extends BaseFragment implements View.OnClickListener, DatePickerCompat.OnDateSetListener {
    private FragmentDepotBinding depotBinding;
    private OrderPagerAdapter pagerAdapter;
    public static final String TAG = LogUtils.makeLogTag(DepotPartsFragment.class);

    private ArrayList<com.flyco.tablayout.listener.CustomTabEntity> entities = new ArrayList<>();
    private TabEntity mTabEntity;
    /**
     * Category type of the selected tab. It starts as the ORDER_STATE argument, or 1 if there is
     * none, and is replaced only when selectPage runs.
     */
    private int mType = 1;
    /**
     * Taken from ORDER_FROM. A value of 7 together with roleType 0 marks each page model as
     * isServer.
     */
    private int role = 5;
    /**
     * Taken from ORDER_REDISPATCH. It is sent unchanged as the is_head extra of a search.
     */
    private int roleType = 0;

    /**
     * The three ints are stored under the argument keys that onCreate reads back, so a recreated
     * fragment gets the same state.
     */
    public static DepotPartsFragment getInstance(int from, int state, int redispatch) {
        DepotPartsFragment fragment = new DepotPartsFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("ORDER_STATE", state);
        bundle.putInt("ORDER_FROM", from);
        bundle.putInt("ORDER_REDISPATCH", redispatch);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Passes 0 as the redispatch value, which is also the default onCreate uses when the key is
     * missing.
     */
    public static DepotPartsFragment getInstance(int from, int state) {
        return getInstance(from, state, 0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The layout id and the argument fields are set before super.onCreate, so they are in
        // place when the base class runs its own creation logic.
        layout = R.layout.fragment_depot;

        if (getArguments() != null){
            mType = getArguments().getInt("ORDER_STATE", 1);
            role = getArguments().getInt("ORDER_FROM", role);
            roleType = getArguments().getInt("ORDER_REDISPATCH", 0);
        }

        super.onCreate(savedInstanceState);
    }

    private boolean isClaim(){
        return  (role == 7 || role == 8);
    }


    @Override
    public void initView(View view) {
        // The cast only happens when the binding really is a FragmentDepotBinding. The calls below
        // dereference depotBinding, so that binding type is a precondition.
        if (dataBinding instanceof FragmentDepotBinding)
            this.depotBinding = (FragmentDepotBinding) dataBinding;

        this.depotBinding.skyHead.getRoot().setVisibility(View.GONE);
        this.initTab();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 3000 matches the one the scan button passes to startActivityForResult.
        // Cancelled or empty scans change nothing.
        if (Activity.RESULT_OK == resultCode && requestCode == 3000) {
            String number = data.getStringExtra("SCAN_RESULT");
            if (!TextUtils.isEmpty(number)) {
                this.depotBinding.skyHead.innerSearchEt.setText(number.trim());
                this.search(this.depotBinding.skyHead.innerSearchEt.getText().toString().trim());
            }
        }
    }

    private void initTab(){
        this.entities.add(new TabEntity("全部", "0"));
        this.entities.add(new TabEntity("彩电", "1"));
        this.entities.add(new TabEntity("冰箱", "2"));
        this.entities.add(new TabEntity("洗衣机", "3"));
        this.entities.add(new TabEntity("空调", "4"));

        // Preset to the first tab so that search() has a title to use before the user selects any
        // tab.
        this.mTabEntity = (TabEntity) this.entities.get(0);

        // True whenever there are at most five tabs, which includes the current five, so the tabs
        // share the width equally instead of scrolling.
        this.depotBinding.slidingTablayout.setTabSpaceEqual(this.entities.size() <= 5);


        List<Fragment> fragments = new ArrayList<>();
        List<String> titles = new ArrayList<String>();
        for (com.flyco.tablayout.listener.CustomTabEntity entity : this.entities){
            TabEntity entity1 = (TabEntity) entity;
            StatisticsModel statisticsModel = new StatisticsModel();
            // Each tab's type string is a decimal digit, so parsing cannot fail. For example, the
            // third tab gives state 2.
            statisticsModel.state = Integer.valueOf(entity1.type);
            statisticsModel.title = entity1.title;
            statisticsModel.role = this.role;
            // For example, role 7 with roleType 0 gives true, while role 8 or roleType 1 gives
            // false.
            statisticsModel.isServer = ((this.roleType == 0) && (this.role == 7));
            titles.add(entity1.title);

            LogUtils.LOGD(TAG, "initRecyclerView add StatisticsItemFragment StatisticsModel=" + statisticsModel);
            fragments.add(StatisticsItemFragment.getInstance(statisticsModel));
        }

        this.pagerAdapter = new OrderPagerAdapter(this.getChildFragmentManager(), fragments, titles);
        this.depotBinding.datePager.setAdapter(pagerAdapter);


        // The limit equals the number of tabs, so no StatisticsItemFragment page is destroyed when
        // the user moves between tabs.
        this.depotBinding.datePager.setOffscreenPageLimit(this.entities.size()); // 保持全部页面缓存
        this.depotBinding.slidingTablayout.setViewPager(this.depotBinding.datePager);

        // A swipe updates the selection through this listener and a tab tap goes through
        // onTabSelect below, so both routes reach selectPage.
        this.depotBinding.datePager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectPage(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {
            }
        });

        int position = 0;

        depotBinding.datePager.setCurrentItem(position);
        depotBinding.slidingTablayout.setCurrentTab(position);

        // 初始化布局
        this.depotBinding.slidingTablayout.invalidate();

        this.depotBinding.slidingTablayout.setOnTabSelectListener(new com.flyco.tablayout.listener.OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                selectPage(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
    }

    /**
     * position indexes the same list that built the pages, so page n always maps to entities[n].
     * Only type "2" gets the alternative hint.
     */
    private void selectPage(int position) {
        if (entities.get(position) instanceof TabEntity) {
            mTabEntity = (TabEntity) entities.get(position);
            mType = Integer.valueOf(mTabEntity.type);

            if ("2".equals(mTabEntity.type)) {
                this.depotBinding.skyHead.innerSearchEt.setHint(R.string.hint_sky_search_board);
            } else {
                this.depotBinding.skyHead.innerSearchEt.setHint(R.string.hint_sky_search);
            }
        }
    }




    /**
     * Captures the tab state at call time, so the result screen reflects the last tab selected
     * through selectPage.
     */
    private void search(String query){
        StatisticsModel model = new StatisticsModel();
        model.state = mType;
        model.role = this.role;
        model.title = this.mTabEntity.title + "查询结果";
        // desc stays null for the first tab (the one shown as the whole set) and carries the tab
        // title for each category tab.
        model.desc  = "全部".equals(this.mTabEntity.title)? null : this.mTabEntity.title;

        // The -1 type and the class name are passed to HelpUtils, which builds an intent that
        // hosts InnerAcceptFragment. The extras below carry the query and the context it needs.
        Intent intent = HelpUtils.generateTypeIntent(this.getContext(), -1, InnerAcceptFragment.class.getName());
        intent.putExtra("statistics_extra", model);
        intent.putExtra("query", query);
        intent.putExtra("role",model.role);
        intent.putExtra("is_head", this.roleType);
        intent.putExtra("is_search", true);
        this.startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.to_date_tv:
            case R.id.from_date_tv:
                // Both date fields open the same dialog, and the picked date comes back to this
                // fragment through processDateSet.
                DatePickerCompat.showDateEditDialog(DepotPartsFragment.this, null);
                break;
            case R.id.search_accept:
                this.search(this.depotBinding.skyHead.innerSearchEt.getText().toString().trim());
                break;
            case R.id.saoma_iv:
                Intent intent = new Intent(this.getContext(), CustomScannerActivity.class);
                // The result is handled in onActivityResult, which fills the search box and runs
                // search() straight away.
                startActivityForResult(intent, 3000);
                break;
        }
    }

    @Override
    public void processDateSet(int year, int monthOfYear, int dayOfMonth) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, monthOfYear);
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        mType = 1;

    }

    /**
     * Wires a horizontal carousel of date cards to datePager. When a card becomes centred, the
     * pager smoothly scrolls to the page at the same index.
     */
    private void initRecyclerView(DateRecyclerView recyclerView) {
        CarouselLayoutManager layoutManager = new CarouselLayoutManager(0, false);

        layoutManager.addOnItemSelectionListener(new CarouselLayoutManager.OnCenterItemSelectionListener() {
            @Override
            public void onCenterItemChanged(int pos) {

                depotBinding.datePager.setCurrentItem(pos, true);
            }
        });

        layoutManager.setPostLayoutListener(new CarouselZoomPostLayoutListener());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.addOnScrollListener(new CenterScrollListener());
        recyclerView.addItemDecoration(new pl.rspective.pagerdatepicker.view.RecyclerViewInsetDecoration(getActivity(), R.dimen.date_card_insets));

        Date startDate = null;
        Date endDate = null;
        // If either date fails to parse, the exception is only printed, and the adapter receives
        // whichever of the two dates is still null.
        try {
            startDate = pl.rspective.pagerdatepicker.PagerDatePickerDateFormat.DATE_PICKER_DD_MM_YYYY_FORMAT.parse("01-04-2016");
            endDate = pl.rspective.pagerdatepicker.PagerDatePickerDateFormat.DATE_PICKER_DD_MM_YYYY_FORMAT.parse("01-12-2018");
            int pos = this.mType;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(new CarouselDateAdapter(startDate, endDate, null));

        // Replaces the pager adapter with one page per date. Each page model takes its date from
        // pageData in milliseconds and reads mType and role when the page is created, not when the
        // adapter is set.
        pl.rspective.pagerdatepicker.adapter.DatePagerFragmentAdapter adapter = new pl.rspective.pagerdatepicker.adapter.DatePagerFragmentAdapter(getFragmentManager(), recyclerView.getDateAdapter()) {
            @Override
            protected Fragment getFragment(int position, long pageData) {

                final StatisticsModel model = new StatisticsModel();
                model.day = DateUtil.getDay(pageData);
                model.date = new Date(pageData);
                model.state = mType;
                model.role = role;
                LogUtils.LOGD(DepotPartsFragment.TAG, "getFragment position=" + position + ",model=" + model);

                return  StatisticsItemFragment.getInstance(model);
            }
        };
        depotBinding.datePager.setAdapter(adapter);
        // Links the date list and the pager so that scrolling either one moves the other. The
        // listener methods below only log.
        recyclerView.setPager(depotBinding.datePager);
        recyclerView.setDatePickerListener(new DateRecyclerView.DatePickerListener() {
            @Override
            public void onDatePickerPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onDatePickerPageSelected(int position) {
                LogUtils.LOGD("wangyl","onDatePickerPageSelected position="+position);
            }

            @Override
            public void onDatePickerPageStateChanged(int state) {

            }

            @Override
            public void onDatePickerItemClick(pl.rspective.pagerdatepicker.model.DateItem item, int position) {
                LogUtils.LOGD("wangyl","onDatePickerItemClick position="+position);
            }
        });
    }
}
