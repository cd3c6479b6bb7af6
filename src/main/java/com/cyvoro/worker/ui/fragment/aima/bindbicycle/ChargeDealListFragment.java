/*
 * Paged list of deal history records, using a BindBicycleVM obtained like BindBicycleFragment's.
 * initViewModel sets a fixed title and clears the action title. loadData and loadMore both request
 * getDealHistory with the base class's current page and page size. observe copies each delivered
 * history list into beanList and calls bindData, which hands that list to the adapter.
 */
package com.cyvoro.worker.ui.fragment.aima.bindbicycle;

import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import app.base.DataBindingConfig;
import error.ErrorInfo;

import com.cyvoro.worker.BR;
import com.cyvoro.worker.R;
import com.cyvoro.worker.databinding.FragmentChargeListBinding;
import com.cyvoro.worker.ui.adapters.AimaChargeHistoryAdapter;
import com.cyvoro.worker.ui.fragment.AppListVMFragment;
import com.cyvoro.worker.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ChargeDealListFragment extends AppListVMFragment<FragmentChargeListBinding, BindBicycleVM, AimaChargeHistoryAdapter> {
    private ChargeBean chargeBean;

    /**
     * Starts as an empty list, so a bindData call before the first delivery shows an empty adapter
     * rather than failing on null.
     */
    private List<ChargeHistoryBean> beanList = new ArrayList<>();

    @Override
    public void bindData() {
        super.bindData();
        // setNewData replaces the adapter's whole content with beanList on each call.
        getAdapter().setNewData(this.beanList);
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return super.getDataBindingConfig().addVariable(BR.model, getViewModel());
    }

    @Override
    public Integer getLayoutId() {
        return Integer.valueOf(R.layout.fragment_charge_list);
    }

    @Override
    public void initViewModel() {
        ObservableField<String> title;
        ObservableField<String> actionTitle;
        setViewModel(getFragmentViewModel(BindBicycleVM.class));
        BindBicycleVM viewModel = getViewModel();
        if (viewModel != null && (title = viewModel.getTitle()) != null) {
            // Fixed Chinese screen title; the action title is set to an empty string.
            title.set("处理记录");
        }
        BindBicycleVM actionViewModel = getViewModel();
        if (actionViewModel != null && (actionTitle = actionViewModel.getActionTitle()) != null) {
            actionTitle.set("");
        }
        LogUtils.LOGD(getTAG(), "ChargeDealListFragment initViewModel viewModel=" + getViewModel());
    }

    @Override
    public void lazyInit() {
        super.lazyInit();
    }

    @Override
    public void loadData() {
        super.loadData();
        LogUtils.LOGD(getTAG(), "chargeListLiveData loadData");
        BindBicycleVM viewModel = getViewModel();
        if (viewModel == null) {
            return;
        }
        // Page and page size come from the list base class. The result arrives through
        // historyListLiveData, not as a return value.
        viewModel.getDealHistory(getPage(), getPageSize());
    }

    @Override
    public void loadMore() {
        BindBicycleVM viewModel = getViewModel();
        if (viewModel == null) {
            return;
        }
        // Makes the same request as loadData; the base class's page value is what sets the two
        // calls apart.
        viewModel.getDealHistory(getPage(), getPageSize());
    }

    @Override
    public void observe() {
        LiveData historyListLiveData;
        LiveData liveData;
        super.observe();
        LogUtils.LOGD(getTAG(), "ChargeDealListFragment observe");
        BindBicycleVM viewModel = getViewModel();
        if (viewModel != null && (liveData = viewModel.getLiveData()) != null) {
            liveData.observe(this, new Observer() {
                @Override
                public final void onChanged(Object obj) {
                    ChargeDealListFragment.logLiveData(ChargeDealListFragment.this, obj);
                }
            });
        }
        BindBicycleVM historyViewModel = getViewModel();
        if (historyViewModel == null || (historyListLiveData = historyViewModel.getHistoryListLiveData()) == null) {
            return;
        }
        historyListLiveData.observe(this, new Observer() {
            @Override
            public final void onChanged(Object obj) {
                ChargeDealListFragment.onHistoryListChanged(ChargeDealListFragment.this, (List) obj);
            }
        });
    }

    private static final void logLiveData(ChargeDealListFragment chargeDealListFragment, Object obj) {
        LogUtils.LOGD(chargeDealListFragment.getTAG(), "ChargeDealListFragment liveData=" + obj);
    }

    private static final void onHistoryListChanged(ChargeDealListFragment chargeDealListFragment, List list) {
        List<ChargeHistoryBean> historyList;
        // A null delivery becomes an empty list. Otherwise toMutableList makes a new list, so the
        // adapter does not share the view model's list object.
        if (list == null || (historyList = CollectionsKt.toMutableList(list)) == null) {
            historyList = new ArrayList<>();
        }
        chargeDealListFragment.beanList = historyList;
        chargeDealListFragment.bindData();
        LogUtils.LOGD(chargeDealListFragment.getTAG(), "ChargeDealListFragment chargeListLiveData=" + list);
    }

    @Override
    public void onError(ErrorInfo errorInfo) {
        super.onError(errorInfo);
        LogUtils.LOGD(getTAG(), "chargeListLiveData onError error=" + errorInfo);
    }

    @Override
    public AimaChargeHistoryAdapter initAdapter() {
        // The fragment itself is registered for item and child clicks. The loading view fills the
        // list while it has no rows.
        AimaChargeHistoryAdapter aimaChargeHistoryAdapter = new AimaChargeHistoryAdapter(null, 1, null);
        aimaChargeHistoryAdapter.setOnItemClickListener(this);
        aimaChargeHistoryAdapter.setOnItemChildClickListener(this);
        aimaChargeHistoryAdapter.setEmptyView(getLoadingView());
        return aimaChargeHistoryAdapter;
    }

    @Override
    public boolean loadMoreEnabled() {
        // Turns on the base class's load-more behaviour, which leads to loadMore calls.
        return true;
    }
}
