/*
 * Lists orders waiting to be accepted in a single page and keeps related screens in step through
 * EventBus Channel messages. The fragment registers in onCreate and unregisters in onDestroy.
 * handleEvent reloads the list when a message's receiver matches this class. Whenever the adapter
 * is built, or the list comes back empty, the item count goes to "FragmentGreeOrder". An accept
 * that succeeds reloads this list and tells GreeOrderDoingFragment to reload.
 */
package com.cyvoro.worker.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.interf.OnItemClickListener;
import com.cyvoro.worker.interf.model.BaseListResponse;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.activities.SingleFragmentActivity;
import com.cyvoro.worker.ui.adapters.GreeAcceptAdapter;
import com.cyvoro.worker.ui.response.Channel;
import com.cyvoro.worker.ui.response.GreeOrder;
import com.cyvoro.worker.ui.response.ObjectCtrl;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.HelpUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.Observable;

import org.greenrobot.eventbus.ThreadMode;

import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class GreeOrderAcceptFragment extends BaseListFragment<BaseListResponse<GreeOrder>,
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
        Channel channel = new Channel<>();
        channel.setReceiver("FragmentGreeOrder");
        // The hands text is "0x" followed by the current item count, so three orders send "0x3".
        channel.setHands("0x" + allItems.size());
        EventBus.getDefault().post(channel);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvent(Channel model) {
        // The check uses contains, so any receiver that is a substring of className also triggers
        // a reload.
        if (className.contains(model.getReceiver())) {
            getFirstData();
        }
    }

    private void nowAccept(String orderID) {
        // A normal success reloads this list, shows a toast and notifies GreeOrderDoingFragment. A
        // null-body success only sends that notification, after the base handling.
        Retro.get().nowAcceptOrder(mUserModel.getToken(), mUserModel.getUserid(), orderID)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new ObjectCtrl<String>() {
                @Override
                public void success(String s) {
                    getFirstData();
                    Common.showToast(YXGApp.getIdString(R.string.batch_format_string_2876));
                    Channel channel = new Channel<>();
                    channel.setReceiver("GreeOrderDoingFragment");
                    EventBus.getDefault().post(channel);
                }

                @Override
                public void nullSuccess(String s) {
                    super.nullSuccess(s);
                    Channel channel = new Channel<>();
                    channel.setReceiver("GreeOrderDoingFragment");
                    EventBus.getDefault().post(channel);
                }
            });
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void initAdapter() {
        mAdapter = new GreeAcceptAdapter(allItems, mContext, 0);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int viewType, int position) {
                // The adapter passes the item index as viewType and the chosen action as position.
                // Action 0 opens the detail screen with state 0, 1 accepts the order, and 2 opens
                // the refuse dialog for its order number.
                if (position == 0) {
                    Intent intent = new Intent(mContext, SingleFragmentActivity.class);
                    intent.putExtra("dataType", YXGApp.getIdString(R.string.batch_format_string_2875));
                    intent.putExtra("state", 0);
                    intent.putExtra("order", allItems.get(viewType));
                    startActivity(intent);
                } else if (position == 1) {
                    nowAccept(allItems.get(viewType).getOrderno());
                } else if (position == 2){
                    HelpUtils.showRefuseDialog((FragmentActivity) mContext,
                        allItems.get(viewType).getOrderno(), 2000,
                        false);
                }
            }
        });
        // The count is posted on every adapter build, so it follows each reload.
        Channel channel = new Channel<>();
        channel.setReceiver("FragmentGreeOrder");
        channel.setHands("0x" + allItems.size());
        EventBus.getDefault().post(channel);
    }

    @Override
    public Observable<BaseListResponse<GreeOrder>> initApi() {
        return Retro.get().getGreeAccept(mUserModel.getToken(), mUserModel.getUserid());
    }
}
