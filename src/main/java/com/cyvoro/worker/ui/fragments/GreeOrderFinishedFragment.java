/*
 * List page of finished orders, loaded in one request with no paging and no toolbar. It posts its
 * item count to the parent page after the adapter is made and whenever the list comes back empty.
 * It also reloads when an event bus Channel names it as receiver. It registers on create and
 * unregisters on destroy, so no event reaches a destroyed page.
 */
package com.cyvoro.worker.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.interf.OnItemClickListener;
import com.cyvoro.worker.interf.model.BaseListResponse;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.activities.SingleFragmentActivity;
import com.cyvoro.worker.ui.adapters.GreeAcceptAdapter;
import com.cyvoro.worker.ui.response.Channel;
import com.cyvoro.worker.ui.response.GreeOrder;

import io.reactivex.Observable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Finished Gree orders (tab 2 of FragmentGreeOrder): rows without actions; a row opens the order
 * read-only (state 2). Reloads on a Channel addressed to it and posts its count as "2x" + size.
 */
public class GreeOrderFinishedFragment extends BaseListFragment<BaseListResponse<GreeOrder>,
    GreeAcceptAdapter, GreeOrder> {
    @Override
    public boolean showToolbar() {
        return false;
    }

    @Override
    public boolean hasNext() {
        return false;
    }

    @Override
    public void emptySuccess() {
        super.emptySuccess();
        postCount();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvent(Channel model) {
        // The match is a substring test: className only has to contain the receiver.
        if (className.contains(model.getReceiver())) {
            getFirstData();
        }
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void initAdapter() {
        mAdapter = new GreeAcceptAdapter(allItems, mContext, 2);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int viewType, int position) {
                // The listener's second argument is used as the row index and the third as the
                // action; only action 0 opens the order, read-only with state 2.
                if (position == 0) {
                    Intent intent = new Intent(mContext, SingleFragmentActivity.class);
                    intent.putExtra("dataType", YXGApp.getIdString(R.string.batch_format_string_5192));
                    intent.putExtra("state", 2);
                    intent.putExtra("order", allItems.get(viewType));
                    startActivity(intent);
                }
            }
        });
        postCount();
    }

    private void postCount() {
        Channel channel = new Channel<>();
        channel.setReceiver("FragmentGreeOrder");
        // The count is sent with a 2x prefix, e.g. 5 rows send "2x5". The size is read at call
        // time, so the call from initAdapter reports whatever allItems holds then.
        channel.setHands("2x" + allItems.size());
        EventBus.getDefault().post(channel);
    }

    @Override
    public Observable<BaseListResponse<GreeOrder>> initApi() {
        return Retro.get().getGreeFinished(mUserModel.getToken(), mUserModel.getUserid());
    }
}
