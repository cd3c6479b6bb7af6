/*
 * Builds a screen of three collapsible sections whose rows come from one network request.
 * initLayout supplies the layout, and initView binds the row containers, their header rows and
 * arrow icons and wires the toggles. initData then calls getFirstData. The request runs on the io
 * scheduler and delivers its result on the main thread. There, elements 0, 1 and 2 of the response
 * fill wangdian, store and buy in that order. Tapping any row opens StoreCtrlNewActivity with the
 * whole response and a dataType string that differs per section.
 */
package com.cyvoro.worker.ui.fragments;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.interf.observer.ElementObserver;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.activities.StoreCtrlNewActivity;
import com.cyvoro.worker.ui.response.CtrlResponse;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.CommonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

public class StoreCtrlFragment extends BaseFragment {

    /**
     * Containers that receive one inflated row per content entry; the header toggles flip their
     * visibility.
     */
    private LinearLayout wangdian;
    private LinearLayout store;
    private LinearLayout buy;
    /**
     * Header rows; clicking one shows or hides the matching container.
     */
    private RelativeLayout list1;
    private RelativeLayout list2;
    private RelativeLayout list3;
    /**
     * Arrow icons that forward clicks to their header and show whether the section is collapsed or
     * expanded.
     */
    private ImageView mImageView1;
    private ImageView mImageView2;
    private ImageView mImageView3;

