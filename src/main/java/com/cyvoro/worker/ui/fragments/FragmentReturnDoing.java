/*
 * Lists return-part items that are still in progress, fetched 20 per page with status code 0. The
 * fragment registers itself on the default EventBus in onCreate and unregisters in onDestroy.
 * Between those calls, a Channel whose receiver appears within the inherited className reloads the
 * list from page 1. Tapping an item opens SingleFragmentActivity with a fixed dataType string and
 * the tapped item as "parts".
 */
package com.cyvoro.worker.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.cyvoro.worker.R;
import com.cyvoro.worker.interf.OnItemClickListener;
import com.cyvoro.worker.interf.model.BaseListResponse;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.activities.SingleFragmentActivity;
import com.cyvoro.worker.ui.adapters.ReturnPartDoingAdapter;
import com.cyvoro.worker.ui.response.Channel;
import com.cyvoro.worker.ui.response.ReturnPartItem;

import io.reactivex.Observable;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class FragmentReturnDoing
        extends BaseListFragment<BaseListResponse<ReturnPartItem>, ReturnPartDoingAdapter, ReturnPartItem> {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here and unregistering in onDestroy covers the whole fragment lifetime;
        // without the unregister, the bus would keep this fragment reachable.
        EventBus.getDefault().register(this);

    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvent(Channel  channel) {
        // A substring match, so any receiver text that occurs within className reloads this list.
        if (className.contains(channel.getReceiver())){
            getFirstData();
        }
    }


    @Override
    public boolean showToolbar() {
        return false;
    }

    @Override
    public boolean autoAddDivider() {
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void initAdapter() {
        mAdapter = new ReturnPartDoingAdapter(allItems, mContext);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, int type) {
                Intent intent = new Intent(mContext, SingleFragmentActivity.class);
                intent.putExtra("dataType", "归还配件 详情");
                intent.putExtra("parts",  allItems.get(position));
                startActivity(intent);
            }
        });
    }

    @Override
    public Observable<BaseListResponse<ReturnPartItem>> initApi() {
        // Status 0 selects items in progress; FragmentReturnSolved sends 1 to the same endpoint.
        return Retro.get().getReturnList(mUserModel.getToken(), mUserModel.getUserid(), 0, nowPage, 20);
    }

    @Override
    public void initLayout() {
               mLayoutID = R.layout.fragment_return_doing;
    }
}
