/*
 * Shows a paged list of withdrawal records in a pull-to-refresh RecyclerView and lets the user
 * start a cash withdrawal. initView creates the shared CashModel and its adapter, then loads page
 * one; the refresh gesture, the refresh-cash local broadcast and the endless-scroll callback all
 * go through loadNewData. That method picks one of two endpoints and one of two response shapes by
 * mIsSky. On success it clears the list on refresh and then appends the returned records. mPageNum
 * is shared state that is moved forward before each load-more request and moved back when that
 * request fails.
 */
package com.cyvoro.worker.ui.cash;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.reflect.TypeToken;
import com.cyvoro.worker.ExtensionsKt;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.CashAdapter;
import com.cyvoro.worker.callback.StringCallback;
import com.cyvoro.worker.model.Base;
import com.cyvoro.worker.model.CashModel;
import com.cyvoro.worker.model.CashTotalModel;
import com.cyvoro.worker.model.TotalCountModel;
import com.cyvoro.worker.network.Network;
import com.cyvoro.worker.network.Parse;
import com.cyvoro.worker.ui.BaseFragment;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.LogUtils;
import com.cyvoro.worker.viewmodel.CashViewModel;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import java.util.List;

public class WithdrawListFragment extends BaseFragment implements FlexibleAdapter.EndlessScrollListener {
    public static final String ARG_TYPE = "arg_cash_type";
    public static final String ARG_ISSKY = "arg_issky";
    public static final String TAG = LogUtils.makeLogTag(WithdrawListFragment.class);
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private RecyclerView listView;

    private CashModel data;
    private CashAdapter adapter;


    private TextView totalTv;

    private int tabIndex;
    private int status;

    /**
     * Used both as the request size and to detect the end of the list: 100 loaded items leave
     * remainder 0, so page 3 is requested, while 120 leave remainder 20, so loading stops.
     */
    private int mPageSize = 50;
    private int mPageNum = 1;
    private int mCashType = 0;
    private boolean mIsSky = false;

    public static WithdrawListFragment getInstance(int position, int status) {
        return getInstance(position, status, 0);
    }

    public static WithdrawListFragment getInstance(int position, int status, int cashType) {
        return getInstance(position, status, cashType, false);
    }

    /**
     * The two shorter overloads pass cashType 0 and isSky false. The "tab_index" and "status" keys
     * are plain literals that onCreate reads back.
     */
    public static WithdrawListFragment getInstance(int position, int status, int cashType, boolean isSky) {
        WithdrawListFragment f = new WithdrawListFragment();
        Bundle b = new Bundle();
        b.putInt("tab_index", position);
        b.putInt("status", status);
        b.putInt(ARG_TYPE, cashType);
        b.putBoolean(ARG_ISSKY, isSky);
        f.setArguments(b);
        return f;
    }

    @Override
    public void onLoadMore(int lastPostion, int currentPage) {
        // Load-more goes through the same path as refresh, with the page counter moved forward
        // instead of reset.
        loadNewData(false);
    }

    @Override
    public void noMoreLoad(int newItemsSize) {

    }

    private void freshList(List<CashModel.WithDrawModel> data) {
        // Appends to the same CashModel instance the adapter was built with, then redraws the
        // whole list.
        this.data.addAll(data, mIsSky);
        this.adapter.notifyDataSetChanged();
    }

    @Override
    public void onRefresh() {
        loadNewData(true);
    }

