/*
 * Shows a paged list fetched with Network.getInstallCards for the current user, plus a floating
 * button that opens AddCardFragment. initView wires the button and a scroll listener, then
 * requests page 1. Each later loadNewData call either restarts at page 1 (pull-down) or asks for
 * the next page. Parsed OrderModel lists are kept in orderModels, and generateData turns them into
 * OrderItem rows in the inherited datas list and pushes them to the inherited adapter. mPageNum is
 * the paging state that the success and failure callbacks both adjust.
 */
package com.cyvoro.worker.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.reflect.TypeToken;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.callback.StringCallback;
import com.cyvoro.worker.model.Base;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.model.flexiblemodel.OrderItem;
import com.cyvoro.worker.network.Network;
import com.cyvoro.worker.network.Parse;
import com.cyvoro.worker.ui.myorder.OrderBaseFragment;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.LogUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class ManageCardFragment extends OrderBaseFragment {

    public static final String ARG_PARAM1 = "param1";
    public static final String ARG_PARAM2 = "param2";
    private static final String TAG = LogUtils.makeLogTag(ManageCardFragment.class);

    private FloatingActionButton mActionButton;
    private String mParam1;
    private String mParam2;
    /**
     * Raw models of every page loaded so far. A pull-down replaces it, a load-more appends to it,
     * and it becomes null if a pull-down response carries no element list.
     */
    private List<OrderModel> orderModels = new ArrayList<>();
    private int mPageSize = 20;
    /**
     * 1-based page sent with each request. Pull-down resets it to 1, load-more increments it, and
     * a failed load-more decrements it again so a retry asks for the same page.
     */
    private int mPageNum = 1;

    public ManageCardFragment() {
    }

    /**
     * Rebuilds the rows from orderModels. position counts every entry, including nulls, so each
     * row keeps its index in orderModels: for [a, null, b] the rows get positions 0 and 2. When
     * orderModels is null it returns before clearing, and the previous rows stay shown.
     */
    private void generateData(){
        if (orderModels == null){
            return;
        }
        datas.clear();
        int position = -1;
        for (OrderModel models:orderModels){
            position ++;
            if (models != null) {
                OrderItem orderItem = new OrderItem(models, position, 1000, false);
                datas.add(orderItem);
            }
        }
        adapter.updateDataSet(datas);
    }

    /**
     * Arguments go into the Bundle as well as the fields, so onCreate can restore them when the
     * system recreates the fragment.
     */
    public static ManageCardFragment getInstance(String param1, String param2) {
        ManageCardFragment fragment = new ManageCardFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        fragment.mParam1 = param1;
        fragment.mParam2 = param2;
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the inherited layout and status fields. The same 1000 is also passed to every
        // OrderItem in generateData.
        layout  = R.layout.fragment_card_list;
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
        status = 1000;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        LogUtils.LOGD(TAG,"initView");
        mActionButton = view.findViewById(R.id.fab);
        mActionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(HelpUtils.generateTypeIntent(getContext(), 18, AddCardFragment.class.getName()));
            }
        });
        // Hides the add button while the list scrolls down (dy > 0) and shows it on any upward
        // scroll. dy == 0 leaves it as it is.
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (dy > 0) {
                    mActionButton.hide();
                } else if (dy < 0) {
                    mActionButton.show();
                }
            }
        });
        // The first load runs only once the views exist, because the callbacks use
        // mSwipeRefreshLayout and adapter.
        loadNewData(true);
    }

    @Override
    public void loadNewData(boolean isPullDown) {
        super.loadNewData(isPullDown);
        // The page number changes before the request. For example, on page 2 a load-more asks for
        // page 3, and a failure sets it back to 2.
        if (isPullDown) {
            mPageNum = 1;
        }else{
            mPageNum = mPageNum+1;
        }
        Network.getInstance().getInstallCards(userModel, mPageNum, mPageSize, new StringCallback() {
            @Override
            public void onFailure(int code, String msg) {
                if (!isPullDown) {
                    mPageNum--;
                }
                Toast.makeText(YXGApp.sInstance,"获取代结卡失败，失败原因："+msg,Toast.LENGTH_LONG).show();
            }

            @Override
            public void onRequestFinish() {
                // Runs after both success and failure, stopping the spinner and ending the
                // adapter's load-more state.
                mSwipeRefreshLayout.setRefreshing(false);
                adapter.onLoadMoreComplete(null);
            }

            @Override
            public void onRequestStart() {
                mSwipeRefreshLayout.setRefreshing(true);
            }

            @Override
            public void onSuccess(String result) {
                LogUtils.LOGD(TAG,"getInstallCards  onSuccess result="+result);
                // The anonymous TypeToken subclass keeps the full generic type
                // Base<List<OrderModel>>, which Gson needs to build the nested list.
                Type listType = new TypeToken<Base<List<OrderModel>>>() {
                }.getType();
                Base<List<OrderModel>> element = Parse.parse(result, listType);
                // Only ret == 0 counts as success. Any other value is handled like a failure,
                // including the load-more page rollback and a toast with the server message.
                if (element.getRet() == 0) {
                    if (isPullDown) {
                        orderModels = element.getElement();
                        if (element.getElement() != null) {
                            element.getElement().size();
                        }
                    } else {
                        // A missing or empty next page only shows a notice and leaves orderModels
                        // unchanged.
                        if (element.getElement() == null || element.getElement().size() == 0) {
                            Toast.makeText(YXGApp.sInstance,YXGApp.getIdString(R.string.batch_format_string_4749),Toast.LENGTH_SHORT).show();
                        }else {
                            if (orderModels == null) {
                                orderModels = new ArrayList<>();
                            }
                            orderModels.addAll(element.getElement());
                        }
                    }
                    generateData();
                }else{
                    if (!isPullDown) {
                        mPageNum--;
                    }
                    Toast.makeText(YXGApp.sInstance,"获取代结卡失败，失败原因："+element.getMsg(),Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    @Override
    public void onRefresh() {
        loadNewData(true);
    }

    @Override
    public void onUpdateEmptyView(int size) {
        if (mEmptyView != null) {
            mEmptyView.setVisibility(size > 0 ? View.GONE : View.VISIBLE);
        }
    }
}
