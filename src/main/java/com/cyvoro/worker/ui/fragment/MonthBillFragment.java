/*
 * Shows the bill list as a pull-to-refresh RecyclerView of SkyMothBillItem rows. The list is
 * fetched with Network.getBillList at three points: when the view is created, on a
 * pull-to-refresh, and whenever a local broadcast with the refresh-bill-list action arrives. A
 * successful response replaces msgModels, and generateData rebuilds the shared datas list and
 * hands it to the adapter. The receiver is registered in onCreate and removed in onDestroy, and
 * onUpdateEmptyView shows the empty text whenever the adapter holds no items.
 */
package com.cyvoro.worker.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.MultiTypeAdapter;
import com.cyvoro.worker.callback.FragmentModel;
import com.cyvoro.worker.callback.StringCallback;
import com.cyvoro.worker.callback.TopBarActionModel;
import com.cyvoro.worker.databinding.OrderListFragmentBinding;
import com.cyvoro.worker.model.AbstractModelItem;
import com.cyvoro.worker.model.Base;
import com.cyvoro.worker.model.MsgModel;
import com.cyvoro.worker.model.SkyBillModel;
import com.cyvoro.worker.model.flexiblemodel.NotifyItem;
import com.cyvoro.worker.model.flexiblemodel.SkyMothBillItem;
import com.cyvoro.worker.network.Network;
import com.cyvoro.worker.network.Parse;
import com.cyvoro.worker.ui.BaseFragment;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.IFlexible;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 * @title 月结账单fragment
 */
