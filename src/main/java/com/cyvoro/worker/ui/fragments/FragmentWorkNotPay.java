/*
 * Shows a paged list of work orders fetched from the server for the list kind given in `method`,
 * optionally filtered by a start/end day. The user ticks orders, and their verify fees are summed
 * into a footer total. "Next" joins the ticked ids into `allID` and opens a bottom payment dialog:
 * offline pay hands the ticked orders to `PayActivity`, and scan pay first requests a real order
 * number. Selection lives on each item's added flag in `allItems`, which every step re-reads.
 * Loading needs `method` from `initBundle` and `userModel` from `initData` first, and paging needs
 * the adapter built by a successful first load.
 */
package com.cyvoro.worker.ui.fragments;

import android.content.ContentValues;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import me.shaohui.bottomdialog.BottomDialog;

import com.scwang.smart.refresh.header.ClassicsHeader;
import com.cyvoro.worker.ExtensionsKt;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.WorkOrderAdapter;
import com.cyvoro.worker.interf.OnSelected;
import com.cyvoro.worker.interf.WorkOrderOperate;
import com.cyvoro.worker.interf.observer.ElementObserver;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.model.response.RealOrderResponse;
import com.cyvoro.worker.model.response.WorkOrderResponse;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.activities.EarningActivity;
import com.cyvoro.worker.ui.activities.PayActivity;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.CommonUtils;

import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import io.reactivex.schedulers.Schedulers;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.Observer;

/**
 * Passes itself to each `WorkOrderAdapter` as its `WorkOrderOperate`, so `addOne`, `deleteOne` and
 * `updateUI` are the callbacks that keep the footer total current.
 */
public class FragmentWorkNotPay  extends BaseFragment implements WorkOrderOperate<WorkOrderResponse.ElementBean> {
    private RelativeLayout contentView;
    private RelativeLayout changeTime;
    private TextView noData;
    private TextView startTime;
    private TextView endTime;
    private TextView nowSearch;
    private CheckBox selectAll;
    private CheckBox select;
    private  TextView price;
    private  RefreshLayout mRefreshLayout;
    private RecyclerView mRecyclerView;
    private WorkOrderAdapter mAdapter;
    /**
     * Starts with the value from the host `EarningActivity` in `onActivityCreated`, and is
     * replaced by the union-pay order number when a real-order request succeeds.
     */
    private String orderID = "";
    private String money = "";
    private String shopID = null;
    /**
     * Comma-joined ids of the ticked orders, rebuilt on each "next" click and then read by the
     * dialog's scan-pay and offline-pay buttons.
     */
    private String allID = "";

    /**
     * Both bounds are Unix seconds, null until a day is picked, and are passed to the list request
     * exactly as they stand.
     */
    private Long startTimeLong = null;
    private Long endTimeLong = null;
    /**
     * Sum of the ticked orders' verify fees, recomputed by `updateUI` and shown with two decimals
     * in the footer and in the dialog.
     */
    private float selectedPrice;
    private SimpleDateFormat formatter = new SimpleDateFormat("yyyy年MM月dd日");

    private UserModel userModel;
    private BottomDialog mDialog;
    private static final int PAGE_SIZE = 20;
    private List<WorkOrderResponse.ElementBean> allItems = new ArrayList<>();
    /**
     * Number of the next page to request: 1 after a reset, raised by one after each page that
     * loads.
     */
    private int nowPage = 1;

