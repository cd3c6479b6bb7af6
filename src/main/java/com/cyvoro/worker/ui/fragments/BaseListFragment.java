/*
 * Base class for fragments that show a server-backed, paged list in a RecyclerView inside a
 * pull-to-refresh layout, where each response's element is already the list of rows. A pull on the
 * refresh layout calls getFirstData and a load-more calls getNextData. Both take a request from
 * the subclass's initApi, run it on an IO thread and handle the result on the main thread.
 * getFirstData resets nowPage and replaces allItems, while getNextData appends to it. Subclasses
 * supply initAdapter and initApi, and can react through the emptySuccess, basicSuccess, must and
 * beforeNextLoad hooks.
 */
package com.cyvoro.worker.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.interf.model.ListModel;
import com.cyvoro.worker.interf.structure.BaseBack;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.push.Utils;
import com.cyvoro.worker.ui.Dev;
import com.cyvoro.worker.ui.activities.SingleFragmentActivity;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.utils.DensityUtil;
import com.cyvoro.worker.utils.LinearItemDecoration;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.Observable;
import io.reactivex.Observer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.HttpException;

import io.reactivex.schedulers.Schedulers;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * Response carries the page's rows directly as its element, Adapter is the RecyclerView adapter
 * the subclass builds, and ListItem is the row type kept in allItems.
 */
