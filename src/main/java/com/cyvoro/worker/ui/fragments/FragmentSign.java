/*
 * Shows one order's sign list as a single page of up to 20 entries, and opens a confirmation
 * dialog for a tapped entry. The order arrives through the argument bundle that newInstance builds
 * and initBundle reads back. It is then used both for the list request and for the dialog's scan
 * flag.
 */
package com.cyvoro.worker.ui.fragments;

import android.os.Bundle;
import android.view.View;

import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.databinding.ActivitySimpleListBinding;
import com.cyvoro.worker.interf.OnItemClickListener;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.adapters.SignAdapter;
import com.cyvoro.worker.ui.dialogs.SignYesDialog;
import com.cyvoro.worker.ui.response.SignItem;
import com.cyvoro.worker.ui.response.SignResponse;

import io.reactivex.Observable;

public class FragmentSign extends BindListFragment<SignResponse, SignAdapter, SignItem, ActivitySimpleListBinding> {

    private OrderModel mOrderModel;

    public static FragmentSign newInstance(OrderModel orderModel) {

        Bundle bundle = new Bundle();
        // The key must match the one initBundle reads, or mOrderModel stays null and both initApi
        // and the click handler fail on it.
        bundle.putSerializable("content", orderModel);

        FragmentSign fragment = new FragmentSign();
        fragment.setArguments(bundle);
        return fragment;

    }

    @Override
    public void initAdapter() {
        mAdapter = new SignAdapter(allItems, mContext);
        //加事件
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, int action) {
                SignItem item = allItems.get(position);
                // The reason comes from the list response (mResponse), not from the item, so it is
                // copied onto the item before the dialog receives it.
                item.setReason(mResponse.getReason());
                // The scan flag is the order's receive-scan value only for logistics orders; any
                // other order passes false.
                SignYesDialog.newInstance(item, action,mOrderModel.isLogisticsOrder()?mOrderModel.isReceiveScan():false).show(getChildFragmentManager(), "SignYesDialog");
            }
        });
    }

    @Override
    public Observable<SignResponse> initApi() {
        // Requests page nowPage with a page size of 20, scoped to this order's number and the
        // signed-in user's token and id.
        return Retro.get().skySignList(mUserModel.getToken(), mUserModel.getUserid(), mOrderModel.getOrderno(), nowPage, 20);

    }

    @Override
    public void initBundle(Bundle bundle) {
        mOrderModel = (OrderModel) bundle.getSerializable("content");
    }


    @Override
    public String getToolbarTitle() {
        return YXGApp.getIdString(R.string.batch_format_string_2533);
    }


    @Override
    public boolean hasNext() {
        //不需要上拉加载更多
        return false;
    }
}
