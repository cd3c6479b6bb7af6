/*
 * Shows a paged list of return records for one ischeck value, fetched 20 per page. newInstance
 * stores the value in the arguments and initBundle reads it back before it is used in requests.
 * The fragment takes Channel events only when ischeck is "21", and each event reloads the list
 * from the first page.
 */
package com.cyvoro.worker.ui.fragments;

import android.os.Bundle;

import com.cyvoro.worker.databinding.ActivitySimpleListBinding;
import com.cyvoro.worker.interf.model.BaseListResponse;
import com.cyvoro.worker.model.ReturnModel;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.adapters.ReturnHistoryAdapter;
import com.cyvoro.worker.ui.response.Channel;

import io.reactivex.Observable;

public class FragmentReturnHistory
        extends BindListFragment<BaseListResponse<ReturnModel>, ReturnHistoryAdapter, ReturnModel, ActivitySimpleListBinding> {

    private String ischeck;

    public FragmentReturnHistory() {

    }

    public static FragmentReturnHistory newInstance(String ischeck) {
        Bundle args = new Bundle();
        args.putString("ischeck", ischeck);
        FragmentReturnHistory profileFragment = new FragmentReturnHistory();
        profileFragment.setArguments(args);
        return profileFragment;
    }

    @Override
    public void initBundle(Bundle bundle) {
        // Bundle.getString yields null when the argument is absent; that null is then sent in
        // every request.
        ischeck = bundle.getString("ischeck");
    }
    @Override
    public boolean showToolbar() {
        return false;
    }

    @Override
    public boolean eventBusEnable() {
        // Calling equals on the literal keeps this false when ischeck is null, so no event
        // subscription is enabled.
        return "21".equals(ischeck);
    }

    @Override
    public void initAdapter() {
        mAdapter = new ReturnHistoryAdapter(allItems, mContext);
    }

    @Override
    public Observable<BaseListResponse<ReturnModel>> initApi() {

        return Retro.get().getReturnPartlist(mUserModel.getUserid(), mUserModel.getToken(), ischeck, nowPage, 20);
    }

    @Override
    public void onMessage(Channel channel){
        // Called only for the "21" list, because eventBusEnable is false for all others.
        getFirstData();
    }

}
