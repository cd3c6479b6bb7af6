/*
 * Shows withdrawal records for a state read from the arguments: a pager with one tab for states 1
 * and 8, or two tabs otherwise. A filter view goes at the top. Each selection in it stores the
 * date model in the static sDateModel, then builds the pager on the first call and refreshes the
 * child pages after that. An activity-scoped CashViewModel provides two LiveData totals, and the
 * summary line shows the one that fits the current page. In state 8 a bottom button opens the
 * draw-cash screen with the current balance.
 */
package com.cyvoro.worker.ui.cash;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.OrderPagerAdapter;
import com.cyvoro.worker.adapter.TextAdapter;
import com.cyvoro.worker.callback.FragmentModel;
import com.cyvoro.worker.callback.SwipeRefreshListener;
import com.cyvoro.worker.callback.TopBarActionModel;
import com.cyvoro.worker.data.ViewDataModel;
import com.cyvoro.worker.databinding.CashPageFragmentBinding;
import com.cyvoro.worker.model.CashTotalModel;
import com.cyvoro.worker.model.DateModel;
import com.cyvoro.worker.ui.BaseFragment;
import com.cyvoro.worker.ui.fragment.FragmentDrawCash;
import com.cyvoro.worker.ui.myorder.OrderListFragment;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.LogUtils;
import com.cyvoro.worker.viewmodel.CashViewModel;
import com.cyvoro.worker.widget.CashFilterActionView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * 说明:提现
 */
public class CashPagerFragmentNew extends BaseFragment implements View.OnClickListener, TextAdapter.OnSelectListener, OrderListFragment.TotalCountCallback, FragmentModel, SwipeRefreshListener {

    public final static String TAG = LogUtils.makeLogTag(CashPagerFragmentNew.class);
    /**
     * Static, so every instance shares it. onCreate resets it and onSelect replaces it. The
     * draw-cash button passes it on.
     */
    public static DateModel sDateModel = new DateModel();
    private CashViewModel viewModel;
    private CashPageFragmentBinding cashBinding;
    private ViewDataModel dateActionView;
    private ViewGroup bottomContainer;
    private TabLayout mTabLayout;
    private ViewPager viewPager;
    private OrderPagerAdapter adapter;
    private int state;

    private String[] mStatusStrings;
    private List<String> mTitles = new ArrayList<>();
    private String mTitle = "";

    @Override
    public int getLayout() {
        return R.layout.cash_page_fragment;
    }

    @Nullable
    @Override
    public TopBarActionModel getTitle() {
        // mTitle is filled by initTitle during onCreate, so the title reflects the state argument.
        TopBarActionModel orderTopModel = new TopBarActionModel(mTitle);
        return orderTopModel;
    }

    /**
     * The adapter is created on the first filter selection. Later selections only ask the existing
     * pages to refresh.
     */
    private void initPager() {
        if (viewPager.getAdapter() != null && adapter != null) {
            loadData();
        } else {
            List<Fragment> fragments = new ArrayList<>();
            if (!isSingleTab()) {
                fragments.add(WithdrawListFragment.getInstance(0, 0, state, HelpUtils.isSky()));
            }
            // With one tab the cash list sits at index 0. With two tabs it sits at index 1, after
            // the withdraw list. Its position matches the order of mTitles.
            fragments.add(CashListFragment.getInstance(isSingleTab() ? 0 : 1, -1, state, null));
            adapter = new OrderPagerAdapter(getChildFragmentManager(), fragments, mTitles);
            viewPager.setAdapter(adapter);
            mTabLayout.setupWithViewPager(viewPager);
        }
    }

    private void initTitle() {
        mTitle = CashPagerFragment.getTitleStr(state);
        mTitles.clear();
        if (isSingleTab()) {
            mTitles.add(mTitle);
            mStatusStrings = mTitles.toArray(new String[0]);
        } else {
            // Two tabs: the state title first, then a fixed second label, matching the two pages
            // built in initPager.
            mStatusStrings = new String[2];
            mStatusStrings[0] = mTitle;
            mStatusStrings[1] = YXGApp.getIdString(R.string.batch_format_string_3586);
            mTitles.addAll(Arrays.asList(mStatusStrings));
        }
    }

    private boolean isSingleTab() {
        return state == 1 || state == 8;
    }

    @Subscribe
    public void recordCustomerChange(CashTotalModel model) {
    }

