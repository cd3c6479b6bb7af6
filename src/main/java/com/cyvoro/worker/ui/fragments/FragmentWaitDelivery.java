/*
 * A paged, pull-to-refresh list of sale orders in the waiting-for-delivery state. Pulling down
 * calls getFirstData, which resets to page 1 and replaces all rows. Reaching the end calls
 * getNextData, which appends page nowPage. Both requests send the user id and token, the text of
 * FragmentSale's static search field, the status mMode+1 and a page size of 20. allData is the one
 * list the adapter and the click handler share, and nowPage moves ahead after each successful
 * page. A row click opens either the detail screen or the logistics screen for that order.
 */
package com.cyvoro.worker.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.header.DeliveryHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.cyvoro.worker.R;
import com.cyvoro.worker.interf.OnItemClickListener;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.activities.SaleItemDetailActivity;
import com.cyvoro.worker.ui.activities.SaleLogisticActivity;
import com.cyvoro.worker.ui.adapters.SaleAdapter;
import com.cyvoro.worker.interf.model.BaseListResponse;
import com.cyvoro.worker.ui.response.SaleListItem;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.utils.DensityUtil;
import com.cyvoro.worker.utils.LinearItemDecoration;

import io.reactivex.Observer;

import java.util.ArrayList;
import java.util.List;

/**
 * 出货单---待出货
 */
public class FragmentWaitDelivery extends BaseFragment {

    /**
     * Read from the arguments, 0 by default. It is sent to the server as mMode+1 and also handed
     * to the adapter.
     */
    private int mMode;
    private RecyclerView mRecyclerView;
    private SaleAdapter mSaleAdapter;
    private RefreshLayout mRefreshLayout;
    /**
     * Backs the adapter and the click handler. A first page clears it and a next page appends to
     * it, so positions always index into it.
     */
    private List<SaleListItem> allData = new ArrayList<>();
    /**
     * Next page to request, starting at 1. After a non-empty first page it becomes 2, so the next
     * load-more asks for page 2.
     */
    private int nowPage = 1;
    /**
     * Rows requested per page, sent with every call.
     */
    private int pageSize = 20;
    private UserModel mUserModel;

    public FragmentWaitDelivery() {
    }

