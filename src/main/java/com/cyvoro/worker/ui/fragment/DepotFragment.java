/*
 * Builds a role-dependent row of tabs over a ViewPager of StatisticsItemFragment pages, and starts
 * order searches for whichever tab is current. onCreate reads role, roleType and a starting state
 * from the arguments. initView then binds the layout, wires the search button and the scan icon,
 * and calls initTab, which builds the tabs and pages. The page-change listener keeps mTabEntity
 * and mType on the selected tab. search, fed by the search box or by a scan result, sends that
 * tab's state and title along with the query to a new screen. Swipe-to-refresh toggles are
 * forwarded to the page on screen.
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
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.OrderPagerAdapter;
import com.cyvoro.worker.callback.SwipeRefreshListener;
import com.cyvoro.worker.databinding.FragmentDepotBinding;
import com.cyvoro.worker.model.StatisticsModel;
import com.cyvoro.worker.ui.BaseFragment;
import com.cyvoro.worker.ui.CustomScannerActivity;
import com.cyvoro.worker.ui.myorder.InnerAcceptFragment;
import com.cyvoro.worker.utils.DatePickerCompat;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.LogUtils;
import com.cyvoro.worker.widget.TabEntity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Tab types are numeric strings, and mType holds the current tab's type parsed as an int, except
 * after processDateSet resets it to 1.
 */
public class DepotFragment extends BaseFragment implements View.OnClickListener, DatePickerCompat.OnDateSetListener, SwipeRefreshListener {
    public static final String TAG = LogUtils.makeLogTag(DepotFragment.class);
    private OrderPagerAdapter pagerAdapter;
    private FragmentDepotBinding depotBinding;
    private ArrayList<TabEntity> entities = new ArrayList<>();
    private int mType = 1;
    /**
     * role picks the tab set in initTab, and 5 is kept when the ORDER_FROM argument is missing.
     */
    private int role = 5;
    private int roleType = 0;
    private TabEntity mTabEntity;

