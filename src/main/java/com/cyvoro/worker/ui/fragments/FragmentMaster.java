/*
 * Shows a paged, searchable list of Fucker items fetched by getDispatherList. A per-position check
 * flag lives in the adapter's map, so getMasterIds can read the checked entries back as one
 * comma-joined id string. method and orderNo come from the arguments that newInstance sets, and
 * method also chooses the adapter mode.
 */
package com.cyvoro.worker.ui.fragments;

import android.os.Bundle;

import com.cyvoro.worker.databinding.ActivitySimpleListBinding;
import com.cyvoro.worker.interf.model.BaseListResponse;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.adapters.NewFuckerAdapter;
import com.cyvoro.worker.ui.response.Fucker;

import io.reactivex.Observable;

import java.util.List;

public class FragmentMaster extends BindListFragment<BaseListResponse<Fucker>, NewFuckerAdapter, Fucker, ActivitySimpleListBinding> {
    private String keyword = "", method = "", orderNo = "";

    public static FragmentMaster newInstance(String method, String orderNo) {
        Bundle bundle = new Bundle();
        bundle.putString("method", method);
        bundle.putString("orderNo", orderNo);
        FragmentMaster fragmentMaster = new FragmentMaster();
        fragmentMaster.setArguments(bundle);

        return fragmentMaster;
    }

    @Override
    public void beforeNextLoad(List<Fucker> newData) {
        super.beforeNextLoad(newData);

        // Flags are keyed by list position, starting at allItems.size(): with 20 items held, 5 new
        // rows get keys 20 to 24, all unchecked.
        int sizeBefore = allItems.size();
        for (int i = 0; i < newData.size(); i++) {
            mAdapter.getMap().put(sizeBefore + i, false);
        }
    }

    /**
     * Appends the userid of each position flagged true, each followed by a comma, so two checked
     * rows give "a,b," and no checked rows give an empty string. Keys index allItems directly, so
     * they must match list positions.
     */
    public String getMasterIds() {
        String ids = "";
        for (Integer integer : mAdapter.getMap().keySet()) {
            if (mAdapter.getMap().get(integer))
                ids = ids + allItems.get(integer).getUserid() + ",";
        }
        return ids;
    }

    @Override
    public void initAdapter() {
        // Mode 4 for startWorkMasterList, mode 1 for every other method.
        if ("startWorkMasterList".equals(method))
            mAdapter = new NewFuckerAdapter(allItems, mContext, 4);
        else
            mAdapter = new NewFuckerAdapter(allItems, mContext, 1);
    }

    @Override
    public Observable<BaseListResponse<Fucker>> initApi() {
        // The page size is fixed at 20; nowPage selects the page and keyword narrows the results.
        return Retro.get().getDispatherList(method, mUserModel.getUserid(),
                orderNo, mUserModel.getToken(), keyword, nowPage, 20);
    }

    @Override
    public void initBundle(Bundle bundle) {
        // Bundle.getString returns null for an absent key, so a missing argument replaces the
        // empty default with null.
        method = bundle.getString("method");
        orderNo = bundle.getString("orderNo");
    }

    public void search(String keyword) {
        // The keyword is stored before the reload so that initApi sends it with the first-page
        // request.
        this.keyword = keyword;
        getFirstData();
    }

    @Override
    public boolean autoAddDivider() {
        return false;
    }

    @Override
    public boolean showToolbar() {
        return false;
    }
}
