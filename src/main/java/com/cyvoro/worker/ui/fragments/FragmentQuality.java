/*
 * Shows a paged list of quality items for one integer type, fetched with the user's id and token
 * at 20 items per page. newInstance stores the type in the arguments, initBundle reads it back,
 * and the same value then goes to both the adapter and every request, so initBundle has to run
 * before initAdapter and initApi. Any Channel event reloads the list from its first page.
 */
package com.cyvoro.worker.ui.fragments;

import android.os.Bundle;

import com.cyvoro.worker.databinding.ActivitySimpleListBinding;
import com.cyvoro.worker.interf.model.BaseListResponse;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.adapters.QualityAdapter;
import com.cyvoro.worker.ui.response.Channel;
import com.cyvoro.worker.ui.response.QualityItem;

import io.reactivex.Observable;

public class FragmentQuality
        extends
        BindListFragment<BaseListResponse<QualityItem>, QualityAdapter, QualityItem, ActivitySimpleListBinding> {

    /**
     * Filter code shared by the adapter and the request; Bundle.getInt yields 0 when the "type"
     * argument is absent.
     */
    private  int type ;

    public FragmentQuality(){

    }
    public static FragmentQuality newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("type",type);
        FragmentQuality profileFragment = new FragmentQuality();
        profileFragment.setArguments(args);
        return profileFragment;
    }

    @Override
    public void initBundle(Bundle bundle) {
        type =bundle.getInt("type");
    }

    @Override
    public boolean eventBusEnable() {
        return true;
    }

    @Override
    public boolean showToolbar() {
        return false;
    }

    @Override
    public void initAdapter() {
        // The adapter gets the shared allItems list, so pages the base class adds to it show
        // without a new adapter.
        mAdapter = new QualityAdapter(allItems,mContext,type);
    }

    @Override
    public Observable<BaseListResponse<QualityItem>> initApi() {
        // The page number comes from the inherited nowPage and the page size is fixed at 20.
        return Retro.get().get_machine_list(mUserModel.getUserid(), mUserModel.getToken(),
                type, nowPage, 20);
    }

    @Override
    public void onMessage(Channel channel){
        getFirstData();
    }

}