    /**
     * Packs the three values into arguments under the keys onCreate reads back; the two-argument
     * form below passes roleType 0.
     */
    public static DepotFragment getInstance(int role, int type, int roleType) {
        DepotFragment fragment = new DepotFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("ORDER_STATE", type);
        bundle.putInt("ORDER_FROM", role);
        bundle.putInt("ORDER_REDISPATCH", roleType);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static DepotFragment getInstance(int role, int type) {
        return getInstance(role, type, 0);
    }

    /**
     * Fills entities in the order the tabs appear, then creates one page per tab. Roles 7 and 8
     * get eight tabs typed "0" to "7", and role 6 gets "1" and "2". Any other role gets "1", then
     * "2" unless the role is 3, then "5" only for role 2, then "3" and "4". For example, role 2
     * yields 1, 2, 5, 3, 4 and role 3 yields 1, 3, 4.
     */
    private void initTab() {
        if (isClaim()) {
            entities.add(new TabEntity(YXGApp.getIdString(R.string.batch_format_string_4514), "0"));
            entities.add(new TabEntity(YXGApp.getIdString(R.string.batch_format_string_4515), "1"));
            entities.add(new TabEntity(YXGApp.getIdString(R.string.batch_format_string_4516), "2"));
            entities.add(new TabEntity(YXGApp.getIdString(R.string.batch_format_string_4517), "3"));
            entities.add(new TabEntity("LG", "4"));
            entities.add(new TabEntity(YXGApp.getIdString(R.string.batch_format_string_4518), "5"));
            entities.add(new TabEntity(YXGApp.getIdString(R.string.batch_format_string_4519), "6"));
            entities.add(new TabEntity(YXGApp.getIdString(R
                    .string.batch_format_string_4520), "7"));
        } else if (role == 6) {
            entities.add(new TabEntity(YXGApp.getIdString(R.string.batch_format_string_4521), "1"));
            entities.add(new TabEntity(YXGApp.getIdString(R.string.batch_format_string_4522), "2"));
        } else {
            entities.add(new TabEntity(YXGApp.getIdString(R.string.batch_format_string_4523), "1"));
            if (role != 3) {
                entities.add(new TabEntity(YXGApp.getIdString(R.string.batch_format_string_4524), "2"));
            }

            if (role == 2) {
                entities.add(new TabEntity(YXGApp.getIdString(R.string.batch_format_string_4525), "5"));
            }

            entities.add(new TabEntity(YXGApp.getIdString(R.string.batch_format_string_4526), "3"));
            entities.add(new TabEntity(YXGApp.getIdString(R.string.batch_format_string_4527), "4"));
        }
        // Every branch adds at least one tab, so the first entry exists; it becomes the current
        // tab and mType takes its type, replacing whatever ORDER_STATE supplied.
        this.mTabEntity = entities.get(0);
        this.mType = Integer.valueOf(mTabEntity.type);

        List<Fragment> list = new ArrayList<>();
        List<String> titles = new ArrayList<>();

        for (TabEntity entity : entities) {
            StatisticsModel model = new StatisticsModel();
            model.state = Integer.valueOf(entity.type);
            model.title = entity.title;
            model.role = role;
            // isServer is true only for role 7 with roleType 0; role 8 and any non-zero roleType
            // give false.
            model.isServer = (roleType == 0) && (role == 7);
            // The pager title differs from the tab title only for the tab whose title matches
            // string 4516, which is shown with string 4529 instead; that page's model keeps the
            // original title.
            titles.add(YXGApp.getIdString(R.string.batch_format_string_4516).equals(entity.title) ? YXGApp.getIdString(R.string.batch_format_string_4529) : entity.title);
            LogUtils.LOGD(TAG, "initRecyclerView add StatisticsItemFragment StatisticsModel=" + model);
            list.add(StatisticsItemFragment.getInstance(model));
        }
        pagerAdapter = new OrderPagerAdapter(getChildFragmentManager(), list, titles);
        depotBinding.datePager.setAdapter(pagerAdapter);
        // A limit equal to the tab count keeps every page alive, so switching tabs does not
        // recreate their fragments.
        depotBinding.datePager.setOffscreenPageLimit(entities.size());
        depotBinding.slidingTablayout.setupWithViewPager(depotBinding.datePager);
        // Only onPageSelected does anything: it moves the current tab and updates the search hint.
        depotBinding.datePager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int arg0) {
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageSelected(int arg0) {
                DepotFragment.this.selectPage(arg0);
            }
        });
        depotBinding.datePager.setCurrentItem(0);
    }

    private boolean isClaim() {
        return role == 7 || role == 8;
    }

    /**
     * Needs initTab to have run, since it reads mTabEntity. The model carries the current tab's
     * state and role, its title plus string 4530, and a desc that is null only when the tab title
     * equals string 4514, the first tab of the eight-tab set. The query, the role, roleType as
     * is_head and an is_search flag travel as extras to a screen hosting InnerAcceptFragment.
     */
    private void search(String key) {
        StatisticsModel model = new StatisticsModel();
        model.state = mType;
        model.role = role;
        model.title = mTabEntity.title + YXGApp.getIdString(R.string.batch_format_string_4530);
        model.desc = YXGApp.getIdString(R.string.batch_format_string_4514).equals(mTabEntity.title) ? null : mTabEntity.title;
        Intent intent = HelpUtils.generateTypeIntent(getContext(), -1, InnerAcceptFragment.class.getName());
        intent.putExtra("statistics_extra", model);
        intent.putExtra("query", key);
        intent.putExtra("role", model.role);
        intent.putExtra("is_head", roleType);
        intent.putExtra("is_search", true);
        startActivity(intent);
    }

    /**
     * Tab type "2" gets the board search hint and every other type the default hint. Which tab
     * carries type "2" depends on the role: for example, the third tab for roles 7 and 8, but the
     * second for role 6.
     */
    private void selectPage(int position) {
        if (entities.get(position) instanceof TabEntity) {
            mTabEntity = entities.get(position);
            mType = Integer.valueOf(mTabEntity.type);
            if ("2".equals(mTabEntity.type)) {
                depotBinding.skyHead.innerSearchEt.setHint(R.string.hint_sky_search_board);
            } else {
                depotBinding.skyHead.innerSearchEt.setHint(R.string.hint_sky_search);
            }
        } else {
            depotBinding.skyHead.innerSearchEt.setHint(R.string.hint_sky_search_board);
        }
    }

    @Override
    public void initView(View view) {
        // depotBinding is set only when the base class's binding has this layout's type; the
        // listener setup and initTab below rely on it.
        if (dataBinding instanceof FragmentDepotBinding) {
            depotBinding = (FragmentDepotBinding) dataBinding;
        }
        depotBinding.skyHead.searchAccept.setOnClickListener(this);
        depotBinding.skyHead.saomaIv.setOnClickListener(this);
        initTab();
    }

    @Override
    public void processDateSet(int year, int month, int day) {
        // A picked date only resets mType to 1, so a later search sends state 1 until another page
        // is selected.
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.YEAR, year);
        cal.set(Calendar.MONTH, month);
        cal.set(Calendar.DATE, day);
        mType = 1;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.from_date_tv:
                DatePickerCompat.showDateEditDialog(this, null);
                break;
            // Request code 3000 is the one onActivityResult checks before reading the scan result.
            case R.id.saoma_iv:
                Intent saoma = new Intent(getContext(), CustomScannerActivity.class);
                startActivityForResult(saoma, 3000);
                break;
            case R.id.search_accept:
                search(depotBinding.skyHead.innerSearchEt.getText().toString().trim());
                break;
            case R.id.to_date_tv:
                DatePickerCompat.showDateEditDialog(this, null);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A non-empty scan is trimmed, fills the search box and starts a search at once. An empty
        // scan is ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == 3000) {
            // The scanned text arrives in the SCAN_RESULT extra.
            String sn = data.getStringExtra("SCAN_RESULT");
            if (!TextUtils.isEmpty(sn)) {
                depotBinding.skyHead.innerSearchEt.setText(sn.trim());
                search(depotBinding.skyHead.innerSearchEt.getText().toString().trim());
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        layout = R.layout.fragment_depot;
        if (getArguments() != null) {
            // ORDER_STATE only seeds mType, which initTab later replaces with the first tab's
            // type. role keeps 5 and roleType keeps 0 when their keys are absent, and all three
            // are set before super.onCreate runs.
            mType = getArguments().getInt("ORDER_STATE", 1);
            role = getArguments().getInt("ORDER_FROM", role);
            roleType = getArguments().getInt("ORDER_REDISPATCH", 0);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setSwipeToRefreshEnabled(boolean isEnabled) {
        // Before initTab has built the adapter, or when the page on screen does not implement
        // SwipeRefreshListener, the call does nothing; otherwise it goes to the fragment at the
        // pager's current index.
        if (pagerAdapter != null && depotBinding != null && depotBinding.datePager != null) {
            Fragment fragment = pagerAdapter.getItem(depotBinding.datePager.getCurrentItem());
            if (fragment != null && (fragment instanceof SwipeRefreshListener)) {
                SwipeRefreshListener listener = (SwipeRefreshListener) fragment;
                listener.setSwipeToRefreshEnabled(isEnabled);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
