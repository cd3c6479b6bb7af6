/*
 * Shows one order state's dispatch list, fetched page by page through Network.getDispatch with the
 * logged-in user's token and id. A pull from the top reloads page 1 and replaces mOrderList. A
 * pull from any other edge asks for the next page and appends only orders whose numbers are new.
 * Local broadcasts either force that reload or deliver a new location, from which each order's
 * distance is recomputed in place before the adapter, which shares mOrderList, is redrawn. The
 * receiver lives from onCreateView to onDestroyView, and a host activity implementing
 * OnListFragmentInteractionListener gets scroll directions and is handed to the adapter.
 */
package com.cyvoro.worker.ui.fragment;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.google.gson.reflect.TypeToken;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.callback.StringCallback;
import com.cyvoro.worker.model.Base;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.model.TotalCountModel;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.network.Network;
import com.cyvoro.worker.network.Parse;
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.widget.swipelayout.SwipyRefreshLayout;
import com.cyvoro.worker.widget.swipelayout.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.List;

public class DispatchFragment extends Fragment implements SwipyRefreshLayout.OnRefreshListener {
    /**
     * Any sender in the same process can broadcast this action to make the list reload page 1; an
     * optional receive_order_status_change_data extra also closes the shared QR dialog.
     */
    public static final String DISPATCH_FRESH_ACTION = "com.android.yixiuge.DispatchStatusUpdate";
    public static final String STATUS_ARGS = "changed_status_key";
    private static final String ARG_COLUMN_COUNT = "column-count";

    /**
     * One column or fewer gives a vertical list; more gives a grid with that many columns.
     */
    private int mColumnCount = 1;

    private static final String ARG_STATE = "column-state";

    /**
     * Sent as the state filter of every request, passed to the adapter, and used for both state
     * values of the total-count event.
     */
    private int mState = 0;
    private OnListFragmentInteractionListener mListener;
    private int mPageSize = 10;
    /**
     * 1-based page index, kept in step with the pages actually merged into mOrderList.
     */
    private int mPageNum = 1;
    private SwipyRefreshLayout mSwipeRefreshLayout;
    /**
     * The same list instance is given to the adapter, so changes here show after a notify call.
     */
    private List<OrderModel> mOrderList = new ArrayList<>();
    private TextView mEmptyView;
    private RecyclerView mRecyclerView;
    private DispatchRecyclerViewAdapter mAdapter;
    //定位信息
    private BDLocation mBdLocation;
    /**
     * Created and registered in registerBroad and set back to null when unregistered, so
     * onDestroyView unregisters at most once per registration.
     */
    private BroadcastReceiver broadcastReceiver;

    public static DispatchFragment newInstance(int columnCount, int state) {
        DispatchFragment fragment = new DispatchFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_COLUMN_COUNT, columnCount);
        args.putInt(ARG_STATE, state);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Appends a fetched page minus any order whose order number already appears in mOrderList, and
     * removes those duplicates from the passed list itself. For example, with A and B loaded and a
     * page of B and C, only C is added. Null or empty input changes nothing.
     */
    private void addData(List<OrderModel> list) {
        if (list != null && list.size() > 0) {
            List<OrderModel> repeatList = new ArrayList<>();
            for (OrderModel model : mOrderList) {
                for (OrderModel orderModel : list) {
                    if (orderModel.getOrderno().equals(model.getOrderno())) {
                        repeatList.add(orderModel);
                        break;
                    }
                }
            }
            if (repeatList.size() > 0) {
                list.removeAll(repeatList);
            }
            mOrderList.addAll(list);
        }
    }

