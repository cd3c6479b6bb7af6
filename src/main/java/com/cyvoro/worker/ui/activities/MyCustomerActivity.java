/*
 * Shows a paged, searchable list of customers fetched through Retro's getCustomerList, with
 * pull-to-refresh, automatic load-more and a toolbar action that opens NewCustomerActivity.
 * getFirstData and search both reset nowPage to 1, replace the contents of allData and build a
 * fresh adapter. getNextData appends the next page to allData and notifies the existing adapter.
 * The keyword field is shared by all three loaders, so a search term stays in effect for later
 * refreshes and pages. The static isNeedFresh flag makes onResume reload from page one.
 */
package com.cyvoro.worker.ui.activities;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.header.ClassicsHeader;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.interf.OnItemClickListener;
import com.cyvoro.worker.interf.model.BaseListResponse;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.adapters.MyCustomerAdapter;
import com.cyvoro.worker.ui.response.CustomerItem;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.DensityUtil;
import com.cyvoro.worker.utils.LinearItemDecoration;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.Observer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class MyCustomerActivity extends RBaseActivity {

    /**
     * Checked and cleared in onResume; while it is true, the next resume reloads the list from
     * page one.
     */
    public static boolean isNeedFresh = false;


    /**
     * Backing list handed to every adapter built here: first-page loads clear and refill it, and
     * later pages append to it, so the positions reported by item clicks index into it.
     */
    private List<CustomerItem> allData = new ArrayList<>();
    private MyCustomerAdapter mAdapter;
    private RecyclerView mRecyclerView;

    // 搜索框
    private EditText mEditText;

    // 数据
    private RefreshLayout mRefreshLayout;
    /**
     * Holds the page to request next, not the last page loaded: after page 1 arrives it becomes 2,
     * so getNextData asks for page 2.
     */
    private int nowPage = 1;
    private static final int PAGE_SIZE = 20;

    /**
     * Empty until the user submits a search, then reused by every refresh and load-more request.
     */
    private String keyword = "";

    @Override
    public void initLayout() {
        mLayoutID = R.layout.activity_my_customer;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.my_customer_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Any other menu item falls through to the base class handling.
        if (id == R.id.action_add_customer) {
            Intent it = new Intent(mContext, NewCustomerActivity.class);
            startActivity(it);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void initView() {

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        toolbar.setNavigationOnClickListener (view -> finish());

        mRecyclerView = findViewById(R.id.recy_list);

        mEditText = findViewById(R.id.input_box);
        // Fires on any editor action, whatever its action id, and consumes the event by returning
        // true.
        mEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Stored in the field before searching so that later refresh and load-more
                // requests keep filtering by the same text.
                keyword = mEditText.getText().toString();
                search();
                return true;
            }
        });

        LinearLayoutManager llManager = new LinearLayoutManager(mContext);
        llManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRefreshLayout = findViewById(R.id.refresh_layout);
        ClassicsHeader mClassicsHeader = new ClassicsHeader(mContext);
        mRefreshLayout.setRefreshHeader(mClassicsHeader);
        mRefreshLayout.setEnableAutoLoadMore(true);
        // Load-more calls getNextData, which appends to the list; pull-to-refresh calls
        // getFirstData, which restarts at page one.
        mRefreshLayout.setEnableLoadMore(true);
        // load more
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            getNextData();
        });
        // pull to refresh
        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            getFirstData();
        });

        mRecyclerView.setLayoutManager(llManager);
        // Eight dp is converted to pixels to set the gap between rows.
        mRecyclerView.addItemDecoration(new LinearItemDecoration(DensityUtil.dip2px(mContext, 8)));

    }

    @Override
    public void initData() {
        // The first load runs with the empty keyword, so it requests the unfiltered list.
        getFirstData();
    }

    /**
     * Sends the same request and handles the reply the same way as getFirstData, using the keyword
     * just typed; on success it replaces the list and adapter and ends the refresh header.
     */
    private void search() {
        nowPage = 1;
        Retro.get().getCustomerList(mUserModel.getUserid(), mUserModel.getToken(),keyword,nowPage,PAGE_SIZE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseListResponse<CustomerItem>>() {
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                            Common.showToast(YXGApp.getIdString(R.string.batch_format_string_5135));
                        mRefreshLayout.finishRefresh(false);
                    }

                    @Override
                    public void onNext(BaseListResponse<CustomerItem> data) {
                        // A null response or a null list counts as a failure, so allData and
                        // nowPage are left unchanged.
                        if (data == null || data.getList() == null) {
                            mRefreshLayout.finishRefresh(false);
                        } else {
                            // Moves from 1 to 2, so the next load-more asks for page 2.
                            nowPage++;
                            allData.clear();
                            allData.addAll(data.getList());
                            // A new adapter is created on every first-page load instead of reusing
                            // mAdapter; getNextData depends on it being non-null.
                            mAdapter = new MyCustomerAdapter(allData,mContext);
                            mAdapter.setOnItemClickListener(new OnItemClickListener() {
                                @Override
                                public void onItemClick(View view, int position, int type) {
                                    // Only click type 1 opens the editor for the tapped customer;
                                    // other types are ignored.
                                    if (type == 1) {
                                        Intent it = new Intent(mContext, NewCustomerActivity.class);
                                        it.putExtra("dataType",YXGApp.getIdString(R.string.batch_format_string_5134));
                                        it.putExtra("uid", allData.get(position).getUid());
                                        // The cast requires CustomerItem to implement
                                        // Serializable, otherwise it throws a ClassCastException.
                                        it.putExtra("bean",(Serializable) allData.get(position));
                                        startActivity(it);
                                    }
                                }
                            });
                            mRecyclerView.setAdapter(mAdapter);
                            mRefreshLayout.finishRefresh(true);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });
    }

    @Override
    public void getFirstData() {
        // Resetting here makes a pull-to-refresh start over: a nowPage of 4 drops to 1 and, on
        // success, becomes 2.
        nowPage = 1;
        Retro.get().getCustomerList(mUserModel.getUserid(), mUserModel.getToken(),keyword,nowPage,PAGE_SIZE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseListResponse<CustomerItem>>() {
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        Common.showToast(YXGApp.getIdString(R.string.batch_format_string_5135));
                        mRefreshLayout.finishRefresh(false);
                    }

                    @Override
                    public void onNext(BaseListResponse<CustomerItem> data) {
                        if (data == null || data.getList() == null) {
                            mRefreshLayout.finishRefresh(false);
                        } else {
                            nowPage++;
                            allData.clear();
                            allData.addAll(data.getList());
                            mAdapter = new MyCustomerAdapter(allData,mContext);
                            mAdapter.setOnItemClickListener(new OnItemClickListener() {
                                @Override
                                public void onItemClick(View view, int position, int type) {
                                    if (type == 1) {
                                        Intent it = new Intent(mContext, NewCustomerActivity.class);
                                        it.putExtra("dataType",YXGApp.getIdString(R.string.batch_format_string_5134));
                                        it.putExtra("uid", allData.get(position).getUid());
                                        it.putExtra("bean",(Serializable) allData.get(position));
                                        startActivity(it);
                                    }
                                }
                            });
                            mRecyclerView.setAdapter(mAdapter);
                            mRefreshLayout.finishRefresh(true);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });
    }

    @Override
    public void getNextData() {
        // Uses nowPage unchanged, so it requests the page after the last one loaded.
        Retro.get().getCustomerList(mUserModel.getUserid(), mUserModel.getToken(),keyword,nowPage,PAGE_SIZE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseListResponse<CustomerItem>>() {
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // Shows the exception text itself rather than the string resource used by
                        // the first-page loaders.
                        Common.showToast(e.toString());
                        mRefreshLayout.finishLoadMore(false);
                    }

                    @Override
                    public void onNext(BaseListResponse<CustomerItem> data) {
                        // With no adapter yet, meaning no first page has loaded, the new items
                        // would have nowhere to show, so the load is reported as failed.
                        if (data == null || data.getList() == null || mAdapter == null) {
                            mRefreshLayout.finishLoadMore(false);
                        } else {
                            nowPage++;
                            // Earlier pages are kept, and the current adapter sees the longer list
                            // because it was built on allData.
                            allData.addAll(data.getList());
                            mAdapter.notifyDataSetChanged();
                            mRefreshLayout.finishLoadMore(true);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // getFirstData only starts the asynchronous request, so the flag is cleared straight away
        // whether or not the reload succeeds.
        if (isNeedFresh) {
            getFirstData();
            isNeedFresh = false;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
