/*
 * Shows paid items of one of two kinds, chosen by the dataType argument: a paged, pull-to-refresh
 * list of work orders, or three deposit amounts. newInstance stores dataType and method as
 * arguments, initView reads them and binds the views, and initData loads the user and calls
 * getFirstData. For work orders, getFirstData restarts at page 1 and getNextData appends later
 * pages; both share allIllust, nowPage and mAdapter. For deposits, only the three amount rows are
 * filled. Tapping the empty-state text reloads the first page.
 */
package com.cyvoro.worker.ui.fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.header.ClassicsHeader;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.WorkOrderAdapter;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.model.response.DepositResponse;
import com.cyvoro.worker.model.response.WorkOrderResponse;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.activities.PayActivity;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.CommonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.schedulers.Schedulers;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import io.reactivex.Observer;

public class FragmentPayed extends BaseFragment {
    /**
     * Chooses the branch in getFirstData and initView. A value other than the two PayActivity
     * constants loads nothing.
     */
    private String dataType = "";
    /**
     * Passed unchanged as the first argument of each work-list request.
     */
    private String method = "";
    /**
     * Page to request next. getFirstData sets it back to 1, and it goes up by one after each
     * successful page, so page 1 with rows leaves it at 2 for the next load-more.
     */
    private int nowPage = 1;
    private static final int PAGE_SIZE = 20;
    private UserModel userModel;
    private TextView noData;
    
    private RecyclerView mRecyclerView;
    private RelativeLayout mRelativeLayout;
    private RefreshLayout mRefreshLayout;
    private WorkOrderAdapter mAdapter;
    private TextView lineTwo, lineOne, lineThree;
    private LinearLayout one, two, three;
    /**
     * Backing list that the adapter is built over. Both loaders append to this same instance, and
     * getFirstData clears it instead of replacing it.
     */
    private List<WorkOrderResponse.ElementBean> allIllust = new ArrayList<>();
    
    /**
     * initView reads both values through getArguments(), so the fragment has to be built here.
     */
    public static FragmentPayed newInstance(String dataType, String method) {
        Bundle args = new Bundle();
        args.putString("dataType", dataType);
        args.putString("method", method);
        FragmentPayed fragment = new FragmentPayed();
        fragment.setArguments(args);
        return fragment;
    }
    
