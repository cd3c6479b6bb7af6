/*
 * Shows one tab's paged list of orders for a single status, loaded from the network and kept
 * current by swipe gestures and local broadcasts. onCreate reads the tab arguments and registers
 * mReceiver. onCreateView builds the views. init then creates the shared data list, the adapter
 * and the view-scoped receiver bd, and the first page is requested. Each successful load replaces
 * or extends data, reports the total count, recomputes distances from the last known location and
 * redraws through the adapter. When a call-log cursor arrives, onLoadFinished marks the call state
 * of the orders on the most recent page.
 */
package com.cyvoro.worker.ui.myorder;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.CallLog;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.google.gson.reflect.TypeToken;
import com.cyvoro.worker.ExtensionsKt;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.OrderRecycleAdapter;
import com.cyvoro.worker.alarm.AlarmTimeClickHandler;
import com.cyvoro.worker.alarm.AlarmUpdateHandler;
import com.cyvoro.worker.callback.StringCallback;
import com.cyvoro.worker.model.Base;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.model.TotalCountModel;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.network.Network;
import com.cyvoro.worker.network.Parse;
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.LogUtils;
import com.cyvoro.worker.utils.TimePickerCompat;
import com.cyvoro.worker.widget.swipelayout.SwipyRefreshLayout;
import com.cyvoro.worker.widget.swipelayout.SwipyRefreshLayoutDirection;