    /**
     * Fetches the control list and appends rows. Nothing here removes earlier rows, so each
     * successful call adds a further set.
     */
    @Override
    public void getFirstData() {
        // The user's token and user id are sent as the token and sign arguments. The result of
        // getUserInfo is dereferenced at once, so it must not be null.
        UserModel user = CommonUtils.getUserInfo(mContext);
        String token = user.getToken();
        String sign = user.getUserid();
        // subscribeOn keeps the request off the main thread, and observeOn returns the result to
        // it, which the view changes in success need.
        Retro.get().getCtrlList(token, sign).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ElementObserver<CtrlResponse>() {
                    @Override
                    public void success(final CtrlResponse ctrlResponse) {
                        // A null or empty element list ends the method with nothing added.
                        // Otherwise the loops read elements 0, 1 and 2, so a non-empty list must
                        // hold at least three.
                        if (ctrlResponse.getElement() != null) {
                            if (ctrlResponse.getElement().size() == 0) {
                                return;
                            }
                            //处理网点控制页面
                            for (int i = 0; i < ctrlResponse.getElement().get(0).getContent().size(); i++) {
                                // With a null parent the inflated row has no layout params, so
                                // addView gives it the container's defaults.
                                View recyItem = View.inflate(mContext, R.layout.recy_ctrl_item, null);
                                TextView title = recyItem.findViewById(R.id.title);
                                TextView count = recyItem.findViewById(R.id.count);
                                title.setText(ctrlResponse.getElement().get(0).getContent().get(i).getName());
                                count.setText(ctrlResponse.getElement().get(0).getContent().get(i).getCount());
                                Common.showLog("添加了一个 wangdian");
                                // The click does not record which row was tapped. Every row in a
                                // section sends the same extras: the full response under "ctrl
                                // response" and the section's dataType string. Passing the
                                // response as an extra requires CtrlResponse to be Serializable or
                                // Parcelable.
                                recyItem.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Intent intent = new Intent(mContext, StoreCtrlNewActivity.class);
                                        intent.putExtra("ctrl response", ctrlResponse);
                                        intent.putExtra("dataType", YXGApp.getIdString(R.string.batch_format_string_2603));
                                        startActivity(intent);
                                    }
                                });
                                wangdian.addView(recyItem);
                            }
                            //处理库存控制页面
                            for (int i = 0; i < ctrlResponse.getElement().get(1).getContent().size(); i++) {
                                View recyItem = View.inflate(mContext, R.layout.recy_ctrl_item, null);
                                TextView title = recyItem.findViewById(R.id.title);
                                TextView count = recyItem.findViewById(R.id.count);
                                title.setText(ctrlResponse.getElement().get(1).getContent().get(i).getName());
                                count.setText(ctrlResponse.getElement().get(1).getContent().get(i).getCount());
                                Common.showLog("添加了一个 store");
                                recyItem.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Intent intent = new Intent(mContext, StoreCtrlNewActivity.class);
                                        intent.putExtra("ctrl response", ctrlResponse);
                                        intent.putExtra("dataType", YXGApp.getIdString(R.string.batch_format_string_2604));
                                        startActivity(intent);
                                    }
                                });
                                store.addView(recyItem);
                            }
                            //购买记录控制页面
                            for (int i = 0; i < ctrlResponse.getElement().get(2).getContent().size(); i++) {
                                View recyItem = View.inflate(mContext, R.layout.recy_ctrl_item, null);
                                TextView title = recyItem.findViewById(R.id.title);
                                TextView count = recyItem.findViewById(R.id.count);
                                title.setText(ctrlResponse.getElement().get(2).getContent().get(i).getName());
                                count.setText(ctrlResponse.getElement().get(2).getContent().get(i).getCount());
                                Common.showLog("添加了一个 buy");
                                recyItem.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Intent intent = new Intent(mContext, StoreCtrlNewActivity.class);
                                        intent.putExtra("ctrl response", ctrlResponse);
                                        intent.putExtra("dataType", YXGApp.getIdString(R.string.batch_format_string_2605));
                                        startActivity(intent);
                                    }
                                });
                                buy.addView(recyItem);
                            }
                        }
                    }
                });
    }

    @Override
    public void initLayout() {
        mLayoutID = R.layout.fragment_store_ctrl;
    }

    @Override
    public View initView(View view) {
        wangdian = (LinearLayout) view.findViewById(R.id.linear_wangdian);
        store = (LinearLayout) view.findViewById(R.id.linear_store);
        buy = (LinearLayout) view.findViewById(R.id.linear_buy);
        list1 = (RelativeLayout) view.findViewById(R.id.list_one);
        list2 = (RelativeLayout) view.findViewById(R.id.list_two);
        list3 = (RelativeLayout) view.findViewById(R.id.list_three);
        mImageView1 = (ImageView) view.findViewById(R.id.image_one);
        mImageView2 = (ImageView) view.findViewById(R.id.image_two);
        mImageView3 = (ImageView) view.findViewById(R.id.image_three);
        // Tapping an arrow calls performClick on its header, so the arrow and the header share one
        // toggle.
        mImageView1.setOnClickListener(v -> list1.performClick());
        mImageView2.setOnClickListener(v -> list2.performClick());
        mImageView3.setOnClickListener(v -> list3.performClick());


        // Toggles the container between VISIBLE and GONE. GONE takes the container out of the
        // layout, so the sections below it move up. The icon is swapped to match the new state.
        list1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (wangdian.getVisibility() == View.VISIBLE) {
                    wangdian.setVisibility(View.GONE);
                    mImageView1.setImageResource(R.drawable.ic_play_arrow_black_24dp);
                } else {
                    wangdian.setVisibility(View.VISIBLE);
                    mImageView1.setImageResource(R.drawable.drop_down);
                }
            }
        });
        // Same toggle for store and the second arrow.
        list2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (store.getVisibility() == View.VISIBLE) {
                    store.setVisibility(View.GONE);
                    mImageView2.setImageResource(R.drawable.ic_play_arrow_black_24dp);
                } else {
                    store.setVisibility(View.VISIBLE);
                    mImageView2.setImageResource(R.drawable.drop_down);
                }
            }
        });
        // Same toggle for buy and the third arrow.
        list3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (buy.getVisibility() == View.VISIBLE) {
                    buy.setVisibility(View.GONE);
                    mImageView3.setImageResource(R.drawable.ic_play_arrow_black_24dp);
                } else {
                    buy.setVisibility(View.VISIBLE);
                    mImageView3.setImageResource(R.drawable.drop_down);
                }
            }
        });
        return view;
    }

    /**
     * Loads data by calling getFirstData.
     */
    @Override
    public void initData() {
        getFirstData();
    }

    /**
     * Left empty, so getFirstData is the only call that fetches anything.
     */
    @Override
    public void getNextData() {

    }
}