    private String method = "";
    /**
     * Stores `method` under the same "method" key that `initBundle` reads back.
     */
    public static FragmentWorkNotPay newInstance(String method) {
        Bundle args = new Bundle();
        args.putString("method", method);
        FragmentWorkNotPay fragment = new FragmentWorkNotPay();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initBundle(Bundle savedInstanceState) {
        // `method` is passed with every list request and also picks the "2" or "4" argument in
        // `getRealOrderNumber`.
        this.method = savedInstanceState.getString("method");
    }

    @Override
    public void initData() {
        // The user must be loaded before the first request, because that request sends the user id
        // and token.
        userModel = CommonUtils.getUserInfo(mContext);
        getFirstData();
    }

    @Override
    public void initLayout() {
        mLayoutID = R.layout.fragment_work_not_pay;
    }

    @Override
    public View initView(View view) {
        contentView =  view.findViewById(R.id.content);
        noData = (TextView) view.findViewById(R.id.order_empty_tv);
        noData.setOnClickListener(v -> getFirstData());
        select = (CheckBox) view.findViewById(R.id.select);
        startTime = (TextView) view.findViewById(R.id.start_time);
        // A picked start day is moved to 00:00:00 local time and converted from milliseconds to
        // seconds. The millisecond part is not zeroed, but integer division drops it:
        // 1,700,000,000,123 ms becomes 1,700,000,000 s.
        startTime.setOnClickListener(v -> Common.selectOneDay(mContext, view.findViewById(R.id.parent_rela), new OnSelected<Date>() {
            @Override
            public void doSomething(Date o) {
                startTime.setText(formatter.format(o));
                o.setHours(0);
                o.setMinutes(0);
                o.setSeconds(0);
                startTimeLong = o.getTime() / 1000;
                Common.showLog(o);
            }
        }));
        endTime = (TextView) view.findViewById(R.id.end_time);
        endTime.setOnClickListener(v -> Common.selectOneDay(mContext, view.findViewById(R.id.parent_rela), new OnSelected<Date>() {
            @Override
            public void doSomething(Date o) {
                endTime.setText(formatter.format(o));
                // The end day is pushed to 23:59:59 so that the whole picked day falls inside the
                // range.
                o.setHours(23);
                o.setMinutes(59);
                o.setSeconds(59);
                endTimeLong = o.getTime() / 1000;
                Common.showLog(o);
            }
        }));
        nowSearch = view.findViewById(R.id.now_search);
        nowSearch.setOnClickListener(v -> {
            if (startTimeLong == null) {
                Common.showToast(YXGApp.getIdString(R.string.batch_format_string_3005));
            } else if (endTimeLong == null) {
                Common.showToast(YXGApp.getIdString(R.string.batch_format_string_3006));
            } else if (startTimeLong < endTimeLong) {
                getFirstData();
            } else {
                Common.showToast(YXGApp.getIdString(R.string.batch_format_string_3007));
            }
        });
        selectAll = (CheckBox) view.findViewById(R.id.select_all);
        changeTime = (RelativeLayout) view.findViewById(R.id.change_time);
        // Ticking or unticking "select all" marks or clears every item through the adapter. The
        // null check covers a click before any page has loaded.
        selectAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if(b) {
                    if(mAdapter != null) {
                        mAdapter.addAll();
                    }
                } else {
                    if(mAdapter != null) {
                        mAdapter.deleteAll();
                    }
                }
            }
        });
        // Mirrors this box onto `selectAll`, which runs the listener above and so selects or
        // clears everything.
        select.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                selectAll.setChecked(b);
            }
        });
        price = (TextView) view.findViewById(R.id.price);
        mRefreshLayout = (RefreshLayout) view.findViewById(R.id.refresh_layout);
        mRefreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        // Pull-down restarts from page 1, while load-more appends `nowPage`.
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> getNextData());
        mRefreshLayout.setOnRefreshListener(refreshLayout -> getFirstData());
        mRecyclerView = (RecyclerView) view.findViewById(R.id.recy_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);

        // The dialog is built once and reused. Its price line reads `selectedPrice` when the view
        // is bound, not when it is created.
        mDialog = BottomDialog.create(getChildFragmentManager()).setViewListener(new BottomDialog.ViewListener() {
            @Override
            public void bindView(View v) {
                ImageView close = v.findViewById(R.id.close);
                close.setOnClickListener(v1 -> mDialog.dismiss());

                // Starts the asynchronous real-order request, then closes the dialog at once
                // without waiting for the reply.
                v.findViewById(R.id.saoma_pay).setOnClickListener(v12 -> {
                    getRealOrderNumber();
                    mDialog.dismiss();
                });
                v.findViewById(R.id.zhifubao_pay).setOnClickListener(v13 -> {
                    Common.showToast(YXGApp.getIdString(R.string.batch_format_string_3008));
                });

                v.findViewById(R.id.weixin_pay).setOnClickListener(v15 -> {
                    Common.showToast(YXGApp.getIdString(R.string.batch_format_string_3008));
                });

                // Collects the ticked orders again and opens `PayActivity` with the two-decimal
                // total, the joined ids and the list itself.
                v.findViewById(R.id.xianxia_pay).setOnClickListener(v14 -> {
                    Common.showLog("FragmentWorkNotPay " + allID);
                    Intent intent = new Intent(mContext, PayActivity.class);
                    intent.putExtra("price", String.format(Locale.getDefault(), "%.2f", selectedPrice));
                    intent.putExtra("allID", allID);
                    intent.putExtra("dataType", PayActivity.PAY_WORK_ORDER);
                    List<WorkOrderResponse.ElementBean> list = new ArrayList<>();
                    for (int i = 0; i < allItems.size(); i++) {
                        if (allItems.get(i).isAdded()){
                            list.add(allItems.get(i));
                        }
                    }

                    // `ArrayList` is Serializable, but each element must also be serializable for
                    // the extra to be written.
                    intent.putExtra("selected list", (Serializable) list);
                    startActivity(intent);
                    mDialog.dismiss();
                });

                TextView priceS = (TextView)v.findViewById(R.id.price);
                priceS.setText("请在30分钟内完成支付 金额 ¥ " + String.format(Locale.getDefault(), "%.2f", selectedPrice));
            }
        }).setLayoutRes(R.layout.dialog_now_pay)
                .setDimAmount(0.5f)
                .setCancelOutside(true)
                .setTag("BottomDialog");
        TextView next = (TextView) view.findViewById(R.id.next);
        // Orders with ids 12 and 15 build "12,15,", and trimming the last character gives "12,15".
        // With no order ticked, a toast is shown and the dialog stays closed.
        next.setOnClickListener(v -> {
            List<WorkOrderResponse.ElementBean> list = new ArrayList<>();
            for (int i = 0; i < allItems.size(); i++) {
                if (allItems.get(i).isAdded()){
                    list.add(allItems.get(i));
                }
            }
            if(list.size() > 0) {
                allID = "";
                for (int i = 0; i < list.size(); i++) {
                    allID += list.get(i).getId() + ",";
                }
                allID = allID.substring(0, allID.length() - 1);
                mDialog.show();
            } else {
                Common.showToast(YXGApp.getIdString(R.string.batch_format_string_3010));
            }

        });
        final TextView selectMonth = (TextView) view.findViewById(R.id.select_month);
        selectMonth.setOnClickListener(v -> {
            // Only toggles the panel and label. Hiding the panel keeps any chosen times, so they
            // still filter later loads.
            if(changeTime.getVisibility() == View.GONE) {
                changeTime.setVisibility(View.VISIBLE);
                selectMonth.setText("自定义时间 ▼");
            } else if(changeTime.getVisibility() == View.VISIBLE) {
                changeTime.setVisibility(View.GONE);
                selectMonth.setText("本月 ▼");
            }
        });
        return view;
    }

    /**
     * 获取第一页数据
     */
    @Override
    public void getFirstData() {
        // Clears the list and returns to page 1 before the request, so a refresh never mixes old
        // and new rows.
        noData.setVisibility(View.INVISIBLE);
        contentView.setVisibility(View.VISIBLE);
        allItems.clear();
        nowPage = 1;
        Retro.get().getWorkList(method, userModel.getUserid(), userModel.getToken(), startTimeLong, endTimeLong
                , "1", nowPage, PAGE_SIZE, versionCode, versionName)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<WorkOrderResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        noData.setVisibility(View.VISIBLE);
                        contentView.setVisibility(View.INVISIBLE);
                        mRefreshLayout.finishRefresh(false);
                        Common.showToast(e.toString());
                    }

                    @Override
                    public void onNext(WorkOrderResponse response) {
                        // A null response shows the empty view. A response without elements but
                        // with a message only shows that message and leaves the current view as it
                        // is.
                        if (response!=null) {
                            if (response.getElement()!=null) {
                                allItems.addAll(response.getElement());
                                // Each first load builds a fresh adapter over `allItems`.
                                // Resetting `selectedPrice` matches the fact that no new item has
                                // been ticked yet.
                                mAdapter = new WorkOrderAdapter(allItems,
                                        mContext, FragmentWorkNotPay.this);
                                noData.setVisibility(View.INVISIBLE);
                                contentView.setVisibility(View.VISIBLE);
                                mRecyclerView.setAdapter(mAdapter);
                                mRefreshLayout.finishRefresh(true);
                                // After page 1 arrives, `nowPage` becomes 2, which is what
                                // `getNextData` requests next.
                                nowPage++;
                                selectedPrice = 0;
                            } else if (response.getMsg().length() != 0){
                                mRefreshLayout.finishRefresh(false);
                                Common.showToast(response.getMsg());
                            }
                        } else {
                            noData.setVisibility(View.VISIBLE);
                            contentView.setVisibility(View.INVISIBLE);
                            mRefreshLayout.finishRefresh(false);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 获取下一页数据
     */
    @Override
    public void getNextData() {
        // Sends the same method, user and date filters as `getFirstData`, with the current
        // `nowPage`.
        Retro.get().getWorkList(method, userModel.getUserid(), userModel.getToken(), startTimeLong, endTimeLong
                , "1", nowPage, PAGE_SIZE, versionCode, versionName)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<WorkOrderResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mRefreshLayout.finishLoadMore(false);
                        Common.showToast(e.toString());
                    }

                    @Override
                    public void onNext(WorkOrderResponse response) {
                        // Appends to the same `allItems` list that was handed to the adapter, then
                        // asks the adapter to redraw.
                        if (response!=null && response.getElement() !=null){
                            allItems.addAll(response.getElement());
                            mAdapter.notifyDataSetChanged();
                            mRefreshLayout.finishLoadMore(true);
                            nowPage++;
                        } else {
                            mRefreshLayout.finishLoadMore(false);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Expects `allID` from the "next" click and at least one ticked order. Subcompany, process
     * name and level are all taken from the first ticked order, and the third argument is "2" for
     * "getbalance_user" and "4" for any other method.
     */
    public void getRealOrderNumber() {

        List<WorkOrderResponse.ElementBean> list = new ArrayList<>();
        for (int i = 0; i < allItems.size(); i++) {
            if (allItems.get(i).isAdded()){
                list.add(allItems.get(i));
            }
        }

        Retro.get().getRealOrder(userModel.getUserid(), allID,
                "getbalance_user".equals(method) ? "2" : "4", list.get(0).getSubcompany(),
                list.get(0).getProcessname(), "1", list.get(0).getLevel(), null,
                versionCode, versionName).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ElementObserver<RealOrderResponse>() {

                    @Override
                    public void success(RealOrderResponse response) {
                        // `shopID` is replaced only when the business number is non-empty, so an
                        // earlier value stays otherwise. Without an element, the server message is
                        // shown, or a generic load error if that message is empty.
                        if (response.getElement() != null) {
                            orderID = response.getElement().getUnionpayorderno();
                            money = response.getElement().getMoney();
                            if (!TextUtils.isEmpty(response.getElement().getBusinessno())) {
                                shopID = response.getElement().getBusinessno();
                            }
                            nowPay();
                        } else if (response.getMsg().length() != 0) {
                            Common.showToast(response.getMsg());
                        } else {
                            Common.showToast(getString(R.string.load_error));
                        }
                    }
                });
    }

    /**
     * Builds the payment values from `orderID` and a fixed memo, adding "dsCode" only when a shop
     * id is known.
     */
    public void nowPay() {
        ContentValues contentValues = new ContentValues();
        contentValues.put("itemid",orderID);
        contentValues.put("memo", "asdapp");
        if (!TextUtils.isEmpty(shopID)) {
            contentValues.put("dsCode", shopID);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Casts the host, so this fragment must sit inside an `EarningActivity`, or a
        // ClassCastException follows.
        orderID = ((EarningActivity)getActivity()).getOrderID();
    }

    @Override
    public void updateUI() {
        // Recomputes the total from scratch over every loaded item, converting each fee with
        // `ExtensionsKt.getFloat`. Ticked fees "12.5" and "30" give 42.5, shown as "42.50".
        selectedPrice = 0;
        for (int i = 0; i < allItems.size(); i++) {
            if (allItems.get(i).isAdded()){
                selectedPrice += ExtensionsKt.getFloat(allItems.get(i).getVerifyfee());
            }
        }
        price.setText(String.format(Locale.getDefault(), "总计：¥ %.2f", selectedPrice));
    }

    @Override
    public void addOne(WorkOrderResponse.ElementBean elementBean) {
        // The passed item is not used: the method only logs, then rebuilds the total from the
        // added flags.
        Common.showLog(YXGApp.getIdString(R.string.batch_format_string_3012));
        updateUI();
    }

    @Override
    public boolean deleteOne(WorkOrderResponse.ElementBean elementBean) {
        // Always returns true after recomputing the total from the current flags.
        Common.showLog(YXGApp.getIdString(R.string.batch_format_string_3013));
        updateUI();
        return true;
    }
}
