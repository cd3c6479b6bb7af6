/*
 * Lets the user send a check request for one order by choosing among three spinner options whose
 * item ids are "1", "2" and "3". Option "1" needs no receiver. Options "2" and "3" first need a
 * receiver picked through StartOrderOrganDialog or StartOrderMasterDialog, and the pick is kept in
 * mGreeOrgan or mFucker. The confirm button either sends the plain request itself or calls
 * dispatch(), and both paths end the same way on success.
 */
package com.cyvoro.worker.ui.dialogs;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.TextView;

import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.BaseListAdapter;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.response.Channel;
import com.cyvoro.worker.ui.response.Fucker;
import com.cyvoro.worker.ui.response.GreeOrgan;
import com.cyvoro.worker.ui.response.ObjectCtrl;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.CommonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

public class SelectDispatchWithCheckDialog extends BaseDialog {
    private OrderModel mOrderModel;
    private int type;
    private Spinner mSpinner;

    /**
     * Receiver picked for option "2" (mGreeOrgan) or option "3" (mFucker). Each pick clears the
     * other field and every spinner change clears both, so at most one is non-null when a request
     * is built.
     */
    private GreeOrgan mGreeOrgan;
    private Fucker mFucker;
    private TextView prodectType;
    private TextView receiverType;

    public SelectDispatchWithCheckDialog() {
    }

    /**
     * Supplies the order whose number is sent with each check request.
     */
    public SelectDispatchWithCheckDialog(OrderModel remark) {
        this.mOrderModel = remark;
    }


    /**
     * Sends the check request for options "2" and "3". It passes the value from
     * Common.checkEmptyID, then the picked organ's id and the picked user's userid, with "" for
     * whichever is null. Example: option "3" with a picked user whose userid is 88 sends ("3", "",
     * "88").
     */
    private void dispatch() {
        UserModel userInfo = CommonUtils.getUserInfo(mContext);
        Retro.get().checkOrder(userInfo.getToken(), userInfo.getUserid(), mOrderModel.getOrderno(), Common.checkEmptyID(mSpinner), mGreeOrgan == null ? "" : mGreeOrgan.getId(), mFucker == null ? "" : mFucker.getUserid()).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new ObjectCtrl<String>() {
            @Override
            public void success(String s) {
                // On success, a Channel addressed to "FragmentOrderList" is handed to EventBus before
                // the dialog closes. Both request paths end this way.
                Channel channel = new Channel();
                channel.setReceiver("FragmentOrderList");
                EventBus.getDefault().post(channel);
                SelectDispatchWithCheckDialog.this.dismiss();
            }
        });
    }


    @Override
    public void initLayout() {
        mLayoutID = R.layout.dialog_select_dispatch_with_check;
    }

    @Override
    public void initView(View v) {
        receiverType = v.findViewById(R.id.receiver_type);
        mSpinner = v.findViewById(R.id.go_dispatch1);

        // The item ids "1", "2" and "3" are what the later checks compare against. The labels of
        // the second and third items are also reused as the receiverType caption.
        List<BaseListAdapter.IdNameItem> mLists = new ArrayList<>();
        mLists.add(new BaseListAdapter.IdNameItem("1", YXGApp.getIdString(R.string.batch_format_string_4976), false));
        mLists.add(new BaseListAdapter.IdNameItem("2", YXGApp.getIdString(R.string.batch_format_string_4977), false));
        mLists.add(new BaseListAdapter.IdNameItem("3", YXGApp.getIdString(R.string.batch_format_string_4978), false));
        mSpinner.setAdapter(new BaseListAdapter(mLists, getContext()));

        mSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 (id "1") needs no receiver, so the receiver row is hidden. Other
                // positions show the row and drop any earlier pick, so a pick made under one
                // option is never sent with the other. The caption and the picked-name text are
                // reset to match.
                if (position == 0) {
                    v.findViewById(R.id.receiver).setVisibility(View.GONE);
                } else {
                    v.findViewById(R.id.receiver).setVisibility(View.VISIBLE);
                    mFucker = null;
                    mGreeOrgan = null;
                    if (position == 1) {
                        receiverType.setText(YXGApp.getIdString(R.string.batch_format_string_4977));
                        prodectType.setText("");
                    } else if (position == 2) {
                        receiverType.setText(YXGApp.getIdString(R.string.batch_format_string_4978));
                        prodectType.setText("");
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        // prodectType is the tappable field that opens the picker for the current option and then
        // shows the picked name. Under option "1" a tap does nothing.
        prodectType = v.findViewById(R.id.prodectType);
        prodectType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Common.checkEmptyID(mSpinner).equals("2")) {
                    StartOrderOrganDialog.getInstance(new StartOrderOrganDialog.CallBack() {
                        @Override
                        public void onSelect(Object o) {
                            mGreeOrgan = (GreeOrgan) o;
                            prodectType.setText(mGreeOrgan.getName());
                            mFucker = null;
                        }
                    }).show(getChildFragmentManager(), "FuckerDialog");
                } else if (Common.checkEmptyID(mSpinner).equals("3")) {
                    StartOrderMasterDialog.getInstance(new StartOrderMasterDialog.CallBack() {
                        @Override
                        public void onSelect(Object o) {
                            mFucker = (Fucker) o;
                            prodectType.setText(mFucker.getUsername());
                            mGreeOrgan = null;
                        }
                    }).show(getChildFragmentManager(), "StartOrderMasterDialog");
                }

            }
        });


        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Option "1" sends the request right here, with empty strings for the spinner
                // value, organ id and user id, instead of going through dispatch().
                if (Common.checkEmptyID(mSpinner).equals("1")) {
                    UserModel userInfo = CommonUtils.getUserInfo(mContext);
                    Retro.get().checkOrder(userInfo.getToken(), userInfo.getUserid(), mOrderModel.getOrderno(), "", "", "").subscribeOn(Schedulers.io()).
                            observeOn(AndroidSchedulers.mainThread()).subscribe(new ObjectCtrl<String>() {
                        @Override
                        public void success(String s) {
                            Channel channel = new Channel();
                            channel.setReceiver("FragmentOrderList");
                            EventBus.getDefault().post(channel);
                            SelectDispatchWithCheckDialog.this.dismiss();
                        }
                    });
                } else {
                    // Options "2" and "3" stop with a toast until a receiver is picked, so
                    // dispatch() never runs with both fields null.
                    if (mFucker == null && mGreeOrgan == null) {
                        Common.showToast(YXGApp.getIdString(R.string.batch_format_string_4981));
                        return;
                    }
                    dispatch();
                }
            }
        });
    }


}
