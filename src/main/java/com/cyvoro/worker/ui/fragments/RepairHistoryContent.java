/*
 * The order is passed in through the arguments, read back in onCreate, and supplies the order
 * number and mobile that go with the user's token and id. Rows open the detail of the order each
 * one names.
 */
package com.cyvoro.worker.ui.fragments;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.cyvoro.worker.interf.OnItemClickListener;
import com.cyvoro.worker.interf.model.BaseListResponse;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.adapters.RepairHitoryAdapter;
import com.cyvoro.worker.ui.response.RepairHitory;
import com.cyvoro.worker.utils.HelpUtils;

import io.reactivex.Observable;

/**
 * The repair history of an order (asked for by its order number and the customer's mobile), shown
 * in RepairHistoryDialog. A tapped row opens that order's detail.
 */
public class RepairHistoryContent extends BaseListFragment<BaseListResponse<RepairHitory>, RepairHitoryAdapter, RepairHitory> {
    private OrderModel mOrderModel;

    public static RepairHistoryContent newInstance(OrderModel model) {
        Bundle bundle = new Bundle();
        // Stored under the key content; onCreate reads the same key.
        bundle.putSerializable("content", model);
        RepairHistoryContent fragment = new RepairHistoryContent();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are absent when the fragment was made without newInstance, and mOrderModel
        // then stays null.
        if (getArguments() != null) {
            mOrderModel = (OrderModel) getArguments().getSerializable("content");
        }
    }

    @Override
    public void initAdapter() {
        mAdapter = new RepairHitoryAdapter(allItems, mContext);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position, int itemId) {
                // The tapped row's own order number picks the detail. The activity is cast, so the
                // host must be a FragmentActivity.
                HelpUtils.showAbout((FragmentActivity) mActivity, allItems.get(position).getOrderno());
            }
        });
    }

    @Override
    public Observable<BaseListResponse<RepairHitory>> initApi() {
        // With no order both values are empty strings, and the request is still sent.
        String orderNo = mOrderModel == null ? "" : mOrderModel.getOrderno();
        String mobile = mOrderModel == null ? "" : mOrderModel.getMobile();
        return Retro.get().repairHistory(mUserModel.getToken(), mUserModel.getUserid(), orderNo, mobile);
    }

    @Override
    public boolean showToolbar() {
        return false;
    }

    /**
     * The whole history comes in one answer.
     */
    @Override
    boolean hasNext() {
        return false;
    }
}
