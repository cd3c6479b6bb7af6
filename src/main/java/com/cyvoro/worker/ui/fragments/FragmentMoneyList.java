/*
 * Shows the cash records for one CountOrder, loading 20 per call. The order's title becomes the
 * toolbar title, and its type filters the getMoneyList request. Tapping a row opens
 * CashDetailFragment through HelpUtils.generateTypeIntent, passing the record and a sky flag.
 */
package com.cyvoro.worker.ui.fragments;

import android.os.Bundle;
import android.view.View;

import com.cyvoro.worker.interf.OnItemClickListener;
import com.cyvoro.worker.interf.model.BaseListResponse;
import com.cyvoro.worker.model.CashListModel;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.adapters.CashItemAdapter;
import com.cyvoro.worker.ui.cash.CashDetailFragment;
import com.cyvoro.worker.ui.response.CountOrder;
import com.cyvoro.worker.utils.HelpUtils;

import io.reactivex.Observable;

public class FragmentMoneyList extends BaseListFragment<BaseListResponse<CashListModel>, CashItemAdapter, CashListModel> {

    /**
     * Read from the arguments that newInstance sets, so it survives recreation. getToolbarTitle
     * and initApi dereference it, so create this fragment through newInstance.
     */
    private CountOrder mCountOrder = null;

    public static FragmentMoneyList newInstance(CountOrder data) {
        FragmentMoneyList fragmentMoneyList = new FragmentMoneyList();
        Bundle args = new Bundle();
        args.putSerializable("countItem", data);
        fragmentMoneyList.setArguments(args);
        return fragmentMoneyList;
    }

    @Override
    public void initBundle(Bundle bundle) {
        // Restores the CountOrder from the "countItem" key written by newInstance.
        mCountOrder = (CountOrder) bundle.getSerializable("countItem");
    }

    @Override
    public String getToolbarTitle() {
        return mCountOrder.getTitle();
    }

    @Override
    public void initAdapter() {
        mAdapter = new CashItemAdapter(allItems, mContext);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, int type) {
                // Passes the tapped record as "cash_extra" and sets "arg_issky" to true when
                // either the user model or HelpUtils reports sky.
                startActivity(HelpUtils.generateTypeIntent(getContext(), -1, CashDetailFragment.class.getName()).putExtra("cash_extra", allItems.get(position)).putExtra("arg_issky", mUserModel.isSky() || HelpUtils.isSky()));
            }
        });
    }

    @Override
    public Observable<BaseListResponse<CashListModel>> initApi() {
        // The order's type selects which records the server returns, 20 per call at the current
        // page.
        return Retro.get().getMoneyList(mUserModel.getToken(), mUserModel.getUserid(), mCountOrder.getType(), nowPage, 20);
    }

    @Override
    public boolean hasNext() {
        // Returning false here lets the base class treat the first page as the whole list.
        return false;
    }

    @Override
    public boolean autoAddDivider() {
        return false;
    }
}