    /**
     * Does nothing before the adapter exists. After that, each page that implements
     * OnRefreshListener is refreshed.
     */
    private void loadData() {
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            if (adapter.getItem(i) instanceof SwipeRefreshLayout.OnRefreshListener) {
                ((SwipeRefreshLayout.OnRefreshListener) adapter.getItem(i)).onRefresh();
            }
        }
    }

    public static CashPagerFragmentNew newInstance(int state) {
        CashPagerFragmentNew fragment = new CashPagerFragmentNew();
        Bundle bundle = new Bundle();
        bundle.putInt("cashfragment_state", state);
        fragment.setArguments(bundle);
        Common.showLog("CashPagerFragmentNew newInstance state=" + state);
        return fragment;
    }

    @Override
    public void initView(View view) {
        cashBinding = (CashPageFragmentBinding) dataBinding;
        CashFilterActionView filterView = new CashFilterActionView(this);
        dateActionView =filterView;
        ViewGroup topContainer = view.findViewById(R.id.cash_top_container);
        topContainer.addView(filterView);
        bottomContainer = view.findViewById(R.id.cash_bottom_container);
        bottomContainer.setVisibility(View.VISIBLE);
        viewPager = view.findViewById(R.id.cash_pager);
        mTabLayout = view.findViewById(R.id.sliding_tablayout);

        //提现
        cashBinding.actionNext.setVisibility(state == 8 ? View.VISIBLE : View.GONE);
        cashBinding.actionNext.setBackground(HelpUtils.getBgDrawable(1));
        cashBinding.actionNext.setText(YXGApp.getIdString(R.string.batch_format_string_3587));
        cashBinding.actionNext.setOnClickListener(v -> {
            // Balance from getCashData(0). When it has no value yet, "0.00" is sent.
            CashTotalModel cashTotal = viewModel.getCashData(0).getValue();
            startActivity(HelpUtils.generateTypeIntent(getContext(), -1, FragmentDrawCash.class.getName())
                    .putExtra("total_price", cashTotal == null ? "0.00" : cashTotal.getTotalprice())
                    .putExtra("mode", 0).putExtra("date_model", sDateModel));
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A limit of 3 is more than the two pages, so both stay alive when the user switches tabs.
        viewPager.setOffscreenPageLimit(3);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int index) {
                updateTotal();
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        if (isSingleTab()) {
            mTabLayout.setVisibility(View.GONE);
        }
        CashViewModel.Factory factory = new CashViewModel.Factory(YXGApp.sInstance, 0);
        // Scoped to the activity, so other fragments in that activity get the same CashViewModel
        // instance.
        viewModel = new ViewModelProvider(getActivity(), factory).get(CashViewModel.class);
        // The cash stream sets type 1 and the balance stream sets type 0, so viewModel.type holds
        // the stream that changed last.
        subscribeUi(viewModel.getCashData(), 1);
        subscribeUi(viewModel.getBalanceData(), 0);
    }

    @Override
    public void setTotalCount(int count, String price) {

    }

    @Override
    public void onClick(View v) {
        v.getId();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The state must be read before initTitle, because both the titles and the tab count
        // depend on it.
        Bundle args = getArguments();
        if (args != null) {
            state = args.getInt("cashfragment_state", 0);
        }
        Common.showLog("CashPagerFragmentNew onCreate state=" + state);
        initTitle();
        sDateModel = new DateModel();
        super.onCreate(savedInstanceState);
        CommonUtils.getEventBus().register(this);
        // Keeps this instance when the activity is recreated, so state, adapter and titles carry
        // over.
        setRetainInstance(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        CommonUtils.getEventBus().unregister(this);
    }

    private void subscribeUi(LiveData<CashTotalModel> liveData, int dataType) {
        liveData.observe(this, new Observer<CashTotalModel>() {
            @Override
            public void onChanged(CashTotalModel cashTotal) {
                LogUtils.LOGD(TAG, "subscribeUi onChanged cashTotal=" + cashTotal);
                viewModel.type = dataType;
                updateTotal();
            }
        });
    }

    private void updateTotal() {
        // Two tabs with page 0 showing use getCashData(1). Otherwise getCashData(0) is used. For
        // example, in state 8 the balance is always shown.
        CashTotalModel cashTotal = viewPager.getCurrentItem() == 0 && !isSingleTab() ?
                viewModel.getCashData(1).getValue() : viewModel.getCashData(0).getValue();
        if (cashTotal != null) {
            if (Common.isSkyworth()) {
                cashBinding.totalTv.setText(Html.fromHtml(getString(R.string.cash_total_string_sky, cashTotal.getTotalcount(), cashTotal.getTotalprice())));
            } else {
                cashBinding.totalTv.setText(Html.fromHtml(getString(R.string.cash_total_string, cashTotal.getTotalcount(), cashTotal.getTotalprice())));
            }
        } else {
            // No data yet shows a count of "0" and an amount of "0.00".
            cashBinding.totalTv.setText(Html.fromHtml(getString(R.string.cash_total_string, "0", "0.00")));
        }
    }

    @Override
    public void onSelect(int position, Object data, int action, int index) {
        LogUtils.LOGD(TAG, " onSelect action=" + index + ",data=" + data);
        // Other selection data leaves the stored date filter as it is, but initPager still runs.
        if (data instanceof DateModel) {
            sDateModel = (DateModel) data;
        }
        initPager();
    }

    @Override
    public void onResume() {
        super.onResume();
        loadData();
    }

    @Override
    public void setSwipeToRefreshEnabled(boolean enabled) {
        // Skips the call until the fragment is attached and the pager has an adapter. Only the
        // page currently shown receives the setting.
        if (!isAdded() || viewPager == null || adapter == null) {
            return;
        }
        Fragment f = adapter.getItem(viewPager.getCurrentItem());
        if (f instanceof SwipeRefreshListener) {
            ((SwipeRefreshListener) f).setSwipeToRefreshEnabled(enabled);
        }
    }
}
