/*
 * Shows a paged list of sale orders for one type and checkType pair, 20 per request, and from a
 * row opens either the order's detail screen or a cancel-with-reason dialog. Item taps of kind 0,
 * 2 or 3 open SaleItemCheckActivity with the order number, the checkType, and a viewType of 0 when
 * the fragment's type is 0 or 2 otherwise; kind 1 opens FeedBackDialog. A confirmed reason goes to
 * delSaleOrder, and on success the fragment posts a Channel addressed to FragmentCheckSaleList and
 * reloads itself. Every registered instance reloads on that receiver in handleEvent, so sibling
 * lists built with other types refresh together.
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
import com.cyvoro.worker.ui.adapters.SaleAdapter;
import com.cyvoro.worker.ui.dialogs.FeedBackDialog;
import com.cyvoro.worker.ui.response.Channel;
import com.cyvoro.worker.ui.response.ObjectCtrl;
import com.cyvoro.worker.ui.response.SaleListItem;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.CommonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.Observable;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import io.reactivex.schedulers.Schedulers;

/**
 * Sale order list filtered by type and checkType. The instance registers itself on EventBus in
 * newInstance, or in onCreate when recreated, and onDestroy unregisters it.
 */
public class FragmentOpenSend extends BaseListFragment<BaseListResponse<SaleListItem>, SaleAdapter, SaleListItem> {
    /**
     * The list type is sent to the server as text, passed to the adapter and used to pick
     * viewType. onCreate falls back to 0 when the arguments lack the key.
     */
    private int type = 0;

    public int getType() {
        return type;
    }

    /**
     * May be null when the arguments lack the key; it is forwarded unchanged to the list request
     * and to the detail screen.
     */
    private String checkType;

    public String getCheckType() {
        return checkType;
    }

    /**
     * Takes the user from CommonUtils rather than mUserModel. On success, other listening
     * instances are told to refresh through the event, and this instance also calls getFirstData
     * directly.
     */
    private void feedBack(String reason, String orderno) {
        UserModel userModel = CommonUtils.getUserInfo(mContext);
        Retro.get().delSaleOrder(userModel.getToken(), userModel.getUserid(), reason, orderno)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObjectCtrl<List<String>>() {
                    @Override
                    public void success(List<String> o) {
                        Channel event = new Channel();
                        event.setReceiver("FragmentCheckSaleList");
                        EventBus.getDefault().post(event);
                        getFirstData();
                    }

                });

    }



    /**
     * type and checkType are set through setters and kept in the arguments. Registration happens
     * here, before the fragment is attached.
     */
    public static FragmentOpenSend newInstance(int type,String checkType){
        FragmentOpenSend fragmentOpenSend = new FragmentOpenSend();
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putString("checkType", checkType);
        fragmentOpenSend.setArguments(args);
        fragmentOpenSend.setType(type);
        fragmentOpenSend.setCheckType(checkType);
        fragmentOpenSend.regist();
        return fragmentOpenSend;
    }



    @Override
    public boolean showToolbar() {
        return false;
    }


    @Override
    public Observable<BaseListResponse<SaleListItem>> initApi() {
        UserModel userModel = CommonUtils.getUserInfo(mContext);
        // Here userid comes before token, unlike the delete call. The first filter argument is an
        // empty string, type is sent as text, and the page size is 20.
        return Retro.get().getCheckSaleList(userModel.getUserid(), userModel.getToken(), "", String.valueOf(type),checkType,nowPage,true,20);
    }

    /**
     * Each instance must register only once. onCreate checks isRegistered before calling this,
     * because EventBus rejects a second registration of the same subscriber.
     */
    public void regist(){
        Common.showLog("FragmentCheckSaleList 注册了 " + type);
        EventBus.getDefault().register(this);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvent(Channel event){
        Common.showLog("FragmentCheckSaleList handleEvent " + type);
        // Only events addressed to FragmentCheckSaleList trigger a reload, and every registered
        // instance receives the same event whatever its type.
        if(event.getReceiver().equals("FragmentCheckSaleList")){
            getFirstData();
        }
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Restoring type and checkType before super.onCreate sets them again from the arguments
        // when the system recreates the fragment without newInstance. The isRegistered check keeps
        // the registration made in newInstance from being repeated.
        Bundle args = getArguments();
        if (args != null) {
            setType(args.getInt("type", 0));
            setCheckType(args.getString("checkType"));
        }
        if (!EventBus.getDefault().isRegistered(this)) {
            regist();
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        Common.showLog("FragmentCheckSaleList 解除了 " + type);
        // Pairs with the registration made in newInstance or onCreate, so the destroyed fragment
        // stops receiving events.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void initAdapter() {
        mAdapter = new SaleAdapter(allItems, mContext,type,YXGApp.getIdString(R.string.batch_format_string_2557));

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position, int type) {
                // This type is the click kind from the adapter and shadows the field, which is
                // reached as FragmentOpenSend.this.type. Kinds 0, 2 and 3 all open the same detail
                // screen.
                if (type == 0) {
                    Intent intent = new Intent(mContext, SaleItemCheckActivity.class);
                    intent.putExtra("checkType",checkType);
                    if (FragmentOpenSend.this.type == 0){
                        intent.putExtra("viewType",0);
                    }else {
                        intent.putExtra("viewType",2);
                    }
                    intent.putExtra("orderNo",allItems.get(position).getOrderno());
                    startActivity(intent);
                } else if (type == 1) {

                    FeedBackDialog feedBackDialog = new FeedBackDialog();
                    feedBackDialog.setPositiveClick(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            String reason = feedBackDialog.note.getText().toString();
                            // An empty reason shows a toast and leaves the dialog open. Otherwise
                            // the order is sent for deletion and the dialog closes.
                            if (reason.length() == 0) {
                                Common.showToast(YXGApp.getIdString(R.string.batch_format_string_2558));
                            } else {
                                feedBack(reason,allItems.get(position).getOrderno());
                                feedBackDialog.dismiss();
                            }

                        }
                    });
                    feedBackDialog.show(getChildFragmentManager(),"FeedBackDialog");
                }else if (type == 2){
                    Intent intent = new Intent(mContext, SaleItemCheckActivity.class);
                    intent.putExtra("checkType",checkType);
                    if (FragmentOpenSend.this.type == 0){
                        intent.putExtra("viewType",0);
                    }else {
                        intent.putExtra("viewType",2);
                    }
                    intent.putExtra("orderNo",allItems.get(position).getOrderno());
                    startActivity(intent);
                }else if (type == 3){
                    Intent intent = new Intent(mContext, SaleItemCheckActivity.class);
                    intent.putExtra("checkType",checkType);
                    if (FragmentOpenSend.this.type == 0){
                        intent.putExtra("viewType",0);
                    }else {
                        intent.putExtra("viewType",2);
                    }
                    intent.putExtra("orderNo",allItems.get(position).getOrderno());
                    startActivity(intent);
                }
            }
        });
    }

    public void setCheckType(String checkType) {
        this.checkType = checkType;
    }

    public void setType(int type) {
        this.type = type;
    }
}
