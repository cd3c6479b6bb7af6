/*
 * Lists organs for one CountOrder in a single request with no paging. The CountOrder comes from
 * the "countItem" argument, and its type selects which organs getOrganList returns. Rows have no
 * click handling.
 */
package com.cyvoro.worker.ui.fragments;

import android.os.Bundle;

import com.cyvoro.worker.interf.model.BaseListResponse;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.adapters.OrganListrAdapter;
import com.cyvoro.worker.ui.response.CountOrder;
import com.cyvoro.worker.ui.response.Organ;

import io.reactivex.Observable;

public class FragmentOrganList extends BaseListFragment<BaseListResponse<Organ>, OrganListrAdapter, Organ> {
    private CountOrder mCountOrder = null;
    /**
     * countOrder is kept in the arguments and read back in initBundle, so it survives recreation.
     */
    public static FragmentOrganList newInstance (CountOrder countOrder) {
        FragmentOrganList fragmentOrganList = new FragmentOrganList();
        fragmentOrganList.mCountOrder = countOrder;
        Bundle args = new Bundle();
        args.putSerializable("countItem", countOrder);
        fragmentOrganList.setArguments(args);
        return fragmentOrganList;
    }

    @Override
    public void initBundle(Bundle bundle) {
        mCountOrder = (CountOrder) bundle.getSerializable("countItem");
    }
    @Override
    public String getToolbarTitle() {
        return mCountOrder.getTitle();
    }

    @Override
    public void initAdapter() {
        mAdapter = new OrganListrAdapter(allItems, mContext);

    }

    @Override
    public Observable<BaseListResponse<Organ>> initApi() {
        // When mCountOrder is null the request falls back to type 0 instead of dereferencing it.
        return Retro.get().getOrganList( mUserModel.getToken(), mUserModel.getUserid(), mCountOrder != null ? mCountOrder.getType() : 0);
    }

    @Override
    public boolean hasNext() {
        return false;
    }
}
