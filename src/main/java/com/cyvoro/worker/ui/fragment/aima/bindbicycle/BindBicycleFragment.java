/*
 * Screen showing a QR code plus pending and processed counts taken from the view model's charge
 * data. loadData asks the view model for the charge URL. observe watches bicycleLiveData, stores
 * each ChargeBean in chargeBean and calls bindData, which copies url, pending count and processed
 * count into the view model's observable fields. Data reloads on every resume and on every fifth
 * system time tick, through a receiver registered on the application instance in onCreateView and
 * unregistered in onDestroyView. Tapping either count row opens a list screen.
 */
package com.cyvoro.worker.ui.fragment.aima.bindbicycle;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import app.base.DataBindingConfig;
import error.ErrorInfo;
import com.cyvoro.worker.extensions.ViewExtKt;

import com.cyvoro.worker.BR;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.databinding.FragmentBindbicycleBinding;
import com.cyvoro.worker.ui.fragment.AppFreshVMFragment;
import com.cyvoro.worker.utils.LogUtils;
import com.cyvoro.worker.utils.UtilsKt;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;

public final class BindBicycleFragment extends AppFreshVMFragment<FragmentBindbicycleBinding, BindBicycleVM> {
    /**
     * Latest bean delivered by bicycleLiveData. It is null until the first delivery, and bindData
     * then writes null into all three fields.
     */
    private ChargeBean chargeBean;

    private BroadcastReceiver receiver;
    /**
     * Counts TIME_TICK broadcasts and is never reset, so reloads happen on ticks 5, 10, 15 and so
     * on.
     */
    private int count;

    @Override
    public void bindData() {
        super.bindData();
        BindBicycleVM viewModel = getViewModel();
        ObservableField<String> qrcUrl = viewModel == null ? null : viewModel.getQrcUrl();
        if (qrcUrl != null) {
            ChargeBean bean = this.chargeBean;
            qrcUrl.set(bean == null ? null : bean.getUrl());
        }
        BindBicycleVM pendingViewModel = getViewModel();
        ObservableField<String> watingCount = pendingViewModel == null ? null : pendingViewModel.getWatingCount();
        if (watingCount != null) {
            ChargeBean bean = this.chargeBean;
            watingCount.set(bean == null ? null : bean.getPendingCount());
        }
        BindBicycleVM processedViewModel = getViewModel();
        ObservableField<String> viewCount = processedViewModel == null ? null : processedViewModel.getViewCount();
        if (viewCount != null) {
            ChargeBean bean = this.chargeBean;
            viewCount.set(bean != null ? bean.getProcessedCount() : null);
        }
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        // The view model is bound under BR.model, the same id ChargeDealListFragment uses.
        return super.getDataBindingConfig().addVariable(BR.model, getViewModel());
    }

    @Override
    public Integer getLayoutId() {
        return Integer.valueOf(R.layout.fragment_bindbicycle);
    }

    @Override
    public void initView() {
        super.initView();
    }

    @Override
    public void initViewModel() {
        setViewModel(getFragmentViewModel(BindBicycleVM.class));
        LogUtils.LOGD(getTAG(), "BindBicycleFragment initViewModel viewModel=" + getViewModel());
    }

    @Override
    public void lazyInit() {
        super.lazyInit();
    }

    @Override
    public void loadData() {
        super.loadData();
        LogUtils.LOGD(getTAG(), "BindBicycleFragment loadData");
        BindBicycleVM viewModel = getViewModel();
        // Only starts the request. The result arrives later through bicycleLiveData, which observe
        // turns into a bindData call.
        if (viewModel != null) {
            viewModel.getChargeUrl();
        }
    }