public abstract class BaseListFragment<Response extends BaseBack<List<ListItem>>, Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>,ListItem> extends BaseFragment {
    public ListModel<ListItem> mModel;
    public UserModel mUserModel;
    public RecyclerView mRecyclerView;
    public RefreshLayout mRefreshLayout;
    public Adapter mAdapter;
    /**
     * Rows from every page loaded since the last first-page load; getFirstData clears it, also on
     * failure, and getNextData appends to it.
     */
    public List<ListItem> allItems = new ArrayList<>();
    public Observable<Response> mApi;
    /**
     * Last response received by either load; presentData reads from here, so each onNext stores it
     * before calling presentData.
     */
    public Response mResponse;
    /**
     * Page counter: set to 1 by getFirstData and advanced after each successful page, e.g. 1
     * before the first request, 2 after it returns rows, 3 after the next load-more.
     */
    public int nowPage=1;
    public Toolbar mToolbar;
    public TextView toolbarTitle,noData;
    public ProgressBar mProgressBar;
    public static final int PAGE_SIZE = 20;
    public List<ListItem> getAllItems(){return allItems;}
    @Override
    public void getFirstData() {
        // Reset before initApi is called, so a request built from nowPage starts again at page 1.
        nowPage = 1;
        mApi = initApi();
        // Without a request or a root view, the else branch only attaches the adapter and ends the
        // refresh, so the refresh header does not stay open.
        if (mApi!=null&&parentView!=null){
            if (mProgressBar!=null) mProgressBar.setVisibility(View.VISIBLE);
            noData.setVisibility(View.INVISIBLE);
            // The request runs on an IO thread and every callback below runs on the main thread,
            // where the views can be touched.
            mApi
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Response>(){
                        @Override
                        public void onSubscribe(io.reactivex.disposables.Disposable d) {

                        }

                        @Override
                        public void onComplete() {
                            if (mProgressBar!=null) mProgressBar.setVisibility(View.INVISIBLE);
                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                            // On failure the no-data view is shown (tapping it retries) and the
                            // refresh ends as failed.
                            noData.setVisibility(View.VISIBLE);
                            mRefreshLayout.finishRefresh(false);
                            // Old rows are dropped and the adapter is told, so the list empties on
                            // a failed refresh.
                            allItems.clear();
                            if (mAdapter != null) {
                                mAdapter.notifyDataSetChanged();
                            }
                            // Only when the developer flag is on and the error is an HTTP error is
                            // the raw error body read and passed to SingleFragmentActivity;
                            // reading the body can throw IOException, which is only logged.
                            if (Dev.showErrorInfo && e instanceof HttpException) {
                                try {
                                    Intent i = new Intent(mContext, SingleFragmentActivity.class);
                                    i.putExtra("dataType",  YXGApp.getIdString(R.string. batch_format_string_3186));
                                    i.putExtra("error", ((HttpException) e).response().errorBody().string());
                                    startActivity(i);
                                } catch (IOException e1) {
                                    e1.printStackTrace();
                                }
                            }
                            // Runs after failures as well as after results, so subclasses get one
                            // place for work needed either way.
                            must();
                            if (mProgressBar!=null) mProgressBar.setVisibility(View.INVISIBLE);
                        }

                        @Override
                        public void onNext(Response response) {
                            if (response != null) {
                                mResponse = response;
                                // Return code 10001 shows a message, logs the user out and returns
                                // early, skipping the list update, the must hook and hiding the
                                // progress bar.
                                if ("10001".equals(response.getRet())) {
                                    Common.showToast(getString(R.string.string_175), true);
                                    Utils.logout(mContext, false);
                                    return;
                                } else {
                                    // Cleared before presentData so a refresh replaces the rows
                                    // instead of appending to them.
                                    allItems.clear();
                                    List<ListItem> list = presentData();
                                    if (!Common.isEmpty(list)) {
                                        mRecyclerView.setVisibility(View.VISIBLE);
                                        allItems.addAll(list);
                                        noData.setVisibility(View.INVISIBLE);
                                        // Advanced only when rows came back, so after a non-empty
                                        // page 1 the next load-more sees nowPage 2, while an empty
                                        // result leaves it at 1.
                                        nowPage++;
                                        basicSuccess();
                                    } else {
                                        emptySuccess();
                                        mRecyclerView.setVisibility(View.INVISIBLE);
                                        noData.setVisibility(View.VISIBLE);
                                    }
                                    // initAdapter runs on every first-page result, empty or not,
                                    // and a non-null mAdapter replaces whatever adapter the
                                    // RecyclerView had.
                                    initAdapter();
                                    if (mAdapter != null) {
                                        mRecyclerView.setAdapter(mAdapter);
                                    }
                                    mRefreshLayout.finishRefresh(true);
                                    // Any return code other than 0 that carries a message shows
                                    // that message, even when rows were loaded.
                                    if (!"0" .equals(mResponse.getRet()) && !TextUtils.isEmpty(mResponse.getMsg())) {
                                        Common.showToast(mResponse.getMsg());
                                    }
                                }
                            } else {
                                noData.setVisibility(View.VISIBLE);
                                mRefreshLayout.finishRefresh(false);
                            }
                            must();
                            if (mProgressBar!=null) mProgressBar.setVisibility(View.INVISIBLE);
                        }
                    })
            ;
        }else{
            initAdapter();
            mRecyclerView.setVisibility(View.VISIBLE);
            mRefreshLayout.finishRefresh(true);
            noData.setVisibility(View.INVISIBLE);
            if (mAdapter != null) {
                mRecyclerView.setAdapter(mAdapter);
            }
            // Clears the no-more-data state so load-more can fire again.
            mRefreshLayout.setNoMoreData(false);
        }
    }

    @Override
    public void getNextData() {
        // Unlike getFirstData, nowPage is not reset, the progress bar is not touched and
        // parentView is not checked.
        mApi = initApi();
        if (mApi!=null){
            mApi
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Response>(){
                        @Override
                        public void onSubscribe(io.reactivex.disposables.Disposable d) {

                        }

                        @Override
                        public void onComplete() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            // A failed page leaves allItems and nowPage unchanged, so the next
                            // load-more asks for the same page again.
                            mRefreshLayout.finishLoadMore(false);
                            if (Dev.showErrorInfo && e instanceof HttpException) {
                                try {
                                    Intent i = new Intent(mContext, SingleFragmentActivity.class);
                                    i.putExtra("dataType",  YXGApp.getIdString(R.string. batch_format_string_3186));
                                    i.putExtra("error", ((HttpException) e).response().errorBody().string());
                                    startActivity(i);
                                } catch (IOException e1) {
                                    e1.printStackTrace();
                                }
                            }
                        }

                        @Override
                        public void onNext(Response response) {
                            if (response != null) {
                                mResponse = response;
                                if ("10001".equals(response.getRet())) {
                                    Utils.logout(mContext, false);
                                } else {
                                    // presentData falls back to an empty list when the response
                                    // has no element.
                                    List<ListItem> list = presentData();
                                    allItems.addAll(list);
                                    // The hook receives only this page's rows, after they are
                                    // already in allItems and before the adapter is notified.
                                    beforeNextLoad(list);
                                    mRefreshLayout.finishLoadMore(true);
                                    // Advanced even when the page is empty; after pages 1 and 2
                                    // have loaded, nowPage is 3.
                                    nowPage++;
                                    if (mAdapter != null) {
                                        // The adapter built during the first load is notified; no
                                        // new adapter is built here.
                                        mAdapter.notifyDataSetChanged();
                                    }
                                    if (!"0" .equals(mResponse.getRet()) && !TextUtils.isEmpty(mResponse.getMsg())) {
                                        Common.showToast(mResponse.getMsg());
                                    }
                                }
                            } else {
                                mRefreshLayout.finishLoadMore(false);
                            }
                        }
                    });
        }
    }
    @Override
    public void initData() {
        getFirstData();
    }

    @Override
    public void initLayout() {
        mLayoutID = R.layout.activity_simple_list;
    }

    @Override
    View initView(View view) {
        mToolbar = view.findViewById(R.id.toolbar);
        toolbarTitle = view.findViewById(R.id.toolbar_title);
        if (mToolbar!=null){
            if (showToolbar()){
                mToolbar.setNavigationOnClickListener(v -> mActivity.finish());
                // A custom title TextView in the layout takes priority; otherwise the title goes
                // on the Toolbar itself.
                if (toolbarTitle!=null){
                    toolbarTitle.setText(getToolbarTitle());
                }else{
                    mToolbar.setTitle(getToolbarTitle());
                }
            }else{
                mToolbar.setVisibility(View.GONE);
            }
        }
        mProgressBar = view.findViewById(R.id.progress);
        if (mProgressBar!=null) mProgressBar.setVisibility(View.INVISIBLE);
        noData = view.findViewById(R.id.no_data);
        noData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getFirstData();
            }
        });
        mRecyclerView = view.findViewById(R.id.recyclerView);
        initRecyclerView();
        mRefreshLayout = view.findViewById(R.id.refreshLayout);
        mRefreshLayout.setRefreshHeader(new MaterialHeader(mContext));
        // A pull-down runs getFirstData and reaching the bottom runs getNextData.
        mRefreshLayout.setOnRefreshListener((RefreshLayout refreshlayout) -> getFirstData());
        mRefreshLayout.setOnLoadMoreListener((RefreshLayout refreshlayout) -> getNextData());
        // Starts a refresh right away, which goes through the refresh listener above to
        // getFirstData.
        mRefreshLayout.autoRefresh();

        if (autoAddDivider())
            mRecyclerView.addItemDecoration(new LinearItemDecoration(DensityUtil.dip2px(mContext, 8)));

        //设置 Footer 为 经典样式
        if(!hasNext()){
            // This block must stay after the load-more listener is set: it removes that listener,
            // so only page one is ever loaded.
            mRefreshLayout.setNoMoreData(true);
            mRefreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
            mRefreshLayout.setOnLoadMoreListener(null);
        }
        return view;
    }

    public void initRecyclerView(){
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        // Tells RecyclerView that changes to its items do not change its own size.
        mRecyclerView.setHasFixedSize(true);
    }

    public boolean showToolbar(){
        return true;
    }

    public boolean autoAddDivider(){
        return true;
    }

    boolean hasNext(){return true;}

    public List<ListItem> presentData(){
        // Returns the response's own element list, which allItems then copies by addAll; with no
        // response or element, an empty list comes back.
        if (mResponse!=null&&mResponse.getElement()!=null){
            return mResponse.getElement();
        }
        return new ArrayList<>();
    }
    /**
     * Called when a first load returns no rows, before the list is hidden.
     */
    public void emptySuccess(){}
    /**
     * Called after a non-empty first page has been added to allItems.
     */
    public void basicSuccess(){}
    /**
     * Called at the end of every first-load result (rows, empty, null or error) except the 10001
     * logout path.
     */
    public void must(){}
    public void beforeNextLoad(List<ListItem> items){}
    /**
     * After this runs, mAdapter is attached to the RecyclerView only when it is non-null.
     */
    public abstract void initAdapter();
    /**
     * Called on every first and next load, so each load subscribes to a new Observable; returning
     * null makes getFirstData take its no-request branch and getNextData do nothing.
     */
    public abstract Observable<Response> initApi();



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // User info is read once, when the fragment is created.
        mUserModel = CommonUtils.getUserInfo(mContext);
    }

    /**
     * The default title is a single space.
     */
    String getToolbarTitle(){return " ";}
    public boolean animation(){return false;}
}
