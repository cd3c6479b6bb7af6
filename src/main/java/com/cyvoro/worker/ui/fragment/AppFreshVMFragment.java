/*
 * Base fragment that adds pull-to-refresh, paged loading and a loading/empty status view on top of
 * a view-model fragment. initView finds the refresh layout in the binding, which wires
 * pull-to-refresh to loadData and load-more to bumping page and then calling loadMore. loadData
 * resets page to 1 and shows the loading state only before the first load. The view model's empty
 * and foot LiveData then switch the status view and end or turn off load-more. bindData and
 * onError both dismiss the refresh indicator and show content, so a finished or failed request
 * never leaves a spinner up.
 */
package com.cyvoro.worker.ui.fragment;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.cyvoro.worker.R;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.LogUtils;
import com.zs.base_wa_lib.view.LoadingTip;

import error.ErrorInfo;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

import com.cyvoro.worker.extensions.ViewExtKt;

import app.base.BaseViewModel;

public abstract class AppFreshVMFragment<T extends ViewDataBinding, VM extends BaseViewModel> extends AppBaseVMFragment<T, VM> {
    /**
     * 1-based page number, so the first request after loadData uses page 1.
     */
    private int page = 1;
    private int pageSize = 20;
    private SmartRefreshLayout smartRefresh;
    /**
     * Built on first use, so getMActivity must already return the host activity when
     * getLoadingView is first called; tapping the tip retries through loadData.
     */
    private final Lazy loadingViewLazy = LazyKt.lazy(new Function0<LoadingTip>() {
        @Override
        public final LoadingTip invoke() {
            LoadingTip loadingTip = new LoadingTip(AppFreshVMFragment.this.getMActivity());
            loadingTip.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    AppFreshVMFragment.this.loadData();
                }
            });
            return loadingTip;
        }
    });

    public final LoadingTip getLoadingView() {
        return (LoadingTip) this.loadingViewLazy.getValue();
    }

    public final int getPage() {
        return this.page;
    }

    public final void setPage(int page) {
        this.page = page;
    }

    public final int getPageSize() {
        return this.pageSize;
    }

    public final void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public final SmartRefreshLayout getSmartRefresh() {
        return this.smartRefresh;
    }

    /**
     * Passing null only clears the field, since every listener step is guarded.
     */
    public final void setSmartRefresh(SmartRefreshLayout smartRefresh) {
        this.smartRefresh = smartRefresh;
        if (smartRefresh != null) {
            ViewExtKt.setup(smartRefresh, false, true, false);
        }
        if (smartRefresh != null) {
            ViewExtKt.smartDismiss(smartRefresh);
        }
        if (smartRefresh != null) {
            smartRefresh.setOnRefreshListener(refreshLayout -> loadData());
        }
        if (smartRefresh != null) {
            smartRefresh.setOnLoadMoreListener(refreshLayout -> {
                // Incremented before loadMore runs, so subclasses read the page to fetch: after a
                // refresh the first load-more asks for page 2.
                this.page++;
                loadMore();
            });
        }
    }

    @Override
    public void initView() {
        super.initView();
        // The layout must use the id smartRefresh; without it the field stays null and paging and
        // refresh are silently inactive.
        setSmartRefresh((SmartRefreshLayout) getBinding().getRoot().findViewById(R.id.smartRefresh));
        LogUtils.LOGD(getTAG(), "AppBaseVMFragment initView binding=" + getBinding() + ", smartRefresh=" + this.smartRefresh);
        SmartRefreshLayout smartRefreshLayout = this.smartRefresh;
        if (smartRefreshLayout != null) {
            smartRefreshLayout.setEnableLoadMore(loadMoreEnabled());
        }
        SmartRefreshLayout refreshLayout = this.smartRefresh;
        if (refreshLayout != null) {
            refreshLayout.setEnableRefresh(loadMoreEnabled());
        }
    }

    @Override
    public void loadData() {
        // The spinner is shown only before the first load, so a pull-to-refresh relies on the
        // refresh header instead of covering the content.
        if (!isLoaded()) {
            LoadingTip gloding = getLoadingView();
            if (gloding != null) {
                gloding.showLoading();
            }
        }
        this.page = 1;
        SmartRefreshLayout smartRefreshLayout = this.smartRefresh;
        if (smartRefreshLayout != null) {
            // Re-enabled on every fresh load because the foot observer turns load-more off once
            // the last page arrives.
            smartRefreshLayout.setEnableLoadMore(loadMoreEnabled());
        }
    }

    /**
     * Empty default; subclasses that page override it and read getPage().
     */
    public void loadMore() {
    }

    /**
     * Subclasses return true to turn paging on; initView and loadData read this flag.
     */
    public boolean loadMoreEnabled() {
        return false;
    }

    @Override
    public void observe() {
        LiveData emptyLiveDate;
        LiveData footLiveDate;
        BaseViewModel baseViewModel = getViewModel();
        if (baseViewModel != null && (emptyLiveDate = baseViewModel.getEmptyLiveDate()) != null) {
            emptyLiveDate.observe(this, new Observer<Object>() {
                @Override
                public final void onChanged(Object obj) {
                    // 1 signals an empty result
                    if ((obj instanceof Integer) && ((Integer) obj) == 1) {
                        getLoadingView().showEmpty();
                    } else {
                        // Any value other than the Integer 1, including null, shows the content.
                        getLoadingView().showContent();
                    }
                }
            });
        }
        BaseViewModel footViewModel = getViewModel();
        if (footViewModel == null || (footLiveDate = footViewModel.getFootLiveDate()) == null) {
            return;
        }
        footLiveDate.observe(this, new Observer<Object>() {
            @Override
            public final void onChanged(Object obj) {
                LogUtils.LOGD(getTAG(), "AppFreshVMFragment footLiveDate observe data=" + obj);
                SmartRefreshLayout refreshLayout = getSmartRefresh();
                if (refreshLayout != null) {
                    // Called on every foot update so the load-more footer spinner stops whether or
                    // not more pages remain.
                    refreshLayout.finishLoadMore(true);
                }
                // 1 signals that there is no more data to load
                if ((obj instanceof Integer) && ((Integer) obj) == 1) {
                    SmartRefreshLayout loadMoreLayout = getSmartRefresh();
                    if (loadMoreLayout != null) {
                        loadMoreLayout.setEnableLoadMore(false);
                    }
                    Common.showToast("没有更多的数据啦！");
                    return;
                }
                // Reached for any value other than the Integer 1, so a normal page hides the
                // status view.
                getLoadingView().showContent();
            }
        });
    }

    @Override
    public void bindData() {
        SmartRefreshLayout smartRefreshLayout = this.smartRefresh;
        if (smartRefreshLayout != null) {
            ViewExtKt.smartDismiss(smartRefreshLayout);
        }
        LoadingTip loadingTip = getLoadingView();
        if (loadingTip != null) {
            loadingTip.showContent();
        }
    }

    @Override
    public void onError(ErrorInfo error) {
        super.onError(error);
        LoadingTip loadingTip = getLoadingView();
        if (loadingTip != null) {
            loadingTip.showContent();
        }
        SmartRefreshLayout smartRefreshLayout = this.smartRefresh;
        if (smartRefreshLayout != null) {
            ViewExtKt.smartDismiss(smartRefreshLayout);
        }
    }
}