    @Override
    public void observe() {
        LiveData bicycleLiveData;
        LiveData liveData;
        LogUtils.LOGD(getTAG(), "BindBicycleFragment observe");
        BindBicycleVM viewModel = getViewModel();
        // The general liveData is only logged. The screen's content comes from bicycleLiveData
        // alone.
        if (viewModel != null && (liveData = viewModel.getLiveData()) != null) {
            liveData.observe(this, new Observer() {
                @Override
                public final void onChanged(Object obj) {
                    BindBicycleFragment.logLiveData(BindBicycleFragment.this, obj);
                }
            });
        }
        BindBicycleVM bicycleViewModel = getViewModel();
        if (bicycleViewModel == null || (bicycleLiveData = bicycleViewModel.getBicycleLiveData()) == null) {
            return;
        }
        bicycleLiveData.observe(this, new Observer() {
            @Override
            public final void onChanged(Object obj) {
                BindBicycleFragment.onChargeBeanChanged(BindBicycleFragment.this, (ChargeBean) obj);
            }
        });
    }

    private static final void logLiveData(BindBicycleFragment bindBicycleFragment, Object obj) {
        LogUtils.LOGD(bindBicycleFragment.getTAG(), "BindBicycleFragment liveDatastartNewActivity=" + obj);
    }

    private static final void onChargeBeanChanged(BindBicycleFragment bindBicycleFragment, ChargeBean newBean) {
        // The bean must be stored before bindData runs, because bindData reads this field rather
        // than taking the new bean as an argument.
        bindBicycleFragment.chargeBean = newBean;
        bindBicycleFragment.bindData();
        LogUtils.LOGD(bindBicycleFragment.getTAG(), "BindBicycleFragment bicycleLiveData=" + newBean);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        // A new receiver is built on each view creation and kept in the field, so onDestroyView
        // can unregister the same instance that was registered.
        this.receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                LogUtils.LOGD(BindBicycleFragment.this.getTAG(), "BindBicycleFragment onReceive action=" + action);
                if ("android.intent.action.TIME_TICK".equals(action)) {
                    BindBicycleFragment bindBicycleFragment = BindBicycleFragment.this;
                    bindBicycleFragment.count = bindBicycleFragment.count + 1;
                    // the tick comes once a minute; reload on every fifth one
                    if (BindBicycleFragment.this.count % 5 == 0) {
                        BindBicycleFragment.this.loadData();
                    }
                }
            }
        };
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.intent.action.TIME_TICK");
        // Registration uses the application instance rather than the fragment's context. The
        // receiver stays active until onDestroyView removes it, which requires onCreateView and
        // onDestroyView to run in pairs.
        YXGApp.Companion.getSInstance().registerReceiver(this.receiver, filter);
        return super.onCreateView(inflater, viewGroup, bundle);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters the instance stored by the latest onCreateView.
        YXGApp.Companion.getSInstance().unregisterReceiver(this.receiver);
    }

    @Override
    public void onError(ErrorInfo errorInfo) {
        super.onError(errorInfo);
        LogUtils.LOGD(getTAG(), "onError error=" + errorInfo);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A resume reloads at once, independent of the tick counter.
        loadData();
    }

    @Override
    public void setClick() {
        LinearLayout waitBindCountLl = getBinding().waitBindCountLl;
        LinearLayout waitViewLl = getBinding().waitViewLl;
        // mask 2 leaves the interval argument at the helper's default
        ViewExtKt.setNoRepeatClick(new View[]{waitBindCountLl, waitViewLl}, 500L, (View view) -> {
            // wait_bind_count_ll opens ChargeListFragment and wait_view_ll opens
            // ChargeUserListFragment; any other id does nothing. The target class name is passed
            // under the key from UtilsKt.getTAG_CLASSNAME().
            int id = view.getId();
            if (id != R.id.wait_bind_count_ll) {
                if (id == R.id.wait_view_ll) {
                    Context context = requireContext();
                    UtilsKt.startNewActivity(context,
                            MapsKt.mapOf(TuplesKt.to(UtilsKt.getTAG_CLASSNAME(), ChargeUserListFragment.class.getName())),
                            true);
                }
            } else {
                Context context = requireContext();
                UtilsKt.startNewActivity(context,
                        MapsKt.mapOf(TuplesKt.to(UtilsKt.getTAG_CLASSNAME(), ChargeListFragment.class.getName())), true);
            }
            // The handler is a Kotlin function type, so it must return Unit.
            return Unit.INSTANCE;
        });
    }
}