    @Override
    public void getFirstData() {
        if (dataType.equals(PayActivity.PAY_WORK_ORDER)) {
            // Resets before the request: the counter goes back to 1, the old rows are cleared and
            // the adapter is notified, so stale rows vanish while the request runs.
            nowPage = 1;
            allIllust.clear();
            if (mAdapter != null) {
                mAdapter.notifyDataSetChanged();
            }
            Retro.get()
                    .getWorkList(method, userModel.getUserid(), userModel.getToken(), null, null, "2", nowPage, PAGE_SIZE, versionCode, versionName)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<WorkOrderResponse>() {
                        // A failure shows the empty-state text, which retries when tapped.
                        @Override
                        public void onError(Throwable e) {
                            noData.setVisibility(View.VISIBLE);
                            mRecyclerView.setVisibility(View.INVISIBLE);
                            mRefreshLayout.finishRefresh(false);
                            Common.showToast(e.toString());
                        }
    
                        @Override
                        public void onNext(WorkOrderResponse body) {
                            if (body != null && body.getElement() != null) {
                                // An empty first page shows the empty state and any server
                                // message, and nowPage stays 1.
                                if (body.getElement().size() == 0) {
                                    noData.setVisibility(View.VISIBLE);
                                    mRefreshLayout.finishRefresh(true);
                                    if (body.getMsg() != null && body.getMsg().length() != 0) {
                                        Common.showToast(body.getMsg());
                                    }
                                } else {
                                    allIllust.addAll(body.getElement());
                                    // Each non-empty first page creates and attaches a new adapter
                                    // over the shared list; getNextData then reuses that adapter.
                                    mAdapter = new WorkOrderAdapter(allIllust, mContext, null);
                                   
                                    noData.setVisibility(View.INVISIBLE);
                                    mRecyclerView.setVisibility(View.VISIBLE);
                                    mRefreshLayout.finishRefresh(true);
                                    mRecyclerView.setAdapter(mAdapter);
                                    nowPage = nowPage + 1;
                                }
                            } else {
                                noData.setVisibility(View.VISIBLE);
                                mRecyclerView.setVisibility(View.INVISIBLE);
                                mRefreshLayout.finishRefresh(false);
                                Common.showToast(getString(R.string.load_error));
                            }
                        }
    
                        @Override
                        public void onComplete() {
    
                        }
    
                        @Override
                        public void onSubscribe(Disposable disposable) {
    
                        }
                    });
        } else if (dataType.equals(PayActivity.PAY_YAJIN)) {
            Common.showLog("押金支付，刷新列表");
            // Deposits come in one request with no paging. mRefreshLayout is not used on this
            // path, because initView binds it only for work orders.
            Retro.get()
                    .getDepositList(userModel.getUserid(), userModel.getToken(), "2", versionCode, versionName)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<DepositResponse>() {
                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                            Common.showToast(e.toString());
                        }
    
                        @Override
                        public void onNext(DepositResponse resMsg) {
                            if (resMsg != null && resMsg.getElement() != null) {
                                // Each of the three amounts has its own row, shown with a "¥ "
                                // prefix only when the value is non-empty. For example, a warranty
                                // of "200" displays "¥ 200", while a null or empty part deposit
                                // hides its row.
                                if (resMsg.getElement().getWarranty() != null && resMsg.getElement().getWarranty().length() != 0) {
                                    lineOne.setText("¥ " + resMsg.getElement().getWarranty());
                                    one.setVisibility(View.VISIBLE);
                                } else {
                                    one.setVisibility(View.GONE);
                                }
    
                                if (resMsg.getElement().getPartdeposit() != null && resMsg.getElement().getPartdeposit().length() != 0) {
                                    lineTwo.setText("¥ " + resMsg.getElement().getPartdeposit());
                                    two.setVisibility(View.VISIBLE);
                                } else {
                                    two.setVisibility(View.GONE);
                                }
    
                                if (resMsg.getElement().getStoredeposit() != null && resMsg.getElement().getStoredeposit().length() != 0) {
                                    lineThree.setText("¥ " + resMsg.getElement().getStoredeposit());
                                    three.setVisibility(View.VISIBLE);
                                } else {
                                    three.setVisibility(View.GONE);
                                }
                                noData.setVisibility(View.INVISIBLE);
                                // Any server message is shown as a toast even when the amounts
                                // loaded.
                                if (resMsg.getMsg() != null && resMsg.getMsg().length() != 0) {
                                    Common.showToast(resMsg.getMsg());
                                }
                            } else {
                                // A missing response or element hides all three rows and shows the
                                // empty state, from which a tap retries.
                                noData.setVisibility(View.VISIBLE);
                                one.setVisibility(View.GONE);
                                two.setVisibility(View.GONE);
                                three.setVisibility(View.GONE);
                                Common.showToast(YXGApp.getIdString(R.string.batch_format_string_3167));
                            }
                        }
    
                        @Override
                        public void onComplete() {
    
                        }
    
                        @Override
                        public void onSubscribe(Disposable disposable) {
    
                        }
                    });
        }
    }
    
    @Override
    public void getNextData() {
        Retro.get()
                .getWorkList(method, userModel.getUserid(), userModel.getToken(), null, null, "2", nowPage, PAGE_SIZE, versionCode, versionName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<WorkOrderResponse>() {
                    @Override
                    public void onError(Throwable e) {
                        mRefreshLayout.finishLoadMore(false);
                        Common.showToast(e.toString());
                    }

                    @Override
                    public void onNext(WorkOrderResponse body) {
                        if (body != null && body.getElement() != null) {
                            allIllust.addAll(body.getElement());
                            // the first page may have been empty, so no adapter exists yet
                            if (mAdapter == null) {
                                mAdapter = new WorkOrderAdapter(allIllust, mContext, null);
                                mRecyclerView.setAdapter(mAdapter);
                            } else {
                                mAdapter.notifyDataSetChanged();
                            }
                            mRefreshLayout.finishLoadMore(true);
                            // The page advances only after a non-null list comes back, so a failed
                            // load asks for the same page again.
                            nowPage = nowPage + 1;
                        } else {
                            mRefreshLayout.finishLoadMore(false);
                            Common.showToast(getString(R.string.load_error));
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }
                });
    }
    
    @Override
    public void initData() {
        // Reads the stored user info; every request takes its id and token from userModel.
        userModel = CommonUtils.getUserInfo(YXGApp.sInstance);
        getFirstData();
    }
    
    @Override
    public void initLayout() {
        this.mLayoutID = R.layout.fragment_payed;
    }

    @Override
    public View initView(View root) {
        // dataType is compared with .equals here and in getFirstData, so this argument must be
        // present, as newInstance ensures.
        dataType = getArguments().getString("dataType");
        method = getArguments().getString("method");
        
        noData = root.findViewById(R.id.order_empty_tv);
        one = root.findViewById(R.id.top_rela);
        two = root.findViewById(R.id.second_rela);
        three = root.findViewById(R.id.third_rela);
        
        lineOne = root.findViewById(R.id.real_zhibao);
        lineTwo = root.findViewById(R.id.real_yajin);
        lineThree = root.findViewById(R.id.real_shebao);
        
        // Retry point: hides itself, then reloads the first page of whichever kind is shown.
        noData.setOnClickListener(v -> {
            noData.setVisibility(View.INVISIBLE);
            if (dataType.equals(PayActivity.PAY_YAJIN)) {
                getFirstData();
            } else if (dataType.equals(PayActivity.PAY_WORK_ORDER)) {
                getFirstData();
            }
        });
        mRecyclerView = root.findViewById(R.id.recy_list);
        mRelativeLayout = root.findViewById(R.id.yajin_rela);
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(mContext);
        layoutManager1.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager1);
        // Only the work-order kind binds the refresh layout and hides the deposit block.
        // Pull-to-refresh and load-more exist only for that kind, and mRefreshLayout stays null
        // for deposits.
        if (dataType.equals(PayActivity.PAY_WORK_ORDER)) {
            mRelativeLayout.setVisibility(View.INVISIBLE);
            mRefreshLayout = (RefreshLayout) root.findViewById(R.id.refresh_layout);
            mRefreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
            mRefreshLayout.setOnLoadMoreListener(refreshLayout -> getNextData());
            mRefreshLayout.setOnRefreshListener(refreshLayout -> getFirstData());
        }
        return root;
    }
}
