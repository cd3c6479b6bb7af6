/*
 * Shows a searchable, paged list fetched from the server and returns the item the user taps to the
 * caller. Search, pull-to-refresh and the first display all reload from page 1, while load-more
 * appends the next page of 20 to the same list. allItems and nowPage are the state shared by both
 * loaders: nowPage always names the next page to ask for and rises only after a successful reply.
 * Tapping an item passes it to the callback given to getInstance and closes the dialog.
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
import com.cyvoro.worker.ui.adapters.FuckerAdapter;
import com.cyvoro.worker.ui.response.Fucker;
import com.cyvoro.worker.ui.response.ListCtrl;
import com.cyvoro.worker.utils.CommonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.schedulers.Schedulers;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class StartOrderMasterDialog extends BaseDialog {

    public RecyclerView mRecyclerView;
    public RefreshLayout mRefreshLayout;
    private EditText searchEt;
    private ProgressBar mProgressBar;
    private FuckerAdapter mAdapter;
    private String keyword = "";
    /**
     * The next page to request; getFirstData resets it to 1 and each successful load adds one, so
     * after the first load it is 2, and after one load-more it is 3.
     */
    private int nowPage = 1;
    private AppCompatSpinner mAppCompatSpinner;
    private CallBack mCallBack;

    /**
     * Holds every item loaded since the last reset; the adapter is built over this list and item
     * clicks index into it.
     */
    private List<Fucker> allItems = new ArrayList<>();

    public interface CallBack {
        void onSelect(Object object);
    }

    /**
     * The callback is stored straight on the instance, not in the fragment arguments.
     */
    public static StartOrderMasterDialog getInstance(CallBack callBack) {
        StartOrderMasterDialog dialog = new StartOrderMasterDialog();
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
        // The layout's bottom bar is hidden because this dialog does not use it.
        mRelativeLayout.setVisibility(View.GONE);
        getFirstData();
    }

    private void getFirstData() {
        mProgressBar.setVisibility(View.VISIBLE);
        // The list is cleared and the page reset before the request is sent, so a reload starts
        // over from page 1.
        allItems.clear();
        nowPage = 1;
        UserModel user = CommonUtils.getUserInfo(mContext);
        // The search text is read when each request is sent, so both reloads and load-more use
        // whatever is in the box at that moment.
        Retro.get().startWorkMasterList(user.getToken(), user.getUserid(),
                        searchEt.getText().toString(), nowPage, 20)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ListCtrl<Fucker>() {
                    @Override
                    public void error() {
                        super.error();
                        mRefreshLayout.finishRefresh(false);
                    }

                    @Override
                    public void success(List<Fucker> objs) {
                        allItems.addAll(objs);
                        // A new adapter is built over the same allItems list on each reload, and
                        // the click handler below reads from that list by position.
                        mAdapter = new FuckerAdapter(allItems, mContext);
                        mAdapter.setOnItemClickListener(new OnItemClickListener() {
                            @Override
                            public void onItemClick(View view, int position, int itemId) {
                                if (mCallBack != null) {
                                    // The tapped item is passed to the callback, and the dialog
                                    // closes only when a callback is set; without one, a tap does
                                    // nothing.
                                    mCallBack.onSelect(allItems.get(position));
                                    dismiss();
                                }
                            }
                        });
                        mRecyclerView.setAdapter(mAdapter);
                        mRefreshLayout.finishRefresh(true);
                        // Raised only on success, so a failed reload leaves nowPage at 1.
                        nowPage++;
                        mProgressBar.setVisibility(View.GONE);
                    }
                });
    }

    private void getNextData() {
        UserModel user = CommonUtils.getUserInfo(mContext);
        Retro.get().startWorkMasterList(user.getToken(), user.getUserid(),
                        searchEt.getText().toString(), nowPage, 20)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ListCtrl<Fucker>() {
                    @Override
                    public void error() {
                        super.error();
                        mRefreshLayout.finishLoadMore(false);
                    }

                    @Override
                    public void success(List<Fucker> objs) {
                        // The new page is appended to the shared list, and the adapter is told to
                        // redraw; before the first reload has built an adapter, the items are
                        // stored but not redrawn here.
                        allItems.addAll(objs);
                        if (mAdapter != null) {
                            mAdapter.notifyDataSetChanged();
                        }
                        mRefreshLayout.finishLoadMore(true);
                        // Because nowPage is not raised on error, a failed load-more asks for the
                        // same page again next time.
                        nowPage++;
                    }
                });
    }

}