    /**
     * Returns null and changes nothing when no orders are loaded, or when the location is missing
     * or has a latitude or longitude below 0.00001. Otherwise it updates the orders in place,
     * redraws the list and returns mOrderList.
     */
    private List<OrderModel> freshDistance(BDLocation location) {
        if (mOrderList == null || mOrderList.size() == 0) {
            return null;
        }

        if (location == null || location.getLatitude() < 0.00001 || location.getLongitude() < 0.00001) {
            return null;
        }

        for (OrderModel orderModel : mOrderList) {
            if (!TextUtils.isEmpty(orderModel.getLat()) && !TextUtils.isEmpty(orderModel.getLng())) {
                try {
                    // The straight-line distance from the location to the order is divided by
                    // 1000. Orders with empty coordinates, or with coordinates that fail to parse,
                    // keep their previous distance.
                    orderModel.setDistance(DistanceUtil.getDistance(new LatLng(location.getLatitude(), location.getLongitude()), new LatLng(Double.parseDouble(orderModel.getLat()), Double.parseDouble(orderModel.getLng()))) / 1000);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        frshList();
        return mOrderList;
    }


    private void frshList() {
        // Does nothing until onCreateView has created the adapter.
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * A pull-down resets to page 1. Otherwise the page number advances before the request is sent,
     * and steps back if the request fails or returns an empty page.
     */
    private void loadNewData(final boolean isPullDown) {
        if (isPullDown) {
            mPageNum = 1;
        } else {
            mPageNum++;
        }
        // The request's token and user id come from the stored user info.
        UserModel userModel = CommonUtils.getUserInfo(getActivity());
        Network.getInstance().getDispatch(userModel.getToken(), userModel.getUserid(), mPageSize, mPageNum, mState, new StringCallback() {

            @Override
            public void onFailure(int errNum, String errMsg) {
                // A failed next-page request undoes the increment, so the same page is asked for
                // again next time.
                if (!isPullDown) {
                    mPageNum--;
                }
                mSwipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onSuccess(String string) {
                Base<List<OrderModel>> orders = Parse.parse(string, new TypeToken<Base<List<OrderModel>>>() {
                }.getType());
                if (orders != null && orders.getRet() == 0) {
                    // When ret is 0, the msg field holds the total count, which is posted as an
                    // event with mState as both state values.
                    CommonUtils.postEvent(new TotalCountModel(Integer.valueOf(orders.getMsg()), mState, mState, 1));
                    if (isPullDown) {
                        // A pull-down discards the old list and keeps only page 1.
                        mOrderList.clear();
                        if (orders != null && orders.getElement() != null && orders.getElement().size() > 0) {
                            mOrderList.addAll(orders.getElement());
                        }
                    } else {
                        if (orders != null && orders.getElement() != null && orders.getElement().size() != 0) {
                            addData(orders.getElement());
                        } else {
                            // An empty further page means there is no more data: the page number
                            // steps back, and a toast is shown while the fragment is attached.
                            mPageNum--;
                            if (getActivity() != null) {
                                Toast.makeText(getActivity(), YXGApp.getIdString(R.string.batch_format_string_4879), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                    // Only the empty view is toggled here; the list view is made visible when
                    // there are orders but is not hidden when there are none.
                    if (mOrderList == null || mOrderList.size() <= 0) {
                        mEmptyView.setVisibility(View.VISIBLE);
                    } else {
                        mEmptyView.setVisibility(View.GONE);
                        mRecyclerView.setVisibility(View.VISIBLE);
                    }
                    // Distances for new orders use the last location received by broadcast; with
                    // none yet, freshDistance returns without changes.
                    freshDistance(mBdLocation);
                    mAdapter.notifyDataSetChanged();
                } else if (!isPullDown) {
                    mPageNum--;
                }
                // Reached on every success path, so the refresh spinner stops whatever the
                // response held.
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    /**
     * Mandatory empty constructor for the fragment manager to instantiate the
     * fragment (e.g. upon screen orientation changes).
     */
    public DispatchFragment() {
    }

    /**
     * Sets the remark on the first order with this order number, and redraws only when one was
     * found.
     */
    private void refreshOrderRemark(String orderNo, String msg) {
        boolean hasRr = false;
        for (OrderModel model : mOrderList) {
            if (model.getOrderno().equals(orderNo)) {
                model.setRemark(msg);
                hasRr = true;
                break;
            }
        }

        if (hasRr) {
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Listens for two in-process actions: the reload action, and the distance action, whose
     * bd_location extra replaces mBdLocation before distances are recomputed.
     */
    private void registerBroad() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(DISPATCH_FRESH_ACTION);
        filter.addAction("com.cyvoro.worker.refresh_distance_action");
        broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                final String action = intent.getAction();
                if (DISPATCH_FRESH_ACTION.equals(action)) {
                    loadNewData(true);
                    //扫码接受，需要隐藏二维码
                    if (intent.hasExtra("receive_order_status_change_data")) {
                        Dialog qrcDialog = HelpUtils.sQrcDialog;
                        if (qrcDialog != null && qrcDialog.isShowing()) {
                            HelpUtils.sQrcDialog.dismiss();
                        }
                    }
                } else if ("com.cyvoro.worker.refresh_distance_action".equals(action)) {
                    if (intent.hasExtra("bd_location")) {
                        mBdLocation = intent.getParcelableExtra("bd_location");
                        // A null location returns without recomputing, but mBdLocation is now
                        // null, so later page loads also skip distances.
                        if (mBdLocation == null) return;
                        freshDistance(mBdLocation);
                    }
                }

            }
        };
        // LocalBroadcastManager delivers only broadcasts sent within this app's process.
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(broadcastReceiver, filter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            // A missing column count reads as 0 and so gives the vertical list.
            mColumnCount = getArguments().getInt(ARG_COLUMN_COUNT);
            mState = getArguments().getInt(ARG_STATE, 0);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dispatch_list, container, false);
        mEmptyView = view.findViewById(R.id.order_empty_tv);
        // Set the adapter
        mRecyclerView = view.findViewById(R.id.list);
        mSwipeRefreshLayout = view.findViewById(R.id.id_swipyrefreshlayout);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.orange_font, R.color.orange);
        mSwipeRefreshLayout.setOnRefreshListener(this);

        Context context = view.getContext();
        if (mColumnCount <= 1) {
            mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        } else {
            mRecyclerView.setLayoutManager(new GridLayoutManager(context, mColumnCount));
        }
        // mListener is already set here, because onAttach runs before onCreateView.
        mAdapter = new DispatchRecyclerViewAdapter(getActivity(), mOrderList, mListener, mState);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (mListener == null) return;
                // Positive dy reports 1, negative dy reports 0, and a zero dy reports nothing.
                if (dy > 0) {
                    mListener.onScrolling(1);
                } else if (dy < 0) {
                    mListener.onScrolling(0);
                }
            }
        });
        // Each newly created view registers a fresh receiver, matched by the unregister in
        // onDestroyView, and then loads page 1.
        registerBroad();
        loadNewData(true);
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnListFragmentInteractionListener) {
            mListener = (OnListFragmentInteractionListener) context;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (broadcastReceiver != null) {
            LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(broadcastReceiver);
            broadcastReceiver = null;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        // Only a pull from the top reloads page 1; any other direction loads the next page.
        loadNewData(direction == SwipyRefreshLayoutDirection.TOP);
    }

    /**
     * Implemented by the host activity, which onAttach picks up; mListener is cleared again in
     * onDetach.
     */
    public interface OnListFragmentInteractionListener {
        /**
         * 点击事件
         *
         * @param item item
         */
        void onListFragmentInteraction(OrderModel item);

        /**
         * 列表滑动事件
         *
         * @param flag  1 向上  0 向下
         */
        void onScrolling(int flag);
    }
}