    /**
     * Any broadcast with the refresh-cash action reloads the list from page one.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            loadNewData(true);
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        layout = R.layout.cash_list_fragment;
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            mCashType = args.getInt(ARG_TYPE, mCashType);
            // The flag is also forced on when Common.isMaster() is true, but only on this
            // arguments path. The saved-state branch below reads the stored flag alone and leaves
            // status and tabIndex at 0.
            mIsSky = args.getBoolean(ARG_ISSKY, false) || Common.isMaster();
            status = args.getInt("status", 0);
            tabIndex = args.getInt("tab_index", 0);
        } else if (savedInstanceState != null) {
            mCashType = savedInstanceState.getInt(ARG_TYPE, mCashType);
            mIsSky = savedInstanceState.getBoolean(ARG_ISSKY, false);
        }
        IntentFilter filter = new IntentFilter("com.cyvoro.worker.refresh_cash_action");
        // Registered through the application instance and removed in onDestroy, so it stays active
        // for the whole fragment lifetime, not just the view's.
        LocalBroadcastManager.getInstance(YXGApp.sInstance).registerReceiver(receiver, filter);
    }


    @Override
    public void initView(View rootView) {
        // The adapter holds this instance, so clear and addAll in the response callback are what
        // the list displays.
        data = new CashModel();

        adapter = new CashAdapter(getActivity(), data);
        mSwipeRefreshLayout = rootView.findViewById(R.id.cash_swipelayout);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.orange_font, R.color.orange, R.color.red, R.color.pink);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        listView = rootView.findViewById(R.id.cash_list);
        listView.setLayoutManager(new LinearLayoutManager(getActivity()){
            @Override
            public int getOrientation() {
                return LinearLayoutManager.VERTICAL;
            }

        });
        listView.setItemAnimator(new DefaultItemAnimator());
        totalTv = rootView.findViewById(R.id.cash_total_tv);
        Button getbtn = rootView.findViewById(R.id.cash_get_btn);
        getbtn.setOnClickListener(v -> {
            // A balance of exactly 100 passes this check. Anything lower shows a toast saying a
            // withdrawal needs a balance above 100.
            if (YXGApp.sTotalCash < 100){
                Toast.makeText(YXGApp.sInstance,"余额大于100时才能提现",Toast.LENGTH_LONG).show();
                return;
            }
            HelpUtils.showGetCash(getActivity(), CommonUtils.getUserInfo(getActivity()).getMobile());
        });
        listView.setAdapter(adapter);
        loadNewData(true);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Refresh resets the page to 1. Load-more increments it before the end-of-list check below
     * runs.
     */
    private void loadNewData(boolean isReFresh) {
        if (isReFresh) {
            mPageNum = 1;
        } else {
            mPageNum++;
        }
        // A last page shorter than the page size means there is nothing more to load
        if (!isReFresh && data.getDetail().size() % mPageSize != 0) {
            mSwipeRefreshLayout.setRefreshing(false);
            return;
        }
        StringCallback callback = new StringCallback() {
            @Override
            public void onRequestStart() {
                mSwipeRefreshLayout.setRefreshing(true);
            }

            @Override
            public void onRequestFinish() {
                mSwipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onSuccess(String result) {
                LogUtils.LOGD(TAG, "withdrawlist  onSuccess result=" + result);
                Base rst;
                // Both the response type and the element it carries depend on mIsSky. The branches
                // further down cast to CashTotalModel or CashModel to match.
                if (mIsSky) {
                    rst = Parse.parse(result, new TypeToken<Base<CashTotalModel>>() {
                    }.getType());
                } else {
                    rst = Parse.parse(result, new TypeToken<Base<CashModel>>() {
                    }.getType());
                }
                // A response that cannot be parsed is dropped silently, with no toast and no
                // change to the page number.
                if (rst == null) {
                    return;
                }
                if (rst.getRet() == 0) {
                    // The old list is cleared only once a good response arrives, so a failed
                    // refresh keeps the items already shown.
                    if (isReFresh) {
                        data.clear();
                    }
                    if (!mIsSky) {
                        // Posts the integer parsed from the message, this tab's index and the
                        // element's amount. Other components can then update their totals.
                        CommonUtils.postEvent(new TotalCountModel(ExtensionsKt.getInt(rst.getMsg()), tabIndex, 10002, 10002, ((CashModel) rst.getElement()).getAmount()));
                        freshList(((CashModel) rst.getElement()).getDetail());
                    } else {
                        if (getActivity() != null) {
                            // The CashViewModel is scoped to the activity, so the totals are
                            // shared with whatever else in that activity uses it. getActivity is
                            // null once the fragment has been detached, so the update is skipped
                            // in that case.
                            new ViewModelProvider(getActivity(), new CashViewModel.Factory(
                                    YXGApp.sInstance, 0)).get(CashViewModel.class)
                                    .setData((CashTotalModel) rst.getElement(), 1);
                        }
                        freshList(((CashTotalModel) rst.getElement()).cashlist);
                    }
                } else {
                    // Undoes the increment from load-more so that the next scroll asks for the
                    // same page again.
                    if (!isReFresh) {
                        mPageNum--;
                    }
                    Toast.makeText(YXGApp.sInstance, "获取接单列表失败，失败原因：" + rst.getMsg(), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(int errCode, String msg) {
                // A network failure rolls the page back just like an error result does, but shows
                // no message.
                if (!isReFresh) {
                    mPageNum--;
                }
            }
        };
        if (mIsSky) {
            // This list is filtered by the static date model held by CashPagerFragmentNew and by
            // the cash type from the arguments. The other list is keyed by the current user model.
            Network.getInstance().drawCashList(CashPagerFragmentNew.sDateModel, mCashType, mPageSize, mPageNum, callback);
        } else {
            Network.getInstance().tradeRecord(Network.getInstance().getUserModel(), mPageSize, mPageNum, callback);
        }

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (receiver != null) {
            LocalBroadcastManager.getInstance(YXGApp.sInstance).unregisterReceiver(receiver);
            // Clearing the field stops a second onDestroy call from unregistering the receiver
            // again.
            receiver = null;
        }
    }
}
