/*
 * Shows a list of work orders in a RecyclerView through an OrderAdapter that wraps the shared
 * datas list, which generateData rebuilds in place from OrderModel lists. Pull-to-refresh, the
 * empty view and endless scrolling all funnel into loadNewData, which here only clears
 * isLoadFinished and fetches nothing, so fetching lives in overrides. Local broadcasts registered
 * in onCreate trigger reloads, distance recalculation or remark updates, while a minute-tick
 * receiver held between onStart and onStop periodically redraws the rows. A CursorLoader queries
 * the call log for the mobile numbers in tmpData, and onLoadFinished feeds the cursor into each
 * OrderItem. Long press copies an order summary to the clipboard, and action mode tints the status
 * bar and toggles action buttons.
 */
package com.cyvoro.worker.ui.myorder;

import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.CallLog;
import android.text.TextUtils;
import android.util.Log;
import androidx.appcompat.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.baidu.location.BDLocation;
import com.cyvoro.worker.ExtensionsKt;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.OrderAdapter;
import com.cyvoro.worker.alarm.AlarmTimeClickHandler;
import com.cyvoro.worker.alarm.AlarmUpdateHandler;
import com.cyvoro.worker.callback.SwipeRefreshListener;
import com.cyvoro.worker.manager.OrderManager;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.model.TotalCountModel;
import com.cyvoro.worker.model.flexiblemodel.OrderItem;
import com.cyvoro.worker.push.Utils;
import com.cyvoro.worker.service.LocationService;
import com.cyvoro.worker.ui.BaseFragment;
import eu.davidea.flexibleadapter.SelectableAdapter;
import eu.davidea.flexibleadapter.helpers.ActionModeHelper;
import com.cyvoro.worker.ui.fragment.DispatchFragment;
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.utils.DatePickerCompat;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.LogUtils;
import com.cyvoro.worker.utils.TimePickerCompat;

import eu.davidea.flexibleadapter.common.SmoothScrollLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * (工单)fragment
 */
