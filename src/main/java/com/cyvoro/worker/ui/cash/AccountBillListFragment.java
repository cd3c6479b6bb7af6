/*
 * Shows a paged account bill list in a FlexibleAdapter, with swipe refresh, endless scrolling and
 * a local broadcast that forces a reload. Every trigger goes through loadNewData: a refresh resets
 * to page 1 and replaces cashModels, while a load-more advances mPageNum and appends. Both paths
 * end in generateData, which rebuilds the adapter rows from cashModels. The request goes to
 * drawCashList or getAccountBill depending on mIsSky. When a later page fails, mPageNum is rolled
 * back so the next scroll asks for the same page again.
 */
package com.cyvoro.worker.ui.cash;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.reflect.TypeToken;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.callback.StringCallback;
import com.cyvoro.worker.model.AccountCashModel;
import com.cyvoro.worker.model.Base;
import com.cyvoro.worker.model.ProgressItem;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.model.flexiblemodel.AccountItem;
import com.cyvoro.worker.network.Network;
import com.cyvoro.worker.network.Parse;
import com.cyvoro.worker.ui.BaseFragment;
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.utils.LogUtils;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.common.SmoothScrollLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class AccountBillListFragment extends BaseFragment implements
        FlexibleAdapter.EndlessScrollListener,
        FlexibleAdapter.OnUpdateListener {

    public FlexibleAdapter<eu.davidea.flexibleadapter.items.AbstractFlexibleItem> adapter;

    public RecyclerView mRecyclerView;
    public TextView mEmptyView;
    public List<eu.davidea.flexibleadapter.items.AbstractFlexibleItem> datas = new ArrayList<>();
    /**
     * Holds the raw response records; datas is only ever rebuilt from this list, so paging counts
     * are taken from here.
     */
    private List<AccountCashModel> cashModels = new ArrayList<>();
    public static final String ARG_TYPE = "arg_cash_type";
    public static final String ARG_ISSKY = "arg_issky";
    /**
     * A value of 0 requests type 1 from drawCashList and any other value requests type 2;
     * getAccountBill does not take it.
     */
    private int mCashType = 0;

    private boolean mIsSky = false;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private int mPageSize = 20;//请求条数

    private int mPageNum = 1;//请求页数

    private static final String TAG = LogUtils.makeLogTag(AccountBillListFragment.class);


    private void generateData() {

        if (cashModels == null) {
            return;
        }
        datas.clear();

        // Starting at -1 and incrementing first gives each AccountItem its zero-based position in
        // cashModels.
        int i = -1;
        for (AccountCashModel model : cashModels) {
            i++;
            datas.add(new AccountItem(model, i));
        }

        // updateDataSet swaps in the whole rebuilt list, so rows appended by paging and rows
        // replaced by a refresh are shown the same way.
        adapter.updateDataSet(datas);
    }


    /**
     * The type argument is not stored and no arguments are set, so onCreate keeps mCashType 0 and
     * mIsSky false for instances made here.
     */
    public static AccountBillListFragment getInstance(int type) {
        return new AccountBillListFragment();
    }

    /**
     * refresh为false为分页  true为刷新
     *
     * @param isRefresh
     */
    private void loadNewData(boolean isRefresh) {
        // Page numbers start at 1. A refresh resets to 1 and a load-more moves to the next page,
        // so after two full pages of 20 the next call asks for page 3.
        if (isRefresh) {
            mPageNum = 1;
        } else {
            mPageNum++;
        }
        // 若非刷新, 且未满整页, 则直接返回.
        if (!isRefresh && cashModels.size() % mPageSize != 0) {
            // A row count that is not a multiple of mPageSize means the last page came back short.
            // For example, 35 % 20 = 15, so the load-more indicator is closed without sending a
            // request.
            adapter.onLoadMoreComplete(null);
            return;
        }
        UserModel userModel = CommonUtils.getUserInfo(getActivity());
        StringCallback rsp = new StringCallback() {

            @Override
            public void onFailure(int errorNo, String strMsg) {
                // Only a load-more moved the page forward, so only a load-more steps it back.
                if (!isRefresh) {
                    mPageNum--;
                }
                Toast.makeText(YXGApp.sInstance, getString(R.string.string_20) + strMsg, Toast.LENGTH_LONG).show();
            }

            @Override
            public void onRequestStart() {
                mSwipeRefreshLayout.setRefreshing(true);
            }

            @Override
            public void onRequestFinish() {
                // Clears both the refresh spinner and the endless-scroll progress item that a
                // request may have started.
                mSwipeRefreshLayout.setRefreshing(false);
                adapter.onLoadMoreComplete(null);
            }

            @Override
            public void onSuccess(String response) {
                Base<List<AccountCashModel>> base = Parse.parse(response, new TypeToken<Base<List<AccountCashModel>>>() {
                }.getType());
                // An unparsable response leaves both the data and the page number as they are.
                if (base == null) {
                    return;
                }
                if (base.getRet() == 0) {
                    // A refresh replaces cashModels with the response list and a later page is
                    // appended to it, before the rows are rebuilt. A null list changes nothing.
                    List<AccountCashModel> element = base.getElement();
                    if (element != null) {
                        if (isRefresh) {
                            cashModels = element;
                        } else {
                            cashModels.addAll(element);
                        }
                    }
                    generateData();
                } else {
                    // A server-side error on a later page is handled like a network failure: the
                    // page number steps back.
                    if (!isRefresh) {
                        mPageNum--;
                    }
                    Toast.makeText(YXGApp.sInstance, getString(R.string.string_19) + base.getMsg(), Toast.LENGTH_LONG).show();
                }
            }
        };

        if (mIsSky) {
            // This path reads the date held in CashPagerFragmentNew.sDateModel and maps mCashType
            // 0 to 1 and anything else to 2. The other path sends the logged-in user's token and
            // id.
            Network.getInstance().drawCashList(CashPagerFragmentNew.sDateModel, mCashType == 0 ? 1 : 2, mPageSize, mPageNum, rsp);
        } else {
            Network.getInstance().getAccountBill(userModel.getToken(), userModel.getUserid(), mPageSize, mPageNum, rsp);
        }
    }


    @Override
    public void initView(View view) {
        mSwipeRefreshLayout = view.findViewById(R.id.id_swiperefreshlayout);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.orange_font, R.color.orange, R.color.red, R.color.pink);
        // A swipe calls onRefresh, which reloads from page 1.
        mSwipeRefreshLayout.setOnRefreshListener(this);

        mRecyclerView = view.findViewById(R.id.recycler_view);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()) {
            @Override
            public int getOrientation() {
                return VERTICAL;
            }
        });
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // The adapter shares the datas list and takes this fragment as its update listener, so
        // onUpdateEmptyView sees each size change.
        adapter = new FlexibleAdapter<>(datas, this);
        adapter
                .setAutoScrollOnExpand(false)
                .setNotifyMoveOfFilteredItems(false)
                .setNotifyChangeOfUnfilteredItems(true)
                .setAnimationOnReverseScrolling(false);
        // When the last row shows, the adapter adds a ProgressItem and calls onLoadMore, which
        // asks loadNewData for the next page.
        adapter.setEndlessScrollListener(this, new ProgressItem());
        adapter.setEndlessScrollThreshold(1); // 若为1，则触发加载的时机为最后一个item显示出来时. 此值主要用于控制是否在最后一个item显示出来时, recyclerview 仍然可以向上滚动(有惯性时)
        adapter.setAutoCollapseOnExpand(true);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view,
                                       RecyclerView parent, RecyclerView.State state) {
                // Each row gets a bottom gap of the divider dimension, in addition to the
                // DividerItemDecoration line.
                outRect.set(0, 0, 0, getResources().getDimensionPixelSize(R.dimen.divider));
            }
        });
        // Setting a second layout manager replaces the vertical LinearLayoutManager set earlier,
        // so SmoothScrollLinearLayoutManager is the one in use.
        mRecyclerView.setLayoutManager(new SmoothScrollLinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(adapter);

        mEmptyView = view.findViewById(R.id.order_empty_tv);
        if (mEmptyView != null) {
            // Tapping the empty message retries a full refresh.
            mEmptyView.setOnClickListener(v -> loadNewData(true));
        }

        loadNewData(true);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        layout = R.layout.order_list_fragment;
        super.onCreate(savedInstanceState);
        // The receiver field is created with the fragment, so it already exists when it is
        // registered here. Any broadcast of this action reloads page 1.
        IntentFilter filter = new IntentFilter("com.cyvoro.worker.refresh_account_cash_action");
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(receiver, filter);
        // Saved state is read only when there are no arguments, and it restores only mCashType,
        // not mIsSky.
        if (getArguments() != null) {
            mCashType = getArguments().getInt(ARG_TYPE, 0);
            mIsSky = getArguments().getBoolean(ARG_ISSKY, false);
        } else if (savedInstanceState != null) {
            mCashType = savedInstanceState.getInt(ARG_TYPE, mCashType);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulling the receiver after unregistering keeps a second onDestroy from unregistering it
        // again.
        if (receiver != null) {
            LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(
                    receiver);
            receiver = null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * 广播接收器，刷新数据
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            loadNewData(true);
        }
    };

    @Override
    public void onLoadMore(int lastPosition, int currentPage) {
        loadNewData(false);
    }

    @Override
    public void noMoreLoad(int newItemsSize) {

    }


    @Override
    public void onRefresh() {
        loadNewData(true);
    }

    @Override
    public void onUpdateEmptyView(int size) {
        if (mEmptyView != null) {
            // The empty message shows only while the adapter holds no rows.
            mEmptyView.setVisibility(size > 0 ? View.GONE : View.VISIBLE);
        }
    }
}