    /**
     * Creates the fragment with its mode in the arguments, and onCreate reads the mode back.
     */
    public static FragmentWaitDelivery newInstance(int mode) {
        FragmentWaitDelivery fragmentListSale = new FragmentWaitDelivery();
        Bundle bundle = new Bundle();
        bundle.putInt("mode",mode);
        fragmentListSale.setArguments(bundle);
        return fragmentListSale;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle!=null){
            mMode = bundle.getInt("mode",0);
        }
    }

    @Override
    public void initLayout() {
        // Sets the layout id for BaseFragment to inflate.
        mLayoutID = R.layout.fragment_wait_delivery;
    }

    /**
     * Builds a vertical list with 8 dp item spacing, the delivery refresh header and load-more
     * enabled. Pull-to-refresh and load-more each start their own request.
     */
    @Override
    View initView(View view) {
        mRecyclerView = view.findViewById(R.id.recy_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.addItemDecoration(new LinearItemDecoration(DensityUtil.dip2px(mContext,8)));

        mRefreshLayout = (RefreshLayout) view.findViewById(R.id.refresh_layout);
        mRefreshLayout.setRefreshHeader(new DeliveryHeader(mContext));
        mRefreshLayout.setEnableAutoLoadMore(true);
        mRefreshLayout.setEnableLoadMore(true);
        // The cast picks OnLoadMoreListener as the lambda's target type.
        mRefreshLayout.setOnLoadMoreListener((com.scwang.smartrefresh.layout.listener.OnLoadMoreListener) refreshlayout -> getNextData());
        mRefreshLayout.setOnRefreshListener((OnRefreshListener) refreshlayout -> getFirstData());


        return view;
    }

    @Override
    void initData() {
        getFirstData();
    }

    @Override
    void getFirstData() {
        // Resetting to 1 first makes a refresh always fetch the first page again.
        nowPage = 1;
        // User info is reloaded on every call, so a changed login is picked up.
        mUserModel = CommonUtils.getUserInfo(getContext());
        Retro.getAppApi()
                .getSaleList(mUserModel.getUserid(),
                        mUserModel.getToken(),
                        FragmentSale.mEditText.getText().toString(),
                        String.valueOf(mMode+1),
                        "",
                        nowPage,
                        pageSize)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseListResponse<SaleListItem>>() {
            @Override
            public void onSubscribe(io.reactivex.disposables.Disposable b) {

            }

            @Override
            public void onNext(BaseListResponse<SaleListItem> orderBaseListResponse) {
                // Drops the reply if the fragment has lost its context or been detached while the
                // request was in flight.
                if (mContext == null || isDetached()) {
                    return;
                }

                if (orderBaseListResponse != null && orderBaseListResponse.getElement() != null) {
                    // An empty first page clears the previous rows and ends the refresh, and
                    // nowPage stays at 1.
                    if (orderBaseListResponse.getElement().size() != 0) {
                        allData.clear();
                        allData.addAll(orderBaseListResponse.getElement());
                        // A new adapter is built for each non-empty first page. Until that
                        // happens, getNextData has no adapter to notify.
                        mSaleAdapter = new SaleAdapter(allData,mContext,mMode+1,null);
                        mSaleAdapter.setOnItemClickListener(new OnItemClickListener() {
                            @Override
                            public void onItemClick(View view, int position, int tag) {
                                // Tag 0 opens the detail screen and tag 1 the logistics screen.
                                // Both pass the row's order number under "orderNo".
                                if (tag == 0){//看详情
                                    Intent intent = new Intent(mContext, SaleItemDetailActivity.class);
                                    intent.putExtra("orderNo",allData.get(position).getOrderno());
                                    startActivity(intent);
                                }else if (tag == 1){//看物流
                                    Intent intent = new Intent(mContext, SaleLogisticActivity.class);
                                    intent.putExtra("orderNo",allData.get(position).getOrderno());
                                    startActivity(intent);
                                }
                            }
                        });
                        mRecyclerView.setAdapter(mSaleAdapter);
                        mRefreshLayout.finishRefresh(true);
                        // Moves on to page 2 so the next load-more carries on after this page.
                        nowPage++;
                    } else {
                        allData.clear();
                        if (mSaleAdapter != null) {
                            mSaleAdapter.notifyDataSetChanged();
                        }
                        mRefreshLayout.finishRefresh(true);
                    }
                } else {
                    // A null response or null element list marks the refresh as failed and keeps
                    // the old rows.
                    mRefreshLayout.finishRefresh(false);
                }
                // Load-more is turned back on after every reply, whatever the result.
                mRefreshLayout.setEnableAutoLoadMore(true);
                mRefreshLayout.setEnableLoadMore(true);
            }

            @Override
            public void onError(Throwable e) {
                // Skips the toast and refresh reset if the fragment is no longer attached.
                if (mContext == null || !isAdded()) {
                    return;
                }
                e.printStackTrace();
                Common.showToast(getString(R.string.load_error));
                mRefreshLayout.finishRefresh(false);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Repeats the first-page request with the current nowPage and keeps existing rows, with no
     * reset.
     */
    @Override
    void getNextData() {
        mUserModel = CommonUtils.getUserInfo(getContext());
        Retro.getAppApi()
                .getSaleList(mUserModel.getUserid(),
                        mUserModel.getToken(),
                        FragmentSale.mEditText.getText().toString(),
                        String.valueOf(mMode+1),
                        "",
                        nowPage,
                        pageSize)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseListResponse<SaleListItem>>() {
            @Override
            public void onSubscribe(io.reactivex.disposables.Disposable b) {

            }

            @Override
            public void onNext(BaseListResponse<SaleListItem> orderBaseListResponse) {
                if (orderBaseListResponse != null && orderBaseListResponse.getElement() != null) {
                    // An empty page still counts as a success and advances nowPage.
                    allData.addAll(orderBaseListResponse.getElement());
                    // Rows are only shown once an adapter exists.
                    if (mSaleAdapter != null) {
                        mSaleAdapter.notifyDataSetChanged();
                    }
                    mRefreshLayout.finishLoadMore(true);
                    nowPage++;
                } else {
                    mRefreshLayout.finishLoadMore(false);
                }
                mRefreshLayout.setEnableAutoLoadMore(true);
                mRefreshLayout.setEnableLoadMore(true);
            }

            @Override
            public void onError(Throwable e) {
                // Skips the load-more reset and toast if the fragment is no longer attached.
                if (mContext == null || !isAdded()) {
                    return;
                }
                e.printStackTrace();
                mRefreshLayout.finishLoadMore(false);
                Common.showToast(getString(R.string.load_error));
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
