/*
 * Shows a searchable, paged list inside a BaseDialog and passes the tapped item to a CallBack
 * before closing. getFirstData clears allItems, sets the page back to 1 and loads a page of 20
 * using the search box text. getNextData appends later pages into that same list. The search
 * button and pull-to-refresh both call getFirstData, and load-more calls getNextData. nowPage
 * moves forward only after a load succeeds, so a failed load asks for the same page again.
 */
package com.cyvoro.worker.ui.dialogs;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.header.ClassicsHeader;
import com.cyvoro.worker.R;
import com.cyvoro.worker.interf.OnItemClickListener;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.adapters.FuckerAdapter;
import com.cyvoro.worker.ui.response.Fucker;
import com.cyvoro.worker.ui.response.ListCtrl;
import com.cyvoro.worker.utils.CommonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.schedulers.Schedulers;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class FuckerDialog extends BaseDialog {

    /**
     * The callback lives only in a field. If it is null, tapping an item neither selects nor
     * dismisses.
     */
    public static FuckerDialog getInstance(CallBack callBack){
        FuckerDialog dialog=new FuckerDialog();

        dialog.mCallBack=callBack;

        return dialog;
    }

    public RecyclerView mRecyclerView;
    public RefreshLayout mRefreshLayout;
    private FuckerAdapter mAdapter;
    private String keyword="";
    private CallBack mCallBack;
    /**
     * The page number for the next request: 1 before the first load succeeds, 2 after it, and one
     * higher after each further success.
     */
    private int nowPage=1;


    private ProgressBar mProgressBar;

    /**
     * The backing list for the adapter. It is cleared and added to, never replaced, so positions
     * from item clicks index straight into it.
     */
    private List<Fucker> allItems=new ArrayList<>();
    private EditText searchEt;

    @Override
    public void initLayout() {
        mLayoutID= R.layout.dialog_fucker_list;
    }

    private void getFirstData(){
        mProgressBar.setVisibility(View.VISIBLE);
        // Clearing and notifying first removes the old rows while the new request is running.
        allItems.clear();
        if(mAdapter!=null){
            mAdapter.notifyDataSetChanged();
        }
        nowPage=1;
        UserModel userModel= CommonUtils.getUserInfo(mContext);
        Retro.get().getFuckerList(
                userModel.getToken(),
                userModel.getUserid(),
                searchEt.getText().toString(),
                nowPage,
                20
            ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ListCtrl<Fucker>() {

                    @Override
                    public void error() {
                        super.error();
                        mRefreshLayout.finishRefresh(false);
                    }

                    @Override
                    public void success(List<Fucker> item) {
                        // Each successful first page builds a new adapter over allItems, which
                        // also marks that a page has loaded for getNextData.
                        allItems.addAll(item);
                        mAdapter=new FuckerAdapter(allItems,mContext);
                        mAdapter.setOnItemClickListener(new OnItemClickListener() {
                            @Override
                            public void onItemClick(View view, int position, int viewType) {
                                if(mCallBack!=null){
                                    mCallBack.onSelect(allItems.get(position));
                                    dismiss();

                                }

                            }
                        });
                        mRecyclerView.setAdapter(mAdapter);
                        mRefreshLayout.finishRefresh(true);
                        // nowPage moves from 1 to 2 here, so load-more next asks for page 2.
                        nowPage++;
                        mProgressBar.setVisibility(View.GONE);
                    }

                });
    }


    /**
     * Appends the next page to allItems. Falls back to getFirstData while no page has loaded yet.
     * Re-reads the search box on every call.
     */
    private void getNextData(){
        // A null adapter means no first page has succeeded yet. The load-more spinner is ended
        // before the full reload starts.
        if(mAdapter==null){
            mRefreshLayout.finishLoadMore(false);
            getFirstData();
            return;
        }
        UserModel userModel= CommonUtils.getUserInfo(mContext);
        Retro.get().getFuckerList(
                userModel.getToken(),
                userModel.getUserid(),
                searchEt.getText().toString(),
                nowPage,
                20
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ListCtrl<Fucker>() {

                    @Override
                    public void error() {
                        super.error();
                        mRefreshLayout.finishLoadMore(false);
                    }

                    @Override
                    public void success(List<Fucker> item) {
                        allItems.addAll(item);
                        // Refreshes the whole list rather than only the appended range.
                        mAdapter.notifyDataSetChanged();
                        mRefreshLayout.finishLoadMore(true);
                        nowPage++;
                    }
                });
    }

    @Override
    public void initView(View rootView) {
        searchEt=rootView.findViewById(R.id.input_box);
        rootView.findViewById(R.id.btn_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getFirstData();
            }
        });
        mRecyclerView=(RecyclerView)rootView.findViewById(R.id.recyclerView);
        mProgressBar=rootView.findViewById(R.id.progress);

        LinearLayoutManager manager=new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setHasFixedSize(true);
        mRefreshLayout=(RefreshLayout) rootView.findViewById(R.id.refreshLayout);
        mRefreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            getFirstData();
        });
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            getNextData();
        });
        mRefreshLayout.setEnableLoadMore(true);

        // Hides the bottom section of the shared dialog layout, since selection happens by tapping
        // a row.
        rootView.findViewById(R.id.bottom_rela).setVisibility(View.GONE);
        // Loads page 1 as soon as the view is built.
        getFirstData();
    }




    public interface CallBack{
        /**
         * Receives the tapped element as an Object, so the caller has to cast it.
         */
        void onSelect(Object object);
    }



}
