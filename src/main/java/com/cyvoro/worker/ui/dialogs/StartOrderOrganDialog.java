/*
 * Shows a searchable, paged list fetched from the server and returns the tapped item to the
 * caller. It works the same way as the master-list dialog but calls a different endpoint and uses
 * a different item type and adapter. Search, pull-to-refresh and the first display reload from
 * page 1 and rebuild the adapter, while load-more appends the next page of 20 to allItems. nowPage
 * names the next page to ask for and rises only after a successful reply, so failed loads are
 * retried at the same page.
 */
package com.cyvoro.worker.ui.dialogs;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.header.ClassicsHeader;
import com.cyvoro.worker.R;
import com.cyvoro.worker.interf.OnItemClickListener;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.adapters.GreeOrganAdapter;
import com.cyvoro.worker.ui.response.GreeOrgan;
import com.cyvoro.worker.ui.response.ListCtrl;
import com.cyvoro.worker.utils.CommonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.schedulers.Schedulers;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class StartOrderOrganDialog extends BaseDialog {

    public RecyclerView mRecyclerView;
    public RefreshLayout mRefreshLayout;
    private EditText searchEt;
    private ProgressBar mProgressBar;
    private GreeOrganAdapter mAdapter;
    private String keyword = "";
    /**
     * The next page to request: 1 after a reset, 2 after the first successful load, and one more
     * after each successful load-more.
     */
    private int nowPage = 1;
    private AppCompatSpinner mAppCompatSpinner;
    private CallBack mCallBack;

    /**
     * The loaded items shared by both loaders and by the item click handler, which looks up the
     * tapped position here.
     */
    private List<GreeOrgan> allItems = new ArrayList<>();

    public interface CallBack {
        void onSelect(Object object);
    }


    /**
     * The callback is set directly on the new instance, not passed through the fragment arguments.
     */
    public static StartOrderOrganDialog getInstance(CallBack callBack) {
        StartOrderOrganDialog dialog = new StartOrderOrganDialog();
        dialog.mCallBack = callBack;
        return dialog;
    }


    @Override
    public void initLayout() {
        mLayoutID = R.layout.dialog_start_project;
    }

    @Override
    public void initView(View view) {
        searchEt = view.findViewById(R.id.input_box);
        view.findViewById(R.id.btn_search).setOnClickListener(v -> getFirstData());
        mRecyclerView = view.findViewById(R.id.recyclerView);
        mProgressBar = view.findViewById(R.id.progress);

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setHasFixedSize(true);

        mRefreshLayout = (RefreshLayout) view.findViewById(R.id.refreshLayout);
        mRefreshLayout.setRefreshHeader(new ClassicsHeader(mContext));

        mRefreshLayout.setOnRefreshListener(refreshlayout -> getFirstData());
        mRefreshLayout.setOnLoadMoreListener(refreshlayout -> getNextData());
        mRefreshLayout.setEnableLoadMore(true);

        RelativeLayout mRelativeLayout = view.findViewById(R.id.bottom_rela);
        mRelativeLayout.setVisibility(View.GONE);
        getFirstData();
    }

    private void getFirstData() {
        mProgressBar.setVisibility(View.VISIBLE);
        // Clearing before the request means that a reload replaces the list instead of adding to
        // it.
        allItems.clear();
        nowPage = 1;
        UserModel user = CommonUtils.getUserInfo(mContext);
        // The page size of 20 and the current search box text are sent on every request, including
        // load-more.
        Retro.get().startWorkOrganList(user.getToken(), user.getUserid(),
                        searchEt.getText().toString(), nowPage, 20)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ListCtrl<GreeOrgan>() {
                    @Override
                    public void error() {
                        super.error();
                        mRefreshLayout.finishRefresh(false);
                    }

                    @Override
                    public void success(List<GreeOrgan> objs) {
                        allItems.addAll(objs);
                        // The adapter is rebuilt over the same shared list, which getNextData
                        // later appends to before calling notifyDataSetChanged.
                        mAdapter = new GreeOrganAdapter(allItems, mContext);
                        mAdapter.setOnItemClickListener(new OnItemClickListener() {
                            @Override
                            public void onItemClick(View view, int position, int itemId) {
                                if (mCallBack != null) {
                                    // Closes only when a callback exists, so with no callback a
                                    // tap leaves the dialog open.
                                    mCallBack.onSelect(allItems.get(position));
                                    dismiss();
                                }
                            }
                        });
                        mRecyclerView.setAdapter(mAdapter);
                        mRefreshLayout.finishRefresh(true);
                        // Advanced only on success, so after a failed reload the next request
                        // still asks for page 1.
                        nowPage++;
                        mProgressBar.setVisibility(View.GONE);
                    }
                });
    }

    private void getNextData() {
        UserModel user = CommonUtils.getUserInfo(mContext);
        Retro.get().startWorkOrganList(user.getToken(), user.getUserid(),
                        searchEt.getText().toString(), nowPage, 20)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ListCtrl<GreeOrgan>() {
                    @Override
                    public void error() {
                        super.error();
                        mRefreshLayout.finishLoadMore(false);
                    }

                    @Override
                    public void success(List<GreeOrgan> objs) {
                        // Appends to the list the adapter was built over; the null check covers a
                        // load-more reply that arrives before any reload has built an adapter.
                        allItems.addAll(objs);
                        if (mAdapter != null) {
                            mAdapter.notifyDataSetChanged();
                        }
                        mRefreshLayout.finishLoadMore(true);
                        // Skipped on error, so a failed load-more is retried with the same page
                        // number.
                        nowPage++;
                    }
                });
    }

}
