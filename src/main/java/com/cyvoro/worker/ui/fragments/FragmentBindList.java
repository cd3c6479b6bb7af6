/*
 * Lists the parts bound to the order passed under "order", 20 per page, by that order's number.
 * Tapping an item asks the server to unbind that part from the order and then reloads the list
 * from the first page. Automatic dividers are turned off.
 */
package com.cyvoro.worker.ui.fragments;

import android.os.Bundle;
import android.view.View;

import com.cyvoro.worker.R;
import com.cyvoro.worker.databinding.ActivitySimpleListBinding;
import com.cyvoro.worker.interf.OnItemClickListener;
import com.cyvoro.worker.interf.model.BaseListResponse;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.adapters.BindPartAdapter;
import com.cyvoro.worker.ui.response.BindItem;
import com.cyvoro.worker.ui.response.ObjectCtrl;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.Observable;

import io.reactivex.schedulers.Schedulers;

public class FragmentBindList extends BindListFragment<BaseListResponse<BindItem>, BindPartAdapter, BindItem, ActivitySimpleListBinding> {
    private OrderModel mOrderModel;

    @Override
    public String getToolbarTitle() {
        return getString(R.string.batch_format_string_6828);
    }

    @Override
    public void initActivityBundle(Bundle bundle) {
        // initApi and the click handler both read the order number from this model, so it has to
        // be set before the first request or tap.
        mOrderModel = (OrderModel) bundle.getSerializable("order");
    }

    @Override
    public void initAdapter() {
        mAdapter = new BindPartAdapter(allItems, mContext);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, int second) {
                // The position indexes allItems, the same list the adapter was built from, so the
                // item tapped is the one unbound.
                Retro.get().unbindpart(mUserModel.getUserid(), mUserModel.getToken(),
                        mOrderModel.getOrderno(), allItems.get(position).getId())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ObjectCtrl<String>() {
                            @Override
                            public void success(String arg) {

                            }

                            // This override ignores the flag and reloads from the first page
                            // whether or not the unbind succeeded, so the list always shows the
                            // server's current state.
                            @Override
                            public void must(boolean success) {
                                getFirstData();
                            }
                        });
            }
        });
    }

    @Override
    public Observable<BaseListResponse<BindItem>> initApi() {
        return Retro.get().bindpartlist(mUserModel.getUserid(), mUserModel.getToken(), mOrderModel.getOrderno(), nowPage, 20);
    }

    @Override
    public boolean autoAddDivider() {
        // Returning false stops the base list from adding its own dividers.
        return false;
    }

}
