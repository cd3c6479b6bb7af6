/*
 * Lists the service bills for one state, fetched through Network.ServiceBill and shown in a
 * RecyclerView with a pull-to-refresh layout. A load runs when the view is created, on a top pull,
 * and when a local broadcast with the logistics update action arrives. A successful reply replaces
 * or extends mOrderList, toggles the empty view, posts a TotalCountModel built from the reply
 * message and mState, and notifies the adapter. Tapping a row opens SingleFragmentActivity with
 * that bill. The broadcast receiver lives from onCreateView to onDestroyView.
 */
package com.cyvoro.worker.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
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

import com.google.gson.reflect.TypeToken;
import com.cyvoro.worker.ExtensionsKt;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.ServiceBillAdapter;
import com.cyvoro.worker.callback.StringCallback;
import com.cyvoro.worker.interf.OnItemClickListener;
import com.cyvoro.worker.model.Base;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.model.ServiceBillModel;
import com.cyvoro.worker.model.TotalCountModel;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.network.Network;
import com.cyvoro.worker.network.Parse;
import com.cyvoro.worker.ui.activities.SingleFragmentActivity;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.utils.LogUtils;
import com.cyvoro.worker.widget.swipelayout.SwipyRefreshLayout;
import com.cyvoro.worker.widget.swipelayout.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.List;

public class ServiceBillListFragment extends Fragment implements SwipyRefreshLayout.OnRefreshListener{

    public static final String TAG = LogUtils.makeLogTag(ServiceBillListFragment.class);

    private static final String ARG_COLUMN_COUNT = "column-count";
    private static final String ARG_STATE = "column-state";

    /**
     * A value of 1 or less gives a linear list, and more gives a grid with that many columns.
     * ServiceBillFragment passes 0, so its pages are linear.
     */
    private int mColumnCount = 1;
    /**
     * The bill state sent to the server as a string and handed to the adapter. ServiceBillFragment
     * uses 1, 2 and 3.
     */
    private int mState = 0;

    private OnListFragmentInteractionListener mListener;
    private ServiceBillAdapter mAdapter;
    private List<ServiceBillModel> mOrderList = new ArrayList<>();

    private SwipyRefreshLayout mSwipeRefreshLayout;
    private TextView mEmptyView;

    private final int mPageSize = 1000;
    /**
     * Reset to 1 on a top refresh and incremented on any other refresh direction.
     */
    private int mPageNum = 1;
    private BroadcastReceiver logisticsReceiver;
    /**
     * Mandatory empty constructor for the fragment manager to instantiate the
     * fragment (e.g. upon screen orientation changes).
     */
    public ServiceBillListFragment() {
        Common.showLog("ServiceBillListFragment 创建了一个");
    }

