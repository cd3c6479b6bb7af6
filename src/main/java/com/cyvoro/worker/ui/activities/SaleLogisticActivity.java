/*
 * Shows the logistic timeline of one sale order. initView reads the order number from the
 * "orderNo" extra and gives the RecyclerView a vertical LinearLayoutManager. initData then
 * requests that order's logistics on an IO thread. On the main thread, the time list is turned
 * into rows by TimeLineUtil.getLogisticState and shown through a TimeLineAdapter. initData uses
 * orderNo and mRecyclerView, so it relies on initView having run first.
 */
package com.cyvoro.worker.ui.activities;

import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.interf.model.BaseResponse;
import com.cyvoro.worker.interf.observer.ElementObserver;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.adapters.TimeLineAdapter;
import com.cyvoro.worker.ui.response.LogisticInfo;
import com.cyvoro.worker.utils.TimeLineUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class SaleLogisticActivity extends RBaseActivity {

    private RecyclerView mRecyclerView;
    private TextView orderNoTv;
    private String orderNo;

    @Override
    public void initData() {
        // The request uses the userid and token held in mUserModel, together with the orderNo read
        // in initView.
        Retro.get().getSaleLogistics(mUserModel.getUserid(), mUserModel.getToken(), orderNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ElementObserver<BaseResponse<LogisticInfo>>() {
                    @Override
                    public void success(BaseResponse<LogisticInfo> response) {
                        if (response.getElement() != null) {
                            // If the element or its time list is null, both the list and the
                            // order-number label stay empty. The label is filled only together
                            // with the adapter.
                            if (response.getElement().getTimelist() != null) {
                                TimeLineAdapter timeLineAdapter = new TimeLineAdapter(TimeLineUtil.getLogisticState(response.getElement().getTimelist()), mContext);
                                mRecyclerView.setAdapter(timeLineAdapter);
                                // The label is a string resource followed directly by the order
                                // number from the response.
                                orderNoTv.setText(YXGApp.getIdString(R.string.batch_format_string_5268) + response.getElement().getOrderno());
                            }

                        }
                    }
                });
    }

    @Override
    public void getFirstData() {

    }

    @Override
    public void getNextData() {

    }

    @Override
    public void initLayout() {
        mLayoutID = R.layout.activity_sale_logistic;
    }

    @Override
    public void initView() {
        // initData builds its request from this value, so it has to be set before the request
        // runs.
        orderNo = getIntent().getStringExtra("orderNo");
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(view -> finish());
        mRecyclerView = findViewById(R.id.recy_list);
        orderNoTv = findViewById(R.id.order_no);
        /**
         * 设置RecyclerView的布局管理器
         */
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(linearLayoutManager);
    }
}