public abstract class OrderBaseFragment extends BaseFragment implements
        DatePickerCompat.OnDateSetListener,
        TimePickerCompat.OnTimeSetListener
        , LoaderManager.LoaderCallbacks<Cursor>
        , eu.davidea.flexibleadapter.FlexibleAdapter.EndlessScrollListener
        , eu.davidea.flexibleadapter.FlexibleAdapter.OnItemClickListener
        , eu.davidea.flexibleadapter.FlexibleAdapter.OnItemLongClickListener
        , eu.davidea.flexibleadapter.FlexibleAdapter.OnUpdateListener
        , ActionMode.Callback
        , SwipeRefreshListener {
    /**
     * Loader ids passed to LoaderManager; onCreateLoader builds a call-log loader for LOADER_PHONE
     * and LOADER_ORDER, but loadFinished applies results only for LOADER_PHONE, and onDestroy
     * destroys only LOADER_PHONE.
     */
    public static final int LOADER_PHONE = 6514689;
    public static final int LOADER_ALARM = 6514690;
    public static final int LOADER_ORDER = 6514691;
    public static final String TAG = OrderBaseFragment.class.getSimpleName();
    /**
     * Call-log columns returned by every cursor built in generateLoader; OrderItem.freshData reads
     * rows with this column set.
     */
    public static final String[] SUMMARY_PROJECTION = new String[]{
            CallLog.Calls._ID,
            CallLog.Calls.CACHED_NAME,
            CallLog.Calls.CACHED_NUMBER_LABEL,
            CallLog.Calls.CACHED_NUMBER_TYPE,
            CallLog.Calls.NUMBER,
            CallLog.Calls.TYPE,
            CallLog.Calls.DURATION,
            CallLog.Calls.DATE
    };

    // pagination parameters
    public int mPageSize = 10;
    public int mPageNum = 1;

    /**
     * Both values come from the "tab_index" and "status" arguments in onCreate, defaulting to 0;
     * status is also passed to every OrderItem and compared against incoming status-change
     * broadcasts.
     */
    public int tabIndex;
    public int status;
    /**
     * Same list instance handed to the adapter in initView; generateData clears and refills it
     * rather than replacing it, so the adapter keeps seeing current items.
     */
    public List<eu.davidea.flexibleadapter.items.AbstractFlexibleItem> datas = new ArrayList<>();
    public OrderAdapter adapter;
    public TextView mEmptyView;
    public AlarmTimeClickHandler mAlarmTimeClickHandler;
    /**
     * Counts minute ticks for updateAdapter; it is never reset, so the cadence carries over across
     * stop and start.
     */
    public long count = 0;
    /**
     * Cleared when a refresh starts in loadNewData; nothing in this class sets it back to true.
     */
    public boolean isLoadFinished = false;
    // total count
    public int totalCount = 0;

    public String viewflag = "5";

    public DispatchFragment.OnListFragmentInteractionListener mListener;
    /**
     * Orders whose mobile numbers feed the call-log query in generateLoader; when null or empty
     * the query takes a different branch.
     */
    public List<OrderModel> tmpData;
    public RecyclerView mRecyclerView;
    public OrderManager mOrderManager;
    public int mHour, mMinute;
    /**
     * Seeded from LocationService.bdLocation in onCreate and replaced by each distance broadcast
     * that carries a non-null location.
     */
    public BDLocation mBdLocation;

    // 存放监听接口
    public TotalCountCallback mTotalCountCallback = null;
    // ClipboardManager 剪贴板
    public ClipboardManager mClipboard;
    public ActionModeHelper mActionModeHelper;

    public Uri baseUri = CallLog.Calls.CONTENT_URI;
    public int mYear;
    public int mMonthofYear;
    public int mDayofMonth;
    /**
     * Listens on the local broadcast manager only, so only in-process senders reach it; it stays
     * registered from onCreate to onDestroy, covering periods when the view is gone.
     */
    private BroadcastReceiver orderUpdateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if ("com.android.yixiuge.OrderStatusUpdate".equals(action)) {
                if (intent.hasExtra("receive_order_status_change_data")) {
                    // A status change closes any QR dialog still shown, before deciding whether
                    // this tab reloads.
                    if (HelpUtils.sQrcDialog != null && HelpUtils.sQrcDialog.isShowing()) {
                        HelpUtils.sQrcDialog.dismiss();
                    }
                    int status = intent.getIntExtra("receive_order_status_change_data", OrderBaseFragment.this.status);
                    // Only refreshes when the changed status maps to this fragment's tab:
                    // getTabIndex gives the status of the tab that lists it (1 to 4, as set by
                    // OrderFragment), not a tab position. A broadcast without the extra always
                    // refreshes.
                    if (OrderBaseFragment.this.status == CommonUtils.getTabIndex(status)) {
                        loadNewData(true);
                    }
                } else {
                    loadNewData(true);
                }
            } else if ("com.cyvoro.worker.refresh_distance_action".equals(action)) {
                // A distance broadcast without the "bd_location" extra, or with a null location,
                // leaves the rows untouched.
                if (intent.hasExtra("bd_location")) {
                    mBdLocation = intent.getParcelableExtra("bd_location");
                    if (mBdLocation == null) {
                        return;
                    }
                    freshDistance(mBdLocation);
                }
            } else if ("com.cyvoro.worker.refresh_remark_action".equals(action)) {
                // Both extras must be present; the base refreshOrderRemark does nothing, so only
                // an override acts on the remark.
                if (intent.hasExtra("bd_remark")
                        && intent.hasExtra("bd_remark_orderno")) {
                    refreshOrderRemark(intent.getStringExtra("bd_remark_orderno")
                            , intent.getStringExtra("bd_remark"));
                }
            }
        }
    };
    /**
     * Redraws the list on each ACTION_TIME_TICK, which the system sends once a minute and delivers
     * only to receivers registered at runtime, which is why it is registered in code on the
     * application context.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // update UI here
            if (intent.getAction().equals(Intent.ACTION_TIME_TICK)) {
                updateAdapter();
            }
        }
    };


    /**
     * Called from onStart and paired with unregisterTimeListener in onStop, so ticks arrive only
     * while the fragment is started.
     */
    private void registeTimelistener() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_TIME_TICK);
        YXGApp.sInstance.registerReceiver(receiver, filter);
    }

    private void unregisterTimeListener() {
        if (receiver != null) {
            YXGApp.sInstance.unregisterReceiver(receiver);
        }
    }

    /**
     * Refresh entry point for the swipe gesture, the empty-view tap, status broadcasts (with true)
     * and endless scroll (with false).
     */
    public void loadNewData(boolean isRefresh) {
        if (isRefresh) {
            isLoadFinished = false;
        }
    }

    public void showActionBtn(boolean activate) {
    }

    public void refreshOrderRemark(String orderno, String remark) {
    }


    /**
     * Recomputes each order's distance through HelpUtils using mBdLocation, the field the distance
     * broadcast sets just before calling here, then redraws the whole list; with no items nothing
     * is redrawn.
     */
    public void freshDistance(BDLocation location) {
        if (this.datas != null && this.datas.size() > 0) {
            for (final eu.davidea.flexibleadapter.items.AbstractFlexibleItem orderItem : this.datas) {
                if (orderItem instanceof OrderItem) {
                    HelpUtils.freshDistance(mBdLocation, ((OrderItem) orderItem).getOrderModel());
                }
            }
            if (this.adapter != null) {
                this.adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Parses the count text with ExtensionsKt.getInt and posts it as an event tagged with this
     * tab's index and status, so listeners can tell which tab the total belongs to.
     */
    public void freshTotalCount(String totalCount) {
        CommonUtils.postEvent(new TotalCountModel(ExtensionsKt.getInt(totalCount), tabIndex, status, 0));
    }

    @Override
    public void initView(View view) {
        // The undo frame in this layout hosts alarm-update feedback; the click handler gets this
        // fragment so alarm taps on rows route back here.
        AlarmUpdateHandler alarmUpdateHandler = new AlarmUpdateHandler(getActivity(),
                (ViewGroup) view.findViewById(R.id.undo_frame));
        this.mAlarmTimeClickHandler = new AlarmTimeClickHandler(this, null, alarmUpdateHandler);
        mEmptyView = view.findViewById(R.id.order_empty_tv);
        if (mEmptyView != null) {
            // Tapping the empty view retries a full refresh.
            mEmptyView.setOnClickListener(v -> {
                loadNewData(true);
            });
        }

        mSwipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.id_swiperefreshlayout);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.orange_font, R.color.orange);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        // The pull distance (in pixels) needed before onRefresh fires.
        mSwipeRefreshLayout.setDistanceToTriggerSync(390);
        mSwipeRefreshLayout.setEnabled(true);

        mRecyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // Adapter is built over this.datas, so later in-place changes to that list show up after a
        // notify call.
        this.adapter = new OrderAdapter(getActivity(), this.datas, this, -1, this.mAlarmTimeClickHandler);
        adapter.setAutoScrollOnExpand(false).setNotifyMoveOfFilteredItems(false)
                .setNotifyChangeOfUnfilteredItems(true)
                .setAnimationOnReverseScrolling(false);//工单下滑动画加载
        mRecyclerView.setLayoutManager(new SmoothScrollLinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(adapter);
        adapter.setAutoCollapseOnExpand(true);

        // The scroll-direction callback is attached only for users whose model allows creation;
        // others never report scrolling to the host.
        if (mRecyclerView != null && userModel.canCreate()) { //权限判断
            mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);

                    if (mListener == null) {
                        return;
                    }
                    // Reports 1 for a downward scroll and 0 for an upward one; dy of 0 reports
                    // nothing.
                    if (dy > 0) {
                        // 向下滚动
                        mListener.onScrolling(1);
                    } else if (dy < 0) {
                        // 向上滚动
                        mListener.onScrolling(0);
                    }
                }
            });
        }

        // Starts in IDLE mode, so selection only begins once action mode is activated; onItemClick
        // checks this mode to decide between selecting and opening an item.
        this.mActionModeHelper = new ActionModeHelper(this.adapter, R.menu.menu_context, this) {
            @Override
            public void updateContextTitle(int count) {
                if (mActionMode != null) {
                    // Picks the singular string only when exactly one item is selected; for
                    // example 3 selected yields action_selected_many formatted with "3".
                    mActionMode.setTitle(count == 1 ?
                            getString(R.string.action_selected_one, Integer.toString(count))
                            : getString(R.string.action_selected_many, Integer.toString(count)));
                }
            }
        }.withDefaultMode(SelectableAdapter.Mode.IDLE);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // If the host activity does not implement the listener, only an error is logged and
        // mListener stays null, which makes the scroll callback return early.
        if (context instanceof DispatchFragment.OnListFragmentInteractionListener) {
            mListener = (DispatchFragment.OnListFragmentInteractionListener) context;
        } else {
            Log.e(TAG, context.toString()
                    + " must implement OnListFragmentInteractionListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Arguments are read before super.onCreate; missing keys leave status and tabIndex at 0.
        Bundle b = getArguments();
        if (b != null) {
            status = b.getInt("status", 0);
            tabIndex = b.getInt("tab_index", 0);
        }
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.android.yixiuge.OrderStatusUpdate");
        filter.addAction("com.cyvoro.worker.refresh_distance_action");
        filter.addAction("com.cyvoro.worker.refresh_remark_action");
        // Registered once per fragment instance here and removed in onDestroy, so the receiver
        // outlives view recreation.
        LocalBroadcastManager.getInstance(YXGApp.sInstance).registerReceiver(orderUpdateReceiver, filter);
        mOrderManager = OrderManager.getInstance();
        mBdLocation = LocationService.bdLocation;
        this.layout = R.layout.order_list_fragment;
        super.onCreate(savedInstanceState);
        this.mClipboard = YXGApp.sInstance.getClipBoard();
    }

    public OrderBaseFragment setStatus(int status) {
        this.status = status;
        return this;
    }

    /**
     * Convenience form passing 0 as the negative reason to every item.
     */
    public List<eu.davidea.flexibleadapter.items.AbstractFlexibleItem> generateData(List<OrderModel> models) {
        return generateData(models, 0);
    }

    @Override
    public boolean onCreateActionMode(ActionMode actionMode, Menu menu) {
        if (getActivity() == null) {
            return false;
        }
        // Marshmallow and later resolve the colour with the activity theme; Lollipop uses the
        // older overload; below Lollipop the status bar is left alone.
        if (Utils.hasMarshmallow()) {
            getActivity().getWindow().setStatusBarColor(getResources().getColor(R.color.colorAccentDark_light, getActivity().getTheme()));
        } else if (Utils.hasLollipop()) {
            getActivity().getWindow().setStatusBarColor(getResources().getColor(R.color.colorAccentDark_light));
        }
        showActionBtn(true);
        return true;
    }

    /**
     * Indexes each model in order from 0, so three models become items 0, 1 and 2 titled
     * "OrderItem 0" to "OrderItem 2", all without a header; an empty list leaves datas empty.
     */
    public List<eu.davidea.flexibleadapter.items.AbstractFlexibleItem> generateData(List<OrderModel> models, int negativeReason) {
        if (this.datas == null) {
            this.datas = new ArrayList<>();
        } else {
            this.datas.clear();
        }

        int index = -1;
        for (OrderModel model : models) {
            index++;
            OrderItem item = new OrderItem(model, index, this.status, negativeReason, false);
            item.setTitle("OrderItem " + index);
            item.setHeader(null);
            this.datas.add(item);
        }

        if (this.adapter != null) {
            this.adapter.notifyDataSetChanged();
        }
        return this.datas;
    }

    // Call log query for the mobile numbers of the loaded orders
    public Loader<Cursor> generateLoader(int id) {
        // Builds "type = where AND number IN (?, ?, ...)" with one placeholder per non-empty
        // mobile, ordered newest call first.
        String where;
        StringBuilder builder = new StringBuilder("");
        List<String> vars = new ArrayList<>();
        // Type 2 is CallLog.Calls.OUTGOING_TYPE, so with orders present only outgoing calls match.
        if (this.tmpData != null && this.tmpData.size() != 0) {
            where = "2";
            int index = -1;
            for (OrderModel model : this.tmpData) {
                if (!TextUtils.isEmpty(model.getMobile())) {
                    // The index counts only non-empty mobiles; with status 1 the first number
                    // breaks the loop, so no placeholders are added.
                    index++;
                    // Caps the IN list at 41 numbers: indices 0 through 40 are added and the 42nd
                    // non-empty mobile (index 41) stops the loop.
                    if (index > 40 || this.status == 1) {
                        break;
                    }
                    vars.add(model.getMobile());
                    // The comma goes before every placeholder except the first, e.g. three numbers
                    // give "?,?,?".
                    if (index > 0) builder.append(",");
                    builder.append("?");
                }
            }
        } else {
            where = "100";
        }
        String selection = CallLog.Calls.TYPE + " = " + where;
        selection += " AND " + CallLog.Calls.NUMBER + " IN (" + builder.toString() + ")";
        return new CursorLoader(YXGApp.sInstance, baseUri,
                SUMMARY_PROJECTION, selection,
                vars.toArray(new String[0]),
                CallLog.Calls.DATE + " DESC");
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        Loader<Cursor> loader = null;
        // Any other id gets null, which tells LoaderManager no loader exists for it.
        if (id == LOADER_PHONE || id == LOADER_ORDER) {
            loader = generateLoader(id);
        }
        return loader;
    }


    @Override
    public void onLoadFinished(Loader<Cursor> cursorLoader, Cursor cursor) {
        loadFinished(cursorLoader, cursor);
    }

    public void loadFinished(Loader<Cursor> cursorLoader, Cursor cursor) {
        // Nothing happens when the list is empty or the cursor is null or empty, so earlier call
        // data on items stays as it was.
        if (this.datas != null && this.datas.size() > 0) {
            if (cursor == null || cursor.getCount() == 0) return;
            if (cursorLoader.getId() == LOADER_PHONE) {
                // Every OrderItem is handed the same cursor and reads its own match from it.
                for (final eu.davidea.flexibleadapter.items.AbstractFlexibleItem orderItem : this.datas) {
                    if (orderItem instanceof OrderItem) {
                        ((OrderItem) orderItem).freshData(cursor);
                    }
                }

                if (this.adapter != null) {
                    // Hands the updated list back with animation enabled so changed rows redraw.
                    this.adapter.updateDataSet(this.datas, true);
                }
                LogUtils.LOGD(TAG, "loadFinished");
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the phone loader is destroyed here; the receiver reference is set to null after
        // unregistering so a repeat call skips it.
        getLoaderManager().destroyLoader(LOADER_PHONE);
        // 取消广播的注册
        if (orderUpdateReceiver != null) {
            LocalBroadcastManager.getInstance(YXGApp.sInstance).unregisterReceiver(orderUpdateReceiver);
            orderUpdateReceiver = null;
        }
    }


    @Override
    public void onDestroyActionMode(ActionMode actionMode) {
        if (getActivity() == null) {
            return;
        }
        // Restores the primary dark colour that onCreateActionMode replaced, using the same
        // version split.
        if (Utils.hasMarshmallow()) {
            getActivity().getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark_light, getActivity().getTheme()));
        } else if (Utils.hasLollipop()) {
            getActivity().getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark_light));
        }
        showActionBtn(false);
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so scroll events after detaching return early instead of calling a stale host.
        mListener = null;
    }

    @Override
    public boolean onItemClick(View view, int position) {
        LogUtils.LOGD(TAG, "onItemClick position=" + position + ", mode=" + this.adapter.getMode());
        // Handle ActionMode activation
        if (this.adapter.getMode() != SelectableAdapter.Mode.IDLE && this.mActionModeHelper != null) {
            final boolean activated = this.mActionModeHelper.onClick(position);
            LogUtils.LOGD(TAG, "Last activated position " + this.mActionModeHelper.getActivatedPosition());
            return activated;
        }

        // Outside selection mode, non-order rows are ignored, and the item handles its own click;
        // false is returned so the adapter does not mark the row activated.
        eu.davidea.flexibleadapter.items.AbstractFlexibleItem absItem = this.adapter.getItem(position);
        if (absItem == null) return false; // Not found
        if (!(absItem instanceof OrderItem)) return false;
        OrderItem item = (OrderItem) absItem;
        OrderModel model = item.getOrderModel();
        item.onItemClick(getContext(), model);
        return false;
    }

    @Override
    public void onItemLongClick(int position) {
        eu.davidea.flexibleadapter.items.AbstractFlexibleItem absItem = this.adapter.getItem(position);
        if (absItem == null) return;
        if (!(absItem instanceof OrderItem)) return;
        OrderItem item = (OrderItem) absItem;
        OrderModel model = item.getOrderModel();
        // Joins order number, user name, address, phone, machine model, creation time and service
        // type into one labelled line for pasting elsewhere.
        String text = "工单号='" + model.getOrderno() + "', "
                + "用户名='" + model.getUsername() + "', "
                + "用户地址='" + model.getAddress() + "', "
                + "用户电话='" + model.getMobile() + "', "
                + "机器型号='" + model.getMachineModel().getContent() + "', "
                + "建单时间='" + model.getOrderdate() + "', "
                + "服务类型='" + model.getOrdertype() + "'";
        // Copying is skipped silently when the clipboard service was not obtained in onCreate.
        if (this.mClipboard != null)
            this.mClipboard.setPrimaryClip(ClipData.newPlainText(YXGApp.getIdString(R.string.batch_format_string_3826), text));
    }

    @Override
    public void noMoreLoad(int newItemsSize) {

    }

    /**
     * Endless scroll asks for more data without clearing isLoadFinished.
     */
    @Override
    public void onLoadMore(int lastPosition, int currentPage) {

        loadNewData(false);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stop refreshing if leaving the page
        if (this.mSwipeRefreshLayout != null) {
            this.mSwipeRefreshLayout.setRefreshing(false);
            this.mSwipeRefreshLayout.destroyDrawingCache();
            this.mSwipeRefreshLayout.clearAnimation();
        }
    }

    @Override
    public boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
        // Assumes the context menu has at least two items; the second one is hidden and disabled.
        // Returning false tells ActionMode the menu needs no further update.
        MenuItem item = menu.getItem(1);
        item.setVisible(false);
        item.setEnabled(false);
        return false;
    }

    @Override
    public void onRefresh() {

        loadNewData(true);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        registeTimelistener();
    }

    @Override
    public void onStop() {
        super.onStop();
        unregisterTimeListener();
    }

    @Override
    public void onUpdateEmptyView(int size) {
        if (mEmptyView != null) {
            // Hidden by alpha rather than visibility, so the view keeps its space and its
            // tap-to-reload listener even when transparent.
            if (size > 0) {
                mEmptyView.setAlpha(0);
            } else {
                mEmptyView.setAlpha(1);
            }
        }
    }

    @Override
    public boolean onActionItemClicked(ActionMode actionMode, MenuItem menu) {
        int itemId = menu.getItemId();
        if (itemId == R.id.action_delete) {
            LogUtils.LOGD(TAG, "action_delete clicked");
            final String mUndoOrderTitle = getString(R.string.action_deleted);
            for (Integer position : this.adapter.getSelectedPositions()) {
                final eu.davidea.flexibleadapter.items.AbstractFlexibleItem item = adapter.getItem(position);
                final String mUndoTitle = extractTitleFrom(item);
                this.adapter.getSelectedItemCount();
            }

            // Restore the selection on UNDO
            this.adapter.setRestoreSelectionOnUndo(true);
            return true;
        } else if (itemId == R.id.action_select_all) {
            // Select all
            this.adapter.selectAll();
            this.mActionModeHelper.updateContextTitle(this.adapter.getSelectedItemCount());
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void processDateSet(int year, int month, int day) {
        // Date choice is stored and immediately followed by the time dialog; processTimeSet
        // completes the pair by storing hour and minute.
        this.mYear = year;
        this.mMonthofYear = month;
        this.mDayofMonth = day;
        TimePickerCompat.showTimeEditDialog(this, null, true);
    }

    @Override
    public void processTimeSet(int hour, int minute) {
        this.mHour = hour;
        this.mMinute = minute;
    }

    /**
     * Fluent setter, so it can be chained after setStatus when the fragment is created.
     */
    public OrderBaseFragment setListener(TotalCountCallback callback) {
        this.mTotalCountCallback = callback;
        return this;
    }

    @Override
    public void setSwipeToRefreshEnabled(boolean enabled) {
        // Ignored when called before initView has found the refresh layout.
        if (this.mSwipeRefreshLayout != null) this.mSwipeRefreshLayout.setEnabled(enabled);
    }

    public void updateAdapter() {
        // Post-increment means the first tick (count 0) redraws and then every fifth tick, so
        // ticks 0, 5, 10 redraw, roughly every five minutes.
        if (count++ % 5 == 0 && this.adapter != null) {
            this.adapter.notifyDataSetChanged();
        }
    }

    /**
     * Receives a total count together with a message flag.
     */
    public interface TotalCountCallback {
        void setTotalCount(int totalCount, String msgFlag);
    }

}