    public static ServiceBillListFragment newInstance(int columnCount, int state) {
        ServiceBillListFragment fragment = new ServiceBillListFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_COLUMN_COUNT, columnCount);
        args.putInt(ARG_STATE, state);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            mColumnCount = getArguments().getInt(ARG_COLUMN_COUNT);
            mState = getArguments().getInt(ARG_STATE, 0);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_service_bill_list, container, false);
        mEmptyView = (TextView)view.findViewById(R.id.order_empty_tv);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.list);
        mSwipeRefreshLayout = (SwipyRefreshLayout) view.findViewById(R.id.id_swipyrefreshlayout);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.orange_font,
                R.color.orange, R.color.pink);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        // Only the top edge is enabled, so onRefresh normally passes down=true. The append branch
        // of loadNewData runs only for other directions.
        mSwipeRefreshLayout.setDirection(SwipyRefreshLayoutDirection.TOP);
        Context context = view.getContext();

        if (mColumnCount <= 1) {
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
        } else {
            recyclerView.setLayoutManager(new GridLayoutManager(context, mColumnCount));
        }
        // The adapter is given this same mOrderList instance, so clearing or adding to it and then
        // calling notifyDataSetChanged updates the rows. The field must not be reassigned.
        mAdapter = new ServiceBillAdapter(getActivity(), mOrderList, null, mState);

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, int state) {
                // The position indexes mOrderList directly, because the adapter shows that list.
                // The bill is passed as the service_bill_model extra next to the dataType extra.
                ServiceBillModel model = mOrderList.get(position);
                Intent intent = new Intent(requireContext(), SingleFragmentActivity.class);
                intent.putExtra("dataType", "月度账单详情");
                intent.putExtra("service_bill_model", model);
                startActivity(intent);
            }
        });
        recyclerView.setAdapter(mAdapter);

        // Each new view loads the first page and registers a receiver. onDestroyView unregisters
        // it, so registrations do not pile up across view recreation.
        loadNewData(true);
        initBroad();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (logisticsReceiver != null) {
            // Registration and unregistration both go through the application instance, so they
            // reach the same LocalBroadcastManager.
            LocalBroadcastManager.getInstance(YXGApp.sInstance).unregisterReceiver(logisticsReceiver);
            logisticsReceiver = null;
        }
    }

    private void initBroad() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.android.yixiuge.LogisticsStatusUpdate");
        logisticsReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if ("com.android.yixiuge.LogisticsStatusUpdate".equals(intent.getAction())) {
                    loadNewData(true);
                }
            }
        };
        LocalBroadcastManager.getInstance(YXGApp.sInstance).registerReceiver(logisticsReceiver,filter);

    }

    //下拉刷新向上加载更多
    private void loadNewData(boolean down) {
        // down=true restarts from page 1 and replaces the list, while down=false advances the page
        // and appends.
        if (down) {
            mPageNum = 1;
        } else {
            mPageNum++;
        }
        UserModel userModel = CommonUtils.getUserInfo(getActivity());

        Network.getInstance().ServiceBill(userModel, String.valueOf(mState), new StringCallback() {
            @Override
            public void onFailure(int errorNo, String strMsg) {
                Toast.makeText(YXGApp.sInstance, strMsg, Toast.LENGTH_SHORT).show();
                Log.e(TAG, "getInventory onFailure strMsg = " + strMsg + ",errorNo = " + errorNo);
                // The refresh spinner is stopped on failure so that the pull gesture ends.
                mSwipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onSuccess(String t) {
                LogUtils.LOGD(TAG, "serviceBill onSuccess result = " + t);
                // The TypeToken keeps the generic type Base<List<ServiceBillModel>> so that the
                // parser can build typed elements.
                Base<List<ServiceBillModel>> base = Parse.parse(t, new TypeToken<Base<List<ServiceBillModel>>>() {
                }.getType());
                // A ret of 0 means success. Any other value shows the reply message as a toast and
                // leaves the list untouched.
                if (base.getRet() == 0) {
                    // The reply message is converted to an int by ExtensionsKt.getInt and posted
                    // together with mState, so a subscriber can tell which state the number
                    // belongs to.
                    CommonUtils.postEvent(new TotalCountModel(ExtensionsKt.getInt(base.getMsg()), mState, 10001, 10001));
                    // On refresh the list is cleared first. A null or empty element list therefore
                    // leaves it empty, and the empty view is shown.
                    if (down) {
                        mOrderList.clear();
                        if (base.getElement() != null && base.getElement().size() > 0) {
                            mOrderList.addAll(base.getElement());
                        }
                    } else {
                        // When loading more returns nothing, a toast is shown and the existing
                        // rows stay.
                        if (base.getElement() == null || base.getElement().size() == 0) {
                            Toast.makeText(getActivity(), YXGApp.getIdString(R.string.batch_format_string_4047), Toast.LENGTH_SHORT).show();
                        } else {
                            addData(base.getElement());
                        }
                    }
                    if (mOrderList != null && mOrderList.size() > 0) {
                        mEmptyView.setVisibility(View.GONE);
                    } else {
                        mEmptyView.setVisibility(View.VISIBLE);
                    }
                    mAdapter.notifyDataSetChanged();
                } else {
                    Toast.makeText(YXGApp.sInstance, base.getMsg(), Toast.LENGTH_SHORT).show();
                }
                // Reached for both ret outcomes, so the spinner always stops after a reply.
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });
    }
    /**
     * Appends the incoming bills whose id is not already in mOrderList. For example, with existing
     * ids A and B and incoming B and C, repeatList holds B, list becomes C, and mOrderList ends as
     * A, B, C. This removes items from the passed list itself. Incoming items need a non-null id,
     * because id.equals is called on them.
     */
    private void addData(List<ServiceBillModel> list) {

        if (list != null && list.size() > 0) {
            List<ServiceBillModel> repeatList = new ArrayList<>();
            for (ServiceBillModel orderModel : mOrderList) {
                for (ServiceBillModel orderModel1 : list) {

                    if (orderModel1.id.equals(orderModel.id)) {
                        repeatList.add(orderModel1);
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

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        // A top pull reloads from page 1, and any other direction loads more.
        loadNewData(direction == SwipyRefreshLayoutDirection.TOP);
    }

    public interface OnListFragmentInteractionListener {
        void onListFragmentInteraction(OrderModel orderModel);
    }
}
