/*
 * Shows the worker's inventory in a list or grid with pull-to-refresh, loading it over the network
 * into mOrderList, the one backing list shared with the adapter and the optional data-changed
 * listener. newInstance is the only place that sets the column count, state and listener before
 * onCreate reads them. onCreateView builds the views, starts the first load and registers a local
 * broadcast receiver that reloads from page one; onDestroyView unregisters it. Each successful
 * load replaces or extends mOrderList, shows or hides the empty view, hands the list to the
 * listener and notifies the adapter.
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
import com.cyvoro.worker.adapter.InventoryRecyclerAdapter;
import com.cyvoro.worker.callback.StringCallback;
import com.cyvoro.worker.interf.OnItemClickListener;
import com.cyvoro.worker.model.Base;
import com.cyvoro.worker.model.InventoryModel;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.model.TotalCountModel;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.model.response.PartResponse;
import com.cyvoro.worker.network.Network;
import com.cyvoro.worker.network.Parse;
import com.cyvoro.worker.ui.dialogs.PartDetailDialog;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.utils.LogUtils;
import com.cyvoro.worker.widget.swipelayout.SwipyRefreshLayout;
import com.cyvoro.worker.widget.swipelayout.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.List;

public class InventoryListFragment extends Fragment implements SwipyRefreshLayout.OnRefreshListener {

    public static final String TAG = LogUtils.makeLogTag(InventoryListFragment.class);
    public static final String DISPATCH_FRESH_ACTION = "com.android.yixiuge.DispatchStatusUpdate";
    public static final String STATUS_ARGS = "changed_status_key";
    private static final String ARG_COLUMN_COUNT = "column-count";
    private static final String ARG_STATE = "column-state";
    private int mColumnCount = 1;
    private int mState = 0;
    private final int mPageSize = 1000;
    /**
     * Reset to 1 on a pull-down load and incremented by one on every other load.
     */
    private int mPageNum = 1;
    private InventoryRecyclerAdapter mAdapter;
    private DispatchFragment.OnListFragmentInteractionListener mListener;
    /**
     * The adapter and listener hold this same object, so it is only ever cleared and added to,
     * never reassigned; a new list here would leave the adapter showing stale rows.
     */
    private List<InventoryModel> mOrderList = new ArrayList<>();
    private BroadcastReceiver logisticsStatusReceiver;
    private TextView mEmptyView;
    /**
     * Set only by newInstance.
     */
    private LogisticsFragment.OnDataChanged mOnDataChangedListener = null;
    private SwipyRefreshLayout mSwipeRefreshLayout;

    /**
     * Mandatory empty constructor for the fragment manager to instantiate the
     * fragment (e.g. upon screen orientation changes).
     */
    public InventoryListFragment() {
        Common.showLog("InventoryListFragment 创建了一个");
    }


    /**
     * Appends only entries whose id is not already present. For each existing item, the first
     * incoming item with the same id is collected, and those are removed from the incoming list
     * before appending. For example, existing ids {A, B} and incoming {B, C} give {A, B, C},
     * keeping the old B. The caller's list is modified, and null or empty input changes nothing.
     */
    private void addData(List<InventoryModel> list) {
        if (list != null && list.size() > 0) {
            List<InventoryModel> tmp = new ArrayList<>();
            for (InventoryModel o1 : mOrderList) {
                for (InventoryModel o2 : list) {
                    if (o2.id.equals(o1.id)) {
                        tmp.add(o2);
                        break;
                    }
                }
            }
            if (tmp.size() > 0) {
                list.removeAll(tmp);
            }
            mOrderList.addAll(list);
        }
    }

    /**
     * Registers through the app's local broadcast manager, so only broadcasts sent inside this
     * process arrive; each matching one reloads from the first page. It runs once per onCreateView
     * and is paired with the unregister in onDestroyView.
     */
    private void initBroad() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.android.yixiuge.LogisticsStatusUpdate");
        logisticsStatusReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                if ("com.android.yixiuge.LogisticsStatusUpdate".equals(action)) {
                    loadNewData(true);
                }
            }
        };
        LocalBroadcastManager.getInstance(YXGApp.sInstance).registerReceiver(
                logisticsStatusReceiver, intentFilter);
    }

    /**
     * True resets to page one and replaces the whole list; false advances the page and merges new
     * rows through addData. Both the failure and the success callbacks stop the refresh spinner.
     */
    private void loadNewData(boolean isPullDown) {
        if (isPullDown) {
            mPageNum = 1;
        } else {
            mPageNum++;
        }
        UserModel user = CommonUtils.getUserInfo(getActivity());

        Network.getInstance().getInventory(user, new StringCallback() {

            @Override
            public void onFailure(final int errorNo, final String strMsg) {
                Toast.makeText(YXGApp.sInstance, strMsg, Toast.LENGTH_SHORT).show();
                Log.e(TAG, "getInventory onFailure strMsg = " + strMsg + ",errorNo = " + errorNo);
                mSwipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onSuccess(final String result) {
                LogUtils.LOGD(TAG, "getInventory onSuccess result = " + result);
                Base<List<InventoryModel>> base = Parse.parse(result, new TypeToken<Base<List<InventoryModel>>>() {
                }.getType());
                // A ret of 0 is success; any other value only shows the server's message and
                // leaves the list as it was.
                if (base.getRet() == 0) {
                    // On success the message field holds the total count as text. It is converted
                    // with ExtensionsKt.getInt and posted as an event together with mState.
                    TotalCountModel model = new TotalCountModel(ExtensionsKt.getInt(base.getMsg()), mState, 10001, 10001);
                    CommonUtils.postEvent(model);
                    if (isPullDown) {
                        mOrderList.clear();
                        if (base.getElement() != null && base.getElement().size() > 0) {
                            mOrderList.addAll(base.getElement());
                        }
                    } else {
                        if (base.getElement() != null && base.getElement().size() != 0) {
                            addData(base.getElement());
                        } else {
                            // An empty next page shows a toast and leaves the list unchanged.
                            Toast.makeText(getActivity(), YXGApp.getIdString(R.string.batch_format_string_4047), Toast.LENGTH_SHORT).show();
                        }
                    }
                    if (mOrderList != null && mOrderList.size() > 0) {
                        mEmptyView.setVisibility(View.GONE);
                    } else {
                        mEmptyView.setVisibility(View.VISIBLE);
                    }
                    if (mOnDataChangedListener != null) {
                        // Passes the shared list itself, so the listener sees later changes as
                        // well.
                        mOnDataChangedListener.setData(mOrderList);
                    }
                    // A full refresh is needed because the list was changed in place, with no
                    // per-item notifications.
                    mAdapter.notifyDataSetChanged();
                } else {
                    Toast.makeText(YXGApp.sInstance, base.getMsg(), Toast.LENGTH_SHORT).show();
                }
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });
    }


    /**
     * The listener is kept only in a field, not in the Bundle. A fragment that the system
     * recreates through the empty constructor therefore has no listener.
     */
    public static InventoryListFragment newInstance(int columnCount, int state, LogisticsFragment.OnDataChanged onDataChanged) {
        InventoryListFragment fragment = new InventoryListFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_COLUMN_COUNT, columnCount);
        args.putInt(ARG_STATE, state);
        fragment.setArguments(args);
        fragment.mOnDataChangedListener = onDataChanged;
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
            // This falls back to 0 when the key is absent, which still gives the single-column
            // linear layout.
            mColumnCount = getArguments().getInt(ARG_COLUMN_COUNT);
            mState = getArguments().getInt(ARG_STATE, 0);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_inventory_list, container, false);
        mEmptyView = view.findViewById(R.id.order_empty_tv);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.list);
        mSwipeRefreshLayout = (SwipyRefreshLayout) view.findViewById(R.id.id_swipyrefreshlayout);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.orange_font, R.color.orange, R.color.pink);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setDirection(SwipyRefreshLayoutDirection.TOP);
        Context context = view.getContext();
        // A count of 0 or 1 gives a vertical list; for example, 3 gives a three-column grid.
        if (mColumnCount <= 1) {
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
        } else {
            recyclerView.setLayoutManager(new GridLayoutManager(context, mColumnCount));
        }
        // The adapter receives mOrderList itself, not a copy, which is why updates mutate it in
        // place.
        mAdapter = new InventoryRecyclerAdapter(getActivity(), mOrderList, mListener, mState);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position, int lastItem) {
                // The part-detail dialog opens only when Common.isSkyworth() returns false. The
                // row at position in mOrderList fills the bean, with newnums becoming the amount.
                if (!Common.isSkyworth()) {
                    PartResponse.ElementBean elementBean = new PartResponse.ElementBean();
                    elementBean.setA_number(mOrderList.get(position).a_number);
                    elementBean.setAmount(mOrderList.get(position).newnums);
                    elementBean.setName(mOrderList.get(position).partname);
                    elementBean.setProducttype(mOrderList.get(position).producttype);

                    PartDetailDialog dialog = new PartDetailDialog(elementBean, 0);
                    dialog.showNow(getChildFragmentManager(), "PartDetailDialog");
                }
            }
        });
        recyclerView.setAdapter(mAdapter);
        // The first load runs before the receiver exists, so a broadcast can only trigger later
        // reloads.
        loadNewData(true);
        initBroad();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the field after unregistering means a second onDestroyView does not unregister
        // twice.
        if (logisticsStatusReceiver != null) {
            LocalBroadcastManager.getInstance(YXGApp.sInstance).unregisterReceiver(
                    logisticsStatusReceiver);
            logisticsStatusReceiver = null;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        loadNewData(direction == SwipyRefreshLayoutDirection.TOP);
    }

    public interface OnListFragmentInteractionListener {
        void onListFragmentInteraction(OrderModel item);
    }
}
