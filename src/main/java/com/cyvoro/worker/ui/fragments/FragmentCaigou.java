/*
 * Lists supply orders from getSupplyList, filtered by type at 20 per page, and maps row actions to
 * order details, logistics or signing for receipt. initApi gives the base list fragment its
 * request, and initAdapter sends each action to an activity or to signReceive. A successful sign
 * posts a Channel addressed to "FragmentCaigou" on EventBus and reloads. Every registered instance
 * reloads in handleEvent when the receiver matches, so other instances refresh as well. EventBus
 * registration happens in newInstance or onCreate and ends in onDestroy.
 */
package com.cyvoro.worker.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.interf.OnItemClickListener;
import com.cyvoro.worker.interf.model.BaseListResponse;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.activities.SaleItemCheckActivity;
import com.cyvoro.worker.ui.activities.SaleLogisticActivity;
import com.cyvoro.worker.ui.adapters.NewBuyAdapter;
import com.cyvoro.worker.ui.response.Channel;
import com.cyvoro.worker.ui.response.SaleListItem;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.CommonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.Observable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import io.reactivex.schedulers.Schedulers;

public class FragmentCaigou extends BaseListFragment<BaseListResponse<SaleListItem>, NewBuyAdapter, SaleListItem>{
    /**
     * The type goes to the adapter, to the list request as text, and to the log lines.
     */
    private int type = 0;

    public FragmentCaigou() {
    }

    public static FragmentCaigou newInstance(int type) {
        FragmentCaigou fragment = new FragmentCaigou();
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        fragment.setType(type);
        // regist() is called here, before the fragment is attached. An instance the system
        // recreates calls it in onCreate, with the type from the arguments.
        fragment.regist();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (getArguments() != null) {
            // A missing "type" argument falls back to 0.
            setType(getArguments().getInt("type", 0));
        }
        // EventBus throws on a second register of the same object, and newInstance already
        // registered this one, so the check is needed.
        if (!EventBus.getDefault().isRegistered(this)) {
            regist();
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initAdapter() {
        // The adapter gets the row type and a title string along with the shared allItems list.
        mAdapter = new NewBuyAdapter(allItems,mContext,type, YXGApp.getIdString(R.string.title_select_parts));
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, int action) {
                // Actions 0 and 2 open the same activity with viewType 2 and the order number, 1
                // opens logistics, and 3 signs; other values do nothing.
                if (action==0){
                    //查看订单
                    Intent intent=new Intent(mContext, SaleItemCheckActivity.class);
                    intent.putExtra("viewType",2);
                    intent.putExtra("orderNo",allItems.get(position).getOrderno());
                    startActivity(intent);
                }
                else if (action==1){
                    //查看物流
                    Intent intent=new Intent(mContext, SaleLogisticActivity.class);
                    intent.putExtra("orderNo",allItems.get(position).getOrderno());
                    startActivity(intent);
                }
                else if (action==2){
                    Intent intent=new Intent(mContext, SaleItemCheckActivity.class);
                    intent.putExtra("viewType",2);
                    intent.putExtra("orderNo",allItems.get(position).getOrderno());
                    startActivity(intent);
                }
                else if (action==3){
                    //签收
                    signReceive(allItems.get(position).getOrderno());
                }
            }
        });
    }

    @Override
    public Observable<BaseListResponse<SaleListItem>> initApi() {
        // Uses mUserModel directly and sends user id, token, an empty string, type as text,
        // nowPage and a page size of 20.
        return Retro.get().getSupplyList(mUserModel.getUserid(),mUserModel.getToken(),"",String.valueOf(type),nowPage,20);
    }

    @Override
    public boolean showToolbar() {
        return false;
    }

    private void signReceive(String orderNo){
        UserModel userInfo = CommonUtils.getUserInfo(mContext);
        // The order here is token, user id, then order number, which is the reverse of the list
        // request.
        Retro.get().signReceive(userInfo.getToken(),userInfo.getUserid(),orderNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Listen<BaseListResponse>() {
                    @Override
                    public void success(BaseListResponse listResponse) {
                        Channel<String> channel = new Channel<String>();
                        channel.setReceiver("FragmentCaigou");
                        // This instance is registered too, so its own handleEvent also reloads on
                        // this channel, in addition to the direct call below.
                        EventBus.getDefault().post(channel);
                        getFirstData();
                    }
                });
    }

    public void regist(){
        Common.showLog("FragmentCaigou 注册了 "+type);
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvent(Channel<String> channel){
        Common.showLog("FragmentCaigou handleEvent "+type);
        // Requires an exact match, unlike the contains test in FragmentBwCheckList.
        if (channel.getReceiver().equals("FragmentCaigou")){
            getFirstData();
        }
    }

    @Override
    public void onDestroy() {
        Common.showLog("FragmentCaigou 解除了 "+type);
        // This runs before super.onDestroy() and pairs with regist() from newInstance or onCreate.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
