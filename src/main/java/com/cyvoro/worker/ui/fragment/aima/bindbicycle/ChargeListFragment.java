/*
 * Shows a paged list of charge entries from BindBicycleVM and lets the user confirm or ignore a
 * buyer's purchase through a dialog. loadData and loadMore ask the view model for a page using the
 * base class's page and page size. The charge-list LiveData observer puts whatever list arrives
 * into beanList and rebinds the adapter. Confirming a dialog calls checkBuy, and any emission on
 * the check LiveData triggers loadData again so the list reflects the decision. The first options
 * menu item opens ChargeDealListFragment in a new activity.
 */
package com.cyvoro.worker.ui.fragment.aima.bindbicycle;

import android.view.MenuItem;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.cyvoro.worker.BR;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.databinding.FragmentChargeListBinding;
import com.cyvoro.worker.extensions.ViewExtKt;
import com.cyvoro.worker.ui.adapters.AimaChargeAdapter;
import com.cyvoro.worker.ui.fragment.AppListVMFragment;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.LogUtils;
import com.cyvoro.worker.utils.UtilsKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Ref.IntRef;

import app.base.BaseViewModel;
import app.base.DataBindingConfig;

import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;

public final class ChargeListFragment
    extends AppListVMFragment<FragmentChargeListBinding, BindBicycleVM, AimaChargeAdapter> {

    /**
     * Rows shown by the adapter. It starts empty, so a bindData before the first emission shows an
     * empty list.
     */
    private List<ChargeBean> beanList = new ArrayList<>();

    private ChargeBean chargeBean;

    @Override
    public void bindData() {
        super.bindData();
        // Hands the current beanList to the adapter. The observer replaces beanList first, so each
        // emission fully replaces what is shown.
        getAdapter().setNewData(beanList);
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        // The layout reads the view model through binding variable BR.model. ChargeUserListFragment
        // uses the same id.
        return super.getDataBindingConfig()
                .addVariable(BR.model, getViewModel());
    }

    @Override
    public Integer getLayoutId() {
        return R.layout.fragment_charge_list;
    }

    @Override
    public void initView() {
        super.initView();
        AimaChargeAdapter adapter = getAdapter();
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
        adapter.setEmptyView(getLoadingView());
        FragmentChargeListBinding binding = getBinding();
        // The RecyclerView is looked up by id from the binding root. The adapter is attached only
        // when the view exists, so a layout without R.id.recyclerview leaves the list unattached
        // instead of throwing.
        RecyclerView recyclerView = binding != null && binding.getRoot() != null ? binding.getRoot().findViewById(R.id.recyclerview) : null;
        if (recyclerView != null) {
            recyclerView.setAdapter(adapter);
        }
    }

    @Override
    public void initViewModel() {
        setViewModel(getFragmentViewModel(BindBicycleVM.class));
        LogUtils.LOGD(getTAG(), "ChargeListFragment initViewModel viewModel=" + getViewModel());
    }

    @Override
    public void lazyInit() {
        super.lazyInit();
    }

    @Override
    public void loadData() {
        super.loadData();
        LogUtils.LOGD(getTAG(), "ChargeListFragment loadData");
        BindBicycleVM viewModel = getViewModel();
        if (viewModel != null) {
            // Unlike loadMore, this runs the base class's loadData first, then requests with the
            // same page and page size getters.
            viewModel.getChargeList(getPage(), getPageSize());
        }
    }

    @Override
    public void loadMore() {
        BindBicycleVM viewModel = getViewModel();
        if (viewModel != null) {
            int page = getPage();
            int pageSize = getPageSize();
            viewModel.getMoreChargeList(page, pageSize);
        }
    }

    @Override
    public void observe() {
        super.observe();
        LogUtils.LOGD(getTAG(), "ChargeListFragment observe");
        BaseViewModel viewModel = getViewModel();
        if (viewModel != null) {
            LiveData liveData = viewModel.getLiveData();
            if (liveData != null) {
                liveData.observe(this, obj -> {
                    LogUtils.LOGD(getTAG(), "ChargeListFragment liveData=" + obj);
                });
            }
        }
        BindBicycleVM chargeListViewModel = getViewModel();
        if (chargeListViewModel != null) {
            LiveData chargeListLiveData = chargeListViewModel.getChargeListLiveData();
            if (chargeListLiveData != null) {
                chargeListLiveData.observe(this, (Observer<List>) list -> {
                    SmartRefreshLayout smartRefreshLayout = getSmartRefresh();
                    if (smartRefreshLayout != null) {
                        ViewExtKt.smartDismiss(smartRefreshLayout);
                    }
                    // The emitted list is copied into a new mutable list, and a null emission
                    // becomes an empty list, so bindData never receives null.
                    this.beanList = list != null ? CollectionsKt.toMutableList(list) : new ArrayList<>();
                    bindData();
                    LogUtils.LOGD(getTAG(), "ChargeListFragment result=" + list);
                });
            }
        }
        BindBicycleVM checkViewModel = getViewModel();
        if (checkViewModel != null) {
            LiveData checkLiveData = checkViewModel.getCheckLiveData();
            if (checkLiveData != null) {
                // The emitted value is ignored. Any result from checkBuy just reloads the list
                // through loadData.
                checkLiveData.observe(this, obj -> {
                    loadData();
                });
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onItemChildClick(com.chad.library.adapter.base.BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
        // data is null when the adapter or its data is missing. Everything below tolerates that.
        // An index outside the data still throws from get(position).
        ChargeBean data = (ChargeBean) (baseQuickAdapter != null && baseQuickAdapter.getData() != null ? baseQuickAdapter.getData().get(position) : null);
        LogUtils.LOGD(getTAG(), "onItemChildClick position=" + position + ", data=" + data+", view="+view);
        // The type is kept in an IntRef because it changes after creation and the dialog lambda
        // below must capture it. Value 1 means confirm; 2 means ignore.
        IntRef type = new IntRef();
        type.element = 1;
        Integer id = view != null ? view.getId() : null;
        String name = "确认";
        // Only the action_left child switches to ignore. For example, tapping action_left gives
        // type 2, the name "忽略" and the title aima_ignore_title, while any other child view keeps
        // type 1, "确认" and aima_confirm_title.
        if (id != null && id.equals(R.id.action_left)) {
            type.element = 2;
            name = "忽略";
        }
        HelpUtils.showConfirmDialog(getContext(),
            YXGApp.Companion.getIdString(type.element == 1 ? R.string.aima_confirm_title : R.string.aima_ignore_title),
            "是否" + name + "【用户" + (data != null && data.getMobile() != null ? data.getMobile() : "") + "】购买车辆？", "确认", "取消", (dialog, which) -> {
            BindBicycleVM viewModel = getViewModel();
            if (viewModel != null) {
                // A null id or mobile is sent to checkBuy as "", so the request is still made with
                // the chosen type.
                String chargeId = data != null ? data.getId() : null;
                if (chargeId == null) {
                    chargeId = "";
                }
                String mobile = data != null ? data.getMobile() : null;
                String buyerMobile = mobile != null ? mobile : "";
                viewModel.checkBuy(chargeId, buyerMobile, type.element);
            }
            // The dialog closes even when there is no view model and nothing was sent.
            dialog.dismiss();
        }, null);
    }

    @Override
    public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
        LogUtils.LOGD(getTAG(), "onItemClick position=" + position + ", data=" + (baseQuickAdapter != null && baseQuickAdapter.getData() != null ? baseQuickAdapter.getData().get(position) : null));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the item whose id matches getMENU_ITEM_ITEM1 starts a screen. The method returns
        // true for every item, so all menu selections count as handled here.
        if (item.getItemId() == getMENU_ITEM_ITEM1()) {
            LogUtils.LOGD(getTAG(), "action_btn clicked start ChargeDealListFragment");
            // The target is passed as a one-entry map from the TAG_CLASSNAME key to
            // ChargeDealListFragment's class name.
            UtilsKt.startNewActivity(requireContext(), MapsKt.mapOf(kotlin.TuplesKt.to(UtilsKt.getTAG_CLASSNAME(), ChargeDealListFragment.class.getName())), true);
        }
        return true;
    }

    @Override
    public void setClick() {
    }

    @Override
    public AimaChargeAdapter initAdapter() {
        // Both click listeners point at this fragment, so taps arrive in onItemClick and
        // onItemChildClick. The loading view serves as the empty view until data arrives.
        AimaChargeAdapter adapter = new AimaChargeAdapter();
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
        adapter.setEmptyView(getLoadingView());
        return adapter;
    }

    @Override
    public boolean loadMoreEnabled() {
        return true;
    }
}