import java.lang.ref.WeakReference;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class OrderListFragment extends Fragment implements
        SwipyRefreshLayout.OnRefreshListener,
        TimePickerCompat.OnTimeSetListener, LoaderManager.LoaderCallbacks<Cursor> {

	/**
	 * Set through setListener; on each successful load it gets this fragment's status and the raw
	 * msg string from the response.
	 */
	private TotalCountCallback mTotalCountCallback = null;
	private StateChangeListener mStateChangeListener = null;

	/**
	 * Loader id that onLoadFinished checks to pick the call-log branch; onDestroy destroys the
	 * loader with this id.
	 */
	private static final int LOADER_PHONE = 6514689;
    private static final int LOADER_ALARM = 6514690;
    /**
     * The only message what that MainHandler acts on, which redraws the list.
     */
    private static final int MSG_REFRESH_PHONECALL = 10010;
	public static final int REQUEST_CODE_DETAIL = 10086;
	public static final String TAG = LogUtils.makeLogTag(OrderListFragment.class);
    /**
     * Call-log columns; onLoadFinished reads only the "number" and "duration" columns, by name.
     */
    public static final String[] SUMMARY_PROJECTION = new String[] {
            CallLog.Calls._ID,
            CallLog.Calls.CACHED_NAME,
            CallLog.Calls.CACHED_NUMBER_LABEL,
            CallLog.Calls.CACHED_NUMBER_TYPE,
            CallLog.Calls.NUMBER,
            CallLog.Calls.TYPE,
            CallLog.Calls.DURATION,
            CallLog.Calls.DATE
    };

    private TextView mEmptyView;
    private RecyclerView mRecyclerView;
    private SwipyRefreshLayout mSwipeRefreshLayout;
    private AlarmTimeClickHandler mAlarmTimeClickHandler;
    private OrderRecycleAdapter mAdapter;

	/**
	 * Paging is 1-based: a refresh resets mPageNum to 1, and a load-more increments it before the
	 * request and decrements it again if the request fails.
	 */
	private int mPageSize = 20;
	private int mPageNum = 1;
	/**
	 * Order status sent to the server and compared against broadcast tab indexes; onCreate sets it
	 * from the "status" argument, and setStatus can also set it.
	 */
	private int status;
	private int tabIndex; // TAB索引值
	/**
	 * The adapter holds this same list instance, so it is changed in place and followed by a
	 * notify; only init replaces it.
	 */
	private List<OrderModel> data;
    /**
     * The last non-empty page received, which onLoadFinished uses to match orders against the call
     * log.
     */
    private List<OrderModel> tmpData;
	public static final String ORDER_FRESH_ACTION = "com.android.yixiuge.OrderStatusUpdate";
    /**
     * Last location from the distance broadcast; it stays null until the first one arrives, so
     * distance updates are skipped until then.
     */
    private BDLocation mBdLocation;

	private BroadcastReceiver bd;

	/**
	 * Converts DistanceUtil's metre result to kilometres, e.g. 2500 m becomes 2.5. Returns null
	 * without changes when the list is empty, the location is null, or either coordinate is below
	 * 0.00001. A parse failure leaves that order's distance unchanged. Otherwise it returns data
	 * itself.
	 */
	private List<OrderModel> freshDistance(BDLocation now){
		if (data == null || data.size() == 0){
			return null;
		}
		if (null == now || now.getLatitude() < 0.00001 || now.getLongitude() < 0.00001){
			return null;
		}else{
			for (OrderModel o : data){
				if (!TextUtils.isEmpty(o.getLat()) && !TextUtils.isEmpty(o.getLng())){
					double distance = 0;
					try {
						distance = DistanceUtil.getDistance(new LatLng(now.getLatitude(), now.getLongitude()),
								new LatLng(Double.parseDouble(o.getLat()), Double.parseDouble(o.getLng())));
						o.setDistance(distance / 1000);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}

			frshList();

			return data;
		}
	}

	/**
	 * Redraws only when the adapter exists; freshDistance and MainHandler both call this.
	 */
	private void frshList() {
		if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
		}
	}

	/**
	 * The two values stored here are read back in onCreate.
	 */
	public static OrderListFragment getInstance(int position, int status) {
		OrderListFragment f = new OrderListFragment();
		Bundle bundle = new Bundle();
		bundle.putInt("tab_index", position);
		bundle.putInt("status", status);
		f.setArguments(bundle);
		return f;
	}
	
	/**
	 * A refresh loads page 1 and replaces data; otherwise the next page is appended. The page
	 * counter moves before the request so the callbacks see the page that was asked for.
	 */
	private void loadNewData(final boolean refresh) {
		if (refresh) {
			mPageNum = 1;
		} else {
			mPageNum++;
		}

		final UserModel model = CommonUtils.getUserInfo(getActivity());

		Network.getInstance().getMasterorder(model.getToken(), model.getUserid(), 
				status, mPageSize, mPageNum, new StringCallback() {

			@Override
			public void onFailure(int errorNo, String strMsg) {
				// Undoes the increment so the next pull-up asks for the same page again, e.g. page
				// 3 fails, mPageNum returns to 2, and the next attempt requests 3.
				if (!refresh) {
					mPageNum--;
				}
				Log.e("debuglog", "getMasterorder onFailure errorNo=" + errorNo + ",strMsg=" + strMsg);
			}

			@Override
			public void onRequestFinish() {
				mSwipeRefreshLayout.setRefreshing(false);
			}

			@Override
			public void onRequestStart() {
				// The spinner follows the request's start and finish callbacks.
				mSwipeRefreshLayout.setRefreshing(true);
			}

			@Override
			public void onSuccess(String t) {
				// The TypeToken keeps the full generic type Base<List<OrderModel>> for parsing.
				Type type = new TypeToken<Base<List<OrderModel>>>() {}.getType();
				Base<List<OrderModel>> res = Parse.parse(t, type);
				LogUtils.LOGD("debuglog", "getMasterorder onSuccess t=" + t);
				// ret 0 marks success. The msg field holds the total count, passed raw to the
				// callback and converted with getInt for the posted event.
				if (res != null && res.getRet() == 0) {
					if (mTotalCountCallback != null) {
						mTotalCountCallback.setTotalCount(status, res.getMsg());
					}
					CommonUtils.postEvent(new TotalCountModel(ExtensionsKt.getInt(res.getMsg()), tabIndex, status, 0));
					if (refresh) {
						// Cleared before filling, so a refresh that returns no orders leaves an
						// empty list and shows the empty view.
						data.clear();
						if (res.getElement() != null && res.getElement().size() != 0) {
							tmpData = res.getElement();
							data.addAll(res.getElement());
							isAdded();
						}
					} else {
						// An empty load-more page only shows a toast and leaves the list as it
						// was.
						if (res.getElement() == null || res.getElement().size() == 0) {
                            Toast.makeText(getActivity(), YXGApp.getIdString(R.string.batch_format_string_3837), Toast.LENGTH_SHORT).show();
						} else {
							tmpData = res.getElement();
							addData(res.getElement());
							isAdded();
						}
					}

					if (data == null || data.size() <= 0) {
						mEmptyView.setVisibility(View.VISIBLE);
					} else {
						mEmptyView.setVisibility(View.GONE);
						mRecyclerView.setVisibility(View.VISIBLE);
					}

					// 计算距离
					freshDistance(mBdLocation);

                    mAdapter.notifyDataSetChanged();
				}
			}
		});
	}

	/**
	 * Drops from the incoming page any order whose order number matches one already in data, then
	 * appends the rest. For example, if data holds 1,2,3 and the page holds 3,4, only 4 is added.
	 * The passed list itself is modified.
	 */
	private void addData(List<OrderModel> datas) {
		if (datas != null && datas.size() > 0) {
			List<OrderModel> needDelete = new ArrayList<OrderModel>();
			for (OrderModel od1 : data) {
				for (OrderModel od2 : datas) {
					if (od1.getOrderno() == od2.getOrderno()){
						needDelete.add(od2);
						break;
					}
				}
			}
			
			if (needDelete.size() > 0) {
				datas.removeAll(needDelete);
			}
			
			data.addAll(datas);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.order_list_fragment, null);
        mEmptyView = (TextView) v.findViewById(R.id.order_empty_tv);

        mRecyclerView = (RecyclerView) v.findViewById(R.id.recycler_view);
        // Forces a vertical list whatever orientation is requested.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()) {
            @Override
            public int getOrientation() {
                return VERTICAL;
            }
        });
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());

        mSwipeRefreshLayout = (SwipyRefreshLayout)v.findViewById(R.id.id_swiperefreshlayout);

        // The click handler built here is handed to the adapter in init, so it must exist before
        // init runs.
        AlarmUpdateHandler handler = new AlarmUpdateHandler(getActivity(), (ViewGroup) v.findViewById(R.id.undo_frame));
        mAlarmTimeClickHandler = new AlarmTimeClickHandler(this, savedInstanceState, handler);

		// Order matters: init needs mRecyclerView and mAlarmTimeClickHandler, setListence needs
		// mSwipeRefreshLayout, and loadNewData needs the data list and adapter from init.
		init();
		setListence();
		loadNewData(true);

		return v;
	}

	public void init() {
		// A new list for each view creation, so a recreated view starts empty.
		data = new ArrayList<OrderModel>();
		mAdapter = new OrderRecycleAdapter(getActivity(), data, status, mAlarmTimeClickHandler, null);
        mRecyclerView.setAdapter(mAdapter);

		/**
		 * 加入广播,以刷新列表
		 */
        IntentFilter filter = new IntentFilter();
        filter.addAction(ORDER_FRESH_ACTION);
        filter.addAction("com.cyvoro.worker.refresh_distance_action");
        filter.addAction("com.cyvoro.worker.refresh_remark_action");
		// Handles three actions: order status changes, location updates and remark edits.
		bd = new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				String intentAction = intent.getAction();

				if (ORDER_FRESH_ACTION.equals(intentAction)) {
					// With the extra, the shared QR dialog is dismissed and the list reloads only
					// if the mapped tab equals this fragment's status. Without the extra, every
					// instance reloads.
					if (intent.hasExtra("receive_order_status_change_data")) {
						if (HelpUtils.sQrcDialog != null && HelpUtils.sQrcDialog.isShowing()){
							HelpUtils.sQrcDialog.dismiss();
						}
						// 如果正好是当前Fragment所对应的tab状态，则需要刷新
						if (status == CommonUtils.getTabIndex(intent.getIntExtra("receive_order_status_change_data", status))) {
							loadNewData(true);
						}
					} else {
						loadNewData(true);
					}
				} else if ("com.cyvoro.worker.refresh_distance_action".equals(intentAction)) {
                    if (intent.hasExtra("bd_location")){
                        mBdLocation = intent.getParcelableExtra("bd_location");
                        // Stops before recomputing if the parcel could not be read.
                        if (mBdLocation == null) return;
                        freshDistance(mBdLocation);
                    }
                } else if ("com.cyvoro.worker.refresh_remark_action".equals(intentAction)) {
					// Matches the order number as text against String.valueOf(getOrderno()),
					// updates the first match only, and redraws only when a match was found.
					if (intent.hasExtra("bd_remark") && intent.hasExtra("bd_remark_orderno")){
						boolean refresh = false;
						String orderno = intent.getStringExtra("bd_remark_orderno");
						for (OrderModel order : data){
							if (String.valueOf(order.getOrderno()).equals(orderno)){
								order.setRemark(intent.getStringExtra("bd_remark"));
								refresh = true;
								break;
							}
						}
						if (refresh){
							mAdapter.notifyDataSetChanged();
						}
					}
				}
			}
		};

        // Registered for the view's lifetime and unregistered in onDestroyView.
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(bd, filter);
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Nulling bd means a later onDestroyView does not try to unregister it again.
		if (bd != null) {
            LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(bd);
			bd = null;
		}
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}
	
	public void setListence(){
        mSwipeRefreshLayout.setColorSchemeResources(R.color.orange_font, R.color.orange);
        mSwipeRefreshLayout.setOnRefreshListener(this);
	}

	@Override
	public void onRefresh(SwipyRefreshLayoutDirection direction) {
		// Pulling from the top refreshes page 1; any other direction loads the next page.
		loadNewData(direction == SwipyRefreshLayoutDirection.TOP);
	}
	
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Releases what onCreate set up, along with the phone loader.
		getLoaderManager().destroyLoader(LOADER_PHONE);
        if (mReceiver != null){
            LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(mReceiver);
        }
	}
	
	/**
	 * Returns this, so it can be chained after getInstance or setStatus.
	 */
	public OrderListFragment setListener(TotalCountCallback mCallback) {
	    Log.d("debuglog", "OrderListFragment setListener status="+status+",totalCountCallback="+mCallback);
		mTotalCountCallback = mCallback;
		return this;
	}
	
	/**
	 * If arguments exist, onCreate overwrites this with the "status" argument.
	 */
	public OrderListFragment setStatus(int status) {
	    this.status = status;
	    return this;
	}
	
	public interface TotalCountCallback {
		/**
		 * count is passed on as the response's string, unparsed.
		 */
		public void setTotalCount(int status, String count);
	}

	public interface StateChangeListener {
		public void onOrderStateChanged(int tabIndex, String field, int value);
	}

	@Override
    public void processTimeSet(int hourOfDay, int minute) {
    }

	@Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        return null;
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {
		// For each order on the latest page with a non-blank mobile, scans the cursor from the
		// start for an exact number match. A positive duration sets callstate 1 and zero sets 2,
		// e.g. a first matching row with duration 0 gives 2. Only the first matching row counts.
		if (loader.getId() == LOADER_PHONE){
			if (tmpData == null || tmpData.size() == 0)
				return;

			if (cursor == null || cursor.getCount() == 0)
				return;

			for (OrderModel order : tmpData){
				if (TextUtils.isEmpty(order.getMobile()) || TextUtils.isEmpty(order.getMobile().trim())){
					continue;
				}
				// Starting from position -1, moveToNext begins at the first row.
				while (cursor.moveToNext()) {
					String number = cursor.getString(cursor.getColumnIndex("number"));
					int duration = cursor.getInt(cursor.getColumnIndex("duration"));
					// Plain string equality with no number formatting, so the mobile must match
					// the log text exactly.
					if (number.equals(order.getMobile())){
						int state;
						if (duration > 0){
							state = 1;
						}else {
							state = 2;
						}

						order.setCallstate(state);
						cursor.moveToPosition(-1);
						break;
					}
				}
				// Rewinds after a failed scan too, so the next order searches the whole cursor.
				cursor.moveToPosition(-1);
			}

			if (mAdapter != null) {
				mAdapter.notifyDataSetChanged();
			}
		}else {
			int id = loader.getId();
			switch (id) {

			default:
				break;
			}
		}
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {

    }

    /**
     * The weak reference means queued messages don't keep the fragment alive; if it has been
     * collected, the message is dropped.
     */
    public static class MainHandler extends Handler {
        private final WeakReference<OrderListFragment> mOrderListFragment;

        public MainHandler(OrderListFragment orderListFragment) {
            mOrderListFragment = new WeakReference<OrderListFragment>(orderListFragment);
        }

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MSG_REFRESH_PHONECALL){
                OrderListFragment fragment = mOrderListFragment.get();
                if (fragment != null) {
                    fragment.frshList();
                }
            }
        }
    }

    /**
     * Lives for the whole fragment, not just its view. It reloads when the mapped tab equals
     * status, and a missing extra falls back to status itself, which is then mapped.
     */
    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String intentAction = intent.getAction();
            if (ORDER_FRESH_ACTION.equals(intentAction)) {
                if (CommonUtils.getTabIndex(intent.getIntExtra("receive_order_status_change_data", status)) == status){
                    loadNewData(true);
                }
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Reads the arguments before registering the receiver, so status is set when broadcasts
        // start arriving.
        Bundle b = getArguments();
        if (b != null) {
            status = b.getInt("status", 0);
            tabIndex = b.getInt("tab_index", 0);
        }

        LocalBroadcastManager.getInstance(getContext()).registerReceiver(mReceiver, new IntentFilter(ORDER_FRESH_ACTION));
        super.onCreate(savedInstanceState);
    }
}