public class MonthBillFragment extends BaseFragment
        implements FragmentModel,
        FlexibleAdapter.EndlessScrollListener,
        FlexibleAdapter.OnUpdateListener,
        FlexibleAdapter.OnActionStateListener,
        FlexibleAdapter.OnItemClickListener,
        FlexibleAdapter.OnItemLongClickListener {
    private static final String TAG = MonthBillFragment.class.getSimpleName();
    private static final int MSG_LOADER = 10002;

    private OrderListFragmentBinding fragmentBinding;

    /**
     * Holds the last list returned by the server and is replaced as a whole on each successful
     * load. If the response element is null, generateData keeps the rows already shown.
     */
    private List<SkyBillModel> msgModels = new ArrayList<>();

    private Handler handler = new Handler();

    private boolean isFirstIn = true;

    public int mPageSize = 20;
    public int mPageNum = 1;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The base class layout field carries the layout id this fragment uses, and it is assigned
        // before super.onCreate runs.
        layout = R.layout.order_list_fragment;
        super.onCreate(savedInstanceState);
        // The receiver is registered with the application-wide LocalBroadcastManager, so any local
        // broadcast carrying this action reloads the list until onDestroy unregisters it.
        IntentFilter filter = new IntentFilter("com.cyvoro.worker.refresh_billlist_action");
        LocalBroadcastManager.getInstance(YXGApp.sInstance).registerReceiver(receiver, filter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The request callbacks use fragmentBinding, so initView must already have assigned it by
        // the time they fire.
        loadData();
        return view;
    }

    @Override
    public void initView(View view) {
        ViewDataBinding dataBinding = this.dataBinding;
        // If the binding is missing or of another type, the host activity is finished and no
        // adapter is created.
        if (dataBinding == null || !(dataBinding instanceof OrderListFragmentBinding)) {
            if (getActivity() != null) {
                getActivity().finish();
            }
            return;
        }
        fragmentBinding = (OrderListFragmentBinding) dataBinding;
        // Passing this as the listener routes pull-to-refresh gestures to onRefresh.
        initRefreshView(fragmentBinding.idSwiperefreshlayout, this);
        // Initialize Adapter
        adapter = new MultiTypeAdapter(getContext(), datas, this);

        adapter.setAutoScrollOnExpand(false)
                .setNotifyMoveOfFilteredItems(false)
                .setNotifyChangeOfUnfilteredItems(true)
                .setAnimationOnReverseScrolling(false);

        initRecyclerView(fragmentBinding.recyclerView, adapter, false);

        // Dragging and swiping are all disabled, so rows can only be clicked or long-pressed.
        adapter.setLongPressDragEnabled(false)//Enable long press to drag items
                .setHandleDragEnabled(false)//Enable drag by dragHandle
                .setSwipeEnabled(false);//Move to trash feature
    }


    /**
     * 加载到底
     *
     * @param newItemsSize The number of new added items
     */
    @Override
    public void noMoreLoad(int newItemsSize) {
        // Called when endless loading reports no further items; it logs the adapter's counters and
        // shows a short notice.
        LogUtils.LOGD(TAG, "newItemsSize=" + newItemsSize);
        LogUtils.LOGD(TAG, "Total pages loaded=" + adapter.getEndlessCurrentPage());
        LogUtils.LOGD(TAG, "Total items loaded=" + adapter.getMainItemCount());
        Toast.makeText(getContext(),
                YXGApp.getIdString(R.string.batch_format_string_4244), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onActionStateChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // Refreshing is only allowed while no item is being dragged or swiped
        fragmentBinding.idSwiperefreshlayout.setEnabled(actionState == ItemTouchHelper.ACTION_STATE_IDLE);
    }

    @Override
    public void onRefresh() {
        LogUtils.LOGD(TAG, "onRefresh restartLoader");
        loadData();
    }

    private void loadData() {
        // The first argument is passed as null. onRequestStart and onRequestFinish show and hide
        // the refresh spinner around every request.
        Network.getInstance().getBillList(null, new StringCallback() {
            @Override
            public void onRequestStart() {
                fragmentBinding.idSwiperefreshlayout.setRefreshing(true);
            }

            @Override
            public void onFailure(int code, String msg) {
                Toast.makeText(YXGApp.sInstance, msg, Toast.LENGTH_LONG).show();
            }

            @Override
            public void onSuccess(String result) {
                LogUtils.LOGD(TAG, "getBillList result=" + result);
                // A ret of 0 marks success. Any other value shows the server's own message, and
                // the current rows stay as they are.
                Base<List<SkyBillModel>> response = Parse.parse(result,
                        new TypeToken<Base<List<SkyBillModel>>>() {
                        }.getType());
                if (response.getRet() == 0) {
                    msgModels = response.getElement();
                    generateData();
                } else {
                    Toast.makeText(YXGApp.sInstance, response.getMsg(), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onRequestFinish() {
                fragmentBinding.idSwiperefreshlayout.setRefreshing(false);
            }
        });
    }

    @Override
    public void onLoadMore(int lastPosition, int currentPage) {
        // No extra pages are fetched here. While a filter is active, the adapter is told that
        // loading finished with no new items.
        if (adapter.hasFilter()) {
            adapter.onLoadMoreComplete(null);
        }
    }

    private void generateData() {
        if (msgModels == null) {
            return;
        }
        // The shared datas list is cleared and rebuilt, and updateDataSet then swaps the whole set
        // in the adapter.
        datas.clear();
        // The counter starts at -1 so the first row gets index 0; three bills produce items
        // indexed 0, 1 and 2.
        int count = -1;
        for (SkyBillModel msgItem : msgModels) {
            count++;
            AbstractModelItem item = new SkyMothBillItem(msgItem, count);
            item.setTitle(msgItem.getContent());
            datas.add(item);
        }
        LogUtils.LOGD(TAG, "generateData count = " + datas.size());
        adapter.updateDataSet(datas);
    }

    @Override
    public TopBarActionModel getTitle() {
        return new TopBarActionModel(getString(R.string.mine_msg_str));
    }

    @Override
    public boolean onItemClick(View view, int position) {
        // Only NotifyItem rows open the detail screen. Their MsgModel travels under the same key
        // that NewsDetailFragment reads its model from.
        IFlexible item = adapter.getItem(position);
        if (item != null && item instanceof NotifyItem) {
            NotifyItem msgItem = (NotifyItem) item;
            MsgModel msg = msgItem.getModel();
            LogUtils.LOGD(TAG, "onItemClick model=" + msg);
            Intent intent = HelpUtils.generateTypeIntent(getContext(), -1,
                    NewsDetailFragment.class.getName());
            intent.putExtra(NewsDetailFragment.MSG_EXTRA_KEY, msg);
            startActivity(intent);
        }
        // Returning false leaves the click unconsumed, so the row is not marked as selected.
        return false;
    }

    @Override
    public void onItemLongClick(int position) {
        LogUtils.LOGD(TAG, "onItemLongClick position=" + position);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing receiver after unregistering stops a second onDestroy call from unregistering
        // it again.
        if (receiver != null) {
            LocalBroadcastManager.getInstance(YXGApp.sInstance).unregisterReceiver(receiver);
            receiver = null;
        }
    }

    /**
     * Created together with the fragment instance, so it already exists when onCreate registers
     * it.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            loadData();
        }
    };

    /**
     * Builds a new fragment and stores tabIndex and status in its arguments under "tab_index" and
     * "status".
     */
    public static MonthBillFragment getInstance(int tabIndex, int status) {
        MonthBillFragment orderListFragment = new MonthBillFragment();
        Bundle args = new Bundle();
        args.putInt("tab_index", tabIndex);
        args.putInt("status", status);
        orderListFragment.setArguments(args);
        return orderListFragment;
    }

    @Override
    public void onUpdateEmptyView(int size) {
        // The guard covers calls that arrive before initView has set the binding. A size of 0
        // shows the empty text, and any other size hides it.
        if (fragmentBinding != null) {
            fragmentBinding.orderEmptyTv.setVisibility(size > 0 ? View.GONE : View.VISIBLE);
        }
    }
}
