/*
 * Lets the user search buyers by the text in an input box and page through the results. The search
 * button and loadData request the first page with lastId "0". loadMore sends the lastId of the
 * most recently received ChargeUserBean as the cursor. The buyer LiveData observer stores each
 * bean and rebinds the adapter with a copy of its list. Tapping a row's child view opens the
 * dialer with the buyer's mobile. loadData and loadMore read input_box, which initView sets, so
 * they depend on initView having run first.
 */
package com.cyvoro.worker.ui.fragment.aima.bindbicycle;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.cyvoro.worker.BR;
import com.cyvoro.worker.R;
import com.cyvoro.worker.databinding.FragmentChargeUserListBinding;
import com.cyvoro.worker.ui.adapters.AimaChargeUserAdapter;
import com.cyvoro.worker.ui.fragment.AppListVMFragment;
import com.cyvoro.worker.utils.LogUtils;

import java.util.ArrayList;

import app.base.BaseViewModel;

import error.ErrorInfo;

import com.cyvoro.worker.extensions.ViewExtKt;

import app.base.DataBindingConfig;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

public final class ChargeUserListFragment
    extends AppListVMFragment<FragmentChargeUserListBinding, BindBicycleVM, AimaChargeUserAdapter> {

    /**
     * Search field, found in initView. It is null until then.
     */
    public EditText input_box;

    private String phone;

    /**
     * Last page received from the view model. Its lastId drives loadMore.
     */
    private ChargeUserBean userBean;

    @Override
    public void bindData() {
        super.bindData();
        // Shows a copy of the bean's list. A null bean or null list gives an empty list.
        getAdapter().setNewData(userBean != null && userBean.getList() != null ? CollectionsKt.toMutableList(userBean.getList()) : new ArrayList<>());
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return super.getDataBindingConfig()
            .addVariable(BR.model, getViewModel());
    }

    public final EditText getInput_box() {
        return input_box;
    }

    @Override
    public Integer getLayoutId() {
        return R.layout.fragment_charge_user_list;
    }

    @Override
    public void initView() {
        super.initView();
        SmartRefreshLayout smartRefresh = getSmartRefresh();
        if (smartRefresh != null) {
            // Turns on both pull-to-load-more and pull-to-refresh on the refresh layout, when the
            // base class provides one.
            smartRefresh.setEnableLoadMore(true);
        }
        SmartRefreshLayout refreshLayout = getSmartRefresh();
        if (refreshLayout != null) {
            refreshLayout.setEnableRefresh(true);
        }
        FragmentChargeUserListBinding binding = getBinding();
        View view = binding.getRoot().findViewById(R.id.input_box);
        // Keeps the EditText so loadData, loadMore and the search click can read the query text.
        setInput_box((EditText) view);
    }

    @Override
    public void initViewModel() {
        setViewModel(getFragmentViewModel(BindBicycleVM.class));
    }

    @Override
    public void lazyInit() {
        super.lazyInit();
    }

    @Override
    public void loadData() {
        super.loadData();
        LogUtils.LOGD(getTAG(), "ChargeUserListFragment loadData");
        BindBicycleVM viewModel = getViewModel();
        if (viewModel != null) {
            // A fresh load always starts from cursor "0" with the box's current text, so a new
            // search restarts paging.
            viewModel.getUserList(getInput_box().getText().toString(), "0", getPageSize());
        }
    }

    @Override
    public void loadMore() {
        BindBicycleVM viewModel = getViewModel();
        if (viewModel != null) {
            String input = getInput_box().getText().toString();
            // Continues after the last received page. Before any bean arrives, or when its lastId
            // is null, this sends "0", the same cursor as the first page.
            String lastId = userBean != null && userBean.getLastId() != null ? userBean.getLastId() : "0";
            viewModel.getMoreUserList(input, lastId, getPageSize());
        }
    }

    @Override
    public void observe() {
        super.observe();
        LogUtils.LOGD(getTAG(), "ChargeUserListFragment observe");
        BaseViewModel viewModel = getViewModel();
        if (viewModel != null) {
            LiveData liveData = viewModel.getLiveData();
            if (liveData != null) {
                liveData.observe(this, obj -> {
                    LogUtils.LOGD(getTAG(), "ChargeUserListFragment liveData=" + obj);
                });
            }
        }
        BindBicycleVM buyerViewModel = getViewModel();
        if (buyerViewModel != null) {
            LiveData buyerLiveData = buyerViewModel.getBuyerLiveData();
            if (buyerLiveData != null) {
                buyerLiveData.observe(this, (Observer<ChargeUserBean>) bean -> {
                    // Each emission replaces userBean, which moves the cursor that the next
                    // loadMore uses, and the rebind replaces the adapter data with this bean's
                    // list.
                    userBean = bean;
                    bindData();
                    LogUtils.LOGD(getTAG(), "ChargeUserListFragment buyerLiveData=" + bean);
                });
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onError(ErrorInfo errorInfo) {
        // Runs the base error handling first, then logs the error.
        super.onError(errorInfo);
        LogUtils.LOGD(getTAG(), "onError error=" + errorInfo);
    }

    @Override
    public void onItemChildClick(com.chad.library.adapter.base.BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
        ChargeUserBean.UserListBean data = (ChargeUserBean.UserListBean) (baseQuickAdapter != null && baseQuickAdapter.getData() != null ? baseQuickAdapter.getData().get(position) : null);
        LogUtils.LOGD(getTAG(), "onItemChildClick position=" + position + ", data=" + data);
        String mobile = data != null ? data.getMobile() : null;
        // open the dialer only when the buyer has a number
        if (mobile != null && !(mobile.length() == 0)) {
            Activity requireActivity = requireActivity();
            Intent intent = new Intent();
            // ACTION_DIAL opens the dialer with the number filled in and does not place the call.
            // For example, mobile "12345" gives the URI "tel:12345".
            intent.setAction("android.intent.action.DIAL");
            StringBuilder sb = new StringBuilder();
            sb.append("tel:");
            sb.append(data != null ? data.getMobile() : null);
            intent.setData(Uri.parse(sb.toString()));
            requireActivity.startActivity(intent);
        }
    }

    @Override
    public void setClick() {
        View[] viewArr = new View[1];
        FragmentChargeUserListBinding binding = getBinding();
        viewArr[0] = binding.btnSearch;
        // The search button is registered through setNoRepeatClick with a 500 ms window. The
        // lambda returns Unit.INSTANCE because it implements a Kotlin function type.
        ViewExtKt.setNoRepeatClick(viewArr, 500L, (View view) -> {
            if (view.getId() == R.id.btn_search) {
                // The query is stored in phone, but loadData reads the box text directly, so the
                // text at the time of loading is what gets sent.
                phone = getInput_box().getText().toString();
                loadData();
            }
            return Unit.INSTANCE;
        });
    }

    public final void setInput_box(EditText editText) {
        input_box = editText;
    }

    @Override
    public AimaChargeUserAdapter initAdapter() {
        // Both click listeners point at this fragment. The loading view is shown as the empty view
        // until data binds.
        AimaChargeUserAdapter adapter = new AimaChargeUserAdapter();
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
        adapter.setEmptyView(getLoadingView());
        return adapter;
    }

    @Override
    public boolean loadMoreEnabled() {
        return true;
    }

    @Override
    public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
    }

    @Override
    public boolean showAction() {
        // Returns false to the base class's showAction hook.
        return false;
    }
}
